package norsaria.driver.mobileapp.ui.map

import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.ui.TitledActivity

/** The company's drivers for map type 3. */
class DriverControlMapActivity : TitledActivity(R.string.title_activity_control_map)

/*
 * Opens with TitledActivity's layout and puts this screen's title on its toolbar.
 */
package norsaria.driver.mobileapp.ui

import norsaria.driver.mobileapp.R

class OrderBaechaActivity : TitledActivity(R.string.title_activity_order_baecha)

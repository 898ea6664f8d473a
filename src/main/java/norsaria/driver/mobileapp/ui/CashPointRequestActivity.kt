/*
 * Opens with TitledActivity's layout and puts this screen's title on its toolbar.
 */
package norsaria.driver.mobileapp.ui

import norsaria.driver.mobileapp.R

class CashPointRequestActivity : TitledActivity(R.string.title_activity_cash_point_request)

/*
 * Opens with TitledActivity's layout and puts this screen's title on its toolbar.
 */
package norsaria.driver.mobileapp.ui

import norsaria.driver.mobileapp.R

class CashMisuListActivity : TitledActivity(R.string.title_activity_cash_misu_list)

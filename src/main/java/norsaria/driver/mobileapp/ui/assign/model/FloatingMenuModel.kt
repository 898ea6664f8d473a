package norsaria.driver.mobileapp.ui.assign.model

/** The assign screen's quick menu. */
class FloatingMenuModel {
    data class FloatingMenuItem(val position: Int, val menu: OrderCheck.OrderFabMenu)
}

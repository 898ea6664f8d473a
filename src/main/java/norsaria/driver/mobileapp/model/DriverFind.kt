package norsaria.driver.mobileapp.model

import kotlinx.serialization.Serializable

/** The drivers an order may be handed to (DRIVER_FIND_LIST). */
@Serializable
data class DriverFind(val list: List<DriverItem> = emptyList()) {
    @Serializable
    data class DriverItem(val driverId: Int = 0, val driverName: String = "", val runCount: Int = 0)
}

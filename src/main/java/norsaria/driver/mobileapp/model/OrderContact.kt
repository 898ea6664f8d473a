package norsaria.driver.mobileapp.model

import kotlinx.serialization.Serializable

/** The people to call about an order (ORDER_CONTACT_GET). */
@Serializable
data class OrderContact(val list: List<Item> = emptyList()) {
    @Serializable
    data class Item(val name: String = "", val tel: String = "")
}

package norsaria.driver.mobileapp.model

/** A row of a pick-list dialog: key is what the pick means, label what it shows. */
data class DialogItem(val id: Long, val key: Int, val label: String)

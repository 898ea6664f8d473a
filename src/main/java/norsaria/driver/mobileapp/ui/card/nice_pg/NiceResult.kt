package norsaria.driver.mobileapp.ui.card.nice_pg

/** What a finished PG payment tells the assign screen: complete the order (isDone), leave it (isFinish). */
data class NiceResult(val orderId: Long = 0L, val isDone: Boolean = false, val isFinish: Boolean = false)

package norsaria.driver.mobileapp.tsutility

/** The app's setting bits beyond AppDoc.mOption. */
object SetupUtil {
    /** Bits of the extended option (the setting "option_extend"). */
    enum class AppOptionExtendFlag(val typeValue: Int) {
        /** The done tab shows no count. */
        FLAG_ORDER_STATE_6_COUNT_GONE(0x1)
    }
}

package norsaria.driver.mobileapp.tsutility

/** Amounts as the pay dialog shows and reads them: "12,345". */
object FormatterUtil {
    fun convertCommaNumber(amount: Int): String = TsUtil.formatMoney(amount)

    /** The digits of text as a number, 0 when there are none. */
    fun parseNumber(text: String): Int = text.filter { it.isDigit() }.take(9).toIntOrNull() ?: 0
}

/*
 * Formats chart values as money followed by 원. toLong drops any fraction before formatting.
 */
package norsaria.driver.mobileapp.tsutility.chart.model

import com.github.mikephil.charting.formatter.ValueFormatter
import norsaria.driver.mobileapp.tsutility.TsUtil

/** An amount as "412,000원". */
class ChartValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float) = "${TsUtil.formatMoney(value.toLong())}원"
}

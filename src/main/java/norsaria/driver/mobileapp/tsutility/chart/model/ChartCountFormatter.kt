package norsaria.driver.mobileapp.tsutility.chart.model

import com.github.mikephil.charting.formatter.ValueFormatter

/** An order count as "12건". */
class ChartCountFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float) = "${value.toInt()}건"
}

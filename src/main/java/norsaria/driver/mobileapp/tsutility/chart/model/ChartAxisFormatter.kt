package norsaria.driver.mobileapp.tsutility.chart.model

import com.github.mikephil.charting.formatter.ValueFormatter

/** Labels the x axis (the row index) with the row's day (MM/dd) or month (M월). */
class ChartAxisFormatter(private val list: List<StatisticsInfoList.StatisticsInfo>, private val type: StatisticsType) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        val date = list.getOrNull(value.toInt())?.date ?: return ""
        return if (date.length < 6) date
        else if (type == StatisticsType.RECENT_3MONTHS) "${date.substring(4, 6).toInt()}월"
        else "${date.substring(4, 6)}/${date.substring(6)}"
    }
}

package norsaria.driver.mobileapp.tsutility.chart.model

/** The done-order statistics (DRIVER_STATISTICS_DONE_ORDER_INFO): one row a day (date yyyyMMdd) or a month (yyyyMM). */
data class StatisticsInfoList(val returnType: Int = 0, val list: List<StatisticsInfo> = emptyList()) {
    data class StatisticsInfo(val date: String = "", val count: Int = 0, val totalOrderCost: Long = 0)
}

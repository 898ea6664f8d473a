package norsaria.driver.mobileapp.tsutility.chart.model

/** The periods of the done-order statistics and the return_type each asks the server for. */
enum class StatisticsType(val returnType: ReturnType) {
    RECENT_7DAYS(ReturnType.DAILY),
    RECENT_3MONTHS(ReturnType.MONTHLY);

    /** One row a day or one a month. */
    enum class ReturnType(private val typeCode: Int) {
        DAILY(1),
        MONTHLY(2);

        fun getTypeCode() = typeCode
    }
}

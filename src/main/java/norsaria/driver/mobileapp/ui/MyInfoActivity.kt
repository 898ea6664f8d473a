/*
 * Shows the driver's profile rows and two line charts of completed orders (count and total cost)
 * for either the last 7 days or the last 3 months. On create, the screen asks appCore for driver
 * info. When the WEB_RECV_JSON event for that request arrives, the rows are filled from appDoc and
 * a 7-day statistics request follows; showStatistics draws its answer. The two statistics fields
 * keep the first answer for each period, so later tab switches redraw without a new request.
 * currentStatisticsType is set before each request and decides how an incoming answer is styled
 * and cached. Long-pressing a row body copies its heading and text to the clipboard.
 */
package norsaria.driver.mobileapp.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData

import java.util.Calendar

import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.ActivityMyInfoBinding
import norsaria.driver.mobileapp.event.IAppNotify
import norsaria.driver.mobileapp.protocol_rest.ProtocolHttpRest
import norsaria.driver.mobileapp.protocol_rest.ProtocolHttpRest.HTTP
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.tsutility.chart.model.ChartAxisFormatter
import norsaria.driver.mobileapp.tsutility.chart.model.ChartCountFormatter
import norsaria.driver.mobileapp.tsutility.chart.model.ChartLineDataSet
import norsaria.driver.mobileapp.tsutility.chart.model.ChartValueFormatter
import norsaria.driver.mobileapp.tsutility.chart.model.StatisticsInfoList
import norsaria.driver.mobileapp.tsutility.chart.model.StatisticsType
import norsaria.driver.mobileapp.ui.base.BaseActivity

class MyInfoActivity: BaseActivity<ActivityMyInfoBinding>()
{
    /**
     * Cached answer for the 3-month tab, stored by showStatistics the first time a 3-month answer
     * is drawn; onRecent3MonthsClick reuses it instead of sending a new request.
     */
    private var recent3MonthsData: StatisticsInfoList? = null
    /**
     * Cached answer for the 7-day tab, stored and reused the same way; once set it is never
     * replaced, so later 7-day answers are drawn but not cached.
     */
    private var trendByDayData: StatisticsInfoList? = null

    // 기본값은 최근 7일.
    private var currentStatisticsType = StatisticsType.RECENT_7DAYS

    /**
     * Highlights the tab matching currentStatisticsType, caches the answer under that tab if its
     * cache is still empty, then rebuilds both charts from the same list. The tab is chosen from
     * currentStatisticsType, not from the data, so the caller must set the type before calling.
     */
    private fun showStatistics(statisticsInfo: StatisticsInfoList?) {
        val tvDriverInfoBtnCompleteOrderStatisticsTrendByDay = binding.tvDriverInfoBtnCompleteOrderStatisticsTrendByDay
        val tvDriverInfoBtnCompleteOrderStatisticsRecent3Months = binding.tvDriverInfoBtnCompleteOrderStatisticsRecent3Months

        // A null answer leaves the tabs, caches and charts exactly as they were.
        statisticsInfo?.let { statistics ->
            when (currentStatisticsType) {
                StatisticsType.RECENT_7DAYS -> {
                    tvDriverInfoBtnCompleteOrderStatisticsTrendByDay.typeface = Typeface.DEFAULT_BOLD
                    tvDriverInfoBtnCompleteOrderStatisticsTrendByDay.setBackgroundResource(R.drawable.drawer_header_button_enabled)
                    tvDriverInfoBtnCompleteOrderStatisticsRecent3Months.typeface = Typeface.DEFAULT
                    tvDriverInfoBtnCompleteOrderStatisticsRecent3Months.setBackgroundResource(R.drawable.drawer_header_button_normal)

                    // Filled only while empty, so the first 7-day answer drawn stays the cached
                    // one for the life of the activity.
                    if (trendByDayData == null) {
                        trendByDayData = statisticsInfo
                    }
                }

                StatisticsType.RECENT_3MONTHS -> {
                    tvDriverInfoBtnCompleteOrderStatisticsTrendByDay.typeface = Typeface.DEFAULT
                    tvDriverInfoBtnCompleteOrderStatisticsTrendByDay.setBackgroundResource(R.drawable.drawer_header_button_normal)
                    tvDriverInfoBtnCompleteOrderStatisticsRecent3Months.typeface = Typeface.DEFAULT_BOLD
                    tvDriverInfoBtnCompleteOrderStatisticsRecent3Months.setBackgroundResource(R.drawable.drawer_header_button_enabled)

                    // This is filled only while empty.
                    if (recent3MonthsData == null) {
                        recent3MonthsData = statisticsInfo
                    }
                }

                else -> {
                }
            }

            // Both charts get an axis formatter built from the same list and type, so their x
            // positions line up; invalidate makes the chart redraw with the new data.
            binding.ctDriverInfoCompleteOrderStatistics.apply {
                this.data = buildCountLineData(statistics)
                xAxis.valueFormatter = ChartAxisFormatter(statistics.list, currentStatisticsType)
                invalidate()
            }

            binding.ctDrivingStatisticsRecent7DaysIncomeStatistics.apply {
                this.data = buildCostLineData(statistics)
                xAxis.valueFormatter = ChartAxisFormatter(statistics.list, currentStatisticsType)
                invalidate()
            }
        }
    }

    /**
     * Reveals each of the 13 fixed rows whose heading is not empty and copies heading and body
     * into it. Visibility is only ever set to VISIBLE here, so a row shown once stays shown even
     * if a later refresh brings an empty heading. Nothing changes while appDoc has no info yet. It
     * runs on every resume and again when the driver-info answer arrives.
     */
    private fun showMyInfoList()
    {
        val mMyInfo = appCore.getAppDoc().mMyInfo

        if (mMyInfo != null)
        {
            if (!TsUtil.isEmptyString(mMyInfo.head_0)) {
                binding.layListContent0.visibility = View.VISIBLE
                binding.vwListLine0.visibility = View.VISIBLE
                binding.tvwListHead0.text = mMyInfo.head_0
                binding.tvwListBody0.text = mMyInfo.body_0
            }
            if (!TsUtil.isEmptyString(mMyInfo.head_1)) {
                binding.layListContent1.visibility = View.VISIBLE
                binding.vwListLine1.visibility = View.VISIBLE
                binding.tvwListHead1.text = mMyInfo.head_1
                binding.tvwListBody1.text = mMyInfo.body_1
            }
            if (!TsUtil.isEmptyString(mMyInfo.head_2)) {
                binding.layListContent2.visibility = View.VISIBLE
                binding.vwListLine2.visibility = View.VISIBLE
                binding.tvwListHead2.text = mMyInfo.head_2
                binding.tvwListBody2.text = mMyInfo.body_2
            }
            if (!TsUtil.isEmptyString(mMyInfo.head_3)) {
                binding.layListContent3.visibility = View.VISIBLE
                binding.vwListLine3.visibility = View.VISIBLE
                binding.tvwListHead3.text = mMyInfo.head_3
                binding.tvwListBody3.text = mMyInfo.body_3
            }
            if (!TsUtil.isEmptyString(mMyInfo.head_4)) {
                binding.layListContent4.visibility = View.VISIBLE
                binding.vwListLine4.visibility = View.VISIBLE
                binding.tvwListHead4.text = mMyInfo.head_4
                binding.tvwListBody4.text = mMyInfo.body_4
            }
            if (!TsUtil.isEmptyString(mMyInfo.head_5)) {
                binding.layListContent5.visibility = View.VISIBLE
                binding.vwListLine5.visibility = View.VISIBLE
                binding.tvwListHead5.text = mMyInfo.head_5
                binding.tvwListBody5.text = mMyInfo.body_5
            }
            if (!TsUtil.isEmptyString(mMyInfo.head_6)) {
                binding.layListContent6.visibility = View.VISIBLE
                binding.vwListLine6.visibility = View.VISIBLE
                binding.tvwListHead6.text = mMyInfo.head_6
                binding.tvwListBody6.text = mMyInfo.body_6
            }
            if (!TsUtil.isEmptyString(mMyInfo.head_7)) {
                binding.layListContent7.visibility = View.VISIBLE
                binding.vwListLine7.visibility = View.VISIBLE
                binding.tvwListHead7.text = mMyInfo.head_7
                binding.tvwListBody7.text = mMyInfo.body_7
            }
            if (!TsUtil.isEmptyString(mMyInfo.head_8)) {
                binding.layListContent8.visibility = View.VISIBLE
                binding.vwListLine8.visibility = View.VISIBLE
                binding.tvwListHead8.text = mMyInfo.head_8
                binding.tvwListBody8.text = mMyInfo.body_8
            }
            if (!TsUtil.isEmptyString(mMyInfo.head_9)) {
                binding.layListContent9.visibility = View.VISIBLE
                binding.vwListLine9.visibility = View.VISIBLE
                binding.tvwListHead9.text = mMyInfo.head_9
                binding.tvwListBody9.text = mMyInfo.body_9
            }
            if (!TsUtil.isEmptyString(mMyInfo.head_10)) {
                binding.layListContent10.visibility = View.VISIBLE
                binding.vwListLine10.visibility = View.VISIBLE
                binding.tvwListHead10.text = mMyInfo.head_10
                binding.tvwListBody10.text = mMyInfo.body_10
            }
            if (!TsUtil.isEmptyString(mMyInfo.head_11)) {
                binding.layListContent11.visibility = View.VISIBLE
                binding.vwListLine11.visibility = View.VISIBLE
                binding.tvwListHead11.text = mMyInfo.head_11
                binding.tvwListBody11.text = mMyInfo.body_11
            }
            if (!TsUtil.isEmptyString(mMyInfo.head_12)) {
                binding.layListContent12.visibility = View.VISIBLE
                binding.vwListLine12.visibility = View.VISIBLE
                binding.tvwListHead12.text = mMyInfo.head_12
                binding.tvwListBody12.text = mMyInfo.body_12
            }
        }
    }

    /**
     * 라인 차트 데이터 생성.
     *
     * @return [LineData].
     */
    private fun buildCountLineData(dataList: StatisticsInfoList) =
        LineData(
            ChartLineDataSet.Builder(dataList.list
                .mapIndexed { index, data -> Entry(index.toFloat(), data.count.toFloat()) })
                .defaultPointDrawable(ContextCompat.getDrawable(this, R.drawable.chart_unselected))
                .defaultValueColor(ContextCompat.getColor(this, android.R.color.transparent))
                .highlightedPointDrawable(ContextCompat.getDrawable(this, R.drawable.chart_selected))
                .highlightedValueColor(ContextCompat.getColor(this, R.color.appThemeColor2))
                .lineColor(ContextCompat.getColor(this, R.color.appThemeColor3))
                .valueTextSize(12)
                .valueTextFormatter(ChartCountFormatter())
                .valueTypeFace(Typeface.DEFAULT_BOLD)
                .build()
        )

    /**
     * Same as buildCountLineData, but the y value is totalOrderCost and values go through
     * ChartValueFormatter. For a list of three days the entries sit at x = 0, 1, 2, with each
     * day's cost as y.
     */
    private fun buildCostLineData(dataList: StatisticsInfoList) =
        LineData(
            ChartLineDataSet.Builder(dataList.list
                .mapIndexed { index, data -> Entry(index.toFloat(), data.totalOrderCost.toFloat()) })
                .defaultPointDrawable(ContextCompat.getDrawable(this, R.drawable.chart_unselected))
                .defaultValueColor(ContextCompat.getColor(this, android.R.color.transparent))
                .highlightedPointDrawable(ContextCompat.getDrawable(this, R.drawable.chart_selected))
                .highlightedValueColor(ContextCompat.getColor(this, R.color.appThemeColor2))
                .lineColor(ContextCompat.getColor(this, R.color.appThemeColor3))
                .valueTextSize(12)
                .valueTextFormatter(ChartValueFormatter())
                .valueTypeFace(Typeface.DEFAULT_BOLD)
                .build()
        )

    /**
     * Supplies the generated view binding that the base class inflates and exposes as binding.
     */
    override fun bindingInflater(inflater: LayoutInflater) = ActivityMyInfoBinding.inflate(inflater)

    // ********************
    // *                  *
    // * Standard Methods *
    // *                  *
    // ********************

    override fun onCreate(savedInstanceState: Bundle?)
    {
        // The base class must run first so that binding and appCore are ready for the calls below.
        super.onCreate(savedInstanceState)

        setupToolbar()
        initView()
        // initView has already sent this request and set isWaitHttpRes, so this call normally
        // returns at once from its guard unless the first answer has already cleared the flag.
        requestMyInfo()
    }

    /**
     * JSON responses are handled here only while appCore exists, the app is not exiting and the
     * activity is visible. Any other event, or any event arriving while hidden, goes to the base
     * class, so an answer received in the background is never drawn here.
     */
    override fun onRecvControllerEvent(_what: IAppNotify.APP_NOTIFY?, _obj: Any?)
    {
        if (appCore == null || appCore.isAppExit() || !isActivityVisible) {
            super.onRecvControllerEvent(_what, _obj)
        } else {
            if (_what == IAppNotify.APP_NOTIFY.WEB_RECV_JSON) {
                onControllerResponse(_obj)
            } else {
                super.onRecvControllerEvent(_what, _obj)
            }
        }
    }

    override fun onResume()
    {
        super.onResume()
        // Refreshes the rows from appDoc each time the screen returns to the front, in case the
        // info was updated elsewhere.
        showMyInfoList()
    }

    // **************************
    // *                        *
    // * ActionBar or ToolBar   *
    // *                        *
    // **************************

    /**
     * ActionBar or ToolBar 설정.
     */
    private fun setupToolbar()
    {
        // The built-in title, logo and up arrow are all turned off; the custom toolbarTitle text
        // and toolbarBtnBack button take their place.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.setDisplayUseLogoEnabled(false)
            it.setDisplayShowTitleEnabled(false)
            it.setDisplayShowHomeEnabled(false)
            it.setDisplayHomeAsUpEnabled(false)

            binding.toolbarTitle.text = getString(R.string.title_activity_my_info)

            binding.toolbarBtnBack.setOnClickListener { v -> onBackClick(this, v) }
        }
    }

    // **********************
    // *                    *
    // * On Click Listener  *
    // *                    *
    // **********************

    private fun onBackClick(activity: MyInfoActivity, view: View)
    {
        // Behaves like the system back button, leaving this screen.
        activity.onBackPressed()
    }

    /**
     * Returning true marks the long click as handled, so the view does nothing further with it;
     * rows 1 to 12 below follow the same pattern.
     */
    private fun onListItem0LongClick(activity: MyInfoActivity, view: View): Boolean
    {
        activity.copyHeadAndBody(activity.binding.tvwListHead0, activity.binding.tvwListBody0)
        return true
    }

    private fun onListItem1LongClick(activity: MyInfoActivity, view: View): Boolean
    {
        activity.copyHeadAndBody(activity.binding.tvwListHead1, activity.binding.tvwListBody1)
        return true
    }

    private fun onListItem2LongClick(activity: MyInfoActivity, view: View): Boolean
    {
        activity.copyHeadAndBody(activity.binding.tvwListHead2, activity.binding.tvwListBody2)
        return true
    }

    private fun onListItem3LongClick(activity: MyInfoActivity, view: View): Boolean
    {
        activity.copyHeadAndBody(activity.binding.tvwListHead3, activity.binding.tvwListBody3)
        return true
    }

    private fun onListItem4LongClick(activity: MyInfoActivity, view: View): Boolean
    {
        activity.copyHeadAndBody(activity.binding.tvwListHead4, activity.binding.tvwListBody4)
        return true
    }

    private fun onListItem5LongClick(activity: MyInfoActivity, view: View): Boolean
    {
        activity.copyHeadAndBody(activity.binding.tvwListHead5, activity.binding.tvwListBody5)
        return true
    }

    private fun onListItem6LongClick(activity: MyInfoActivity, view: View): Boolean
    {
        activity.copyHeadAndBody(activity.binding.tvwListHead6, activity.binding.tvwListBody6)
        return true
    }

    private fun onListItem7LongClick(activity: MyInfoActivity, view: View): Boolean
    {
        activity.copyHeadAndBody(activity.binding.tvwListHead7, activity.binding.tvwListBody7)
        return true
    }

    private fun onListItem8LongClick(activity: MyInfoActivity, view: View): Boolean
    {
        activity.copyHeadAndBody(activity.binding.tvwListHead8, activity.binding.tvwListBody8)
        return true
    }

    private fun onListItem9LongClick(activity: MyInfoActivity, view: View): Boolean
    {
        activity.copyHeadAndBody(activity.binding.tvwListHead9, activity.binding.tvwListBody9)
        return true
    }

    private fun onListItem10LongClick(activity: MyInfoActivity, view: View): Boolean
    {
        activity.copyHeadAndBody(activity.binding.tvwListHead10, activity.binding.tvwListBody10)
        return true
    }

    private fun onListItem11LongClick(activity: MyInfoActivity, view: View): Boolean
    {
        activity.copyHeadAndBody(activity.binding.tvwListHead11, activity.binding.tvwListBody11)
        return true
    }

    private fun onListItem12LongClick(activity: MyInfoActivity, view: View): Boolean
    {
        activity.copyHeadAndBody(activity.binding.tvwListHead12, activity.binding.tvwListBody12)
        return true
    }

    /**
     * A tap on the tab already shown does nothing. With a cached answer, the type is switched and
     * the chart redrawn locally. Without one, requestStatistics switches the type and the redraw
     * waits for the network answer.
     */
    private fun onTrendByDayClick(activity: MyInfoActivity, view: View)
    {
        if (activity.currentStatisticsType == StatisticsType.RECENT_7DAYS) return

        activity.trendByDayData?.let { data ->
            activity.currentStatisticsType = StatisticsType.RECENT_7DAYS
            activity.showStatistics(data)
        } ?: run {
            activity.requestStatistics(StatisticsType.RECENT_7DAYS)
        }
    }

    /**
     * Mirror of onTrendByDayClick for the 3-month period and its cache.
     */
    private fun onRecent3MonthsClick(activity: MyInfoActivity, view: View)
    {
        if (activity.currentStatisticsType == StatisticsType.RECENT_3MONTHS) return

        activity.recent3MonthsData?.let { data ->
            activity.currentStatisticsType = StatisticsType.RECENT_3MONTHS
            activity.showStatistics(data)
        } ?: run {
            activity.requestStatistics(StatisticsType.RECENT_3MONTHS)
        }
    }

    private fun onTermsClick(activity: MyInfoActivity, view: View)
    {
        // The privacy page opens inside a dialog rather than an external browser.
        activity.showWebPage(activity.getString(R.string.terms_2_title), "https://app.service-api.example/privacy/privacy.html")
    }

    private fun initView()
    {
        // Title reads as the app name followed by the version in parentheses.
        binding.tvwIntroTitle.text = getString(R.string.app_name) + " ( " + appCore.getVersionString() + " )"

        // Long-pressing a body copies that row; the heading views have no listener.
        binding.tvwListBody0.setOnLongClickListener { _view -> onListItem0LongClick(this, _view) }
        binding.tvwListBody1.setOnLongClickListener { _view -> onListItem1LongClick(this, _view) }
        binding.tvwListBody2.setOnLongClickListener { _view -> onListItem2LongClick(this, _view) }
        binding.tvwListBody3.setOnLongClickListener { _view -> onListItem3LongClick(this, _view) }
        binding.tvwListBody4.setOnLongClickListener { _view -> onListItem4LongClick(this, _view) }
        binding.tvwListBody5.setOnLongClickListener { _view -> onListItem5LongClick(this, _view) }
        binding.tvwListBody6.setOnLongClickListener { _view -> onListItem6LongClick(this, _view) }
        binding.tvwListBody7.setOnLongClickListener { _view -> onListItem7LongClick(this, _view) }
        binding.tvwListBody8.setOnLongClickListener { _view -> onListItem8LongClick(this, _view) }
        binding.tvwListBody9.setOnLongClickListener { _view -> onListItem9LongClick(this, _view) }
        binding.tvwListBody10.setOnLongClickListener { _view -> onListItem10LongClick(this, _view) }
        binding.tvwListBody11.setOnLongClickListener { _view -> onListItem11LongClick(this, _view) }
        binding.tvwListBody12.setOnLongClickListener { _view -> onListItem12LongClick(this, _view) }
        binding.tvDriverInfoBtnCompleteOrderStatisticsTrendByDay.setOnClickListener { view -> onTrendByDayClick(this, view) }
        binding.tvDriverInfoBtnCompleteOrderStatisticsRecent3Months.setOnClickListener { view -> onRecent3MonthsClick(this, view) }
        binding.tvwTerms.setOnClickListener { view -> onTermsClick(this, view) }

        // Starts loading the driver info; its answer triggers showMyInfoList and then the 7-day
        // statistics request.
        requestMyInfo()
    }

    /**
     * Places the body text on the clipboard with the heading as the clip label, then toasts the
     * heading followed by a confirmation string.
     */
    private fun copyHeadAndBody(_head: TextView, _body: TextView)
    {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(_head.text.toString(), _body.text.toString())
        clipboard.setPrimaryClip(clip)

        appCore.showToast(_head.text.toString() + " " + getString(R.string.text_copy_success))
    }

    /**
     * Routes a finished request by its procedure name. A null object is ignored, and any name
     * other than the three checked here is dropped.
     */
    private fun onControllerResponse(_obj: Any?)
    {
        if (_obj == null) return

        val procName = (_obj as ProtocolHttpRest).getProcName()
        if (procName == HTTP.DRIVER_INFO_GET) {
            // Clearing isWaitHttpRes lets requestMyInfo send again later; without this, every
            // later call would return early.
            displayLoading(false)
            isWaitHttpRes = false

            showMyInfoList()

            // Statistics are requested only after driver info arrives, so the first chart always
            // shows the 7-day period.
            requestStatistics(StatisticsType.RECENT_7DAYS)
        } else if (procName == HTTP.DRIVER_STATISTICS_DONE_ORDER_INFO) {
            // The answer is read from appDoc rather than from the response object, so appCore must
            // already have stored it there.
            showStatistics(appCore.getAppDoc().mStatisticsInfo)
        } else if (procName == HTTP.DRIVER_LOGIN_INFO) {
            displayLoading(false)
        }
    }

    /**
     * 완료 오더 통계 조회.
     *
     * @param type [StatisticsType].
     */
    private fun requestStatistics(type: StatisticsType) {
        // Set before the answer arrives, because showStatistics uses this value to choose the
        // highlighted tab and the cache slot.
        currentStatisticsType = type

        val calendar = Calendar.getInstance()

        // Search to.
        val endYear = calendar[Calendar.YEAR]
        // Calendar.MONTH counts from 0, so 1 is added to get the usual 1 to 12.
        val endMonth = calendar[Calendar.MONTH] + 1
        val endDay = calendar[Calendar.DAY_OF_MONTH]

        // Packs the date as a yyyyMMdd integer: year × 10000 + month × 100 + day, so month 3, day
        // 5 adds 305 to year × 10000.
        val searchTo = endYear * 10000 + endMonth * 100 + endDay

        // Search from.
        if (type == StatisticsType.RECENT_7DAYS) {
            // Calendar.add carries across month and year boundaries; going back 7 days from day 3
            // lands in the previous month.
            calendar.add(Calendar.DAY_OF_MONTH, -7)
        } else {
            calendar.add(Calendar.MONTH, -3)
        }

        val startYear = calendar[Calendar.YEAR]
        val startMonth = calendar[Calendar.MONTH] + 1
        val startDay = calendar[Calendar.DAY_OF_MONTH]

        // Uses the same yyyyMMdd packing as searchTo, so the request covers from the moved-back
        // day up to today.
        val searchFrom = startYear * 10000 + startMonth * 100 + startDay

        val params = arrayOf(
            "search_df=$searchFrom",
            "search_dt=$searchTo",
            "return_type=${type.returnType.getTypeCode()}"
        )

        // The answer comes back as a WEB_RECV_JSON event and reaches onControllerResponse under
        // DRIVER_STATISTICS_DONE_ORDER_INFO.
        appCore.onRequestJsonData(HTTP.DRIVER_STATISTICS_DONE_ORDER_INFO, null, params, null, false, null)
    }

    private fun requestMyInfo()
    {
        // Skips the request while one is pending, so overlapping calls send only one request and
        // show only one loading indicator.
        if (isWaitHttpRes) return

        displayLoading(true)
        isWaitHttpRes = true

        appCore.onRequestJsonData(HTTP.DRIVER_INFO_GET, null, null, null, false, null)
    }

    /**
     * Builds a WebView from layout_webview and shows it as the custom view of a message box with
     * an empty message and a single OK button.
     */
    private fun showWebPage(_title: String, _url: String)
    {
        val factory = LayoutInflater.from(this)
        val webLayout = factory.inflate(R.layout.layout_webview, null)
        val webView = webLayout.findViewById<WebView>(R.id.wvw_view)
        // Without a WebViewClient, links tapped in the page would be handed to another app instead
        // of loading in this view.
        webView.webViewClient = WebViewClient() // Open web page within web view.
        webView.settings.javaScriptEnabled = true
        // LOAD_NO_CACHE makes each opening fetch the page from the network instead of showing a
        // stored copy.
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.loadUrl(_url)
        showMessageBox(_title, "", getString(R.string.ok), null, webLayout)
    }
}

/*
 * Settings screen. Each row shows a value read from appCore.appDoc or from a SettingViewModel
 * flow. A pick goes to the row's setter and, when pickRow has a key for the row, is also saved by
 * name through saveInData. List rows share pickRow and showStringPairListDialog. The three colour
 * rows use colorSelect and showColor by index, and the navigation row builds its label with
 * naviText. Four switches get listeners that set or clear bits of the option word through
 * setChecked.
 */
package norsaria.driver.mobileapp.ui.setting

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.custom.CustomDialogListener
import norsaria.driver.mobileapp.custom.CustomToastView
import norsaria.driver.mobileapp.databinding.ActivitySettingBinding
import norsaria.driver.mobileapp.databinding.LayoutToolbarSubBinding
import norsaria.driver.mobileapp.`object`.ObjKeyStringPair
import norsaria.driver.mobileapp.`object`.ObjKeyStringPairList
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayRequestInfo
import norsaria.driver.mobileapp.ui.adapter.TextRowAdapter

/**
 * The settings: the option switches (bound to SettingViewModel), the rows that pick a value (each
 * shows the kept one), colours, and the navigation app with its options.
 */
@AndroidEntryPoint
class SettingActivity : Hilt_SettingActivity<ActivitySettingBinding>() {
    val settingViewModel: SettingViewModel by viewModels()
    /**
     * Key 0 is the value naviText tests mNaviType against: 0 adds the route option and vehicle
     * lists, and any other value adds the other route-option list.
     */
    private val naviTypes = ObjKeyStringPairList().add(0, "카카오내비").add(1, "TMAP")

    override fun bindingInflater(inflater: LayoutInflater) = ActivitySettingBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Supplies the layout's vm and activity variables.
        binding.setVm(settingViewModel)
        binding.setActivity(this)
        // The toolbar is the first child of toolbarSub and is bound by hand here to set the title
        // and make back finish the activity.
        LayoutToolbarSubBinding.bind(binding.toolbarSub.getChildAt(0)).apply {
            tvwToolbarSubTitle.setText(R.string.title_activity_setting)
            btnToolbarSubBack.setOnClickListener { finish() }
        }
        val doc = appCore.appDoc
        val b = binding
        b.tvwSettingNaviTypeContent.text = naviText()
        b.laySettingNaviType.setOnClickListener {
            // The picked key is mapped back to its entry. A key getObject cannot find is ignored;
            // otherwise the entry goes to NaviTypeListener.
            showStringPairListDialog(getString(R.string.text_setup_navi_type), naviTypes.list) { key -> naviTypes.getObject(key)?.let(NaviTypeListener(this)) }
        }
        // Shows the three kept colours, indices 0, 1 and 2.
        for (i in 0..2) showColor(i)
        // Order sort passes no key, because its setter stores the value with writeOrderSort
        // instead of saveInData.
        pickRow(b.laySettingOrderSort, b.tvwSettingOrderSort, b.tvwSettingOrderSortContent, doc.mDlgSelListOrderSorting, doc.mOrderSort, null) {
            doc.mOrderSort = it
            appCore.device.writeOrderSort(it)
        }
        pickRow(b.laySettingAddressViewType, b.tvwSettingAddressViewType, b.tvwSettingAddressViewTypeContent, ADDRESS_TYPES, doc.mAddressViewType, "AddressViewType") { doc.mAddressViewType = it }
        pickRow(b.laySettingMap, b.tvwSettingMap, b.tvwSettingMapContent, MAP_TYPES, doc.mMapType, "MapType") { doc.mMapType = it }
        // MAP_OPTIONS has keys 0 to 3, so a current of -1 leaves the label empty until
        // mapOptionFlow below fills it. A pick goes only to setMapOption.
        pickRow(b.laySettingMapOption, b.tvwSettingMapOption, b.tvwSettingMapOptionContent, MAP_OPTIONS, -1, null, settingViewModel::setMapOption)
        pickRow(b.laySettingCardTerminal, b.tvwSettingCardTerminal, b.tvwSettingCardTerminalContent, VANS, doc.mCardTerminal, "CardTerminal") { doc.mCardTerminal = it }
        pickRow(b.laySettingOrderType, b.tvwSettingOrderType, b.tvwSettingOrderTypeContent, doc.mDlgSelListDeliveryType, doc.mOrderType, "OrderType") { doc.mOrderType = it }
        // The same pattern applies to the button size, whose keys run from 80 to 160. The field
        // stays empty until assignButtonSizeFlow sets it.
        pickRow(b.laySettingAssignButtonSize, b.tvwSettingAssignButtonSize, b.edtAssignButtonSize, BUTTON_SIZES, -1, null, settingViewModel::setAssignButtonSize)
        // The size field is changed only through the list: it takes no focus, and a tap on it
        // opens the row's dialog.
        b.edtAssignButtonSize.isFocusable = false
        b.edtAssignButtonSize.setOnClickListener { b.laySettingAssignButtonSize.performClick() }
        pickRow(b.laySettingNewOrderFontSize, b.tvwSettingNewOrderFontSize, b.tvwSettingNewOrderFontSizeContent, TEXT_SIZES, doc.mOrderNewTextSize, "OrderNewTextSize") { doc.mOrderNewTextSize = it }
        pickRow(b.laySettingRunOrderFontSize, b.tvwSettingRunOrderFontSize, b.tvwSettingRunOrderFontSizeContent, TEXT_SIZES, doc.mOrderRunTextSize, "OrderRunTextSize") { doc.mOrderRunTextSize = it }
        pickRow(b.laySettingOrderDoneFontSize, b.tvwSettingOrderDoneFontSize, b.tvwSettingOrderDoneFontSizeContent, TEXT_SIZES, doc.mOrderDoneTextSize, "OrderDoneTextSize") { doc.mOrderDoneTextSize = it }
        pickRow(b.laySettingOrderBaechaFontSize, b.tvwSettingOrderBaechaFontSize, b.tvwSettingOrderBaechaFontSizeContent, TEXT_SIZES, doc.mOrderBaechaTextSize, "OrderBaechaTextSize") { doc.mOrderBaechaTextSize = it }
        pickRow(b.laySettingDetailFontSize, b.tvwSettingDetailFontSize, b.tvwSettingDetailFontSizeContent, TEXT_SIZES, doc.mDetailTextSize, "DetailTextSize") { doc.mDetailTextSize = it }
        // The index i comes from this list order, so it must match the order in showColor,
        // colorSelect and COLOR_KEYS. Each row's dialog is titled with its label text.
        listOf(b.tvwSettingShareOrderColor, b.tvwSettingMainTabColor, b.tvwSettingOrderDetailColor).forEachIndexed { i, label ->
            (label.parent as View).setOnClickListener { showStringPairListDialog(label.text.toString(), COLORS.list) { colorSelect(i, it) } }
        }
        b.tvwSettingKocesSerialContent.text = doc.mKocesSerialNumber
        b.laySettingKocesSerial.setOnClickListener { editKocesSerial() }
        // Both collectors run in lifecycleScope, so they refresh the labels on every change while
        // the activity lives. For example, auto map on and tracking off emits 1 and shows the
        // entry for key 1.
        lifecycleScope.launch {
            settingViewModel.mapOptionFlow.collect { b.tvwSettingMapOptionContent.text = MAP_OPTIONS.getObject(it)?.value }
        }
        lifecycleScope.launch {
            // setAssignButtonSize stores the size as a float, so toInt turns 100.0 back into "100"
            // for the field.
            settingViewModel.assignButtonSizeFlow.collect { b.edtAssignButtonSize.setText(it.toInt().toString()) }
        }
        // The switches the binding gives no callback set their bit as the bound ones do (checked while it is set).
        b.executePendingBindings()
        // Pending bindings are flushed first, so the switches already show their bits when the
        // listeners attach. Otherwise applying that state would call setChecked and send the
        // option. isClear is !isChecked, so turning switchSettingTtsOrder on with the option at
        // 0x1 gives 0x201.
        mapOf(b.switchSettingExistingOrder to 0x1, b.switchSettingTtsOrder to 0x200, b.switchSettingTtsReorder to 0x400,
            b.switchSettingDisableAllReorderNotSound to 0x2000000).forEach { (switch, bit) ->
            switch.setOnCheckedChangeListener { _, isChecked -> settingViewModel.setChecked(!isChecked, bit) }
        }
    }

    /** A row that picks one of list: shows the current entry, and a pick is set (and kept under key when it has one). */
    private fun pickRow(row: View, label: TextView, content: TextView, list: ObjKeyStringPairList, current: Int, key: String?, set: (Int) -> Unit) {
        // The label starts from current. A value without an entry leaves it empty.
        content.text = list.getObject(current)?.value
        row.setOnClickListener {
            showStringPairListDialog(label.text.toString(), list.list) {
                set(it)
                // Rows with a null key persist through their own setter, so only keyed rows are
                // saved by name here.
                key?.let { name -> settingViewModel.saveInData(name, it) }
                content.text = list.getObject(it)?.value
            }
        }
    }

    /**
     * The message box holds an EditText prefilled with the kept serial. Only OK stores the new
     * text in AppDoc and on the device and refreshes the label. Cancel and the centre button
     * change nothing.
     */
    private fun editKocesSerial() {
        val doc = appCore.appDoc
        val edit = EditText(this).apply { setText(doc.mKocesSerialNumber) }
        showMessageBox(getString(R.string.text_koces_serial), "", getString(R.string.cancel), getString(R.string.ok), object : CustomDialogListener {
            override fun onOkClickListener() {
                // The text is trimmed before it is stored, so " 123 " is kept as "123".
                doc.mKocesSerialNumber = edit.text.toString().trim()
                appCore.device.writeKocesSerialNum(doc.mKocesSerialNumber)
                binding.tvwSettingKocesSerialContent.text = doc.mKocesSerialNumber
            }

            override fun onCancelClickListener() {}

            override fun onCenterClickListener() {}
        }, edit)
    }

    /** The navigation app with its route option (and, for Kakao, the vehicle) as they are kept. */
    private fun naviText(): String {
        val doc = appCore.appDoc
        // mNaviType 0 takes the route option and vehicle entries. Any other value, including one
        // naviTypes lacks, takes a single entry from mDlgSelListTNaviRpOption.
        val parts = if (0 == doc.mNaviType) listOf(doc.mDlgSelListKakaoNaviRpOption.getObject(doc.mKakaoNaviRpOption),
            doc.mDlgSelListKakaoNaviVehicleType.getObject(doc.mKakaoNaviVehicleType))
        else listOf(doc.mDlgSelListTNaviRpOption.getObject(doc.mTNaviRpOption))
        // Entries that are not found drop out before joining. With type 0 and no vehicle entry,
        // the result is "name-option" with no trailing hyphen.
        return (listOf(naviTypes.getObject(doc.mNaviType)) + parts).mapNotNull { it?.value }.joinToString("-")
    }

    override fun onPause() {
        super.onPause()
        // The navigation type is saved on every pause rather than when it is picked, so whatever
        // mNaviType holds when the screen is left is the value that is kept.
        settingViewModel.saveInData("NaviType", appCore.appDoc.mNaviType)
    }

    /** Colour index 0 shared orders, 1 the main tabs' text, 2 the order detail text; 0 is the default colour. */
    fun colorSelect(index: Int, color: Int) {
        val doc = appCore.appDoc
        // Any index other than 0 or 1 falls to the detail colour. For an index outside 0 to 2,
        // COLOR_KEYS[index] then throws IndexOutOfBoundsException.
        when (index) {
            0 -> doc.mShareOrderColor = color
            1 -> doc.mMainTabTextColor = color
            else -> doc.mOrderDetailTextColor = color
        }
        // The value is saved under the name at the same index, and then the label is redrawn from
        // AppDoc.
        settingViewModel.saveInData(COLOR_KEYS[index], color)
        showColor(index)
    }

    private fun showColor(index: Int) {
        val doc = appCore.appDoc
        val color = when (index) {
            0 -> doc.mShareOrderColor
            1 -> doc.mMainTabTextColor
            else -> doc.mOrderDetailTextColor
        }
        val view = listOf(binding.tvwSettingShareOrderColorContent, binding.tvwSettingMainTabColorContent, binding.tvwSettingOrderDetailColorContent)[index]
        // Only the RGB part is printed: 0xFFE53935 masked with 0xFFFFFF shows "#E53935". Black is
        // 0xFF000000, not 0, so it prints "#000000" in black, while 0 reads as the default in
        // grey.
        view.text = if (0 == color) getString(R.string.text_color_default) else String.format("#%06X", 0xFFFFFF and color)
        if (0 != color) view.setTextColor(color) else view.setTextColor(Color.GRAY)
    }

    /** A list to pick one of; onPick gets the picked entry's key. */
    fun showStringPairListDialog(title: String, list: List<ObjKeyStringPair>, onPick: (Int) -> Unit) {
        // The list sits in a RecyclerView inside a message box. Tapping a row dismisses the box
        // and then passes that row's key to onPick. If createMessageBox returns null, nothing is
        // shown.
        val rvw = RecyclerView(this)
        val dlg = createMessageBox(title, "", null, rvw)
        rvw.adapter = TextRowAdapter(list, { it.value }) {
            dlg?.dismiss()
            onPick(it.key)
        }
        dlg?.show()
    }

    fun showToast(text: String) = CustomToastView.show(this, text)

    companion object {
        // Index-aligned with the indices 0 to 2 that colorSelect and showColor use.
        private val COLOR_KEYS = listOf("ShareOrderColor", "MainTabTextColor", "OrderDetailTextColor")
        /** As AssignViewModel.getAddressType reads them. */
        private val ADDRESS_TYPES = ObjKeyStringPairList().add(0, "기본 주소").add(1, "도로명 주소")
        /** As the map screens choose their map (AssignActivity.initMapFragment). */
        private val MAP_TYPES = ObjKeyStringPairList().add(0, "아이나비").add(2, "TMAP").add(3, "카카오맵").add(5, "네이버지도")
        // The keys are the bit pairs that mapOptionFlow emits: 1 is auto map, 2 is tracking, and 3
        // is both.
        private val MAP_OPTIONS = ObjKeyStringPairList().add(0, "기본").add(1, "지도 자동 열기").add(2, "위치 따라가기").add(3, "지도 자동 열기, 위치 따라가기")
        private val VANS = ObjKeyStringPairList().apply {
            // The keys are the three VAN constants, each labelled with its getVanAppName.
            for (van in intArrayOf(ObjOrderCardPayRequestInfo.VAN_KIS, ObjOrderCardPayRequestInfo.VAN_KOCES, ObjOrderCardPayRequestInfo.VAN_NICE_PG))
                add(van, ObjOrderCardPayRequestInfo.getVanAppName(van))
        }
        // The keys are 80, 100, 120, 140 and 160, each labelled with its own number.
        private val BUTTON_SIZES = ObjKeyStringPairList().apply { for (dp in 80..160 step 20) add(dp, dp.toString()) }
        /** dp; 0 keeps the layout's sizes. */
        private val TEXT_SIZES = ObjKeyStringPairList().add(0, "기본").apply { for (dp in 12..24 step 2) add(dp, dp.toString()) }
        // Every key is an opaque ARGB colour and none is 0, so showColor always prints these as
        // hex in their own colour.
        private val COLORS = ObjKeyStringPairList().add(0xFF000000.toInt(), "검정").add(0xFFE53935.toInt(), "빨강").add(0xFF1E88E5.toInt(), "파랑")
            .add(0xFF43A047.toInt(), "초록").add(0xFFFB8C00.toInt(), "주황").add(0xFF8E24AA.toInt(), "보라")
    }
}

package norsaria.driver.mobileapp.ui.setting

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.custom.CustomToastView
import norsaria.driver.mobileapp.databinding.ActivitySettingBinding
import norsaria.driver.mobileapp.databinding.LayoutToolbarSubBinding
import norsaria.driver.mobileapp.`object`.ObjKeyStringPair
import norsaria.driver.mobileapp.`object`.ObjKeyStringPairList
import norsaria.driver.mobileapp.ui.adapter.TextRowAdapter

/** The settings: the option switches (bound to SettingViewModel), colours, and the navigation app with its options. */
@AndroidEntryPoint
class SettingActivity : Hilt_SettingActivity<ActivitySettingBinding>() {
    val settingViewModel: SettingViewModel by viewModels()
    private val naviTypes = ObjKeyStringPairList().add(0, "카카오내비").add(1, "TMAP")

    override fun bindingInflater(inflater: LayoutInflater) = ActivitySettingBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setVm(settingViewModel)
        binding.setActivity(this)
        LayoutToolbarSubBinding.bind(binding.toolbarSub.getChildAt(0)).apply {
            tvwToolbarSubTitle.setText(R.string.title_activity_setting)
            btnToolbarSubBack.setOnClickListener { finish() }
        }
        val doc = appCore.appDoc
        binding.tvwSettingNaviTypeContent.text = naviTypes.getObject(doc.mNaviType)?.value
        binding.laySettingNaviType.setOnClickListener {
            showStringPairListDialog(getString(R.string.text_setup_navi_type), naviTypes.list) { key -> naviTypes.getObject(key)?.let(NaviTypeListener(this)) }
        }
        for (i in 0..2) showColor(i)
    }

    override fun onPause() {
        super.onPause()
        settingViewModel.saveInData("NaviType", appCore.appDoc.mNaviType)
    }

    /** Colour index 0 shared orders, 1 the main tabs' text, 2 the order detail text; 0 is the default colour. */
    fun colorSelect(index: Int, color: Int) {
        val doc = appCore.appDoc
        when (index) {
            0 -> doc.mShareOrderColor = color
            1 -> doc.mMainTabTextColor = color
            else -> doc.mOrderDetailTextColor = color
        }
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
        view.text = if (0 == color) getString(R.string.text_color_default) else String.format("#%06X", 0xFFFFFF and color)
        if (0 != color) view.setTextColor(color) else view.setTextColor(Color.GRAY)
    }

    /** A list to pick one of; onPick gets the picked entry's key. */
    fun showStringPairListDialog(title: String, list: List<ObjKeyStringPair>, onPick: (Int) -> Unit) {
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
        private val COLOR_KEYS = listOf("ShareOrderColor", "MainTabTextColor", "OrderDetailTextColor")
    }
}

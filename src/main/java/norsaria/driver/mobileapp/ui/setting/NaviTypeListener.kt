/*
 * Handles a navigation type picked from a settings list. It stores the type key in the app
 * document, then for key 0 or 1 opens a route option dialog. The picked option is stored, saved
 * through the view model and shown as "type-option" in the settings text. Key 0 then chains a
 * vehicle type dialog.
 */
package norsaria.driver.mobileapp.ui.setting

import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.`object`.ObjKeyStringPair

class NaviTypeListener(private val activity: SettingActivity): (ObjKeyStringPair) -> Unit {
    override fun invoke(naviType: ObjKeyStringPair) {
        // The type key is stored before any option is picked, so it stays set even if no option
        // follows. Keys other than 0 and 1 open no dialog.
        activity.appCore.appDoc.mNaviType = naviType.key
        when (naviType.key) {
            0 -> { // 카카오네비
                activity.showStringPairListDialog(
                    activity.getString(R.string.text_setup_navi_type),
                    activity.appCore.appDoc.mDlgSelListKakaoNaviRpOption.list
                ) { key ->
                    val rpOption = activity.appCore.appDoc.mDlgSelListKakaoNaviRpOption.getObject(key)
                    activity.appCore.appDoc.mKakaoNaviRpOption = rpOption.key
                    activity.settingViewModel.saveInData("KakaoNaviRpOption", rpOption.key)
                    // For example, type value "A" with option value "B" displays "A-B".
                    activity.binding.tvwSettingNaviTypeContent.text = "${naviType.value}-${rpOption.value}"
                    // This opens only after a route option is picked, and its listener gets both
                    // chosen pairs.
                    activity.showStringPairListDialog(
                        activity.getString(R.string.text_setup_navi_type_detail),
                        activity.appCore.appDoc.mDlgSelListKakaoNaviVehicleType.list,
                        KakaoNaviVehicleTypeListener(activity, naviType, rpOption))
                }
            }
            1 -> { // TNavi
                activity.showStringPairListDialog(
                    activity.getString(R.string.text_setup_navi_type_detail),
                    activity.appCore.appDoc.mDlgSelListTNaviRpOption.list
                ) { key ->
                    val rpOption = activity.appCore.appDoc.mDlgSelListTNaviRpOption.getObject(key)
                    activity.appCore.appDoc.mTNaviRpOption = rpOption.key
                    activity.settingViewModel.saveInData("TNaviRpOption", rpOption.key)
                    activity.binding.tvwSettingNaviTypeContent.text = "${naviType.value}-${rpOption.value}"
                }
            }
        }
        // Shown for every key, including keys that open no dialog.
        activity.showToast("길안내 설정이 ${naviType.value}(으)로 변경되었습니다.")
    }
}

/*
 * The picked key is looked up in the vehicle-type list of AppDoc. The entry's key is stored in
 * mKakaoNaviVehicleType and saved under "KakaoNaviVehicleType". The label then joins the
 * navigation, route-option and vehicle values with hyphens.
 */
package norsaria.driver.mobileapp.ui.setting

import norsaria.driver.mobileapp.`object`.ObjKeyStringPair

/** The Kakao navigation's vehicle, picked after its route option: saved, and shown with both. */
class KakaoNaviVehicleTypeListener(private val activity: SettingActivity, private val naviType: ObjKeyStringPair,
                                   private val rpOption: ObjKeyStringPair) : (Int) -> Unit {
    override fun invoke(key: Int) {
        // When getObject returns null, the stored type and the label stay as they were.
        val vehicleType = activity.appCore.appDoc.mDlgSelListKakaoNaviVehicleType.getObject(key) ?: return
        activity.appCore.appDoc.mKakaoNaviVehicleType = vehicleType.key
        activity.settingViewModel.saveInData("KakaoNaviVehicleType", vehicleType.key)
        activity.binding.tvwSettingNaviTypeContent.text = "${naviType.value}-${rpOption.value}-${vehicleType.value}"
    }
}

/*
 * saveAppOption sends the option and extended option bits to the server. It suspends on
 * setDriverAppOption with the logged-in driver key and both ints as decimal strings, and returns
 * that call's ProcedureResult.
 */
package norsaria.driver.mobileapp.ui.setting

import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.retrofit.RetrofitService

/** The driver's options as the server keeps them (DRIVER_APP_OPTION_SET). */
class SettingRepository(private val retrofitService: RetrofitService, private val loginInfo: LoginInfo) {
    suspend fun saveAppOption(option: Int, optionExtend: Int): ProcedureResult = retrofitService.setDriverAppOption(
        mapOf("driver_key" to loginInfo.driver_key.toString(), "option" to option.toString(), "option_extend" to optionExtend.toString()))
}

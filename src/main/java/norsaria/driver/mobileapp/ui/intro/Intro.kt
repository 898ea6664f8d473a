/*
 * Decides on each start whether a setup step is still open. If none is, it asks the server for the
 * driver's login info and reads the answer in onLoginAnswer on the main thread. A good answer
 * resets AppDoc's order-sort settings when the config flag changed, then has IntroViewModel store
 * the login before MainActivity opens. A refused one fills the step list, whose clicks come back
 * through onRetryStep. The phone number is kept both in the PrefData preferences and in
 * appDoc.fixedPhoneNum.
 */
package norsaria.driver.mobileapp.ui.intro

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.ActivityIntroBinding
import norsaria.driver.mobileapp.event.IAppNotify.APP_NOTIFY
import norsaria.driver.mobileapp.`object`.ObjKeyStringPair
import norsaria.driver.mobileapp.`object`.ObjLoginInfoHttp
import norsaria.driver.mobileapp.protocol_rest.ProtocolHttpRest.HTTP
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.ui.PermissionCheckActivity
import norsaria.driver.mobileapp.ui.PhonenumInputActivity
import norsaria.driver.mobileapp.ui.TermActivity
import norsaria.driver.mobileapp.ui.main.MainActivity

/**
 * The launcher: sends the driver to the first start step not done (terms, permissions, phone
 * number; each comes back here), then logs in with the phone number and opens the main screen,
 * which connects the sockets. A refused login is shown, with the steps to try again.
 */
@AndroidEntryPoint
class Intro : Hilt_Intro<ActivityIntroBinding>() {
    private val introViewModel: IntroViewModel by viewModels()
    /**
     * A click hands the pair's key to onRetryStep; the keys come from IntroViewModel.retrySteps (1
     * or 2).
     */
    private val stepAdapter = KeyStringPairAdapter { onRetryStep(it.first) }

    override fun bindingInflater(inflater: LayoutInflater) = ActivityIntroBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.rvwIntroStep.layoutManager = LinearLayoutManager(this)
        binding.rvwIntroStep.adapter = stepAdapter
        val pref = getSharedPreferences("PrefData", MODE_PRIVATE)
        // A missing or empty stored number falls back to appDoc.fixedPhoneNum. If that is empty
        // too, the phone step below is chosen.
        val phone = pref.getString("phoneNum", "").orEmpty().ifEmpty { appCore.appDoc.fixedPhoneNum }
        // The first unmet condition wins, in this order. For example, with terms agreed, the
        // permission key stored as 1 and no number anywhere, PhonenumInputActivity is chosen. A
        // permission key that is absent reads as 0 and sends the driver to
        // PermissionCheckActivity.
        val step = when {
            !appCore.device.isMemberTermAgree -> TermActivity::class.java
            pref.getInt(getString(R.string.key_permission_type), 0) != 1 -> PermissionCheckActivity::class.java
            phone.isEmpty() -> PhonenumInputActivity::class.java
            else -> null
        }
        // This activity finishes and returns before login, so no request is sent while a step is
        // open.
        if (step != null) {
            startActivity(Intent(this, step))
            finish()
            return
        }
        // The number the login sends is the resolved one, even when it came from the preferences.
        appCore.appDoc.fixedPhoneNum = phone
        login()
    }

    private fun login() {
        binding.rvwIntroStep.visibility = View.GONE
        // Runs again for every retry: the step list is hidden while a request is out.
        binding.tvwIntroMsg.setText(R.string.intro_login)
        val params = arrayOf<String?>("mobile_num=" + appCore.appDoc.fixedPhoneNum, "app_version=375")
        // The Handler is bound to the main looper, so onLoginAnswer runs on the UI thread and may
        // touch views.
        appCore.onRequestJsonData(HTTP.DRIVER_LOGIN_INFO, null, params, null, false, object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) = onLoginAnswer(msg)
        })
    }

    private fun onLoginAnswer(msg: Message) {
        val appDoc = appCore.appDoc
        val info = appDoc.mLoginInfoHttp
        // There are three refusals: a failed request, no parsed login info, or an error_login_key
        // equal to "empty_login_key".
        if (msg.what == APP_NOTIFY.WEB_RECV_FAIL.ordinal || info == null || info.error_login_key == "empty_login_key") {
            // The message prefers a String carried in msg.obj, then the login info's result_msg.
            val text = msg.obj as? String ?: info?.result_msg
            appDoc.mLoginInfoHttp = null
            binding.tvwIntroMsg.text = text
            showMessageBox(text)
            stepAdapter.submitList(introViewModel.retrySteps)
            binding.rvwIntroStep.visibility = View.VISIBLE
            return
        }
        appDoc.setDriverLoginInfo(true)
        val flag = info.company_driver_app_config_flag
        // Only a changed config flag resets the sort list and the show type; with the same flag
        // the driver's earlier choices stay.
        if (appDoc.driverAppFlag != flag) {
            appDoc.driverAppFlag = flag
            appDoc.mDlgSelListOrderSorting.list.clear()
            // When limit_new_order is above zero, the sort list has the single entry keyed 5 and
            // that key becomes the sort. Otherwise TsUtil builds the entries from the flag.
            if (info.limit_new_order > 0) {
                appDoc.mDlgSelListOrderSorting.list.add(ObjKeyStringPair(5, "긴급순"))
                appDoc.mOrderSort = 5
            } else {
                TsUtil.setDataSortItem(appDoc.mDlgSelListOrderSorting, flag)
            }
            // The first bit is tested first and wins when both are set. With neither bit set,
            // mOrderShowOrderType keeps its old value.
            if ((flag and ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.SHOW_ONLY_JASA_ORDER.value) > 0) appDoc.mOrderShowOrderType = 1
            else if ((flag and ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.SHOW_ONLY_VIEW_ALL_ORDERS.value) > 0) appDoc.mOrderShowOrderType = 0
        }
        // MainActivity is started only after the save finishes. A missing company list stores no
        // companies.
        introViewModel.saveLogin(info, appDoc.mCompanyCallList?.list.orEmpty()) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    private fun onRetryStep(key: Int) {
        // Key 1 retries the login with the same number. Any other key forgets the number and
        // starts over at phone input.
        if (key == 1) return login()
        // commit() writes synchronously, so the removal is stored before this activity finishes.
        getSharedPreferences("PrefData", MODE_PRIVATE).edit().remove("phoneNum").commit()
        appCore.appDoc.fixedPhoneNum = ""
        startActivity(Intent(this, PhonenumInputActivity::class.java))
        finish()
    }
}

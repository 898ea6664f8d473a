/*
 * Screen reopened by a link that carries the NICE PG payment result. onResume reads the intent's
 * data URI, builds an order pay result from it and the stored request info, shows the amount and
 * gives the result to the view model to insert. onCreate starts two collectors in the lifecycle
 * scope, one for the insert's API result and one for payment progress. A successful insert stores
 * a NiceResult in the app document and closes the screen. The resend button instead reopens
 * CardPayResultActivity for the same request.
 */
package norsaria.driver.mobileapp.ui.card.nice_pg

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.ActivityCardPayResultBinding
import norsaria.driver.mobileapp.model.OrderCardPayResult
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayRequestInfo
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.ui.card.CardPayResultActivity
import norsaria.driver.mobileapp.retrofit.ResultApi
import kotlin.coroutines.CoroutineContext

@AndroidEntryPoint
class ReceiveNicePG : Hilt_ReceiveNicePG<ActivityCardPayResultBinding>() {
    /**
     * Scoped to this activity; both collectors in onCreate read its flows.
     */
    private val viewModel: NiceViewModel by viewModels()

    /**
     * The relaunch is built only when the app core, document and request info all exist; finish
     * runs in every case, so without stored info the screen just closes.
     */
    private fun onResendClick(view: View) {
        appCore?.let { core ->
            core.getAppDoc()?.let { doc ->
                doc.mOrderCardPayRequestInfo?.let { payInfo ->

                    val intent = Intent(this, CardPayResultActivity::class.java).apply {
                        // True only when the stored pay type code is 2.
                        putExtra(
                            getString(R.string.key_boolean),
                            (payInfo.pay_type_cd == 2)
                        )
                        putExtra(getString(R.string.key_id), ObjOrderCardPayRequestInfo.VAN_NICE_PG)
                        putExtra(getString(R.string.key_installment), payInfo.installment)
                        // The pay type is always 0 here, whatever the stored request holds.
                        putExtra(
                            getString(R.string.key_pay_type),
                            0
                        )
                    }

                    startActivity(intent)
                }
            }
        }

        finish()
    }

    /**
     * owner의 lifecycleScope에서 주어진 context로 block을 실행한다.
     */
    private fun launchInLifecycle(
        owner: LifecycleOwner,
        mainContext: CoroutineContext,
        block: suspend CoroutineScope.() -> Unit
    ) {
        // The job is tied to the owner's lifecycle scope and is cancelled when the owner is
        // destroyed.
        owner.lifecycleScope.launch(context = mainContext, block = block)
    }

    /**
     * Progress is set to 4 before the NiceResult is kept in the app document, where it stays after
     * this screen finishes.
     */
    internal fun finishWithResult(orderId: Long, isDone: Boolean, isFinish: Boolean) {
        viewModel.setTextProgress(4)
        appCore.getAppDoc().mNiceResult = NiceResult(orderId, isDone, isFinish)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.btnResendPayment.setOnClickListener(::onResendClick)

        launchInLifecycle(this, viewModel.mainContext()) {
            // collectLatest cancels handling of an earlier value when a newer one arrives.
            viewModel.resultApiFlow.collectLatest { resultApi ->
                when (resultApi) {
                    is ResultApi.Loading -> {
                        displayLoading(true)
                    }
                    is ResultApi.Success -> {
                        displayLoading(false)
                        val cur = resultApi.data
                        if (cur.ret_msg.isNotBlank())
                            appCore.showToast(cur.ret_msg)

                        // Same mapping as the order collector: isDone only for ret_val 2L,
                        // isFinish only for ret_flag 1.
                        finishWithResult(cur.ret_key, cur.ret_val == 2L, cur.ret_flag == 1)
                    }
                    is ResultApi.ApiError -> {
                        displayLoading(false)
                        // Every API error goes to NiceErrorDialogListener; there is no special
                        // case for code -1 as in CardPayResultOrderCollector.
                        showMessageBox(resultApi.message, NiceErrorDialogListener(this@ReceiveNicePG))
                    }
                    else -> {
                        displayLoading(false)
                    }
                }
            }
        }

        launchInLifecycle(this, viewModel.mainContext()) {
            // PaymentProgressHandler acts as the collector for each progress value.
            viewModel.paymentProgress.collectLatest(PaymentProgressHandler(this@ReceiveNicePG))
        }
    }

    override fun onResume() {
        super.onResume()

        // With no intent or no data URI, nothing is read or saved on this resume.
        val cur = intent ?: return
        val uri = cur.data ?: return

        // Without stored request info the URI is left in place and nothing is shown.
        appCore.getAppDoc().mOrderCardPayRequestInfo?.let { info ->
            val pg = NicePG.getPayResultData(uri, info)
            val result = pg.getOrderCardPayResult(info, ObjOrderCardPayRequestInfo.VAN_NICE_PG)
            result.activity_result_message = pg.result_msg
            val resultInfo = OrderCardPayResult().apply { setData(result) }
            // The amount comes from the stored request, not from the link.
            binding.tvwPaymentAmount.text =
                "결제금액 : ${TsUtil.formatMoney(info.pay_amount)} 원"
            viewModel.insertData(resultInfo)
            // Once the result is being saved, the resend option is hidden.
            binding.btnResendPayment.visibility = View.GONE
            // The link's result is kept once: a later resume does not keep it again.
            cur.data = null
        }
    }

    override fun bindingInflater(inflater: LayoutInflater): ActivityCardPayResultBinding {
        return ActivityCardPayResultBinding.inflate(inflater)
    }
}

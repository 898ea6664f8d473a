/*
 * Runs one card payment screen. onCreate reads the pending request from appDoc, shows the amount,
 * wires the buttons, starts two collectors and, on a first creation only, starts the payment.
 * startPayment picks one of three paths by VAN: ask for a serial number, open a VAN_NICE_PG link,
 * or register the result receiver and send a terminal intent. saveOrderCardPayResult and
 * finishWithResult are public, taking the terminal's answer in and the server's outcome out.
 */
package norsaria.driver.mobileapp.ui.card

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.ActivityCardPayResultBinding
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayRequestInfo
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayResult
import norsaria.driver.mobileapp.tsutility.TsUtil

/**
 * Pays appDoc.mOrderCardPayRequestInfo on a card terminal: KIS and KOCES answer by broadcast, the
 * NICE PG by the ReceiveNicePG link. The answer is kept and sent; the result (key_id, key_order_done,
 * key_is_finish) goes back to the assign screen. Extras: key_boolean cancel, key_id the VAN,
 * key_installment, key_pay_type.
 */
@AndroidEntryPoint
class CardPayResultActivity : Hilt_CardPayResultActivity<ActivityCardPayResultBinding>() {
    val viewModel: CardPayViewModel by viewModels()
    /**
     * Created together with the activity, but registered only when a payment or resend starts, and
     * unregistered in onDestroy.
     */
    val onBroadcastReceiverKis = CardPayResultKisReceiver(this)
    val onBroadcastReceiverReSendKis = CardPayResultResendKisReceiver(this)
    /**
     * Uses the key_id extra when present, else the request's own van_company_id; it is 0 until
     * onCreate sets it.
     */
    private var vanCompanyId = 0

    override fun bindingInflater(inflater: LayoutInflater) = ActivityCardPayResultBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val info = appCore.appDoc.mOrderCardPayRequestInfo
        // With no pending request there is nothing to pay, so the screen closes before any
        // listener or collector is set up.
        if (info == null) {
            finish()
            return
        }
        vanCompanyId = intent.getIntExtra(getString(R.string.key_id), info.van_company_id)
        val isCancel = intent.getBooleanExtra(getString(R.string.key_boolean), false)
        binding.tvwPaymentAmount.text = getString(if (isCancel) R.string.text_card_cancel_amount else R.string.text_card_pay_amount,
            TsUtil.formatMoney(info.pay_amount), ObjOrderCardPayRequestInfo.getVanAppName(vanCompanyId))
        binding.btnStartPayment.setOnClickListener { startPayment() }
        binding.btnResendPayment.setOnClickListener { resendKisReceipt() }
        binding.btnClose.setOnClickListener { finish() }
        val collector = CardPayResultOrderCollector(this)
        // Both collectors live in lifecycleScope, so they end with the activity, and a recreated
        // activity subscribes again to the same view-model flows.
        lifecycleScope.launch(viewModel.mainContext()) { viewModel.resultApiFlow.collect { collector(it) } }
        lifecycleScope.launch(viewModel.mainContext()) {
            viewModel.paymentProgress.collect { binding.tvwPaymentProgress.setText(CardPayViewModel.progressText(it)) }
        }
        // Only on a fresh start: after recreation the request has already gone out, and calling
        // startPayment again would send the terminal a second one.
        if (savedInstanceState == null) startPayment()
    }

    /** Hands the payment to the terminal; KOCES first needs the terminal's serial number. */
    fun startPayment() {
        val info = appCore.appDoc.mOrderCardPayRequestInfo ?: return
        // Requests for VAN_KOCES carry serial_num, so a blank stored serial stops here and a
        // message box asks for it through an edit field.
        if (ObjOrderCardPayRequestInfo.VAN_KOCES == vanCompanyId && appCore.appDoc.mKocesSerialNumber.isBlank()) {
            val edit = EditText(this).apply { setHint(R.string.text_koces_serial) }
            showMessageBox(getString(R.string.text_koces_serial), "", getString(R.string.cancel), getString(R.string.ok),
                CardPayResultSerialNumberListener(edit, this), edit)
            return
        }
        // VAN_NICE_PG opens a link carrying the order, amount, installment and an encoded return
        // URL. Any other VAN gets a receiver plus a terminal intent, whose action depends on
        // whether the VAN is VAN_KOCES.
        val request = if (ObjOrderCardPayRequestInfo.VAN_NICE_PG == vanCompanyId) {
            Intent(Intent.ACTION_VIEW, Uri.parse("nicepg://pay?order_id=${info.order_id}&amount=${info.pay_amount}" +
                "&installment=${info.installment}&return_url=" + Uri.encode(getString(R.string.nice_pg_return_url))))
        } else {
            // Registered before the terminal is launched, so the answer cannot arrive with no
            // listener. RECEIVER_EXPORTED lets another app's broadcast reach it.
            ContextCompat.registerReceiver(this, onBroadcastReceiverKis, IntentFilter("co.kr.kisvan.konpay.result"), ContextCompat.RECEIVER_EXPORTED)
            terminalIntent(if (ObjOrderCardPayRequestInfo.VAN_KOCES == vanCompanyId) "kr.co.koces.kpay.request" else "kr.co.kisvan.kismobile.request", info)
        }
        launchTerminal(request, 1)
    }

    /** The terminal asked (T001) for the receipt to be sent again. */
    fun resendKisReceipt() {
        val info = appCore.appDoc.mOrderCardPayRequestInfo ?: return
        ContextCompat.registerReceiver(this, onBroadcastReceiverReSendKis,
            IntentFilter("response.kispay.resend.receipt").apply { addAction("kr.co.kisvan.kismobile.response") }, ContextCompat.RECEIVER_EXPORTED)
        launchTerminal(terminalIntent("kr.co.kisvan.kismobile.resend", info), 2)
    }

    /**
     * pay_type_cd 2 is sent as "cancel" and every other code as "approval", so pay_type_cd 1 gives
     * "approval". The original approval number and date are sent with every request.
     */
    private fun terminalIntent(action: String, info: ObjOrderCardPayRequestInfo) = Intent(action)
        .putExtra("pay_type", if (2 == info.pay_type_cd) "cancel" else "approval").putExtra("amount", info.pay_amount)
        .putExtra("tax_free_amount", info.tax_free_amount).putExtra("installment", info.installment)
        .putExtra("org_approval_num", info.org_approval_num).putExtra("org_approval_date", info.org_approval_date)
        .putExtra("serial_num", appCore.appDoc.mKocesSerialNumber)

    private fun launchTerminal(request: Intent, progress: Int) {
        // Progress moves to the given step only after startActivity returns. If no app handles the
        // intent, the step is left unchanged and an error naming the VAN's app is shown instead.
        try {
            startActivity(request)
            viewModel.setTextProgress(progress)
        } catch (e: ActivityNotFoundException) {
            showMessageBox(String.format(getString(R.string.failed_card_open_app), ObjOrderCardPayRequestInfo.getVanAppName(vanCompanyId)))
        }
    }

    fun saveOrderCardPayResult(result: ObjOrderCardPayResult) {
        binding.tvwPaymentResult.text = result.activity_result_message ?: result.result_msg
        viewModel.saveOrderCardPayResult(result)
    }

    /** The server kept the payment: the assign screen completes the order (isDone) or leaves it (isFinish). */
    fun finishWithResult(orderId: Long, isDone: Boolean, isFinish: Boolean) {
        viewModel.setTextProgress(4)
        setResult(RESULT_OK, Intent().putExtra(getString(R.string.key_id), orderId)
            .putExtra(getString(R.string.key_order_done), isDone).putExtra(getString(R.string.key_is_finish), isFinish))
        finish()
    }

    override fun onDestroy() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered, which happens when no payment or resend started. That is why each receiver
        // is tried on its own.
        for (receiver in listOf(onBroadcastReceiverKis, onBroadcastReceiverReSendKis)) {
            try {
                unregisterReceiver(receiver)
            } catch (e: IllegalArgumentException) {
                // not registered
            }
        }
        super.onDestroy()
    }
}

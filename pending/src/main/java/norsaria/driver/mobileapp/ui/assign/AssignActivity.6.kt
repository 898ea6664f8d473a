package norsaria.driver.mobileapp.ui.assign

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.custom.CustomDialogListener
import norsaria.driver.mobileapp.custom.CustomToastView
import norsaria.driver.mobileapp.databinding.ActivityAssignBinding
import norsaria.driver.mobileapp.event.AppEvent
import norsaria.driver.mobileapp.model.DialogItem
import norsaria.driver.mobileapp.model.DriverFind
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayApprovalList
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayRequestInfo
import norsaria.driver.mobileapp.`object`.ObjOrderDetail
import norsaria.driver.mobileapp.tsutility.FormatterUtil
import norsaria.driver.mobileapp.ui.OrderDupActivity
import norsaria.driver.mobileapp.ui.adapter.RecycleViewBindOrderListAdapter
import norsaria.driver.mobileapp.ui.assign.adapter.DlgApprovalCancelAdapter
import norsaria.driver.mobileapp.ui.assign.adapter.FloatingMenuAdapter
import norsaria.driver.mobileapp.ui.assign.adapter.PaySpinnerAdapter
import norsaria.driver.mobileapp.ui.assign.model.OrderCheck
import norsaria.driver.mobileapp.ui.assign.model.OrderCheck.OrderFabMenu
import norsaria.driver.mobileapp.ui.assign.model.OrderCheck.OrderFabMenu.*
import norsaria.driver.mobileapp.ui.sign.SignatureActivity

@AndroidEntryPoint
class AssignActivity : BaseActivity<ActivityAssignBinding>(R.layout.activity_assign), DPTMap.DPTMapListener, GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCameraIdleListener {
    private val assignViewModel: AssignViewModel by viewModels()

    private var isAssign = false

    private val rvBindOrderAdapter: RecycleViewBindOrderListAdapter by lazy { RecycleViewBindOrderListAdapter() }
    private lateinit var signLauncher: ActivityResultLauncher<Intent>

    companion object {
        // A cancelled signature does nothing. On RESULT_OK the signature is marked complete first,
        // then a remaining card amount triggers the card pay info request instead of finishing the
        // order. selOrderDetail must hold a value here, or the !! throws.
        private fun onSignResult(activity: AssignActivity, result: ActivityResult) {
            if(result.resultCode == RESULT_OK){
                activity.assignViewModel.setSignComplete()
                if(OrderCheck.isNeedCardPayAmount(activity.assignViewModel.selOrderDetail.value!!.customerPayTypeCd,
                    activity.assignViewModel.selOrderDetail.value!!.customerPayRemainAmount)){
                    activity.assignViewModel.requestCardPayInfoGet()
                }else{
                    activity.requestOrderDone()
                }
            }
        }

        // This is attached only to the card button, so the VAN spinner shows only while card is
        // checked and the dialog takes a payment amount. Unchecking card hides it.
        private fun onPayTypeChecked(payDialogItem: AppEvent.PayDialog, spinnerVanCompany: AppCompatSpinner, button: CompoundButton, z: Boolean){
            if (z && payDialogItem.isPayAmount) {
                spinnerVanCompany.visibility = View.VISIBLE
            } else {
                spinnerVanCompany.visibility = View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.model = ActivityAssignViewModel(binding, this, appCore, this)
        binding.onReceiptCheck = View.OnClickListener {
            // The receipt list request is only sent here. ReceiptListActivity starts right away
            // without waiting for the reply.
            if(appCore.appDoc.receiptList.isEmpty()){
                appCore.sendRequest(AppEvent.Event(ThreadMsg.ORDER_RECEIPT_LIST_REQUEST))
            }
            val intent = Intent(this, ReceiptListActivity::class.java).apply {
                putExtra(getString(R.string.key_order_num), binding.model?.orderNum?.get())
                putExtra(getString(R.string.key_is_cash_bill),binding.model?.orderDetail?.get()?.isCashBill)
                putExtra(getString(R.string.key_is_tax_bill), binding.model?.orderDetail?.get()?.isTaxBill)
                putExtra(getString(R.string.key_is_card_bill), binding.model?.orderDetail?.get()?.isCardBill)
                putExtra(getString(R.string.key_is_mobile_bill), binding.model?.orderDetail?.get()?.isMobileBill)
                putExtra(getString(R.string.key_exchange_bill_publish), binding.model?.isBusinessUser?.get())
            }
            startActivityWithFadeInOut(intent)
        }

        lifecycleScope.launch {
            // receiveAsFlow hands each channel element to exactly one collector, so an event taken
            // here is not seen by other collectors of AppEvent.listener. Collection stops when the
            // lifecycle scope is cancelled.
            AppEvent.listener.receiveAsFlow().collect { event ->
                handleAppEvent(event)
            }
        }

        //Print Button
        binding.btnPrintInfo.setOnClickListener {
            // A printer counts as selected only when both the MAC address and the name are
            // non-empty.
            if (appCore.appDoc.selectedDeviceMacAddress != "" && appCore.appDoc.selectedPrinterName != "") {
                if (binding.model!!.orderNum.get() != null && binding.model!!.orderNum.get()!!.isNotEmpty()) {
                    // Only the value 1 picks the company layout; every other value prints the
                    // driver layout.
                    if(appCore.appDoc.isUseRcvPrint == 1){
                        printOrderInfo(PrintDoc.PRINT_ORDER_COMPANY)
                    }else{
                        printOrderInfo(PrintDoc.PRINT_ORDER_DRIVER)
                    }
                }else{
                    CustomToastView.show(this,getString(R.string.not_exist_print_info))
                }
            } else {
                CustomToastView.show(this, getString(R.string.not_selected_printer), 0)
            }
        }
        // registerForActivityResult has to run before the activity reaches STARTED, which is why
        // it is registered in onCreate.
        signLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onSignResult(this,it)
        }
    }

    override fun onBackPressed() {
        // The assignment is finished before super, because super may destroy the activity.
        assignViewModel.finishAssign()
        super.onBackPressed()
    }

    private fun handleAppEvent(event: AppEvent) {
        when (event) {
            is AppEvent.Event -> {
                // Codes are matched as literals, and any code not listed is ignored.
                when (event.num) {
                    1002 -> {
                        sendBaechaCancel()
                    }
                    2002 -> {
                        requestOrderDone()
                    }
                    2001 -> {
                        actionCallWithConfirmDlg(event.message)
                    }
                    1011 -> {
                        showMessageBox(event.retMsg, object : CustomDialogListener {
                            override fun onOkClickListener() {
                                TODO("Not yet implemented")
                            }

                            override fun onCancelClickListener() {
                            }

                            override fun onCenterClickListener() {
                                // do nothing
                            }

                        })
                    }
                    1009 -> {
                        // Hide the loading indicator before finishing, so it is not left up.
                        displayLoading(false)
                        finishAssignAndExit()
                    }
                }
            }
            is AppEvent.EventList -> {
                // These casts are unchecked. The sender must put DriverFind.DriverItem elements
                // under 2003 and DialogItem elements under every other code, or a
                // ClassCastException surfaces later when an element is read.
                if(event.num == 2003){
                    showSelectDriverList(event.list as List<DriverFind.DriverItem>)
                }else{
                    showListDialog(event.num, event.list as List<DialogItem>)
                }
            }
            is AppEvent.createMessageBox -> {
                displayLoading(false)
                showMessageDialog(event.title, event.content, event.cancel, event.ok,
                    if (event.isFinish) {
                        object : CustomDialogListener {
                            override fun onOkClickListener() {
                                sendBaechaCancel()
                            }

                            override fun onCancelClickListener() {
                                // do nothing
                            }

                            override fun onCenterClickListener() {
                                // do nothing
                            }

                        }
                    } else {
                        event.event
                    })
            }
            is AppEvent.Toast -> {
                CustomToastView.show(this, event.message, event.duration)
            }
            is AppEvent.StartActivityExtras -> {
                startActivityWithFadeInOut(event.cls, event.extras)
            }

            is AppEvent.PayDialog -> {
                showPayDialog(event)
            }

            else -> {}
        }
    }

    /**
     * Builds and shows the payment dialog. Its edit fields, watchers and button listener share
     * state through IntRef holders, because lambdas and listener objects cannot reassign local
     * vals.
     */
    private fun showPayDialog(payDialogItem: AppEvent.PayDialog) {
        val dlgLayout = LayoutInflater.from(this).inflate(R.layout.layout_input_payment, null)

        val layPayAmount = dlgLayout.findViewById<LinearLayout>(R.id.layPayAmount)
        val edtPayAmount = dlgLayout.findViewById<EditText>(R.id.edtPayAmount)
        val spinnerInstallment = dlgLayout.findViewById<AppCompatSpinner>(R.id.spinnerInstallment)
        val layInstallment = dlgLayout.findViewById<LinearLayout>(R.id.layInstallment)

        val tvwPaymentList = dlgLayout.findViewById<TextView>(R.id.tvwPaymentList)
        val rvPaymentList = dlgLayout.findViewById<RecyclerView>(R.id.rvPaymentList)
        val tvwPayCancelHint = dlgLayout.findViewById<TextView>(R.id.tvwPayCancelHint)

        val edtCustomerCost = dlgLayout.findViewById<EditText>(R.id.edtCustomerCost)
        val edtRemainPayAmount = dlgLayout.findViewById<EditText>(R.id.edtRemainPayAmount)
        val rbPaymentTypePrepay = dlgLayout.findViewById<AppCompatRadioButton>(R.id.rbPaymentTypePrepay)
        val rbPaymentTypeCard = dlgLayout.findViewById<AppCompatRadioButton>(R.id.rbPaymentTypeCard)
        val rbPaymentTypeCash = dlgLayout.findViewById<AppCompatRadioButton>(R.id.rbPaymentTypeCash)
        val spinnerVanCompany = dlgLayout.findViewById<AppCompatSpinner>(R.id.spinnerVanCompany)

        edtCustomerCost.isEnabled = payDialogItem.isEditCustomerCost
        rbPaymentTypeCard.isEnabled = payDialogItem.isEditCustomerPayTypeCd
        rbPaymentTypeCash.isEnabled = payDialogItem.isEditCustomerPayTypeCd
        // The VAN choice can be changed only when there is more than one VAN to pick from.
        spinnerVanCompany.isEnabled = 1 < payDialogItem.vanList.count()

        // 결제내역
        if(0 < payDialogItem.payList.count()){
            // 취소 가능한 결제내역 있음
            rvPaymentList.visibility = View.VISIBLE
            tvwPayCancelHint.visibility = View.VISIBLE
            tvwPaymentList.visibility = View.VISIBLE
        }else{
            // 취소 가능한 결제내역 없음
            rvPaymentList.visibility = View.GONE
            tvwPayCancelHint.visibility = View.GONE
            tvwPaymentList.visibility = View.GONE
        }

        // 편집 가능 여부에 따라 가시/비가시
        if(payDialogItem.isPayDone || !payDialogItem.isPayAmount){
            edtPayAmount.visibility = View.GONE
            layInstallment.visibility = View.GONE
            layPayAmount.visibility = View.GONE
            spinnerVanCompany.visibility = View.GONE
        }

        // shared with the watchers, selection listeners and the dialog button listener
        val customerCost = Ref.IntRef().apply { element = payDialogItem.customerCost }
        val remainCost = Ref.IntRef().apply { element = payDialogItem.remainCost }

        // 실지불 금액에 텍스트변경기 대입
        if(payDialogItem.isPayAmount) {
            // The watchers are attached before the setText calls below, so the initial values pass
            // through them as well.
            val payTextWatcher = AmountTextWatcher(edtPayAmount, remainCost, layInstallment)
            edtPayAmount.addTextChangedListener(payTextWatcher)
        }
        // 배차금액에 텍스트변경기 대입
        if(payDialogItem.isEditCustomerCost) {
            val costTextWatcher = CustomerCostTextWatcher(edtCustomerCost, customerCost, payDialogItem, edtPayAmount, remainCost, edtRemainPayAmount, layInstallment)
            edtCustomerCost.addTextChangedListener(costTextWatcher)
        }

        edtCustomerCost.setText(FormatterUtil.convertCommaNumber(payDialogItem.customerCost).toString())
        edtRemainPayAmount.setText(FormatterUtil.convertCommaNumber(payDialogItem.remainCost).toString())
        // The pay amount starts as the full remaining cost; it stays empty when no amount is
        // taken.
        if(payDialogItem.isPayAmount) {
            edtPayAmount.setText(FormatterUtil.convertCommaNumber(payDialogItem.remainCost).toString())
        }else{
            edtPayAmount.setText("")
        }

        // The listener is set before the initial check below, so checking card at startup already
        // shows the VAN spinner.
        rbPaymentTypeCard.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            onPayTypeChecked(payDialogItem, spinnerVanCompany, buttonView, isChecked)
        }
        // Any code other than 0 or 1 selects prepay.
        when (payDialogItem.customerPayTypeCd) {
            0 -> {
                // 0 : 현금, 1 : 카드, 2: 선불
                rbPaymentTypeCash.isChecked = true
            }
            1 -> {
                rbPaymentTypeCard.isChecked = true
            }
            else -> {
                rbPaymentTypePrepay.isChecked = true
            }
        }

        val pos = Ref.IntRef()
        val installmentList = ArrayList<String>()
        // values() returns constants in declaration order, so a spinner position equals the
        // Installment ordinal.
        for (item in OrderCheck.Installment.values()) {
            installmentList.add(item.typeString)
        }

        // 할부개월수 콤보박스 초기화
        val adapter = PaySpinnerAdapter(this, R.layout.item_component_installment_spinner, installmentList)
        spinnerInstallment.adapter = adapter
        spinnerInstallment.onItemSelectedListener = InstallmentSelectListener(pos)

        val vanKey = Ref.IntRef()
        // -1 means no VAN is preselected, and vanKey then stays 0. Any other value must be a valid
        // index into vanList.
        if(-1 < payDialogItem.selVanPos) {
            vanKey.element = payDialogItem.vanList[payDialogItem.selVanPos].key
        }

        // VAN사 콤보박스 초기화
        var vanList = ArrayList<String>()
        for(valueItem in payDialogItem.vanList){
            vanList.add(valueItem.value)
        }
        val vanAdapter = PaySpinnerAdapter(this, R.layout.item_component_installment_spinner, vanList)
        spinnerVanCompany.adapter = vanAdapter
        spinnerVanCompany.onItemSelectedListener = VanSelectListener(vanKey, payDialogItem)
        spinnerVanCompany.setSelection(payDialogItem.selVanPos)

        val payDialog = createMessageBox(getString(R.string.cardPayChange), "",
            if(payDialogItem.isPayDone){
                null
            }else{
                getString(R.string.close)
            }
            ,
            if(payDialogItem.isPayDone){
                getString(R.string.close)
            }else{
                if(payDialogItem.isPayAmount){
                    getString(R.string.text_pay)
                }else{
                    getString(R.string.text_change)
                }
            },
            PayDialogButtonListener(payDialogItem, edtPayAmount, edtCustomerCost,rbPaymentTypeCard,rbPaymentTypeCash,
                                    this,vanKey, spinnerVanCompany, remainCost, pos),dlgLayout)

        // When createMessageBox returns null, nothing is shown, but the payment list adapter is
        // still set up.
        payDialog?.show()

        val dlgAdapter = DlgApprovalCancelAdapter(payDialogItem.payList){
            // The VAN package and app name are chosen by the approval's company id, so each listed
            // payment is handled through its own VAN app.
            val key = ObjOrderCardPayRequestInfo.getVanAppPackage(it.payRequestCategoryCompanyId)
            val appName = ObjOrderCardPayRequestInfo.getVanAppName(it.payRequestCategoryCompanyId)

            val isVanInstalled = checkCardAppInstalled(key, appName)

            // The change is requested only when that VAN app is installed; otherwise the click
            // just closes the dialog.
            if(isVanInstalled){
                assignViewModel.requestOrderPayChange(false, -1,
                    false, it.payTypeCode,
                    true, it.payRequestAmount,
                    -1, it.payRequestTaxFreeAmount,
                     if(it.resInstallment != null){
                         if(it.resInstallment.toIntOrNull() != null){
                             it.resInstallment.toInt()
                         }else{
                             0
                         }
                     }else{
                         0
                     }, it.payRequestCategoryCompanyId,
                    ObjOrderCardPayApprovalList.Item().apply {
                        nid = it.nid
                        order_id = it.orderId
                        pay_type_category = it.payTypeCategory
                        pay_request_category_company_id = it.payRequestCategoryCompanyId
                        pay_request_type_cd = it.payRequestTypeCd
                        product_name = it.productName
                        card_name = it.cardName
                        pay_request_amount = it.payRequestAmount
                        pay_request_tax_free_amount = it.payRequestTaxFreeAmount
                        res_tran_num = it.resTranNum
                        res_tran_serial_num = it.resTranSerialNum
                        product_cost = it.productCost
                        pay_request_tax_amount = it.payRequestTaxAmount
                        res_acquirer_name = it.resAcquirerName
                        res_installment = it.resInstallment
                        res_approval_num = it.resApprovalNum
                        res_approval_date = it.resApprovalDate
                        res_org_approval_num = it.resOrgApprovalNum
                        is_use_dup_check = it.isUseDupCheck
                        dupKey = it.dupKey
                    })
            }

            // The dialog closes on every click, whether the request was sent or not.
            payDialog?.dismiss()
        }
        rvPaymentList.adapter = dlgAdapter
        dlgAdapter.notifyDataSetChanged()
    }


    /**
     * Built on first access. If getFabMenuList returns null, that first access throws.
     */
    private val floatingMenuAdapter: FloatingMenuAdapter by lazy { OrderCheck.OrderFabMenu.getFabMenuList()?.let { FloatingMenuAdapter(it, this) }!! }
    
    private fun onFabMenuSelected(item: OrderFabMenu){
        when(item){
            FAB_ORDER_RECEIPT_LIST -> {
                showReceiptList()
            }
            FAB_ORDER_PICKUP_PLAN_TIME -> {
                showPlanDateDialog()
            }
            FAB_ORDER_COMPANY_USER_CONTACT_NUM -> {
                assignViewModel.requestOrderCompanyUserContact()
            }
            FAB_DRIVER_COMPANY_USER_CONTACT_NUM -> {
                assignViewModel.requestDriverCompanyUserContact()
            }
            FAB_ORDER_DRIVER_MEMO -> {
                clickReportInput()
            }
            FAB_ORDER_DRIVER_BAECHA -> {
                assignViewModel.requestDriverList()
            }
            FAB_ORDER_ACCIDENT -> {
                clickAccident()
            }
            FAB_ORDER_ARV_LOCATE_CHANGE -> {
                showArvLocateChangeDialog()
            }
            FAB_ORDER_SHOP_COST_DISCOUNT -> {
                clickShopCostDiscount()
            }

            FAB_ORDER_COPY -> {
                // A fresh ObjOrderDetail is filled from the selected order, so the copy does not
                // share the instance held by the view model.
                appCore.appDoc.selDupOrder = ObjOrderDetail()
                appCore.appDoc.selDupOrder.setData(assignViewModel.selOrderDetail.value!!)

                val intent = Intent(appCore.getAppCurrentActivity(), OrderDupActivity::class.java)
                // The copy screen is started from the app's current activity before this one
                // finishes. getAppCurrentActivity must not be null here.
                appCore.getAppCurrentActivity()!!.startActivityWithFadeInOut(intent)
                finishAssignAndExit()
            }

            FAB_ORDER_RE_SIGNATURE -> {
                // This starts through startActivityWithFadeInOut rather than signLauncher, so its
                // result never reaches onSignResult.
                val intent = Intent(this, SignatureActivity::class.java)
                intent.putExtra(getString(R.string.key_id), assignViewModel.selOrderDetail.value!!.orderId)
                intent.putExtra(getString(R.string.key_order_num),assignViewModel.selOrderDetail.value!!.orderNum)
                startActivityWithFadeInOut(intent)
            }

            FAB_IS_DPT_LOCATE_COPY -> {
                // false copies the departure location, and true below copies the arrival.
                onClickArriveClipBoardCopy(false)
            }
            FAB_IS_ARV_LOCATE_COPY -> {
                onClickArriveClipBoardCopy(true)
            }

            else -> {}
        }
    }

    /**
     * Finish the assignment in the view model before closing, the same order onBackPressed uses.
     */
    private fun finishAssignAndExit(){
        assignViewModel.finishAssign()
        finish()
    }

}

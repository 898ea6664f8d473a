package norsaria.driver.mobileapp.ui.assign

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.runBlocking
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.custom.CustomDialogListener
import norsaria.driver.mobileapp.databinding.ActivityAssignBinding
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.`object`.ObjLoginInfoHttp
import norsaria.driver.mobileapp.`object`.ObjOrder
import norsaria.driver.mobileapp.tsutility.TsUtil

@AndroidEntryPoint
class AssignActivity : Hilt_AssignActivity<ActivityAssignBinding>() {

    private fun bindOrder(item: OrderModel.Order) {
        // An order id of zero or less means there is no order to show, and the views keep whatever
        // they held before.
        if(0 < item.orderId){
            val loginInfo = getAppCore().getAppDoc().mLoginInfoHttp

            val companyAppFlag = loginInfo.company_driver_app_config_flag
            val companyConfigFlag = loginInfo.company_driver_config_flag
            val driverConfigFlag = loginInfo.driver_config_flag

            binding.tvwOrderNum.text = item.orderNum
            binding.tvwOrderState.text = getString(ObjOrder.getStateStringId(item.stateCd))

            if(0 < (item.extraFlag and ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_RESPONSIBILITY_CALL.value)){
                binding.ivwOrderResponsibilityCall.visibility = View.VISIBLE
            }else{
                binding.ivwOrderResponsibilityCall.visibility = View.GONE
            }

            binding.tvwShopName.text = item.shopName
            // The departure address always passes 0 for the flags. Only the arrival address passes
            // the order's extraFlag.
            binding.tvwDptLocate.text = assignViewModel.getAddressType(
                    item.dptLocateName,
                    item.dptLocateAddress,
                    item.dptLocateAlternativeAddress,
                    item.dptLocateMemo, 0)
            binding.tvwShopRequestTime.text = assignViewModel.getShopRequestTime(item.shopRequestTime)
            binding.tvwShopCost.text = item.getCalculationShopCost()

            binding.tvwArvLocate.text = assignViewModel.getAddressType(
                item.arvLocateName,
                item.arvLocateAddress,
                item.arvLocateAlternativeAddress,
                item.arvLocateMemo,
                item.extraFlag)

            // A cash order needs all three: a positive customer cost, the cash pay type, and the
            // driver flag for collecting cash.
            var isCashOrder = false
            // cash order whose customer cost the driver collects
            if (0 < item.customerCost && ObjOrder.CUSTOMER_PAY_TYPE.CASH.value == item.customerPayTypeCd
                && 0 < (item.driverOrderFlag and ObjOrder.DRIVER_ORDER_FLAG.CASH_ORDER_RECV_DIRVER_CASH.value)
            ) {
                isCashOrder = true
            } else {
                isCashOrder = false
            }
            binding.tvwShopRequestMemo.text = item.shopRequestMemo

            if (isCashOrder == true) {
                // Same state and flag test as the pay type view below. When both hold, the
                // cash-collection label stays hidden even for a cash order.
                if ((item.stateCd in 2 until 4) && 0 < companyAppFlag.and(ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.HIDE_ORDER_CUSTOMER_PAY_TYPE_CD.value)) {
                    binding.tvwRecvDriverCash.visibility = View.GONE
                } else {
                    binding.tvwRecvDriverCash.visibility = View.VISIBLE
                }
            } else {
                binding.tvwRecvDriverCash.visibility = View.GONE
            }

            // States 2 and 3 with the company's HIDE_ORDER_CUSTOMER_PAY_TYPE_CD flag show only the
            // formatted customer cost and leave the background unchanged. A zero cost hides the
            // view, and this branch never makes it visible again.
            if (item.stateCd in 2 until 4 && 0 < companyAppFlag.and(ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.HIDE_ORDER_CUSTOMER_PAY_TYPE_CD.value)) {
                if(item.customerCost == 0){
                    binding.tvwCustomerPayTypeCd.visibility = View.GONE
                }else{
                    binding.tvwCustomerPayTypeCd.text = TsUtil.formatMoney(item.customerCost)
                }
            } else {
                // Outside the hidden case, the pay type text and its background drawable are both
                // chosen from the order's pay type.
                binding.tvwCustomerPayTypeCd.text = item.getCustomerPayTypeString(isCashOrder)
                val drawable = ContextCompat.getDrawable(this, item.geCustomerPayTypeDrawableID())
                binding.tvwCustomerPayTypeCd.background = drawable
            }

            // withAlochol is shown only when the order needs a completion signature.
            if ( 0 < (item.extraFlag and ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_IS_NEED_COMPLETE_SIGN.value)) {
                binding.withAlochol.visibility = View.VISIBLE
            } else {
                binding.withAlochol.visibility = View.GONE
            }

            when (item.stateCd) {
                2, 3 -> {
                    // order can still be assigned
                    binding.btnOrderAssign.visibility = View.VISIBLE

                    // Elapsed whole minutes since dateTicks2, truncated by integer division,
                    // subtracted from the shop's requested time. Example: shopRequestTime 30 and
                    // dateTicks2 659 seconds ago gives 659 / 60 = 10, so 20 is shown. The result
                    // goes negative once the requested time has passed.
                    val currentTimeSec: Int = TsUtil.getCurrentTimeStampSecond()
                    val nDiffTime: Int = (currentTimeSec - item.dateTicks2) / 60
                    val nRemainTime: Int = item.shopRequestTime - nDiffTime

                    // minutes left of the shop's requested time
                    binding.tvwShopRemainTime.text = nRemainTime.toString() + " \ubd84"
                    binding.tvwShopRemainTime.visibility = View.VISIBLE
                    binding.orderState4.visibility = View.GONE

                    // While the timer holds a positive number of seconds, it is appended to the
                    // assign button label.
                    if (assignViewModel.getTimerStateCheckSec().value > 0) {
                        binding.btnOrderAssign.text = String.format("%s %d", getString(norsaria.driver.mobileapp.R.string.assign), assignViewModel.getTimerStateCheckSec().value)
                    } else {
                        binding.btnOrderAssign.text = getString(norsaria.driver.mobileapp.R.string.assign)
                    }

                    if (assignViewModel.isAutoOrderFlow().value) {
                        binding.toolbarTitle.text = getString(R.string.title_activity_recommend_assign)
                    }else{
                        binding.toolbarTitle.text = getString(R.string.title_activity_order_baecha)
                    }

                    // height of the assign and cancel buttons
                    val nButtonSize: Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, assignViewModel.getButtonSize().toFloat(), resources.displayMetrics).toInt()
                    // The params are assigned back so the button picks up the new height. Changing
                    // the height field alone does not relayout the view.
                    run {
                        val params: ViewGroup.LayoutParams = binding.btnOrderAssign.layoutParams
                        params.height = nButtonSize
                        binding.btnOrderAssign.layoutParams = params
                    }
                    run {
                        val params: ViewGroup.LayoutParams = binding.btnOrderCancel.layoutParams
                        params.height = nButtonSize
                        binding.btnOrderCancel.layoutParams = params
                    }

                    setToolbarTitleCentered(true)

                    // These detail sections are hidden while the order is still open for
                    // assignment.
                    binding.containerExtraDataString.visibility = View.GONE
                    binding.tvwDriverOrderFee.visibility = View.GONE
                    binding.tvwShopPlanPickUpTime.visibility = View.GONE
                    binding.tvwReportInfo.visibility = View.GONE
                    binding.tvwReportInfoInput.visibility = View.GONE
                    binding.viewLine5.visibility = View.GONE
                    binding.tvwAccidentInfo.visibility = View.GONE
                    binding.containerOrderTime.visibility = View.GONE
                    binding.btnPhoto.visibility = View.GONE
                    // The row is hidden when either the app option bit or the company's
                    // DISABLE_APP_PLAN_PICK_TIME flag is set.
                    binding.layPlanPickup.visibility = if (0 < getAppCore().getAppDoc().mOption
                            .and(0x400000) || 0 < companyConfigFlag
                            .and(ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.DISABLE_APP_PLAN_PICK_TIME.value)
                    ) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }

                    binding.fabOrderQuickMenu.visibility = View.VISIBLE
                    binding.tvwCompanyUserContactNum.visibility = View.GONE
                    binding.ivwCompanyUserCall.visibility = View.GONE
                    binding.viewLineCompanyUserContact.visibility = View.GONE
                }
                // From state 4 on, the remaining-time text is hidden and the company user contact
                // row is shown.
                4 -> {
                    binding.tvwShopRemainTime.visibility = View.GONE
                    binding.fabOrderQuickMenu.visibility = View.VISIBLE
                    binding.tvwCompanyUserContactNum.visibility = View.VISIBLE
                    binding.ivwCompanyUserCall.visibility = View.VISIBLE
                    binding.viewLineCompanyUserContact.visibility = View.VISIBLE
                }
                5, 6 -> {
                    binding.tvwShopRemainTime.visibility = View.GONE
                    binding.fabOrderQuickMenu.visibility = View.VISIBLE
                    binding.tvwCompanyUserContactNum.visibility = View.VISIBLE
                    binding.ivwCompanyUserCall.visibility = View.VISIBLE
                    binding.viewLineCompanyUserContact.visibility = View.VISIBLE
                }
                else -> {
                    // Any state other than 2 to 6 ends this screen.
                    finishAssignAndExit()
                }
            }
        }
    }

    /*
        Applies the configured detail text size and color to the order views.
     */
    private fun applyDetailTextStyle() {
        // Without an AppCore instance, all styling is skipped.
        if (AppCore.getInstance() != null) {
            val textSize = AppCore.getInstance().appDoc.mDetailTextSize
            // Zero or less keeps the sizes from the layout.
            if (0 < textSize) {
                binding.tvwReportInfo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
                binding.tvwAccidentInfo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
                binding.tvwCardPayResult.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
                binding.tvwOrderState.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
                binding.tvwOrderNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
                binding.tvwOrderExtraInfo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
                binding.tvwDptLocate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
                binding.tvwShopName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
                binding.tvwShopRequestTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
                binding.tvwDriverOrderFee.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
                binding.tvwShopCost.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
                binding.tvwArvLocate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
                binding.tvwExternDataString.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
                binding.tvwShopRequestMemo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
                binding.tvwCustomerPayTypeCd.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
            }
            val textColor = AppCore.getInstance().appDoc.mOrderDetailTextColor
            // Zero keeps the layout colors, so a fully transparent color can never be applied
            // here.
            if (textColor != 0) {
                binding.tvwReportInfo.setTextColor(textColor)
                binding.tvwAccidentInfo.setTextColor(textColor)
                binding.tvwCardPayResult.setTextColor(textColor)
                binding.tvwOrderState.setTextColor(textColor)
                binding.tvwOrderNum.setTextColor(textColor)
                binding.tvwOrderExtraInfo.setTextColor(textColor)
                binding.tvwDptLocate.setTextColor(textColor)
                binding.tvwShopName.setTextColor(textColor)
                binding.tvwArvLocate.setTextColor(textColor)
                binding.tvwExternDataString.setTextColor(textColor)
                binding.tvwShopRequestMemo.setTextColor(textColor)
                binding.tvwShopPlanPickUpTime.setTextColor(textColor)
                binding.tvwOrderTimeState2.setTextColor(textColor)
                binding.tvwOrderTimeProgressState2.setTextColor(textColor)
                binding.tvwOrderTimeState4.setTextColor(textColor)
                binding.tvwOrderTimeProgressState4.setTextColor(textColor)
                binding.tvwOrderTimeState5.setTextColor(textColor)
                binding.tvwOrderTimeProgressState5.setTextColor(textColor)
                binding.tvwOrderTimeState6.setTextColor(textColor)
                binding.tvwOrderDateTimeState2.setTextColor(textColor)
                binding.tvwOrderDateTimeState4.setTextColor(textColor)
                binding.tvwOrderDateTimeState5.setTextColor(textColor)
                binding.tvwOrderDateTimeState6.setTextColor(textColor)
            }
        }
    }

    /**
     * The cast throws if the title's parent is not a ConstraintLayout. Each branch clears the
     * constraints the other branch sets, so switching back and forth leaves no conflicting
     * anchors.
     */
    private fun setToolbarTitleCentered(isCentered: Boolean) {
        val params: ViewGroup.LayoutParams = binding.toolbarTitle.layoutParams
        val layoutParams = params as ConstraintLayout.LayoutParams
        if (true == isCentered) {
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.startToEnd = ConstraintLayout.LayoutParams.UNSET
        } else {
            layoutParams.startToEnd = R.id.toolbar_btn_back
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
            layoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET
        }
        // Reassigning the params and requesting a layout applies the changed constraints.
        binding.toolbarTitle.layoutParams = layoutParams
        binding.toolbarTitle.requestLayout()
    }

    /**
     * The dialog opens only for a selected order with a positive id.
     */
    private fun showArvLocateChangeDialog() {
        val orderDetail = assignViewModel.selOrderDetail.value

        if(0 < orderDetail.orderId){
            val view = LayoutInflater.from(this).inflate(R.layout.layout_locate_change, null)
            val edtInputLocateName = view.findViewById<View>(R.id.edtInputLocateName) as AppCompatEditText
            val btnLocateSearch: View = view.findViewById<View>(R.id.btnLocateSearch) as AppCompatButton
            val tvwLocateSelectItem = view.findViewById<View>(R.id.tvwLocateSelectItem) as AppCompatTextView
            val edtInputLocateMemo = view.findViewById<View>(R.id.edtInputLocateMemo) as AppCompatEditText
            val recyclerLocateView = view.findViewById<View>(R.id.recyclerLocateView) as RecyclerView
            // Stays null until a search succeeds, so pressing OK without a successful search
            // passes null to changeArvLocate.
            var mapSearchItem: MapSearchInfoItem? = null

            edtInputLocateName.hint = orderDetail.arvLocateName
            edtInputLocateMemo.hint = orderDetail.arvLocateMemo

            val addressViewType = getAppCore().appDoc.mAddressViewType

            btnLocateSearch.setOnClickListener { view ->
                runBlocking(assignViewModel.ioContext()) {
                    val mapManager = MapSearchApiManager(this@AssignActivity)
                    // The first flag is true unless the address view type is -1. The second is
                    // true only for the normal TMap view type.
                    val searchList = mapManager.search(
                        (addressViewType != -1),
                        (addressViewType == TMapViewType.TMAP_VIEW_TYPE_NORMAL),
                        edtInputLocateName.text.toString())
                    if( !searchList.isNullOrEmpty() ){
                        // Only the first result is used, and only when it has a non-empty short
                        // address. Otherwise the label and mapSearchItem keep their previous
                        // values.
                        if( !(searchList.isNullOrEmpty()) && !(searchList[0].shortAddress.isNullOrEmpty())){
                            runOnUiThread {
                                tvwLocateSelectItem.text = searchList[0].shortAddress
                                mapSearchItem = searchList[0]
                            }
                        }
                    }
                }
            }

            showMessageBox(getString(R.string.dlg_title_change_arv_locate), "", getString(R.string.close), getString(R.string.ok),
                object : CustomDialogListener {
                    // Closing the dialog leaves the arrival location unchanged.
                    override fun onCancel() {
                    }

                    override fun onOk() {
                        // change the arrival location to the selected search result with the entered memo
                        assignViewModel.changeArvLocate(orderDetail, mapSearchItem, edtInputLocateMemo.text.toString())
                    }
                },
                view)
        }
    }

    private fun showAlert(
        title: String = getString(R.string.alert),
        content: String? = "",
        cancel: String? = null,
        center: String? = null,
        ok: String = getString(R.string.ok),
        event: CustomDialogListener? = null,
        view: View? = null,
        isCopy: Boolean = false
    ) {
        // No alert is opened once the activity is finishing.
        if (!isFinishing) {
            val appCore = getAppCore()
            // When there is no AppCore, no alert is shown.
            appCore?.onOpenAlert(
                this,
                title,
                content,
                cancel,
                center,
                ok,
                event,
                view,
                isCopy
            )
        }
    }

}

package norsaria.driver.mobileapp.ui.assign

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import com.skt.Tmap.TMapTapi
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.custom.CustomToastView
import norsaria.driver.mobileapp.databinding.ActivityAssignBinding

@AndroidEntryPoint
class AssignActivity : BaseActivity<ActivityAssignBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout's binding expressions need both variables set before any flow starts updating
        // them.
        binding.activity = this
        binding.vm = assignViewModel

        // These text views can hold long addresses and memos, so they are made to scroll inside
        // their fixed layout area.
        binding.tvwDptLocate.movementMethod = ScrollingMovementMethod.getInstance()
        binding.tvwArvLocate.movementMethod = ScrollingMovementMethod.getInstance()
        binding.tvwShopRequestMemo.movementMethod = ScrollingMovementMethod.getInstance()

        val orderId: Long = intent.getLongExtra(getString(R.string.key_id), 0L)
        val orderType: String? = intent.getStringExtra(getString(R.string.key_type))
        // A missing id extra reads as 0, so any non-positive id means there is no order to show.
        // The method returns before initData, the collectors and the listeners, so none of them
        // run for a screen that is closing.
        if(0L >= orderId) {
            finishAssignAndExit()
            return
        }

        // A missing type extra is passed on as an empty string, so initData never receives null.
        assignViewModel.initData(orderId, orderType ?: "")

        applyDetailTextStyle()

        // Each flow gets its own coroutine because collectLatest suspends for as long as the flow
        // is active. Collecting two flows in one block would mean the second is never reached.
        // collectLatest also cancels a handler that is still running when a newer value arrives,
        // so only the latest state is applied to the screen.
        this.launchInLifecycleScope(assignViewModel.mainContext()) {
            assignViewModel.eventFlow.collectLatest { evt -> EventFlowCollectorAction.invoke(evt, this@AssignActivity) }
        }

        this.launchInLifecycleScope(assignViewModel.mainContext()) {
            assignViewModel.timerStateCheckSec.collectLatest { isCheck -> TimerStateCheckAction.invoke(isCheck, this@AssignActivity) }
        }

        this.launchInLifecycleScope(assignViewModel.mainContext()) {
            assignViewModel.isAutoOrderFlow.collectLatest { isAuto -> AutoOrderAction.invoke(isAuto, this@AssignActivity) }
        }

        this.launchInLifecycleScope(assignViewModel.mainContext()) {
            assignViewModel.isAssignOrderFlow.collectLatest { isAssign -> AssignOrderAction.invoke(isAssign, this@AssignActivity) }
        }

        this.launchInLifecycleScope(assignViewModel.mainContext()) {
            assignViewModel.selOrderItem.collectLatest { orderItem -> SelOrderItemAction.invoke(orderItem, this@AssignActivity) }
        }

        this.launchInLifecycleScope(assignViewModel.mainContext()) {
            assignViewModel.selOrderDetail.collectLatest { orderItem -> SelOrderDetailAction.invoke(orderItem, this@AssignActivity) }
        }

        this.launchInLifecycleScope(assignViewModel.mainContext()) {
            assignViewModel.resultApiLoading.collectLatest { isLoading -> ResultApiLoadingAction.invoke(isLoading, this@AssignActivity) }
        }

        this.launchInLifecycleScope(assignViewModel.mainContext()) {
            assignViewModel.startCardPayFlow.collectLatest { isResult -> StartCardPayAction(isResult, this@AssignActivity) }
        }

        this.launchInLifecycleScope(assignViewModel.mainContext()) {
            assignViewModel.orderArrivePickupPlaceResultFlow.collectLatest { isResult ->
                OrderArrivePickupPlaceAction(isResult, this@AssignActivity)
            }
        }

        this.launchInLifecycleScope(assignViewModel.mainContext()) {
            assignViewModel.orderPackListFlow.collectLatest { packList -> OrderPackListAction(packList, this@AssignActivity) }
        }

        this.launchInLifecycleScope(assignViewModel.mainContext()) {
            assignViewModel.fabMenuListFlow.collectLatest { menuList -> FabMenuListAction(menuList, this@AssignActivity) }
        }

        this.launchInLifecycleScope(assignViewModel.mainContext()) {
            assignViewModel.orderReceiptListFlow.collectLatest { list -> OrderReceiptListAction(list, this@AssignActivity) }
        }

        this.launchInLifecycleScope(assignViewModel.mainContext()) {
            assignViewModel.isMapHideFlow.collectLatest { isHide -> MapHideAction(isHide, this@AssignActivity) }
        }

        binding.recyclerPackList.adapter = rvBindOrderAdapter
        binding.recyclerFabMenuView.adapter = floatingMenuAdapter

        binding.viewBtnBack.setOnClickListener { view -> OptClick.onRefreshOrderClick(this, view) }
        binding.btnOrderCancel.setOnClickListener { view -> OptClick.onRefreshListClick(this, view) }
        binding.withAlcoholLayout.setOnClickListener { view -> OptClick.onAlcoholWarningClick(this, view) }
        binding.tvwOrderBaechaCancel.setOnClickListener { view -> OptClick.onRunCancelClick(this, view) }
        binding.tvwOrderPickupCancel.setOnClickListener { view -> OptClick.onPickUpCancelClick(this, view) }
        binding.tvwOrderDoneCancel.setOnClickListener { view -> OptClick.onDoneToPickupCancelClick(this, view) }

        binding.btnPlanPickup05.setOnClickListener { view -> OptClick.onPlanTime5Click(this, view) }
        binding.btnPlanPickup10.setOnClickListener { view -> OptClick.onPlanTime10Click(this, view) }
        binding.btnPlanPickup15.setOnClickListener { view -> OptClick.onPlanTime15Click(this, view) }
        binding.btnPlanPickup20.setOnClickListener { view -> OptClick.onPlanTime20Click(this, view) }
        binding.btnPlanPickup25.setOnClickListener { view -> OptClick.onPlanTime25Click(this, view) }
        binding.btnPlanPickup30.setOnClickListener { view -> OptClick.onPlanTime30Click(this, view) }
        binding.btnOrderAssign.setOnClickListener { view -> OptClick.onNextStateButtonClick(this, view) }

        binding.tvwCardPayChange.setOnClickListener { view -> OptClick.onCardPayRequestClick(this, view) }

        binding.btnDriverArrivePickupPlace.setOnClickListener { view -> OptClick.onArrivePickupPlaceClick(this, view) }

        binding.fabOrderQuickMenu.setOnClickListener { view -> OptClick.onFabMenuToggleClick(this, view) }
        binding.fabOrderQuickMenuClose.setOnClickListener { view -> OptClick.onFabMenuCloseClick(this, view) }
        binding.tvwIsMarkerTitleHide.setOnClickListener { view -> OptClick.onMarkerTitleHideClick(this, view) }
        binding.tvwIsMapTitleHide.setOnClickListener { view -> OptClick.onMapHideClick(this, view) }

        // The TMap key is authenticated only when mNaviType is 1. Success changes nothing, so the
        // setting stays as it is.
        if(1 == appCore.appDoc.mNaviType) {
            val tapi = TMapTapi(this)
            tapi.setSKTMapAuthentication(getString(R.string.t_map_key))
            tapi.setOnAuthenticationListener(object : TMapTapi.OnAuthenticationListenerCallback {
                override fun SKTMapApikeySucceed() {}

                // On a rejected key the driver gets a toast, and mNaviType is reset to 0. Later
                // navigation then stops choosing TMap, and this block is skipped the next time the
                // screen is created.
                override fun SKTMapApikeyFailed(apiKey: String?) {
                    CustomToastView.show(this@AssignActivity, getString(R.string.failed_not_request_tmap_navi))
                    appCore.appDoc.mNaviType = 0
                }
            })
        }
    }

}

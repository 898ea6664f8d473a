package norsaria.driver.mobileapp.ui.assign

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.custom.CustomToastView
import norsaria.driver.mobileapp.databinding.ActivityAssignBinding
import norsaria.driver.mobileapp.event.IAppNotify
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.model.OrderReceipt
import norsaria.driver.mobileapp.ui.adapter.DlgReceiptListAdapter
import norsaria.driver.mobileapp.ui.card.nice_pg.NiceResult

@AndroidEntryPoint
class AssignActivity : CustomActivity<ActivityAssignBinding>() {

    override fun onRecvControllerEvent(_what: IAppNotify.APP_NOTIFY?, _obj: Any?) {
        super.onRecvControllerEvent(_what, _obj)
        when(_what) {
            // Only sync socket packets are handled here. Other notifications reach only the base
            // class.
            IAppNotify.APP_NOTIFY.SYNC_SOCKET_RECV_PACKET -> {
                handleSyncPacket(_obj)
            }
            else -> {
                //do nothing.
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // A payment result is used once. It is acted on only when its orderId is positive and
        // matches the selected order. Either way it is replaced with an empty NiceResult, so a
        // result for another order is dropped.
        getAppCore()?.appDoc?.mNiceResult?.let { nicePayResult ->
            if(0 < nicePayResult.orderId && nicePayResult.orderId == (getAssignViewModel().selOrderItem.value as OrderModel.Order).orderId) {
                //done
                if( nicePayResult.isDone ) {
                    // isDone and isFinish are checked separately, so one result can both request
                    // completion and close the screen.
                    requestOrderDone()
                }
                // Without isFinish, the order detail is fetched again so completion is judged from
                // the order's current state.
                if( nicePayResult.isFinish ) {
                    //exit this activity.
                    // 이 배송에 대한 업무는 모두 완료되었으므로 AssignActivity를 빠져 나간다.
                    // AssignActivity 를 종료 시킨다.
                    finishAssignAndExit()
                }
                else {
                    // Order 상태를 요청하여 완료 여부를 확인한 후 끝내도록 한다.
                    getAssignViewModel().getOrderDetail(nicePayResult.orderId)
                }
                //결제 정보 요청은 1회성으로 방금 결제에 대한 결과가 나왔다면 삭제를 해서
                //다시 액티비티에 복귀했을때 같은 요청으로 판단되지 않도록 한다.
                getAssignViewModel().clearCardItem()
            }
            //nicePayResult 값을 초기화한다.
            getAppCore()?.appDoc?.mNiceResult = NiceResult()
        }
    }

    fun showReceiptList() {
        val receiptList = getAssignViewModel().orderReceiptListFlow.value as List<OrderReceipt.OrderReceiptItem>

        // An empty list only shows a toast, and a single receipt skips the chooser.
        if(receiptList.isEmpty()) {
            CustomToastView.show(this, getString(R.string.failed_list_size_0))
        }
        else if(1 == receiptList.size) {
            showReceipt(receiptList.first())
        }
        else {
            val view = LayoutInflater.from(this).inflate(R.layout.layout_recycler_view, null)
            val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view).apply {
                setHasFixedSize(false)
            }
            // createMessageBox may return null, and then no chooser appears.
            val dialog = createMessageBox(
                getString(R.string.choose),
                "",
                null,
                view
            )

            // Selecting a receipt closes the dialog and shows that receipt.
            val adapter = DlgReceiptListAdapter(receiptList) { item ->
                dialog?.dismiss()
                showReceipt(item)
            }

            recyclerView.adapter = adapter

            dialog?.show()
        }
    }

    override fun bindingInflater(inflater: LayoutInflater): ActivityAssignBinding
        = ActivityAssignBinding.inflate(inflater)

}

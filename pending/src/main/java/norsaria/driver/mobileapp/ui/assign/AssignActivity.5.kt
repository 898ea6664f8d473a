package norsaria.driver.mobileapp.ui.assign

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.GridView
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.custom.CustomDialog
import norsaria.driver.mobileapp.custom.CustomDialogListener
import norsaria.driver.mobileapp.custom.CustomToastView
import norsaria.driver.mobileapp.databinding.ActivityAssignBinding
import norsaria.driver.mobileapp.model.DriverFind
import norsaria.driver.mobileapp.`object`.ObjKeyStringPair
import norsaria.driver.mobileapp.ui.adapter.DlgAdapter
import norsaria.driver.mobileapp.ui.adapter.DlgKeyStringPairAdapter
import norsaria.driver.mobileapp.ui.assign.adapter.DlgDriverAdapter

@AndroidEntryPoint
class AssignActivity : Hilt_AssignActivity<ActivityAssignBinding>() {

    /**
     * 상점 비용 할인 변경 팝업창.
     */
    private fun clickChangeShopCostDiscount() {
        // The dialog opens only when orderId is positive. Otherwise nothing happens and no message
        // is shown.
        val item = assignViewModel.selOrderDetail.value

        /** 아이템 선택 여부체크.  */
        if (0 < item.orderId) {
            val v = LayoutInflater.from(this@AssignActivity).inflate(R.layout.layout_change_shop_cost, null)
            val etxInput = v.findViewById<EditText>(R.id.edtInputNumber) //입력창
            val btnMinus1000 = v.findViewById<Button>(R.id.btnMinus1000) //1000감소.
            val btnMinus100 = v.findViewById<Button>(R.id.btnMinus100) //100감소.

            /** 현재 상점 비용에서 회사 공제액과 할인액을 뺀 금액을 보여줍니다. */
            val changeShopCost = item.shopCost - item.shopCostCompanyTakeAmount - item.driverShopCostDiscountAmount
            // The field starts at the net cost, not the raw shop cost: for example, shopCost 5000
            // minus company take 1000 minus discount 500 shows 3500.
            etxInput.setText(changeShopCost.toString())

            btnMinus1000.setOnClickListener { view -> decrementCostBy1000(etxInput, this@AssignActivity, view) }
            btnMinus100.setOnClickListener { view -> decrementCostBy100(etxInput, this@AssignActivity, view) }

            etxInput.setHint(R.string.please_input_cost)

            showMessageBox(
                getString(R.string.dlg_title_change_shop_cost_discount),
                getString(R.string.please_input_change_shop_cost_discount),
                getString(R.string.close),
                getString(R.string.ok),
                object : CustomDialogListener {
                    override fun onCreate(dialog: Dialog) {}

                    override fun onPositive(dialog: Dialog) {
                        // Blank or non-numeric input is sent as 0 rather than rejected, so
                        // pressing OK on an empty field still requests a change with cost 0.
                        val cost = etxInput.text.toString().toIntOrNull() ?: 0
                        assignViewModel.requestShopCostDiscountChange(item.orderId, cost)
                        dialog.dismiss()
                    }

                    override fun onNegative(dialog: Dialog) {
                        dialog.dismiss()
                    }
                },
                v
            )
        }
    }

    private fun showListDialog(dlgType: Int, aList: List<*>) {
        if (aList.isEmpty()) {
            CustomToastView.show(this@AssignActivity, getString(R.string.empty_result_data))
        } else {
            val view = LayoutInflater.from(this@AssignActivity).inflate(R.layout.layout_recycler_view, null)
            val rvwList = view.findViewById<RecyclerView>(R.id.recycler_view)
            rvwList.setHasFixedSize(false) //아이템 길이 가변.
            // create and show the alert dialog
            val dlg = createMessageBox(getString(R.string.choose), "", null, view)
            rvwList.setAdapter(DlgAdapter(aList, object : DlgAdapter.DialogItemListener {
                    override fun onSelectItemListener(
                        index: Int,
                        isDialog: Boolean,
                        arrSize: Int,
                        objKey: Int,
                        objKeyStr: String,
                        objKeyFloat: Float,
                        cancel: Boolean
                    ) {
                        // The chooser closes before the index is checked, so the failure message
                        // appears on its own after the list is gone.
                        dlg?.dismiss()
                        if (-1 != index) {
                            if (1 == dlgType) {
                                // Only dlgType 1 has an action. The item is looked up by index in
                                // the app document's delivery-type list, not in aList, and a
                                // missing entry returns silently.
                                val item: ObjKeyStringPair = getAppCore().getAppDoc().mDlgSelListDeliveryType.getObject(index) ?: return
                                assignViewModel.setDeliveryType(item)
                            }
                        } else {
                            showMessageBox(getString(R.string.failed_sel_item))
                        }
                    }
                })
            )
            dlg?.show()
        }
    }

    private fun decrementCostBy1000(etxInput: EditText, owner: AssignActivity, view: View) {
        // Blank or non-numeric text counts as 0, so it falls below zero and only shows the toast.
        // For example, 1500 becomes 500, while 800 is left unchanged because 800 - 1000 is
        // negative.
        val num:Int = (etxInput.text.toString().toIntOrNull() ?: 0) - 1000
        if(num >= 0){
            etxInput.setText(""+ num)
        }else{
            owner.getAppCore().showToast(owner.getString(R.string.failed_zero_minus))
        }
    }

    /** 픽업 예정시간 선택 팝업창.  */
    private fun showPlanDate() {
        val v: View = LayoutInflater.from(this@AssignActivity).inflate(R.layout.layout_standard_text, null)
        val listView = v.findViewById<GridView>(R.id.gvw_standard_text)
        val aList = getAppCore().getAppDoc().mDlgSelListPickUpPlanTime.list

        listView.setAdapter(DlgKeyStringPairAdapter(getAppCore().getAppCurrentActivity(), aList))
        val customDialog = createMessageBox(getString(R.string.order_plan_time), "", object : CustomDialogListener {
            override fun onCreate(dialog: Dialog) {}

            override fun onPositive(dialog: Dialog) {
                dialog.dismiss()
            }

            override fun onNegative(dialog: Dialog) {
                dialog.dismiss()
            }
        }, v)

        listView.setOnItemClickListener(AdapterView.OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
            /** 다이얼로그창 종료.  */
            customDialog?.dismiss()

            // The row id, not the position, is used as the index into mDlgSelListPickUpPlanTime,
            // so the adapter's ids must match that list's indexes.
            val iPosition = id.toInt()
            if (-1 != iPosition) {
                val obj: ObjKeyStringPair? = getAppCore().getAppDoc().mDlgSelListPickUpPlanTime.getObject(iPosition)
                // A missing entry closes the dialog silently, with no failure message.
                if (obj == null) return@OnItemClickListener
                assignViewModel.requestPlanDateObjSave(obj.key)
            } else {
                showMessageBox(getString(R.string.failed_sel_item))
            }
        })
    }

    private fun decrementCostBy100(etxInput: EditText, owner: AssignActivity, view: View) {
        // This works the same way as the 1000 step: 250 becomes 150, while 50 stays as it is and
        // shows the toast.
        val num:Int = (etxInput.text.toString().toIntOrNull() ?: 0) - 100
        if(num >= 0){
            etxInput.setText(""+ num)
        }else{
            owner.getAppCore().showToast(owner.getString(R.string.failed_zero_minus))
        }
    }

    private fun clearEditText(editText: EditText, view: View) {
        editText.setText("")
    }

    private fun showSelectDriverList(aList: List<DriverFind.DriverItem>) {
        if (aList.isEmpty()) {
            CustomToastView.show(this@AssignActivity, getString(R.string.empty_result_data))
        } else {
            val layoutInflater = LayoutInflater.from(this@AssignActivity)
            val view = layoutInflater.inflate(R.layout.layout_driver_text_search, null) // Edit text
            val editText = view.findViewById<EditText>(R.id.edt_input_text)

            // create and show the alert dialog
            val dlg = createMessageBox(getString(R.string.choose), getString(R.string.otherDriverOrderBaecha), null, view)

            val view2 = layoutInflater.inflate(R.layout.layout_recycler_view, null)
            val recyclerView = view2.findViewById<RecyclerView>(R.id.recycler_view)
            recyclerView.setHasFixedSize(false) //아이템 길이 가변.

            // Picking a driver sends state 4 with zero coordinates and that driver's id, then
            // closes the dialog.
            val dlgDriverAdapter = DlgDriverAdapter { driverItem ->
                assignViewModel.requestOrderStateChange(4, 0.0, 0.0, driverItem.driverId, 0)
                dlg?.dismiss()
            }

            recyclerView.adapter = dlgDriverAdapter
            dlgDriverAdapter.setListItem(aList)

            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // 입력한 검색어로 기사 목록을 걸러냅니다.
                    val keyword = s?.toString()?.trim().orEmpty()
                    dlgDriverAdapter.setListItem(
                        if (keyword.isEmpty()) aList
                        else aList.filter { it.driverName.contains(keyword) }
                    )
                }
            })

            // The list view is added under the search field after the dialog is created, so both
            // appear in one dialog.
            dlg?.addView(view2)
            dlg?.show()
            view2.setFocusable(true)
            view2.setFocusableInTouchMode(true)
        }
    }

    private fun clearInputText(editText: EditText, view: View) {
        editText.setText("")
    }

    private fun onProcessReportResult(owner: AssignActivity, result: ActivityResult) {
        if (result.resultCode == AppCompatActivity.RESULT_OK) {
            val msgBody = result.data?.getStringExtra(owner.getString(R.string.key_msg_body)) ?: ""
            // If the data is missing, the report is saved with type 0 and an empty body. Cancelled
            // results save nothing.
            val reportTypeCd = result.data?.getIntExtra(owner.getString(R.string.key_type_cd), 0) ?: 0

            owner.assignViewModel.requestOrderProcessReportObjSave(3, reportTypeCd, msgBody)
        }
    }

    private fun showMessageDialog(title: String, message: String, posiText: String, negaText: String, listener: CustomDialogListener) {
        lifecycleScope.launch(assignViewModel.mainContext()) {
            showAlert(title, message, posiText, null, negaText, listener)
        }
    }

    private fun onOrderStateResult(owner: AssignActivity, result: ActivityResult) {
        if (result.resultCode == AppCompatActivity.RESULT_OK) {
            val orderId = result.data?.getLongExtra(owner.getString(R.string.key_id), 0L) ?: 0L
            val orderDone = result.data?.getBooleanExtra(owner.getString(R.string.key_order_done), false) ?: false
            val isFinish = result.data?.getBooleanExtra(owner.getString(R.string.key_is_finish), false)?: false

            // Results for any other order are ignored. With no data, orderId is 0.
            if (orderId == owner.assignViewModel.selOrderItem.value.orderId) {

                if (orderDone) // 주문목록에서 해당 주문건을 제거함.
                    owner.requestOrderDone()

                // Finishing takes precedence over reloading the order detail.
                if (isFinish)
                    owner.finishAssignAndExit()
                else
                    owner.assignViewModel.getOrderDetail(orderId)
            }
        }

        // This runs for every result, including cancelled or mismatched ones.
        owner.assignViewModel.clearCardItem() // 기존 카드 정보를 지운다
    }

}

package norsaria.driver.mobileapp.ui.assign.adapter

import norsaria.driver.mobileapp.model.OrderCardPayResult
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.ui.adapter.TextRowAdapter

/** The card approvals of an order; a tap asks to cancel one. */
class DlgApprovalCancelAdapter(list: List<OrderCardPayResult>, onClick: (OrderCardPayResult) -> Unit) :
    TextRowAdapter<OrderCardPayResult>(list, { "${it.cardName}  ${TsUtil.formatMoney(it.payRequestAmount)}원  승인 ${it.resApprovalNum}" }, onClick)

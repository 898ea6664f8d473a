package norsaria.driver.mobileapp.ui.adapter

import norsaria.driver.mobileapp.model.OrderReceipt

/** The receipts of an order to choose from. */
class DlgReceiptListAdapter(list: List<OrderReceipt.OrderReceiptItem>, onClick: (OrderReceipt.OrderReceiptItem) -> Unit) :
    TextRowAdapter<OrderReceipt.OrderReceiptItem>(list, { "${it.receipt_name}  ${it.card_name}  ${it.res_total_amount}원  ${it.approval_date}" }, onClick)

package norsaria.driver.mobileapp.ui.assign.model

import norsaria.driver.mobileapp.`object`.ObjOrder

/** The assign screen's order kinds, quick-menu entries and card-payment rules. */
object OrderCheck {
    /** Card payments of at least this amount may be paid in instalments. */
    const val INSTALLMENT_MIN_AMOUNT = 50000

    /** How the assign screen was opened: the driver's request, or the server's assignment. */
    enum class OrderType(val typeName: String) { ASSIGN_ORDER("assign"), AUTO_ASSIGN("auto_assign"), AUTO_ORDER("auto_order") }

    enum class Installment(val typeString: String, val months: Int) {
        LUMP_SUM("일시불", 0), MONTH_2("2개월", 2), MONTH_3("3개월", 3), MONTH_6("6개월", 6), MONTH_12("12개월", 12)
    }

    /** A quick-menu entry and the order states (ObjOrder.ORDER_STATE ordinals) it is offered in. */
    enum class OrderFabMenu(val title: String, val states: IntRange) {
        FAB_ORDER_RECEIPT_LIST("영수증 보기", 6..6),
        FAB_ORDER_PICKUP_PLAN_TIME("픽업 예정시간", 4..4),
        FAB_ORDER_COMPANY_USER_CONTACT_NUM("주문 업체 연락처", 4..6),
        FAB_DRIVER_COMPANY_USER_CONTACT_NUM("소속 업체 연락처", 2..6),
        FAB_ORDER_DRIVER_MEMO("메모 입력", 4..6),
        FAB_ORDER_DRIVER_BAECHA("다른 기사 배차", 4..4),
        FAB_ORDER_ACCIDENT("사고 접수", 4..5),
        FAB_ORDER_ARV_LOCATE_CHANGE("도착지 변경", 4..5),
        FAB_ORDER_SHOP_COST_DISCOUNT("상점비 할인", 4..6),
        FAB_ORDER_COPY("오더 복사", 4..6),
        FAB_ORDER_RE_SIGNATURE("서명 다시 받기", 6..6),
        FAB_IS_DPT_LOCATE_COPY("출발지 복사", 2..6),
        FAB_IS_ARV_LOCATE_COPY("도착지 복사", 2..6);

        companion object {
            fun getFabMenuList(stateCd: Int): List<FloatingMenuModel.FloatingMenuItem> =
                values().filter { stateCd in it.states }.mapIndexed { i, menu -> FloatingMenuModel.FloatingMenuItem(i, menu) }
        }
    }

    /** A card order with an amount still to pay. */
    fun isNeedCardPayAmount(customerPayTypeCd: Int, customerPayRemainAmount: Int): Boolean =
        ObjOrder.CUSTOMER_PAY_TYPE.CARD.value == customerPayTypeCd && 0 < customerPayRemainAmount
}

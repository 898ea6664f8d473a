/*
 * A field holder for an order from the sync server, plus the codes that read it. The nested enums
 * name state_cd and the bit values and pay codes held in the int fields. The static helpers turn a
 * code into a navigation vehicle, a string resource or a pay-step name, and each falls back to a
 * default for codes it does not list.
 */
package norsaria.driver.mobileapp.object;

import norsaria.driver.mobileapp.R;

/**
 * One order as the sync server sends it (PK_ORDER_ADD, PK_SERVER_BAECHA_ASSIGN). state_cd is an
 * ORDER_STATE ordinal: 2 waiting for a driver, 3 assigned, 4 running (picked up), 5 held,
 * 6 done, 7 cancelled.
 */
public class ObjOrder {
    /**
     * Each constant's ordinal is the state_cd it stands for, so inserting or reordering constants
     * would shift every code.
     */
    public enum ORDER_STATE {
        STATE_0, STATE_1, STATE_2, STATE_3, STATE_4, STATE_5, STATE_6, STATE_7
    }

    public enum DRIVER_ORDER_FLAG {
        IS_ORDER_SIGN(1), CASH_ORDER_RECV_DIRVER_CASH(2);

        public final int value;

        DRIVER_ORDER_FLAG(int value) {
            this.value = value;
        }
    }

    /**
     * Distinct powers of two, so several can be set in one int and each is tested with a bitwise
     * and against value; DRIVER_ORDER_FLAG and STATE_FLAG work the same way.
     */
    public enum EXTRA_FLAG {
        EXTRA_INFO_FLAG_IS_NEED_COMPLETE_SIGN(1),
        EXTRA_INFO_FLAG_FAST_DELIVERY(2),
        EXTRA_INFO_FLAG_NOT_ALLOW_CANCEL_CALL(4),
        EXTRA_INFO_FLAG_RESPONSIBILITY_CALL(8);

        public final int value;

        EXTRA_FLAG(int value) {
            this.value = value;
        }
    }

    public enum STATE_FLAG {
        WAIT_STATE_4_CONFIRM(1), ORDER_STATE_FLAG_DRIVER_ARRIVE_PICKUP_PLACE(2);

        public final int value;

        STATE_FLAG(int value) {
            this.value = value;
        }
    }

    /**
     * The code in customer_pay_type_cd is value, not the ordinal. OrderModel.Order compares only
     * against CASH and CARD and treats every other code as prepaid.
     */
    public enum CUSTOMER_PAY_TYPE {
        CASH(0), CARD(1), PREPAID(2);

        public final int value;

        CUSTOMER_PAY_TYPE(int value) {
            this.value = value;
        }
    }

    public long order_id;
    public long bind_order_id;
    public int state_cd;
    public int company_id;
    public String company_name = "";
    public String rcpt_no = "";
    public String shop_name = "";
    public String shop_tel = "";
    public String dpt_locate_name = "";
    public double dpt_lat;
    public double dpt_lng;
    public String arv_locate_name = "";
    public String arv_locate_memo = "";
    public double arv_lat;
    public double arv_lng;
    public String customer_tel = "";
    public int customer_cost;
    public int customer_pay_type_cd;
    public int customer_pay_step;
    public int shop_cost;
    public int distance;
    public int driver_order_flag;
    public int extra_flag;
    public int state_flag;
    public int order_biz_date;
    /**
     * Text in yyyy-MM-dd HH:mm:ss form; OrderModel turns it into epoch seconds, or 0 when it does
     * not parse.
     */
    public String req_datetime = "";
    public boolean isAcceptOrder;
    public boolean isAutoAssign;
    public boolean m_is_sel_pack_order;

    /** The Kakao navigation's vehicle for the driver's car_type_cd (1 a motorcycle, 3 a van, 4 a truck). */
    public static com.kakao.sdk.navi.model.VehicleType convertKakaoNaviCarType(int car_type_cd) {
        // Car type 2 and any unlisted code fall to FIRST.
        switch (car_type_cd) {
            case 1: return com.kakao.sdk.navi.model.VehicleType.TWO_WHEEL;
            case 3: return com.kakao.sdk.navi.model.VehicleType.SECOND;
            case 4: return com.kakao.sdk.navi.model.VehicleType.THIRD;
            default: return com.kakao.sdk.navi.model.VehicleType.FIRST;
        }
    }

    /** The string resource naming a state code. */
    public static int getStateStringId(int state_cd) {
        // State 0, state 1 and any code outside 2 to 7 share the order_state_0 text.
        switch (state_cd) {
            case 2: return R.string.order_state_2;
            case 3: return R.string.order_state_3;
            case 4: return R.string.order_state_4;
            case 5: return R.string.order_state_5;
            case 6: return R.string.order_state_6;
            case 7: return R.string.order_state_7;
            default: return R.string.order_state_0;
        }
    }

    /** The name of a customer-pay step (card payment progress). */
    public static String getCustPayStepName(int step) {
        // Steps are 1 requested, 2 completed and 3 cancelled; 0 and any other step give an empty
        // name.
        switch (step) {
            case 1: return "결제요청";
            case 2: return "결제완료";
            case 3: return "결제취소";
            default: return "";
        }
    }
}

/*
 * A field holder for the login answer: account and session keys, the sync and real server
 * endpoints, and the company's limits and switches. Every primitive starts at 0 and every string
 * except company_name starts empty, so a field the server omits reads as off or empty. The int
 * flag fields hold ORed bits of the nested enums and are tested with a bitwise and against each
 * constant's value. The two extend flags are long and are tested against IS_USE_MOBILE_NAVER_MAP
 * instead.
 */
package norsaria.driver.mobileapp.object;

/**
 * The driver's login as the server sends it (DRIVER_LOGIN_INFO): account, server addresses and the
 * company settings, whose flag fields are bit sets of the enums below.
 */
public class ObjLoginInfoHttp {
    /** Bit of company_config_extend_flag and company_level_1_config_extend_flag: the company uses the Naver map. */
    public static final long IS_USE_MOBILE_NAVER_MAP = 1L;

    public String login_key = "";
    public int encrypt_key = 0;
    public int driver_key = 0;
    public String driver_name = "";
    public String mobile_num = "";
    /**
     * Each endpoint comes twice: a plain ip/port pair and a _debug pair.
     */
    public String sync_server_ip = "";
    public String sync_server_ip_debug = "";
    public int sync_server_port = 0;
    public int sync_server_port_debug = 0;
    public String real_server_ip = "";
    public String real_server_ip_debug = "";
    public int real_server_port = 0;
    public int real_server_port_debug = 0;
    public int company_id = 0;
    public int company_lev1_id = 0;
    /**
     * This is the only string that defaults to null instead of empty, so a reader must allow for
     * null when the server sends no name.
     */
    public String company_name = null;
    public int use_payment_transfer = 0;
    public int limit_new_order = 0;
    public int reconnect_task_time = 0;
    public int order_click_lock_sec = 0;
    public int order_delay_sec = 0;
    public int company_driver_config_flag = 0;
    public int company_shop_config_flag = 0;
    public int company_driver_app_config_flag = 0;
    public int driver_config_flag = 0;
    public int company_config_flag = 0;
    public int message_text_size_limit = 0;
    public int map_src_type = 0;
    public String result_msg = "";
    public int order_max_running_count = 0;
    public int calculate_deposit_point_type_cd = 0;
    public int driver_attend = 0;
    public int car_type_cd = 0;
    public String check_bill_id = "";
    public String check_bill_pw = "";
    public int retro_error_check_msg = 0;
    public int use_attendance = 0;
    public int notify_repeat_alarm = 0;
    public int new_order_random_display_max_sec = 0;
    public int driver_order_click_sec_limit = 0;
    public int driver_order_click_count_limit = 0;
    public int driver_order_click_lock_limit = 0;
    public String driver_notify_text = "";
    public int pickup_delay_time = 0;
    public int company_van_setup_flag = 0;
    public String error_login_key = "";
    public int is_web_req_map = 0;
    public int o_min_distance = 0;
    public int o_max_distance = 0;
    public int o_diff_distance = 0;
    /**
     * Unlike the other flags this one is a long; test it with (flag & IS_USE_MOBILE_NAVER_MAP) !=
     * 0.
     */
    public long company_level_1_config_extend_flag = 0;
    public long company_config_extend_flag = 0;
    public String driver_certify_url = "";
    public int company_level_1_app_config_flag = 0;
    public int company_level_2_app_config_flag = 0;
    public int company_level_3_app_config_flag = 0;
    public int company_level_4_app_config_flag = 0;
    public int is_send_locate = 0;
    public int driverMultiBaechaCount = 0;
    public double locate_crypt_x = 0.0;
    public double locate_crypt_y = 0.0;
    public int driverSendLocateEventDelaySec = 0;
    public int autoDelayRun = 0;
    public int autoDelayDone = 0;
    public int autoDelayDistance = 0;
    public int autoMaxDelay = 0;
    public int isOldAssignView = 0;
    public int check_diff_distance = 0;
    public String companyTel = "";
    public int isRecommendationVideo = 0;
    public int autoBaechaDistance = 0;
    public int autoBaechaUnlockSec = 0;
    public int isDriverOrderListUpDelaySec = 0;
    public int bohumTypeCd = 0;
    public String linkNoteUrl = "";

    /**
     * Seven distinct bits, 1 through 64, that combine by OR. A flag value of 17 holds
     * ALLOW_SELECT_ORDER_COMPANY (1) and ALLOW_DRIVER_ORDER_CANCEL (16).
     */
    public enum DRIVER_COMPANY_CONFIG_FLAG {
        ALLOW_SELECT_ORDER_COMPANY(1 << 0),
        FORCED_ORDER_ASSIGN_HIDE_OTHER(1 << 1),
        DISABLE_APP_SEND_CASH_TO_DRIVER(1 << 2),
        DISTANCE_CIRCLE_LOCK(1 << 3),
        ALLOW_DRIVER_ORDER_CANCEL(1 << 4),
        ALLOW_DRIVER_DONE_TO_PICKUP(1 << 5),
        DISABLE_APP_PLAN_PICK_TIME(1 << 6);

        /**
         * This is the bit itself, not the ordinal. DISABLE_APP_PLAN_PICK_TIME has ordinal 6 but
         * value 64, so tests must use value.
         */
        public final int value;

        DRIVER_COMPANY_CONFIG_FLAG(int value) {
            this.value = value;
        }
    }

    /**
     * Six bits, 1 through 32, tested the same way.
     */
    public enum DRIVER_APP_CONFIG_FLAG {
        SHOW_ONLY_JASA_ORDER(1 << 0),
        SHOW_ONLY_VIEW_ALL_ORDERS(1 << 1),
        DRIVER_REST_DISABLE(1 << 2),
        RECOMMEND_ORDER_ARV_LOCATE_NOT_USE(1 << 3),
        HIDE_ORDER_CUSTOMER_PAY_TYPE_CD(1 << 4),
        USE_ONLY_DIRECT_RUN(1 << 5);

        public final int value;

        DRIVER_APP_CONFIG_FLAG(int value) {
            this.value = value;
        }
    }

    /**
     * Four bits, 1 through 8. The three auto-assign types are separate bits, so more than one can
     * be set at once.
     */
    public enum COMPANY_SHOP_CONFIG_FLAG {
        IS_USE_RIDER_AUTO_ASSIGN_TYPE_1(1 << 0),
        IS_USE_RIDER_AUTO_ASSIGN_TYPE_2(1 << 1),
        IS_USE_RIDER_AUTO_ASSIGN_TYPE_3(1 << 2),
        IS_USE_RIDER_AUTO_CUSTOM_ASSIGN_BLOCK(1 << 3);

        public final int value;

        COMPANY_SHOP_CONFIG_FLAG(int value) {
            this.value = value;
        }
    }

    /**
     * Two bits, 1 and 2.
     */
    public enum DRIVER_CONFIG_FLAG {
        LOCATE_AREA_SETUP(1 << 0),
        DRIVER_CONTROL(1 << 1);

        public final int value;

        DRIVER_CONFIG_FLAG(int value) {
            this.value = value;
        }
    }
}

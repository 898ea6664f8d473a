package norsaria.driver.mobileapp.model

import kotlinx.serialization.Serializable

/**
 * Login and configuration settings.
 * Each setting defaults to an empty string, zero, or null when the serialized data omits it.
 */
@Serializable
class LoginInfo {
    /**
     * Each property name is used as is as the serialized key, in both snake_case and camelCase
     * spellings, so renaming one changes which key it reads. Private vars are still serialized.
     */
    private var login_key : String = ""
    private var encrypt_key : Int = 0

    private var driver_key : Int = 0
    private var driver_name : String = ""
    private var mobile_num : String = ""

    /**
     * Server endpoints come in release and debug pairs of host and port. An omitted entry leaves
     * an empty host or port 0.
     */
    private var sync_server_ip : String = ""
    private var sync_server_ip_debug : String = ""
    private var sync_server_port : Int = 0
    private var sync_server_port_debug : Int = 0

    private var real_server_ip : String = ""
    private var real_server_ip_debug : String = ""
    private var real_server_port : Int = 0
    private var real_server_port_debug : Int = 0

    private var company_id : Int = 0
    private var company_lev1_id : Int = 0
    /**
     * This is the only nullable field. A missing company name stays null rather than becoming an
     * empty string.
     */
    private var company_name : String? = null

    private var use_payment_transfer : Int = 0
    private var limit_new_order : Int = 0
    private var reconnect_task_time : Int = 0
    private var order_click_lock_sec : Int = 0

    private var order_delay_sec : Int = 0

    private var company_driver_config_flag : Int = 0
    private var company_shop_config_flag : Int = 0
    private var company_driver_app_config_flag : Int = 0
    private var driver_config_flag : Int = 0
    private var company_config_flag : Int = 0

    private var message_text_size_limit : Int = 0
    private var map_src_type : Int = 0                     // 지도 소스 타입

    private var result_msg : String = ""

    private var order_max_running_count: Int = 0
    private var calculate_deposit_point_type_cd: Int = 0

    private var driver_attend : Int = 0

    private var car_type_cd  : Int = 0

    private var check_bill_id : String = ""
    private var check_bill_pw : String = ""
    private var retro_error_check_msg : Int = 0

    private var use_attendance : Int = 0

    private var notify_repeat_alarm : Int = 0              // 알림창 반복 알람

    /**
     * With no declared type, this is inferred as Int from its 0 default.
     */
    private var new_order_random_display_max_sec = 0


    private var driver_order_click_sec_limit : Int = 0
    private var driver_order_click_count_limit : Int = 0
    private var driver_order_click_lock_limit : Int = 0

    private var driver_notify_text : String = ""

    private var pickup_delay_time : Int = 0

    private var company_van_setup_flag : Int = 0
    private var error_login_key  : String = ""

    private var is_web_req_map: Int = 0
    private var o_min_distance: Int = 0
    private var o_max_distance: Int = 0
    private var o_diff_distance: Int = 0

    /**
     * These two flags are Long, unlike the Int flag fields, so they can hold values beyond the Int
     * range. Narrowing them to Int would not fit such values.
     */
    private var company_level_1_config_extend_flag        :  Long = 0
    private var company_config_extend_flag                :  Long = 0

    private var driver_certify_url                  :  String = ""         // 인증서

    private var company_level_1_app_config_flag     :  Int = 0
    private var company_level_2_app_config_flag     :  Int = 0
    private var company_level_3_app_config_flag     :  Int = 0
    private var company_level_4_app_config_flag     :  Int = 0

    private var is_send_locate :  Int = 0
    private var driverMultiBaechaCount :  Int = 0
    private var locate_crypt_x :  Double = 0.0
    private var locate_crypt_y :  Double = 0.0
    private var driverSendLocateEventDelaySec :  Int = 0

    // 딜레이 콜
    private var autoDelayRun :  Int = 0
    private var autoDelayDone :  Int = 0
    private var autoDelayDistance :  Int = 0
    private var autoMaxDelay :  Int = 0

    // 구버전 호출창 이용 여부
    private var isOldAssignView :  Int = 0

    private var check_diff_distance :  Int = 0
    private var companyTel :  String = ""

    // 추천 동영상 사용 여부
    private var isRecommendationVideo :  Int = 0

    // 자동배차 설정 - 출발지 반경거리
    private var autoBaechaDistance :  Int = 0

    // 자동배차 - 콜잠금해제시간(초)
    private var autoBaechaUnlockSec :  Int = 0

    // 기사 오더 리프레시 딜레이 설정
    private var isDriverOrderListUpDelaySec :  Int = 0

    // 보험타입코드
    private var bohumTypeCd :  Int = 0
    private var linkNoteUrl :  String = ""

}

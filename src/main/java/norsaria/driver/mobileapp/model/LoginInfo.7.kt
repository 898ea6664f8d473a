package norsaria.driver.mobileapp.model

import kotlinx.serialization.Serializable

/**
 * Property names are used as the JSON keys as written, both snake_case and camelCase, because no
 * field renames its key. Renaming a property therefore changes the key it reads. Every property
 * has a default, so any key may be missing from the input and the default is used instead.
 */
@Serializable
data class LoginInfo (
    var login_key : String = "", // default value for json object
    var encrypt_key : Int = 0, // default value for json object
    var driver_key : Int = 0, // default value for json object
    var driver_name : String = "", // default value for json object
    var mobile_num : String = "", // default value for json object
    var sync_server_ip : String = "", // default value for json object
    var sync_server_ip_debug : String = "", // default value for json object
    var sync_server_port : Int = 0, // default value for json object
    var sync_server_port_debug : Int = 0, // default value for json object
    var real_server_ip : String = "", // default value for json object
    var real_server_ip_debug : String = "", // default value for json object
    var real_server_port : Int = 0, // default value for json object
    var real_server_port_debug : Int = 0, // default value for json object
    var company_id : Int = 0, // default value for json object
    var company_lev1_id : Int = 0, // default value for json object
    var company_name : String? = null, // default value for json object
    var use_payment_transfer : Int = 0, // default value for json object
    var limit_new_order : Int = 0, // default value for json object
    var reconnect_task_time : Int = 0, // default value for json object
    var order_click_lock_sec : Int = 0, // default value for json object
    var order_delay_sec : Int = 0, // default value for json object
    var company_driver_config_flag : Int = 0, // default value for json object
    var company_shop_config_flag : Int = 0, // default value for json object
    var company_driver_app_config_flag : Int = 0, // default value for json object
    var driver_config_flag : Int = 0, // default value for json object
    var company_config_flag : Int = 0, // default value for json object
    var message_text_size_limit : Int = 0, // default value for json object
    var map_src_type : Int = 0, // default value for json object
    var result_msg : String = "", // default value for json object
    var order_max_running_count : Int = 0, // default value for json object
    var calculate_deposit_point_type_cd : Int = 0, // default value for json object
    var driver_attend : Int = 0, // default value for json object
    var car_type_cd : Int = 0, // default value for json object
    var check_bill_id : String = "", // default value for json object
    var check_bill_pw : String = "", // default value for json object
    var retro_error_check_msg : Int = 0,
    var use_attendance : Int = 0,
    var notify_repeat_alarm : Int = 0,
    var new_order_random_display_max_sec : Int = 0,
    var driver_order_click_sec_limit : Int = 0,
    var driver_order_click_count_limit : Int = 0,
    var driver_order_click_lock_limit : Int = 0,
    var driver_notify_text : String = "",
    var pickup_delay_time : Int = 0,
    var company_van_setup_flag : Int = 0,
    var error_login_key : String = "",
    var is_web_req_map : Int = 0,
    var o_min_distance : Int = 0,
    var o_max_distance : Int = 0,
    var o_diff_distance : Int = 0,
    var company_level_1_config_extend_flag : Long = 0,
    var company_config_extend_flag : Long = 0,
    var driver_certify_url : String = "",
    var company_level_1_app_config_flag: Int = 0,
    var company_level_2_app_config_flag: Int = 0,
    var company_level_3_app_config_flag: Int = 0,
    var company_level_4_app_config_flag: Int = 0,
    var is_send_locate: Int = 0,
    var driverMultiBaechaCount: Int = 0, //다건배차
    var locate_crypt_x: Double = 0.0, // 마지막 위치 정보 전송 x
    var locate_crypt_y: Double = 0.0, // 마지막 위치 정보 전송 y
    var driverSendLocateEventDelaySec: Int = 0, //기사 현재 위치 지연 전송 제한
    var autoDelayRun: Int = 0, //자동 바차 시작 제한 조건
    var autoDelayDone: Int = 0, //자동 바차 종료 제한 조건
    var autoDelayDistance: Int = 0, // 자동 바차 사용 거리 제한
    var autoMaxDelay: Int = 0, // 자동 바차 최대 지연 제한
    var isOldAssignView: Int = 0, // 기존 배차화면 사용 구분값
    var check_diff_distance: Int = 0, //출도착 시거리 체크 기능 사용 스위치
    var companyTel: String = "",// 관리자 전화번호
    var isRecommendationVideo: Int = 0, // 첫 등록 사용자 추천동영상 보기 여부값
    var autoBaechaDistance: Int = 0, //자동배차 SM 시 자동 배차 사용 범위
    var autoBaechaUnlockSec: Int = 0,    //자동배차 SM 편성상태 변경 후 설정시간 초과시 다시 자동배차 가능
    var isDriverOrderListUpDelaySec: Int = 0,
    var bohumTypeCd: Int = 0,
    var linkNoteUrl: String = ""
){

    // This replaces the equals that a data class would generate, so a new constructor property is
    // not compared until it is added here by hand. Every field added here must also be added to
    // hashCode, or equal objects may hash differently.
    override fun equals(other: Any?): Boolean {
        // Identity shortcut that skips comparing all the fields when both references are the same
        // object.
        if (this === other) return true
        // A data class is final, so this type check only accepts a LoginInfo and never a subclass.
        if (other !is LoginInfo) return false

        if (login_key != other.login_key) return false
        if (encrypt_key != other.encrypt_key) return false
        if (driver_key != other.driver_key) return false
        if (driver_name != other.driver_name) return false
        if (mobile_num != other.mobile_num) return false
        if (sync_server_ip != other.sync_server_ip) return false
        if (sync_server_ip_debug != other.sync_server_ip_debug) return false
        if (sync_server_port != other.sync_server_port) return false
        if (sync_server_port_debug != other.sync_server_port_debug) return false
        if (real_server_ip != other.real_server_ip) return false
        if (real_server_ip_debug != other.real_server_ip_debug) return false
        if (real_server_port != other.real_server_port) return false
        if (real_server_port_debug != other.real_server_port_debug) return false
        if (company_id != other.company_id) return false
        if (company_lev1_id != other.company_lev1_id) return false
        // company_name is the only nullable field. != on String? counts two nulls as equal and
        // null against text as different.
        if (company_name != other.company_name) return false
        if (use_payment_transfer != other.use_payment_transfer) return false
        if (limit_new_order != other.limit_new_order) return false
        if (reconnect_task_time != other.reconnect_task_time) return false
        if (order_click_lock_sec != other.order_click_lock_sec) return false
        if (order_delay_sec != other.order_delay_sec) return false
        if (company_driver_config_flag != other.company_driver_config_flag) return false
        if (company_shop_config_flag != other.company_shop_config_flag) return false
        if (company_driver_app_config_flag != other.company_driver_app_config_flag) return false
        if (driver_config_flag != other.driver_config_flag) return false
        if (company_config_flag != other.company_config_flag) return false
        if (message_text_size_limit != other.message_text_size_limit) return false
        if (map_src_type != other.map_src_type) return false
        if (result_msg != other.result_msg) return false
        if (order_max_running_count != other.order_max_running_count) return false
        if (calculate_deposit_point_type_cd != other.calculate_deposit_point_type_cd) return false
        if (driver_attend != other.driver_attend) return false
        if (car_type_cd != other.car_type_cd) return false
        if (check_bill_id != other.check_bill_id) return false
        if (check_bill_pw != other.check_bill_pw) return false
        if (retro_error_check_msg != other.retro_error_check_msg) return false
        if (use_attendance != other.use_attendance) return false
        if (notify_repeat_alarm != other.notify_repeat_alarm) return false
        if (new_order_random_display_max_sec != other.new_order_random_display_max_sec) return false
        if (driver_order_click_sec_limit != other.driver_order_click_sec_limit) return false
        if (driver_order_click_count_limit != other.driver_order_click_count_limit) return false
        if (driver_order_click_lock_limit != other.driver_order_click_lock_limit) return false
        if (driver_notify_text != other.driver_notify_text) return false
        if (pickup_delay_time != other.pickup_delay_time) return false
        if (company_van_setup_flag != other.company_van_setup_flag) return false
        if (error_login_key != other.error_login_key) return false
        if (is_web_req_map != other.is_web_req_map) return false
        if (o_min_distance != other.o_min_distance) return false
        if (o_max_distance != other.o_max_distance) return false
        if (o_diff_distance != other.o_diff_distance) return false
        if (company_level_1_config_extend_flag != other.company_level_1_config_extend_flag) return false
        if (company_config_extend_flag != other.company_config_extend_flag) return false
        if (driver_certify_url != other.driver_certify_url) return false
        if (company_level_1_app_config_flag != other.company_level_1_app_config_flag) return false
        if (company_level_2_app_config_flag != other.company_level_2_app_config_flag) return false
        if (company_level_3_app_config_flag != other.company_level_3_app_config_flag) return false
        if (company_level_4_app_config_flag != other.company_level_4_app_config_flag) return false
        if (is_send_locate != other.is_send_locate) return false
        if (driverMultiBaechaCount != other.driverMultiBaechaCount) return false
        // Uses compareTo rather than == so that equality matches Double.hashCode. Under compareTo,
        // NaN equals NaN and -0.0 differs from 0.0, which plain == on Double gets the other way
        // round. Switching to == would let two equal objects hash differently.
        if (locate_crypt_x.compareTo(other.locate_crypt_x) != 0) return false
        if (locate_crypt_y.compareTo(other.locate_crypt_y) != 0) return false
        if (driverSendLocateEventDelaySec != other.driverSendLocateEventDelaySec) return false
        if (autoDelayRun != other.autoDelayRun) return false
        if (autoDelayDone != other.autoDelayDone) return false
        if (autoDelayDistance != other.autoDelayDistance) return false
        if (autoMaxDelay != other.autoMaxDelay) return false
        if (isOldAssignView != other.isOldAssignView) return false
        if (check_diff_distance != other.check_diff_distance) return false
        if (companyTel != other.companyTel) return false
        if (isRecommendationVideo != other.isRecommendationVideo) return false
        if (autoBaechaDistance != other.autoBaechaDistance) return false
        if (autoBaechaUnlockSec != other.autoBaechaUnlockSec) return false
        if (isDriverOrderListUpDelaySec != other.isDriverOrderListUpDelaySec) return false
        if (bohumTypeCd != other.bohumTypeCd) return false
        if (linkNoteUrl != other.linkNoteUrl) return false

        // Reached only when every field listed above matched.
        return true
    }

    // Must cover the same fields as equals, in any order, so that equal objects always give equal
    // hashes. All properties are var, so changing one after the object is stored in a HashSet or
    // used as a map key leaves it in the wrong bucket.
    override fun hashCode(): Int {
        var result = login_key.hashCode()
        // Int fields are added directly with no hashCode call. Overflow in 31 * result just wraps
        // in Int arithmetic, which is harmless for a hash.
        result = 31 * result + encrypt_key
        result = 31 * result + driver_key
        result = 31 * result + driver_name.hashCode()
        result = 31 * result + mobile_num.hashCode()
        result = 31 * result + sync_server_ip.hashCode()
        result = 31 * result + sync_server_ip_debug.hashCode()
        result = 31 * result + sync_server_port
        result = 31 * result + sync_server_port_debug
        result = 31 * result + real_server_ip.hashCode()
        result = 31 * result + real_server_ip_debug.hashCode()
        result = 31 * result + real_server_port
        result = 31 * result + real_server_port_debug
        result = 31 * result + company_id
        result = 31 * result + company_lev1_id
        // A null company_name contributes 0, which matches equals treating two nulls as equal.
        result = 31 * result + (company_name?.hashCode() ?: 0)
        result = 31 * result + use_payment_transfer
        result = 31 * result + limit_new_order
        result = 31 * result + reconnect_task_time
        result = 31 * result + order_click_lock_sec
        result = 31 * result + order_delay_sec
        result = 31 * result + company_driver_config_flag
        result = 31 * result + company_shop_config_flag
        result = 31 * result + company_driver_app_config_flag
        result = 31 * result + driver_config_flag
        result = 31 * result + company_config_flag
        result = 31 * result + message_text_size_limit
        result = 31 * result + map_src_type
        result = 31 * result + result_msg.hashCode()
        result = 31 * result + order_max_running_count
        result = 31 * result + calculate_deposit_point_type_cd
        result = 31 * result + driver_attend
        result = 31 * result + car_type_cd
        result = 31 * result + check_bill_id.hashCode()
        result = 31 * result + check_bill_pw.hashCode()
        result = 31 * result + retro_error_check_msg
        result = 31 * result + use_attendance
        result = 31 * result + notify_repeat_alarm
        result = 31 * result + new_order_random_display_max_sec
        result = 31 * result + driver_order_click_sec_limit
        result = 31 * result + driver_order_click_count_limit
        result = 31 * result + driver_order_click_lock_limit
        result = 31 * result + driver_notify_text.hashCode()
        result = 31 * result + pickup_delay_time
        result = 31 * result + company_van_setup_flag
        result = 31 * result + error_login_key.hashCode()
        result = 31 * result + is_web_req_map
        result = 31 * result + o_min_distance
        result = 31 * result + o_max_distance
        result = 31 * result + o_diff_distance
        // Long.hashCode folds the high 32 bits into the low ones, so flags above bit 31 still
        // change the hash. For example, 1L shl 32 hashes to 1.
        result = 31 * result + company_level_1_config_extend_flag.hashCode()
        result = 31 * result + company_config_extend_flag.hashCode()
        result = 31 * result + driver_certify_url.hashCode()
        result = 31 * result + company_level_1_app_config_flag
        result = 31 * result + company_level_2_app_config_flag
        result = 31 * result + company_level_3_app_config_flag
        result = 31 * result + company_level_4_app_config_flag
        result = 31 * result + is_send_locate
        result = 31 * result + driverMultiBaechaCount
        // Double.hashCode is derived from the bit pattern, so 0.0 and -0.0 give different hashes.
        // This is why equals compares these two coordinates with compareTo.
        result = 31 * result + locate_crypt_x.hashCode()
        result = 31 * result + locate_crypt_y.hashCode()
        result = 31 * result + driverSendLocateEventDelaySec
        result = 31 * result + autoDelayRun
        result = 31 * result + autoDelayDone
        result = 31 * result + autoDelayDistance
        result = 31 * result + autoMaxDelay
        result = 31 * result + isOldAssignView
        result = 31 * result + check_diff_distance
        result = 31 * result + companyTel.hashCode()
        result = 31 * result + isRecommendationVideo
        result = 31 * result + autoBaechaDistance
        result = 31 * result + autoBaechaUnlockSec
        result = 31 * result + isDriverOrderListUpDelaySec
        result = 31 * result + bohumTypeCd
        result = 31 * result + linkNoteUrl.hashCode()
        return result
    }

}

package norsaria.driver.mobileapp.model

import kotlinx.serialization.Serializable
import norsaria.driver.mobileapp.`object`.ObjLoginInfoHttp

// Stored login and server settings, the constructor that fills them (with defaults),
// and setInfo, which copies values in from an ObjLoginInfoHttp.
@Serializable
class LoginInfo(
    var login_key: String = "",
    var encrypt_key: Int = 0,
    var driver_key: Int = 0,
    var driver_name: String = "",
    var mobile_num: String = "",
    var sync_server_ip: String = "",
    var sync_server_ip_debug: String = "",
    var sync_server_port: Int = 0,
    var sync_server_port_debug: Int = 0,
    var real_server_ip: String = "",
    var real_server_ip_debug: String = "",
    var real_server_port: Int = 0,
    var real_server_port_debug: Int = 0,
    var company_id: Int = 0,
    var company_lev1_id: Int = 0,
    var company_name: String? = null,
    var use_payment_transfer: Int = 0,
    var limit_new_order: Int = 0,
    var reconnect_task_time: Int = 0,
    var order_click_lock_sec: Int = 0,
    var order_delay_sec: Int = 0,
    var company_driver_config_flag: Int = 0,
    var company_shop_config_flag: Int = 0,
    var company_driver_app_config_flag: Int = 0,
    var driver_config_flag: Int = 0,
    var company_config_flag: Int = 0,
    var message_text_size_limit: Int = 0,
    var map_src_type: Int = 0,
    var result_msg: String = "",
    var order_max_running_count: Int = 0,
    var calculate_deposit_point_type_cd: Int = 0,
    var driver_attend: Int = 0,
    var car_type_cd: Int = 0,
    var check_bill_id: String = "",
    var check_bill_pw: String = "",
    var retro_error_check_msg: Int = 0,
    var use_attendance: Int = 0,
    var notify_repeat_alarm: Int = 0,
    var new_order_random_display_max_sec: Int = 0,
    var driver_order_click_sec_limit: Int = 0,
    var driver_order_click_count_limit: Int = 0,
    var driver_order_click_lock_limit: Int = 0,
    var driver_notify_text: String = "",
    var pickup_delay_time: Int = 0,
    var company_van_setup_flag: Int = 0,
    var error_login_key: String = "",
    var is_web_req_map: Int = 0,
    var o_min_distance: Int = 0,
    var o_max_distance: Int = 0,
    var o_diff_distance: Int = 0,
    var company_level_1_config_extend_flag: Long=0,
    var company_config_extend_flag: Long=0,
    var driver_certify_url: String = "",
    var company_level_1_app_config_flag: Int=0,
    var company_level_2_app_config_flag: Int=0,
    var company_level_3_app_config_flag: Int=0,
    var company_level_4_app_config_flag: Int=0,
    var is_send_locate: Int=0,
    var driverMultiBaechaCount: Int=0,
    var locate_crypt_x: Double=0.0,
    var locate_crypt_y: Double=0.0,
    var driverSendLocateEventDelaySec: Int=0,
    var autoDelayRun: Int=0,
    var autoDelayDone: Int=0,
    var autoDelayDistance: Int=0,
    var autoMaxDelay: Int=0,
    var isOldAssignView: Int=0,
    var check_diff_distance: Int=0,
    var companyTel: String="",
    var isRecommendationVideo: Int=0,
    var autoBaechaDistance: Int=0,
    var autoBaechaUnlockSec: Int=0,
    var isDriverOrderListUpDelaySec: Int=0,
    var bohumTypeCd: Int=0,
    var linkNoteUrl: String=""
){

    // Copies every stored field from info in one pass, with no checks or merging, so whatever info
    // holds, default values included, replaces what was kept here. A property added to the
    // constructor also needs a line here, or it keeps its old value after this call.
    fun setInfo(info:ObjLoginInfoHttp) {

        // Each assignment stands alone, so the order of these lines has no effect. It follows the
        // constructor order, which makes a field left out of this list easier to spot.
        login_key = info.login_key
        encrypt_key = info.encrypt_key
        driver_key = info.driver_key
        driver_name = info.driver_name
        mobile_num = info.mobile_num
        sync_server_ip = info.sync_server_ip
        sync_server_ip_debug = info.sync_server_ip_debug
        sync_server_port = info.sync_server_port
        // The release and debug server addresses and ports are stored side by side. Both pairs are
        // always copied, and nothing in this method chooses between them.
        sync_server_port_debug = info.sync_server_port_debug
        real_server_ip =  info.real_server_ip
        real_server_ip_debug =  info.real_server_ip_debug
        real_server_port =  info.real_server_port
        real_server_port_debug =  info.real_server_port_debug
        company_id = info.company_id
        company_lev1_id = info.company_lev1_id
        // company_name is declared String? in this class, so this assignment also accepts a null
        // from info.
        company_name = info.company_name
        use_payment_transfer = info.use_payment_transfer
        limit_new_order = info.limit_new_order
        reconnect_task_time = info.reconnect_task_time
        order_click_lock_sec = info.order_click_lock_sec
        order_delay_sec = info.order_delay_sec

        company_driver_config_flag = info.company_driver_config_flag
        company_shop_config_flag = info.company_shop_config_flag
        company_driver_app_config_flag = info.company_driver_app_config_flag
        driver_config_flag = info.driver_config_flag
        company_config_flag = info.company_config_flag
        message_text_size_limit = info.message_text_size_limit
        map_src_type = info.map_src_type
        result_msg = info.result_msg
        order_max_running_count = info.order_max_running_count
        calculate_deposit_point_type_cd = info.calculate_deposit_point_type_cd
        driver_attend = info.driver_attend
        car_type_cd = info.car_type_cd
        check_bill_id = info.check_bill_id
        check_bill_pw = info.check_bill_pw
        retro_error_check_msg = info.retro_error_check_msg
        use_attendance = info.use_attendance
        notify_repeat_alarm = info.notify_repeat_alarm
        new_order_random_display_max_sec = info.new_order_random_display_max_sec
        driver_order_click_sec_limit = info.driver_order_click_sec_limit
        driver_order_click_count_limit = info.driver_order_click_count_limit
        driver_order_click_lock_limit = info.driver_order_click_lock_limit
        driver_notify_text = info.driver_notify_text
        pickup_delay_time = info.pickup_delay_time
        company_van_setup_flag = info.company_van_setup_flag
        error_login_key = info.error_login_key
        is_web_req_map = info.is_web_req_map
        o_min_distance = info.o_min_distance
        o_max_distance = info.o_max_distance
        o_diff_distance = info.o_diff_distance
        // These two extend flags are Long, unlike the Int flags around them. The property types
        // here must stay in step with ObjLoginInfoHttp, or the assignments stop compiling.
        company_level_1_config_extend_flag = info.company_level_1_config_extend_flag
        company_config_extend_flag = info.company_config_extend_flag
        driver_certify_url = info.driver_certify_url
        company_level_1_app_config_flag = info.company_level_1_app_config_flag
        company_level_2_app_config_flag = info.company_level_2_app_config_flag
        company_level_3_app_config_flag = info.company_level_3_app_config_flag
        company_level_4_app_config_flag = info.company_level_4_app_config_flag
        is_send_locate = info.is_send_locate
        driverMultiBaechaCount = info.driverMultiBaechaCount
        // locate_crypt_x and locate_crypt_y are the only Double properties. They are copied as
        // they are, with no rounding or conversion.
        locate_crypt_x = info.locate_crypt_x
        locate_crypt_y = info.locate_crypt_y
        driverSendLocateEventDelaySec = info.driverSendLocateEventDelaySec
        autoDelayRun = info.autoDelayRun
        autoDelayDone = info.autoDelayDone
        autoDelayDistance = info.autoDelayDistance
        autoMaxDelay = info.autoMaxDelay
        isOldAssignView = info.isOldAssignView
        check_diff_distance = info.check_diff_distance
        companyTel = info.companyTel
        isRecommendationVideo = info.isRecommendationVideo
        autoBaechaDistance = info.autoBaechaDistance
        autoBaechaUnlockSec = info.autoBaechaUnlockSec
        isDriverOrderListUpDelaySec = info.isDriverOrderListUpDelaySec
        bohumTypeCd = info.bohumTypeCd
        linkNoteUrl = info.linkNoteUrl

    }
}

package norsaria.driver.mobileapp.model

import kotlinx.serialization.Serializable
import norsaria.driver.mobileapp.`object`.ObjLoginInfoHttp

/**
 * The property names are the serialized keys, so renaming one changes the stored or exchanged
 * form. Each property has a default, so kotlinx.serialization treats it as optional when decoding,
 * and input without a key leaves that default in place.
 */
@Serializable
class LoginInfo {

    /**
     * Until getInfo copies a response in, every field holds its zero or empty default.
     */
    var login_key: String = ""
    var encrypt_key: Int = 0
    var driver_key: Int = 0
    var driver_name: String = ""
    var mobile_num: String = ""

    var sync_server_ip: String = ""
    var sync_server_ip_debug: String = ""
    var sync_server_port: Int = 0
    var sync_server_port_debug: Int = 0

    var real_server_ip: String = ""
    var real_server_ip_debug: String = ""
    var real_server_port: Int = 0
    var real_server_port_debug: Int = 0

    var company_id: Int = 0
    var company_lev1_id: Int = 0
    /**
     * This is the only nullable property, matching the nullable source field copied in getInfo.
     */
    var company_name: String? = null

    var use_payment_transfer: Int = 0
    var limit_new_order: Int = 0
    var reconnect_task_time: Int = 0
    var order_click_lock_sec: Int = 0
    var order_delay_sec: Int = 0
    var company_driver_config_flag: Int = 0
    var company_shop_config_flag: Int = 0
    var company_driver_app_config_flag: Int = 0
    var driver_config_flag: Int = 0
    var company_config_flag: Int = 0
    var message_text_size_limit: Int = 0

    var map_src_type: Int = 0
    var result_msg: String = ""

    var order_max_running_count: Int = 0
    var calculate_deposit_point_type_cd: Int = 0
    var driver_attend: Int = 0
    var car_type_cd: Int = 0
    var check_bill_id: String = ""
    var check_bill_pw: String = ""
    var retro_error_check_msg: Int = 0
    var use_attendance: Int = 0
    var notify_repeat_alarm: Int = 0
    var new_order_random_display_max_sec: Int = 0
    var driver_order_click_sec_limit: Int = 0
    var driver_order_click_count_limit: Int = 0
    var driver_order_click_lock_limit: Int = 0
    var driver_notify_text: String = ""
    var pickup_delay_time: Int = 0
    var company_van_setup_flag: Int = 0
    var error_login_key: String = ""
    var is_web_req_map: Int = 0
    var o_min_distance: Int = 0
    var o_max_distance: Int = 0
    var o_diff_distance: Int = 0
    /**
     * These two extended flag sets are Long, so they hold 64 bits, while the other config flags
     * are Int.
     */
    var company_level_1_config_extend_flag: Long = 0L
    var company_config_extend_flag: Long = 0L
    var driver_certify_url: String = ""
    var company_level_1_app_config_flag: Int = 0
    var company_level_2_app_config_flag: Int = 0
    var company_level_3_app_config_flag: Int = 0
    var company_level_4_app_config_flag: Int = 0
    var is_send_locate: Int = 0
    var driverMultiBaechaCount: Int = 0
    /**
     * These are Double, unlike the Int fields, so a 0.0 default can only be told apart from a
     * received value by what getInfo assigned.
     */
    var locate_crypt_x: Double = 0.0
    var locate_crypt_y: Double = 0.0
    var driverSendLocateEventDelaySec: Int = 0
    var autoDelayRun: Int = 0
    var autoDelayDone: Int = 0
    var autoDelayDistance: Int = 0
    var autoMaxDelay: Int = 0

    var isOldAssignView: Int = 0
    var check_diff_distance: Int = 0

    var companyTel: String = ""
    var isRecommendationVideo: Int = 0

    var autoBaechaDistance: Int = 0
    var autoBaechaUnlockSec: Int = 0

    /**
     * The type is inferred as Int from the literal, so assigning a wider value from the response
     * would not compile.
     */
    var isDriverOrderListUpDelaySec = 0

    var bohumTypeCd: Int = 0

    var linkNoteUrl: String = ""

    /**
     * Copies the response into this instance in place rather than building a new object. A
     * property added above must also be assigned here, or it keeps whatever value it held before,
     * which is its default on a fresh instance.
     */
    fun getInfo(info: ObjLoginInfoHttp?): LoginInfo {
        // A null response is not an error here: every field keeps its current value and the same
        // instance is still returned.
        if (info != null) {
            this.login_key = info.login_key
            this.encrypt_key = info.encrypt_key

            this.driver_key = info.driver_key
            this.driver_name = info.driver_name
            this.mobile_num = info.mobile_num

            this.sync_server_ip = info.sync_server_ip
            this.sync_server_ip_debug = info.sync_server_ip_debug

            this.sync_server_port = info.sync_server_port
            this.sync_server_port_debug = info.sync_server_port_debug

            this.real_server_ip = info.real_server_ip
            this.real_server_ip_debug = info.real_server_ip_debug

            this.real_server_port = info.real_server_port
            this.real_server_port_debug = info.real_server_port_debug

            this.company_id = info.company_id
            this.company_lev1_id = info.company_lev1_id
            this.company_name = info.company_name

            this.use_payment_transfer = info.use_payment_transfer

            this.limit_new_order = info.limit_new_order

            this.reconnect_task_time = info.reconnect_task_time

            this.order_click_lock_sec = info.order_click_lock_sec

            this.order_delay_sec = info.order_delay_sec
            this.company_driver_config_flag = info.company_driver_config_flag
            this.company_shop_config_flag = info.company_shop_config_flag

            this.company_driver_app_config_flag = info.company_driver_app_config_flag
            this.driver_config_flag = info.driver_config_flag

            this.company_config_flag = info.company_config_flag
            this.message_text_size_limit = info.message_text_size_limit
            this.map_src_type = info.map_src_type
            this.result_msg = info.result_msg
            this.order_max_running_count = info.order_max_running_count

            this.calculate_deposit_point_type_cd = info.calculate_deposit_point_type_cd
            this.driver_attend = info.driver_attend
            this.car_type_cd = info.car_type_cd

            this.check_bill_id = info.check_bill_id
            this.check_bill_pw = info.check_bill_pw
            this.retro_error_check_msg = info.retro_error_check_msg

            this.use_attendance = info.use_attendance
            this.notify_repeat_alarm = info.notify_repeat_alarm
            this.new_order_random_display_max_sec = info.new_order_random_display_max_sec

            this.driver_order_click_sec_limit = info.driver_order_click_sec_limit
            this.driver_order_click_count_limit = info.driver_order_click_count_limit
            this.driver_order_click_lock_limit = info.driver_order_click_lock_limit

            this.driver_notify_text = info.driver_notify_text

            this.pickup_delay_time = info.pickup_delay_time

            this.company_van_setup_flag = info.company_van_setup_flag

            this.error_login_key = info.error_login_key
            this.is_web_req_map = info.is_web_req_map

            this.o_min_distance = info.o_min_distance
            this.o_max_distance = info.o_max_distance
            this.o_diff_distance = info.o_diff_distance

            this.company_level_1_config_extend_flag = info.company_level_1_config_extend_flag
            this.company_config_extend_flag = info.company_config_extend_flag

            this.driver_certify_url = info.driver_certify_url
            this.company_level_1_app_config_flag = info.company_level_1_app_config_flag
            this.company_level_2_app_config_flag = info.company_level_2_app_config_flag
            this.company_level_3_app_config_flag = info.company_level_3_app_config_flag
            this.company_level_4_app_config_flag = info.company_level_4_app_config_flag

            this.is_send_locate = info.is_send_locate

            this.driverMultiBaechaCount = info.driverMultiBaechaCount

            this.locate_crypt_x = info.locate_crypt_x
            this.locate_crypt_y = info.locate_crypt_y

            this.driverSendLocateEventDelaySec = info.driverSendLocateEventDelaySec

            this.autoDelayRun = info.autoDelayRun
            this.autoDelayDone = info.autoDelayDone
            this.autoDelayDistance = info.autoDelayDistance
            this.autoMaxDelay = info.autoMaxDelay

            this.isOldAssignView = info.isOldAssignView
            this.check_diff_distance = info.check_diff_distance

            this.companyTel = info.companyTel


            this.isRecommendationVideo = info.isRecommendationVideo

            this.autoBaechaDistance = info.autoBaechaDistance
            this.autoBaechaUnlockSec = info.autoBaechaUnlockSec
            this.isDriverOrderListUpDelaySec = info.isDriverOrderListUpDelaySec

            this.bohumTypeCd = info.bohumTypeCd

            this.linkNoteUrl = info.linkNoteUrl
        }
        // This returns the receiver itself, so a call like LoginInfo().getInfo(response) yields
        // the filled-in object, and callers that already hold this reference see the same changes.
        return this
    }
}

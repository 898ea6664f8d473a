package norsaria.driver.mobileapp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoginInfo(
    var login_key:String = "",
    var encrypt_key:Int = 0,
    var driver_key:Int = 0,
    var driver_name:String = "",
    var mobile_num:String = "",
    var sync_server_ip : String = "",
    var sync_server_ip_debug : String = "",
    var sync_server_port : Int = 0,
    var sync_server_port_debug : Int = 0,
    var real_server_ip : String = "",
    var real_server_ip_debug : String = "",
    var real_server_port : Int = 0,
    var real_server_port_debug : Int = 0,
    var company_id:Int = 0,
    var company_lev1_id:Int = 0,
    var company_name:String? = null,
    var use_payment_transfer:Int = 0,
    var limit_new_order:Int = 0,
    var reconnect_task_time:Int = 0,
    var order_click_lock_sec:Int = 0,
    var order_delay_sec:Int = 0,
    var company_driver_config_flag:Int = 0,
    var company_shop_config_flag:Int = 0,
    var company_driver_app_config_flag:Int = 0,
    var driver_config_flag:Int = 0,
    var company_config_flag:Int = 0,
    var message_text_size_limit:Int = 0,
    var map_src_type:Int = 0,
    var result_msg:String = "",
    var order_max_running_count:Int = 0,
    var calculate_deposit_point_type_cd:Int = 0,
    var driver_attend:Int = 0,
    var car_type_cd:Int = 0,
    var check_bill_id:String = "",
    var check_bill_pw:String = "",
    var retro_error_check_msg:Int = 0,
    var use_attendance:Int = 0,
    @SerialName("notify_alarm_cycle") var notify_repeat_alarm:Int = 0,
    var new_order_random_display_max_sec:Int = 0,
    var driver_order_click_sec_limit:Int = 0,
    var driver_order_click_count_limit:Int = 0,
    var driver_order_click_lock_limit:Int = 0,
    var driver_notify_text:String = "",
    var pickup_delay_time:Int = 0,
    var company_van_setup_flag:Int = 0,
    var error_login_key:String = "",
    var is_web_req_map:Int = 0,
    var o_min_distance:Int = 0,
    var o_max_distance:Int = 0,
    var o_diff_distance:Int = 0,
    var company_level_1_config_extend_flag : Long = 0L,
    var company_config_extend_flag : Long = 0L,
    var driver_certify_url : String = "",
    var company_level_1_app_config_flag : Int = 0,
    var company_level_2_app_config_flag: Int = 0,
    var company_level_3_app_config_flag: Int = 0,
    var company_level_4_app_config_flag: Int = 0,
    var is_send_locate: Int = 0,
    @SerialName("driver_multi_baecha_count") var driverMultiBaechaCount:Int = 0,
    var locate_crypt_x : Double = 0.0,
    var locate_crypt_y : Double = 0.0,
    @SerialName("driver_send_locate_event_delay_sec")
    var driverSendLocateEventDelaySec : Int = 0,
    @SerialName("auto_delay_run_sec")
    var autoDelayRun : Int = 0,
    @SerialName("auto_delay_done_sec")
    var autoDelayDone : Int = 0,
    @SerialName("auto_delay_distance")
    var autoDelayDistance : Int = 0,
    @SerialName("auto_max_delay")
    var autoMaxDelay : Int = 0,
    @SerialName("old_assign_view")
    var isOldAssignView : Int = 0,
    var check_diff_distance : Int = 0,
    @SerialName("company_tel")
    var companyTel : String = "",
    @SerialName("is_recommendation_video")
    var isRecommendationVideo : Int = 0,
    @SerialName("auto_baech_distance")
    var autoBaechaDistance : Int = 0,
    @SerialName("auto_baech_unlock_sec")
    var autoBaechaUnlockSec : Int = 0,
    @SerialName("is_driver_order_listup_delay_sec") var isDriverOrderListUpDelaySec : Int = 0,
    @SerialName("bohum_type_cd") var bohumTypeCd : Int = 0,
    @SerialName("link_note_url") var linkNoteUrl : String = ""
    ) {
}

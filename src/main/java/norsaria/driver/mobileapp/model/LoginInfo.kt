package norsaria.driver.mobileapp.model

import kotlinx.serialization.Serializable
import norsaria.driver.mobileapp.`object`.ObjLoginInfoHttp

// Login, server and company settings; the serializer is generated from these declarations.
@Serializable
data class LoginInfo(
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
    // 주문 발사시 배차 대기시간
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
    // 신규 랜덤화면 표시 배차 시간
    var new_order_random_display_max_sec: Int = 0,
    var driver_order_click_sec_limit: Int = 0,
    // 배차 클릭 카운트
    var driver_order_click_count_limit: Int = 0,
    var driver_order_click_lock_limit: Int = 0,
    // 기사 공지사항
    var driver_notify_text: String = "",
    // 상차지 도착
    var pickup_delay_time: Int = 0,
    var company_van_setup_flag: Int = 0,
    var error_login_key: String = "",
    var is_web_req_map: Int = 0,
    var o_min_distance: Int = 0,
    var o_max_distance: Int = 0,
    var o_diff_distance: Int = 0,
    var company_level_1_config_extend_flag: Long = 0,
    var company_config_extend_flag: Long = 0,
    var driver_certify_url: String = "",
    var company_level_1_app_config_flag: Int = 0,
    var company_level_2_app_config_flag: Int = 0,
    var company_level_3_app_config_flag: Int = 0,
    var company_level_4_app_config_flag: Int = 0,
    var is_send_locate: Int = 0,
    var driverMultiBaechaCount: Int = 0,
    var locate_crypt_x: Double = 0.0,
    var locate_crypt_y: Double = 0.0,
    var driverSendLocateEventDelaySec: Int = 0,
    var autoDelayRun: Int = 0,
    var autoDelayDone: Int = 0,
    var autoDelayDistance: Int = 0,
    var autoMaxDelay: Int = 0,
    var isOldAssignView: Int = 0,
    var check_diff_distance: Int = 0,
    var companyTel: String = "",
    var isRecommendationVideo: Int = 0,
    var autoBaechaDistance: Int = 0,
    var autoBaechaUnlockSec: Int = 0,
    var isDriverOrderListUpDelaySec: Int = 0,
    var bohumTypeCd: Int = 0,
    var linkNoteUrl: String = ""
) {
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

    /**
     * Copies every property from info in declaration order. A property added to the class keeps
     * its old value here until it gets its own line below.
     */
    fun setInfo(info: LoginInfo) {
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
        // company_name is the only nullable String, so a null is copied through as it is.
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
        // The two Long flags are copied whole, so any bits above the 32 that an Int field could
        // hold are kept.
        this.company_level_1_config_extend_flag = info.company_level_1_config_extend_flag
        this.company_config_extend_flag = info.company_config_extend_flag
        this.driver_certify_url = info.driver_certify_url
        this.company_level_1_app_config_flag = info.company_level_1_app_config_flag
        this.company_level_2_app_config_flag = info.company_level_2_app_config_flag
        this.company_level_3_app_config_flag = info.company_level_3_app_config_flag
        this.company_level_4_app_config_flag = info.company_level_4_app_config_flag
        this.is_send_locate = info.is_send_locate
        this.driverMultiBaechaCount = info.driverMultiBaechaCount
        // The two Doubles are copied bit for bit. No rounding or range check is applied.
        this.locate_crypt_x = info.locate_crypt_x
        this.locate_crypt_y = info.locate_crypt_y
        this.driverSendLocateEventDelaySec = info.driverSendLocateEventDelaySec
        this.autoDelayRun= info.autoDelayRun
        this.autoDelayDone= info.autoDelayDone
        this.autoDelayDistance= info.autoDelayDistance
        this.autoMaxDelay= info.autoMaxDelay
        this.isOldAssignView= info.isOldAssignView
        this.check_diff_distance= info.check_diff_distance
        this.companyTel = info.companyTel
        this.isRecommendationVideo = info.isRecommendationVideo

        // Properties from here down follow the same rule as above and must be added in step with
        // their declarations.
        this.autoBaechaDistance = info.autoBaechaDistance
        this.autoBaechaUnlockSec = info.autoBaechaUnlockSec
        this.isDriverOrderListUpDelaySec = info.isDriverOrderListUpDelaySec
        this.bohumTypeCd = info.bohumTypeCd
        this.linkNoteUrl = info.linkNoteUrl
    }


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

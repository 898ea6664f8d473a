package norsaria.driver.mobileapp.model

import kotlinx.serialization.Serializable

// Login and server settings; setInfo copies every value from another LoginInfo.
@Serializable
class LoginInfo {
    // 로그인 Token
    lateinit var login_key: String
    /**
     * This and the other Int and Double fields start at 0. When kotlinx.serialization decodes a
     * payload that leaves them out, they stay 0 rather than failing.
     */
    var encrypt_key: Int = 0
    // 기사 키 값
    var driver_key: Int = 0
    // 기사명
    lateinit var driver_name: String
    // 기사 전화번호
    lateinit var mobile_num: String

    /**
     * Each server has a separate debug and non-debug address and port. All four pairs are stored
     * and copied, and nothing in this class chooses between them.
     */
    lateinit var sync_server_ip: String
    lateinit var sync_server_ip_debug: String
    var sync_server_port: Int = 0
    var sync_server_port_debug: Int = 0
    lateinit var real_server_ip: String
    lateinit var real_server_ip_debug: String
    var real_server_port: Int = 0
    var real_server_port_debug: Int = 0

    // 회사 ID
    var company_id: Int = 0
    var company_lev1_id: Int = 0
    // 회사 명
    var company_name: String? = null
    // 착발지 사용 여부
    var use_payment_transfer: Int = 0
    // 신규 접수 체크할 리스트 갯수
    var limit_new_order: Int = 0
    // 연결 끊어졌을 경우 재연결 할 소켓 타이머
    var reconnect_task_time: Int = 0
    // 수락 대기 최대 건수
    var order_click_lock_sec: Int = 0
    // 지연 접수 가능한 초
    var order_delay_sec: Int = 0
    // 회사 기사 설정 플래그
    var company_driver_config_flag: Int = 0
    // 회사 거래처 설정 플래그
    var company_shop_config_flag: Int = 0
    // 회사 앱 설정 플래그
    var company_driver_app_config_flag: Int = 0
    // 기사 설정 플래그
    var driver_config_flag: Int = 0
    // 회사 설정 플래그
    var company_config_flag: Int = 0
    // 문자 글자길이 제한수
    var message_text_size_limit: Int = 0
    // 맵 소스 타입
    var map_src_type: Int = 0
    // 에러 메세지
    lateinit var result_msg: String
    // 접수 가능한 전체 오더수 (-1 이면, 무제한)
    var order_max_running_count: Int = 0
    // 렌탈 사용 여부(0: 사용안함, 1:포인트제로 계산, 2: 건별로 계산)
    var calculate_deposit_point_type_cd: Int = 0
    // 근태 볼 건지 말건지.
    var driver_attend: Int = 0
    // 차종 타입
    var car_type_cd: Int = 0
    // 계산서 아이디
    lateinit var check_bill_id: String
    // 계산서 비밀번호
    lateinit var check_bill_pw: String
    // 리트로 에러 체크 하지 여부
    var retro_error_check_msg: Int = 0
    // 유류(근태) 사용 여부
    var use_attendance: Int = 0
    //주문오더 반복알림 (2, 3, 5) 초
    var notify_repeat_alarm: Int = 0
    // 주문오더 1건 화면에 보여주는 최대 시간 초
    var new_order_random_display_max_sec: Int = 0
    var driver_order_click_sec_limit: Int = 0
    var driver_order_click_count_limit: Int = 0
    var driver_order_click_lock_limit: Int = 0


    //보험사용할경우 사용 문구             CS휴무여부및 건수 현사인조회 및 유의사항 화면에 보여줄 문구 입니다.
    lateinit var driver_notify_text: String
    //상차 도착후 대기 시간
    var pickup_delay_time: Int = 0
    //IP 밴 / 벤 0 / 전체 1
    var company_van_setup_flag: Int = 0

    //에러 로그인 키
    lateinit var error_login_key: String

    //2단계 거래처 업데이트 요청을 web에서 하는지 여부.
    var is_web_req_map: Int = 0

    //회사설정의 최소 배차 거리 최동거리 최대거리 기준값.
    var o_min_distance: Int = 0
    var o_max_distance: Int = 0
    var o_diff_distance: Int = 0

    //회사 확장 설정
    var company_level_1_config_extend_flag: Long = 0
    //회사 확장 설정
    var company_config_extend_flag: Long = 0
    //운전면호 인증서 요청용 URL
    lateinit var driver_certify_url: String

    //APP설정
    var company_level_1_app_config_flag: Int = 0
    //APP설정
    var company_level_2_app_config_flag: Int = 0
    //APP설정
    var company_level_3_app_config_flag: Int = 0
    //APP설정
    var company_level_4_app_config_flag: Int = 0

    //기사 위치정보 전소
    var is_send_locate: Int = 0
    //자동 배차 수락 건수 0=>사용안함 1~3 실제 몇건을 수락할껀지.
    var driverMultiBaechaCount: Int = 0
    //GPS 암호화 숫자 X
    var locate_crypt_x: Double = 0.0
    //GPS 암호화 숫자 Y
    var locate_crypt_y: Double = 0.0
    //위치정보 전송 지연 시간 초
    var driverSendLocateEventDelaySec: Int = 0
    //자동 접수 상차지로 부터 종료지 자동 접수 거리 미터
    var autoDelayRun: Int = 0
    //상차 도착 종료지도 부터 종료 버튼 활성화 거리 미터
    var autoDelayDone: Int = 0
    //상차 도착 종료지 도착 거리 미터.
    var autoDelayDistance: Int = 0
    //완료 버튼 최대 눌림 딜레이 시간 분
    var autoMaxDelay: Int = 0
    //신형 배차뷰 보여주기.
    var isOldAssignView: Int = 0
    //미러,미리 방지 차이거리
    var check_diff_distance: Int = 0
    //고객센터 번호.
    lateinit var companyTel: String
    //추천 폰트 동영상 배경 사용 가능 여부.
    var isRecommendationVideo: Int = 0

    //신형,구형 상관없이 자동배차 거리값 설정
    var autoBaechaDistance: Int = 0
    var autoBaechaUnlockSec: Int = 0
    //기사 오더 리스트 업데이트 방지 설정값.
    var isDriverOrderListUpDelaySec: Int = 0

    //보험 종류 선택 사용여부값(0=> 미사용, 1=>스타코드 타 값=>별도설정值)
    var bohumTypeCd: Int = 0
    //연동 앱 URL
    lateinit var linkNoteUrl: String

    /**
     * Copies every property from info in declaration order. Each lateinit String read from info
     * throws UninitializedPropertyAccessException if it was never set there, and every assignment
     * above that line has already been applied. This object is then left partly overwritten. A
     * property added to the class keeps its old value here until it gets its own line below.
     */
    fun setInfo(info: LoginInfo) {
        // The first read of a lateinit field, so an unset login_key on info fails before anything
        // is changed.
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
        // company_name is the only nullable String, so a null is copied through without an
        // exception. The lateinit Strings around it have no such allowance.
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
        // result_msg is lateinit like the server addresses, so info must carry it even when there
        // is no message.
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
        // linkNoteUrl is the last lateinit read. If it is unset on info, every other field has
        // already been replaced by the time the exception is thrown.
        this.linkNoteUrl = info.linkNoteUrl
    }

}

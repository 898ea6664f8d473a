package norsaria.driver.mobileapp.protocol_rest;

import android.os.Handler;

/**
 * One request to the dispatch server and its answer. A request is POSTed to
 * {server address}api/{procedure name}: a form of key=value parameters, or the bytes of a file.
 * The answer is a JSON object; getBodyMsg() holds its text, or the failure message.
 */
public class ProtocolHttpRest {
    public enum HTTP {
        TCM_AUTHORITY_NUMBER_REQUEST,
        TCM_AUTHORITY_NUMBER_CONFIRM,
        DRIVER_LOGIN_INFO,
        DRIVER_APP_OPTION_SET,
        DRIVER_ATTEND,
        DRIVER_INFO_GET,
        DRIVER_STATISTICS_DONE_ORDER_INFO,
        DRIVER_BOHUM_TERMS_APPROVAL,
        HELP_INFO_GET,
        NOTICEBOARD_LIST,
        NOTICE_BOARD_OBJ_LOAD,
        NOTICE_BOARD_OBJ_SKIP,
        NOTICE_BOARD_OBJ_READ,
        SYSTEM_MESSAGE_TO_CLIENT_OBJ_LOAD,
        ORDER_LIST,
        ORDER_LIST2,
        ORDER_PROCESS_REPORT_LIST,
        ORDER_DONE_IMAGE_SAVE,
        ORDER_RECV_LOG,
        APP_ERROR_LOG,
        PICTURE_SAVE,
        STANDARD_TEXT_LIST,
        RECV_FROM_COMPANY_MSG_GET,
        RECV_FROM_SHOP_MSG_GET,
        SEND_MSG_TO_COMPANY,
        SEND_MSG_TO_SHOP
    }

    private final HTTP mProcName;
    private final String[] mParams;
    private final byte[] mBytes;
    private final boolean mIsPreLogin;
    private final Handler mHandler;
    private boolean mIsSuccess;
    private String mBodyMsg = "";

    public ProtocolHttpRest(HTTP procName, String[] params, byte[] bytes, boolean isPreLogin, Handler handler) {
        mProcName = procName;
        mParams = params;
        mBytes = bytes;
        mIsPreLogin = isPreLogin;
        mHandler = handler;
    }

    public HTTP getProcName() {
        return mProcName;
    }

    public String[] getParams() {
        return mParams;
    }

    public byte[] getBytes() {
        return mBytes;
    }

    /** Sent before the driver has logged in: identified by the encoded phone number. */
    public boolean isPreLogin() {
        return mIsPreLogin;
    }

    public Handler getHandler() {
        return mHandler;
    }

    public boolean isSuccess() {
        return mIsSuccess;
    }

    public String getBodyMsg() {
        return mBodyMsg;
    }

    public void setResult(boolean isSuccess, String bodyMsg) {
        mIsSuccess = isSuccess;
        mBodyMsg = bodyMsg == null ? "" : bodyMsg;
    }
}

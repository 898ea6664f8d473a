/*
 * Shows a message received from the company or a shop and lets the driver reply to it. A message
 * that is already in the app document's mRecvMsg is shown straight away. Otherwise the next queued
 * message header is popped and its detail is requested over REST by type, and showReceivedMessage
 * runs again when the matching JSON response event arrives. The reply button stores an
 * ObjSendMsgTarget in the app document and opens the company or shop send screen. Leaving the
 * screen clears mRecvMsg, so the next opening goes through the queue again.
 */
package norsaria.driver.mobileapp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import norsaria.driver.mobileapp.R;
import norsaria.driver.mobileapp.custom.CustomDialogListener;
import norsaria.driver.mobileapp.databinding.ActivityReceiveMessageBinding;
import norsaria.driver.mobileapp.event.IAppNotify;
import norsaria.driver.mobileapp.manager.SoundManager;
import norsaria.driver.mobileapp.object.ObjMessageData;
import norsaria.driver.mobileapp.object.ObjRecvMsg;
import norsaria.driver.mobileapp.object.ObjSendMsgTarget;
import norsaria.driver.mobileapp.protocol_rest.ProtocolHttpRest;
import norsaria.driver.mobileapp.ui.base.BaseActivity;

/**
 * 메세지 수신 화면 !!
 * 수신 메세지를 확인하고, 회신을 한다.
 */
public class ReceiveMessageActivity extends BaseActivity implements View.OnClickListener {
    private TextView m_tvw_head = null;
    private TextView m_tvw_body = null;
    private TextView m_tvw_reg_date = null;
    private TextView m_tvw_reg_person = null;

    /**
     * The queued header popped in onCreate; it supplies the message type and key for the detail
     * request and for replies.
     */
    private ObjMessageData m_message_data = null;

    /**
     * Reply target taken from the displayed message; replyToMessage opens no reply screen while it
     * is 0.
     */
    private int m_user_id = 0;
    private String m_user_name = "";

    @NonNull
    @Override
    public ActivityReceiveMessageBinding bindingInflater(@NonNull LayoutInflater inflater) {
        return ActivityReceiveMessageBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!checkAppLife()) {
            checkAppErrorExit();
            return;
        }
        setupToolbar();
        initView();

        // An existing mRecvMsg takes priority over the queue, and no request is made in that case.
        if(getAppCore().getAppDoc().mRecvMsg != null) {
            showReceivedMessage();
        }
        else {
            // 받은 헤드메세지 를 읽도록 한다..
            // 받은 메세지는 데이터를 한번 더 요청해서 받도록 해야한다...
            m_message_data = null;
            // An empty queue shows a dialog whose OK button finishes the activity.
            m_message_data = getAppCore().getAppDoc().popMsgData();
            if(m_message_data == null) {
                showMessageBox("읽어 올 메세지가 더이상 없습니다. 확인 해 주십시오.", new CustomDialogListener() {
                    @Override
                    public void onOkClickListener() {
                        finish();
                    }
                    @Override
                    public void onCancelClickListener() {}
                    @Override
                    public void onCenterClickListener() {}
                });
            } else {
                requestMessageDetail();
            }
        }
    }

    @Override
    public void onRecvControllerEvent(IAppNotify.APP_NOTIFY _what, Object _obj) {
        // Events are passed to the base handler without local handling while the app is exiting or
        // this screen is not visible.
        if(getAppCore() == null || getAppCore().isAppExit() || !isActivityVisible()) {
            super.onRecvControllerEvent(_what, _obj);
            return;
        }

        switch(_what) {
            case WEB_RECV_JSON:
                handleJsonResponse(_what, _obj);
                return;
            default:
                super.onRecvControllerEvent(_what, _obj);
                break;
        }
    }

    /**
     * 웹서비스를 통해서 메세지의 상세 내용을 받도록 한다.
     */
    private void requestMessageDetail() {
        if(m_message_data != null) {
            // The stored message_type ordinal selects the endpoint. Both known types send the key
            // as a URL extension; for example, message_key 57 gives "msg_id=57". Any other type
            // sends no request, so the screen stays blank.
            ObjMessageData.TYPE lMsgType = ObjMessageData.TYPE.fromOrdinal(m_message_data.message_type);
            switch(lMsgType) {
                case MSG_FROM_COMPANY: {
                    String[] lUrIExt = new String[1];
                    lUrIExt[0] = "msg_id=" + m_message_data.message_key;
                    getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.RECV_FROM_COMPANY_MSG_GET, null, lUrIExt, null, false, null);
                }
                break;
                case MSG_FROM_SHOP: {
                    // 매장으로 부터
                    String[] lUrIExt = new String[1];
                    lUrIExt[0] = "msg_id=" + m_message_data.message_key;
                    getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.RECV_FROM_SHOP_MSG_GET, null, lUrIExt, null, false, null);
                }
                break;
                default:
                    break;
            }
        }
    }

    /**
     * View 들을 초기화 한다.
     */
    private void initView() {
        m_tvw_head = findViewById(R.id.tvw_head);
        m_tvw_body = findViewById(R.id.tvw_body);
        m_tvw_reg_date = findViewById(R.id.tvw_reg_date);
        m_tvw_reg_person = findViewById(R.id.tvw_reg_person);

        m_tvw_head.setText("");
        m_tvw_body.setText("");
        m_tvw_reg_person.setText("");
        m_tvw_reg_date.setText("");

        findViewById(R.id.btn_answer).setOnClickListener(this);
        findViewById(R.id.btn_close).setOnClickListener(this);
    }

    /**
     * 받은 내용이 있으면 화면에 표시한다.
     */
    private void showReceivedMessage() {
        // Called from onCreate, onResume and the response handler, so it does nothing until
        // mRecvMsg has been filled.
        if(getAppCore().getAppDoc().mRecvMsg == null) {
            return;
        }
        ObjRecvMsg lRecvMsg = getAppCore().getAppDoc().mRecvMsg;
        m_tvw_head.setText(lRecvMsg.head);
        m_tvw_body.setText(lRecvMsg.body);
        m_tvw_reg_person.setText(lRecvMsg.reg_prsn);
        m_tvw_reg_date.setText(lRecvMsg.reg_date);

        // The reply goes to the message's target_user_id, and the sender name from reg_prsn is
        // kept for the reply screen.
        m_user_id = lRecvMsg.target_user_id;
        m_user_name = lRecvMsg.reg_prsn;

        // Attaches the popped header to mRecvMsg, so that a later replyToMessage can recover the
        // message type from mRecvMsg when m_message_data is null.
        if(m_message_data != null) {
            // 회신할수 있는 메세지인 경우, 회신하기 위해서 사용한다..
            getAppCore().getAppDoc().mRecvMsg.message_data = m_message_data;
        }
    }

    /**
     * toolbar 를 설정한다.
     */
    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar lActionBar = getSupportActionBar();
        if(lActionBar != null) {
            // 왼쪽의 drawable 아이콘 표시
            lActionBar.setDisplayUseLogoEnabled(false);

            lActionBar.setDisplayShowTitleEnabled(false);
            lActionBar.setDisplayShowHomeEnabled(false);

            // drawable 의 아이콘에 UP 아이콘을 추가 할지...
            lActionBar.setDisplayHomeAsUpEnabled(false);

            // Text
            TextView lTitle = toolbar.findViewById(R.id.toolbar_title);
            lTitle.setText(R.string.title_activity_receive_message);

            // 뒤로 가기 버튼
            LinearLayout lBackBtn = toolbar.findViewById(R.id.toolbar_btn_back);
            lBackBtn.setOnClickListener(this);
        }
    }

    /**
     * 받은 메세지의 종류에 맞는 회신 화면을 연다.
     */
    private void replyToMessage() {
        // When the screen opened on an existing mRecvMsg, no header was popped, so the one stored
        // on mRecvMsg is used instead.
        if(m_message_data == null) {
            if(getAppCore().getAppDoc().mRecvMsg != null) {
                m_message_data = getAppCore().getAppDoc().mRecvMsg.message_data;
            }
        }
        if(m_message_data != null) {
            ObjMessageData.TYPE lMsgType = ObjMessageData.TYPE.fromOrdinal(m_message_data.message_type);
            ObjSendMsgTarget lTarget = new ObjSendMsgTarget();

            lTarget.target_id = m_user_id;
            lTarget.target_name = m_user_name;
            switch(lMsgType) {
                case MSG_FROM_COMPANY:
                    // 회사로 부터 받은 경우
                    if(lTarget.target_id != 0) {
                        getAppCore().getAppDoc().mSendToMsgTarget = lTarget;
                        // The reply screen is launched from the app core's current activity with
                        // its fade transition.
                        Intent lActivityIntent = new Intent(getAppCore().getAppCurrentActivity(), SendMsgToCompanyActivity.class);
                        getAppCore().getAppCurrentActivity().startActivityWithFadeInOut(lActivityIntent);
                    }
                    break;
                case MSG_FROM_SHOP:
                    // 매장으로 부터 받은 경우
                    if(lTarget.target_id != 0) {
                        getAppCore().getAppDoc().mSendToMsgTarget = lTarget;
                        Intent lActivityIntent = new Intent(getAppCore().getAppCurrentActivity(), SendMsgToShopActivity.class);
                        getAppCore().getAppCurrentActivity().startActivityWithFadeInOut(lActivityIntent);
                    }
                    break;
                default:
                    break;
            }
        }
    }


    private void handleJsonResponse(IAppNotify.APP_NOTIFY _what, Object _obj) {
        // A null payload leaves the screen unchanged.
        if(_obj == null) {
            // null 이면, 업데이트 하지 않고 넘어간다.
            return;
        }
        ProtocolHttpRest lProtocol = (ProtocolHttpRest)_obj;
        switch(lProtocol.getProcName()) {
            case RECV_FROM_COMPANY_MSG_GET:
            case RECV_FROM_SHOP_MSG_GET:
                // 받은 메세지 처리
                getAppCore().playSound(SoundManager.SOUND_TYPE.Msg);
                showReceivedMessage();
                break;
            // A login-info response only turns off the loading indicator here.
            case DRIVER_LOGIN_INFO:
                // 서버로 부터 업무 정보를 받는다..
                // 로딩 표시를 끈다.
                displayLoading(false);
                break;
            default:
                // 할게 없다..
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.toolbar_btn_back:
            case R.id.btn_close:
                // 뒤로 가기 처리
                onBackPressed();
                break;
            case R.id.btn_answer:
                replyToMessage();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Clearing mRecvMsg makes the next opening of this screen pop a new message from the queue
        // instead of showing this one again.
        getAppCore().getAppDoc().mRecvMsg = null;
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!checkAppLife()) {
            checkAppErrorExit();
            return;
        }
        // Redisplays the message on every resume, so the text stays current after returning from
        // the reply screen.
        showReceivedMessage();
    }
}

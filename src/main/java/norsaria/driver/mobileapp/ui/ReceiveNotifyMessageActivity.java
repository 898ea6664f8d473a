/*
 * Shows a received message whose content arrives entirely in intent extras, with no server
 * request, and offers a reply. onCreate copies the extras into an ObjRecvMsg, and showMessage puts
 * its text on screen and keeps the sender and target ids. The reply button opens the company or
 * shop send screen chosen by the message type code, then closes this screen in either case.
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
import norsaria.driver.mobileapp.databinding.ActivityReceiveMessageBinding;
import norsaria.driver.mobileapp.object.ObjMessageData;
import norsaria.driver.mobileapp.object.ObjRecvMsg;
import norsaria.driver.mobileapp.object.ObjSendMsgTarget;
import norsaria.driver.mobileapp.ui.base.BaseActivity;

/**
 * 받은 메세지, 를 상세하게 표시하기 위한 것
 */
public class ReceiveNotifyMessageActivity extends BaseActivity implements View.OnClickListener {
    private TextView m_tvw_head = null;
    private TextView m_tvw_body = null;
    private TextView m_tvw_reg_date = null;
    private TextView m_tvw_reg_person = null;

    /**
     * Copied from the message in showMessage; replyAndClose sends these as the reply target.
     */
    private int m_user_id = 0;
    private int m_user_target_id = 0;
    private String m_user_name = "";

    private ObjRecvMsg m_recv_msg = null;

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
        // 수신 메세지를 받도록 한다.
        Intent lIn = getIntent();
        if(lIn != null) {
            // A missing or non-positive message id closes the screen at once. For example, an
            // intent without the id extra yields the default 0, which finishes the activity.
            long lMsgId = lIn.getLongExtra(getString(R.string.key_msg_id), 0);
            if(0 >= lMsgId) {
                finish();
                return;
            }
            m_recv_msg = new ObjRecvMsg();
            m_recv_msg.nid = lMsgId;
            m_recv_msg.head = lIn.getStringExtra(getString(R.string.key_msg_head));
            m_recv_msg.body = lIn.getStringExtra(getString(R.string.key_msg_body));
            m_recv_msg.reg_prsn = lIn.getStringExtra(getString(R.string.key_msg_reg_persn));
            m_recv_msg.reg_date = lIn.getStringExtra(getString(R.string.key_msg_reg_date));
            m_recv_msg.user_id = lIn.getIntExtra(getString(R.string.key_user_id), 0);
            m_recv_msg.target_user_id = lIn.getIntExtra(getString(R.string.key_target_id), 0);
            // The type code chooses between the company and shop reply screens in replyAndClose; a
            // missing extra defaults to 0.
            m_recv_msg.msg_type_cd = lIn.getIntExtra(getString(R.string.key_type_cd), 0);

            showMessage();
        }
    }

    /**
     * 받은 메세지 !!
     * 데이터를 화면에 표시합니다.
     */
    private void showMessage() {
        // Nothing is shown when onCreate received no intent.
        if(m_recv_msg == null) {
            return;
        }
        m_tvw_head.setText(m_recv_msg.head);
        m_tvw_body.setText(m_recv_msg.body);
        m_tvw_reg_person.setText(m_recv_msg.reg_prsn);
        m_tvw_reg_date.setText(m_recv_msg.reg_date);

        // The sender's user_id becomes the reply's target_id, and target_user_id is passed on
        // separately.
        m_user_id = m_recv_msg.user_id;
        m_user_target_id = m_recv_msg.target_user_id;
        m_user_name = m_recv_msg.reg_prsn;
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
     * 회신 화면을 열고, 이 화면을 닫는다.
     */
    private void replyAndClose() {
        if(m_recv_msg != null) {
            // The type code is turned into an ObjMessageData.TYPE; types other than company or
            // shop open no reply screen.
            ObjMessageData.TYPE lMsgType = ObjMessageData.TYPE.fromOrdinal(m_recv_msg.msg_type_cd);
            ObjSendMsgTarget lTarget = new ObjSendMsgTarget();

            lTarget.target_id = m_user_id;
            lTarget.target_user_id = m_user_target_id;
            lTarget.target_name = m_user_name;
            switch(lMsgType) {
                case MSG_FROM_COMPANY:
                    // 회사로 부터 받은 경우
                    if(lTarget.target_id != 0) {
                        getAppCore().getAppDoc().mSendToMsgTarget = lTarget;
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
        // Runs even when no reply screen was opened, so the reply button always closes this
        // screen.
        onBackPressed();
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
                replyAndClose();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // 받은 메세지 변수 해제
        m_recv_msg = null;
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!checkAppLife()) {
            // Unlike onCreate there is no return here, and nothing follows the check in this
            // method.
            checkAppErrorExit();
        }
    }
}

/*
 * Lets the driver write an SMS to a customer and hands it to the device's messaging app instead of
 * a server. onResume reads the recipient from the launching intent and closes the screen if it is
 * missing or empty, then shows it and requests the type-2 standard-text list. Both the OK button
 * and picking a standard text call sendSmsIntent, which fires an ACTION_SENDTO intent with the
 * body and finishes this activity. Server replies here only clear the waiting flag and the loading
 * indicator.
 */
package norsaria.driver.mobileapp.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import norsaria.driver.mobileapp.R;
import norsaria.driver.mobileapp.custom.CustomDialog;
import norsaria.driver.mobileapp.custom.CustomDialogListener;
import norsaria.driver.mobileapp.databinding.ActivitySendSmsToCustomerBinding;
import norsaria.driver.mobileapp.event.IAppNotify;
import norsaria.driver.mobileapp.protocol_rest.ProtocolHttpRest;
import norsaria.driver.mobileapp.tsutility.TsUtil;
import norsaria.driver.mobileapp.ui.adapter.DlgStandardTextListAdapter;
import norsaria.driver.mobileapp.ui.base.BaseActivity;

// ---------------------------------------------------------------------------
//    고객에게 SMS 보내기 화면 Activity
// ---------------------------------------------------------------------------
public class SendSmsToCustomerActivity extends BaseActivity implements View.OnClickListener
{
    private TextView       m_tvw_send_target = null;       // 메세지 수신자 TextView 다
    private EditText       m_edt_msg_body    = null;       // 메세지 내용 입력 EditText 다
    /**
     * Holds the open standard-text dialog; while it is non-null, showStandardTextDialog returns
     * without opening another.
     */
    private CustomDialog   m_custom_dlg = null;
    /**
     * Recipient string taken from the intent extra in onResume and placed into the smsto: URI.
     */
    private String         m_sms_target = "";

    // ---------------------------------------------------------------
    //    표준 문자 보내기 표준문자 선택하는 팝업화면 표시하기
    // --------------------------------------------------------------
    private void showStandardTextDialog() {
        // Ignores the button while a dialog is already showing.
        if (m_custom_dlg != null) return;

        View   dlg_view = LayoutInflater.from(this).inflate(R.layout.layout_standard_text, null);
        GridView gvw_standard_text = dlg_view.findViewById(R.id.gvw_standard_text);

        // Uses the server-provided list from the app document when it has entries, otherwise the
        // bundled R.array.standard_text.
        if (getAppCore().getAppDoc().mStandardTextList != null && getAppCore().getAppDoc().mStandardTextList.getList().size() > 0) {
            gvw_standard_text.setAdapter(new DlgStandardTextListAdapter(this, getAppCore().getAppDoc().mStandardTextList.getList()));
            gvw_standard_text.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    String standard_text = getAppCore().getAppDoc().mStandardTextList.getList().get(position).value;
                    setMessageBody(standard_text);
                    if (m_custom_dlg != null) m_custom_dlg.dismiss();
                    m_custom_dlg = null;
                    // Picking a standard text sends at once: the body is filled in and the
                    // messaging app is opened without a separate OK tap.
                    sendSmsIntent();
                }
            });
        }
        else {
            ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.standard_text, R.layout.list_item_standard_text);
            gvw_standard_text.setAdapter(adapter);
            gvw_standard_text.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    String[] standard_text = getResources().getStringArray(R.array.standard_text);
                    setMessageBody(standard_text[position]);
                    if (m_custom_dlg != null) m_custom_dlg.dismiss();
                    m_custom_dlg = null;

                    sendSmsIntent();
                }
            });
        }

        // Only the dialog's OK callback clears m_custom_dlg; cancel and center leave it as it is.
        m_custom_dlg = createMessageBox(getString(R.string.button_standard_text), "",
            new CustomDialogListener() {
                @Override
                public void onOkClickListener() {m_custom_dlg = null;}
                @Override
                public void onCancelClickListener() {}
                @Override
                public void onCenterClickListener() {}
            },dlg_view);
        if (m_custom_dlg != null) m_custom_dlg.show();
    }

    /*----------------------------------------------------------------
     *    메세지 수신자 정보 표시하기
     *--------------------------------------------------------------*/
    private void displaySmsTarget() {
        // Shows the recipient exactly as it arrived in the intent.
        m_tvw_send_target.setText(m_sms_target);
    }

    /*----------------------------------------------------------------
     *    ActionBar 화면요소 설정 및 초기화 하기
     *--------------------------------------------------------------*/
    /**
     *  액션바 툴바 부분 레이아웃 설정 하기
     */
    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Hides the default action bar items and uses the toolbar's own title view and back
        // button, which routes to onClick.
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);

            TextView toolbar_title = toolbar.findViewById(R.id.toolbar_title);
            toolbar_title.setText(R.string.title_activity_sms_send);

            LinearLayout linear_button_back = toolbar.findViewById(R.id.toolbar_btn_back);
            linear_button_back.setOnClickListener(this);
        }
    }

    /*---------------------------------------------------------------------------
     *    서버에서 받은 결과 처리하기...
     *-------------------------------------------------------------------------*/
    private void handleHttpResult(final Object _obj)
    {
        if (_obj == null) return;

        ProtocolHttpRest protocolHttpRest = (ProtocolHttpRest)_obj;
        // Any reply clears the waiting flag and hides the loading indicator before the switch, so
        // the cases below repeat that step.
        setWaitHttpRes(false);
        displayLoading(false);

        // There is no send case, because the message itself goes out through the messaging app,
        // not the server.
        switch (protocolHttpRest.getProcName())
        {
            case STANDARD_TEXT_LIST:
                displayLoading(false);
                break;

            case DRIVER_LOGIN_INFO:
                displayLoading(false);
                break;
        }
    }

    /*---------------------------------------------------------------------------
     *    표준 문자 내용 가져오기...
     *-------------------------------------------------------------------------*/
    private void requestStandardTextList() {
        displayLoading(true);
        String[] params = new String[1];
        // Type 2 selects the standard texts meant for customer SMS, unlike type 0 on the shop
        // message screen.
        params[0] = "standard_type=2";
        getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.STANDARD_TEXT_LIST, null, params, null, false, null);
    }

    // -------------------------------------------------------------
    //    SMS Intent 를 이용하여 메세지를 전송한다.
    // -------------------------------------------------------------
    private void sendSmsIntent() {

        // Builds a URI such as "smsto:5551234" from the recipient string.
        String smsUri  = "smsto:"+m_sms_target;
        Uri    intUri  = Uri.parse(smsUri);
        Intent intSms  = new Intent(Intent.ACTION_SENDTO, intUri);
        // The "sms_body" extra pre-fills the text in the messaging app; the body is passed
        // untrimmed, and an empty body is passed as-is.
        intSms.putExtra("sms_body", m_edt_msg_body.getText().toString());
        startActivity(intSms);
        // Finishes right after launching, so returning from the messaging app does not come back
        // to this screen.
        finish();
    }

    /**
     * Replaces the body, focuses the field and moves the cursor to the end; this screen has no
     * length limit or counter.
     */
    private void setMessageBody(String _msg) {
        if (m_edt_msg_body != null) {
            m_edt_msg_body.setText(_msg);
            m_edt_msg_body.requestFocus();
            int pos = m_edt_msg_body.getText().length();
            m_edt_msg_body.setSelection(pos);
        }
    }

    // ------------------------------------------------------------
    //    화면 구성 관련된 View 컨트롤 설정하기
    // -----------------------------------------------------------
    private void initView() {
        m_tvw_send_target   = findViewById(R.id.tvw_send_target);
        m_edt_msg_body      = findViewById(R.id.edt_msg_body);

        Button btn = null;

        btn = findViewById(R.id.btn_ok);
        btn.setOnClickListener(this);

        btn = findViewById(R.id.btn_close);
        btn.setOnClickListener(this);

        btn = findViewById(R.id.btn_standard_text);
        btn.setOnClickListener(this);

    }

    // ---------------------------------------------------------------------------------------
    //    기본 메뉴 키 처리
    // ---------------------------------------------------------------------------------------
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    // ---------------------------------------
    //    각종 버튼 클릭 처리 하기...
    // ---------------------------------------
    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.btn_ok:
                // Sends whatever is in the field, even if it is empty, with no validation step as
                // on the shop screen.
                sendSmsIntent();
                break;

            case R.id.btn_standard_text:
                showStandardTextDialog();
                break;

            case R.id.btn_close:
            case R.id.toolbar_btn_back:
                // The close button and toolbar back button leave without sending anything.
                super.onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the app core is not usable, the error-exit path runs and toolbar and view setup are
        // skipped.
        if (!checkAppLife()) {
            checkAppErrorExit();
            return;
        }

        setupToolbar();
        initView();
    }

    /*---------------------------------------------------------------------------------------
     *    UI Controller(Activity) 에서 서버 메세지를 받아서 처리하기...
     *    아래에서는 WEB_RECV_JSON 경우만 별도로 처리한다.
     *-------------------------------------------------------------------------------------*/
    @Override
    public void onRecvControllerEvent(IAppNotify.APP_NOTIFY _what, Object _obj)
    {
        /*------------------------------------------------------
         *    화면에 보이지 않거나, Application 종료 상태
         *    인경우에는 아래에서 처리 할 필요가 없다.
         *----------------------------------------------------*/
        if (getAppCore() == null || getAppCore().isAppExit() || !isActivityVisible())
        {
            super.onRecvControllerEvent(_what, _obj);
            return;
        }

        // Only JSON replies are handled here; other notifications, and any event while hidden or
        // exiting, go to the base class.
        switch (_what)
        {
            case WEB_RECV_JSON:
                handleHttpResult(_obj);
                break;

            default:
                super.onRecvControllerEvent(_what, _obj);
                break;
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        if (!checkAppLife()) {
            checkAppErrorExit();
            return;
        }

        Intent intent = getIntent();
        // Without a launching intent there is no recipient, so the screen closes.
        if (intent == null) {
            finish();
            return;
        }

        // The extra is looked up under the key held in the key_target string resource. A missing
        // or empty value closes the screen before anything is displayed or requested.
        m_sms_target = intent.getStringExtra(getString(R.string.key_target));
        if (TsUtil.isEmptyString(m_sms_target))
        {
            finish();
            return;
        }

        displaySmsTarget();
        requestStandardTextList();
    }

    // ----------------------------------------------------------------------
    //    화면 ViewBinding 을 생성 한다.
    // ----------------------------------------------------------------------
    @NonNull
    @Override
    public ActivitySendSmsToCustomerBinding bindingInflater(@NonNull LayoutInflater inflater) {
        // Supplies the view binding for this screen's layout to the base activity.
        return ActivitySendSmsToCustomerBinding.inflate(inflater);
    }

}

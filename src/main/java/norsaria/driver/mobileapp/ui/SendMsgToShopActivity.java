/*
 * Lets the user write a text message to a shop and send it as a server request. onResume reads the
 * target shop from the shared app document, shows its name and asks the server for the
 * standard-text list. A TextWatcher caps the body at a length limit taken from login info. The OK
 * button checks the body, shows the loading indicator and posts a handler message that fires one
 * second later. The handler then sends SEND_MSG_TO_SHOP, and the reply returns through
 * onRecvControllerEvent to handleSendResult, which shows the server's message and closes the
 * screen when the result code is 1.
 */
package norsaria.driver.mobileapp.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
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
import norsaria.driver.mobileapp.databinding.ActivitySendMsgToShopBinding;
import norsaria.driver.mobileapp.event.IAppNotify;
import norsaria.driver.mobileapp.object.ObjSendMsgTarget;
import norsaria.driver.mobileapp.protocol_rest.ProtocolHttpRest;
import norsaria.driver.mobileapp.ui.adapter.DlgStandardTextListAdapter;
import norsaria.driver.mobileapp.ui.base.BaseActivity;

// ---------------------------------------------------------------------------
//    매장에 문자 보내기 화면 Activity
// ---------------------------------------------------------------------------
public class SendMsgToShopActivity extends BaseActivity implements View.OnClickListener
{
    private TextView       m_tvw_send_target = null;       // 메세지 수신자 TextView 다
    private EditText       m_edt_msg_body    = null;       // 메세지 내용 입력 EditText 다
    private TextView       m_tvw_count       = null;       // 메세지 입력 글자 수 TextView이다.
    private ObjSendMsgTarget m_send_target   = null;       // 메세지 보내려는 매장정보이다.
    /**
     * Holds the standard-text dialog while it is open; a non-null value stops
     * showStandardTextDialog from opening a second one. It is cleared when an item is picked or
     * the dialog's OK is pressed.
     */
    public  CustomDialog   m_custom_dlg = null;
    private int            m_text_size_limit = 0;          // 메세지의 길이 제한 정보이다.

    // ---------------------------------------------------------------
    //    표준 문자 보내기 표준문자 선택하는 팝업화면 표시하기
    // --------------------------------------------------------------
    private void showStandardTextDialog() {
        // A dialog is already showing, so a repeated button press does nothing.
        if (m_custom_dlg != null) return;

        View   dlg_view = LayoutInflater.from(this).inflate(R.layout.layout_standard_text, null);
        GridView gvw_standard_text = dlg_view.findViewById(R.id.gvw_standard_text);

        // Uses the list held in the app document when it exists and has entries; otherwise it
        // falls back to the bundled R.array.standard_text resource.
        if (getAppCore().getAppDoc().mStandardTextList != null && getAppCore().getAppDoc().mStandardTextList.getList().size() > 0) {
            gvw_standard_text.setAdapter(new DlgStandardTextListAdapter(this, getAppCore().getAppDoc().mStandardTextList.getList()));
            gvw_standard_text.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Reads the list again at click time; position indexes the same list that was
                    // handed to the adapter.
                    String standard_text = getAppCore().getAppDoc().mStandardTextList.getList().get(position).value;
                    setMessageBody(standard_text);
                    // Dismisses the dialog and drops the reference so the standard-text button can
                    // open a fresh dialog later.
                    if (m_custom_dlg != null) m_custom_dlg.dismiss();
                    m_custom_dlg = null;
                }
            });
        }
        else {
            ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.standard_text, R.layout.list_item_standard_text);
            gvw_standard_text.setAdapter(adapter);
            gvw_standard_text.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The array is loaded in the same order the adapter used, so position maps
                    // straight to the tapped entry.
                    String[] standard_text = getResources().getStringArray(R.array.standard_text);
                    setMessageBody(standard_text[position]);
                    if (m_custom_dlg != null) m_custom_dlg.dismiss();
                    m_custom_dlg = null;
                }
            });
        }

        // The inflated grid becomes the dialog's content view. Only the OK callback clears
        // m_custom_dlg; cancel and center leave it as it is.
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
    private void displaySendTarget() {
        // With no target loaded yet, the label keeps whatever text it already has.
        if (m_send_target == null) return;
        m_tvw_send_target.setText(m_send_target.target_name);
    }

    /*----------------------------------------------------------------
     *    ActionBar 화면요소 설정 및 초기화 하기
     *--------------------------------------------------------------*/
    /**
     *  액션바 툴바 부분 레이아웃 설정 하기
     */
    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar from the layout becomes the action bar. Its default logo, title, home and up
        // items are hidden, and the custom title view and back button inside the toolbar are used
        // instead.
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);

            TextView toolbar_title = toolbar.findViewById(R.id.toolbar_title);
            toolbar_title.setText(R.string.title_activity_send_msg_to_shop);

            LinearLayout linear_button_back = toolbar.findViewById(R.id.toolbar_btn_back);
            // The back button in the toolbar is routed to onClick, where it shares the close
            // button's case.
            linear_button_back.setOnClickListener(this);
        }
    }

    /**
     * Runs the actual send after the delay set in validateAndSend; the message's what value is not
     * read.
     */
    private Handler mDelaySendHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // ----------------------------------------------
            //    UI Thread 에서 동작 하도록 화면 처리 하기
            // ----------------------------------------------
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // -------------------------------------------------
                    //    Application 이 Finish 되는 경우 체크하기...
                    // -------------------------------------------------
                    if (getAppCore() == null) return;
                    // These checks look at whichever activity the app core reports as current, not
                    // only this one, and skip the send if the app is closing.
                    if (getAppCore().getAppCurrentActivity() == null) return;
                    if (getAppCore().getAppCurrentActivity().isFinishing()) return;

                    // --------------------------------------
                    //    메세지 보내서 결과 받아 처리하기...
                    // --------------------------------------
                    if (!requestSendMessage())
                        displayLoading(false);
                }
            });
            // Returning false leaves the message to Handler's own handleMessage as well, which by
            // default does nothing.
            return false;
        }
    });


    /**
     * Trims the body and refuses an empty one with a message box. Otherwise it shows the loading
     * indicator and schedules requestSendMessage for 1000 ms later, which repeats its own target
     * and body checks.
     */
    private void validateAndSend() {
        String msg_text = m_edt_msg_body.getText().toString().trim();
        if (msg_text == null || msg_text.length() == 0) {
            showMessageBox("보내실 내용을 입력 해 주십시오.");
            return;
        }

        displayLoading(true);
        mDelaySendHandler.sendEmptyMessageDelayed(1, 1000);
    }

    /*---------------------------------------------------------------------------
     *    서버에서 받은 결과 처리하기...
     *-------------------------------------------------------------------------*/
    private void handleHttpResult(final Object _obj)
    {
        if (_obj == null) return;

        ProtocolHttpRest protocolHttpRest = (ProtocolHttpRest)_obj;

        // Only SEND_MSG_TO_SHOP leads to result handling. The standard-text and login-info replies
        // just hide the loading indicator, and any other procedure name matches no case and is
        // ignored.
        switch (protocolHttpRest.getProcName())
        {
            case STANDARD_TEXT_LIST:
                displayLoading(false);
                break;

            case SEND_MSG_TO_SHOP:
                handleSendResult();
                break;

            case DRIVER_LOGIN_INFO:
                displayLoading(false);
                break;
        }
    }

    // --------------------------------------
    //    메세지 보내기 결과 처리하기 …
    // --------------------------------------
    private void handleSendResult() {
        // Clears the in-flight flag first, so a later tap on OK can send again even if the result
        // turns out to be missing.
        setWaitHttpRes(false);
        displayLoading(false);

        // Without a procedure result there is nothing to report, and the screen stays open.
        if (getAppCore().getAppDoc().mProcedureResult == null) return;

        // A non-empty ret_msg is shown in a dialog, and the close decision waits for its OK. An
        // empty one is acted on at once: ret_cd 1 closes the screen, and any other code leaves it
        // open.
        if (getAppCore().getAppDoc().mProcedureResult.ret_msg.length() > 0)
        {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (getAppCore() == null) return;
                    if (getAppCore().getAppCurrentActivity() == null) return;
                    if (getAppCore().getAppCurrentActivity().isFinishing()) return;
                    
                    // The OK callback runs later, so it checks mProcedureResult for null again
                    // before reading ret_cd.
                    showMessageBox(getAppCore().getAppDoc().mProcedureResult.ret_msg, new CustomDialogListener() {
                        @Override
                        public void onOkClickListener() {
                            if (getAppCore().getAppDoc().mProcedureResult != null) {
                                if (1 == getAppCore().getAppDoc().mProcedureResult.ret_cd) {
                                    onBackPressed();
                                }
                            }

                            // Clearing the shared result means a stale reply cannot be reported
                            // again by a later call.
                            getAppCore().getAppDoc().mProcedureResult = null;
                        }

                        @Override
                        public void onCancelClickListener() {
                        }

                        @Override
                        public void onCenterClickListener() {
                        }
                    });
                }
            });
        }
        else
        {
            if (1 == getAppCore().getAppDoc().mProcedureResult.ret_cd) {
                onBackPressed();
            }

            getAppCore().getAppDoc().mProcedureResult = null;
        }
    }

    /*---------------------------------------------------------------------------
     *    문자메세지 보내기...
     *-------------------------------------------------------------------------*/
    private boolean requestSendMessage()
    {
        // A missing target becomes id 0, which the check below treats the same as no target.
        int    send_pk  = m_send_target == null ? 0 : m_send_target.target_id;
        String sms_text = m_edt_msg_body.getText() == null ? "" :  m_edt_msg_body.getText().toString().trim();

        // No target, a target id of 0 or an empty trimmed body stops the send. The false return
        // makes the handler hide the loading indicator.
        if (send_pk == 0 || sms_text.length() == 0)
            return false;

        // While an earlier request is still waiting for its reply, a second one is not sent; the
        // false return makes the handler hide the loading indicator.
        if (isWaitHttpRes()) {
            return false;
        }
        setWaitHttpRes(true);
        displayLoading(true);

        String[] params = new String[3];
        // Parameters are passed as key=value strings, for example target_id=15, msg_typ=0,
        // msg_body=the trimmed text.
        params[0] = "target_id="+send_pk;
        params[1] = "msg_typ=0";
        params[2] = "msg_body="+sms_text;

        // Only queues the request; the reply arrives later through onRecvControllerEvent as
        // WEB_RECV_JSON.
        getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.SEND_MSG_TO_SHOP, null, params, null, false, null);
        return true;
    }

    /*----------------------------------------------------------------
     *    표준 문자 내용 가져오기.
     *--------------------------------------------------------------*/
    private void requestStandardTextList() {
        displayLoading(true);
        String[] params = new String[1];
        // Type 0 asks for the standard texts used on this screen; the customer SMS screen asks for
        // type 2.
        params[0] = "standard_type=0";
        getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.STANDARD_TEXT_LIST, null, params, null, false, null);
    }

    /**
     * Replaces the body, focuses the field and puts the cursor at the end. Because setText fires
     * the TextWatcher, a standard text longer than the limit is cut to the limit here too.
     */
    private void setMessageBody(String _msg) {
        if (m_edt_msg_body != null) {
            m_edt_msg_body.setText(_msg);
            m_edt_msg_body.requestFocus();
            int pos = m_edt_msg_body.getText().length();
            m_edt_msg_body.setSelection(pos);
        }
    }

    // --------------------------------------------------------
    //    입력 된 문자열의 자리를 표시 한다.(예 : 10/80)
    // --------------------------------------------------------
    private void setCountText(final int _input_length) {
        if (m_tvw_count != null) {
            // Shows the current length against the limit, for example "(10 / 200)".
            m_tvw_count.setText(String.format("(%d / %d)", _input_length, m_text_size_limit));
        }
    }

    // ------------------------------------------------------------
    //    화면 구성 관련된 View 컨트롤 설정하기
    // -----------------------------------------------------------
    private void initView() {
        m_tvw_send_target   = findViewById(R.id.tvw_send_target);
        m_edt_msg_body      = findViewById(R.id.edt_msg_body);
        m_tvw_count         = findViewById(R.id.tvw_message_count);

        // Takes the length limit from the login info held in the app document, if it has been
        // loaded.
        if (getAppCore().getAppDoc().mLoginInfoHttp != null)
            m_text_size_limit = getAppCore().getAppDoc().mLoginInfoHttp.message_text_size_limit;

        // A missing, zero or negative limit falls back to 200 characters.
        if (m_text_size_limit <= 0) m_text_size_limit = 200;
        // Shows the starting count, so an empty field reads "(0 / 200)" with the default limit.
        setCountText(m_edt_msg_body.getText().toString().length());

        Button btn = null;

        btn = findViewById(R.id.btn_ok);
        btn.setOnClickListener(this);

        btn = findViewById(R.id.btn_close);
        btn.setOnClickListener(this);

        btn = findViewById(R.id.btn_standard_text);
        btn.setOnClickListener(this);

        //
        // 메세지 입력 글자 길이를 제한 하기.
        //
        m_edt_msg_body.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                if (m_edt_msg_body != null) {

                    // Lengths are counted in Java chars. With a limit of 200, pasting 250 chars
                    // sets the text to its first 200. That setText fires afterTextChanged again
                    // with length 200, which takes the else branch, and then the toast names the
                    // limit.
                    if (m_text_size_limit < s.toString().length()) {
                        // ------------------------------------
                        //    입력 수 제한에 걸리는 경우이다.
                        // ------------------------------------
                        m_edt_msg_body.setText(s.subSequence(0, m_text_size_limit));
                        setCountText(m_edt_msg_body.getText().toString().length());
                        getAppCore().showToast(String.format(getString(R.string.failed_message_size_limit), m_text_size_limit));
                    }
                    else {
                        setCountText(m_edt_msg_body.getText().toString().length());
                    }
                }
            }
        });
    }

    // ---------------------------------------------------------------------------------------
    //    기본 메뉴 키 처리
    // ---------------------------------------------------------------------------------------
    @Override
    public void onBackPressed() {
        // Adds nothing to the base behaviour. onClick calls super.onBackPressed directly, and
        // handleSendResult reaches this method on ret_cd 1.
        super.onBackPressed();
    }

    // ---------------------------------------
    //    각종 버튼 클릭 처리 하기...
    // ---------------------------------------
    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.btn_ok:                   // 보내기 버튼 이다.
                validateAndSend();
                break;

            case R.id.btn_standard_text:
                showStandardTextDialog();
                break;

            case R.id.btn_close:
            case R.id.toolbar_btn_back:
                // The close button and the toolbar back button both leave the screen without
                // sending.
                super.onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the app core is not in a usable state, the error-exit path runs and the views are
        // never set up.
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

        // Only JSON replies are handled here; every other notification, and every event that
        // arrives while hidden or exiting, goes to the base class.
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

        // The target is read again on every resume, so a change made in the app document while the
        // screen was away is shown when it returns.
        m_send_target = getAppCore().getAppDoc().mSendToMsgTarget;
        displaySendTarget();

        // The standard-text list is requested again on every resume, and the loading indicator
        // stays up until its reply arrives.
        requestStandardTextList();
    }

    // ----------------------------------------------------------------------
    //    화면 ViewBinding 을 생성 한다.
    // ----------------------------------------------------------------------
    @NonNull
    @Override
    public ActivitySendMsgToShopBinding bindingInflater(@NonNull LayoutInflater inflater) {
        // Supplies the view binding for this screen's layout to the base activity.
        return ActivitySendMsgToShopBinding.inflate(inflater);
    }

}

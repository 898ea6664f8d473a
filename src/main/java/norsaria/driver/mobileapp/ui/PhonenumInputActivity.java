/*
 * Verifies the driver's phone number in two round trips before opening Intro. The request button
 * turns the typed digits into letters, Base64-encodes the result into the app document's login key
 * and sends an authority-number request; the confirm button sends the entered code. Replies arrive
 * as WEB_RECV_JSON events and are read from the shared mProcedureResult, which each handler clears
 * afterwards. m_is_req_type switches the request button between asking for a code and changing the
 * number, and a three-minute countdown disables confirmation when it runs out. A successful
 * confirmation stores the returned ret_msg as the phone number and moves to Intro.
 */
package norsaria.driver.mobileapp.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import norsaria.driver.mobileapp.R;
import norsaria.driver.mobileapp.databinding.ActivityPhonenumInputBinding;
import norsaria.driver.mobileapp.event.IAppNotify;
import norsaria.driver.mobileapp.object.ObjProcedureResult;
import norsaria.driver.mobileapp.protocol_rest.ProtocolHttpRest;
import norsaria.driver.mobileapp.tsutility.TsUtil;
import norsaria.driver.mobileapp.ui.base.BaseActivity;
import norsaria.driver.mobileapp.ui.intro.Intro;

public class PhonenumInputActivity extends BaseActivity{
	
	private static int COUNT_DOWN_INTERVAL = 1000;
	/**
	 * 180 * 1000 gives 180000 ms, a three-minute window that ticks once per second.
	 */
	private static int MILLISINFUTURE = 180 * 1000;
	private EditText m_edt_num = null;
	private EditText m_edt_cert = null;
	private Button m_btn_req = null;
	private Button m_btn_check = null;
	private TextView m_tvw_timer = null;
	/**
	 * Lets onTick write the timer text only while a code request is active.
	 */
	private boolean m_is_timer = false;
	/**
	 * True while the request button asks for a code; false after a successful request, when the
	 * button instead resets the screen for a new number.
	 */
	private boolean m_is_req_type = true;
	
	private CountDownTimer m_count_timer = null;
	
	private void handleHttpResult(Object obj) {
		// Null events are ignored; any other object is cast to ProtocolHttpRest and dispatched on
		// its procedure name.
		if(obj == null) return;
				
		ProtocolHttpRest http_rest = (ProtocolHttpRest)obj;
		switch(http_rest.getProcName()) {
			case TCM_AUTHORITY_NUMBER_REQUEST: {
				handleCertRequestResult();
			}//end case;
			break;
			case TCM_AUTHORITY_NUMBER_CONFIRM:{
				handleCertConfirmResult();
			}//end case~
			break;
			case DRIVER_LOGIN_INFO: {
				// For this procedure only the loading indicator is cleared.
				displayLoading(false);
			}//end case~
			break;
		}//end switch~
	}

	private void handleCertConfirmResult() {
		displayLoading(false);
		setWaitHttpRes(false);
		
        if(getAppCore().getAppDoc().mProcedureResult != null) {
        	ObjProcedureResult result = getAppCore().getAppDoc().mProcedureResult;
        	// A ret_cd of 1 with a non-empty ret_msg takes ret_msg as the verified number, while
        	// ret_cd 1 with an empty message does nothing and leaves the screen as it is. Other
        	// codes show the message.
        	if(1 == result.ret_cd) {
        		if(result.ret_msg != null && !result.ret_msg.equals(""))  {
					saveFixedPhoneNum(result.ret_msg);
        		}//end if~
        	}else {
        		if(result.ret_msg != null && !result.ret_msg.equals("")) showMessageBox(result.ret_msg);
        	}
        }//end if~
        // Clearing the shared result stops a later handler from reading a stale reply.
        getAppCore().getAppDoc().mProcedureResult = null;
	}
	
	private void handleCertRequestResult() {
		displayLoading(false);
		setWaitHttpRes(false);
		
		if(getAppCore().getAppDoc().mProcedureResult != null) {
			ObjProcedureResult result = getAppCore().getAppDoc().mProcedureResult;
			// On success the number is locked, confirmation is enabled, the button switches to
			// change and the countdown starts. Any message is shown whether the request succeeded
			// or not.
			if(1 == result.ret_cd) {
				m_edt_num.setEnabled(false);
				m_btn_check.setEnabled(true);
				m_edt_cert.requestFocus();
				
				m_is_req_type = false;
				m_is_timer = true;
				m_btn_req.setText(getString(R.string.text_change));
				if(m_count_timer != null) m_count_timer.start();
			}//end if~
			if(result.ret_msg != null && !result.ret_msg.equals("")) showMessageBox(result.ret_msg);
		}//end if~
		// A refused or failed request leaves the number editable for another try.
		if(m_is_req_type) m_edt_num.setEnabled(true);
		getAppCore().getAppDoc().mProcedureResult = null;
	}
	
	private void requestCertConfirm() {
		// isWaitHttpRes blocks a second confirm while one is pending; handleCertConfirmResult
		// clears the flag.
		if(isWaitHttpRes()) return;
		
		displayLoading(true);
		setWaitHttpRes(true);
		String[] params = new String[1];
		// The code is sent as a single parameter, so for example 123456 becomes
		// authority_num=123456.
		params[0] = "authority_num=" + m_edt_cert.getText().toString();
		getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.TCM_AUTHORITY_NUMBER_CONFIRM, null, params, null, true, null);
	}
	
	private void toggleCertRequestState() {
		if(m_is_req_type) {
			// A pending request returns here with the number field still disabled by the click
			// handler; handleCertRequestResult enables it again.
			if(isWaitHttpRes()) return;
			else{
				displayLoading(true);
				setWaitHttpRes(true);
				
				String num = m_edt_num.getText().toString();
				// Digits 0 to 8 are swapped for the letters k to s, so 010 becomes klk, before
				// Base64 encoding. The result travels through setLoginEncodeKey, and the request
				// itself carries no parameters.
				num = num.replace("0", "k")
						.replace("1", "l")
						.replace("2", "m")
						.replace("3", "n")
						.replace("4", "o")
						.replace("5", "p")
						.replace("6", "q")
						.replace("7", "r")
						.replace("8", "s");
				num = TsUtil.getBase64encode(num);
				//Base64인코딩한결과값에 개행문자와 빈칸이 포함되어있음.
				//받는쪽에서 별도로 처리하지않을것이므로, 여기서 작업해주도록합니다.
				num = num.replace(" ", "");
				num = num.replace("\n", "");
				
				getAppCore().getAppDoc().setLoginEncodeKey(num);
				getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.TCM_AUTHORITY_NUMBER_REQUEST, null, null, null, true, null);
			}
		}else {
			// Change mode: returns to request mode with an empty, editable number field. The
			// countdown is cancelled; calling onFinish here only disables confirmation and clears
			// the timer text.
			m_btn_req.setText(getString(R.string.text_cert_req));
			m_is_req_type = true;
			m_edt_num.setText("");
			m_edt_num.setEnabled(true);
			m_edt_num.requestFocus();
			m_btn_check.setEnabled(false);
			m_tvw_timer.setText("");
			m_is_timer = false;
			if(m_count_timer != null) {
				m_count_timer.cancel();
				m_count_timer.onFinish();
			}
		}//end if~
	}

	protected void saveFixedPhoneNum(String phoneNum) {
		//Flag 셋팅
		SharedPreferences settings = getSharedPreferences("PrefData", MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		// This is the same PrefData file that PermissionCheckActivity writes its flag to. The
		// number is stored under phoneNum and also set on the app document for the current run.
		editor.putString("phoneNum", phoneNum);
		editor.commit();
		getAppCore().getAppDoc().fixedPhoneNum = phoneNum;
		// Cancelling stops further ticks from touching this activity's views after it finishes.
		if(m_count_timer != null) m_count_timer.cancel();
		//Intro Activity 구동
		Intent intent = new Intent(PhonenumInputActivity.this, Intro.class);
		startActivity(intent);

		finish();
	}

	@Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        
        m_edt_num = findViewById(R.id.edt_input_num);
        m_edt_cert = findViewById(R.id.edt_input_cert);
        m_tvw_timer = findViewById(R.id.tvw_timer);
        
        m_btn_req = findViewById(R.id.btn_cert_req);
        m_btn_check = findViewById(R.id.btn_cert_check);
        
        // Example of onTick: 125400 ms left gives 125 seconds, that is 2 minutes and 5 seconds,
        // shown as 2 : 05.
        m_count_timer = new CountDownTimer(MILLISINFUTURE, COUNT_DOWN_INTERVAL){
			@Override
			public void onTick(long millisUntilFinished) {
				if(m_tvw_timer != null && m_is_timer){
					long total_second = millisUntilFinished / 1000;
					long minute = total_second / 60;
					long second = total_second - (minute * 60);
					if(second >= 10) m_tvw_timer.setText(minute + " : " + second);
					else m_tvw_timer.setText(minute + " : 0" + second);
				}
			}

			@Override
			public void onFinish() {
				if(m_btn_check != null) {
					m_btn_check.setEnabled(false);
					// Confirmation stays disabled until a new request succeeds and the countdown
					// restarts.
					if(m_tvw_timer != null) m_tvw_timer.setText("");
				}
			}
		};
        
        m_btn_req.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// An empty number shows a toast. Otherwise the field is disabled before toggling,
				// and in change mode toggleCertRequestState immediately enables and clears it
				// again.
				if(m_edt_num.getText().toString().equals("")) {
					Toast.makeText(getApplicationContext(), R.string.phone_input_1, Toast.LENGTH_SHORT).show();
					m_edt_num.requestFocus();
				}else {
					m_edt_num.setEnabled(false);
					toggleCertRequestState();
				}//end if~
			}
		});
        
        m_btn_check.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Both fields must be non-empty before a confirm request is sent; the first empty
				// one gets focus.
				if(m_edt_num.getText().toString().equals("")) {
					Toast.makeText(getApplicationContext(), R.string.phone_input_1, Toast.LENGTH_SHORT).show();
					m_edt_num.requestFocus();
				}else if(m_edt_cert.getText().toString().equals("")) {
					Toast.makeText(getApplicationContext(), R.string.phone_input_2, Toast.LENGTH_SHORT).show();
					m_edt_cert.requestFocus();
				}else {
					requestCertConfirm();
				}//end if~
			}
		});
        
    }//end onCreate.
    
	@Override
	public void onRecvControllerEvent(IAppNotify.APP_NOTIFY _what, Object _obj) {
		// When there is no app core, the app is exiting or the activity is hidden, events go only
		// to the base class and this screen does not handle them.
		if(getAppCore() == null || getAppCore().isAppExit() || !isActivityVisible()) {
        	super.onRecvControllerEvent(_what, _obj);
        	return;
        }//end if~
        
		switch(_what){
            case WEB_RECV_JSON:{
            	handleHttpResult(_obj);
            }//end case~
            break;
            default:{
            	super.onRecvControllerEvent(_what, _obj);
            }//end case~
            break;
		}//end switch~
	}//end onRecvControllerEvent.

	@NonNull
	@Override
    public ActivityPhonenumInputBinding bindingInflater(@NonNull LayoutInflater inflater) {
        return ActivityPhonenumInputBinding.inflate(inflater);
    }
}

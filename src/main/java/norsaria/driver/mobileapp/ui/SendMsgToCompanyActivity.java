/*
 * Lets the driver write a message, choose the company it goes to and send it to the server.
 * onResume loads the send target from the app document and requests the standard-text list. The
 * send button shows the loading view and posts a message to a handler that sends the request one
 * second later. Replies come back through onRecvControllerEvent and are routed by procedure name;
 * the send result is read from the app document's mProcedureResult. Both dialogs share the
 * m_custom_dlg field, which acts as a guard against opening more than one.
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
import androidx.recyclerview.widget.RecyclerView;

import norsaria.driver.mobileapp.R;
import norsaria.driver.mobileapp.custom.CustomDialog;
import norsaria.driver.mobileapp.custom.CustomDialogListener;
import norsaria.driver.mobileapp.custom.CustomLinearLayoutManager;
import norsaria.driver.mobileapp.databinding.ActivitySendMsgToCompanyBinding;
import norsaria.driver.mobileapp.event.IAppNotify;
import norsaria.driver.mobileapp.object.ObjCompanyList;
import norsaria.driver.mobileapp.object.ObjSendMsgTarget;
import norsaria.driver.mobileapp.protocol_rest.ProtocolHttpRest;
import norsaria.driver.mobileapp.ui.adapter.DlgStandardTextListAdapter;
import norsaria.driver.mobileapp.ui.adapter.RecycleViewCompanyListAdapter;
import norsaria.driver.mobileapp.ui.base.BaseActivity;

/**
 * 콜센터로 메시지 보내기 화면
 */
public class SendMsgToCompanyActivity extends BaseActivity 
	implements View.OnClickListener {

	private TextView m_tvw_send_target = null;
	private EditText m_edt_msg_body = null;
	private TextView m_tvw_count = null;

	/**
	 * This is the same object the app document holds, so a choice made in the company dialog
	 * changes that shared object.
	 */
	private ObjSendMsgTarget m_send_target = null;
	
	/**
	 * Non-null while one of this screen's dialogs is open. It is cleared when an item is picked or
	 * through the dialog callbacks.
	 */
	public CustomDialog m_custom_dlg = null;
	/**
	 * Maximum message length. initView sets it from login info, or to 200 when that gives nothing
	 * positive.
	 */
	private int m_text_size_limit = 0;
	
	/**
	 * Kept between company dialogs and refilled with setList instead of being recreated.
	 */
	private RecycleViewCompanyListAdapter m_company_adapter = null;

	@NonNull
	@Override
	public ActivitySendMsgToCompanyBinding bindingInflater(@NonNull LayoutInflater inflater) {
		return ActivitySendMsgToCompanyBinding.inflate(inflater);
	}
	
	// 상투 메세지 목록 다이얼로그
	private void showStandardTextDialog() {

		// Stops a second dialog from opening while m_custom_dlg is still set.
		if (m_custom_dlg != null) return;

		View dlg_view = LayoutInflater.from(this).inflate(R.layout.layout_standard_text, null);
		
		GridView gvw_standard_text = dlg_view.findViewById(R.id.gvw_standard_text);
		
		// Uses the server-provided list when it has entries, otherwise the bundled string-array
		// resource.
		if (getAppCore().getAppDoc().mStandardTextList != null && getAppCore().getAppDoc().mStandardTextList.getList().size() > 0) {

			DlgStandardTextListAdapter adapter = new DlgStandardTextListAdapter(this, 
					getAppCore().getAppDoc().mStandardTextList.getList());
			gvw_standard_text.setAdapter(adapter);
			
			gvw_standard_text.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// The position indexes the same list that was handed to the adapter.
					String body = getAppCore().getAppDoc().mStandardTextList.getList().get(position).value;
					setMessageBody(body);
					if (m_custom_dlg != null) m_custom_dlg.dismiss();
					m_custom_dlg = null;
				}
				
			});
		} else {

			gvw_standard_text.setAdapter(ArrayAdapter.createFromResource(
					this, R.array.standard_text, R.layout.list_item_standard_text));
			
			gvw_standard_text.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// Reads the same array resource the adapter was built from, so the positions
					// line up.
					String[] standard_text = getResources().getStringArray(R.array.standard_text);
					setMessageBody(standard_text[position]);
					if (m_custom_dlg != null) m_custom_dlg.dismiss();
					m_custom_dlg = null;
				}
				
			});
		}

		m_custom_dlg = createMessageBox(getString(R.string.button_standard_text), "", 
				new CustomDialogListener() {
					
					@Override
					public void onOkClickListener() {
						m_custom_dlg = null;
					}
					
					@Override
					public void onCenterClickListener() {
						
					}
					
					@Override
					public void onCancelClickListener() {
						
					}
				}, 
				dlg_view);
		// createMessageBox can return null, so the dialog is only shown when it exists.
		if (m_custom_dlg != null) m_custom_dlg.show();
	}
	
	// 전송대상 정보 갱신
	private void updateSendTargetView() {
		// With no target loaded yet, the label keeps whatever text it already has.
		if (m_send_target == null) return;
			
		m_tvw_send_target.setText(m_send_target.target_name);
	}
	
	private void setupToolbar() {
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		
		ActionBar ab = getSupportActionBar();
		// Hides the default action-bar parts; the toolbar's own title view and back view are used,
		// and back clicks go to onClick.
		if (ab != null) {
			ab.setDisplayUseLogoEnabled(false);
			ab.setDisplayShowTitleEnabled(false);
			ab.setDisplayShowHomeEnabled(false);
			ab.setDisplayHomeAsUpEnabled(false);
		
			TextView toolbar_title = toolbar.findViewById(R.id.toolbar_title);
			toolbar_title.setText(R.string.title_activity_send_msg_to_company);
			LinearLayout toolbar_back = toolbar.findViewById(R.id.toolbar_btn_back);
			toolbar_back.setOnClickListener(this);
		}
	}

	// 콜센터 메시지 보내기 버튼
    private void onSendButtonClick() {
    	// Trimming means a body of only spaces counts as empty.
    	String body = m_edt_msg_body.getText().toString().trim();
    	if (body == null || body.length() == 0) {
    		showMessageBox("보내실 내용을 입력 해 주십시오.");
    		return;
    	}

    	displayLoading(true);
    	// The request itself goes out 1000 ms later from mDelaySendHandler; the message code 1 is
    	// not read by the callback.
    	mDelaySendHandler.sendEmptyMessageDelayed(1, 1000);
    }       
    
    // 메시지 전송 딜레이 핸들러
    private Handler mDelaySendHandler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message arg0) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// Does not send once the app has no current activity or it is finishing.
					if (getAppCore() == null) return;
					if (getAppCore().getAppCurrentActivity() == null) return;
					if (getAppCore().getAppCurrentActivity().isFinishing()) return;
					
					// A false result means no request went out (zero target, empty body or a reply
					// still pending), so no reply will come to hide the loading view.
					if (!sendMessageRequest())
						displayLoading(false);
				}
			});

			return false;
		}
	});
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// If the app state is not valid, the screen exits through the error path and skips
		// building the view.
		if (!checkAppLife()) {
			checkAppErrorExit();
			return;
		}

		setupToolbar();
		initView();
	}

	@Override
	protected void onResume() {
		super.onResume();

		if (!checkAppLife()) {
			checkAppErrorExit();
			return;
		}

		// The target and the standard-text list are fetched again on every resume.
		m_send_target = getAppCore().getAppDoc().mSendToMsgTarget;
		updateSendTargetView();
		requestStandardTextList();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.btn_ok:
			onSendButtonClick();
			break;
		case R.id.btn_standard_text:
			showStandardTextDialog();
			break;
		case R.id.toolbar_btn_back:
		// The close button and the toolbar back view both take the normal back path.
		case R.id.btn_close:
			super.onBackPressed();
			break;
		}
	}

	@Override
	public void onRecvControllerEvent(IAppNotify.APP_NOTIFY _what, Object _obj) {
		// When the app is missing, exiting, or this screen is not visible, the base class handles
		// the event.
		if (getAppCore() == null || getAppCore().isAppExit() || !isActivityVisible()) {
			super.onRecvControllerEvent(_what, _obj);
			return;
		}

		switch(_what) {
		case WEB_RECV_JSON: // 이벤트가 날라오면 응답을 처리
			handleHttpResponse(_obj);
			break;
		default:
			super.onRecvControllerEvent(_what, _obj);
			break;
		}
	}
	
	/**
	 * 서버 응답 처리
	 * 
	 * @param _obj ProtocolHttpRest
	 */
	private void handleHttpResponse(Object _obj) {
		// Assumes WEB_RECV_JSON events carry a ProtocolHttpRest.
		if (_obj == null) return;
		
		// 응답 이벤트 처리 하고 프로그레스바는 해제
		ProtocolHttpRest response = (ProtocolHttpRest)_obj;
		// Procedure names not listed here are ignored.
		switch(response.getProcName()) {

		case STANDARD_TEXT_LIST:
			displayLoading(false);
			break;

		case SEND_MSG_TO_COMPANY:
			handleSendMessageResult();
			break;

		case DRIVER_LOGIN_INFO:
			displayLoading(false);
			break;
		}
	}

	// 서버에서 메시지 전송 응답이 들어오면....
	private void handleSendMessageResult() {
		// Clears the pending flag so sendMessageRequest can send again.
		setWaitHttpRes(false);
		displayLoading(false);
		
		if (getAppCore().getAppDoc().mProcedureResult != null) {
			String msg = getAppCore().getAppDoc().mProcedureResult.ret_msg;
			// When the server sends a message, it is shown first and the ret_cd check waits for
			// OK; with no message, the check runs at once.
			if (msg.length() > 0) {
				runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						if (getAppCore() == null) return;
						if (getAppCore().getAppCurrentActivity() == null) return;
						if (getAppCore().getAppCurrentActivity().isFinishing()) return;
						
						// The OK handler reads mProcedureResult again because it runs later;
						// ret_cd 1 closes the screen.
						getCurrentActivity().showMessageBox(getAppCore().getAppDoc().mProcedureResult.ret_msg, new CustomDialogListener() {
							@Override
							public void onOkClickListener() {
								if (getAppCore().getAppDoc().mProcedureResult != null) {
									if (1 == getAppCore().getAppDoc().mProcedureResult.ret_cd) {
										SendMsgToCompanyActivity.this.onBackPressed();
									}
									// Cleared after use so a stale result is not handled a second
									// time.
									getAppCore().getAppDoc().mProcedureResult = null;
								}
							}
							
							@Override
							public void onCenterClickListener() {
							}
							
							@Override
							public void onCancelClickListener() {
							}
						});
					}
				});
			} else {
				if (1 == getAppCore().getAppDoc().mProcedureResult.ret_cd) {
					SendMsgToCompanyActivity.this.onBackPressed();
				}
				
				getAppCore().getAppDoc().mProcedureResult = null;
			}
		}
		
		displayLoading(false);
	}
	
	// 콜센터 메시지 전송 요청
	private boolean sendMessageRequest() {
		// Needs m_send_target set by onResume. A target_id of 0 means no company has been chosen.
		int target_id = m_send_target.target_id;
		String msg_body = (m_edt_msg_body.getText() == null)? "" : m_edt_msg_body.getText().toString().trim();
		
		if (target_id == 0 || msg_body.length() == 0) {
			return false;
		}

		// Refuses to send while an earlier request is still waiting for its reply.
		if (isWaitHttpRes()) return false;
		
		// 프로그레스바 출력
		setWaitHttpRes(true);
		displayLoading(true);
		
		// 메시지 전송 요청
		String[] get_keys = {
				"target_id=" +Integer.toString(target_id),
				"msg_typ=0",
				"msg_body=" + msg_body
			};
		
		// The reply comes back later through onRecvControllerEvent as SEND_MSG_TO_COMPANY.
		getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.SEND_MSG_TO_COMPANY, null, get_keys, null, false, null);
		return true;
	}
	
	// 상투 메시지 목록 요청
	private void requestStandardTextList() {
		// 프로그레스바 출력
		displayLoading(true);
		
		// 상투 메시지 목록 요청
		String[] get_keys = {
				"standard_type=0"
			};
		// The STANDARD_TEXT_LIST reply only hides the loading view here; the dialog later reads
		// mStandardTextList from the app document.
		getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.STANDARD_TEXT_LIST, null, get_keys, null, false, null);
	}
	
	/**
	 * 메시지 바디 설정
	 * 
	 * @param msg 메시지 바디
	 */
	private void setMessageBody(String msg) {
		if (m_edt_msg_body != null) {
			// setText runs the text watcher, so a body longer than the limit is cut there.
			m_edt_msg_body.setText(msg);
			m_edt_msg_body.requestFocus();
			// For a body of 12 characters, the cursor goes to position 12, after the last
			// character.
			int nSelection = m_edt_msg_body.getText().length();
			m_edt_msg_body.setSelection(nSelection); // 텍스트 커서를 맨 마지막 위치로 이동 시킨다.		
		}
	}
	
	// 회사선택 대화상자
	private void showCompanySelectDialog() {
		// If there is no company list, nothing is shown.
		if (getAppCore().getAppDoc().mCompanyCallList != null) {
			
			String title = getString(R.string.select_user_company);
			String message = "";
			
			View dlg_view = LayoutInflater.from(getAppCore().getAppCurrentActivity()).inflate(R.layout.layout_recycler_view, null); 
			
			RecyclerView recyclerView = dlg_view.findViewById(R.id.recycler_view);
			recyclerView.setHasFixedSize(false);
			recyclerView.setLayoutManager(new CustomLinearLayoutManager(this));
	
			if (m_company_adapter == null) {
				m_company_adapter = new RecycleViewCompanyListAdapter(
						this, 
						getAppCore().getAppDoc().mCompanyCallList.getList());
			} else {
				m_company_adapter.setList(getAppCore().getAppDoc().mCompanyCallList.getList());
			}
	
			// The listener is replaced each time the dialog opens. A pick closes the dialog and
			// copies the company id and name into the shared target.
			m_company_adapter.setOnEntryClickListener(new RecycleViewCompanyListAdapter.OnEntryClickListener() {
				@Override
				public void onEntryClick(View v, int view_type, int position) {
					if (m_custom_dlg != null) m_custom_dlg.dismiss();
					m_custom_dlg = null;
					
					ObjCompanyList.Item item = m_company_adapter.getItemAt(position);
					if (item != null) {
						m_send_target.target_id =  item.company_id;
						m_send_target.target_name = item.company_name;
						updateSendTargetView();
					}
				}
			});
	
			recyclerView.setAdapter(m_company_adapter);
	
			// Built on the app's current activity, with close and ok labels; both callbacks clear
			// the guard field.
			m_custom_dlg = getAppCore().getAppCurrentActivity().createMessageBox(
					title, 
					message, 
					getString(R.string.close), 
					getString(R.string.ok),
					new CustomDialogListener() {
						@Override
						public void onOkClickListener() {
							m_custom_dlg = null;
						}
	
						@Override
						public void onCenterClickListener() {
						}
	
						@Override
						public void onCancelClickListener() {
							m_custom_dlg = null;
						}
					}, 
					dlg_view);
	
			if (m_custom_dlg != null) {
				m_custom_dlg.show();
			}
		}
	}
	
	private void updateCharCount(int count) {
		if (m_tvw_count != null) {
			// With 35 characters and a limit of 200, this shows "(35 / 200)".
			m_tvw_count.setText(String.format("(%d / %d)", count, m_text_size_limit));
		}
	}
	
	private void initView() {
		m_tvw_send_target = findViewById(R.id.tvw_send_target);
		m_edt_msg_body = findViewById(R.id.edt_msg_body);
		m_tvw_count = findViewById(R.id.tvw_message_count);
		
		Button btn_ok = findViewById(R.id.btn_ok);
		btn_ok.setOnClickListener(this); 
		Button btn_cancel = findViewById(R.id.btn_close);
		btn_cancel.setOnClickListener(this);
		Button btn_standard = findViewById(R.id.btn_standard_text);
		btn_standard.setOnClickListener(this);

		if (getAppCore().getAppDoc().mLoginInfoHttp != null) {
			m_text_size_limit = getAppCore().getAppDoc().mLoginInfoHttp.message_text_size_limit;
		}
		// Catches both a missing login info and a limit of zero or less from the server.
		if (m_text_size_limit <= 0) {
			m_text_size_limit = 200;
		}
		// Shows the starting count before the watcher is attached, since the watcher only fires on
		// changes.
		updateCharCount(m_edt_msg_body.getText().toString().length());
		m_edt_msg_body.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				if (m_edt_msg_body != null) {
					// The length is counted in Java chars (UTF-16 units), not in bytes.
					if (m_text_size_limit < s.toString().length()) {
						// setText here runs this watcher again. The shorter text is within the
						// limit, so the second pass only refreshes the count. With a limit of 200,
						// pasting 250 characters keeps the first 200.
						m_edt_msg_body.setText(s.subSequence(0, m_text_size_limit));
						updateCharCount(m_edt_msg_body.getText().toString().length());
						// The toast text is a format string filled in with the limit.
						getAppCore().showToast(String.format(getString(R.string.failed_message_size_limit), m_text_size_limit));
					} else {
						updateCharCount(m_edt_msg_body.getText().toString().length());
					}
				}
			}
		});
		
		// Tapping the target label opens the company picker.
		m_tvw_send_target.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				showCompanySelectDialog();
			}
		});

	}
}

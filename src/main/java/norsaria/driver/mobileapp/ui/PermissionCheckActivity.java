/*
 * Walks the driver through runtime permissions after the OK press: foreground location under
 * request code 3, then on API 29 and up background location under code 4, then a group of phone,
 * storage, media, notification and call permissions under code 2. After that it stores a success
 * flag in preferences and opens Intro. Each step's answer arrives in onRequestPermissionsResult,
 * which dispatches on the code to the next step, so the callbacks drive the flow rather than a
 * loop. A refused permission in the last step, other than the phone-state ones, offers to release
 * the app core and close. A separate battery-optimization check can open the system exemption
 * screen, whose result onActivityResult handles for request code 1.
 */
package norsaria.driver.mobileapp.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;

import norsaria.driver.mobileapp.R;
import norsaria.driver.mobileapp.custom.CustomDialogListener;
import norsaria.driver.mobileapp.databinding.ActivityPermissionCheckBinding;
import norsaria.driver.mobileapp.tsutility.TsUtil;
import norsaria.driver.mobileapp.ui.base.BaseActivity;
import norsaria.driver.mobileapp.ui.intro.Intro;

public class PermissionCheckActivity extends BaseActivity{

	/**
	 * Last result of isIgnoringBatteryOptimizations; reset to true before each check, so a check
	 * that returns early reads as exempt.
	 */
	private boolean m_is_white_listing = true;
	/**
	 * Set once checkLocationPermissions has returned true and never cleared, so later OK presses
	 * go straight to the phone step even if the location check would not pass again.
	 */
	private boolean m_is_background_locate_request = false;
	private Button m_btn_ok;

	/**
	 * Handler for the OK button. goNextScreen runs here only when the phone check returns true
	 * after the location check has returned true, now or on an earlier press. Otherwise the flow
	 * continues from onRequestPermissionsResult.
	 */
	private void proceedAfterLocation(){
		if(checkLocationPermissions()){
			m_is_background_locate_request = true;
			//7. 전화상태 읽기 권한 요청
			if(checkPhonePermissions()) goNextScreen();
		}else if(m_is_background_locate_request){
			//7. 전화상태 읽기 권한 요청
			if(checkPhonePermissions()) goNextScreen();
		}
	}

	/**
	 * Reached only from the denial dialog in handlePhonePermissionResult; the null check lets the
	 * screen finish even when the app core is already gone.
	 */
	private void releaseAppAndFinish(){
		//App 종료 (Connector 정리)
		if(getAppCore() != null) getAppCore().releaseInstance();
		finish();
	}

	private boolean checkLocationPermissions(){
		ArrayList<String> permissions = new ArrayList<>();
		permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
		permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);

		// Code 3 ties the answer to the location case of onRequestPermissionsResult; fine and
		// coarse location are asked for together.
		return TsUtil.checkRequestPermissions(this, 3, permissions);
	}

	private boolean checkPhonePermissions(){
		// The list depends on API level: on API 34 it is READ_PHONE_NUMBERS, READ_MEDIA_IMAGES,
		// POST_NOTIFICATIONS and CALL_PHONE; on API 29 it is READ_PHONE_STATE,
		// READ_EXTERNAL_STORAGE and CALL_PHONE; on API 28 and below WRITE_EXTERNAL_STORAGE is
		// added as well.
		ArrayList<String> permissions = new ArrayList<>();
		if(Build.VERSION.SDK_INT > Build.VERSION_CODES.Q){
			permissions.add(Manifest.permission.READ_PHONE_NUMBERS);
		}else permissions.add(Manifest.permission.READ_PHONE_STATE);

		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
			permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
			permissions.add(Manifest.permission.POST_NOTIFICATIONS);
        }else{
			permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
		}

		if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

		permissions.add( Manifest.permission.CALL_PHONE);
		// Code 2 routes the answer to handlePhonePermissionResult.
		return TsUtil.checkRequestPermissions(this, 2, permissions);
	}

	/**
	 * Shared by the foreground result on API 28 and below and by the background result (code 4). A
	 * denial shows only one toast, and phone permissions are requested whatever the outcome; when
	 * they are all granted already, the next screen starts at once.
	 */
	private void handleLocationPermissionResult(String[] permissions, int[] grantResults){
		// If request is cancelled, the result arrays are empty.
		if (grantResults.length == permissions.length) {
			// Only the first denied entry matters; the break keeps it to one toast, and no grant
			// state stops the flow.
			for (int i = 0; i < permissions.length; i++) {
				if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
					getAppCore().showToast(getString(R.string.failed_permission_location_denied));
					break;
				}
			}
		}

		if(checkPhonePermissions()) goNextScreen();
	}

	private void handlePhonePermissionResult(String[] permissions, int[] grantResults){
		// If request is cancelled, the result arrays are empty.
		if (grantResults.length == permissions.length) {
			// Denials of READ_PHONE_STATE or READ_PHONE_NUMBERS are tolerated. Any other denied
			// entry, such as CALL_PHONE, opens a dialog whose OK releases the app and closes it,
			// while Cancel leaves the driver here to press OK again.
			for (int i = 0; i < permissions.length; i++) {
				if (grantResults[i] == PackageManager.PERMISSION_DENIED
						&& !permissions[i].equals(Manifest.permission.READ_PHONE_STATE)
						&& !permissions[i].equals(Manifest.permission.READ_PHONE_NUMBERS)) {
					showMessageBox(getString(R.string.failed_permission_denied)+ permissions[i],
							new CustomDialogListener() {
								@Override
								public void onOkClickListener() {
									releaseAppAndFinish();
								}

								@Override
								public void onCancelClickListener() {
								}

								@Override
								public void onCenterClickListener() {

								}
							});
					// Returning skips goNextScreen, so a denied mandatory permission never reaches
					// Intro.
					return;
				}
			}
		}

		// An empty result, as from a cancelled request, has equal lengths and an empty loop, so it
		// also lands here and moves on.
		goNextScreen();
	}

	private void requestBackgroundLocation(){
		// When the system asks for a rationale, a dialog first explains which setting to pick;
		// otherwise the request goes out at once. Both paths use code 4.
		if(ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION)){
			CharSequence perm_label = "";
			if(Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
				try {
					// getBackgroundPermissionOptionLabel exists only from API 30, which matches
					// the greater-than-Q test; any exception leaves the label empty so the message
					// still formats.
					perm_label = getPackageManager().getBackgroundPermissionOptionLabel();
				}catch (Exception ignored){}
            }else{
				perm_label = "항상허용";
			}

			showMessageBox(getString(R.string.alert),
							String.format(getString(R.string.permission_alert_background_locate), perm_label),
							getString(R.string.close),
							getString(R.string.ok),
							new CustomDialogListener() {
								@Override
								public void onOkClickListener() {
									ActivityCompat.requestPermissions(PermissionCheckActivity.this,
											new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, 4);
								}

								@Override
								public void onCancelClickListener() {
									// Declining skips background location and moves on to the
									// phone step; the next screen opens directly only if that
									// check returns true.
									if(checkPhonePermissions()) goNextScreen();
								}

								@Override
								public void onCenterClickListener() {

								}
			});
		}else{
			ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, 4);
		}
	}

	//< Permission Check Activity 특별설명창 호출
	@SuppressLint("InflateParams")
	private void showPermissionAlert() {
		// The null parent is why InflateParams is suppressed; the inflated view becomes the dialog
		// body, with only a close button.
		View view = LayoutInflater.from(this).inflate(R.layout.layout_permission_alert, null);
		showMessageBox(getString(R.string.permission_check_01_01_title),
				"",
				getString(R.string.close),
				null, view);
	}

	// 베터리 예외처리
	@SuppressLint("BatteryLife")
	public boolean checkBatteryWhiteList(final int requestCode) {
		// Returns true when no prompt is needed, either because the driver opted out earlier
		// (mIsWhiteListGone above 0) or because the app is already exempt. Returns false while the
		// dialog is up, and the flow then continues from the settings result with requestCode or
		// from Cancel.
		m_is_white_listing = true;

		if(getAppCore().getAppDoc().mIsWhiteListGone > 0) return true;

		PowerManager pm = (PowerManager)getSystemService(Context.POWER_SERVICE);
		m_is_white_listing = pm.isIgnoringBatteryOptimizations(getPackageName());
		if (!m_is_white_listing){
			showMessageBox(getString(R.string.dlg_title_battery), getString(R.string.text_msg_battery), getString(R.string.ok),
					new CustomDialogListener() {
						@Override
						public void onOkClickListener() {
							Intent intent = new Intent();
							intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
							intent.setData(Uri.parse("package:" + getPackageName()));
							// The system screen's outcome comes back through onActivityResult,
							// which acts only on request code 1.
							startActivityForResult(intent, requestCode);
						}

						@Override
						public void onCancelClickListener() {
							//이후부터 안뜨게한다.
							if(getAppCore() != null){
								// Persisting 1 makes the early return in this method skip the
								// prompt on later checks.
								getAppCore().getAppDoc().mIsWhiteListGone = 1;
								getAppCore().getDevice().writeWhiteListGone(getAppCore().getAppDoc().mIsWhiteListGone);
							}
							goNextScreen();
						}

						@Override
						public void onCenterClickListener() {

						}
					});
		}else return true;

		return false;
	}

	protected void goNextScreen() {
		//권한체크 성공 Flag 셋팅
		SharedPreferences settings = getSharedPreferences("PrefData", MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		// commit writes synchronously, so the flag is saved before Intro starts and this activity
		// finishes.
		editor.putInt(getString(R.string.key_permission_type), 1);
		editor.commit();

		//Intro Activity 구동
		Intent intent = new Intent(PermissionCheckActivity.this, Intro.class);
		intent.putExtra(getString(R.string.key_is_permission), true);
		startActivity(intent);

		// Finishing removes this screen from the back stack, so Back from Intro does not return
		// here.
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if(1 == requestCode) {
			// The result code is ignored and the exemption is read again from PowerManager. If the
			// app is still not exempt, a notice whose OK proceeds anyway is shown, so this step
			// never blocks the way to Intro.
			m_is_white_listing = true;
			PowerManager pm = (PowerManager)getSystemService(Context.POWER_SERVICE);
			m_is_white_listing = pm.isIgnoringBatteryOptimizations(getPackageName());
			if (!m_is_white_listing) {
				showMessageBox(getString(R.string.dlg_title_battery), getString(R.string.text_msg_battery_uncheck), new CustomDialogListener() {
					@Override
					public void onOkClickListener() {
						goNextScreen();
					}

					@Override
					public void onCancelClickListener() {
					}

					@Override
					public void onCenterClickListener() {

					}
				});
			} else {
				goNextScreen();
			}
		}
	}

	@SuppressLint("BatteryLife")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		m_btn_ok = findViewById(R.id.btn_ok);

		//< Permission Check Activity 특별설명창
		findViewById(R.id.tvw_permission_alert).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				showPermissionAlert();
			}
		});

		m_btn_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				//4. 위치정보 권한 요청
				proceedAfterLocation();
			}
		});
	}

	@Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
        	case 3: {
            	// On API 29 and up the background request follows whether or not foreground
            	// location was granted. Below that level there is no separate background
            	// permission, and the flow goes straight to the phone step.
            	if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
					//5. 백그라운드 위치정보 권한 요청
					requestBackgroundLocation();
				}else handleLocationPermissionResult(permissions, grantResults);
        	}
        	break;
        	case 2: {
            	handlePhonePermissionResult(permissions, grantResults);
        	}
        	break;
			case 4: {
				//6. 배경위치정보에 대한 대처
				handleLocationPermissionResult(permissions, grantResults);
			}
        	break;
        }
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Sets the app core's m_is_permission_check flag on every resume, including returns from
		// system permission dialogs and settings.
		getAppCore().m_is_permission_check = true;
	}

	@NonNull
	@Override
    public ActivityPermissionCheckBinding bindingInflater(@NonNull LayoutInflater inflater) {
        return ActivityPermissionCheckBinding.inflate(inflater);
    }
}

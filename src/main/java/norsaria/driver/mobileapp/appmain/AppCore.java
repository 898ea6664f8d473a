/*
 * Holds one process-wide core that connects the stored document, the phone's settings, the open
 * screens and the server links. obtainInstance builds it once from the application context and
 * reads the stored settings into the document. getInstance returns null until then, and again
 * after releaseInstance. Requests are built on the caller's thread and sent one at a time on a
 * single worker thread. storeAnswer parses each answer into the document, and deliver then hands
 * it to the request's Handler or posts it to the current screen. Screens register through
 * setAppActivity and delActivity, which decide where events and a waiting sync login go.
 */
package norsaria.driver.mobileapp.appmain;

import android.app.Activity;
import android.app.Service;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import norsaria.driver.mobileapp.R;
import norsaria.driver.mobileapp.custom.CustomDialog;
import norsaria.driver.mobileapp.custom.CustomDialogListener;
import norsaria.driver.mobileapp.database.DatabaseHelper;
import norsaria.driver.mobileapp.database.DatabaseTableSchema.DB_TABLE;
import norsaria.driver.mobileapp.event.IAppNotify.APP_NOTIFY;
import norsaria.driver.mobileapp.manager.SoundManager;
import norsaria.driver.mobileapp.model.ModelJsonKt;
import norsaria.driver.mobileapp.model.MyInfo;
import norsaria.driver.mobileapp.object.ObjCompanyList;
import norsaria.driver.mobileapp.object.ObjEmulatorApp;
import norsaria.driver.mobileapp.object.ObjHelpInfo;
import norsaria.driver.mobileapp.object.ObjKeyStringPairList;
import norsaria.driver.mobileapp.object.ObjLoginInfoHttp;
import norsaria.driver.mobileapp.object.ObjNoticeList;
import norsaria.driver.mobileapp.object.ObjOrderImage;
import norsaria.driver.mobileapp.object.ObjProcedureResult;
import norsaria.driver.mobileapp.object.ObjProcessReportList;
import norsaria.driver.mobileapp.object.ObjRecvMsg;
import norsaria.driver.mobileapp.object.ObjSystemMessageToClient;
import norsaria.driver.mobileapp.protocol_rest.ProtocolHttpRest;
import norsaria.driver.mobileapp.protocol_rest.ProtocolHttpRest.HTTP;
import norsaria.driver.mobileapp.tsutility.chart.model.StatisticsInfoList;
import norsaria.driver.mobileapp.ui.base.BaseActivity;
import norsaria.driver.mobileapp.ui.main.MainActivity;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app's core, one per process: the document, the phone's settings, the screens that are
 * open, the message boxes, the requests to the dispatch server and the two socket servers.
 * A server answer is stored in the document, then the screen hears of it: WEB_RECV_JSON (or
 * WEB_RECV_FAIL) with the ProtocolHttpRest, through the request's Handler when it has one.
 */
public class AppCore {
    /**
     * Written only under the class lock, in obtainInstance and releaseInstance; getInstance reads
     * it without that lock.
     */
    private static AppCore sInstance;

    /**
     * The application context, so the core does not keep a finished screen alive.
     */
    private final Context mContext;
    private final AppDoc mAppDoc = new AppDoc();
    private final AppDevice mDevice;
    private final SoundManager mSoundManager = new SoundManager();
    /**
     * Moves work from the worker and socket threads onto the main thread, where screens, toasts
     * and the pending-login flag are handled.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Screens in the order they registered, each held once; clearActivity finishes all of them.
     */
    private final ArrayList<Activity> mActivities = new ArrayList<>();
    /**
     * Message boxes made by onCreateAlert, listed per screen so they can be dismissed with it;
     * boxes from onCreateAlertLocal are not listed here.
     */
    private final HashMap<Activity, ArrayList<CustomDialog>> mDialogs = new HashMap<>();
    /**
     * Gives up connecting after 10 seconds and reading after 30. Either timeout ends in request's
     * catch, and the result carries the failed_connect_server text.
     */
    private final OkHttpClient mHttpClient = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS).build();
    // One thread: requests reach the server in the order they are sent (a notice is marked read
    // before the notice list is asked for again).
    private final ExecutorService mHttpExecutor = Executors.newSingleThreadExecutor();
    private final Gson mGson = new Gson();
    /**
     * Base address from resources, joined directly to "api/" and the procedure name, so it must
     * end with a slash to form a path.
     */
    private final String mServerAddress;

    /**
     * The screen events, calls and handler-less answers go to; null while no screen is registered.
     */
    private BaseActivity<?> mCurrentActivity;
    /** A sync login the main screen has not yet handled (main thread only). */
    private boolean mIsConnectSuccessPending;
    private boolean mIsAppExit;
    private boolean mIsAppAttendExit;
    private boolean mIsSystemSyncExit;
    /**
     * Null until getSyncServer first runs after login, and again after releaseSyncServer.
     */
    private SyncServer mSyncServer;
    private RealServer mRealServer;
    private Service mService;
    private Location mGpsItem;

    /** The sync and real-time servers once released; a released server is not reconnected. */
    public SyncServer releaseSyncServer;
    public RealServer releaseRealServer;
    public boolean m_is_permission_check;
    public boolean m_is_gps_off;
    public boolean debug;
    public String lastCallRcptNoValue;

    /**
     * Private, so obtainInstance is the only way to build it. The stored settings are read into
     * the document here, before any screen can read them.
     */
    private AppCore(Context context) {
        mContext = context.getApplicationContext();
        mDevice = new AppDevice(mContext);
        mDevice.readInto(mAppDoc);
        mServerAddress = mContext.getString(R.string.server_address);
    }

    /**
     * Synchronized, so two threads calling at the same moment still get one core; a context passed
     * after the first call is ignored.
     */
    public static synchronized AppCore obtainInstance(Context context) {
        if (sInstance == null) sInstance = new AppCore(context);
        return sInstance;
    }

    /**
     * Returns null before obtainInstance or after releaseInstance, so late callbacks must check
     * the result.
     */
    public static AppCore getInstance() {
        return sInstance;
    }

    /** Closes the servers and forgets the core; the next obtainInstance starts afresh. */
    public static synchronized void releaseInstance() {
        // A second release, or a release before any obtain, does nothing.
        if (sInstance == null) return;
        sInstance.releaseSyncServer();
        sInstance.releaseRealServer();
        // shutdown lets queued requests still run and deliver, but execute on a shut-down executor
        // throws RejectedExecutionException.
        sInstance.mHttpExecutor.shutdown();
        sInstance.mSoundManager.release();
        sInstance = null;
    }

    public AppDoc getAppDoc() {
        return mAppDoc;
    }

    public AppDevice getDevice() {
        return mDevice;
    }

    /**
     * Returns the package's versionName, or the empty string if the package manager cannot find
     * this package.
     */
    public String getVersionString() {
        try {
            return mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    // app state --------------------------------------------------------------------------------

    public boolean isAppExit() {
        return mIsAppExit;
    }

    public void setAppExit(boolean isAppExit) {
        mIsAppExit = isAppExit;
    }

    /** Set while the driver's "finish work" request is out: its answer closes the app. */
    public void setAppAttendExit(boolean isAppAttendExit) {
        mIsAppAttendExit = isAppAttendExit;
    }

    public boolean isSystemSyncExit() {
        return mIsSystemSyncExit;
    }

    public void setSystemSyncExit(boolean isSystemSyncExit) {
        mIsSystemSyncExit = isSystemSyncExit;
    }

    /** The background service, while it runs. */
    public Service getService() {
        return mService;
    }

    public void setService(Service service) {
        mService = service;
    }

    /** The driver's last known location, or null. */
    public Location getGpsItem() {
        return mGpsItem;
    }

    public void setGpsItem(Location location) {
        mGpsItem = location;
    }

    // screens --------------------------------------------------------------------------------

    public BaseActivity<?> getAppCurrentActivity() {
        return mCurrentActivity;
    }

    /**
     * Makes the given screen current and adds it to the list if it is not there yet. If a sync
     * login is still waiting, it posts another try at delivering it.
     */
    public void setAppActivity(BaseActivity<?> activity) {
        mCurrentActivity = activity;
        if (!mActivities.contains(activity)) mActivities.add(activity);
        // Posted rather than run directly, so the delivery happens after this call has returned.
        if (mIsConnectSuccessPending) mMainHandler.post(this::notifyConnectSuccess);
    }

    /**
     * Forgets the screen and its listed message boxes without dismissing them.
     */
    public void delActivity(Activity activity) {
        mActivities.remove(activity);
        mDialogs.remove(activity);
        // A screen recreated for a configuration change stays current until its new instance resumes.
        if (mCurrentActivity == activity && !activity.isChangingConfigurations()) mCurrentActivity = null;
    }

    /** Finishes every open screen. */
    public void clearActivity() {
        // Loops over a copy, so the list can change while screens finish.
        for (Activity activity : new ArrayList<>(mActivities)) {
            clearCustomDialog(activity);
            // A screen that is already finishing is left as it is.
            if (!activity.isFinishing()) activity.finish();
        }
        // Emptied here as well, whether or not delActivity has run for each screen yet.
        mActivities.clear();
        mCurrentActivity = null;
    }

    /** Hands an event to the current screen, which passes it to its main thread. */
    public void notifyControllerEvent(APP_NOTIFY what) {
        notifyControllerEvent(what, null);
    }

    /**
     * A sync login is not handed to the current screen. It is marked pending on the main thread,
     * and notifyConnectSuccess gives it to the main screen now or at a later setAppActivity. Every
     * other event goes to whichever screen is current, or is dropped when there is none.
     */
    public void notifyControllerEvent(APP_NOTIFY what, Object obj) {
        if (what == APP_NOTIFY.SYNC_SOCKET_CONNECT_SUCCESS) {
            mMainHandler.post(() -> {
                mIsConnectSuccessPending = true;
                notifyConnectSuccess();
            });
            return;
        }
        // Read once into a local, so the field cannot change between the null check and the call.
        BaseActivity<?> activity = mCurrentActivity;
        if (activity != null) activity.notifyControllerEvent(what, obj);
    }

    /**
     * The main screen does its connect-success work (kept card payments, company filter, standard
     * texts) when it is in front, whichever screen was when the sync socket logged in.
     */
    private void notifyConnectSuccess() {
        BaseActivity<?> activity = mCurrentActivity;
        // Example: a login that arrives while another screen is in front leaves the flag set. When
        // the main screen registers and is visible, the posted retry clears the flag and delivers
        // the event.
        if (!mIsConnectSuccessPending || !(activity instanceof MainActivity) || !activity.isActivityVisible()) return;
        // Cleared before delivering, so a later pending post finds nothing to do and each login
        // reaches the main screen once.
        mIsConnectSuccessPending = false;
        activity.webNotifyControllerEvent(APP_NOTIFY.SYNC_SOCKET_CONNECT_SUCCESS, null);
    }

    // message boxes and feedback ---------------------------------------------------------------

    /** A message box that closes with its screen (clearCustomDialog). */
    public CustomDialog onCreateAlert(Activity activity, String title, String content, String cancel, String center,
                                      String ok, CustomDialogListener listener, View view, boolean isCopy) {
        // Built exactly as onCreateAlertLocal builds it, then listed under its screen.
        CustomDialog dialog = onCreateAlertLocal(activity, title, content, cancel, center, ok, listener, view, isCopy);
        ArrayList<CustomDialog> dialogs = mDialogs.get(activity);
        // The screen's first box starts its list.
        if (dialogs == null) mDialogs.put(activity, dialogs = new ArrayList<>());
        dialogs.add(dialog);
        return dialog;
    }

    /** A message box its caller alone looks after. */
    public CustomDialog onCreateAlertLocal(Activity activity, String title, String content, String cancel, String center,
                                           String ok, CustomDialogListener listener, View view, boolean isCopy) {
        return new CustomDialog(activity, title, content, cancel, center, ok, listener, view, isCopy);
    }

    public void onOpenAlert(Activity activity, String title, String content, String cancel, String center,
                            String ok, CustomDialogListener listener, View view, boolean isCopy) {
        onCreateAlert(activity, title, content, cancel, center, ok, listener, view, isCopy).show();
    }

    public void clearCustomDialog(Activity activity) {
        // Removed from the map first, so each box is dismissed at most once and the screen keeps
        // no list; boxes already closed are skipped.
        ArrayList<CustomDialog> dialogs = mDialogs.remove(activity);
        if (dialogs == null) return;
        for (CustomDialog dialog : dialogs) if (dialog.isShowing()) dialog.dismiss();
    }

    /**
     * Posted to the main thread, so it can be called from the worker or socket threads.
     */
    public void showToast(String text) {
        mMainHandler.post(() -> Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show());
    }

    public void showToast(String text, int duration) {
        mMainHandler.post(() -> Toast.makeText(mContext, text, duration).show());
    }

    public void playSound(SoundManager.SOUND_TYPE type) {
        mSoundManager.play(type);
    }

    /** Calls the company's center for the driver. */
    public void callDriverCenterPhone() {
        // Does nothing before login or when no screen is in front.
        if (mCurrentActivity != null && mAppDoc.mLoginInfoHttp != null) mCurrentActivity.actionCall(mAppDoc.mLoginInfoHttp.companyTel);
    }

    // local tables ---------------------------------------------------------------------------

    public boolean saveStandardText(int key, String text) {
        // insert replaces a conflicting row instead of failing, so saving to an existing key can
        // overwrite its text.
        ContentValues row = new ContentValues();
        row.put("nid", key);
        row.put("standard_text", text);
        return insert(DB_TABLE.STANDARD_TEXT, row);
    }

    public boolean deleteStandardText(int key) {
        // Opens a new helper and database for each call and closes both afterwards. Returns true
        // only when at least one row matched the key.
        try (DatabaseHelper helper = new DatabaseHelper(mContext); SQLiteDatabase db = helper.getWritableDatabase()) {
            return db.delete(helper.getTableName(DB_TABLE.STANDARD_TEXT), "nid = ?", new String[]{String.valueOf(key)}) > 0;
        }
    }

    /**
     * The insert's result is not returned.
     */
    public void saveSelCompanyList(int companyId) {
        ContentValues row = new ContentValues();
        row.put("company_id", companyId);
        insert(DB_TABLE.SEL_COMPANY_LIST, row);
    }

    public void clearSelCompanyList() {
        // A null where clause deletes every row of the table.
        try (DatabaseHelper helper = new DatabaseHelper(mContext); SQLiteDatabase db = helper.getWritableDatabase()) {
            db.delete(helper.getTableName(DB_TABLE.SEL_COMPANY_LIST), null, null);
        }
    }

    private boolean insert(DB_TABLE table, ContentValues row) {
        try (DatabaseHelper helper = new DatabaseHelper(mContext); SQLiteDatabase db = helper.getWritableDatabase()) {
            // insertWithOnConflict returns -1 on failure, so a result of 0 or more means the row
            // was written or replaced.
            return db.insertWithOnConflict(helper.getTableName(table), null, row, SQLiteDatabase.CONFLICT_REPLACE) >= 0;
        }
    }

    // the dispatch server ----------------------------------------------------------------------

    /** Posts the parameters ("key=value") of a procedure; the 2nd and 4th arguments are unused. */
    public void onRequestJsonData(HTTP proc, Object unused, String[] params, Object unused2, boolean isPreLogin, Handler handler) {
        // The parameters are sent as a form body. The procedure name picks the URL, and after
        // success it also picks where storeAnswer puts the answer.
        request(new ProtocolHttpRest(proc, params, null, isPreLogin, handler));
    }

    /** Posts the bytes of a file (a picture) to a procedure. */
    public void onRequestByteData(HTTP proc, Object unused, byte[] bytes, boolean isPreLogin, Handler handler) {
        request(new ProtocolHttpRest(proc, null, bytes, isPreLogin, handler));
    }

    /**
     * Builds the request on the caller's thread, then queues the sending; storing and delivering
     * happen on the worker thread.
     */
    private void request(ProtocolHttpRest rest) {
        // Example: procedure DRIVER_ATTEND is posted to the server address followed by
        // api/DRIVER_ATTEND.
        Request.Builder builder = new Request.Builder().url(mServerAddress + "api/" + rest.getProcName().name());
        // Before login the request carries the key set by setLoginEncodeKey. After login it
        // carries the key from the last login answer, which is empty if no answer has arrived.
        if (rest.isPreLogin()) builder.header("X-Login-Encode-Key", mAppDoc.getLoginEncodeKey());
        else builder.header("X-Login-Key", mAppDoc.getLoginKey());
        // If a request has both bytes and parameters, only the bytes are sent.
        if (rest.getBytes() != null) {
            builder.post(RequestBody.create(rest.getBytes(), MediaType.get("application/octet-stream")));
        } else {
            FormBody.Builder form = new FormBody.Builder();
            if (rest.getParams() != null) {
                for (String param : rest.getParams()) {
                    // Null entries are skipped.
                    if (param == null) continue;
                    // Splits at the first '=' only. Example: "memo=a=b" sends key memo with value
                    // "a=b", and "flag" sends key flag with an empty value.
                    int split = param.indexOf('=');
                    if (split < 0) form.add(param, "");
                    else form.add(param.substring(0, split), param.substring(split + 1));
                }
            }
            builder.post(form.build());
        }
        Request request = builder.build();
        // Runs after all earlier queued requests are done, so answers are stored and delivered in
        // the order the requests were sent.
        mHttpExecutor.execute(() -> {
            try (Response response = mHttpClient.newCall(request).execute()) {
                // The body is read in full inside try-with-resources, which closes the response; a
                // missing body counts as empty.
                String text = response.body() == null ? "" : response.body().string();
                // Only successful statuses are parsed into the document. The answer is stored
                // before setResult, so the receiver finds it already in place.
                if (response.isSuccessful()) {
                    storeAnswer(rest.getProcName(), text);
                    rest.setResult(true, text);
                } else {
                    // A failed status keeps the server's own text as the message. An empty body
                    // falls back to the generic connection-failure text.
                    rest.setResult(false, text.isEmpty() ? mContext.getString(R.string.failed_connect_server) : text);
                }
            } catch (Exception e) {
                rest.setResult(false, mContext.getString(R.string.failed_connect_server));
            }
            // Each request reaches deliver once, whether it succeeded or failed.
            deliver(rest);
        });
    }

    private void deliver(ProtocolHttpRest rest) {
        // When the exit flag is set, a successful finish-work answer with ret_cd 1 closes the app
        // instead of being reported. It reads mProcedureResult, which storeAnswer has just filled
        // from this same DRIVER_ATTEND answer.
        if (rest.getProcName() == HTTP.DRIVER_ATTEND && mIsAppAttendExit && rest.isSuccess()
                && mAppDoc.mProcedureResult != null && mAppDoc.mProcedureResult.ret_cd == 1) {
            // Cleared at once, so only the first such answer closes the app.
            mIsAppAttendExit = false;
            mMainHandler.post(() -> {
                if (mCurrentActivity != null) mCurrentActivity.exitApp();
            });
            return;
        }
        APP_NOTIFY what = rest.isSuccess() ? APP_NOTIFY.WEB_RECV_JSON : APP_NOTIFY.WEB_RECV_FAIL;
        // With a Handler, the requester gets the answer on that Handler's thread, whichever screen
        // is in front.
        Handler handler = rest.getHandler();
        // The message's what is the event's ordinal. On success obj carries the whole
        // ProtocolHttpRest; on failure it carries only the body message.
        if (handler != null) handler.sendMessage(Message.obtain(handler, what.ordinal(), rest.isSuccess() ? rest : rest.getBodyMsg()));
        else mMainHandler.post(() -> {
            // the screen in front when the answer is handled on the main thread, not when it arrived
            if (mCurrentActivity != null) mCurrentActivity.webNotifyControllerEvent(what, rest);
        });
    }

    /** Puts an answer where the screens read it. */
    private void storeAnswer(HTTP proc, String json) {
        // Procedures not listed here leave the document unchanged, but their answer text still
        // reaches the receiver. A parse error is thrown out to request's catch.
        switch (proc) {
            // These procedures answer only with a procedure result, so they share one field and
            // each overwrites the last.
            case TCM_AUTHORITY_NUMBER_REQUEST:
            case TCM_AUTHORITY_NUMBER_CONFIRM:
            case DRIVER_BOHUM_TERMS_APPROVAL:
            case DRIVER_ATTEND:
            case PICTURE_SAVE:
            case SEND_MSG_TO_COMPANY:
            case SEND_MSG_TO_SHOP:
                mAppDoc.mProcedureResult = mGson.fromJson(json, ObjProcedureResult.class);
                break;
            // One answer holds the login and, if present, the company and emulator lists. A list
            // missing from the answer leaves the previous one in place.
            case DRIVER_LOGIN_INFO: {
                JsonObject answer = JsonParser.parseString(json).getAsJsonObject();
                mAppDoc.mLoginInfoHttp = mGson.fromJson(answer, ObjLoginInfoHttp.class);
                JsonElement companies = answer.get("company_list");
                if (companies != null) {
                    ObjCompanyList list = new ObjCompanyList();
                    list.list = mGson.fromJson(companies, new TypeToken<ArrayList<ObjCompanyList.Item>>() { }.getType());
                    mAppDoc.mCompanyCallList = list;
                }
                JsonElement emulators = answer.get("emulator_list");
                if (emulators != null) {
                    mAppDoc.mEmulatorList = mGson.fromJson(emulators, new TypeToken<ArrayList<ObjEmulatorApp>>() { }.getType());
                }
                break;
            }
            case DRIVER_INFO_GET:
                // Decoded with the shared Json from ModelJsonKt and the model's serializer, not
                // with Gson.
                mAppDoc.mMyInfo = ModelJsonKt.getModelJson().decodeFromString(MyInfo.Companion.serializer(), json);
                break;
            case DRIVER_STATISTICS_DONE_ORDER_INFO:
                mAppDoc.mStatisticsInfo = mGson.fromJson(json, StatisticsInfoList.class);
                break;
            case HELP_INFO_GET:
                mAppDoc.mHelpInfo = mGson.fromJson(json, ObjHelpInfo.class);
                break;
            case NOTICEBOARD_LIST:
                mAppDoc.mNoticeList = mGson.fromJson(json, ObjNoticeList.class);
                break;
            case NOTICE_BOARD_OBJ_LOAD:
                mAppDoc.mNoticeDetail = mGson.fromJson(json, ObjNoticeList.Item.class);
                break;
            case SYSTEM_MESSAGE_TO_CLIENT_OBJ_LOAD:
                mAppDoc.mSystemMessageToClient = mGson.fromJson(json, ObjSystemMessageToClient.class);
                break;
            case STANDARD_TEXT_LIST:
                mAppDoc.mStandardTextList = mGson.fromJson(json, ObjKeyStringPairList.class);
                break;
            case RECV_FROM_COMPANY_MSG_GET:
            // Company and shop messages share one field, so whichever answer arrives later
            // replaces the other.
            case RECV_FROM_SHOP_MSG_GET:
                mAppDoc.mRecvMsg = mGson.fromJson(json, ObjRecvMsg.class);
                break;
            case ORDER_PROCESS_REPORT_LIST:
                mAppDoc.mProcessReportList = mGson.fromJson(json, ObjProcessReportList.class);
                break;
            case ORDER_DONE_IMAGE_SAVE:
                mAppDoc.mOrderImage = mGson.fromJson(json, ObjOrderImage.class);
                break;
            default:
                break;
        }
    }

    // the socket servers -----------------------------------------------------------------------

    /** The sync server once the driver has logged in, until it is released. */
    public SyncServer getSyncServer() {
        // Built on the first call after login, unless a server was released earlier; returns null
        // before login.
        if (mSyncServer == null && releaseSyncServer == null && mAppDoc.mLoginInfoHttp != null) mSyncServer = new SyncServer(this);
        return mSyncServer;
    }

    public RealServer getRealServer() {
        if (mRealServer == null && releaseRealServer == null && mAppDoc.mLoginInfoHttp != null) mRealServer = new RealServer(this);
        return mRealServer;
    }

    public boolean isSyncConnected() {
        // False before the server exists or after it is released; it never builds the server.
        return mSyncServer != null && mSyncServer.isConnected();
    }

    public boolean isRealConnected() {
        return mRealServer != null && mRealServer.isConnected();
    }

    public void releaseSyncServer() {
        if (mSyncServer == null) return;
        mSyncServer.release();
        // The released server is kept so that getSyncServer builds no new one, and the live field
        // is cleared so isSyncConnected reads false.
        releaseSyncServer = mSyncServer;
        mSyncServer = null;
    }

    public void releaseRealServer() {
        if (mRealServer == null) return;
        mRealServer.release();
        releaseRealServer = mRealServer;
        mRealServer = null;
    }
}

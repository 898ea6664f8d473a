/*
 * Keeps the app's state in memory for the life of its AppCore, mostly as public fields that other
 * classes read and write directly. AppCore.storeAnswer fills the server-answer fields, and each
 * holds only the latest answer of its kind. AppDevice.readInto fills the settings. The order
 * bundle list is guarded by its own lock object, and the message queues and tab queue by the
 * document's monitor; this class does no locking for the other fields. The pick lists pair each
 * choice's key with the label a selection dialog shows.
 */
package norsaria.driver.mobileapp.appmain;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

import norsaria.driver.mobileapp.model.MyInfo;
import norsaria.driver.mobileapp.object.ObjCompanyList;
import norsaria.driver.mobileapp.object.ObjEmulatorApp;
import norsaria.driver.mobileapp.object.ObjHelpInfo;
import norsaria.driver.mobileapp.object.ObjKeyStringPair;
import norsaria.driver.mobileapp.object.ObjKeyStringPairList;
import norsaria.driver.mobileapp.object.ObjLoginInfoHttp;
import norsaria.driver.mobileapp.object.ObjLoginInfoSyncSocket;
import norsaria.driver.mobileapp.object.ObjMessageData;
import norsaria.driver.mobileapp.object.ObjNoticeList;
import norsaria.driver.mobileapp.object.ObjOrder;
import norsaria.driver.mobileapp.object.ObjOrderCardPayRequestInfo;
import norsaria.driver.mobileapp.object.ObjOrderDetail;
import norsaria.driver.mobileapp.object.ObjOrderImage;
import norsaria.driver.mobileapp.object.ObjOrderPool;
import norsaria.driver.mobileapp.object.ObjOrderReceipt;
import norsaria.driver.mobileapp.object.ObjProcedureResult;
import norsaria.driver.mobileapp.object.ObjProcessReportList;
import norsaria.driver.mobileapp.object.ObjRecvMsg;
import norsaria.driver.mobileapp.object.ObjSendMsgTarget;
import norsaria.driver.mobileapp.object.ObjSystemMessageToClient;
import norsaria.driver.mobileapp.tsutility.chart.model.StatisticsInfoList;
import norsaria.driver.mobileapp.ui.card.nice_pg.NiceResult;
import norsaria.driver.mobileapp.ui.main.MainActivity;

/**
 * What the app knows: the driver's login, the server's last answers, the orders the sync server
 * sent, the queues of messages waiting to be shown, and the driver's list filters and display
 * settings.
 */
public class AppDoc {
    // login
    public ObjLoginInfoHttp mLoginInfoHttp;
    public ObjLoginInfoSyncSocket mLoginInfoSyncSocket;
    /**
     * Set by setDriverLoginInfo; empty while logged out.
     */
    public String mLoginInKey = "";
    /**
     * Read from the stored settings at startup; empty if none was stored.
     */
    public String fixedPhoneNum = "";
    /**
     * Sent by AppCore as the pre-login header.
     */
    private String mLoginEncodeKey = "";
    private int mDriverAppFlag = -1;

    // the server's last answers
    public ObjProcedureResult mProcedureResult;
    public ObjHelpInfo mHelpInfo;
    public MyInfo mMyInfo;
    public StatisticsInfoList mStatisticsInfo;
    public ObjNoticeList mNoticeList;
    public ObjNoticeList.Item mNoticeDetail;
    public ObjSystemMessageToClient mSystemMessageToClient;
    public ObjRecvMsg mRecvMsg;
    public ObjKeyStringPairList mStandardTextList;
    /**
     * Replaced only when a login answer carries company_list.
     */
    public ObjCompanyList mCompanyCallList;
    /**
     * Null until a login answer includes emulator_list.
     */
    public ArrayList<ObjEmulatorApp> mEmulatorList;
    public ObjProcessReportList mProcessReportList;
    public ObjOrderImage mOrderImage;

    // messages being written, payments, receipts
    public ObjSendMsgTarget mSendToMsgTarget;
    public ObjOrderCardPayRequestInfo mOrderCardPayRequestInfo;
    public NiceResult mNiceResult;
    /**
     * Also read from the stored settings at startup.
     */
    public String mKocesSerialNumber = "";
    public ObjOrderDetail selDupOrder;
    private ObjOrderReceipt.Item mSelOrderReceipt;

    // orders
    public final ObjOrderPool mRecvOrderPool = new ObjOrderPool();
    /**
     * Guards mOrderPackList only. The push, pop and clear methods below take it, and any other
     * code that uses the list has to take it too.
     */
    public final Object mLockOrderPackList = new Object();
    public final LinkedList<ObjOrder> mOrderPackList = new LinkedList<>();
    /**
     * A set, so each order id is held once however often it is added.
     */
    public final HashSet<Long> mAutoRequestAssignOrderPool = new HashSet<>();
    public final ArrayList<Long> mCompanyBaechaOrders = new ArrayList<>();
    public ObjOrder mMapViewOrder;
    public int mOrderRemainCount;
    private ObjOrder mAutoAssignOrder;
    private ObjOrder mBaechaOrder;

    // the driver's chosen companies
    public ObjCompanyList mSelCompanyList;

    // queues of messages waiting to be shown
    private final LinkedList<ObjMessageData> mNoticeBoardQueue = new LinkedList<>();
    /**
     * Like the other two queues, guarded by the document's monitor through the synchronized
     * methods below.
     */
    private final LinkedList<ObjMessageData> mSystemMsgQueue = new LinkedList<>();
    private final LinkedList<ObjMessageData> mMsgQueue = new LinkedList<>();

    // the main screen's tab
    private final LinkedList<MainActivity.SCREEN_MODE> mNextMainScreenModes = new LinkedList<>();

    // options and display settings
    public int mOption;
    /**
     * Like mOption, each setting starts at 0; AppDevice.readInto overwrites the ones that have
     * stored keys.
     */
    public int mSkin;
    public int mMapType;
    public int mNaviType;
    public int mKakaoNaviRpOption;
    public int mTNaviRpOption;
    public int mKakaoNaviVehicleType;
    public int mCardTerminal;
    public int mAddressViewType;
    public int mOrderSound;
    public int mShareOrderSound;
    public int mBaechaSound;
    public int mIsWhiteListGone;
    public int mOrderSort;
    public int mOrderDoneSort;
    public int mOrderShowOrderType;
    public int mOrderSelDistance;
    public int mOrderType;
    public int mRecArvOrderDistance;
    public int mOrderNewTextSize;
    public int mOrderRunTextSize;
    public int mOrderDoneTextSize;
    public int mOrderBaechaTextSize;
    public int mDetailTextSize;
    public int mMainTabTextColor;
    public int mOrderDetailTextColor;
    public int mRecArvOrderColor;
    public int mShareOrderColor;

    // pick lists
    public ObjKeyStringPairList mDlgSelListOrderSorting = new ObjKeyStringPairList();
    /**
     * Each add returns the list, so the entries chain. The key is the value a choice stands for,
     * and the label is the text shown.
     */
    public ObjKeyStringPairList mDlgSelListOrderDoneSorting = new ObjKeyStringPairList()
            .add(0, "완료순▼").add(1, "완료순▲").add(2, "금액순");
    /**
     * Keys match the kilometres in their labels, and key 0 is labelled as all distances.
     */
    public ObjKeyStringPairList mDlgSelListDistance = new ObjKeyStringPairList()
            .add(0, "전체").add(1, "1km").add(2, "2km").add(3, "3km").add(5, "5km").add(10, "10km");
    public ObjKeyStringPairList mDlgSelListShowOrderType = new ObjKeyStringPairList()
            .add(0, "전체오더").add(1, "자사오더").add(2, "공유오더");
    /**
     * Keys are minutes that match their labels: key 15 shows 15분.
     */
    public ObjKeyStringPairList mDlgSelListPickUpPlanTime = new ObjKeyStringPairList()
            .add(5, "5분").add(10, "10분").add(15, "15분").add(20, "20분").add(25, "25분").add(30, "30분");
    public ObjKeyStringPairList mDlgSelListDeliveryType = new ObjKeyStringPairList()
            .add(0, "일반배송").add(1, "빠른배송").add(2, "묶음배송");
    public ObjKeyStringPairList mDlgSelListKakaoNaviRpOption = new ObjKeyStringPairList()
            .add(1, "추천경로").add(2, "무료도로").add(3, "최단거리").add(4, "자동차전용도로 회피").add(5, "큰길우선").add(6, "고속도로우선");
    /**
     * Keys jump from 3 to 7, so a choice is identified by its key, not by its position.
     */
    public ObjKeyStringPairList mDlgSelListKakaoNaviVehicleType = new ObjKeyStringPairList()
            .add(1, "승용차").add(2, "중형승합차").add(3, "대형승합차").add(7, "이륜차");
    public ObjKeyStringPairList mDlgSelListTNaviRpOption = new ObjKeyStringPairList()
            .add(0, "추천경로").add(1, "최단거리").add(2, "무료도로").add(3, "고속도로우선");
    /**
     * Starts empty; getStandardTextList treats null as a reload in progress.
     */
    public ObjKeyStringPairList mDlgSelStandardTextList = new ObjKeyStringPairList();

    // login ----------------------------------------------------------------------------------

    public String getLoginKey() {
        // Gives the empty string rather than null before login, so the result can go straight into
        // a header.
        return mLoginInfoHttp == null ? "" : mLoginInfoHttp.login_key;
    }

    public String getLoginMobileNo() {
        return fixedPhoneNum;
    }

    public void setLoginEncodeKey(String key) {
        mLoginEncodeKey = key;
    }

    public String getLoginEncodeKey() {
        return mLoginEncodeKey;
    }

    /** Marks the driver logged in with mLoginInfoHttp (or out): keeps that login's key for the sync state requests. */
    public void setDriverLoginInfo(boolean isLogin) {
        // Logging out, or logging in before mLoginInfoHttp is set, leaves the key empty.
        mLoginInKey = isLogin && mLoginInfoHttp != null ? mLoginInfoHttp.login_key : "";
    }


    /** The company app flags the pick lists were last built for; -1 before the first login. */
    public int getDriverAppFlag() {
        return mDriverAppFlag;
    }

    public void setDriverAppFlag(int flag) {
        mDriverAppFlag = flag;
    }

    // orders ---------------------------------------------------------------------------------

    public ObjOrder getAutoAssignOrder() {
        return mAutoAssignOrder;
    }

    public void setAutoAssignOrder(ObjOrder order) {
        mAutoAssignOrder = order;
    }

    /** The order the driver asked to be assigned, waiting for the server's answer. */
    public ObjOrder getBaechaOrder() {
        return mBaechaOrder;
    }

    public void setBaechaOrder(ObjOrder order, int state) {
        mBaechaOrder = order;
    }


    /** A run request went out for this order; nothing is kept, the sync server's answer carries the order. */
    public void addOrderRunReuqest(long orderId, int pickTime) {
    }


    /** The orders of one bundle, as the assign screen shows them. */
    public void pushPackOrder(ObjOrder order) {
        // Appends at the tail while popPackOrder takes from the head, so orders come out in the
        // order they were pushed.
        synchronized (mLockOrderPackList) {
            mOrderPackList.add(order);
        }
    }

    public ObjOrder popPackOrder() {
        synchronized (mLockOrderPackList) {
            // poll returns null once the bundle is empty.
            return mOrderPackList.poll();
        }
    }

    /** Forgets the bundle and the order the map screen was showing. */
    public void clearMapPackOrder() {
        synchronized (mLockOrderPackList) {
            mOrderPackList.clear();
        }
        // Cleared outside the lock, which guards only the list.
        mMapViewOrder = null;
    }

    // receipts -------------------------------------------------------------------------------

    public ObjOrderReceipt.Item getSelOrderReceipt() {
        return mSelOrderReceipt;
    }

    public void setSelOrderReceipt(ObjOrderReceipt.Item item) {
        mSelOrderReceipt = item;
    }

    // companies ------------------------------------------------------------------------------

    public void clearSelComopanyList() {
        // Clears only the list in memory; AppCore.clearSelCompanyList clears the stored table.
        mSelCompanyList = null;
    }

    public void addSelCompanyList(ObjCompanyList.Item item) {
        // The list is null until the first add, and again after clearSelComopanyList.
        if (mSelCompanyList == null) mSelCompanyList = new ObjCompanyList();
        mSelCompanyList.list.add(item);
    }

    // standard texts -------------------------------------------------------------------------

    /** The driver's own standard texts, or null while they are being reloaded. */
    public List<ObjKeyStringPair> getStandardTextList() {
        return mDlgSelStandardTextList == null ? null : mDlgSelStandardTextList.getList();
    }

    public ObjKeyStringPair pushStandardTextList(int key, String text) {
        // Example: if a reload has set the list to null, the first push starts a new list that
        // holds just this text.
        if (mDlgSelStandardTextList == null) mDlgSelStandardTextList = new ObjKeyStringPairList();
        ObjKeyStringPair pair = new ObjKeyStringPair(key, text);
        mDlgSelStandardTextList.getList().add(pair);
        return pair;
    }

    /** Whether the driver has standard texts; leaves an empty list in place where none was read. */
    public boolean isStandardTextList() {
        if (mDlgSelStandardTextList == null) mDlgSelStandardTextList = new ObjKeyStringPairList();
        return !mDlgSelStandardTextList.getList().isEmpty();
    }

    // message queues -------------------------------------------------------------------------

    public synchronized void pushNoticeBoardData(ObjMessageData data) {
        // Drops a notice whose message_key is already queued. Example: pushing two notices with
        // key 7 leaves one queued, and after it is popped key 7 can be queued again.
        for (ObjMessageData queued : mNoticeBoardQueue) if (queued.message_key == data.message_key) return;
        mNoticeBoardQueue.add(data);
    }

    public synchronized ObjMessageData popNoticeBoardData() {
        // poll gives the oldest entry, or null when the queue is empty.
        return mNoticeBoardQueue.poll();
    }

    public synchronized boolean isHaveNoticeBoardData() {
        return !mNoticeBoardQueue.isEmpty();
    }

    public synchronized int getNoticeBoardCount() {
        return mNoticeBoardQueue.size();
    }

    public synchronized void clearNoticeBoardData() {
        mNoticeBoardQueue.clear();
    }

    public synchronized void pushSystemMsgData(ObjMessageData data) {
        // Unlike the notice board queue, this one does not check for duplicates.
        mSystemMsgQueue.add(data);
    }

    public synchronized ObjMessageData popSystemMsgData() {
        return mSystemMsgQueue.poll();
    }

    public synchronized boolean isHaveSystemMsgData() {
        return !mSystemMsgQueue.isEmpty();
    }

    public synchronized void pushMsgData(ObjMessageData data) {
        mMsgQueue.add(data);
    }

    public synchronized ObjMessageData popMsgData() {
        return mMsgQueue.poll();
    }

    public synchronized boolean isHaveMsgData() {
        return !mMsgQueue.isEmpty();
    }

    // the main screen's tab ------------------------------------------------------------------

    /** The main screen's current tab; nothing reads it back. */
    public void setMainScreenMode(MainActivity.SCREEN_MODE mode) {
    }


    /** Asks the main screen to show this tab when it comes back. */
    public synchronized void pushNextMainScreenMode(MainActivity.SCREEN_MODE mode) {
        // Modes wait in the order they were pushed, and each pop gives one.
        mNextMainScreenModes.add(mode);
    }

    public synchronized MainActivity.SCREEN_MODE popNextMainScreenMode() {
        MainActivity.SCREEN_MODE mode = mNextMainScreenModes.poll();
        // NONE stands for an empty queue, so callers need no null check.
        return mode == null ? MainActivity.SCREEN_MODE.NONE : mode;
    }

    public synchronized boolean isHaveNextMainScreenMode() {
        return !mNextMainScreenModes.isEmpty();
    }

}

/*
 * Reads and writes the app's settings in one private SharedPreferences file. Each write stores a
 * single key with apply, which updates memory at once and writes to disk in the background.
 * readInto copies the stored values into the document. A field whose key is missing keeps its
 * current value, except a few that fall back to 0 or the empty string.
 */
package norsaria.driver.mobileapp.appmain;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The settings kept on the phone (the "PrefData" preferences, which the setup screens write too):
 * the terms agreement, the battery exemption answer, the driver's list filters and the setting screen's choices.
 */
public class AppDevice {
    private final SharedPreferences mPref;

    public AppDevice(Context context) {
        // MODE_PRIVATE keeps the file to this app; any code in the app that opens the same name
        // reads and writes these same keys.
        mPref = context.getSharedPreferences("PrefData", Context.MODE_PRIVATE);
    }

    public boolean isMemberTermAgree() {
        // False until the driver has agreed.
        return mPref.getBoolean("member_term_agree", false);
    }

    public void writeMemberTermAgree(boolean agree) {
        mPref.edit().putBoolean("member_term_agree", agree).apply();
    }

    public void writeWhiteListGone(int gone) {
        mPref.edit().putInt("white_list_gone", gone).apply();
    }

    public void writeOrderOption(int option) {
        mPref.edit().putInt("order_option", option).apply();
    }

    public void writeOrderDistance(int distance) {
        mPref.edit().putInt("order_distance", distance).apply();
    }

    public void writeOrderSort(int sort) {
        mPref.edit().putInt("order_sort", sort).apply();
    }

    public void writeOrderDoneSort(int sort) {
        mPref.edit().putInt("order_done_sort", sort).apply();
    }

    public void writeOrderShowType(int showType) {
        mPref.edit().putInt("order_show_type", showType).apply();
    }

    public void writeRecOrderArvDistance(int distance) {
        mPref.edit().putInt("rec_order_arv_distance", distance).apply();
    }

    public void writeKocesSerialNum(String serial) {
        mPref.edit().putString("koces_serial_num", serial).apply();
    }

    /** A setting of the setting screen, kept by its name. */
    public void writeSetting(String key, int value) {
        // The key name is the caller's. readInto reads only the names it lists, so a new setting
        // also needs its key added there.
        mPref.edit().putInt(key, value).apply();
    }

    /** Puts the stored settings into the document. */
    public void readInto(AppDoc doc) {
        // Always 0 when the key is missing, not the document's current value.
        doc.mIsWhiteListGone = mPref.getInt("white_list_gone", 0);
        // A missing key keeps the document's current value. AppCore calls this on a fresh AppDoc,
        // so that value is the field's initial one, 0 for these ints.
        doc.mOption = mPref.getInt("order_option", doc.mOption);
        doc.mOrderSelDistance = mPref.getInt("order_distance", doc.mOrderSelDistance);
        doc.mOrderSort = mPref.getInt("order_sort", doc.mOrderSort);
        doc.mOrderDoneSort = mPref.getInt("order_done_sort", doc.mOrderDoneSort);
        doc.mOrderShowOrderType = mPref.getInt("order_show_type", doc.mOrderShowOrderType);
        doc.mRecArvOrderDistance = mPref.getInt("rec_order_arv_distance", doc.mRecArvOrderDistance);
        // Strings fall back to the empty string, never null, when their key is missing.
        doc.mKocesSerialNumber = mPref.getString("koces_serial_num", "");
        doc.fixedPhoneNum = mPref.getString("phoneNum", "");
        // No named write method above stores the keys from here on; writeSetting stores them under
        // the same names.
        doc.mNaviType = mPref.getInt("NaviType", doc.mNaviType);
        doc.mKakaoNaviRpOption = mPref.getInt("KakaoNaviRpOption", doc.mKakaoNaviRpOption);
        doc.mKakaoNaviVehicleType = mPref.getInt("KakaoNaviVehicleType", doc.mKakaoNaviVehicleType);
        doc.mTNaviRpOption = mPref.getInt("TNaviRpOption", doc.mTNaviRpOption);
        doc.mAddressViewType = mPref.getInt("AddressViewType", doc.mAddressViewType);
        doc.mMapType = mPref.getInt("MapType", doc.mMapType);
        doc.mCardTerminal = mPref.getInt("CardTerminal", doc.mCardTerminal);
        doc.mOrderType = mPref.getInt("OrderType", doc.mOrderType);
        doc.mOrderNewTextSize = mPref.getInt("OrderNewTextSize", doc.mOrderNewTextSize);
        doc.mOrderRunTextSize = mPref.getInt("OrderRunTextSize", doc.mOrderRunTextSize);
        doc.mOrderDoneTextSize = mPref.getInt("OrderDoneTextSize", doc.mOrderDoneTextSize);
        doc.mOrderBaechaTextSize = mPref.getInt("OrderBaechaTextSize", doc.mOrderBaechaTextSize);
        doc.mDetailTextSize = mPref.getInt("DetailTextSize", doc.mDetailTextSize);
        doc.mShareOrderColor = mPref.getInt("ShareOrderColor", doc.mShareOrderColor);
        doc.mMainTabTextColor = mPref.getInt("MainTabTextColor", doc.mMainTabTextColor);
        doc.mOrderDetailTextColor = mPref.getInt("OrderDetailTextColor", doc.mOrderDetailTextColor);
    }
}

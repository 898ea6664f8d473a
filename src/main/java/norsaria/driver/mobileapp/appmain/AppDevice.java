package norsaria.driver.mobileapp.appmain;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The settings kept on the phone (the "PrefData" preferences, which the setup screens write too):
 * the terms agreement, the battery exemption answer and the driver's list filters.
 */
public class AppDevice {
    private final SharedPreferences mPref;

    public AppDevice(Context context) {
        mPref = context.getSharedPreferences("PrefData", Context.MODE_PRIVATE);
    }

    public boolean isMemberTermAgree() {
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

    /** Puts the stored settings into the document. */
    public void readInto(AppDoc doc) {
        doc.mIsWhiteListGone = mPref.getInt("white_list_gone", 0);
        doc.mOption = mPref.getInt("order_option", doc.mOption);
        doc.mOrderSelDistance = mPref.getInt("order_distance", doc.mOrderSelDistance);
        doc.mOrderSort = mPref.getInt("order_sort", doc.mOrderSort);
        doc.mOrderDoneSort = mPref.getInt("order_done_sort", doc.mOrderDoneSort);
        doc.mOrderShowOrderType = mPref.getInt("order_show_type", doc.mOrderShowOrderType);
        doc.mRecArvOrderDistance = mPref.getInt("rec_order_arv_distance", doc.mRecArvOrderDistance);
        doc.mKocesSerialNumber = mPref.getString("koces_serial_num", "");
        doc.fixedPhoneNum = mPref.getString("phoneNum", "");
    }
}

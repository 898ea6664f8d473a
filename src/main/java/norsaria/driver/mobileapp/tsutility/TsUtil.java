package norsaria.driver.mobileapp.tsutility;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Base64;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import norsaria.driver.mobileapp.object.ObjKeyStringPairList;
import norsaria.driver.mobileapp.object.ObjLoginInfoHttp;
import norsaria.driver.mobileapp.service.BackgroundService;
import norsaria.driver.mobileapp.ui.OrderBaechaActivity;
import norsaria.driver.mobileapp.ui.assign.AssignActivity;
import norsaria.driver.mobileapp.ui.map.DriverControlMapActivity;
import norsaria.driver.mobileapp.ui.map_control.ControlMapActivity;
import norsaria.driver.mobileapp.ui.mapv2.MapActivity;

/** Small helpers shared by the screens. */
public class TsUtil {
    private TsUtil() {
    }

    public static boolean isEmptyString(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** Asks for the permissions not yet granted; true when all of them already are. */
    public static boolean checkRequestPermissions(Activity activity, int requestCode, ArrayList<String> permissions) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) return true;
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        return false;
    }

    public static String getBase64encode(String value) {
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
    }

    /** Writes value big-endian at cursor[0] and moves the cursor past it. */
    public static void setByteWithLong(byte[] buffer, int[] cursor, long value) {
        for (int i = 7; i >= 0; i--) buffer[cursor[0]++] = (byte) (value >>> (i * 8));
    }

    public static void setByteWithInt(byte[] buffer, int[] cursor, int value) {
        for (int i = 3; i >= 0; i--) buffer[cursor[0]++] = (byte) (value >>> (i * 8));
    }

    /**
     * The body of ORDER_DONE_IMAGE_SAVE: 8 reserved bytes, the driver key, the picture type, the
     * file name (length and UTF-8 bytes), then the picture (length and bytes).
     */
    public static byte[] getOrderDoneImageHttpPostData(int driverKey, int type, String fileName, byte[] picture) {
        byte[] name = fileName.getBytes(StandardCharsets.UTF_8);
        byte[] buffer = new byte[8 + 4 + 4 + 4 + name.length + 4 + picture.length];
        int[] cursor = new int[1];
        setByteWithLong(buffer, cursor, 0L);
        setByteWithInt(buffer, cursor, driverKey);
        setByteWithInt(buffer, cursor, type);
        setByteWithInt(buffer, cursor, name.length);
        System.arraycopy(name, 0, buffer, cursor[0], name.length);
        cursor[0] += name.length;
        setByteWithInt(buffer, cursor, picture.length);
        System.arraycopy(picture, 0, buffer, cursor[0], picture.length);
        return buffer;
    }

    @SuppressWarnings("deprecation")
    public static boolean isServiceRunning(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (BackgroundService.class.getName().equals(info.service.getClassName())) return true;
        }
        return false;
    }

    public static String getDevicePhoneModel() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * Fills the new-order sort list for the company's app flags: a company that shows only its
     * own orders has no company sort.
     */
    public static void setDataSortItem(ObjKeyStringPairList sortList, int driverAppConfigFlag) {
        sortList.getList().clear();
        sortList.add(0, "접수순").add(1, "거리순").add(2, "금액순");
        if ((driverAppConfigFlag & ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.SHOW_ONLY_JASA_ORDER.value) <= 0) {
            sortList.add(3, "업체순");
        }
        sortList.add(4, "픽업시간순");
    }

    /** The screen an assigned order opens in: the old single screen when the company asks for it. */
    public static Class<?> getOrderClass(int option, int isOldAssignView, boolean isAssign) {
        return isOldAssignView > 0 ? OrderBaechaActivity.class : AssignActivity.class;
    }

    public static Class<?> getMapClass(int mapType) {
        return MapActivity.class;
    }

    /** The screen showing the company's drivers: the old one for map type 3. */
    public static Class<?> getMapControlClass(int mapType) {
        return 3 == mapType ? DriverControlMapActivity.class : ControlMapActivity.class;
    }

    public static long getCurrentTimeStamp() {
        return System.currentTimeMillis();
    }

    public static int getCurrentTimeStampSecond() {
        return (int) (System.currentTimeMillis() / 1000L);
    }

    public static String formatMoney(int amount) {
        return formatMoney((long) amount);
    }

    public static String formatMoney(long amount) {
        return new DecimalFormat("#,##0").format(amount);
    }

    /** A time stamp in seconds as yyyy-MM-dd HH:mm:ss. */
    public static String getTimeStampToDateTime(long timeStampSec) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA).format(new Date(timeStampSec * 1000L));
    }
}

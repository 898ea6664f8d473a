/*
 * Static helpers that show a Toast from a string resource or from text; the first two always use
 * the short duration, and the third takes a Toast duration from the caller.
 */
package norsaria.driver.mobileapp.custom;

import android.content.Context;
import android.widget.Toast;

/** A short notice at the bottom of the screen. */
public class CustomToastView {
    private CustomToastView() {
    }

    public static void show(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }
}

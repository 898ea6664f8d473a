/*
 * Builds and tracks overlay dialogs, each holding an image resource and an optional text, keyed by
 * a tag the caller chooses. The setters return this for chaining and only record values.
 * showDialog reads them at the moment it is called, so a later setText affects only dialogs shown
 * afterwards. The map lets isShowDialog and dismissDialog find the dialog a tag opened.
 */
package norsaria.driver.mobileapp.custom;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;

/** The loading indicator: a picture and a text over the screen, shown and dismissed by tag. */
public class GifDialog {
    private final Activity mActivity;
    /**
     * Holds one entry per tag. A dialog closed by cancelling stays in the map but reports not
     * showing, so the next showDialog for that tag replaces it.
     */
    private final HashMap<String, Dialog> mDialogs = new HashMap<>();
    private String mText = "";
    private int mResourceId;
    private boolean mCancelable = true;

    private GifDialog(Activity activity) {
        mActivity = activity;
    }

    public static GifDialog with(Activity activity) {
        return new GifDialog(activity);
    }

    public GifDialog setText(String text) {
        mText = text;
        return this;
    }

    public GifDialog setResourceId(int resourceId) {
        mResourceId = resourceId;
        return this;
    }

    public GifDialog isCancelable(boolean cancelable) {
        mCancelable = cancelable;
        return this;
    }

    public boolean isShowDialog(String tag) {
        Dialog dialog = mDialogs.get(tag);
        return dialog != null && dialog.isShowing();
    }

    public void showDialog(String tag) {
        // Skips a finishing activity and a tag whose dialog is already on screen, so two calls
        // with the same tag show one dialog.
        if (mActivity.isFinishing() || isShowDialog(tag)) return;
        Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(mActivity);
        layout.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(mActivity);
        image.setImageResource(mResourceId);
        layout.addView(image);
        // mText must not be null here, since isEmpty is called on it; an empty string leaves only
        // the image.
        if (!mText.isEmpty()) {
            TextView text = new TextView(mActivity);
            text.setText(mText);
            layout.addView(text);
        }
        dialog.setContentView(layout);
        if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(mCancelable);
        mDialogs.put(tag, dialog);
        dialog.show();
    }

    public void dismissDialog(String tag) {
        Dialog dialog = mDialogs.remove(tag);
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}

/*
 * Builds the box's views in onCreate from the values the constructor stored. An empty title or
 * text is hidden, a null label hides its button, and each shown button dismisses the box before
 * calling the listener's cancel, center or ok method. OnMessageBoxListener maps ok and cancel to
 * positive and negative and ignores center. addView may run before onCreate, in which case it
 * creates the dialog first.
 */
package norsaria.driver.mobileapp.custom;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import norsaria.driver.mobileapp.R;
import norsaria.driver.mobileapp.tsutility.TsUtil;

/**
 * The app's message box: a title, a text, an optional view and up to three buttons (cancel,
 * center, ok). A button closes the box, then tells the listener. A box without any button label
 * gets an ok button. With isCopy, a long press on the text copies it.
 */
public class CustomDialog extends Dialog {
    /** A two-button listener: ok is positive, cancel negative. */
    public interface OnMessageBoxListener extends CustomDialogListener {
        void onPositiveButton();

        void onNegativeButton();

        @Override
        default void onOkClickListener() {
            onPositiveButton();
        }

        @Override
        default void onCancelClickListener() {
            onNegativeButton();
        }

        @Override
        default void onCenterClickListener() {
        }
    }

    private final String mTitle, mContent, mCancel, mCenter, mOk;
    private final CustomDialogListener mListener;
    private final View mView;
    private final boolean mIsCopy;
    private LinearLayout mViewContainer;

    public CustomDialog(Context context, String title, String content, String cancel, String center, String ok,
                        CustomDialogListener listener, View view, boolean isCopy) {
        super(context);
        mTitle = title;
        mContent = content;
        mCancel = cancel;
        mCenter = center;
        // When all three labels are null, ok falls back to the R.string.ok text so the box can
        // still be closed; a null ok with another label present leaves ok hidden.
        mOk = (cancel == null && center == null && ok == null) ? context.getString(R.string.ok) : ok;
        mListener = listener;
        mView = view;
        mIsCopy = isCopy;
        // The back key and outside touches don't close the box, so only a button or a dismiss call
        // does.
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_custom);
        TextView title = findViewById(R.id.tvw_dialog_title);
        title.setText(mTitle);
        title.setVisibility(TsUtil.isEmptyString(mTitle) ? View.GONE : View.VISIBLE);
        TextView content = findViewById(R.id.tvw_dialog_content);
        content.setText(mContent);
        content.setVisibility(TsUtil.isEmptyString(mContent) ? View.GONE : View.VISIBLE);
        // The copied clip is labelled with the title and holds the full text.
        if (mIsCopy) {
            content.setOnLongClickListener(v -> {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText(mTitle, mContent));
                Toast.makeText(getContext(), R.string.text_copy_success, Toast.LENGTH_SHORT).show();
                return true;
            });
        }
        mViewContainer = findViewById(R.id.lay_dialog_view);
        // The constructor's view goes through addView only after mViewContainer has been found, so
        // it lands in the container like any later view.
        if (mView != null) addView(mView);
        setButton(R.id.btn_dialog_cancel, mCancel, 0);
        setButton(R.id.btn_dialog_center, mCenter, 1);
        setButton(R.id.btn_dialog_ok, mOk, 2);
        if (getWindow() != null) getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void setButton(int id, String label, int which) {
        Button button = findViewById(id);
        if (label == null) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setText(label);
        button.setOnClickListener(v -> {
            // Dismissing first means the listener runs with this box already closed, so any box it
            // shows appears after this one is gone.
            dismiss();
            if (mListener == null) return;
            // which is fixed per button: 0 is cancel, 1 is center, anything else is ok.
            if (which == 0) mListener.onCancelClickListener();
            else if (which == 1) mListener.onCenterClickListener();
            else mListener.onOkClickListener();
        });
    }

    /** Adds a view below the text; before the box is first shown, it is added when it is. */
    public void addView(View view) {
        // Before onCreate the container hasn't been found yet. create() runs onCreate, which adds
        // the constructor's view itself, so returning here keeps that view from being added twice.
        if (mViewContainer == null) {
            create();
            if (view == mView) return;
        }
        // A view still attached elsewhere is detached first, since a view can have only one
        // parent.
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        mViewContainer.addView(view);
        mViewContainer.setVisibility(View.VISIBLE);
    }
}

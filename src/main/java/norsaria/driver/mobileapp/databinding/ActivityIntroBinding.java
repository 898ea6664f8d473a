/*
 * Gives typed access to three views of activity_intro: a RecyclerView for the steps and two text
 * views for the title and the message. Besides the two inflate overloads, bind attaches to a view
 * already inflated from this layout. Each path goes through ViewDataBinding, so the concrete class
 * fills the fields through the protected constructor. No variables are declared, so any content
 * has to be set on the views directly.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import norsaria.driver.mobileapp.R;

/** The start screen: the app name, what it is doing and, after a refused login, the steps to retry. */
public abstract class ActivityIntroBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvwIntroStep;
    @NonNull
    public final android.widget.TextView tvwIntroMsg;
    @NonNull
    public final android.widget.TextView tvwIntroTitle;

    /**
     * The subclass passes the views in the order it casts them from its mapped array.
     */
    protected ActivityIntroBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvwIntroStep, android.widget.TextView tvwIntroMsg, android.widget.TextView tvwIntroTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvwIntroStep = rvwIntroStep;
        this.tvwIntroMsg = tvwIntroMsg;
        this.tvwIntroTitle = tvwIntroTitle;
    }

    @NonNull
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the root comes back on its own.
        return inflate(inflater, null, false);
    }

    public static ActivityIntroBinding bind(@NonNull View view) {
        // Works only on a view from activity_intro. For any other view, the lookup by this layout
        // id does not give this type and the cast fails.
        return (ActivityIntroBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_intro);
    }
}

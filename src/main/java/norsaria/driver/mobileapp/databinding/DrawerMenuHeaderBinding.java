/*
 * Gives typed, non-null access to eleven views of the drawer header layout, so callers need no
 * findViewById lookups. An instance comes either from one of the inflate methods, which inflate
 * the layout, or from bind, which wraps a view that is already inflated. Both routes use the
 * default binding component and return a concrete subclass. That subclass fills every field once,
 * in its constructor, from the views it finds in the tree.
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

/** The drawer's header: attendance buttons, withdrawal, auto-assign and insurance. */
public abstract class DrawerMenuHeaderBinding extends ViewDataBinding {
    /**
     * Each field is final and assigned only in the constructor, so it stays tied to the view found
     * when the layout was first bound. btnRestWork, btnStartWork and btnWorkOut are LinearLayouts
     * rather than buttons, so click listeners go on the container view.
     */
    @NonNull
    public final android.widget.LinearLayout btnRestWork;
    @NonNull
    public final android.widget.LinearLayout btnStartWork;
    /**
     * Although named as a button, btnWithdraw is typed as a TextView, so only TextView methods are
     * available without a cast.
     */
    @NonNull
    public final android.widget.TextView btnWithdraw;
    @NonNull
    public final android.widget.LinearLayout btnWorkOut;
    @NonNull
    public final android.widget.TextView ivIsBohumDriver;
    /**
     * This binding never reads or writes the switch's checked state, because the layout declares
     * no variables; callers manage it through the widget itself.
     */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchAutoAssignOrderNotUse;
    @NonNull
    public final android.widget.TextView tvRestWork;
    @NonNull
    public final android.widget.TextView tvStartWork;
    @NonNull
    public final android.widget.TextView tvWorkOut;
    @NonNull
    public final android.widget.TextView tvwCustomAutoAssign;
    /**
     * Typed as a plain View, so only View methods such as setVisibility are available on it
     * without a cast.
     */
    @NonNull
    public final android.view.View viewCustomAutoAssign;

    /**
     * Views arrive in the same order as the fields are declared. The subclass passes them from its
     * mapped array in this order, so any change to the parameter order must be made there too.
     */
    protected DrawerMenuHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout btnRestWork, android.widget.LinearLayout btnStartWork, android.widget.TextView btnWithdraw, android.widget.LinearLayout btnWorkOut, android.widget.TextView ivIsBohumDriver, androidx.appcompat.widget.SwitchCompat switchAutoAssignOrderNotUse, android.widget.TextView tvRestWork, android.widget.TextView tvStartWork, android.widget.TextView tvWorkOut, android.widget.TextView tvwCustomAutoAssign, android.view.View viewCustomAutoAssign) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRestWork = btnRestWork;
        this.btnStartWork = btnStartWork;
        this.btnWithdraw = btnWithdraw;
        this.btnWorkOut = btnWorkOut;
        this.ivIsBohumDriver = ivIsBohumDriver;
        this.switchAutoAssignOrderNotUse = switchAutoAssignOrderNotUse;
        this.tvRestWork = tvRestWork;
        this.tvStartWork = tvStartWork;
        this.tvWorkOut = tvWorkOut;
        this.tvwCustomAutoAssign = tvwCustomAutoAssign;
        this.viewCustomAutoAssign = viewCustomAutoAssign;
    }

    /**
     * The root argument supplies layout parameters for the inflated tree. When attachToRoot is
     * true, the tree is also added to root.
     */
    @NonNull
    public static DrawerMenuHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DrawerMenuHeaderBinding>inflateInternal(inflater, R.layout.drawer_menu_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root view gets no parent layout parameters until a caller
     * adds it somewhere.
     */
    @NonNull
    public static DrawerMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view must come from this same layout, because the layout id passed here chooses which
     * binding class is built for it.
     */
    public static DrawerMenuHeaderBinding bind(@NonNull View view) {
        return (DrawerMenuHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.drawer_menu_header);
    }
}

/*
 * Holds typed references to the eighteen widgets of activity_main_slide and to the MainViewModel
 * variable mVm. The drawer layout is the root; the other widgets cover the tabs, the pager, the
 * filter and sorting bar, the status views and the rotation switch. setVm is left abstract so the
 * concrete binding can mark its dirty flags and schedule a rebind when the model changes, while
 * getVm reads the field directly. Instances come from the inflate overloads or from bind on an
 * existing view, and all of these resolve the layout id to the concrete class.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import norsaria.driver.mobileapp.R;
import norsaria.driver.mobileapp.ui.main.MainViewModel;

/** The main screen: tabs, filter bar and drawer; vm drives the assign-map rotation switch. */
public abstract class ActivityMainSlideBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout containerFilter;
    @NonNull
    public final TextView ivHomeListLock;
    @NonNull
    public final TextView ivwHomeDrawerMenu;
    @NonNull
    public final NavigationView mainNavigationView;
    @NonNull
    public final ViewPager pager;
    /**
     * The concrete binding takes this from slot 0 of its mapped array, so it is the layout's root
     * view.
     */
    @NonNull
    public final DrawerLayout rootLayout;
    @NonNull
    public final ProgressBar statusBar;
    /**
     * Unlike the other fields, this widget is written during rebinds: the concrete binding sets
     * its checked state and its listener.
     */
    @NonNull
    public final SwitchCompat switchAssignMapRotate;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final TextView tvMyCallMoney;
    @NonNull
    public final TextView tvwCallCompany;
    @NonNull
    public final TextView tvwDistance;
    @NonNull
    public final TextView tvwMainNotify;
    @NonNull
    public final TextView tvwMyTotalCallmoney;
    @NonNull
    public final TextView tvwOrderDoneSorting;
    @NonNull
    public final TextView tvwOrderRunSorting;
    @NonNull
    public final TextView tvwOrderSorting;
    @NonNull
    public final TextView tvwShowOrderType;

    /**
     * Written only through setVm, and null is allowed. With null, the switch is set to unchecked
     * because the missing flow unboxes to false.
     */
    @Bindable
    protected MainViewModel mVm;

    /**
     * The concrete binding passes 1 as _localFieldCount, which reserves one observed slot for the
     * rotation flow, and supplies the views in this parameter order.
     */
    protected ActivityMainSlideBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout containerFilter, TextView ivHomeListLock, TextView ivwHomeDrawerMenu, NavigationView mainNavigationView,
            ViewPager pager, DrawerLayout rootLayout, ProgressBar statusBar, SwitchCompat switchAssignMapRotate, TabLayout tabs,
            TextView tvMyCallMoney, TextView tvwCallCompany, TextView tvwDistance, TextView tvwMainNotify, TextView tvwMyTotalCallmoney,
            TextView tvwOrderDoneSorting, TextView tvwOrderRunSorting, TextView tvwOrderSorting, TextView tvwShowOrderType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerFilter = containerFilter;
        this.ivHomeListLock = ivHomeListLock;
        this.ivwHomeDrawerMenu = ivwHomeDrawerMenu;
        this.mainNavigationView = mainNavigationView;
        this.pager = pager;
        this.rootLayout = rootLayout;
        this.statusBar = statusBar;
        this.switchAssignMapRotate = switchAssignMapRotate;
        this.tabs = tabs;
        this.tvMyCallMoney = tvMyCallMoney;
        this.tvwCallCompany = tvwCallCompany;
        this.tvwDistance = tvwDistance;
        this.tvwMainNotify = tvwMainNotify;
        this.tvwMyTotalCallmoney = tvwMyTotalCallmoney;
        this.tvwOrderDoneSorting = tvwOrderDoneSorting;
        this.tvwOrderRunSorting = tvwOrderRunSorting;
        this.tvwOrderSorting = tvwOrderSorting;
        this.tvwShowOrderType = tvwShowOrderType;
    }

    /**
     * The implementation stores vm in mVm, marks it dirty, raises a property change and requests a
     * rebind.
     */
    public abstract void setVm(@Nullable MainViewModel vm);

    @Nullable
    public MainViewModel getVm() {
        // Returns whatever setVm last stored; nothing is rebound.
        return mVm;
    }

    @NonNull
    public static ActivityMainSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityMainSlideBinding>inflateInternal(inflater, R.layout.activity_main_slide, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainSlideBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    public static ActivityMainSlideBinding bind(@NonNull View view) {
        // Only valid for views inflated from activity_main_slide.
        return (ActivityMainSlideBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main_slide);
    }
}

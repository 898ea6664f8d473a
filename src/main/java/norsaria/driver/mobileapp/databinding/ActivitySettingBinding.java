/*
 * Gives the settings screen's code one final, typed reference per widget of the activity_setting
 * layout, plus two bindable slots: one for a SettingViewModel and one for a SettingActivity. The
 * widgets form sets whose names share a suffix, such as laySettingCallHide, tvwSettingCallHide and
 * switchSettingCallHide. A subclass must supply every view to the protected constructor in its
 * fixed parameter order. The static inflate and bind methods create or attach a binding through
 * the library's default component, after which callers use the fields and the setVm and
 * setActivity setters.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import norsaria.driver.mobileapp.R;
import norsaria.driver.mobileapp.ui.setting.SettingActivity;
import norsaria.driver.mobileapp.ui.setting.SettingViewModel;

/** Binding of activity_setting: the settings screen, bound to its view model (vm) and screen (activity). */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * A plain View, so only generic View calls such as setVisibility or setBackgroundColor apply to
   * it. Nothing in this class sets it.
   */
  @NonNull public final android.view.View border;
  /**
   * Editable text field. getText can hold blank or non-numeric text, and Integer.parseInt throws
   * NumberFormatException on such input, so any code that reads it as a number must handle that
   * case.
   */
  @NonNull public final androidx.appcompat.widget.AppCompatEditText edtAssignButtonSize;
  /**
   * The ivw image views come in Icon and Tab pairs for the Alarm, Font, Order and User sections.
   * Theme has only ivwThemeSettingTab, so code that walks every section's icon must skip Theme.
   */
  @NonNull public final android.widget.ImageView ivwAlarmSettingIcon;
  @NonNull public final android.widget.ImageView ivwAlarmSettingTab;
  @NonNull public final android.widget.ImageView ivwFontSettingIcon;
  @NonNull public final android.widget.ImageView ivwFontSettingTab;
  @NonNull public final android.widget.ImageView ivwOrderSettingIcon;
  @NonNull public final android.widget.ImageView ivwOrderSettingTab;
  /**
   * The three Arrow images share their suffixes with the MainTabColor, OrderDetailColor and
   * ShareOrderColor rows. Those rows also each have a Content and a Reset text view, and they are
   * the only rows in this class with a Reset view.
   */
  @NonNull public final android.widget.ImageView ivwSettingMainTabColorArrow;
  @NonNull public final android.widget.ImageView ivwSettingOrderDetailColorArrow;
  @NonNull public final android.widget.ImageView ivwSettingShareOrderColorArrow;
  @NonNull public final android.widget.ImageView ivwThemeSettingTab;
  @NonNull public final android.widget.ImageView ivwUserSettingIcon;
  @NonNull public final android.widget.ImageView ivwUserSettingTab;
  /**
   * Sections follow a Group, List and Tab naming pattern, for example layAlarmSettingGroup,
   * layAlarmSettingList and layAlarmSettingTab, matching ivwAlarmSettingTab. The List is a
   * LinearLayoutCompat for Alarm, Font and Order but a ConstraintLayout for User. Code that
   * handles all lists alike must therefore use their common ViewGroup type. Theme has only a
   * Group.
   */
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout layAlarmSettingGroup;
  @NonNull public final androidx.appcompat.widget.LinearLayoutCompat layAlarmSettingList;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout layAlarmSettingTab;
  /**
   * Pairs with switchAutoAssignOrder and tvwAutoAssignOrder. Unlike the other rows its name lacks
   * the Setting infix, so a search for laySetting misses it.
   */
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout layAutoAssignOrder;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout layFontSettingGroup;
  @NonNull public final androidx.appcompat.widget.LinearLayoutCompat layFontSettingList;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout layFontSettingTab;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout layOrderSettingGroup;
  @NonNull public final androidx.appcompat.widget.LinearLayoutCompat layOrderSettingList;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout layOrderSettingTab;
  /**
   * Each laySetting row is a ConstraintLayout whose suffix links it to its tvwSetting text view. A
   * toggle row such as laySettingCallHide also has a switchSetting, while this row has
   * tvwSettingAddressViewTypeContent and no switch.
   */
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout laySettingAddressViewType;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout laySettingAnimation;
  /**
   * This row's set is tvwSettingAssignButtonSize, edtAssignButtonSize and
   * viewSettingAssignButtonSize. It is the only row tied to an edit text.
   */
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout laySettingAssignButtonSize;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout laySettingBottomCashAmountView;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout laySettingCallHide;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout laySettingCardTerminal;
  /**
   * CenterBaechaSound and CenterBaechaVibration each have a label text view and a Content text
   * view, but no switch or seek bar in this class.
   */
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout laySettingCenterBaechaSound;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout laySettingCenterBaechaVibration;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout laySettingCustomerCost;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout laySettingDetailFontSize;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout laySettingDetailHide;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout laySettingDisableAllReorderNotSound;
  /**
   * ExistingOrder has a switch and also a plain viewSettingExistingOrder. OrderBaechaFontSize
   * likewise has a plain view besides its two text views.
   */
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout laySettingExistingOrder;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout laySettingFastBaecha;
  /**
   * Label and Content text views only, with no switch.
   */
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout laySettingKocesSerial;
  /**
   * Unlike the section lists, this LinearLayoutCompat has no section word in its name. Name order
   * places it between KocesSerial and MainTabColor.
   */
  @NonNull public final androidx.appcompat.widget.LinearLayoutCompat laySettingList;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout laySettingMainTabColor;
  /**
   * Map, MapButton, MapCheckOrderHide and MapOption are separate rows. MapOption's toggle is
   * switchMapOption, without the Setting infix, and it has a Content text view as well. MapButton
   * and MapCheckOrderHide use switchSetting names, and Map has a Content view but no switch.
   */
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout laySettingMap;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout laySettingMapButton;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout laySettingMapCheckOrderHide;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout laySettingMapOption;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout laySettingMessageView;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout laySettingNaviType;
  /**
   * There are five font-size rows: DetailFontSize, NewOrderFontSize, OrderBaechaFontSize,
   * OrderDoneFontSize and RunOrderFontSize. Each pairs a label text view with a Content text view
   * and has no switch.
   */
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout laySettingNewOrderFontSize;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout laySettingNewOrderNotify;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout laySettingOnlyMedia;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout laySettingOrderBaechaFontSize;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout laySettingOrderChangeMap;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout laySettingOrderDetailColor;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout laySettingOrderDoneFontSize;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout laySettingOrderListAnimation;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout laySettingOrderLocateDistance;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout laySettingOrderSort;
  /**
   * Rows such as OrderSound, ShareOrderSound, TalkSound and VibrationSound show their choice in a
   * Content text view. SoundSize and TtsSoundSize have a seek bar instead.
   */
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout laySettingOrderSound;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout laySettingOrderType;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout laySettingPickUpTab;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout laySettingReorder;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout laySettingReorderSubsCribe;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout laySettingRequestMemo;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout laySettingRunOrderFontSize;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout laySettingRunningOrderSwipeUse;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout laySettingShareOrderColor;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout laySettingShareOrderSound;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout laySettingShareOrderVibration;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout laySettingShopCost;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout laySettingSoundSize;
  /**
   * State6TabCount and TabCount are separate rows, each with its own switch and text view.
   */
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout laySettingState6TabCount;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout laySettingSwipeBlock;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout laySettingTabCount;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout laySettingTalkSound;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout laySettingTimeLocateChange;
  /**
   * TtsChange and TtsNotContinue have only a text view and a switch. TtsOrder and TtsReorder add a
   * Content text view; the Reorder one is named tvwSettingTtsReorderContant, spelled as it stands.
   */
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout laySettingTtsChange;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout laySettingTtsNotContinue;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout laySettingTtsOrder;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout laySettingTtsReorder;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout laySettingTtsSoundSize;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout laySettingVibrationSound;
  /**
   * The Theme section has only this group and ivwThemeSettingTab, with no Theme List or Tab
   * layout.
   */
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout layThemeSettingGroup;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout layUserSettingGroup;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout layUserSettingList;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout layUserSettingTab;
  /**
   * SeekBar progress is an int between 0 and getMax by default. This class stores only the widget,
   * so its range and listeners come from the layout or from calling code.
   */
  @NonNull public final android.widget.SeekBar seekBarSettingSoundSize;
  @NonNull public final android.widget.SeekBar seekBarSettingTtsSoundSize;
  /**
   * This is the only spinner, and it has no row suffix, so its row can't be read from the names.
   * getSelectedItemPosition returns AdapterView.INVALID_POSITION (-1) when nothing is selected.
   */
  @NonNull public final androidx.appcompat.widget.AppCompatSpinner spinner;
  /**
   * SwitchCompat exposes isChecked and setChecked. A setChecked that changes the state also fires
   * any attached OnCheckedChangeListener. Code that loads saved values into these switches
   * therefore retriggers its own save handlers unless it detaches the listener first.
   */
  @NonNull public final androidx.appcompat.widget.SwitchCompat switchAutoAssignOrder;
  @NonNull public final androidx.appcompat.widget.SwitchCompat switchMapOption;
  @NonNull public final androidx.appcompat.widget.SwitchCompat switchSettingAnimation;
  @NonNull public final androidx.appcompat.widget.SwitchCompat switchSettingBottomCashAmountView;
  @NonNull public final androidx.appcompat.widget.SwitchCompat switchSettingCallHide;
  @NonNull public final androidx.appcompat.widget.SwitchCompat switchSettingCustomerCost;
  @NonNull public final androidx.appcompat.widget.SwitchCompat switchSettingDetailHide;
  @NonNull public final androidx.appcompat.widget.SwitchCompat switchSettingDisableAllReorderNotSound;
  @NonNull public final androidx.appcompat.widget.SwitchCompat switchSettingExistingOrder;
  @NonNull public final androidx.appcompat.widget.SwitchCompat switchSettingFastBaecha;
  @NonNull public final androidx.appcompat.widget.SwitchCompat switchSettingMapButton;
  @NonNull public final androidx.appcompat.widget.SwitchCompat switchSettingMapCheckOrderHide;
  @NonNull public final androidx.appcompat.widget.SwitchCompat switchSettingMessageView;
  @NonNull public final androidx.appcompat.widget.SwitchCompat switchSettingNewOrderNotify;
  @NonNull public final androidx.appcompat.widget.SwitchCompat switchSettingOnlyMedia;
  @NonNull public final androidx.appcompat.widget.SwitchCompat switchSettingOrderChangeMap;
  @NonNull public final androidx.appcompat.widget.SwitchCompat switchSettingOrderListAnimation;
  @NonNull public final androidx.appcompat.widget.SwitchCompat switchSettingOrderLocateDistance;
  @NonNull public final androidx.appcompat.widget.SwitchCompat switchSettingPickUpTab;
  @NonNull public final androidx.appcompat.widget.SwitchCompat switchSettingReorder;
  @NonNull public final androidx.appcompat.widget.SwitchCompat switchSettingReorderSubsCribe;
  @NonNull public final androidx.appcompat.widget.SwitchCompat switchSettingRequestMemo;
  @NonNull public final androidx.appcompat.widget.SwitchCompat switchSettingRunningOrderSwipeUse;
  /**
   * ShopCost and CustomerCost are separate toggle rows, each with a switch and a text view.
   */
  @NonNull public final androidx.appcompat.widget.SwitchCompat switchSettingShopCost;
  @NonNull public final androidx.appcompat.widget.SwitchCompat switchSettingState6TabCount;
  @NonNull public final androidx.appcompat.widget.SwitchCompat switchSettingSwipeBlock;
  @NonNull public final androidx.appcompat.widget.SwitchCompat switchSettingTabCount;
  @NonNull public final androidx.appcompat.widget.SwitchCompat switchSettingTimeLocateChange;
  @NonNull public final androidx.appcompat.widget.SwitchCompat switchSettingTtsChange;
  @NonNull public final androidx.appcompat.widget.SwitchCompat switchSettingTtsNotContinue;
  @NonNull public final androidx.appcompat.widget.SwitchCompat switchSettingTtsOrder;
  @NonNull public final androidx.appcompat.widget.SwitchCompat switchSettingTtsReorder;
  /**
   * Bound as a ConstraintLayout, not as an appcompat Toolbar, so it can't be passed to
   * setSupportActionBar.
   */
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout toolbarSub;
  /**
   * Text views follow the row names. A bare tvwSetting name goes with its row, and a Content or
   * Reset suffix marks a second or third text view in the same row.
   */
  @NonNull public final android.widget.TextView tvwAutoAssignOrder;
  @NonNull public final android.widget.TextView tvwSettingAddressViewType;
  @NonNull public final android.widget.TextView tvwSettingAddressViewTypeContent;
  /**
   * The only text view with a Title suffix. The rest of its set is laySettingAnimation and
   * switchSettingAnimation, so a search for tvwSettingAnimation finds it only as a prefix match.
   */
  @NonNull public final android.widget.TextView tvwSettingAnimationTitle;
  @NonNull public final android.widget.TextView tvwSettingAssignButtonSize;
  @NonNull public final android.widget.TextView tvwSettingBottomCashAmountView;
  @NonNull public final android.widget.TextView tvwSettingCallHide;
  @NonNull public final android.widget.TextView tvwSettingCardTerminal;
  @NonNull public final android.widget.TextView tvwSettingCardTerminalContent;
  @NonNull public final android.widget.TextView tvwSettingCenterBaechaSound;
  @NonNull public final android.widget.TextView tvwSettingCenterBaechaSoundContent;
  @NonNull public final android.widget.TextView tvwSettingCenterBaechaVibration;
  @NonNull public final android.widget.TextView tvwSettingCenterBaechaVibrationContent;
  @NonNull public final android.widget.TextView tvwSettingCustomerCost;
  @NonNull public final android.widget.TextView tvwSettingDetailFontSize;
  @NonNull public final android.widget.TextView tvwSettingDetailFontSizeContent;
  @NonNull public final android.widget.TextView tvwSettingDetailHide;
  @NonNull public final android.widget.TextView tvwSettingDisableAllReorderNotSound;
  @NonNull public final android.widget.TextView tvwSettingExistingOrder;
  @NonNull public final android.widget.TextView tvwSettingFastBaecha;
  @NonNull public final android.widget.TextView tvwSettingKocesSerial;
  @NonNull public final android.widget.TextView tvwSettingKocesSerialContent;
  @NonNull public final android.widget.TextView tvwSettingMainTabColor;
  @NonNull public final android.widget.TextView tvwSettingMainTabColorContent;
  /**
   * Reset entries are TextViews, so any click behaviour comes from an OnClickListener set
   * elsewhere; this class attaches none.
   */
  @NonNull public final android.widget.TextView tvwSettingMainTabColorReset;
  @NonNull public final android.widget.TextView tvwSettingMap;
  @NonNull public final android.widget.TextView tvwSettingMapButton;
  @NonNull public final android.widget.TextView tvwSettingMapCheckOrderHide;
  @NonNull public final android.widget.TextView tvwSettingMapContent;
  @NonNull public final android.widget.TextView tvwSettingMapOption;
  @NonNull public final android.widget.TextView tvwSettingMapOptionContent;
  @NonNull public final android.widget.TextView tvwSettingMessageView;
  @NonNull public final android.widget.TextView tvwSettingNaviType;
  @NonNull public final android.widget.TextView tvwSettingNaviTypeContent;
  @NonNull public final android.widget.TextView tvwSettingNewOrderFontSize;
  @NonNull public final android.widget.TextView tvwSettingNewOrderFontSizeContent;
  @NonNull public final android.widget.TextView tvwSettingNewOrderNotify;
  @NonNull public final android.widget.TextView tvwSettingOnlyMedia;
  @NonNull public final android.widget.TextView tvwSettingOrderBaechaFontSize;
  @NonNull public final android.widget.TextView tvwSettingOrderBaechaFontSizeContent;
  @NonNull public final android.widget.TextView tvwSettingOrderChangeMap;
  @NonNull public final android.widget.TextView tvwSettingOrderDetailColor;
  @NonNull public final android.widget.TextView tvwSettingOrderDetailColorContent;
  @NonNull public final android.widget.TextView tvwSettingOrderDetailColorReset;
  @NonNull public final android.widget.TextView tvwSettingOrderDoneFontSize;
  @NonNull public final android.widget.TextView tvwSettingOrderDoneFontSizeContent;
  @NonNull public final android.widget.TextView tvwSettingOrderListAnimation;
  @NonNull public final android.widget.TextView tvwSettingOrderLocateDistance;
  @NonNull public final android.widget.TextView tvwSettingOrderSort;
  @NonNull public final android.widget.TextView tvwSettingOrderSortContent;
  @NonNull public final android.widget.TextView tvwSettingOrderSound;
  @NonNull public final android.widget.TextView tvwSettingOrderSoundContent;
  @NonNull public final android.widget.TextView tvwSettingOrderType;
  @NonNull public final android.widget.TextView tvwSettingOrderTypeContent;
  @NonNull public final android.widget.TextView tvwSettingPickUpTab;
  @NonNull public final android.widget.TextView tvwSettingReorder;
  @NonNull public final android.widget.TextView tvwSettingReorderSubsCribe;
  @NonNull public final android.widget.TextView tvwSettingRequestMemo;
  @NonNull public final android.widget.TextView tvwSettingRunOrderFontSize;
  @NonNull public final android.widget.TextView tvwSettingRunOrderFontSizeContent;
  @NonNull public final android.widget.TextView tvwSettingRunningOrderSwipeUse;
  @NonNull public final android.widget.TextView tvwSettingShareOrderColor;
  @NonNull public final android.widget.TextView tvwSettingShareOrderColorContent;
  @NonNull public final android.widget.TextView tvwSettingShareOrderColorReset;
  @NonNull public final android.widget.TextView tvwSettingShareOrderSound;
  @NonNull public final android.widget.TextView tvwSettingShareOrderSoundContent;
  @NonNull public final android.widget.TextView tvwSettingShareOrderVibration;
  @NonNull public final android.widget.TextView tvwSettingShareOrderVibrationContent;
  @NonNull public final android.widget.TextView tvwSettingShopCost;
  @NonNull public final android.widget.TextView tvwSettingSoundSize;
  @NonNull public final android.widget.TextView tvwSettingState6TabCount;
  @NonNull public final android.widget.TextView tvwSettingTabCount;
  @NonNull public final android.widget.TextView tvwSettingTalkSound;
  @NonNull public final android.widget.TextView tvwSettingTalkSoundContent;
  @NonNull public final android.widget.TextView tvwSettingTimeLocateChange;
  @NonNull public final android.widget.TextView tvwSettingTtsChange;
  @NonNull public final android.widget.TextView tvwSettingTtsNotContinue;
  @NonNull public final android.widget.TextView tvwSettingTtsOrder;
  @NonNull public final android.widget.TextView tvwSettingTtsOrderContent;
  @NonNull public final android.widget.TextView tvwSettingTtsReorder;
  @NonNull public final android.widget.TextView tvwSettingTtsReorderContant;
  @NonNull public final android.widget.TextView tvwSettingTtsSoundSize;
  @NonNull public final android.widget.TextView tvwSettingVibrationSound;
  @NonNull public final android.widget.TextView tvwSettingVibrationSoundContent;
  /**
   * The lowercase s after tvw sets this name apart from the other tvwSetting fields. Its row and
   * switch are laySettingSwipeBlock and switchSettingSwipeBlock, and name order puts it last among
   * the text views because 's' sorts after 'S'.
   */
  @NonNull public final android.widget.TextView tvwsettingSwipeBlock;
  /**
   * The plain view fields belong to three rows: AssignButtonSize, ExistingOrder and
   * OrderBaechaFontSize. Only generic View calls apply to them.
   */
  @NonNull public final android.view.View viewSettingAssignButtonSize;
  @NonNull public final android.view.View viewSettingExistingOrder;
  @NonNull public final android.view.View viewSettingOrderBaechaFontSize;
  /**
   * The bindable slot that getVm reads. It is named viewModel, not vm, so outside code should use
   * getVm. It holds null until something assigns it.
   */
  @Bindable
  protected SettingViewModel viewModel;

  /**
   * The bindable slot for the screen. There is no getter in this class, so outside code can only
   * write it through setActivity, and only this package or a subclass can read it.
   */
  @Bindable
  protected SettingActivity activity;

  /**
   * Takes every view positionally. The parameters, like the fields, run in ASCII name order, which
   * is why tvwsettingSwipeBlock follows tvwSettingVibrationSoundContent. Many neighbouring
   * parameters share a type, so swapping two of them, for example laySettingCallHide and
   * laySettingCardTerminal, still compiles but leaves each field pointing at the other row.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View border,
      androidx.appcompat.widget.AppCompatEditText edtAssignButtonSize,
      android.widget.ImageView ivwAlarmSettingIcon,
      android.widget.ImageView ivwAlarmSettingTab,
      android.widget.ImageView ivwFontSettingIcon,
      android.widget.ImageView ivwFontSettingTab,
      android.widget.ImageView ivwOrderSettingIcon,
      android.widget.ImageView ivwOrderSettingTab,
      android.widget.ImageView ivwSettingMainTabColorArrow,
      android.widget.ImageView ivwSettingOrderDetailColorArrow,
      android.widget.ImageView ivwSettingShareOrderColorArrow,
      android.widget.ImageView ivwThemeSettingTab,
      android.widget.ImageView ivwUserSettingIcon,
      android.widget.ImageView ivwUserSettingTab,
      androidx.constraintlayout.widget.ConstraintLayout layAlarmSettingGroup,
      androidx.appcompat.widget.LinearLayoutCompat layAlarmSettingList,
      androidx.constraintlayout.widget.ConstraintLayout layAlarmSettingTab,
      androidx.constraintlayout.widget.ConstraintLayout layAutoAssignOrder,
      androidx.constraintlayout.widget.ConstraintLayout layFontSettingGroup,
      androidx.appcompat.widget.LinearLayoutCompat layFontSettingList,
      androidx.constraintlayout.widget.ConstraintLayout layFontSettingTab,
      androidx.constraintlayout.widget.ConstraintLayout layOrderSettingGroup,
      androidx.appcompat.widget.LinearLayoutCompat layOrderSettingList,
      androidx.constraintlayout.widget.ConstraintLayout layOrderSettingTab,
      androidx.constraintlayout.widget.ConstraintLayout laySettingAddressViewType,
      androidx.constraintlayout.widget.ConstraintLayout laySettingAnimation,
      androidx.constraintlayout.widget.ConstraintLayout laySettingAssignButtonSize,
      androidx.constraintlayout.widget.ConstraintLayout laySettingBottomCashAmountView,
      androidx.constraintlayout.widget.ConstraintLayout laySettingCallHide,
      androidx.constraintlayout.widget.ConstraintLayout laySettingCardTerminal,
      androidx.constraintlayout.widget.ConstraintLayout laySettingCenterBaechaSound,
      androidx.constraintlayout.widget.ConstraintLayout laySettingCenterBaechaVibration,
      androidx.constraintlayout.widget.ConstraintLayout laySettingCustomerCost,
      androidx.constraintlayout.widget.ConstraintLayout laySettingDetailFontSize,
      androidx.constraintlayout.widget.ConstraintLayout laySettingDetailHide,
      androidx.constraintlayout.widget.ConstraintLayout laySettingDisableAllReorderNotSound,
      androidx.constraintlayout.widget.ConstraintLayout laySettingExistingOrder,
      androidx.constraintlayout.widget.ConstraintLayout laySettingFastBaecha,
      androidx.constraintlayout.widget.ConstraintLayout laySettingKocesSerial,
      androidx.appcompat.widget.LinearLayoutCompat laySettingList,
      androidx.constraintlayout.widget.ConstraintLayout laySettingMainTabColor,
      androidx.constraintlayout.widget.ConstraintLayout laySettingMap,
      androidx.constraintlayout.widget.ConstraintLayout laySettingMapButton,
      androidx.constraintlayout.widget.ConstraintLayout laySettingMapCheckOrderHide,
      androidx.constraintlayout.widget.ConstraintLayout laySettingMapOption,
      androidx.constraintlayout.widget.ConstraintLayout laySettingMessageView,
      androidx.constraintlayout.widget.ConstraintLayout laySettingNaviType,
      androidx.constraintlayout.widget.ConstraintLayout laySettingNewOrderFontSize,
      androidx.constraintlayout.widget.ConstraintLayout laySettingNewOrderNotify,
      androidx.constraintlayout.widget.ConstraintLayout laySettingOnlyMedia,
      androidx.constraintlayout.widget.ConstraintLayout laySettingOrderBaechaFontSize,
      androidx.constraintlayout.widget.ConstraintLayout laySettingOrderChangeMap,
      androidx.constraintlayout.widget.ConstraintLayout laySettingOrderDetailColor,
      androidx.constraintlayout.widget.ConstraintLayout laySettingOrderDoneFontSize,
      androidx.constraintlayout.widget.ConstraintLayout laySettingOrderListAnimation,
      androidx.constraintlayout.widget.ConstraintLayout laySettingOrderLocateDistance,
      androidx.constraintlayout.widget.ConstraintLayout laySettingOrderSort,
      androidx.constraintlayout.widget.ConstraintLayout laySettingOrderSound,
      androidx.constraintlayout.widget.ConstraintLayout laySettingOrderType,
      androidx.constraintlayout.widget.ConstraintLayout laySettingPickUpTab,
      androidx.constraintlayout.widget.ConstraintLayout laySettingReorder,
      androidx.constraintlayout.widget.ConstraintLayout laySettingReorderSubsCribe,
      androidx.constraintlayout.widget.ConstraintLayout laySettingRequestMemo,
      androidx.constraintlayout.widget.ConstraintLayout laySettingRunOrderFontSize,
      androidx.constraintlayout.widget.ConstraintLayout laySettingRunningOrderSwipeUse,
      androidx.constraintlayout.widget.ConstraintLayout laySettingShareOrderColor,
      androidx.constraintlayout.widget.ConstraintLayout laySettingShareOrderSound,
      androidx.constraintlayout.widget.ConstraintLayout laySettingShareOrderVibration,
      androidx.constraintlayout.widget.ConstraintLayout laySettingShopCost,
      androidx.constraintlayout.widget.ConstraintLayout laySettingSoundSize,
      androidx.constraintlayout.widget.ConstraintLayout laySettingState6TabCount,
      androidx.constraintlayout.widget.ConstraintLayout laySettingSwipeBlock,
      androidx.constraintlayout.widget.ConstraintLayout laySettingTabCount,
      androidx.constraintlayout.widget.ConstraintLayout laySettingTalkSound,
      androidx.constraintlayout.widget.ConstraintLayout laySettingTimeLocateChange,
      androidx.constraintlayout.widget.ConstraintLayout laySettingTtsChange,
      androidx.constraintlayout.widget.ConstraintLayout laySettingTtsNotContinue,
      androidx.constraintlayout.widget.ConstraintLayout laySettingTtsOrder,
      androidx.constraintlayout.widget.ConstraintLayout laySettingTtsReorder,
      androidx.constraintlayout.widget.ConstraintLayout laySettingTtsSoundSize,
      androidx.constraintlayout.widget.ConstraintLayout laySettingVibrationSound,
      androidx.constraintlayout.widget.ConstraintLayout layThemeSettingGroup,
      androidx.constraintlayout.widget.ConstraintLayout layUserSettingGroup,
      androidx.constraintlayout.widget.ConstraintLayout layUserSettingList,
      androidx.constraintlayout.widget.ConstraintLayout layUserSettingTab,
      android.widget.SeekBar seekBarSettingSoundSize,
      android.widget.SeekBar seekBarSettingTtsSoundSize,
      androidx.appcompat.widget.AppCompatSpinner spinner,
      androidx.appcompat.widget.SwitchCompat switchAutoAssignOrder,
      androidx.appcompat.widget.SwitchCompat switchMapOption,
      androidx.appcompat.widget.SwitchCompat switchSettingAnimation,
      androidx.appcompat.widget.SwitchCompat switchSettingBottomCashAmountView,
      androidx.appcompat.widget.SwitchCompat switchSettingCallHide,
      androidx.appcompat.widget.SwitchCompat switchSettingCustomerCost,
      androidx.appcompat.widget.SwitchCompat switchSettingDetailHide,
      androidx.appcompat.widget.SwitchCompat switchSettingDisableAllReorderNotSound,
      androidx.appcompat.widget.SwitchCompat switchSettingExistingOrder,
      androidx.appcompat.widget.SwitchCompat switchSettingFastBaecha,
      androidx.appcompat.widget.SwitchCompat switchSettingMapButton,
      androidx.appcompat.widget.SwitchCompat switchSettingMapCheckOrderHide,
      androidx.appcompat.widget.SwitchCompat switchSettingMessageView,
      androidx.appcompat.widget.SwitchCompat switchSettingNewOrderNotify,
      androidx.appcompat.widget.SwitchCompat switchSettingOnlyMedia,
      androidx.appcompat.widget.SwitchCompat switchSettingOrderChangeMap,
      androidx.appcompat.widget.SwitchCompat switchSettingOrderListAnimation,
      androidx.appcompat.widget.SwitchCompat switchSettingOrderLocateDistance,
      androidx.appcompat.widget.SwitchCompat switchSettingPickUpTab,
      androidx.appcompat.widget.SwitchCompat switchSettingReorder,
      androidx.appcompat.widget.SwitchCompat switchSettingReorderSubsCribe,
      androidx.appcompat.widget.SwitchCompat switchSettingRequestMemo,
      androidx.appcompat.widget.SwitchCompat switchSettingRunningOrderSwipeUse,
      androidx.appcompat.widget.SwitchCompat switchSettingShopCost,
      androidx.appcompat.widget.SwitchCompat switchSettingState6TabCount,
      androidx.appcompat.widget.SwitchCompat switchSettingSwipeBlock,
      androidx.appcompat.widget.SwitchCompat switchSettingTabCount,
      androidx.appcompat.widget.SwitchCompat switchSettingTimeLocateChange,
      androidx.appcompat.widget.SwitchCompat switchSettingTtsChange,
      androidx.appcompat.widget.SwitchCompat switchSettingTtsNotContinue,
      androidx.appcompat.widget.SwitchCompat switchSettingTtsOrder,
      androidx.appcompat.widget.SwitchCompat switchSettingTtsReorder,
      androidx.constraintlayout.widget.ConstraintLayout toolbarSub,
      android.widget.TextView tvwAutoAssignOrder,
      android.widget.TextView tvwSettingAddressViewType,
      android.widget.TextView tvwSettingAddressViewTypeContent,
      android.widget.TextView tvwSettingAnimationTitle,
      android.widget.TextView tvwSettingAssignButtonSize,
      android.widget.TextView tvwSettingBottomCashAmountView,
      android.widget.TextView tvwSettingCallHide,
      android.widget.TextView tvwSettingCardTerminal,
      android.widget.TextView tvwSettingCardTerminalContent,
      android.widget.TextView tvwSettingCenterBaechaSound,
      android.widget.TextView tvwSettingCenterBaechaSoundContent,
      android.widget.TextView tvwSettingCenterBaechaVibration,
      android.widget.TextView tvwSettingCenterBaechaVibrationContent,
      android.widget.TextView tvwSettingCustomerCost,
      android.widget.TextView tvwSettingDetailFontSize,
      android.widget.TextView tvwSettingDetailFontSizeContent,
      android.widget.TextView tvwSettingDetailHide,
      android.widget.TextView tvwSettingDisableAllReorderNotSound,
      android.widget.TextView tvwSettingExistingOrder,
      android.widget.TextView tvwSettingFastBaecha,
      android.widget.TextView tvwSettingKocesSerial,
      android.widget.TextView tvwSettingKocesSerialContent,
      android.widget.TextView tvwSettingMainTabColor,
      android.widget.TextView tvwSettingMainTabColorContent,
      android.widget.TextView tvwSettingMainTabColorReset,
      android.widget.TextView tvwSettingMap,
      android.widget.TextView tvwSettingMapButton,
      android.widget.TextView tvwSettingMapCheckOrderHide,
      android.widget.TextView tvwSettingMapContent,
      android.widget.TextView tvwSettingMapOption,
      android.widget.TextView tvwSettingMapOptionContent,
      android.widget.TextView tvwSettingMessageView,
      android.widget.TextView tvwSettingNaviType,
      android.widget.TextView tvwSettingNaviTypeContent,
      android.widget.TextView tvwSettingNewOrderFontSize,
      android.widget.TextView tvwSettingNewOrderFontSizeContent,
      android.widget.TextView tvwSettingNewOrderNotify,
      android.widget.TextView tvwSettingOnlyMedia,
      android.widget.TextView tvwSettingOrderBaechaFontSize,
      android.widget.TextView tvwSettingOrderBaechaFontSizeContent,
      android.widget.TextView tvwSettingOrderChangeMap,
      android.widget.TextView tvwSettingOrderDetailColor,
      android.widget.TextView tvwSettingOrderDetailColorContent,
      android.widget.TextView tvwSettingOrderDetailColorReset,
      android.widget.TextView tvwSettingOrderDoneFontSize,
      android.widget.TextView tvwSettingOrderDoneFontSizeContent,
      android.widget.TextView tvwSettingOrderListAnimation,
      android.widget.TextView tvwSettingOrderLocateDistance,
      android.widget.TextView tvwSettingOrderSort,
      android.widget.TextView tvwSettingOrderSortContent,
      android.widget.TextView tvwSettingOrderSound,
      android.widget.TextView tvwSettingOrderSoundContent,
      android.widget.TextView tvwSettingOrderType,
      android.widget.TextView tvwSettingOrderTypeContent,
      android.widget.TextView tvwSettingPickUpTab,
      android.widget.TextView tvwSettingReorder,
      android.widget.TextView tvwSettingReorderSubsCribe,
      android.widget.TextView tvwSettingRequestMemo,
      android.widget.TextView tvwSettingRunOrderFontSize,
      android.widget.TextView tvwSettingRunOrderFontSizeContent,
      android.widget.TextView tvwSettingRunningOrderSwipeUse,
      android.widget.TextView tvwSettingShareOrderColor,
      android.widget.TextView tvwSettingShareOrderColorContent,
      android.widget.TextView tvwSettingShareOrderColorReset,
      android.widget.TextView tvwSettingShareOrderSound,
      android.widget.TextView tvwSettingShareOrderSoundContent,
      android.widget.TextView tvwSettingShareOrderVibration,
      android.widget.TextView tvwSettingShareOrderVibrationContent,
      android.widget.TextView tvwSettingShopCost,
      android.widget.TextView tvwSettingSoundSize,
      android.widget.TextView tvwSettingState6TabCount,
      android.widget.TextView tvwSettingTabCount,
      android.widget.TextView tvwSettingTalkSound,
      android.widget.TextView tvwSettingTalkSoundContent,
      android.widget.TextView tvwSettingTimeLocateChange,
      android.widget.TextView tvwSettingTtsChange,
      android.widget.TextView tvwSettingTtsNotContinue,
      android.widget.TextView tvwSettingTtsOrder,
      android.widget.TextView tvwSettingTtsOrderContent,
      android.widget.TextView tvwSettingTtsReorder,
      android.widget.TextView tvwSettingTtsReorderContant,
      android.widget.TextView tvwSettingTtsSoundSize,
      android.widget.TextView tvwSettingVibrationSound,
      android.widget.TextView tvwSettingVibrationSoundContent,
      android.widget.TextView tvwsettingSwipeBlock,
      android.view.View viewSettingAssignButtonSize,
      android.view.View viewSettingExistingOrder,
      android.view.View viewSettingOrderBaechaFontSize) {
    // The fields are final, so this is their only assignment. Once construction ends, any thread
    // sees these references without further synchronization, although the views themselves are
    // still used only on the main thread.
    super(_bindingComponent, _root, _localFieldCount);
    // Each line stores the argument as given. @NonNull is a static hint, and nothing here rejects
    // a null argument.
    this.border = border;
    this.edtAssignButtonSize = edtAssignButtonSize;
    this.ivwAlarmSettingIcon = ivwAlarmSettingIcon;
    this.ivwAlarmSettingTab = ivwAlarmSettingTab;
    this.ivwFontSettingIcon = ivwFontSettingIcon;
    this.ivwFontSettingTab = ivwFontSettingTab;
    this.ivwOrderSettingIcon = ivwOrderSettingIcon;
    this.ivwOrderSettingTab = ivwOrderSettingTab;
    this.ivwSettingMainTabColorArrow = ivwSettingMainTabColorArrow;
    this.ivwSettingOrderDetailColorArrow = ivwSettingOrderDetailColorArrow;
    this.ivwSettingShareOrderColorArrow = ivwSettingShareOrderColorArrow;
    this.ivwThemeSettingTab = ivwThemeSettingTab;
    this.ivwUserSettingIcon = ivwUserSettingIcon;
    this.ivwUserSettingTab = ivwUserSettingTab;
    // Assignments follow the parameter order. Adding a widget therefore means adding a field, a
    // parameter in the same sorted position and a line here; otherwise the subclass call no longer
    // matches.
    this.layAlarmSettingGroup = layAlarmSettingGroup;
    this.layAlarmSettingList = layAlarmSettingList;
    this.layAlarmSettingTab = layAlarmSettingTab;
    this.layAutoAssignOrder = layAutoAssignOrder;
    this.layFontSettingGroup = layFontSettingGroup;
    this.layFontSettingList = layFontSettingList;
    this.layFontSettingTab = layFontSettingTab;
    this.layOrderSettingGroup = layOrderSettingGroup;
    this.layOrderSettingList = layOrderSettingList;
    this.layOrderSettingTab = layOrderSettingTab;
    this.laySettingAddressViewType = laySettingAddressViewType;
    this.laySettingAnimation = laySettingAnimation;
    this.laySettingAssignButtonSize = laySettingAssignButtonSize;
    this.laySettingBottomCashAmountView = laySettingBottomCashAmountView;
    this.laySettingCallHide = laySettingCallHide;
    this.laySettingCardTerminal = laySettingCardTerminal;
    this.laySettingCenterBaechaSound = laySettingCenterBaechaSound;
    this.laySettingCenterBaechaVibration = laySettingCenterBaechaVibration;
    this.laySettingCustomerCost = laySettingCustomerCost;
    this.laySettingDetailFontSize = laySettingDetailFontSize;
    this.laySettingDetailHide = laySettingDetailHide;
    this.laySettingDisableAllReorderNotSound = laySettingDisableAllReorderNotSound;
    this.laySettingExistingOrder = laySettingExistingOrder;
    this.laySettingFastBaecha = laySettingFastBaecha;
    this.laySettingKocesSerial = laySettingKocesSerial;
    this.laySettingList = laySettingList;
    this.laySettingMainTabColor = laySettingMainTabColor;
    this.laySettingMap = laySettingMap;
    this.laySettingMapButton = laySettingMapButton;
    this.laySettingMapCheckOrderHide = laySettingMapCheckOrderHide;
    this.laySettingMapOption = laySettingMapOption;
    this.laySettingMessageView = laySettingMessageView;
    this.laySettingNaviType = laySettingNaviType;
    this.laySettingNewOrderFontSize = laySettingNewOrderFontSize;
    this.laySettingNewOrderNotify = laySettingNewOrderNotify;
    this.laySettingOnlyMedia = laySettingOnlyMedia;
    this.laySettingOrderBaechaFontSize = laySettingOrderBaechaFontSize;
    this.laySettingOrderChangeMap = laySettingOrderChangeMap;
    this.laySettingOrderDetailColor = laySettingOrderDetailColor;
    this.laySettingOrderDoneFontSize = laySettingOrderDoneFontSize;
    this.laySettingOrderListAnimation = laySettingOrderListAnimation;
    this.laySettingOrderLocateDistance = laySettingOrderLocateDistance;
    this.laySettingOrderSort = laySettingOrderSort;
    this.laySettingOrderSound = laySettingOrderSound;
    this.laySettingOrderType = laySettingOrderType;
    this.laySettingPickUpTab = laySettingPickUpTab;
    this.laySettingReorder = laySettingReorder;
    this.laySettingReorderSubsCribe = laySettingReorderSubsCribe;
    this.laySettingRequestMemo = laySettingRequestMemo;
    this.laySettingRunOrderFontSize = laySettingRunOrderFontSize;
    this.laySettingRunningOrderSwipeUse = laySettingRunningOrderSwipeUse;
    this.laySettingShareOrderColor = laySettingShareOrderColor;
    this.laySettingShareOrderSound = laySettingShareOrderSound;
    this.laySettingShareOrderVibration = laySettingShareOrderVibration;
    this.laySettingShopCost = laySettingShopCost;
    this.laySettingSoundSize = laySettingSoundSize;
    this.laySettingState6TabCount = laySettingState6TabCount;
    this.laySettingSwipeBlock = laySettingSwipeBlock;
    this.laySettingTabCount = laySettingTabCount;
    this.laySettingTalkSound = laySettingTalkSound;
    this.laySettingTimeLocateChange = laySettingTimeLocateChange;
    this.laySettingTtsChange = laySettingTtsChange;
    this.laySettingTtsNotContinue = laySettingTtsNotContinue;
    this.laySettingTtsOrder = laySettingTtsOrder;
    this.laySettingTtsReorder = laySettingTtsReorder;
    this.laySettingTtsSoundSize = laySettingTtsSoundSize;
    this.laySettingVibrationSound = laySettingVibrationSound;
    this.layThemeSettingGroup = layThemeSettingGroup;
    this.layUserSettingGroup = layUserSettingGroup;
    this.layUserSettingList = layUserSettingList;
    this.layUserSettingTab = layUserSettingTab;
    // The seek bars keep the progress and max set by the layout, because this constructor reads
    // neither.
    this.seekBarSettingSoundSize = seekBarSettingSoundSize;
    this.seekBarSettingTtsSoundSize = seekBarSettingTtsSoundSize;
    this.spinner = spinner;
    // Switch references are copied without reading or changing their checked state, so the
    // layout's state stays until other code calls setChecked.
    this.switchAutoAssignOrder = switchAutoAssignOrder;
    this.switchMapOption = switchMapOption;
    this.switchSettingAnimation = switchSettingAnimation;
    this.switchSettingBottomCashAmountView = switchSettingBottomCashAmountView;
    this.switchSettingCallHide = switchSettingCallHide;
    this.switchSettingCustomerCost = switchSettingCustomerCost;
    this.switchSettingDetailHide = switchSettingDetailHide;
    this.switchSettingDisableAllReorderNotSound = switchSettingDisableAllReorderNotSound;
    this.switchSettingExistingOrder = switchSettingExistingOrder;
    this.switchSettingFastBaecha = switchSettingFastBaecha;
    this.switchSettingMapButton = switchSettingMapButton;
    this.switchSettingMapCheckOrderHide = switchSettingMapCheckOrderHide;
    this.switchSettingMessageView = switchSettingMessageView;
    this.switchSettingNewOrderNotify = switchSettingNewOrderNotify;
    this.switchSettingOnlyMedia = switchSettingOnlyMedia;
    this.switchSettingOrderChangeMap = switchSettingOrderChangeMap;
    this.switchSettingOrderListAnimation = switchSettingOrderListAnimation;
    this.switchSettingOrderLocateDistance = switchSettingOrderLocateDistance;
    this.switchSettingPickUpTab = switchSettingPickUpTab;
    this.switchSettingReorder = switchSettingReorder;
    this.switchSettingReorderSubsCribe = switchSettingReorderSubsCribe;
    this.switchSettingRequestMemo = switchSettingRequestMemo;
    this.switchSettingRunningOrderSwipeUse = switchSettingRunningOrderSwipeUse;
    this.switchSettingShopCost = switchSettingShopCost;
    this.switchSettingState6TabCount = switchSettingState6TabCount;
    this.switchSettingSwipeBlock = switchSettingSwipeBlock;
    this.switchSettingTabCount = switchSettingTabCount;
    this.switchSettingTimeLocateChange = switchSettingTimeLocateChange;
    this.switchSettingTtsChange = switchSettingTtsChange;
    this.switchSettingTtsNotContinue = switchSettingTtsNotContinue;
    this.switchSettingTtsOrder = switchSettingTtsOrder;
    this.switchSettingTtsReorder = switchSettingTtsReorder;
    this.toolbarSub = toolbarSub;
    // Text views likewise keep their layout text, and this constructor reads nothing from them.
    this.tvwAutoAssignOrder = tvwAutoAssignOrder;
    this.tvwSettingAddressViewType = tvwSettingAddressViewType;
    this.tvwSettingAddressViewTypeContent = tvwSettingAddressViewTypeContent;
    this.tvwSettingAnimationTitle = tvwSettingAnimationTitle;
    this.tvwSettingAssignButtonSize = tvwSettingAssignButtonSize;
    this.tvwSettingBottomCashAmountView = tvwSettingBottomCashAmountView;
    this.tvwSettingCallHide = tvwSettingCallHide;
    this.tvwSettingCardTerminal = tvwSettingCardTerminal;
    this.tvwSettingCardTerminalContent = tvwSettingCardTerminalContent;
    this.tvwSettingCenterBaechaSound = tvwSettingCenterBaechaSound;
    this.tvwSettingCenterBaechaSoundContent = tvwSettingCenterBaechaSoundContent;
    this.tvwSettingCenterBaechaVibration = tvwSettingCenterBaechaVibration;
    this.tvwSettingCenterBaechaVibrationContent = tvwSettingCenterBaechaVibrationContent;
    this.tvwSettingCustomerCost = tvwSettingCustomerCost;
    this.tvwSettingDetailFontSize = tvwSettingDetailFontSize;
    this.tvwSettingDetailFontSizeContent = tvwSettingDetailFontSizeContent;
    this.tvwSettingDetailHide = tvwSettingDetailHide;
    this.tvwSettingDisableAllReorderNotSound = tvwSettingDisableAllReorderNotSound;
    this.tvwSettingExistingOrder = tvwSettingExistingOrder;
    this.tvwSettingFastBaecha = tvwSettingFastBaecha;
    this.tvwSettingKocesSerial = tvwSettingKocesSerial;
    this.tvwSettingKocesSerialContent = tvwSettingKocesSerialContent;
    this.tvwSettingMainTabColor = tvwSettingMainTabColor;
    this.tvwSettingMainTabColorContent = tvwSettingMainTabColorContent;
    this.tvwSettingMainTabColorReset = tvwSettingMainTabColorReset;
    this.tvwSettingMap = tvwSettingMap;
    this.tvwSettingMapButton = tvwSettingMapButton;
    this.tvwSettingMapCheckOrderHide = tvwSettingMapCheckOrderHide;
    this.tvwSettingMapContent = tvwSettingMapContent;
    this.tvwSettingMapOption = tvwSettingMapOption;
    this.tvwSettingMapOptionContent = tvwSettingMapOptionContent;
    this.tvwSettingMessageView = tvwSettingMessageView;
    this.tvwSettingNaviType = tvwSettingNaviType;
    this.tvwSettingNaviTypeContent = tvwSettingNaviTypeContent;
    this.tvwSettingNewOrderFontSize = tvwSettingNewOrderFontSize;
    this.tvwSettingNewOrderFontSizeContent = tvwSettingNewOrderFontSizeContent;
    this.tvwSettingNewOrderNotify = tvwSettingNewOrderNotify;
    this.tvwSettingOnlyMedia = tvwSettingOnlyMedia;
    this.tvwSettingOrderBaechaFontSize = tvwSettingOrderBaechaFontSize;
    this.tvwSettingOrderBaechaFontSizeContent = tvwSettingOrderBaechaFontSizeContent;
    this.tvwSettingOrderChangeMap = tvwSettingOrderChangeMap;
    this.tvwSettingOrderDetailColor = tvwSettingOrderDetailColor;
    this.tvwSettingOrderDetailColorContent = tvwSettingOrderDetailColorContent;
    this.tvwSettingOrderDetailColorReset = tvwSettingOrderDetailColorReset;
    this.tvwSettingOrderDoneFontSize = tvwSettingOrderDoneFontSize;
    this.tvwSettingOrderDoneFontSizeContent = tvwSettingOrderDoneFontSizeContent;
    this.tvwSettingOrderListAnimation = tvwSettingOrderListAnimation;
    this.tvwSettingOrderLocateDistance = tvwSettingOrderLocateDistance;
    this.tvwSettingOrderSort = tvwSettingOrderSort;
    this.tvwSettingOrderSortContent = tvwSettingOrderSortContent;
    this.tvwSettingOrderSound = tvwSettingOrderSound;
    this.tvwSettingOrderSoundContent = tvwSettingOrderSoundContent;
    this.tvwSettingOrderType = tvwSettingOrderType;
    this.tvwSettingOrderTypeContent = tvwSettingOrderTypeContent;
    this.tvwSettingPickUpTab = tvwSettingPickUpTab;
    this.tvwSettingReorder = tvwSettingReorder;
    this.tvwSettingReorderSubsCribe = tvwSettingReorderSubsCribe;
    this.tvwSettingRequestMemo = tvwSettingRequestMemo;
    this.tvwSettingRunOrderFontSize = tvwSettingRunOrderFontSize;
    this.tvwSettingRunOrderFontSizeContent = tvwSettingRunOrderFontSizeContent;
    this.tvwSettingRunningOrderSwipeUse = tvwSettingRunningOrderSwipeUse;
    this.tvwSettingShareOrderColor = tvwSettingShareOrderColor;
    this.tvwSettingShareOrderColorContent = tvwSettingShareOrderColorContent;
    this.tvwSettingShareOrderColorReset = tvwSettingShareOrderColorReset;
    this.tvwSettingShareOrderSound = tvwSettingShareOrderSound;
    this.tvwSettingShareOrderSoundContent = tvwSettingShareOrderSoundContent;
    this.tvwSettingShareOrderVibration = tvwSettingShareOrderVibration;
    this.tvwSettingShareOrderVibrationContent = tvwSettingShareOrderVibrationContent;
    this.tvwSettingShopCost = tvwSettingShopCost;
    this.tvwSettingSoundSize = tvwSettingSoundSize;
    this.tvwSettingState6TabCount = tvwSettingState6TabCount;
    this.tvwSettingTabCount = tvwSettingTabCount;
    this.tvwSettingTalkSound = tvwSettingTalkSound;
    this.tvwSettingTalkSoundContent = tvwSettingTalkSoundContent;
    this.tvwSettingTimeLocateChange = tvwSettingTimeLocateChange;
    this.tvwSettingTtsChange = tvwSettingTtsChange;
    this.tvwSettingTtsNotContinue = tvwSettingTtsNotContinue;
    this.tvwSettingTtsOrder = tvwSettingTtsOrder;
    this.tvwSettingTtsOrderContent = tvwSettingTtsOrderContent;
    this.tvwSettingTtsReorder = tvwSettingTtsReorder;
    this.tvwSettingTtsReorderContant = tvwSettingTtsReorderContant;
    this.tvwSettingTtsSoundSize = tvwSettingTtsSoundSize;
    this.tvwSettingVibrationSound = tvwSettingVibrationSound;
    this.tvwSettingVibrationSoundContent = tvwSettingVibrationSoundContent;
    this.tvwsettingSwipeBlock = tvwsettingSwipeBlock;
    // The last three assignments store the plain View fields, completing the set in the same
    // sorted order as the parameters.
    this.viewSettingAssignButtonSize = viewSettingAssignButtonSize;
    this.viewSettingExistingOrder = viewSettingExistingOrder;
    this.viewSettingOrderBaechaFontSize = viewSettingOrderBaechaFontSize;
  }

  public abstract void setVm(@Nullable SettingViewModel vm);

  public abstract void setActivity(@Nullable SettingActivity activity);

  /**
   * Returns the raw field, which is null until it has been assigned.
   */
  @Nullable
  public SettingViewModel getVm() {
    return viewModel;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with a null parent, the root is not added anywhere, and the layout params
    // in its XML are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent supplies the app-wide DataBindingComponent, or null if
    // none was set. The type argument assumes that activity_setting maps to this binding class.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view) {
    // Casts the library's result to this type, so view is expected to be the root of an
    // activity_setting inflation.
    return (ActivitySettingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_setting);
  }
}

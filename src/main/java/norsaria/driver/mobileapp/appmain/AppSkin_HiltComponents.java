/*
 * Declares the Dagger component tree for the app. A singleton component serves the application,
 * with activity-retained, activity, fragment, view, view-with-fragment, ViewModel and service
 * components below it. Each nested class lists two kinds of interfaces: the injectors of the
 * classes that get their fields from that component, and the entry points through which Hilt's
 * managers fetch the next component's builder. The singleton hands out the activity-retained and
 * service builders, the activity-retained component hands out activity builders, and activities
 * hand out fragment and view builders. A class's injector must therefore sit in the component of
 * its own kind.
 */
package norsaria.driver.mobileapp.appmain;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import norsaria.driver.mobileapp.service.MyService_GeneratedInjector;
import norsaria.driver.mobileapp.ui.Empty_GeneratedInjector;
import norsaria.driver.mobileapp.ui.area.AreaMapActivity_GeneratedInjector;
import norsaria.driver.mobileapp.ui.area.fragment.AreaINaviMapFragment_GeneratedInjector;
import norsaria.driver.mobileapp.ui.area.fragment.AreaKakaoMapFragment_GeneratedInjector;
import norsaria.driver.mobileapp.ui.area.fragment.AreaNaverMapFragment_GeneratedInjector;
import norsaria.driver.mobileapp.ui.assign.AssignActivity_GeneratedInjector;
import norsaria.driver.mobileapp.ui.assign.fragment.AssignINaviMapFragment_GeneratedInjector;
import norsaria.driver.mobileapp.ui.assign.fragment.AssignKakaoFragment_GeneratedInjector;
import norsaria.driver.mobileapp.ui.assign.fragment.AssignNaverMapFragment_GeneratedInjector;
import norsaria.driver.mobileapp.ui.assign.fragment.AssignTMapFragment_GeneratedInjector;
import norsaria.driver.mobileapp.ui.auto.AutoAssignCustomActivity_GeneratedInjector;
import norsaria.driver.mobileapp.ui.card.CardPayResultActivity_GeneratedInjector;
import norsaria.driver.mobileapp.ui.card.nice.ReceiveCardPayNice_GeneratedInjector;
import norsaria.driver.mobileapp.ui.card.nice_pg.ReceiveNicePG_GeneratedInjector;
import norsaria.driver.mobileapp.ui.intro.Intro_GeneratedInjector;
import norsaria.driver.mobileapp.ui.main.MainActivity_GeneratedInjector;
import norsaria.driver.mobileapp.ui.main.fragment.MainChatListTabFragment_GeneratedInjector;
import norsaria.driver.mobileapp.ui.main.fragment.MainDoneListTabFragment_GeneratedInjector;
import norsaria.driver.mobileapp.ui.main.fragment.MainOrderListTabFragment_GeneratedInjector;
import norsaria.driver.mobileapp.ui.main.fragment.MainRunListTabFragment_GeneratedInjector;
import norsaria.driver.mobileapp.ui.map_control.ControlMapActivity_GeneratedInjector;
import norsaria.driver.mobileapp.ui.map_control.fragment.ControlDriverInaviFragment_GeneratedInjector;
import norsaria.driver.mobileapp.ui.map_control.fragment.ControlDriverKakaoMapFragment_GeneratedInjector;
import norsaria.driver.mobileapp.ui.map_control.fragment.ControlDriverNaverFragment_GeneratedInjector;
import norsaria.driver.mobileapp.ui.map_control.fragment.ControlDriverTMApFragment_GeneratedInjector;
import norsaria.driver.mobileapp.ui.mapv2.MapActivity_GeneratedInjector;
import norsaria.driver.mobileapp.ui.mapv2.fragment.INaviMapFragment_GeneratedInjector;
import norsaria.driver.mobileapp.ui.mapv2.fragment.KakaoMapFragment_GeneratedInjector;
import norsaria.driver.mobileapp.ui.mapv2.fragment.NaverMapFragment_GeneratedInjector;
import norsaria.driver.mobileapp.ui.mapv2.fragment.TMapFragment_GeneratedInjector;
import norsaria.driver.mobileapp.ui.message.chat.ChatActivity_GeneratedInjector;
import norsaria.driver.mobileapp.ui.message.message_box.MessageBoxActivity_GeneratedInjector;
import norsaria.driver.mobileapp.ui.recommendation_video.RecommendationVideoActivity_GeneratedInjector;
import norsaria.driver.mobileapp.ui.route.MapRouteActivity_GeneratedInjector;
import norsaria.driver.mobileapp.ui.route.fragment.INaviMapRouteFragment_GeneratedInjector;
import norsaria.driver.mobileapp.ui.route.fragment.KakaoMapRouteFragment_GeneratedInjector;
import norsaria.driver.mobileapp.ui.route.fragment.NaverMapRouteFragment_GeneratedInjector;
import norsaria.driver.mobileapp.ui.route.fragment.TMapRouteFragment_GeneratedInjector;
import norsaria.driver.mobileapp.ui.safety.SafetyAndHealthActivity_GeneratedInjector;
import norsaria.driver.mobileapp.ui.setting.SettingActivity_GeneratedInjector;
import norsaria.driver.mobileapp.ui.sign.SignatureActivity_GeneratedInjector;
import norsaria.driver.mobileapp.ui.web.WebViewActivity_GeneratedInjector;

/**
 * Holds only the component definitions; the private constructor keeps it from being instantiated.
 */
public final class AppSkin_HiltComponents {
  private AppSkin_HiltComponents() {
  }

  /**
   * The application-wide component, created once by Hilt_AppSkin. Through
   * AppSkin_GeneratedInjector it injects AppSkin itself, and its builder entry points hand out the
   * builders for activity-retained and service components, which makes it their parent.
   */
  public abstract static class SingletonC implements AppSkin_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Outlives configuration changes of one activity. Activities get their component built from here
   * through ActivityComponentBuilderEntryPoint, and the lifecycle entry point lets code reach this
   * component's retained lifecycle.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Adds no method to the base builder, so creating this component needs only what
     * ActivityRetainedComponentBuilder asks for.
     */
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One instance per activity. Each of the nineteen injector interfaces adds one activity's inject
   * method, so an activity whose fields are injected has to be listed here. The other interfaces
   * give activities their default ViewModel factory, let HiltViewModelFactory reach the ViewModel
   * component builder, and hand out fragment and view component builders, which makes this the
   * parent of both.
   */
  public abstract static class ActivityC implements ControlMapActivity_GeneratedInjector,
      AreaMapActivity_GeneratedInjector,
      AssignActivity_GeneratedInjector,
      AutoAssignCustomActivity_GeneratedInjector,
      CardPayResultActivity_GeneratedInjector,
      ChatActivity_GeneratedInjector,
      Empty_GeneratedInjector,
      Intro_GeneratedInjector,
      MainActivity_GeneratedInjector,
      MapActivity_GeneratedInjector,
      MapRouteActivity_GeneratedInjector,
      MessageBoxActivity_GeneratedInjector,
      ReceiveCardPayNice_GeneratedInjector,
      ReceiveNicePG_GeneratedInjector,
      RecommendationVideoActivity_GeneratedInjector,
      SafetyAndHealthActivity_GeneratedInjector,
      SettingActivity_GeneratedInjector,
      SignatureActivity_GeneratedInjector,
      WebViewActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Built through ActivityComponentBuilder, which takes the activity instance before build.
     */
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * One instance per ViewModel created by HiltViewModelFactory; ViewModelFactoriesEntryPoint is
   * how that factory reads the ViewModel providers from it.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Component for views attached directly to an activity; it names no injector, so no view class
   * gets fields through it.
   */
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * One instance per fragment, built from ActivityC. It lists twenty-three fragment injectors,
   * gives fragments their default ViewModel factory, and hands out the builder for views inside
   * fragments.
   */
  public abstract static class FragmentC implements INaviMapRouteFragment_GeneratedInjector,
      KakaoMapRouteFragment_GeneratedInjector,
      NaverMapRouteFragment_GeneratedInjector,
      TMapRouteFragment_GeneratedInjector,
      AssignINaviMapFragment_GeneratedInjector,
      AssignKakaoFragment_GeneratedInjector,
      AssignNaverMapFragment_GeneratedInjector,
      AssignTMapFragment_GeneratedInjector,
      ControlDriverInaviFragment_GeneratedInjector,
      ControlDriverKakaoMapFragment_GeneratedInjector,
      ControlDriverNaverFragment_GeneratedInjector,
      ControlDriverTMApFragment_GeneratedInjector,
      INaviMapFragment_GeneratedInjector,
      KakaoMapFragment_GeneratedInjector,
      NaverMapFragment_GeneratedInjector,
      TMapFragment_GeneratedInjector,
      AreaINaviMapFragment_GeneratedInjector,
      AreaKakaoMapFragment_GeneratedInjector,
      AreaNaverMapFragment_GeneratedInjector,
      MainChatListTabFragment_GeneratedInjector,
      MainDoneListTabFragment_GeneratedInjector,
      MainOrderListTabFragment_GeneratedInjector,
      MainRunListTabFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Built through FragmentComponentBuilder, which takes the fragment before build.
     */
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views whose context comes from a fragment, built from FragmentC; like ViewC, it
   * names no injector.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * One instance per service; MyService is the only service listed, so it is the only one injected
   * through this component.
   */
  public abstract static class ServiceC implements MyService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Built through ServiceComponentBuilder, which takes the service before build.
     */
    interface Builder extends ServiceComponentBuilder {
    }
  }
}

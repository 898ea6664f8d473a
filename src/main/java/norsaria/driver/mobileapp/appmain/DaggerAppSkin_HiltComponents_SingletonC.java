/*
 * Wires the app's object graph with Hilt. A root component builds and caches application-wide
 * services: the HTTP client, Retrofit services, preference store, Room database, socket factories
 * and sound players. It hands out child components for activity-retained scope, activities,
 * fragments, views, ViewModels and the background service. Each child is created by a builder from
 * its parent and keeps references to its ancestors, so it can reach their cached providers.
 * Bindings come from per-component SwitchingProvider classes that dispatch on an integer id. The
 * root must be built with an ApplicationContextModule before any other part can exist.
 */
package norsaria.driver.mobileapp.appmain;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.Service;
import android.view.View;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import norsaria.driver.mobileapp.datastore.PrefDataStoreService;
import norsaria.driver.mobileapp.datastore.PreferencesService;
import norsaria.driver.mobileapp.di.DataStoreModule;
import norsaria.driver.mobileapp.di.DataStoreModule_ProvideLoginInfoFactory;
import norsaria.driver.mobileapp.di.DataStoreModule_ProvidePrefDataStoreFactory;
import norsaria.driver.mobileapp.di.DataStoreModule_ProvidePreferencesFactory;
import norsaria.driver.mobileapp.di.DatabaseModule;
import norsaria.driver.mobileapp.di.DatabaseModule_ProvideCardPayDaoFactory;
import norsaria.driver.mobileapp.di.DatabaseModule_ProvideDatabaseFactory;
import norsaria.driver.mobileapp.di.DatabaseModule_ProvideDriverControlDaoFactory;
import norsaria.driver.mobileapp.di.DatabaseModule_ProvideLocateDaoFactory;
import norsaria.driver.mobileapp.di.DatabaseModule_ProvideOrderCompanyDaoFactory;
import norsaria.driver.mobileapp.di.DatabaseModule_ProvideOrderDaoFactory;
import norsaria.driver.mobileapp.di.DispatcherModule;
import norsaria.driver.mobileapp.di.DispatcherModule_ProvideDefaultContextFactory;
import norsaria.driver.mobileapp.di.DispatcherModule_ProvideIoContextFactory;
import norsaria.driver.mobileapp.di.DispatcherModule_ProvideMainContextFactory;
import norsaria.driver.mobileapp.di.NetworkModule;
import norsaria.driver.mobileapp.di.NetworkModule_ProvideApiInfoFactory;
import norsaria.driver.mobileapp.di.NetworkModule_ProvideBaseApiServiceFactory;
import norsaria.driver.mobileapp.di.NetworkModule_ProvideKoshaApiServiceFactory;
import norsaria.driver.mobileapp.di.NetworkModule_ProvideKoshaRetrofitFactory;
import norsaria.driver.mobileapp.di.NetworkModule_ProvideOkHttpClientFactory;
import norsaria.driver.mobileapp.di.NetworkModule_ProvideRealSocketFactoryFactory;
import norsaria.driver.mobileapp.di.NetworkModule_ProvideRetrofitBuilderFactory;
import norsaria.driver.mobileapp.di.NetworkModule_ProvideRetrofitFactory;
import norsaria.driver.mobileapp.di.NetworkModule_ProvideSyncSocketFactoryFactory;
import norsaria.driver.mobileapp.di.RepositoryModule_AutoAssignCustomRepositoryFactory;
import norsaria.driver.mobileapp.di.RepositoryModule_ChatRepositoryFactory;
import norsaria.driver.mobileapp.di.RepositoryModule_IntroRepositoryFactory;
import norsaria.driver.mobileapp.di.RepositoryModule_MainRepositoryFactory;
import norsaria.driver.mobileapp.di.RepositoryModule_MapRouteRepositoryFactory;
import norsaria.driver.mobileapp.di.RepositoryModule_MessageBoxRepositoryFactory;
import norsaria.driver.mobileapp.di.RepositoryModule_ProvideAreaMapRepositoryFactory;
import norsaria.driver.mobileapp.di.RepositoryModule_ProvideAssignRepositoryFactory;
import norsaria.driver.mobileapp.di.RepositoryModule_ProvideBaseApiServiceFactory;
import norsaria.driver.mobileapp.di.RepositoryModule_ProvideCardPayRepositoryFactory;
import norsaria.driver.mobileapp.di.RepositoryModule_ProvideFileApiServiceFactory;
import norsaria.driver.mobileapp.di.RepositoryModule_ProvideMapRepositoryFactory;
import norsaria.driver.mobileapp.di.RepositoryModule_ProvideRecommendationVideoRepositoryFactory;
import norsaria.driver.mobileapp.di.RepositoryModule_ProvideSignatureRepositoryFactory;
import norsaria.driver.mobileapp.di.RepositoryModule_SettingRepositoryFactory;
import norsaria.driver.mobileapp.di.ResourcesModule;
import norsaria.driver.mobileapp.di.ResourcesModule_ProvideResourcesContextFactory;
import norsaria.driver.mobileapp.di.ServiceModule_ProvideActivityPendingIntentFactory;
import norsaria.driver.mobileapp.di.ServiceModule_ProvideBaseApiServiceFactory;
import norsaria.driver.mobileapp.di.ServiceModule_ProvideBaseNotificationBuilderFactory;
import norsaria.driver.mobileapp.di.ServiceModule_ProvideServiceRepositoryFactory;
import norsaria.driver.mobileapp.di.SoundPlayModule;
import norsaria.driver.mobileapp.di.SoundPlayModule_ProvideSoundPlayFactory;
import norsaria.driver.mobileapp.di.SoundPlayModule_ProvideTtsPlayFactory;
import norsaria.driver.mobileapp.model.LoginInfo;
import norsaria.driver.mobileapp.model.WebAddress;
import norsaria.driver.mobileapp.resources.ResourceContextService;
import norsaria.driver.mobileapp.retrofit.BaseRetrofitService;
import norsaria.driver.mobileapp.retrofit.FileRetrofitService;
import norsaria.driver.mobileapp.retrofit.KoshaService;
import norsaria.driver.mobileapp.retrofit.RetrofitService;
import norsaria.driver.mobileapp.room.AppDatabase;
import norsaria.driver.mobileapp.room.dao.CardPayDao;
import norsaria.driver.mobileapp.room.dao.DriverControlDao;
import norsaria.driver.mobileapp.room.dao.LocateDao;
import norsaria.driver.mobileapp.room.dao.OrderCompanyDao;
import norsaria.driver.mobileapp.room.dao.OrderDao;
import norsaria.driver.mobileapp.service.MyService;
import norsaria.driver.mobileapp.service.MyService_MembersInjector;
import norsaria.driver.mobileapp.service.ServiceRepository;
import norsaria.driver.mobileapp.socket.GetSocketContractUseCase;
import norsaria.driver.mobileapp.socket.RealSocketFactory;
import norsaria.driver.mobileapp.socket.SyncSocketFactory;
import norsaria.driver.mobileapp.sound.SoundPlay;
import norsaria.driver.mobileapp.sound.SoundPlayService;
import norsaria.driver.mobileapp.sound.TtsPlayService;
import norsaria.driver.mobileapp.ui.Empty;
import norsaria.driver.mobileapp.ui.area.AreaMapActivity;
import norsaria.driver.mobileapp.ui.area.AreaMapViewModel;
import norsaria.driver.mobileapp.ui.area.AreaMapViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.driver.mobileapp.ui.area.fragment.AreaINaviMapFragment;
import norsaria.driver.mobileapp.ui.area.fragment.AreaKakaoMapFragment;
import norsaria.driver.mobileapp.ui.area.fragment.AreaNaverMapFragment;
import norsaria.driver.mobileapp.ui.area.model.AreaMapRepository;
import norsaria.driver.mobileapp.ui.assign.AssignActivity;
import norsaria.driver.mobileapp.ui.assign.AssignViewModel;
import norsaria.driver.mobileapp.ui.assign.AssignViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.driver.mobileapp.ui.assign.fragment.AssignINaviMapFragment;
import norsaria.driver.mobileapp.ui.assign.fragment.AssignKakaoFragment;
import norsaria.driver.mobileapp.ui.assign.fragment.AssignNaverMapFragment;
import norsaria.driver.mobileapp.ui.assign.fragment.AssignTMapFragment;
import norsaria.driver.mobileapp.ui.assign.model.AssignRepository;
import norsaria.driver.mobileapp.ui.auto.AutoAssignCustomActivity;
import norsaria.driver.mobileapp.ui.auto.AutoAssignCustomViewModel;
import norsaria.driver.mobileapp.ui.auto.AutoAssignCustomViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.driver.mobileapp.ui.auto.model.AutoAssignCustomRepository;
import norsaria.driver.mobileapp.ui.base.BaseBindingFragment_MembersInjector;
import norsaria.driver.mobileapp.ui.card.CardPayRepository;
import norsaria.driver.mobileapp.ui.card.CardPayResultActivity;
import norsaria.driver.mobileapp.ui.card.CardPayViewModel;
import norsaria.driver.mobileapp.ui.card.CardPayViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.driver.mobileapp.ui.card.nice.ReceiveCardPayNice;
import norsaria.driver.mobileapp.ui.card.nice_pg.NiceViewModel;
import norsaria.driver.mobileapp.ui.card.nice_pg.NiceViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.driver.mobileapp.ui.card.nice_pg.ReceiveNicePG;
import norsaria.driver.mobileapp.ui.intro.Intro;
import norsaria.driver.mobileapp.ui.intro.IntroViewModel;
import norsaria.driver.mobileapp.ui.intro.IntroViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.driver.mobileapp.ui.intro.model.IntroRepository;
import norsaria.driver.mobileapp.ui.main.MainActivity;
import norsaria.driver.mobileapp.ui.main.MainViewModel;
import norsaria.driver.mobileapp.ui.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.driver.mobileapp.ui.main.fragment.MainChatListTabFragment;
import norsaria.driver.mobileapp.ui.main.fragment.MainDoneListTabFragment;
import norsaria.driver.mobileapp.ui.main.fragment.MainOrderListTabFragment;
import norsaria.driver.mobileapp.ui.main.fragment.MainRunListTabFragment;
import norsaria.driver.mobileapp.ui.main.model.MainRepository;
import norsaria.driver.mobileapp.ui.map_control.ControlMapActivity;
import norsaria.driver.mobileapp.ui.map_control.ControlMapActivity_MembersInjector;
import norsaria.driver.mobileapp.ui.map_control.ControlMapViewModel;
import norsaria.driver.mobileapp.ui.map_control.ControlMapViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.driver.mobileapp.ui.map_control.fragment.ControlDriverInaviFragment;
import norsaria.driver.mobileapp.ui.map_control.fragment.ControlDriverKakaoMapFragment;
import norsaria.driver.mobileapp.ui.map_control.fragment.ControlDriverNaverFragment;
import norsaria.driver.mobileapp.ui.map_control.fragment.ControlDriverTMApFragment;
import norsaria.driver.mobileapp.ui.mapv2.MapActivity;
import norsaria.driver.mobileapp.ui.mapv2.MapViewModel;
import norsaria.driver.mobileapp.ui.mapv2.MapViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.driver.mobileapp.ui.mapv2.fragment.INaviMapFragment;
import norsaria.driver.mobileapp.ui.mapv2.fragment.KakaoMapFragment;
import norsaria.driver.mobileapp.ui.mapv2.fragment.NaverMapFragment;
import norsaria.driver.mobileapp.ui.mapv2.fragment.TMapFragment;
import norsaria.driver.mobileapp.ui.mapv2.model.MapRepository;
import norsaria.driver.mobileapp.ui.message.chat.ChatActivity;
import norsaria.driver.mobileapp.ui.message.chat.ChatRepository;
import norsaria.driver.mobileapp.ui.message.chat.ChatViewModel;
import norsaria.driver.mobileapp.ui.message.chat.ChatViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.driver.mobileapp.ui.message.message_box.MessageBoxActivity;
import norsaria.driver.mobileapp.ui.message.message_box.MessageBoxRepository;
import norsaria.driver.mobileapp.ui.message.message_box.MessageBoxViewModel;
import norsaria.driver.mobileapp.ui.message.message_box.MessageBoxViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.driver.mobileapp.ui.recommendation_video.RecommendationVideoActivity;
import norsaria.driver.mobileapp.ui.recommendation_video.RecommendationVideoViewModel;
import norsaria.driver.mobileapp.ui.recommendation_video.RecommendationVideoViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.driver.mobileapp.ui.recommendation_video.model.RecommendationVideoRepository;
import norsaria.driver.mobileapp.ui.route.MapRouteActivity;
import norsaria.driver.mobileapp.ui.route.MapRouteViewModel;
import norsaria.driver.mobileapp.ui.route.MapRouteViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.driver.mobileapp.ui.route.fragment.INaviMapRouteFragment;
import norsaria.driver.mobileapp.ui.route.fragment.KakaoMapRouteFragment;
import norsaria.driver.mobileapp.ui.route.fragment.NaverMapRouteFragment;
import norsaria.driver.mobileapp.ui.route.fragment.TMapRouteFragment;
import norsaria.driver.mobileapp.ui.route.model.MapRouteRepository;
import norsaria.driver.mobileapp.ui.safety.SafetyAndHealthActivity;
import norsaria.driver.mobileapp.ui.safety.SafetyAndHealthViewModel;
import norsaria.driver.mobileapp.ui.safety.SafetyAndHealthViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.driver.mobileapp.ui.setting.SettingActivity;
import norsaria.driver.mobileapp.ui.setting.SettingRepository;
import norsaria.driver.mobileapp.ui.setting.SettingViewModel;
import norsaria.driver.mobileapp.ui.setting.SettingViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.driver.mobileapp.ui.sign.SignatureActivity;
import norsaria.driver.mobileapp.ui.sign.SignatureViewModel;
import norsaria.driver.mobileapp.ui.sign.SignatureViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.driver.mobileapp.ui.sign.model.SignatureRepository;
import norsaria.driver.mobileapp.ui.web.WebViewActivity;

/**
 * Entry point to the whole graph. The application calls builder(), supplies the context module and
 * calls build() to get the root component. The private constructor below means nothing else can
 * create this class.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppSkin_HiltComponents_SingletonC {
  // Never instantiated; only the static builder() and the nested types are used.
  private DaggerAppSkin_HiltComponents_SingletonC() {
  }

  // Returns a new Builder on every call. Two builders that are both built yield two independent
  // root components, each with its own singleton caches.
  public static Builder builder() {
    return new Builder();
  }

  // Fluent builder for the root, where each setter returns this for chaining.
  // applicationContextModule is the only required input, and every other setter discards its
  // argument after a null check.
  public static final class Builder {
    /**
     * The only module instance the graph uses: several root bindings read the application Context
     * through it. It stays null until applicationContextModule() is called, and build() refuses to
     * proceed while it is null.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // A null argument throws NullPointerException here, so a missing context fails at setup time
      // rather than later inside a provider.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder databaseModule(DatabaseModule databaseModule) {
      // The argument is only null-checked, so passing null still throws NullPointerException even
      // though the value is then dropped. The database and DAOs come from static factory calls in
      // the root component, so a configured DatabaseModule here changes nothing.
      Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder resourcesModule(ResourcesModule resourcesModule) {
      Preconditions.checkNotNull(resourcesModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder soundPlayModule(SoundPlayModule soundPlayModule) {
      Preconditions.checkNotNull(soundPlayModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      // Network objects are created by static NetworkModule factory calls inside the root's
      // SwitchingProvider, so any settings carried by the instance passed here are not seen.
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder dispatcherModule(DispatcherModule dispatcherModule) {
      Preconditions.checkNotNull(dispatcherModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder dataStoreModule(DataStoreModule dataStoreModule) {
      Preconditions.checkNotNull(dataStoreModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Build order matters: applicationContextModule() must be called before this, or an
     * IllegalStateException naming ApplicationContextModule is thrown.
     */
    public AppSkin_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Constructing the root assigns every singleton provider field but builds none of the
      // objects; each is created lazily on its first get().
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Creates the activity-retained component, which parents both activity components and ViewModel
  // components. It needs nothing beyond the root, so build() has no requirement to check.
  private static final class ActivityRetainedCBuilder implements AppSkin_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public AppSkin_HiltComponents.ActivityRetainedC build() {
      // Each build() returns a new ActivityRetainedCImpl with its own cached
      // ActivityRetainedLifecycle. Components built from different calls share nothing below the
      // root.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Collects the Activity for a new activity component and passes both ancestors through. All
  // three values are needed, so the new component can reach singleton and retained bindings.
  private static final class ActivityCBuilder implements AppSkin_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public AppSkin_HiltComponents.ActivityC build() {
      // The call order is activity() then build(); calling build() first throws
      // IllegalStateException naming Activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Same pattern as the activity builder, one level down. It carries the root, retained and
  // activity components so the fragment component can reach all three.
  private static final class FragmentCBuilder implements AppSkin_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public AppSkin_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Requires fragment() first; otherwise IllegalStateException names Fragment.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builds the component for a View attached to a fragment. It chains all four ancestors, so the
  // view component sits below FragmentCImpl and can reach each level above it.
  private static final class ViewWithFragmentCBuilder implements AppSkin_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AppSkin_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Like the fragment-view builder but parented directly by the activity component, for views that
  // are not inside a fragment; it carries three ancestors instead of four.
  private static final class ViewCBuilder implements AppSkin_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AppSkin_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Needs both a SavedStateHandle and a ViewModelLifecycle. It is parented by the retained
  // component rather than an activity, so ViewModels built here are not tied to a single activity
  // component.
  private static final class ViewModelCBuilder implements AppSkin_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public AppSkin_HiltComponents.ViewModelC build() {
      // Requirements are checked in this order. When both values are missing, the exception names
      // SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Parented straight by the root, skipping the retained and activity levels. The service
  // component can therefore use singleton bindings plus its own, and nothing scoped to an
  // activity.
  private static final class ServiceCBuilder implements AppSkin_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public AppSkin_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Holds references to its four ancestor components and declares no bindings or inject methods of
  // its own.
  private static final class ViewWithFragmentCImpl extends AppSkin_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Fragment-level component. It injects the map, route, assignment, area and main-tab fragments,
  // and each injecting overload sets the same two coroutine contexts through the base binding
  // fragment's members injector.
  private static final class FragmentCImpl extends AppSkin_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Equal to this; passed as the parent when viewWithFragmentComponentBuilder creates a child
     * view component.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity component, so a fragment's ViewModel factory uses the same key
      // set and the same retained parent as its host activity. The factory object itself is new on
      // each call.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Returns a new builder each call. View components built under one fragment share its
      // ancestors but are separate instances.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectINaviMapRouteFragment(INaviMapRouteFragment iNaviMapRouteFragment) {
      // Calls the private injectMembers overload chosen by the argument's static type, and ignores
      // the result because the fragment is modified in place. The other public inject methods
      // route the same way.
      injectMembers(iNaviMapRouteFragment);
    }

    @Override
    public void injectKakaoMapRouteFragment(KakaoMapRouteFragment kakaoMapRouteFragment) {
      injectMembers(kakaoMapRouteFragment);
    }

    @Override
    public void injectNaverMapRouteFragment(NaverMapRouteFragment naverMapRouteFragment) {
      injectMembers(naverMapRouteFragment);
    }

    @Override
    public void injectTMapRouteFragment(TMapRouteFragment tMapRouteFragment) {
      injectMembers(tMapRouteFragment);
    }

    @Override
    public void injectAssignINaviMapFragment(AssignINaviMapFragment assignINaviMapFragment) {
      injectMembers(assignINaviMapFragment);
    }

    @Override
    public void injectAssignKakaoFragment(AssignKakaoFragment assignKakaoFragment) {
      injectMembers(assignKakaoFragment);
    }

    @Override
    public void injectAssignNaverMapFragment(AssignNaverMapFragment assignNaverMapFragment) {
      injectMembers(assignNaverMapFragment);
    }

    @Override
    public void injectAssignTMapFragment(AssignTMapFragment assignTMapFragment) {
      injectMembers(assignTMapFragment);
    }

    /**
     * Empty body: this fragment and the next three ControlDriver fragments receive no fields from
     * this component, unlike the other fragments handled here.
     */
    @Override
    public void injectControlDriverInaviFragment(ControlDriverInaviFragment controlDriverInaviFragment) {
    }

    @Override
    public void injectControlDriverKakaoMapFragment(ControlDriverKakaoMapFragment controlDriverKakaoMapFragment) {
    }

    @Override
    public void injectControlDriverNaverFragment(ControlDriverNaverFragment controlDriverNaverFragment) {
    }

    @Override
    public void injectControlDriverTMApFragment(ControlDriverTMApFragment controlDriverTMApFragment) {
    }

    @Override
    public void injectINaviMapFragment(INaviMapFragment iNaviMapFragment) {
      injectMembers(iNaviMapFragment);
    }

    @Override
    public void injectKakaoMapFragment(KakaoMapFragment kakaoMapFragment) {
      injectMembers(kakaoMapFragment);
    }

    @Override
    public void injectNaverMapFragment(NaverMapFragment naverMapFragment) {
      injectMembers(naverMapFragment);
    }

    @Override
    public void injectTMapFragment(TMapFragment tMapFragment) {
      injectMembers(tMapFragment);
    }

    @Override
    public void injectAreaINaviMapFragment(AreaINaviMapFragment areaINaviMapFragment) {
      injectMembers(areaINaviMapFragment);
    }

    @Override
    public void injectAreaKakaoMapFragment(AreaKakaoMapFragment areaKakaoMapFragment) {
      injectMembers(areaKakaoMapFragment);
    }

    @Override
    public void injectAreaNaverMapFragment(AreaNaverMapFragment areaNaverMapFragment) {
      injectMembers(areaNaverMapFragment);
    }

    @Override
    public void injectMainChatListTabFragment(MainChatListTabFragment mainChatListTabFragment) {
      injectMembers(mainChatListTabFragment);
    }

    @Override
    public void injectMainDoneListTabFragment(MainDoneListTabFragment mainDoneListTabFragment) {
      injectMembers(mainDoneListTabFragment);
    }

    @Override
    public void injectMainOrderListTabFragment(MainOrderListTabFragment mainOrderListTabFragment) {
      injectMembers(mainOrderListTabFragment);
    }

    @Override
    public void injectMainRunListTabFragment(MainRunListTabFragment mainRunListTabFragment) {
      injectMembers(mainRunListTabFragment);
    }

    /**
     * Sets the IO context before the main context, both on fields declared by the base binding
     * fragment. Each value is fetched from the dispatcher module's static factory at call time, as
     * nothing here stores it. The overloads below repeat these two steps for their own types.
     */
    private INaviMapRouteFragment injectMembers(INaviMapRouteFragment instance) {
      BaseBindingFragment_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseBindingFragment_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      return instance;
    }

    private KakaoMapRouteFragment injectMembers(KakaoMapRouteFragment instance) {
      BaseBindingFragment_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseBindingFragment_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      return instance;
    }

    private NaverMapRouteFragment injectMembers(NaverMapRouteFragment instance) {
      BaseBindingFragment_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseBindingFragment_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      return instance;
    }

    private TMapRouteFragment injectMembers(TMapRouteFragment instance) {
      BaseBindingFragment_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseBindingFragment_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      return instance;
    }

    private AssignINaviMapFragment injectMembers(AssignINaviMapFragment instance) {
      BaseBindingFragment_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseBindingFragment_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      return instance;
    }

    private AssignKakaoFragment injectMembers(AssignKakaoFragment instance) {
      BaseBindingFragment_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseBindingFragment_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      return instance;
    }

    private AssignNaverMapFragment injectMembers(AssignNaverMapFragment instance) {
      BaseBindingFragment_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseBindingFragment_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      return instance;
    }

    private AssignTMapFragment injectMembers(AssignTMapFragment instance) {
      BaseBindingFragment_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseBindingFragment_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      return instance;
    }

    private INaviMapFragment injectMembers(INaviMapFragment instance) {
      BaseBindingFragment_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseBindingFragment_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      return instance;
    }

    private KakaoMapFragment injectMembers(KakaoMapFragment instance) {
      BaseBindingFragment_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseBindingFragment_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      return instance;
    }

    private NaverMapFragment injectMembers(NaverMapFragment instance) {
      BaseBindingFragment_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseBindingFragment_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      return instance;
    }

    private TMapFragment injectMembers(TMapFragment instance) {
      BaseBindingFragment_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseBindingFragment_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      return instance;
    }

    private AreaINaviMapFragment injectMembers(AreaINaviMapFragment instance) {
      BaseBindingFragment_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseBindingFragment_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      return instance;
    }

    private AreaKakaoMapFragment injectMembers(AreaKakaoMapFragment instance) {
      BaseBindingFragment_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseBindingFragment_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      return instance;
    }

    private AreaNaverMapFragment injectMembers(AreaNaverMapFragment instance) {
      BaseBindingFragment_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseBindingFragment_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      return instance;
    }

    private MainChatListTabFragment injectMembers(MainChatListTabFragment instance) {
      BaseBindingFragment_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseBindingFragment_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      return instance;
    }

    private MainDoneListTabFragment injectMembers(MainDoneListTabFragment instance) {
      BaseBindingFragment_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseBindingFragment_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      return instance;
    }

    private MainOrderListTabFragment injectMembers(MainOrderListTabFragment instance) {
      BaseBindingFragment_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseBindingFragment_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      return instance;
    }

    private MainRunListTabFragment injectMembers(MainRunListTabFragment instance) {
      BaseBindingFragment_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseBindingFragment_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      return instance;
    }
  }

  // Activity-level view component. It holds its three ancestors and adds no bindings, so a view
  // built here can only use what those ancestors expose.
  private static final class ViewCImpl extends AppSkin_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Per-activity component. It provides the pieces Hilt's ViewModel factory needs for this
  // activity, builds fragment and view children, and injects fields into the one activity type
  // that declares them.
  private static final class ActivityCImpl extends AppSkin_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Equal to this; passed as the parent to the fragment and view builders created below.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new InternalFactoryFactory on every call from the current key set and a fresh
      // ViewModelCBuilder. That builder's parent is the retained component, not this activity
      // component.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Collects one key per Hilt ViewModel, 16 in all, with the set sized to 16 up front. Keep
      // this list and the provider map in ViewModelCImpl in step: adding a ViewModel means adding
      // its key here and its provider entry there.
      return SetBuilder.<String>newSetBuilder(16).add(AreaMapViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AssignViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AutoAssignCustomViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CardPayViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ChatViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ControlMapViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(IntroViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MapRouteViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MapViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MessageBoxViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NiceViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RecommendationVideoViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SafetyAndHealthViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SettingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SignatureViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a fresh builder each call, so every ViewModel built through it gets its own
      // ViewModelCImpl and its own repository caches.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectControlMapActivity(ControlMapActivity controlMapActivity) {
      // ControlMapActivity is the only activity whose inject method does any work here. The other
      // activity inject methods below have empty bodies, so those activities get no fields from
      // this component.
      injectMembers(controlMapActivity);
    }

    @Override
    public void injectAreaMapActivity(AreaMapActivity areaMapActivity) {
    }

    @Override
    public void injectAssignActivity(AssignActivity assignActivity) {
    }

    @Override
    public void injectAutoAssignCustomActivity(AutoAssignCustomActivity autoAssignCustomActivity) {
    }

    @Override
    public void injectCardPayResultActivity(CardPayResultActivity cardPayResultActivity) {
    }

    @Override
    public void injectChatActivity(ChatActivity chatActivity) {
    }

    @Override
    public void injectEmpty(Empty empty) {
    }

    @Override
    public void injectIntro(Intro intro) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectMapActivity(MapActivity mapActivity) {
    }

    @Override
    public void injectMapRouteActivity(MapRouteActivity mapRouteActivity) {
    }

    @Override
    public void injectMessageBoxActivity(MessageBoxActivity messageBoxActivity) {
    }

    @Override
    public void injectReceiveCardPayNice(ReceiveCardPayNice receiveCardPayNice) {
    }

    @Override
    public void injectReceiveNicePG(ReceiveNicePG receiveNicePG) {
    }

    @Override
    public void injectRecommendationVideoActivity(RecommendationVideoActivity recommendationVideoActivity) {
    }

    @Override
    public void injectSafetyAndHealthActivity(SafetyAndHealthActivity safetyAndHealthActivity) {
    }

    @Override
    public void injectSettingActivity(SettingActivity settingActivity) {
    }

    @Override
    public void injectSignatureActivity(SignatureActivity signatureActivity) {
    }

    @Override
    public void injectWebViewActivity(WebViewActivity webViewActivity) {
    }

    private ControlMapActivity injectMembers(ControlMapActivity instance) {
      // Sets the IO context and then the main context through the activity's own members injector,
      // not the base fragment injector. Each value comes from the dispatcher module's static
      // factory at call time.
      ControlMapActivity_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      ControlMapActivity_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      return instance;
    }
  }

  // One instance per ViewModel build. It holds a provider for each of the 16 Hilt ViewModels and
  // cached providers for the repositories they use. Repositories are wrapped in DoubleCheck, so
  // ViewModels resolved through the same instance share a repository. ViewModel providers create a
  // new object on every get().
  private static final class ViewModelCImpl extends AppSkin_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Equal to this; given to each SwitchingProvider so its cases can reach this component's
     * repository providers and helper methods.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Unscoped: each get() constructs a new AreaMapViewModel. The other fifteen ViewModel provider
     * fields below behave the same way.
     */
    private Provider<AreaMapViewModel> areaMapViewModelProvider;

    private Provider<AssignViewModel> assignViewModelProvider;

    private Provider<AutoAssignCustomViewModel> autoAssignCustomViewModelProvider;

    private Provider<CardPayViewModel> cardPayViewModelProvider;

    private Provider<ChatViewModel> chatViewModelProvider;

    private Provider<ControlMapViewModel> controlMapViewModelProvider;

    private Provider<IntroViewModel> introViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MapRouteViewModel> mapRouteViewModelProvider;

    private Provider<MapViewModel> mapViewModelProvider;

    private Provider<MessageBoxViewModel> messageBoxViewModelProvider;

    private Provider<NiceViewModel> niceViewModelProvider;

    private Provider<RecommendationVideoViewModel> recommendationVideoViewModelProvider;

    private Provider<SafetyAndHealthViewModel> safetyAndHealthViewModelProvider;

    private Provider<SettingViewModel> settingViewModelProvider;

    private Provider<SignatureViewModel> signatureViewModelProvider;

    /**
     * Scoped to this component by DoubleCheck in initialize: the first get() builds the repository
     * and later calls return the same object. The same holds for each repository provider field
     * below.
     */
    private Provider<AreaMapRepository> provideAreaMapRepositoryProvider;

    private Provider<AssignRepository> provideAssignRepositoryProvider;

    private Provider<AutoAssignCustomRepository> autoAssignCustomRepositoryProvider;

    private Provider<CardPayRepository> provideCardPayRepositoryProvider;

    private Provider<ChatRepository> chatRepositoryProvider;

    private Provider<IntroRepository> introRepositoryProvider;

    private Provider<MainRepository> mainRepositoryProvider;

    private Provider<MapRouteRepository> mapRouteRepositoryProvider;

    private Provider<MapRepository> provideMapRepositoryProvider;

    private Provider<MessageBoxRepository> messageBoxRepositoryProvider;

    private Provider<RecommendationVideoRepository> provideRecommendationVideoRepositoryProvider;

    private Provider<SettingRepository> settingRepositoryProvider;

    private Provider<SignatureRepository> provideSignatureRepositoryProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Must run in the constructor so every provider field is assigned before
      // getHiltViewModelMap() can hand any of them out.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Unscoped: each call builds a new FileRetrofitService from the cached API address and the
     * shared Retrofit.Builder. Only the SignatureRepository case calls it.
     */
    private FileRetrofitService fileApiService() {
      return RepositoryModule_ProvideFileApiServiceFactory.provideFileApiService(singletonCImpl.provideApiInfoProvider.get(), singletonCImpl.provideRetrofitBuilderProvider.get());
    }

    /**
     * Unscoped like fileApiService. Every repository that needs the base API gets its own
     * RetrofitService, but because repositories are cached this runs at most once per repository
     * per component instance.
     */
    private RetrofitService retrofitService() {
      return RepositoryModule_ProvideBaseApiServiceFactory.provideBaseApiService(singletonCImpl.provideApiInfoProvider.get(), singletonCImpl.provideRetrofitBuilderProvider.get());
    }

    /**
     * Constructs SoundPlay with new instead of going through the singleton SoundPlayService
     * provider, so each caller gets a separate instance. MainRepository and MapRouteRepository
     * each receive their own.
     */
    private SoundPlay soundPlay() {
      return new SoundPlay(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePreferencesProvider.get(), DispatcherModule_ProvideIoContextFactory.provideIoContext());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Each repository provider is assigned just before the ViewModel provider that reads it, but
      // order inside this method does not matter. SwitchingProvider reads these fields only inside
      // get(), which cannot run until initialize has returned.
      this.provideAreaMapRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AreaMapRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1));
      // Not wrapped in DoubleCheck: the id 0 SwitchingProvider is used as is, so each get() builds
      // a new AreaMapViewModel on top of the cached repository.
      this.areaMapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.provideAssignRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AssignRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3));
      this.assignViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.autoAssignCustomRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AutoAssignCustomRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5));
      this.autoAssignCustomViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.provideCardPayRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CardPayRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7));
      this.cardPayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.chatRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ChatRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9));
      this.chatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      // ControlMapViewModel (id 10) has no repository provider; it is built only from preferences
      // and the three dispatcher contexts.
      this.controlMapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.introRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<IntroRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12));
      this.introViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.mainRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MainRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14));
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.mapRouteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MapRouteRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16));
      this.mapRouteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.provideMapRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MapRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18));
      this.mapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.messageBoxRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MessageBoxRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20));
      this.messageBoxViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      // NiceViewModel (id 21) reuses provideCardPayRepositoryProvider. Within one ViewModelCImpl
      // it therefore shares a CardPayRepository with CardPayViewModel instead of getting its own.
      this.niceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.provideRecommendationVideoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RecommendationVideoRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23));
      this.recommendationVideoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      // SafetyAndHealthViewModel (id 24) reuses the recommendation video repository provider
      // assigned two lines above; it has no repository of its own.
      this.safetyAndHealthViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.settingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SettingRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26));
      this.settingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.provideSignatureRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SignatureRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28));
      this.signatureViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Maps each fully qualified ViewModel class name to its provider. The raw Provider casts let
      // the typed fields fit the Provider<ViewModel> value type. The map is rebuilt on each call
      // but holds the same provider fields, so repository caches persist across calls.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(16).put("norsaria.driver.mobileapp.ui.area.AreaMapViewModel", ((Provider) areaMapViewModelProvider)).put("norsaria.driver.mobileapp.ui.assign.AssignViewModel", ((Provider) assignViewModelProvider)).put("norsaria.driver.mobileapp.ui.auto.AutoAssignCustomViewModel", ((Provider) autoAssignCustomViewModelProvider)).put("norsaria.driver.mobileapp.ui.card.CardPayViewModel", ((Provider) cardPayViewModelProvider)).put("norsaria.driver.mobileapp.ui.message.chat.ChatViewModel", ((Provider) chatViewModelProvider)).put("norsaria.driver.mobileapp.ui.map_control.ControlMapViewModel", ((Provider) controlMapViewModelProvider)).put("norsaria.driver.mobileapp.ui.intro.IntroViewModel", ((Provider) introViewModelProvider)).put("norsaria.driver.mobileapp.ui.main.MainViewModel", ((Provider) mainViewModelProvider)).put("norsaria.driver.mobileapp.ui.route.MapRouteViewModel", ((Provider) mapRouteViewModelProvider)).put("norsaria.driver.mobileapp.ui.mapv2.MapViewModel", ((Provider) mapViewModelProvider)).put("norsaria.driver.mobileapp.ui.message.message_box.MessageBoxViewModel", ((Provider) messageBoxViewModelProvider)).put("norsaria.driver.mobileapp.ui.card.nice_pg.NiceViewModel", ((Provider) niceViewModelProvider)).put("norsaria.driver.mobileapp.ui.recommendation_video.RecommendationVideoViewModel", ((Provider) recommendationVideoViewModelProvider)).put("norsaria.driver.mobileapp.ui.safety.SafetyAndHealthViewModel", ((Provider) safetyAndHealthViewModelProvider)).put("norsaria.driver.mobileapp.ui.setting.SettingViewModel", ((Provider) settingViewModelProvider)).put("norsaria.driver.mobileapp.ui.sign.SignatureViewModel", ((Provider) signatureViewModelProvider)).build();
    }

    /**
     * One class serves every binding of this component: the int id chosen at construction selects
     * a case in get(). Ids 0 to 28 are handled, and both ViewModels and repositories are resolved
     * through it.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction; it must match one of the case labels in get(), or get() throws.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example: mainViewModelProvider holds id 13. Case 13 calls mainRepositoryProvider (id
        // 14), whose first get() builds a MainRepository from a new RetrofitService, preferences,
        // login info, four DAOs and a new SoundPlay, then caches it. The MainViewModel itself is
        // new each time.
        switch (id) {
          case 0: // norsaria.driver.mobileapp.ui.area.AreaMapViewModel 
          // Arguments are positional, so their order must match AreaMapViewModel's constructor:
          // repository, resources context, then the main, IO and default contexts.
          return (T) new AreaMapViewModel(viewModelCImpl.provideAreaMapRepositoryProvider.get(), singletonCImpl.provideResourcesContextProvider.get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 1: // norsaria.driver.mobileapp.ui.area.model.AreaMapRepository 
          return (T) RepositoryModule_ProvideAreaMapRepositoryFactory.provideAreaMapRepository(viewModelCImpl.retrofitService());

          case 2: // norsaria.driver.mobileapp.ui.assign.AssignViewModel 
          // AssignViewModel also takes the singleton LoginInfo between the resources context and
          // the dispatcher contexts.
          return (T) new AssignViewModel(viewModelCImpl.provideAssignRepositoryProvider.get(), singletonCImpl.provideResourcesContextProvider.get(), singletonCImpl.provideLoginInfoProvider.get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 3: // norsaria.driver.mobileapp.ui.assign.model.AssignRepository 
          // orderDao() asks the cached database for a DAO on every call rather than caching the
          // DAO; only this repository's own instance is cached.
          return (T) RepositoryModule_ProvideAssignRepositoryFactory.provideAssignRepository(viewModelCImpl.retrofitService(), singletonCImpl.providePreferencesProvider.get(), singletonCImpl.orderDao());

          case 4: // norsaria.driver.mobileapp.ui.auto.AutoAssignCustomViewModel 
          // Parameter order differs from AreaMapViewModel here: the resources context comes before
          // the repository, and preferences follow it.
          return (T) new AutoAssignCustomViewModel(singletonCImpl.provideResourcesContextProvider.get(), viewModelCImpl.autoAssignCustomRepositoryProvider.get(), singletonCImpl.providePreferencesProvider.get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 5: // norsaria.driver.mobileapp.ui.auto.model.AutoAssignCustomRepository 
          // The only repository in this component built without any Retrofit service; it uses
          // preferences, the locate DAO and login info.
          return (T) RepositoryModule_AutoAssignCustomRepositoryFactory.autoAssignCustomRepository(singletonCImpl.providePreferencesProvider.get(), singletonCImpl.locateDao(), singletonCImpl.provideLoginInfoProvider.get());

          case 6: // norsaria.driver.mobileapp.ui.card.CardPayViewModel 
          return (T) new CardPayViewModel(viewModelCImpl.provideCardPayRepositoryProvider.get(), singletonCImpl.provideResourcesContextProvider.get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 7: // norsaria.driver.mobileapp.ui.card.CardPayRepository 
          // Login info is passed first here, ahead of the RetrofitService, and the card pay DAO
          // comes from the cached database.
          return (T) RepositoryModule_ProvideCardPayRepositoryFactory.provideCardPayRepository(singletonCImpl.provideLoginInfoProvider.get(), viewModelCImpl.retrofitService(), singletonCImpl.providePreferencesProvider.get(), singletonCImpl.cardPayDao());

          case 8: // norsaria.driver.mobileapp.ui.message.chat.ChatViewModel 
          return (T) new ChatViewModel(singletonCImpl.provideResourcesContextProvider.get(), viewModelCImpl.chatRepositoryProvider.get(), singletonCImpl.providePreferencesProvider.get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 9: // norsaria.driver.mobileapp.ui.message.chat.ChatRepository 
          return (T) RepositoryModule_ChatRepositoryFactory.chatRepository(viewModelCImpl.retrofitService());

          case 10: // norsaria.driver.mobileapp.ui.map_control.ControlMapViewModel 
          return (T) new ControlMapViewModel(singletonCImpl.providePreferencesProvider.get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 11: // norsaria.driver.mobileapp.ui.intro.IntroViewModel 
          return (T) new IntroViewModel(singletonCImpl.provideResourcesContextProvider.get(), viewModelCImpl.introRepositoryProvider.get(), singletonCImpl.providePreferencesProvider.get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 12: // norsaria.driver.mobileapp.ui.intro.model.IntroRepository 
          // The only ViewModel-level binding that reads the singleton OkHttpClient and
          // BaseRetrofitService directly, together with the API address, login info and three
          // DAOs. A first get() may therefore build much of the root's network stack.
          return (T) RepositoryModule_IntroRepositoryFactory.introRepository(singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.providePreferencesProvider.get(), singletonCImpl.provideBaseApiServiceProvider.get(), singletonCImpl.provideApiInfoProvider.get(), singletonCImpl.provideLoginInfoProvider.get(), singletonCImpl.orderDao(), singletonCImpl.orderCompanyDao(), singletonCImpl.driverControlDao());

          case 13: // norsaria.driver.mobileapp.ui.main.MainViewModel 
          return (T) new MainViewModel(viewModelCImpl.mainRepositoryProvider.get(), singletonCImpl.provideResourcesContextProvider.get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 14: // norsaria.driver.mobileapp.ui.main.model.MainRepository 
          // Calls orderDao, locateDao, orderCompanyDao and cardPayDao; each asks the same cached
          // AppDatabase, so all four DAOs come from one database instance.
          return (T) RepositoryModule_MainRepositoryFactory.mainRepository(viewModelCImpl.retrofitService(), singletonCImpl.providePreferencesProvider.get(), singletonCImpl.provideLoginInfoProvider.get(), singletonCImpl.orderDao(), singletonCImpl.locateDao(), singletonCImpl.orderCompanyDao(), singletonCImpl.cardPayDao(), viewModelCImpl.soundPlay());

          case 15: // norsaria.driver.mobileapp.ui.route.MapRouteViewModel 
          return (T) new MapRouteViewModel(viewModelCImpl.mapRouteRepositoryProvider.get(), singletonCImpl.provideResourcesContextProvider.get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 16: // norsaria.driver.mobileapp.ui.route.model.MapRouteRepository 
          // Same inputs as MainRepository except the card pay DAO. It also receives its own
          // SoundPlay from a separate soundPlay() call.
          return (T) RepositoryModule_MapRouteRepositoryFactory.mapRouteRepository(viewModelCImpl.retrofitService(), singletonCImpl.providePreferencesProvider.get(), singletonCImpl.provideLoginInfoProvider.get(), singletonCImpl.orderDao(), singletonCImpl.locateDao(), singletonCImpl.orderCompanyDao(), viewModelCImpl.soundPlay());

          case 17: // norsaria.driver.mobileapp.ui.mapv2.MapViewModel 
          return (T) new MapViewModel(viewModelCImpl.provideMapRepositoryProvider.get(), singletonCImpl.provideResourcesContextProvider.get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 18: // norsaria.driver.mobileapp.ui.mapv2.model.MapRepository 
          // Needs only a RetrofitService, preferences and login info; it takes no DAOs.
          return (T) RepositoryModule_ProvideMapRepositoryFactory.provideMapRepository(viewModelCImpl.retrofitService(), singletonCImpl.providePreferencesProvider.get(), singletonCImpl.provideLoginInfoProvider.get());

          case 19: // norsaria.driver.mobileapp.ui.message.message_box.MessageBoxViewModel 
          return (T) new MessageBoxViewModel(singletonCImpl.provideResourcesContextProvider.get(), viewModelCImpl.messageBoxRepositoryProvider.get(), singletonCImpl.providePreferencesProvider.get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 20: // norsaria.driver.mobileapp.ui.message.message_box.MessageBoxRepository 
          return (T) RepositoryModule_MessageBoxRepositoryFactory.messageBoxRepository(viewModelCImpl.retrofitService());

          case 21: // norsaria.driver.mobileapp.ui.card.nice_pg.NiceViewModel 
          return (T) new NiceViewModel(viewModelCImpl.provideCardPayRepositoryProvider.get(), singletonCImpl.provideResourcesContextProvider.get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 22: // norsaria.driver.mobileapp.ui.recommendation_video.RecommendationVideoViewModel 
          return (T) new RecommendationVideoViewModel(viewModelCImpl.provideRecommendationVideoRepositoryProvider.get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 23: // norsaria.driver.mobileapp.ui.recommendation_video.model.RecommendationVideoRepository 
          // Uses the singleton KoshaService rather than a RetrofitService. The first such get()
          // builds KoshaService (root id 10), its Retrofit (id 11) and, if not yet cached, the
          // shared Retrofit.Builder and OkHttpClient.
          return (T) RepositoryModule_ProvideRecommendationVideoRepositoryFactory.provideRecommendationVideoRepository(singletonCImpl.provideLoginInfoProvider.get(), singletonCImpl.provideKoshaApiServiceProvider.get());

          case 24: // norsaria.driver.mobileapp.ui.safety.SafetyAndHealthViewModel 
          // Takes login info first and the shared recommendation video repository second; unlike
          // most ViewModels here it has no resources context.
          return (T) new SafetyAndHealthViewModel(singletonCImpl.provideLoginInfoProvider.get(), viewModelCImpl.provideRecommendationVideoRepositoryProvider.get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 25: // norsaria.driver.mobileapp.ui.setting.SettingViewModel 
          return (T) new SettingViewModel(singletonCImpl.providePreferencesProvider.get(), viewModelCImpl.settingRepositoryProvider.get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 26: // norsaria.driver.mobileapp.ui.setting.SettingRepository 
          return (T) RepositoryModule_SettingRepositoryFactory.settingRepository(viewModelCImpl.retrofitService(), singletonCImpl.provideLoginInfoProvider.get());

          case 27: // norsaria.driver.mobileapp.ui.sign.SignatureViewModel 
          return (T) new SignatureViewModel(viewModelCImpl.provideSignatureRepositoryProvider.get(), singletonCImpl.provideResourcesContextProvider.get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 28: // norsaria.driver.mobileapp.ui.sign.model.SignatureRepository 
          // The only binding here that needs two API services: a RetrofitService and a
          // FileRetrofitService, both made new for this call.
          return (T) RepositoryModule_ProvideSignatureRepositoryFactory.provideSignatureRepository(viewModelCImpl.retrofitService(), viewModelCImpl.fileApiService(), singletonCImpl.providePreferencesProvider.get());

          // Reached only when a SwitchingProvider was created with an id that has no case above;
          // the AssertionError carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Retained-level component. It caches one ActivityRetainedLifecycle, creates activity
  // components, and serves as the parent of every ViewModel builder made by those activities.
  private static final class ActivityRetainedCImpl extends AppSkin_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Equal to this; passed to activity builders and to its SwitchingProvider as the parent
     * reference.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Wrapped in DoubleCheck, so every call to getActivityRetainedLifecycle on this instance
      // returns the same lifecycle object.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Returns a new builder each call. All activity components built from it share this retained
      // component as their parent.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Uses the same id-dispatch scheme as the other SwitchingProviders, with only id 0 defined.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Component for MyService. It caches a PendingIntent, a notification builder and a
  // ServiceRepository for the life of this instance. It fills MyService's fields from those and
  // from singleton providers.
  private static final class ServiceCImpl extends AppSkin_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private Provider<PendingIntent> provideActivityPendingIntentProvider;

    private Provider<NotificationCompat.Builder> provideBaseNotificationBuilderProvider;

    private Provider<ServiceRepository> provideServiceRepositoryProvider;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


      initialize(serviceParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final Service serviceParam) {
      // The PendingIntent provider (id 1) is assigned before the notification builder (id 0) that
      // reads it. As elsewhere, reads happen only in get(), so all three must simply be set before
      // injection runs.
      this.provideActivityPendingIntentProvider = DoubleCheck.provider(new SwitchingProvider<PendingIntent>(singletonCImpl, serviceCImpl, 1));
      this.provideBaseNotificationBuilderProvider = DoubleCheck.provider(new SwitchingProvider<NotificationCompat.Builder>(singletonCImpl, serviceCImpl, 0));
      this.provideServiceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ServiceRepository>(singletonCImpl, serviceCImpl, 2));
    }

    @Override
    public void injectMyService(MyService myService) {
      // Delegates to injectMyService2, which returns the instance. The suffix keeps it distinct
      // from this public method, which takes the same parameter type.
      injectMyService2(myService);
    }

    private MyService injectMyService2(MyService instance) {
      // The first get() runs case 0, which in turn builds the PendingIntent (case 1) from the
      // application Context. Both are then cached for this service component.
      MyService_MembersInjector.injectBaseNotificationBuilder(instance, provideBaseNotificationBuilderProvider.get());
      MyService_MembersInjector.injectPreferencesService(instance, singletonCImpl.providePreferencesProvider.get());
      MyService_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      MyService_MembersInjector.injectDefaultContext(instance, DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());
      MyService_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      // The socket use case is singleton-scoped, so every service component built from this root
      // receives the same GetSocketContractUseCase.
      MyService_MembersInjector.injectGetSocketContractUseCase(instance, singletonCImpl.getSocketContractUseCaseProvider.get());
      MyService_MembersInjector.injectLoginInfo(instance, singletonCImpl.provideLoginInfoProvider.get());
      // ServiceRepository is injected last. Its first get() builds this component's
      // RetrofitService and pulls the singleton sound and TTS players and three DAOs.
      MyService_MembersInjector.injectRepository(instance, provideServiceRepositoryProvider.get());
      return instance;
    }

    private RetrofitService retrofitService() {
      // Goes through ServiceModule's factory rather than the repository module's, and passes the
      // Retrofit.Builder before the API address. A new RetrofitService is built on each call.
      return ServiceModule_ProvideBaseApiServiceFactory.provideBaseApiService(singletonCImpl.provideRetrofitBuilderProvider.get(), singletonCImpl.provideApiInfoProvider.get());
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ServiceCImpl serviceCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ServiceCImpl serviceCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.serviceCImpl = serviceCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // androidx.core.app.NotificationCompat.Builder 
          // Reads the PendingIntent from this same component, so the notification builder is tied
          // to the cached intent of this service component.
          return (T) ServiceModule_ProvideBaseNotificationBuilderFactory.provideBaseNotificationBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), serviceCImpl.provideActivityPendingIntentProvider.get());

          case 1: // android.app.PendingIntent 
          return (T) ServiceModule_ProvideActivityPendingIntentFactory.provideActivityPendingIntent(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // norsaria.driver.mobileapp.service.ServiceRepository 
          // Uses the singleton SoundPlayService and TtsPlayService rather than the per-call
          // SoundPlay that the ViewModel component creates.
          return (T) ServiceModule_ProvideServiceRepositoryFactory.provideServiceRepository(singletonCImpl.providePreferencesProvider.get(), serviceCImpl.retrofitService(), singletonCImpl.provideSoundPlayProvider.get(), singletonCImpl.provideTtsPlayProvider.get(), singletonCImpl.orderDao(), singletonCImpl.orderCompanyDao(), singletonCImpl.driverControlDao());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Root component holding application-wide providers. All 17 are DoubleCheck-wrapped, so each
  // object is built at most once per root and shared by every child component.
  private static final class SingletonCImpl extends AppSkin_HiltComponents.SingletonC {
    /**
     * Read by several SwitchingProvider cases to obtain the application Context via the Hilt
     * context factory.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Equal to this; given to child builders and to the root SwitchingProvider so they can reach
     * the root's fields.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * The API address. It is read when the ViewModel and service components build their Retrofit
     * services, and by the IntroRepository case.
     */
    private Provider<WebAddress> provideApiInfoProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * One shared Retrofit.Builder. The base Retrofit (id 9), the KoshaService Retrofit (id 11) and
     * every per-component RetrofitService and FileRetrofitService are all built from this same
     * object.
     */
    private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

    private Provider<ResourceContextService> provideResourcesContextProvider;

    private Provider<PrefDataStoreService> providePrefDataStoreProvider;

    private Provider<PreferencesService> providePreferencesProvider;

    private Provider<AppDatabase> provideDatabaseProvider;

    private Provider<LoginInfo> provideLoginInfoProvider;

    /**
     * Two providers share the Retrofit type and are told apart only by field: this one feeds
     * BaseRetrofitService (id 8), and provideKoshaRetrofitProvider feeds KoshaService (id 10).
     */
    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<BaseRetrofitService> provideBaseApiServiceProvider;

    private Provider<Retrofit> provideKoshaRetrofitProvider;

    private Provider<KoshaService> provideKoshaApiServiceProvider;

    private Provider<SyncSocketFactory> provideSyncSocketFactoryProvider;

    private Provider<RealSocketFactory> provideRealSocketFactoryProvider;

    private Provider<GetSocketContractUseCase> getSocketContractUseCaseProvider;

    private Provider<SoundPlayService> provideSoundPlayProvider;

    private Provider<TtsPlayService> provideTtsPlayProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set, so this root contributes no value for the fragment get-context flag.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Returns a new builder each call. Every retained component built through it shares this
      // root and its singleton caches.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Service components hang directly off the root, so a new builder here needs only the root
      // reference.
      return new ServiceCBuilder(singletonCImpl);
    }

    private OrderDao orderDao() {
      // Not cached: each call asks the factory for an OrderDao from the single cached AppDatabase.
      // The four DAO methods below work the same way.
      return DatabaseModule_ProvideOrderDaoFactory.provideOrderDao(provideDatabaseProvider.get());
    }

    private OrderCompanyDao orderCompanyDao() {
      return DatabaseModule_ProvideOrderCompanyDaoFactory.provideOrderCompanyDao(provideDatabaseProvider.get());
    }

    private CardPayDao cardPayDao() {
      return DatabaseModule_ProvideCardPayDaoFactory.provideCardPayDao(provideDatabaseProvider.get());
    }

    private LocateDao locateDao() {
      return DatabaseModule_ProvideLocateDaoFactory.provideLocateDao(provideDatabaseProvider.get());
    }

    private DriverControlDao driverControlDao() {
      return DatabaseModule_ProvideDriverControlDaoFactory.provideDriverControlDao(provideDatabaseProvider.get());
    }

    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Ids do not follow field order. The Retrofit.Builder has id 1 and the OkHttpClient id 2,
      // yet the client field is assigned first. Dispatch in get() goes by id and fields are read
      // only there, so what matters is that each id maps to the right case.
      this.provideApiInfoProvider = DoubleCheck.provider(new SwitchingProvider<WebAddress>(singletonCImpl, 0));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 2));
      this.provideRetrofitBuilderProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit.Builder>(singletonCImpl, 1));
      this.provideResourcesContextProvider = DoubleCheck.provider(new SwitchingProvider<ResourceContextService>(singletonCImpl, 3));
      this.providePrefDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<PrefDataStoreService>(singletonCImpl, 5));
      this.providePreferencesProvider = DoubleCheck.provider(new SwitchingProvider<PreferencesService>(singletonCImpl, 4));
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 6));
      this.provideLoginInfoProvider = DoubleCheck.provider(new SwitchingProvider<LoginInfo>(singletonCImpl, 7));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 9));
      this.provideBaseApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<BaseRetrofitService>(singletonCImpl, 8));
      this.provideKoshaRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 11));
      this.provideKoshaApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<KoshaService>(singletonCImpl, 10));
      this.provideSyncSocketFactoryProvider = DoubleCheck.provider(new SwitchingProvider<SyncSocketFactory>(singletonCImpl, 13));
      this.provideRealSocketFactoryProvider = DoubleCheck.provider(new SwitchingProvider<RealSocketFactory>(singletonCImpl, 14));
      this.getSocketContractUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetSocketContractUseCase>(singletonCImpl, 12));
      this.provideSoundPlayProvider = DoubleCheck.provider(new SwitchingProvider<SoundPlayService>(singletonCImpl, 15));
      this.provideTtsPlayProvider = DoubleCheck.provider(new SwitchingProvider<TtsPlayService>(singletonCImpl, 16));
    }

    /**
     * Empty body: the application class receives no fields from this component.
     */
    @Override
    public void injectAppSkin(AppSkin appSkin) {
    }

    /**
     * Dispatch for the root's 17 bindings, ids 0 to 16. Dependencies are fetched through the
     * root's DoubleCheck fields, so building one binding may first build and cache the ones it
     * needs.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // norsaria.driver.mobileapp.model.WebAddress 
          return (T) NetworkModule_ProvideApiInfoFactory.provideApiInfo();

          case 1: // retrofit2.Retrofit.Builder 
          // On the first call, case 1 calls provideOkHttpClientProvider.get(), which runs case 2
          // once to build the client from the application Context. The builder is then made from
          // that client and cached. Later calls return the cached builder without reaching case 2.
          return (T) NetworkModule_ProvideRetrofitBuilderFactory.provideRetrofitBuilder(singletonCImpl.provideOkHttpClientProvider.get());

          case 2: // okhttp3.OkHttpClient 
          return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // norsaria.driver.mobileapp.resources.ResourceContextService 
          return (T) ResourcesModule_ProvideResourcesContextFactory.provideResourcesContext(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // norsaria.driver.mobileapp.datastore.PreferencesService 
          // Preferences depend on PrefDataStoreService (id 5), so the first request for
          // preferences also creates the data store, and both are then cached.
          return (T) DataStoreModule_ProvidePreferencesFactory.providePreferences(singletonCImpl.providePrefDataStoreProvider.get(), DispatcherModule_ProvideIoContextFactory.provideIoContext());

          case 5: // norsaria.driver.mobileapp.datastore.PrefDataStoreService 
          return (T) DataStoreModule_ProvidePrefDataStoreFactory.providePrefDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 6: // norsaria.driver.mobileapp.room.AppDatabase 
          return (T) DatabaseModule_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7: // norsaria.driver.mobileapp.model.LoginInfo 
          // Built from no inputs and cached, so every ViewModel and service component that asks
          // for LoginInfo receives the same shared object.
          return (T) DataStoreModule_ProvideLoginInfoFactory.provideLoginInfo();

          case 8: // norsaria.driver.mobileapp.retrofit.BaseRetrofitService 
          // Reads the cached base Retrofit (id 9). The first call may therefore also build the
          // Retrofit.Builder (id 1) and OkHttpClient (id 2).
          return (T) NetworkModule_ProvideBaseApiServiceFactory.provideBaseApiService(singletonCImpl.provideRetrofitProvider.get());

          case 9: // retrofit2.Retrofit 
          return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.provideRetrofitBuilderProvider.get());

          case 10: // norsaria.driver.mobileapp.retrofit.KoshaService 
          return (T) NetworkModule_ProvideKoshaApiServiceFactory.provideKoshaApiService(singletonCImpl.provideKoshaRetrofitProvider.get());

          case 11: // retrofit2.Retrofit 
          return (T) NetworkModule_ProvideKoshaRetrofitFactory.provideKoshaRetrofit(singletonCImpl.provideRetrofitBuilderProvider.get());

          case 12: // norsaria.driver.mobileapp.socket.GetSocketContractUseCase 
          // Constructed directly from both socket factories (ids 13 and 14). Its first use builds
          // whichever factory is not yet cached.
          return (T) new GetSocketContractUseCase(singletonCImpl.provideSyncSocketFactoryProvider.get(), singletonCImpl.provideRealSocketFactoryProvider.get());

          case 13: // norsaria.driver.mobileapp.socket.SyncSocketFactory 
          return (T) NetworkModule_ProvideSyncSocketFactoryFactory.provideSyncSocketFactory();

          case 14: // norsaria.driver.mobileapp.socket.RealSocketFactory 
          return (T) NetworkModule_ProvideRealSocketFactoryFactory.provideRealSocketFactory();

          case 15: // norsaria.driver.mobileapp.sound.SoundPlayService 
          // Takes the same inputs as TtsPlayService (id 16): the application Context, preferences
          // and the IO context. This singleton is separate from the per-call SoundPlay made in the
          // ViewModel component.
          return (T) SoundPlayModule_ProvideSoundPlayFactory.provideSoundPlay(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePreferencesProvider.get(), DispatcherModule_ProvideIoContextFactory.provideIoContext());

          case 16: // norsaria.driver.mobileapp.sound.TtsPlayService 
          return (T) SoundPlayModule_ProvideTtsPlayFactory.provideTtsPlay(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePreferencesProvider.get(), DispatcherModule_ProvideIoContextFactory.provideIoContext());

          // Reached only for an id outside 0 to 16; the AssertionError carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}

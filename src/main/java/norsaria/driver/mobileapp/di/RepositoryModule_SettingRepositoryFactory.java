/*
 * Supplies Dagger with a SettingRepository that RepositoryModule.settingRepository builds from a
 * RetrofitService and a LoginInfo. get() calls both providers on every call and passes their
 * results to the static settingRepository. Callers that already hold both objects can use that
 * static method directly. The factory caches nothing; reuse comes from the view-model scope the
 * component applies.
 */
package norsaria.driver.mobileapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import norsaria.driver.mobileapp.model.LoginInfo;
import norsaria.driver.mobileapp.retrofit.RetrofitService;
import norsaria.driver.mobileapp.ui.setting.SettingRepository;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata({})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_SettingRepositoryFactory implements Factory<SettingRepository> {
  private final Provider<RetrofitService> retrofitServiceProvider;

  private final Provider<LoginInfo> loginInfoProvider;

  public RepositoryModule_SettingRepositoryFactory(
      Provider<RetrofitService> retrofitServiceProvider, Provider<LoginInfo> loginInfoProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.loginInfoProvider = loginInfoProvider;
  }

  @Override
  public SettingRepository get() {
    // LoginInfo is read from its provider at each call, so each new repository gets whatever that
    // provider returns at that moment.
    return settingRepository(retrofitServiceProvider.get(), loginInfoProvider.get());
  }

  public static RepositoryModule_SettingRepositoryFactory create(
      Provider<RetrofitService> retrofitServiceProvider, Provider<LoginInfo> loginInfoProvider) {
    return new RepositoryModule_SettingRepositoryFactory(retrofitServiceProvider, loginInfoProvider);
  }

  public static SettingRepository settingRepository(RetrofitService retrofitService,
      LoginInfo loginInfo) {
    // A null from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.settingRepository(retrofitService, loginInfo));
  }
}

/*
 * Supplies a MapRepository by reading RetrofitService, PreferencesService and LoginInfo from their
 * providers on each get() call. These three are passed to
 * RepositoryModule.INSTANCE.provideMapRepository. The pattern matches the main repository factory,
 * but there are no database access objects or sound player. A null from the module becomes an
 * exception instead of a return value.
 */
package norsaria.driver.mobileapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import norsaria.driver.mobileapp.datastore.PreferencesService;
import norsaria.driver.mobileapp.model.LoginInfo;
import norsaria.driver.mobileapp.retrofit.RetrofitService;
import norsaria.driver.mobileapp.ui.mapv2.model.MapRepository;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata({})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvideMapRepositoryFactory implements Factory<MapRepository> {
  // The three providers stay unresolved until get(), so each call fetches whatever instances they
  // supply at that moment.
  private final Provider<RetrofitService> retrofitServiceProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  private final Provider<LoginInfo> loginInfoProvider;

  public RepositoryModule_ProvideMapRepositoryFactory(
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<LoginInfo> loginInfoProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.loginInfoProvider = loginInfoProvider;
  }

  @Override
  public MapRepository get() {
    // Argument order must match provideMapRepository. The three types are distinct, so a swap
    // would fail to compile.
    return provideMapRepository(retrofitServiceProvider.get(), preferencesServiceProvider.get(), loginInfoProvider.get());
  }

  public static RepositoryModule_ProvideMapRepositoryFactory create(
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<LoginInfo> loginInfoProvider) {
    return new RepositoryModule_ProvideMapRepositoryFactory(retrofitServiceProvider, preferencesServiceProvider, loginInfoProvider);
  }

  public static MapRepository provideMapRepository(RetrofitService retrofitService,
      PreferencesService preferencesService, LoginInfo loginInfo) {
    // A null repository from the module raises a NullPointerException here rather than reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideMapRepository(retrofitService, preferencesService, loginInfo));
  }
}

/*
 * Lets Dagger produce AutoAssignCustomRepository: get() pulls a PreferencesService, LocateDao and
 * LoginInfo from their providers and hands them to the static autoAssignCustomRepository. That
 * method calls RepositoryModule.autoAssignCustomRepository and throws a NullPointerException if it
 * returns null. The factory caches nothing itself.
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
import norsaria.driver.mobileapp.room.dao.LocateDao;
import norsaria.driver.mobileapp.ui.auto.model.AutoAssignCustomRepository;

/**
 * Records the binding's ViewModelScoped annotation; per-ViewModel reuse is applied by the
 * component that wraps this factory, not by this class.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata({})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_AutoAssignCustomRepositoryFactory implements Factory<AutoAssignCustomRepository> {
  // Providers are kept instead of values so each dependency is resolved only when get() runs,
  // letting each follow its own scope rules.
  private final Provider<PreferencesService> preferencesServiceProvider;

  private final Provider<LocateDao> locateDaoProvider;

  private final Provider<LoginInfo> loginInfoProvider;

  public RepositoryModule_AutoAssignCustomRepositoryFactory(
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<LocateDao> locateDaoProvider, Provider<LoginInfo> loginInfoProvider) {
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.locateDaoProvider = locateDaoProvider;
    this.loginInfoProvider = loginInfoProvider;
  }

  @Override
  public AutoAssignCustomRepository get() {
    return autoAssignCustomRepository(preferencesServiceProvider.get(), locateDaoProvider.get(), loginInfoProvider.get());
  }

  public static RepositoryModule_AutoAssignCustomRepositoryFactory create(
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<LocateDao> locateDaoProvider, Provider<LoginInfo> loginInfoProvider) {
    return new RepositoryModule_AutoAssignCustomRepositoryFactory(preferencesServiceProvider, locateDaoProvider, loginInfoProvider);
  }

  // Static path usable without a factory instance, sharing the same null check on the module
  // result.
  public static AutoAssignCustomRepository autoAssignCustomRepository(
      PreferencesService preferencesService, LocateDao locateDao, LoginInfo loginInfo) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.autoAssignCustomRepository(preferencesService, locateDao, loginInfo));
  }
}

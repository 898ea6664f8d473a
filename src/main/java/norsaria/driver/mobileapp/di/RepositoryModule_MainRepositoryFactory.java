/*
 * Builds a MainRepository for injection by taking one instance from each of eight providers and
 * passing them, in a fixed order, to RepositoryModule.INSTANCE.mainRepository. The providers are
 * only stored by the constructor or by create, and nothing is resolved until get() runs. Every
 * get() asks each provider again and calls the module once more. get() and the static
 * mainRepository method share one path to the module, and the static method can also be called
 * directly with instances that are already built. A null result from the module is turned into an
 * exception instead of being handed out.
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
import norsaria.driver.mobileapp.room.dao.CardPayDao;
import norsaria.driver.mobileapp.room.dao.LocateDao;
import norsaria.driver.mobileapp.room.dao.OrderCompanyDao;
import norsaria.driver.mobileapp.room.dao.OrderDao;
import norsaria.driver.mobileapp.sound.SoundPlay;
import norsaria.driver.mobileapp.ui.main.model.MainRepository;

/**
 * The scope and empty qualifier annotations describe this binding to the injection framework; no
 * code in this class reads them.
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
public final class RepositoryModule_MainRepositoryFactory implements Factory<MainRepository> {
  // Providers are kept instead of resolved instances, so dependencies are fetched only when get()
  // is called, not when the factory is built.
  private final Provider<RetrofitService> retrofitServiceProvider;

  private final Provider<PreferencesService> preferenceServiceProvider;

  private final Provider<LoginInfo> loginInfoProvider;

  private final Provider<OrderDao> orderDaoProvider;

  private final Provider<LocateDao> locateDaoProvider;

  private final Provider<OrderCompanyDao> orderCompanyDaoProvider;

  private final Provider<CardPayDao> cardPayDaoProvider;

  private final Provider<SoundPlay> soundPlayProvider;

  public RepositoryModule_MainRepositoryFactory(
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<PreferencesService> preferenceServiceProvider,
      Provider<LoginInfo> loginInfoProvider, Provider<OrderDao> orderDaoProvider,
      Provider<LocateDao> locateDaoProvider, Provider<OrderCompanyDao> orderCompanyDaoProvider,
      Provider<CardPayDao> cardPayDaoProvider, Provider<SoundPlay> soundPlayProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.loginInfoProvider = loginInfoProvider;
    this.orderDaoProvider = orderDaoProvider;
    this.locateDaoProvider = locateDaoProvider;
    this.orderCompanyDaoProvider = orderCompanyDaoProvider;
    this.cardPayDaoProvider = cardPayDaoProvider;
    this.soundPlayProvider = soundPlayProvider;
  }

  @Override
  public MainRepository get() {
    // Java evaluates these arguments left to right, so the retrofit provider is asked first and
    // the sound provider last. All eight types differ, so a misordered argument would not compile.
    return mainRepository(retrofitServiceProvider.get(), preferenceServiceProvider.get(), loginInfoProvider.get(), orderDaoProvider.get(), locateDaoProvider.get(), orderCompanyDaoProvider.get(), cardPayDaoProvider.get(), soundPlayProvider.get());
  }

  // Static alternative to the constructor that takes the same arguments in the same order and adds
  // no checks.
  public static RepositoryModule_MainRepositoryFactory create(
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<PreferencesService> preferenceServiceProvider,
      Provider<LoginInfo> loginInfoProvider, Provider<OrderDao> orderDaoProvider,
      Provider<LocateDao> locateDaoProvider, Provider<OrderCompanyDao> orderCompanyDaoProvider,
      Provider<CardPayDao> cardPayDaoProvider, Provider<SoundPlay> soundPlayProvider) {
    return new RepositoryModule_MainRepositoryFactory(retrofitServiceProvider, preferenceServiceProvider, loginInfoProvider, orderDaoProvider, locateDaoProvider, orderCompanyDaoProvider, cardPayDaoProvider, soundPlayProvider);
  }

  public static MainRepository mainRepository(RetrofitService retrofitService,
      PreferencesService preferenceService, LoginInfo loginInfo, OrderDao orderDao,
      LocateDao locateDao, OrderCompanyDao orderCompanyDao, CardPayDao cardPayDao,
      SoundPlay soundPlay) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never yields a null repository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.mainRepository(retrofitService, preferenceService, loginInfo, orderDao, locateDao, orderCompanyDao, cardPayDao, soundPlay));
  }
}

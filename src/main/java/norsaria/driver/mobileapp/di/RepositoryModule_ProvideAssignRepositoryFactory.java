/*
 * Produces AssignRepository: get() resolves a RetrofitService, PreferencesService and OrderDao
 * from their providers and passes them to the static provideAssignRepository. That method forwards
 * to RepositoryModule.provideAssignRepository and throws if the result is null. No instance is
 * kept here, so reuse within a ViewModel depends on the component applying the recorded scope.
 */
package norsaria.driver.mobileapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import norsaria.driver.mobileapp.datastore.PreferencesService;
import norsaria.driver.mobileapp.retrofit.RetrofitService;
import norsaria.driver.mobileapp.room.dao.OrderDao;
import norsaria.driver.mobileapp.ui.assign.model.AssignRepository;

/**
 * Records ViewModelScoped for the component; this class does not read it.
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
public final class RepositoryModule_ProvideAssignRepositoryFactory implements Factory<AssignRepository> {
  // Held as providers so that nothing, including the unscoped RetrofitService, is built before
  // get() runs.
  private final Provider<RetrofitService> retrofitServiceProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  private final Provider<OrderDao> orderDaoProvider;

  public RepositoryModule_ProvideAssignRepositoryFactory(
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<OrderDao> orderDaoProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.orderDaoProvider = orderDaoProvider;
  }

  @Override
  public AssignRepository get() {
    // Providers are asked left to right, so a failure in the RetrofitService build stops the
    // preference and DAO lookups.
    return provideAssignRepository(retrofitServiceProvider.get(), preferencesServiceProvider.get(), orderDaoProvider.get());
  }

  public static RepositoryModule_ProvideAssignRepositoryFactory create(
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<OrderDao> orderDaoProvider) {
    return new RepositoryModule_ProvideAssignRepositoryFactory(retrofitServiceProvider, preferencesServiceProvider, orderDaoProvider);
  }

  // Static route matching get(); a null from the module function turns into an immediate
  // NullPointerException.
  public static AssignRepository provideAssignRepository(RetrofitService retrofitService,
      PreferencesService preferencesService, OrderDao orderDao) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideAssignRepository(retrofitService, preferencesService, orderDao));
  }
}

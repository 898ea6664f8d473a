/*
 * Produces AreaMapRepository: every get() reads a RetrofitService from its provider and passes it
 * to RepositoryModule.provideAreaMapRepository, throwing a NullPointerException if that returns
 * null.
 */
package norsaria.driver.mobileapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import norsaria.driver.mobileapp.retrofit.RetrofitService;
import norsaria.driver.mobileapp.ui.area.model.AreaMapRepository;

/**
 * Scope is applied by the component wrapping this factory; the factory itself creates a new
 * repository per get().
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
public final class RepositoryModule_ProvideAreaMapRepositoryFactory implements Factory<AreaMapRepository> {
  // Not resolved until get(), so holding the factory costs no Retrofit build.
  private final Provider<RetrofitService> retrofitServiceProvider;

  public RepositoryModule_ProvideAreaMapRepositoryFactory(
      Provider<RetrofitService> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public AreaMapRepository get() {
    return provideAreaMapRepository(retrofitServiceProvider.get());
  }

  public static RepositoryModule_ProvideAreaMapRepositoryFactory create(
      Provider<RetrofitService> retrofitServiceProvider) {
    return new RepositoryModule_ProvideAreaMapRepositoryFactory(retrofitServiceProvider);
  }

  // Usable without a factory instance; shares the null check on the module result.
  public static AreaMapRepository provideAreaMapRepository(RetrofitService retrofitService) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideAreaMapRepository(retrofitService));
  }
}

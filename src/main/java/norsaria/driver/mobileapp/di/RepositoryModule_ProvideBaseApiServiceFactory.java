/*
 * Produces RetrofitService by passing a WebAddress and Retrofit.Builder to
 * RepositoryModule.provideBaseApiService, which builds a Retrofit copy using the address's base
 * URL; a null result is rejected.
 */
package norsaria.driver.mobileapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import norsaria.driver.mobileapp.model.WebAddress;
import norsaria.driver.mobileapp.retrofit.RetrofitService;

/**
 * ScopeMetadata has no value: the binding is unscoped, so each injection point receives a new
 * Retrofit and service proxy.
 */
@ScopeMetadata
@QualifierMetadata({})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvideBaseApiServiceFactory implements Factory<RetrofitService> {
  private final Provider<WebAddress> webAddressProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public RepositoryModule_ProvideBaseApiServiceFactory(Provider<WebAddress> webAddressProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.webAddressProvider = webAddressProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public RetrofitService get() {
    // Fetches both values per call; the builder is only read by the module function, which leaves
    // it unmodified.
    return provideBaseApiService(webAddressProvider.get(), retrofitBuilderProvider.get());
  }

  public static RepositoryModule_ProvideBaseApiServiceFactory create(
      Provider<WebAddress> webAddressProvider, Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new RepositoryModule_ProvideBaseApiServiceFactory(webAddressProvider, retrofitBuilderProvider);
  }

  // Static path with the same null check; an invalid base URL in webAddress surfaces as an
  // exception from here.
  public static RetrofitService provideBaseApiService(WebAddress webAddress,
      Retrofit.Builder retrofitBuilder) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideBaseApiService(webAddress, retrofitBuilder));
  }
}

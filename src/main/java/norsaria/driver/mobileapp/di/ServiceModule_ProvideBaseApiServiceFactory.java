/*
 * Dagger factory for the RetrofitService used inside services. get() takes the Retrofit.Builder
 * and the WebAddress from their providers and passes them to ServiceModule.provideBaseApiService,
 * which builds a client against WebAddress.baseUrl.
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

@ScopeMetadata
@QualifierMetadata({})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServiceModule_ProvideBaseApiServiceFactory implements Factory<RetrofitService> {
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<WebAddress> webAddressProvider;

  public ServiceModule_ProvideBaseApiServiceFactory(
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<WebAddress> webAddressProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.webAddressProvider = webAddressProvider;
  }

  @Override
  public RetrofitService get() {
    // Both providers are called on each get(); if the WebAddress provider returns a new value, the
    // next client uses it.
    return provideBaseApiService(retrofitBuilderProvider.get(), webAddressProvider.get());
  }

  public static ServiceModule_ProvideBaseApiServiceFactory create(
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<WebAddress> webAddressProvider) {
    return new ServiceModule_ProvideBaseApiServiceFactory(retrofitBuilderProvider, webAddressProvider);
  }

  public static RetrofitService provideBaseApiService(Retrofit.Builder retrofitBuilder,
      WebAddress webAddress) {
    // Rejects a null result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideBaseApiService(retrofitBuilder, webAddress));
  }
}

/*
 * Produces FileRetrofitService by passing a WebAddress and Retrofit.Builder to
 * RepositoryModule.provideFileApiService, which copies a built Retrofit with the address's base
 * URL and creates the file service; a null result throws.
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
import norsaria.driver.mobileapp.retrofit.FileRetrofitService;

/**
 * No scope value: the file service is rebuilt for every injection point, including the one
 * SignatureRepository takes.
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
public final class RepositoryModule_ProvideFileApiServiceFactory implements Factory<FileRetrofitService> {
  private final Provider<WebAddress> webAddressProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public RepositoryModule_ProvideFileApiServiceFactory(Provider<WebAddress> webAddressProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.webAddressProvider = webAddressProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public FileRetrofitService get() {
    // Both inputs are fetched on each call, so a changed WebAddress binding would be picked up by
    // the next get().
    return provideFileApiService(webAddressProvider.get(), retrofitBuilderProvider.get());
  }

  public static RepositoryModule_ProvideFileApiServiceFactory create(
      Provider<WebAddress> webAddressProvider, Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new RepositoryModule_ProvideFileApiServiceFactory(webAddressProvider, retrofitBuilderProvider);
  }

  // Static route with the same null check; base URL errors from Retrofit surface from this call.
  public static FileRetrofitService provideFileApiService(WebAddress webAddress,
      Retrofit.Builder retrofitBuilder) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideFileApiService(webAddress, retrofitBuilder));
  }
}

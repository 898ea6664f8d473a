/*
 * Supplies KoshaService by passing the Retrofit from koshaRetrofitProvider to
 * NetworkModule.provideKoshaApiService, which calls create for the KoshaService interface. The
 * service's calls then go to the base URL of whatever Retrofit that provider yields, so the
 * provider's wiring decides the host.
 */
package norsaria.driver.mobileapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import norsaria.driver.mobileapp.retrofit.KoshaService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideKoshaApiServiceFactory implements Factory<KoshaService> {
  private final Provider<Retrofit> koshaRetrofitProvider;

  public NetworkModule_ProvideKoshaApiServiceFactory(Provider<Retrofit> koshaRetrofitProvider) {
    this.koshaRetrofitProvider = koshaRetrofitProvider;
  }

  @Override
  public KoshaService get() {
    return provideKoshaApiService(koshaRetrofitProvider.get());
  }

  public static NetworkModule_ProvideKoshaApiServiceFactory create(
      Provider<Retrofit> koshaRetrofitProvider) {
    // Creates a new factory per call; the Retrofit is not resolved until get().
    return new NetworkModule_ProvideKoshaApiServiceFactory(koshaRetrofitProvider);
  }

  public static KoshaService provideKoshaApiService(Retrofit koshaRetrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideKoshaApiService(koshaRetrofit));
  }
}

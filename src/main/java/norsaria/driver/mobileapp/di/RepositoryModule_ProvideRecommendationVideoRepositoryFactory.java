/*
 * Produces RecommendationVideoRepository: get() resolves LoginInfo and KoshaService from their
 * providers and passes them to the static provideRecommendationVideoRepository. That method
 * forwards to RepositoryModule.provideRecommendationVideoRepository and throws a
 * NullPointerException if it returns null. It does not use either Retrofit service built in
 * RepositoryModule.
 */
package norsaria.driver.mobileapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import norsaria.driver.mobileapp.model.LoginInfo;
import norsaria.driver.mobileapp.retrofit.KoshaService;
import norsaria.driver.mobileapp.ui.recommendation_video.model.RecommendationVideoRepository;

/**
 * ViewModelScoped is recorded for the component; this class itself creates a new repository per
 * get().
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
public final class RepositoryModule_ProvideRecommendationVideoRepositoryFactory implements Factory<RecommendationVideoRepository> {
  // Kept as providers so neither login data nor KoshaService is resolved before get().
  private final Provider<LoginInfo> loginInfoProvider;

  private final Provider<KoshaService> koshaServiceProvider;

  public RepositoryModule_ProvideRecommendationVideoRepositoryFactory(
      Provider<LoginInfo> loginInfoProvider, Provider<KoshaService> koshaServiceProvider) {
    this.loginInfoProvider = loginInfoProvider;
    this.koshaServiceProvider = koshaServiceProvider;
  }

  @Override
  public RecommendationVideoRepository get() {
    // LoginInfo is fetched before KoshaService because arguments are evaluated left to right.
    return provideRecommendationVideoRepository(loginInfoProvider.get(), koshaServiceProvider.get());
  }

  public static RepositoryModule_ProvideRecommendationVideoRepositoryFactory create(
      Provider<LoginInfo> loginInfoProvider, Provider<KoshaService> koshaServiceProvider) {
    return new RepositoryModule_ProvideRecommendationVideoRepositoryFactory(loginInfoProvider, koshaServiceProvider);
  }

  // Static route without a factory instance, with the same null check as get().
  public static RecommendationVideoRepository provideRecommendationVideoRepository(
      LoginInfo loginInfo, KoshaService koshaService) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideRecommendationVideoRepository(loginInfo, koshaService));
  }
}

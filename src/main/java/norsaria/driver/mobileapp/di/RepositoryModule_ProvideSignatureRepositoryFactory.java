/*
 * Supplies Dagger with a SignatureRepository that RepositoryModule builds from a RetrofitService,
 * a FileRetrofitService and a PreferencesService. The component makes the factory through create,
 * passing one provider per dependency. Each get() calls all three providers and hands their
 * results, in that order, to the static provideSignatureRepository. That method forwards them to
 * the module and rejects a null result. The factory keeps no instance, so any reuse within a view
 * model comes from how the component wraps it.
 */
package norsaria.driver.mobileapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import norsaria.driver.mobileapp.datastore.PreferencesService;
import norsaria.driver.mobileapp.retrofit.FileRetrofitService;
import norsaria.driver.mobileapp.retrofit.RetrofitService;
import norsaria.driver.mobileapp.ui.sign.model.SignatureRepository;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata({})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvideSignatureRepositoryFactory implements Factory<SignatureRepository> {
  private final Provider<RetrofitService> retrofitServiceProvider;

  private final Provider<FileRetrofitService> fileRetrofitServiceProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  public RepositoryModule_ProvideSignatureRepositoryFactory(
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<FileRetrofitService> fileRetrofitServiceProvider,
      Provider<PreferencesService> preferencesServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.fileRetrofitServiceProvider = fileRetrofitServiceProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
  }

  @Override
  public SignatureRepository get() {
    return provideSignatureRepository(retrofitServiceProvider.get(), fileRetrofitServiceProvider.get(), preferencesServiceProvider.get());
  }

  public static RepositoryModule_ProvideSignatureRepositoryFactory create(
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<FileRetrofitService> fileRetrofitServiceProvider,
      Provider<PreferencesService> preferencesServiceProvider) {
    return new RepositoryModule_ProvideSignatureRepositoryFactory(retrofitServiceProvider, fileRetrofitServiceProvider, preferencesServiceProvider);
  }

  public static SignatureRepository provideSignatureRepository(RetrofitService retrofitService,
      FileRetrofitService fileRetrofitService, PreferencesService preferencesService) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so no
    // dependent ever receives a null repository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideSignatureRepository(retrofitService, fileRetrofitService, preferencesService));
  }
}

/*
 * Supplies PreferencesService from two providers: the PrefDataStoreService binding and the
 * CoroutineContext qualified with IoDispatcher. Each get() resolves both, in that order, and hands
 * them to DataStoreModule.providePreferences; nothing is cached here, so one shared instance
 * depends on the component honouring the recorded Singleton scope.
 */
package norsaria.driver.mobileapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import norsaria.driver.mobileapp.datastore.PrefDataStoreService;
import norsaria.driver.mobileapp.datastore.PreferencesService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("norsaria.driver.mobileapp.di.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataStoreModule_ProvidePreferencesFactory implements Factory<PreferencesService> {
  private final Provider<PrefDataStoreService> prefDataStoreServiceProvider;

  // Must be wired to the IoDispatcher-qualified binding, since DispatcherModule offers
  // CoroutineContext under three qualifiers.
  private final Provider<CoroutineContext> ioContextProvider;

  public DataStoreModule_ProvidePreferencesFactory(
      Provider<PrefDataStoreService> prefDataStoreServiceProvider,
      Provider<CoroutineContext> ioContextProvider) {
    this.prefDataStoreServiceProvider = prefDataStoreServiceProvider;
    this.ioContextProvider = ioContextProvider;
  }

  @Override
  public PreferencesService get() {
    return providePreferences(prefDataStoreServiceProvider.get(), ioContextProvider.get());
  }

  // The component uses this to wire the two providers; it returns a new factory each call, unlike
  // the holder-backed factories that take no dependencies.
  public static DataStoreModule_ProvidePreferencesFactory create(
      Provider<PrefDataStoreService> prefDataStoreServiceProvider,
      Provider<CoroutineContext> ioContextProvider) {
    return new DataStoreModule_ProvidePreferencesFactory(prefDataStoreServiceProvider, ioContextProvider);
  }

  public static PreferencesService providePreferences(PrefDataStoreService prefDataStoreService,
      CoroutineContext ioContext) {
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.providePreferences(prefDataStoreService, ioContext));
  }
}

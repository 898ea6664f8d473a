/*
 * Supplies the MainDispatcher-qualified CoroutineContext by delegating to
 * DispatcherModule.provideMainContext, which returns Dispatchers.Main. The factory is stateless:
 * create() hands out one lazily built instance and get() asks the module each time, getting the
 * same dispatcher object back.
 */
package norsaria.driver.mobileapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.coroutines.CoroutineContext;

@ScopeMetadata
@QualifierMetadata("norsaria.driver.mobileapp.di.MainDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DispatcherModule_ProvideMainContextFactory implements Factory<CoroutineContext> {
  @Override
  public CoroutineContext get() {
    return provideMainContext();
  }

  public static DispatcherModule_ProvideMainContextFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineContext provideMainContext() {
    // Fails with a NullPointerException if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.provideMainContext());
  }

  private static final class InstanceHolder {
    private static final DispatcherModule_ProvideMainContextFactory INSTANCE = new DispatcherModule_ProvideMainContextFactory();
  }
}

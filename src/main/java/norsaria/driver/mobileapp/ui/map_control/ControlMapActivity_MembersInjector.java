/*
 * Writes ControlMapActivity's two @Inject coroutine contexts. It keeps one Provider per field, and
 * injectMembers asks each provider for a value only at the moment of injection. Each value goes to
 * a static setter that assigns the field directly. The qualifier metadata names IoDispatcher and
 * MainDispatcher, the qualifiers that tell these same-typed CoroutineContext bindings apart.
 */
package norsaria.driver.mobileapp.ui.map_control;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import norsaria.driver.mobileapp.di.IoDispatcher;
import norsaria.driver.mobileapp.di.MainDispatcher;

@QualifierMetadata({
    "norsaria.driver.mobileapp.di.IoDispatcher",
    "norsaria.driver.mobileapp.di.MainDispatcher"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ControlMapActivity_MembersInjector implements MembersInjector<ControlMapActivity> {
  // It holds providers, not values, so nothing is fetched until injectMembers runs.
  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> mainContextProvider;

  public ControlMapActivity_MembersInjector(Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> mainContextProvider) {
    this.ioContextProvider = ioContextProvider;
    this.mainContextProvider = mainContextProvider;
  }

  public static MembersInjector<ControlMapActivity> create(
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> mainContextProvider) {
    // Argument order matters: the first provider feeds ioContext and the second feeds mainContext.
    // Both are CoroutineContext, so swapping them would compile and silently swap the dispatchers.
    return new ControlMapActivity_MembersInjector(ioContextProvider, mainContextProvider);
  }

  @Override
  public void injectMembers(ControlMapActivity instance) {
    injectIoContext(instance, ioContextProvider.get());
    injectMainContext(instance, mainContextProvider.get());
  }

  // The signature names the exact field this setter writes, and the qualifier marks which binding
  // it expects.
  @InjectedFieldSignature("norsaria.driver.mobileapp.ui.map_control.ControlMapActivity.ioContext")
  @IoDispatcher
  public static void injectIoContext(ControlMapActivity instance, CoroutineContext ioContext) {
    instance.ioContext = ioContext;
  }

  @InjectedFieldSignature("norsaria.driver.mobileapp.ui.map_control.ControlMapActivity.mainContext")
  @MainDispatcher
  public static void injectMainContext(ControlMapActivity instance, CoroutineContext mainContext) {
    instance.mainContext = mainContext;
  }
}

/*
 * Fills the two injected coroutine-context fields of a BaseBindingFragment. It keeps one Provider
 * per field, and on injectMembers takes a value from each and writes it straight into the field.
 * The static inject methods each set a single field. The IoDispatcher and MainDispatcher
 * qualifiers keep the two contexts, both of type CoroutineContext, bound to the right field.
 */
package norsaria.driver.mobileapp.ui.base;

import androidx.databinding.ViewDataBinding;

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
public final class BaseBindingFragment_MembersInjector<VB extends ViewDataBinding> implements MembersInjector<BaseBindingFragment<VB>> {
  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> mainContextProvider;

  // Providers are kept rather than values, so each injectMembers call asks them afresh. Whether
  // that yields a new context depends on how the binding is scoped.
  public BaseBindingFragment_MembersInjector(Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> mainContextProvider) {
    this.ioContextProvider = ioContextProvider;
    this.mainContextProvider = mainContextProvider;
  }

  public static <VB extends ViewDataBinding> MembersInjector<BaseBindingFragment<VB>> create(
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> mainContextProvider) {
    return new BaseBindingFragment_MembersInjector<VB>(ioContextProvider, mainContextProvider);
  }

  @Override
  public void injectMembers(BaseBindingFragment<VB> instance) {
    // IO context first, then main; each provider's get() runs just before its own field is
    // written.
    injectIoContext(instance, ioContextProvider.get());
    injectMainContext(instance, mainContextProvider.get());
  }

  @InjectedFieldSignature("norsaria.driver.mobileapp.ui.base.BaseBindingFragment.ioContext")
  @IoDispatcher
  public static <VB extends ViewDataBinding> void injectIoContext(BaseBindingFragment<VB> instance,
      CoroutineContext ioContext) {
    instance.ioContext = ioContext;
  }

  @InjectedFieldSignature("norsaria.driver.mobileapp.ui.base.BaseBindingFragment.mainContext")
  @MainDispatcher
  public static <VB extends ViewDataBinding> void injectMainContext(
      BaseBindingFragment<VB> instance, CoroutineContext mainContext) {
    instance.mainContext = mainContext;
  }
}

/*
 * Gives Hilt the fully qualified name of MessageBoxViewModel as an entry in its view-model key
 * set. The string must match that class's package and name, so moving or renaming the class means
 * changing this constant too. create() returns one instance held in a lazily loaded holder class.
 */
package norsaria.driver.mobileapp.ui.message.message_box;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MessageBoxViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MessageBoxViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return "norsaria.driver.mobileapp.ui.message.message_box.MessageBoxViewModel";
  }

  private static final class InstanceHolder {
    private static final MessageBoxViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessageBoxViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

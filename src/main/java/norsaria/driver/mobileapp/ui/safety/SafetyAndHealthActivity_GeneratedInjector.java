/*
 * Entry point installed in the activity component. Hilt_SafetyAndHealthActivity.inject casts its
 * component to this type and calls the single method.
 */
package norsaria.driver.mobileapp.ui.safety;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SafetyAndHealthActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SafetyAndHealthActivity_GeneratedInjector {
  void injectSafetyAndHealthActivity(SafetyAndHealthActivity safetyAndHealthActivity);
}

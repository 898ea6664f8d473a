/*
 * Hilt entry point installed in the fragment component. Hilt_ControlDriverTMApFragment casts its
 * component to this interface and calls the method to inject the fragment.
 */
package norsaria.driver.mobileapp.ui.map_control.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ControlDriverTMApFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ControlDriverTMApFragment_GeneratedInjector {
  void injectControlDriverTMApFragment(ControlDriverTMApFragment controlDriverTMApFragment);
}

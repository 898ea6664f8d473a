/*
 * Hilt entry point installed in the fragment component. Hilt_ControlDriverInaviFragment casts its
 * component to this interface and calls the method to inject the fragment.
 */
package norsaria.driver.mobileapp.ui.map_control.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ControlDriverInaviFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ControlDriverInaviFragment_GeneratedInjector {
  void injectControlDriverInaviFragment(ControlDriverInaviFragment controlDriverInaviFragment);
}

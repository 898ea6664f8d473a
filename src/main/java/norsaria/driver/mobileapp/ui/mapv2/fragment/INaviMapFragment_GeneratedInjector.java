/*
 * Hilt entry point in the fragment component; Hilt_INaviMapFragment.inject casts the fragment's
 * component to it to fill INaviMapFragment's fields.
 */
package norsaria.driver.mobileapp.ui.mapv2.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = INaviMapFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface INaviMapFragment_GeneratedInjector {
  void injectINaviMapFragment(INaviMapFragment iNaviMapFragment);
}

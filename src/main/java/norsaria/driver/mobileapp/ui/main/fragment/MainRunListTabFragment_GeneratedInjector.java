/*
 * Hilt entry point in the fragment component. The component is cast to this interface, and its
 * method injects MainRunListTabFragment's @Inject members.
 */
package norsaria.driver.mobileapp.ui.main.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainRunListTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MainRunListTabFragment_GeneratedInjector {
  void injectMainRunListTabFragment(MainRunListTabFragment mainRunListTabFragment);
}

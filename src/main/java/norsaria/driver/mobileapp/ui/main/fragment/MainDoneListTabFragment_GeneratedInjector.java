/*
 * Entry point in the fragment component whose one method fills a MainDoneListTabFragment's
 * dependencies; Hilt_MainDoneListTabFragment.inject() casts the component to it and calls it once.
 */
package norsaria.driver.mobileapp.ui.main.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainDoneListTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MainDoneListTabFragment_GeneratedInjector {
  void injectMainDoneListTabFragment(MainDoneListTabFragment mainDoneListTabFragment);
}

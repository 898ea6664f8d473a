/*
 * Entry point in the fragment component whose one method fills a MainChatListTabFragment's
 * dependencies; Hilt_MainChatListTabFragment.inject() casts the component to it and calls it once.
 */
package norsaria.driver.mobileapp.ui.main.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainChatListTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MainChatListTabFragment_GeneratedInjector {
  void injectMainChatListTabFragment(MainChatListTabFragment mainChatListTabFragment);
}

/*
 * Hilt entry point in the activity component. Hilt_MapRouteActivity casts its component to it to
 * inject a MapRouteActivity.
 */
package norsaria.driver.mobileapp.ui.route;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MapRouteActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MapRouteActivity_GeneratedInjector {
  void injectMapRouteActivity(MapRouteActivity mapRouteActivity);
}

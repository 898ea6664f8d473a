/*
 * Installs DatabaseModule in the singleton component, so its bindings are visible to that
 * component and all its child components.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "norsaria.driver.mobileapp.di.DatabaseModule"
)
public class _norsaria_driver_mobileapp_di_DatabaseModule {
}

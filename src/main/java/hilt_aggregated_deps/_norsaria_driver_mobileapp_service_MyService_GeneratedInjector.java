/*
 * Adds MyService's injector to the service component as an entry point, so that service can inject
 * ServiceModule's bindings as well as singleton ones.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ServiceComponent",
    entryPoints = "norsaria.driver.mobileapp.service.MyService_GeneratedInjector"
)
public class _norsaria_driver_mobileapp_service_MyService_GeneratedInjector {
}

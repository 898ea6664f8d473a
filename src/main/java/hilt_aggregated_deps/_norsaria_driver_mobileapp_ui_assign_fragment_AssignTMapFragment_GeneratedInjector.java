/*
 * Registers AssignTMapFragment's injector with the fragment component, so the fragment's fields
 * are filled from that component and its parents.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "norsaria.driver.mobileapp.ui.assign.fragment.AssignTMapFragment_GeneratedInjector"
)
public class _norsaria_driver_mobileapp_ui_assign_fragment_AssignTMapFragment_GeneratedInjector {
}

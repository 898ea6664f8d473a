/*
 * Registers ReceiveCardPayNice's injector as an entry point of the activity component, so Hilt can
 * inject that activity's fields.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "norsaria.driver.mobileapp.ui.card.nice.ReceiveCardPayNice_GeneratedInjector"
)
public class _norsaria_driver_mobileapp_ui_card_nice_ReceiveCardPayNice_GeneratedInjector {
}

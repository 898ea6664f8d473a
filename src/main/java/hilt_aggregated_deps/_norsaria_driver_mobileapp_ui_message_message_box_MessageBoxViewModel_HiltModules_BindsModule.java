/*
 * Installs MessageBoxViewModel's binds module in the ViewModel component, where Hilt maps that
 * ViewModel to a provider it can use to construct it.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "norsaria.driver.mobileapp.ui.message.message_box.MessageBoxViewModel_HiltModules.BindsModule"
)
public class _norsaria_driver_mobileapp_ui_message_message_box_MessageBoxViewModel_HiltModules_BindsModule {
}

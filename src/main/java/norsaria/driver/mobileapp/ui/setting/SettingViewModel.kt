package norsaria.driver.mobileapp.ui.setting

import androidx.datastore.preferences.core.intPreferencesKey
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.di.DefaultDispatcher
import norsaria.driver.mobileapp.di.IoDispatcher
import norsaria.driver.mobileapp.di.MainDispatcher
import norsaria.driver.mobileapp.retrofit.resultApiFlow
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

/**
 * The setting switches: checkBoxFlow is AppDoc.mOption (kept on the phone and sent to the server),
 * extendCheckBoxFlow the extended option; other settings are saved by name (saveInData) where
 * AppDevice.readInto reads them back, or where the assign screen reads them (map option, button size).
 */
@HiltViewModel
class SettingViewModel @Inject constructor(
    private val preferencesService: PreferencesService,
    private val repository: SettingRepository,
    @MainDispatcher private val mainContext: CoroutineContext,
    @IoDispatcher private val ioContext: CoroutineContext,
    @DefaultDispatcher private val defaultContext: CoroutineContext
) : ViewModel() {
    private val appCore get() = AppCore.getInstance()
    val checkBoxFlow = MutableStateFlow(appCore?.appDoc?.mOption ?: 0)
    val extendCheckBoxFlow = MutableStateFlow(0)

    init {
        viewModelScope.launch(mainContext) { extendCheckBoxFlow.value = preferencesService.flow(OPTION_EXTEND, 0).first() }
    }

    /** isClear clears flag, otherwise sets it (the switches pass their state so that on means the right thing). */
    fun setChecked(isClear: Boolean, flag: Int) {
        val option = if (isClear) checkBoxFlow.value and flag.inv() else checkBoxFlow.value or flag
        appCore?.let {
            it.appDoc.mOption = option
            it.device.writeOrderOption(option)
        }
        checkBoxFlow.value = option
        sendOption()
    }

    fun setCheckedExtendFlag(isSet: Boolean, flag: Int) {
        val option = if (isSet) extendCheckBoxFlow.value or flag else extendCheckBoxFlow.value and flag.inv()
        extendCheckBoxFlow.value = option
        viewModelScope.launch(mainContext) { preferencesService.save(OPTION_EXTEND, option) }
        sendOption()
    }

    fun saveInData(key: String, value: Int) {
        appCore?.device?.writeSetting(key, value)
    }

    /** The assign screen's map option: 1 opens its map at once, 2 follows the driver. */
    val mapOptionFlow = combine(preferencesService.isAutoMap, preferencesService.isTrackingMode) { auto, tracking ->
        (if (auto) 1 else 0) or (if (tracking) 2 else 0)
    }
    val assignButtonSizeFlow get() = preferencesService.assignButtonSize

    fun setMapOption(option: Int) {
        viewModelScope.launch(mainContext) {
            preferencesService.setAutoMap(0 != option and 1)
            preferencesService.setTrackingMode(0 != option and 2)
        }
    }

    fun setAssignButtonSize(size: Int) {
        viewModelScope.launch(mainContext) { preferencesService.setAssignButtonSize(size.toFloat()) }
    }

    private fun sendOption() {
        viewModelScope.launch(mainContext) { resultApiFlow { repository.saveAppOption(checkBoxFlow.value, extendCheckBoxFlow.value) }.collect() }
    }

    companion object {
        val OPTION_EXTEND = intPreferencesKey("option_extend")
    }
}

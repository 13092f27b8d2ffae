/*
 * Backs a bottom sheet that shows device info passed in as its parameter. load first checks the
 * device form through the injected environment provider, then publishes the parameter's info as a
 * Ready state. dismissSheet hands closing over to the sheet host. Observers read the read-only
 * state, which stays Initial until load completes.
 */
package app

import com.calmevan.inclass.common.evvotra.connectdevices.DevicesInfoBottomsheetParameter
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

public class DevicesInfoSheetModel @Injectable constructor(
    private val sheetHost: SheetHost,
    private val adapterProvider: Provider<DeviceEnvironment>,
) : ParameterizedSheetModel<DevicesInfoBottomsheetParameter>(), SheetContent {

    /**
     * Starts as Initial, and within this class only load writes to it.
     */
    private val stateFlow = MutableStateFlow<LoadState<DevicesInfo, Throwable>>(LoadState.Initial)
    private val readOnlyState = stateFlow.asStateFlow()

    override fun load() {
        // Runs before the parameter is read, so on a non-handset device load throws and the state
        // stays Initial.
        checkHandset()
        val devicesInfo = requireParameter().devicesInfo
        stateFlow.value = LoadState.Ready(devicesInfo)
    }

    /**
     * Dismiss the bottomsheet.
     */
    public fun dismissSheet() {
        sheetHost.dismiss()
    }

    private fun checkHandset() {
        if (!DeviceForms.isHandset(adapterProvider.get())) {
            error("DevicesInfoBottomsheet should only be displayed on handset")
        }
    }

    /**
     * Read-only view of stateFlow, so collectors cannot change the state.
     */
    val state: StateFlow<LoadState<DevicesInfo, Throwable>>
        get() = readOnlyState
}

/*
 * Backs the sensor info bottom sheet on handsets. initialize() checks the form factor and then
 * turns the parameter's sensor type into a Success state. dismiss closes the sheet through the
 * navigator.
 */
package evvotra

import o.LoadedValue as LoadState
import com.calmevan.inclass.common.evvotra.connectdevices.DevicesInfoBottomsheetParameter
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

class DevicesInfoBottomsheetViewModel @Inject constructor(
    private val retry: EvvoTraNavigator,
    private val deviceFormFactor: Provider<DeviceFormFactor>
) : ParameterViewModel<DevicesInfoBottomsheetParameter>(),
    Initializable {

    /**
     * This class never sets an error here, so the state only moves from Loading to Success.
     */
    private val state =
        MutableStateFlow<LoadState<SensorType, Throwable>>(LoadState.Loading)
    val sensorInfo = state.asStateFlow()

    override fun initialize() {
        // Runs first so that a non-handset throws before parameter() is read.
        checkHandset()

        state.value = LoadState.Success(
            parameter().sensorType()
        )
    }

    fun dismiss() {
        retry.close()
    }

    private fun checkHandset() {
        check(deviceFormFactor.get().isHandset()) {
            "DevicesInfoBottomsheet should only be displayed on handset"
        }
    }
}

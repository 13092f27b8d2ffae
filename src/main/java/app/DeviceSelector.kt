/*
 * Turns the manager's stream of device statuses into selection events and passes each one to every
 * injected listener. A connected status maps to its device and any other status maps to null. A
 * scan then pairs each value with the previous selection, emitting Selected for a device or
 * Cleared built from the previous selection.
 */
package app

import androidx.fragment.app.FragmentActivity
import com.calmevan.evvotra.core.EvvoTraManager
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.scan

class DeviceSelector @Injectable constructor(
    private val manager: EvvoTraManager,
    private val activity: FragmentActivity,
    private val devices: Set<SelectionListener>,
) {

    private val deviceFlow = manager.deviceStatuses.map {
        when (it) {
            is DeviceStatus.Connected -> it.consumer()
            else -> null
        }
    }

    // A connected device becomes a selection; losing it clears the previous selection
    private val selections = deviceFlow
        .scan<Devices.Device?, Selection?>(null) { prevSelection, newDevice ->
            when {
                newDevice != null -> Selection.Selected(newDevice)
                // A null after a selection becomes Cleared. A null with no earlier selection stays
                // null and filterNotNull drops it, so starting with no device emits nothing.
                prevSelection != null -> Selection.Cleared(prevSelection.consumer())
                else -> null
            }
        }
        .filterNotNull()
        // Consecutive selections, or consecutive clears, count as unchanged
        .distinctUntilChanged { left, right ->
            left is Selection.Selected && right is Selection.Selected
                    || left is Selection.Cleared && right is Selection.Cleared
        }

    /**
     * Collection starts during construction. The activity must implement ScopeOwner, or the cast
     * below throws.
     */
    init {
        observeSelection()
    }

    private fun observeSelection() {
        ScopeProvider.scopeFor(activity as ScopeOwner).launchWhenActive {
            selections.collect { selection ->
                devices.forEach {
                    it.onSelectionChanged(selection)
                }
            }
        }
    }
}

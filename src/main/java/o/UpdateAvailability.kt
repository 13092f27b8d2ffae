/*
 * Sets isHidden from the first Bluetooth state emitted.
 */
package o

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update

private suspend fun BluetoothConnectionMonitor.updateAvailability() {
    val isBluetoothOn = advertisementNotifier.enabledStates().firstOrNull()
    // An empty flow yields null and leaves isHidden unchanged.
    if (isBluetoothOn != null) {
        uiState.update { it.copy(isHidden = !isBluetoothOn) }
    }
}

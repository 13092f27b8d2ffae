/*
 * Wraps the Bluetooth call-to-action button in the bound view so a caller can attach a click
 * listener and later detach it by passing null.
 */
package app

import android.view.View
import com.calmevan.ui.digital.button.Button
import o.ViewDelegate

class EnableBluetoothDelegate @Injectable constructor() : ViewDelegate() {

    private val enableButton by viewFinder().find(AppResources.id.available_devices_device_bluetooth_cta, Button::class)

    fun setOnClickListener(listener: View.OnClickListener) {
        enableButton.setOnClickListener(listener)
    }

    fun clearOnClickListener() {
        enableButton.setOnClickListener(null)
    }
}

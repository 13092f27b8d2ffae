/*
 * Wraps the Bluetooth call-to-action button from the bound view so callers can attach or detach
 * its click handling.
 */
package o

import android.view.View
import com.calmevan.ui.digital.button.Button

class BluetoothCtaController @InjectConstructor constructor() : ViewBindingComponent() {

    private val enableButton: Button by delegatedViewFinder.bind(R.id.available_devices_device_bluetooth_cta, Button::class)

    fun setClickListener(listener: View.OnClickListener) = enableButton.setOnClickListener(listener)

    /**
     * Passing null removes any listener set earlier through setClickListener.
     */
    fun clearClickListener() = enableButton.setOnClickListener(null)
}

/*
 * Exposes one bound button so a caller can attach a click listener and later remove it.
 */
package app

import android.view.View
import o.ViewDelegate as Base
import com.calmevan.ui.digital.button.Button

class DeviceLocationPrompt @Injectable constructor() : Base() {
    private val enableButton: Button by viewBinder().bind(R.id.available_devices_device_location_cta, Button::class)

    fun setClickListener(listener: View.OnClickListener) {
        enableButton.setOnClickListener(listener)
    }

    /**
     * Passing null removes any listener set earlier.
     */
    fun clearClickListener() = enableButton.setOnClickListener(null)
}

/*
 * Exposes the device-location call-to-action button so callers can attach or detach its click
 * handler.
 */
package app

import android.view.View
import com.calmevan.ui.digital.button.Button
import o.BaseViewDelegate

class EnableDeviceLocationDelegate @InjectConstructor constructor() : BaseViewDelegate() {

    private val enableButton: Button by getDelegatedViewFinder().bindView(
        DevicesR.id.available_devices_device_location_cta,
        Button::class
    )

    fun setOnEnableClickListener(listener: View.OnClickListener) {
        enableButton.setOnClickListener(listener)
    }

    fun clearOnEnableClickListener() {
        // Passing null removes the handler, so the button stops reacting to taps.
        enableButton.setOnClickListener(null)
    }
}

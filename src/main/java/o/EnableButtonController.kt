/*
 * Binds one button through the delegated view finder, then lets callers attach or remove its click
 * listener.
 */
package o

import android.view.View
import com.calmevan.ui.digital.button.Button

class EnableButtonController @InjectConstructor constructor() : BaseViewHolder() {
    private val enableButton: Button by getDelegatedViewFinder().bindView(R.id.available_devices_device_bluetooth_cta, Button::class)

    fun setEnableButtonClickListener(listener: View.OnClickListener) {
        enableButton.setOnClickListener(listener)
    }

    /**
     * Null releases the previous listener and its captured references.
     */
    fun clearEnableButtonClickListener() {
        enableButton.setOnClickListener(null)
    }
}

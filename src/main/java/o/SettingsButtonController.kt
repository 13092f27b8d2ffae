/*
 * Binds a settings row with one button; a click cancels through the LocationToggleStateManager and
 * then runs the listener from setOnCancelListener, which is a no-op until one is set.
 */
package o

import android.view.View
import com.calmevan.device.settings.LocationToggleStateManager
import com.calmevan.ui.digital.button.Button

class SettingsButtonController(
    private val toggleStateManager: LocationToggleStateManager
) : BaseSettingsBinder() {

    private val requestPermissionButton: Button by viewBinder().bind(R.id.request_global_settings_button, Button::class)

    private var onCancel : () -> Unit = { }

    fun setOnCancelListener(listener: () -> Unit) {
        onCancel = listener
    }

    /**
     * Attaches the click handler again on every bind, replacing any earlier handler on the same
     * button.
     */
    override fun onBind(holder: ViewBindingHolder, item: SettingItem) {
        super.onBind(holder, item)
        requestPermissionButton.setOnClickListener(::onRequestPermissionClick)
    }

    private fun onRequestPermissionClick(v: View) {
        toggleStateManager.cancel()
        onCancel()
    }
}

/*
 * Binds a single button from the layout and lets callers attach or remove its click listener.
 */
package app

import android.view.View
import com.calmevan.ui.digital.button.Button

class GrantedPermissionsView @InjectConstructor constructor() : BindableView() {
    private val tryAgainButton: Button by viewBinder().bind(AppResources.id.available_devices_none_cta, Button::class)

    fun setTryAgainClickListener(listener: View.OnClickListener) {
        tryAgainButton.setOnClickListener(listener)
    }

    fun clearTryAgainClickListener() {
        // Passing null removes any listener set earlier.
        tryAgainButton.setOnClickListener(null)
    }
}

/*
 * Component for the right drawer's Bluetooth icon button: the root layout and an indicator image
 * are bound through viewFinder by resource id, clicks are routed to the root, and the indicator
 * can be shown or hidden.
 */
package app

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import o.ViewComponent
import o.ViewVisibility

class RightDrawerBluetoothIconButton @Injectable constructor() : ViewComponent() {
    /**
     * Bound through viewFinder as a ConstraintLayout, using this button's own root id.
     */
    private val rootView: ConstraintLayout by viewFinder()
        .find(AppResources.id.right_drawer_bluetooth_icon_button_root, ConstraintLayout::class)
    private val connectionIndicator: ImageView by viewFinder()
        .find(AppResources.id.right_drawer_bluetooth_icon_button_indicator, ImageView::class)

    fun setOnClickListener(listener: View.OnClickListener) {
        // Attaching the listener to the root makes the whole button respond, not just the icon.
        rootView.setOnClickListener(listener)
    }

    // Shows or hides the connection indicator on the button.
    fun setIndicatorVisible(visible: Boolean) {
        ViewVisibility.setVisible(connectionIndicator, visible)
    }
}

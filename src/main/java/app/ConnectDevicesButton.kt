/*
 * A bottom-drawer button component that shows whether devices are connected and passes clicks to
 * the caller. Its two views are resolved through delegatedViewFinder when they are first used.
 */
package app

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import o.ViewComponent
import o.setShown

public class ConnectDevicesButton @InjectConstructor constructor() :
    ViewComponent() {

    private val rootView: ConstraintLayout by
        delegatedViewFinder.bindView(R.id.bottom_drawer_connect_devices_button_root, ConstraintLayout::class)

    private val connectionIndicator: ImageView by
        delegatedViewFinder.bindView(R.id.bottom_drawer_connect_devices_button_indicator, ImageView::class)

    public fun setConnected(isConnected: Boolean) {
        connectionIndicator.setShown(isConnected)
    }

    public fun setConnectionClickListener(clickListener: View.OnClickListener) {
        val listener = clickListener
        // The listener goes on the root layout, so a tap anywhere on the button fires it.
        rootView.setOnClickListener(listener)
    }
}

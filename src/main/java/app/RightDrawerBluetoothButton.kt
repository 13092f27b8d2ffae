/*
 * View component for the right drawer's Bluetooth button. Callers attach a click handler to its
 * root layout and show or hide its connection indicator image.
 */
package app

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import o.ViewComponent
import o.ViewVisibility

class RightDrawerBluetoothButton @InjectConstructor constructor() : ViewComponent() {
    /**
     * Each view is resolved by resource id through the delegated view finder and typed by the
     * given class.
     */
    private val rootView: ConstraintLayout by getDelegatedViewFinder().bindView(
        R.id.right_drawer_bluetooth_icon_button_root,
        ConstraintLayout::class
    )

    private val connectionIndicator: ImageView by getDelegatedViewFinder().bindView(
        R.id.right_drawer_bluetooth_icon_button_indicator,
        ImageView::class
    )

    fun setRootClickListener(listener: View.OnClickListener) { this.rootView.setOnClickListener(listener) }
    fun setIndicatorShown(shown: Boolean) { ViewVisibility.setShown(this.connectionIndicator, shown) }
}

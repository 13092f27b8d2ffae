package shared

import android.graphics.drawable.Drawable

/**
 * Binds a feature row of the circuits education modal: its icon (from android:icon) and its text.
 */
interface CircuitsEducationModalFeatureListItemDelegate {
    fun bind(views: ViewWrapper)

    fun setIcon(icon: Drawable?)

    fun setText(text: String?)
}

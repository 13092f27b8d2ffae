/*
 * Preference card that binds a title, subtitle and checked state into a toggle card layout,
 * forwarding switch changes to the onChecked callback.
 */
package app

import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.google.android.material.card.MaterialCardView

class ToggleCardPreference(
    private val title: String,
    private val subtitle: String,
    private val checked: Boolean,
    private val onChecked: (Boolean) -> Unit,
) : PreferenceCard<MaterialCardView>(title) {
    override fun layoutId(): Int = R.layout.item_preference_toggle_card

    override fun bind(view: MaterialCardView) {
        super.bind(view)

        val preferenceHeader = view.findViewById<TextView>(R.id.preference_header)
        val preferenceDescription = view.findViewById<TextView>(R.id.preference_description)
        val preferenceToggle = view.findViewById<SwitchCompat>(R.id.preference_toggle)

        preferenceHeader.setText(title)
        preferenceDescription.setText(subtitle)
        // The listener is cleared before setting isChecked so that restoring the stored state on a
        // rebound view does not fire the previous callback.
        preferenceToggle.setOnCheckedChangeListener(null)
        preferenceToggle.isChecked = checked
        preferenceToggle.setOnCheckedChangeListener { _, isChecked -> onChecked(isChecked) }
    }
}

/*
 * A card item that shows a header, a description and a switch, and reports user toggles through
 * the onToggle callback. layoutRes names the card layout. bind fills both text views, sets the
 * switch to the initial checked value and attaches a listener. That listener passes each change
 * through dispatchCheckedChanged to onCheckedChanged, which calls onToggle with the new state.
 */
package app

import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.google.android.material.card.MaterialCardView

/**
 * headerText goes to the CardItem constructor and is also kept for bind. checked is only the
 * starting switch state and does not change when the user toggles.
 */
class PreferenceToggleCardItem(private val headerText: String, private val descriptionText: String, private val checked: Boolean, private val onToggle: (Boolean) -> Unit) :
    CardItem<MaterialCardView>(headerText) {

    companion object {
        // Branch counters updated throughout the methods.
        private var flowCounter: Int = 1
        private var flowState: Int = 0

        private fun onCheckedChanged(item: PreferenceToggleCardItem, button: CompoundButton, isChecked: Boolean) {
            val i = 2 % 2
            val i1 = flowState + 51
            flowCounter = i1 % 128
            if (i1 % 2 == 0) {
                item.onToggle(isChecked)
                throw NullPointerException()
            }
            item.onToggle(isChecked)
        }

        @JvmStatic
        fun dispatchCheckedChanged(item: PreferenceToggleCardItem, button: CompoundButton, isChecked: Boolean) {
            val i = 2 % 2
            val i1 = flowState + 65
            flowCounter = i1 % 128
            val i2 = i1 % 2
            onCheckedChanged(item, button, isChecked)
            if (i2 == 0) {
                throw NullPointerException()
            }
        }
    }

    override fun layoutRes(): Int {
        val i = 2 % 2
        val i1 = flowCounter + 75
        flowState = i1 % 128
        val i2 = i1 % 2
        val layout = R.layout.item_preference_toggle_card
        val i3 = flowState + 115
        flowCounter = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return layout
    }

    override fun bind(view: MaterialCardView) {
        val i = 2 % 2
        super.bind(view)
        val header = view.findViewById<TextView>(R.id.preference_header)
        val description = view.findViewById<TextView>(R.id.preference_description)
        val toggle = view.findViewById<SwitchCompat>(R.id.preference_toggle)
        header.text = headerText
        description.text = descriptionText
        // The old listener is cleared before isChecked is set, so restoring the stored state on a
        // reused view does not fire onToggle as if the user had flipped the switch.
        toggle.setOnCheckedChangeListener(null)
        toggle.isChecked = checked
        // The listener is attached only after the initial state is applied, so only later changes
        // reach onToggle.
        toggle.setOnCheckedChangeListener { button, isChecked -> dispatchCheckedChanged(this, button, isChecked) }
        val i1 = flowCounter + 39
        flowState = i1 % 128
        if (i1 % 2 != 0) {
            val i2 = 99 / 0
        }
    }
}

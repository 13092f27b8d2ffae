package toggles

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.R
import o.ToggleState

/*
 * The names the toggle dialog (com.calmevan.toggles.digital.ui.DigitalToggleDialogFragment) imports
 * from this package: an experiment is a group of variants (its options), an on/off toggle a leaf, an
 * integer toggle a value.
 */
typealias ToggleGroup = o.ExperimentToggle
typealias ToggleLeaf = o.BooleanToggle
typealias ToggleValue = o.IntegerToggle
typealias ToggleAdapter = o.ToggleAdapter
typealias ToggleStateCache = o.ToggleStateCache

/** A row of the toggle dialog: its name (rows sort by it) and the toggle's server and local values. */
sealed class ToggleItem<T>(val name: String, val values: ToggleState<T>?) {
    val sortKey: String
        get() = name

    /** An on/off row; the switch reports to [onChanged]. */
    class BoolToggle(
        name: String,
        var isOn: Boolean,
        values: ToggleState<Boolean>?,
        val onChanged: (Boolean) -> Unit,
    ) : ToggleItem<Boolean>(name, values)

    /** An integer row; each whole number typed reports to [onChanged]. */
    class IntToggle(
        name: String,
        var value: Int,
        values: ToggleState<Int>?,
        val onChanged: (Int) -> Unit,
    ) : ToggleItem<Int>(name, values)
}

/** A row of the toggle dialog (item_toggle_boolean / item_toggle_integer): the toggle's name, server and local values. */
sealed class ToggleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val featureNameView: TextView = view.findViewById(R.id.feature_name)
    val serverValueView: TextView = view.findViewById(R.id.feature_server_value)
    val localValueView: TextView = view.findViewById(R.id.feature_local_value)

    class SwitchHolder(view: View) : ToggleViewHolder(view) {
        val toggleSwitch: SwitchCompat = view.findViewById(R.id.toggle_button)
    }

    class ValueHolder(view: View) : ToggleViewHolder(view) {
        val valueText: EditText = view.findViewById(R.id.toggle_edit_text)
        private var listener: (Int) -> Unit = {}

        init {
            valueText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                // Text that is no whole number (empty, a sign alone) changes nothing.
                override fun afterTextChanged(s: Editable?) {
                    s?.toString()?.toIntOrNull()?.let { listener(it) }
                }
            })
        }

        fun setValueListener(listener: (Int) -> Unit) {
            this.listener = listener
        }
    }
}

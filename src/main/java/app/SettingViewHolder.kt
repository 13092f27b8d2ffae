/*
 * Row holders for a settings RecyclerView. The base class finds the feature name label, and each
 * subclass adds its own control, either a switch or a number field, and exposes it read-only
 * through a getter.
 */
package app

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView

sealed class SettingViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {
    private val featureView: TextView = view.findViewById(R.id.feature_name)

    val featureName: TextView
        get() {
            return featureView
        }

    class SwitchViewHolder(
        view: View
    ) : SettingViewHolder(view) {
        private val toggleButton: SwitchCompat = view.findViewById(R.id.toggle_button)

        val switchView: SwitchCompat
            get() {
                return toggleButton
            }
    }

    class EditTextViewHolder(
        view: View
    ) : SettingViewHolder(view) {
        private val editTextView: EditText = view.findViewById(R.id.toggle_edit_text)

        // Receives the entered number, or 0 when the text is not a number
        var onValueChanged: (Int) -> Unit = {
        }

        val editText: EditText
            get() {
                return editTextView
            }

        /**
         * The watcher is registered once per holder and calls onValueChanged through the property,
         * so assigning a new lambda on rebind takes effect without adding another listener.
         */
        init {
            editTextView.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // For example, "42" gives 42, while an empty field or "-" gives 0. This
                        // also runs when code calls setText on the field.
                        onValueChanged(s.toString().toIntOrNull() ?: 0)
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                })
        }

    }
}

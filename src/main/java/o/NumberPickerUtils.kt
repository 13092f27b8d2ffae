/*
 * Passes a NumberPicker's value changes to an action that receives only the new value. The picker
 * argument is dropped, and events whose old and new values match are skipped.
 */
package o

import com.shawnlin.numberpicker.NumberPicker

fun setValueChangedListener(numberPicker: NumberPicker, action: (newValue: Int) -> Unit) = bindValueChangedListener(numberPicker, action)

private fun bindValueChangedListener(numberPicker: NumberPicker, action: (newValue: Int) -> Unit) {
    numberPicker.setOnValueChangedListener { _, oldVal, newVal -> notifyValueChanged(action, oldVal, newVal) }
}

// Only reports changes where the value actually differs.
private fun notifyValueChanged(action: (newValue: Int) -> Unit, oldValue: Int, newValue: Int) {
    if (oldValue != newValue) action(newValue)
}

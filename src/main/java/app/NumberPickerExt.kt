@file:JvmName("NumberPickerExt")

package app

import com.shawnlin.numberpicker.NumberPicker

/**
 * Registers [handleValueChange] on [picker]; it is called with the new value whenever the value changes.
 */
public fun bindPicker(
  picker: NumberPicker,
  handleValueChange: (newVal: Int) -> Unit
) {
  picker.attachListener(handleValueChange)
}

private fun NumberPicker.attachListener(handleValueChange: (newVal: Int) -> Unit) {
  // Callbacks where the value did not actually change are dropped, so the handler sees only real
  // changes.
  this.setOnValueChangedListener { _, oldVal, newVal ->
    if (oldVal != newVal)
      handleValueChange.invoke(newVal)
  }
}

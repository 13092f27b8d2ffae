/*
 * Copies optional text-input attributes from a TypedArray into a TextInputFieldBinding, calling
 * each setter only when its attribute yields a value.
 */
package com.calmevan.ui.digital.textinput

import android.content.res.TypedArray
import AlvaRia.R
import AlvaRia.TextInputFieldBinding

class TextInputFieldAction(private val array: TypedArray) : (TextInputFieldBinding) -> Unit {

  override fun invoke(bundle: TextInputFieldBinding) {
    // -1 is the default marking an absent integer, so a stored -1 is treated the same and the
    // setter is skipped.
    array.getInt(R.styleable.TextInput_field_number, -1).takeIf { it != -1 }?.let { bundle.setFieldNumber(it) }
    array.getInt(R.styleable.TextInput_field_count, -1).takeIf { it != -1 }?.let { bundle.setFieldCount(it) }
    array.getString(R.styleable.TextInput_description)?.let { bundle.setDescription(it) }
    array.getString(R.styleable.TextInput_next_label)?.let { bundle.setNextLabel(it) }
  }
}

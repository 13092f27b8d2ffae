/*
 * Reads the right-button type from a TypedArray and sets it on the delegate when invoked.
 */
package com.calmevan.ui.digital.textinput

import android.content.res.TypedArray
import AlvaRia.R
import shared.RightButtonType
import AlvaRia.TextInputMapDelegate

class TextInputRightButtonAction(private val array: TypedArray) : (TextInputMapDelegate) -> Unit {

  override fun invoke(map: TextInputMapDelegate) {
    // When the attribute is absent, Delete's attrValue() is used as the type.
    map.setRightButtonType(array.getInt(R.styleable.TextInput_right_button_type, RightButtonType.Delete.attrValue()))
  }
}

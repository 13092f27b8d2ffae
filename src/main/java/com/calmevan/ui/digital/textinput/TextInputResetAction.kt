/*
 * Stateless singleton that clears the text of whichever field binding it is invoked with.
 */
package com.calmevan.ui.digital.textinput

import AlvaRia.TextInputFieldBinding

object TextInputResetAction : (TextInputFieldBinding) -> Unit {
  override fun invoke(field: TextInputFieldBinding) {
    field.clearText()
  }
}

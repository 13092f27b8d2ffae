/*
 * Applies the fixed auto-correct flag given at construction to each TextInputMapDelegate it is
 * invoked with.
 */
package com.calmevan.ui.digital.textinput

import AlvaRia.TextInputMapDelegate

class TextInputBooleanAction(private val autoCorrect: Boolean) : (TextInputMapDelegate) -> Unit {
  override fun invoke(map: TextInputMapDelegate) {
    map.setAutoCorrect(autoCorrect)
  }
}

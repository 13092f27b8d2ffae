/*
 * Passes the color int given at construction to the delegate's setTextColor on every invocation.
 */
package com.calmevan.ui.digital.textinput

import AlvaRia.TextInputMapDelegate

class TextInputImeOptionAction(private val color: Int) : (TextInputMapDelegate) -> Unit {
  override fun invoke(map: TextInputMapDelegate) {
    map.setTextColor(color)
  }
}

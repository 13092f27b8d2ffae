/*
 * A NamedElement over View that carries a numeric code and reports its name as a one-element head
 * array.
 */
package app

import android.view.View

class ViewElement(
  name: String,
  override val code: Int,
) : NamedElement<View>(name) {
  override val head = arrayOf<Any?>(name)

  companion object
}

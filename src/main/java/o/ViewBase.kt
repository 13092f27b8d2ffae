/*
 * Extends a view handle's identity with an array of values: equals, hashCode and toString combine
 * the parent's results with a deep comparison of data(), which subclasses override and which
 * defaults to an empty array.
 */
package o

import android.view.View

abstract class ViewBase<TView: View> : ViewHandle<TView> {
  private val data: Array<out Any?> = arrayOf<Unit>()

  constructor(id: Long) : super(id)
  constructor(id: String) : this(id.toViewId())

  protected open fun data(): Array<out Any?> = data

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ViewBase<*>) return false
    if (!super.equals(other)) return false

    if (!data().contentDeepEquals(other.data())) return false

    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode()
    result = 31 * result + data().contentDeepHashCode()
    return result
  }

  override fun toString(): String {
    return "${this::class.simpleName}{id=${id()}, data=${data().contentDeepToString()}}"
  }
}

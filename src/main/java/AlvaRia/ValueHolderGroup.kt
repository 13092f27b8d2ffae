/*
 * Keeps seven ValueHolder slots and a list of Long ids, all created when the group is built. Only
 * selected and secondary have setters, so the other holders stay the same objects for the group's
 * lifetime. ids() returns the group's own list, so changes made by callers show up in the group.
 */
package AlvaRia

import java.util.ArrayList

open class ValueHolderGroup {
  private var primary = ValueHolder()
  private var secondary = ValueHolder()
  private var tertiary = ValueHolder()
  private var selected = ValueHolder()
  private var pending = ValueHolder()
  private var active = ValueHolder()
  private var last = ValueHolder()
  private var ids: MutableList<Long> = ArrayList()

  open fun selected(): ValueHolder {
    return this.selected
  }

  open fun setSelected(u: ValueHolder) {
    this.selected = u
  }

  open fun pending(): ValueHolder {
    return this.pending
  }

  open fun active(): ValueHolder {
    return this.active
  }

  open fun last(): ValueHolder {
    return this.last
  }

  fun ids(): MutableList<Long> {
    return this.ids
  }

  open fun primary(): ValueHolder {
    return this.primary
  }

  open fun secondary(): ValueHolder {
    return this.secondary
  }

  open fun setSecondary(u: ValueHolder) {
    this.secondary = u
  }

  open fun tertiary(): ValueHolder {
    return this.tertiary
  }

}

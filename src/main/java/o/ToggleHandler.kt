package o

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/** Flips the checked state of a toggle item, ignoring the value it receives. */
internal class ToggleHandler(private val item: ListItem) : Lambda<Unit>(1), Function1<Boolean, Unit> {
  override fun invoke(checked: Boolean) {
    toggle(checked)
  }

  /**
   * The argument is ignored and the negated current state is sent. Non-Toggle items throw on the
   * cast.
   */
  fun toggle(checked: Boolean) {
    (item as ListItem.Toggle).onToggle().invoke(!(item as ListItem.Toggle).isChecked())
  }
}

package o

import androidx.fragment.app.Fragment
import java.util.Collections
import java.util.WeakHashMap

private val ranFor: MutableSet<Fragment> = Collections.newSetFromMap(WeakHashMap())

/** Runs [block] the first time it is called for this fragment; later calls (a recreated view) do nothing. */
fun Fragment.oneTimeId(block: () -> Unit) {
    if (ranFor.add(this)) block()
}

package o

import android.view.ViewGroup

/**  run the block if ViewGroup does not has any children */
fun ViewGroup.runIfEmpty(block: () -> Unit) {
    // The block runs at most once, and only when there are no children.
    if (childCount == 0) block()
}

/*
 * Switches a ViewFlipper to a given child, assigning displayedChild only when it changes.
 */
package app

import android.view.View
import android.widget.ViewFlipper

fun ViewFlipper.showChild(view: View) {
    val child = indexOfChild(view)
    if (child != displayedChild) displayedChild = child
}

/*
 * Switches a ViewFlipper to a given child, assigning displayedChild only when it differs.
 */
@file:JvmName("User_IA")

package o

import android.view.View
import android.widget.ViewFlipper

fun ViewFlipper.showChildView(child: View) {
    val childIndex = indexOfChild(child)
    if (childIndex != this.displayedChild) {
        this.displayedChild = childIndex
    }
}

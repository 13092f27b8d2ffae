/*
 * Stores the given owner on the view under the back-pressed dispatcher owner tag key.
 */
package o

import android.view.View

fun View.setItemTag(item: BackDispatcherOwner) {
    setTag(ActivityR.id.view_tree_on_back_pressed_dispatcher_owner, item)
}

/*
 * Stores a LifecycleOwner as a view tag; findViewHeader walks from the view up its View parents
 * and returns the first tag found, or null.
 */
package app

import android.view.View
import o.ComponentName
import androidx.lifecycle.LifecycleOwner

fun View.setViewHeader(viewHeader: LifecycleOwner?) {
    setTag(ComponentName.id.view_tree_lifecycle_owner, viewHeader)
}

fun findViewHeader(view: View): LifecycleOwner? = generateSequence(view) { it.parent as? View }.mapNotNull { it.getTag(ComponentName.id.view_tree_lifecycle_owner) as? LifecycleOwner }.firstOrNull()

package app

import android.view.View
import o.frameHeader
import o.ComponentName

fun View.setViewHeader(viewHeader: frameHeader?) {
    setTag(ComponentName.id.view_tree_lifecycle_owner, viewHeader)
}

/**
 * Walks up from this view through View parents; the nearest tagged view wins, else null.
 */
fun findViewHeader(view: View): frameHeader? = generateSequence(view) { it.parent as? View }.mapNotNull { it.getTag(ComponentName.id.view_tree_lifecycle_owner) as? frameHeader }.firstOrNull()

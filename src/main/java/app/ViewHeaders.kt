package app

import android.view.View
import o.frameHeader
import o.setOnBundle

fun View.setViewHeader(viewHeader: frameHeader?) {
    setTag(setOnBundle.accessgetALLcp.view_tree_lifecycle_owner, viewHeader)
}

/**
 * Walks up from this view through View parents; the nearest tagged view wins, else null.
 */
fun findViewHeader(view: View): frameHeader? = generateSequence(view) { it.parent as? View }.mapNotNull { it.getTag(setOnBundle.accessgetALLcp.view_tree_lifecycle_owner) as? frameHeader }.firstOrNull()

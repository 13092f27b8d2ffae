package o

import android.view.View
import kotlin.sequences.firstOrNull
import kotlin.sequences.generateSequence
import kotlin.sequences.mapNotNull

/**
 * Associates [viewPool] with this view.
 */
fun View.setViewPool(viewPool: ViewPool?) {
    // findViewPool reads this same tag key. Setting null removes this view's pool, so lookup
    // continues to the ancestors.
    setTag(SavedStateR.id.view_tree_saved_state_registry_owner, viewPool)
}

/**
 * Returns the first [ViewPool] set on this view or on one of its ancestor views.
 */
fun View.findViewPool(): ViewPool? =
    generateSequence(this) { view -> view.parent as? View }
        .mapNotNull { view -> view.getTag(SavedStateR.id.view_tree_saved_state_registry_owner) as? ViewPool }
        .firstOrNull()

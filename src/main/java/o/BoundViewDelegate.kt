/*
 * Binds a shared view binder to a root and then runs the overridable hook. Whether it is bound,
 * and which root it has, both come from the binder's finder.
 */
package o

import android.view.View

/** Base for delegates that use ViewHolders to bind to ViewIds. */
abstract class BoundViewDelegate {
    protected val delegatedViewFinder: ViewBinder = ViewBinder()

    open fun bind(root: BoundViews) {
        delegatedViewFinder.bind(root)
        onViewsBound(root)
    }

    open fun onViewsBound(root: BoundViews) {}

    val isBound: Boolean
        get() = delegatedViewFinder.finder != null

    /**
     * Throws when no finder is set, so read it only after bind.
     */
    val root: View
        get() = delegatedViewFinder.finder?.rootView ?: throw KotlinNullPointerException("No root available")
}

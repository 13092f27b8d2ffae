package o

import android.view.View

/** Base for delegates that use ViewHolders to bind to ViewIds. */
abstract class BoundViewDelegate {
    protected val delegatedViewFinder: ViewFinder = ViewFinder()

    open fun bind(root: RootViewHolder) {
        // The holder is set first so onViewsBound can read root and isBound.
        delegatedViewFinder.holder = root
        onViewsBound(root)
    }

    open fun onViewsBound(root: RootViewHolder) {}

    val isBound: Boolean
        get() = delegatedViewFinder.holder != null

    val root: View
        get() = delegatedViewFinder.holder?.itemView ?: throw KotlinNullPointerException("No root available")
}

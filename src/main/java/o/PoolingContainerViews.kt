/*
 * Stores per-view state in view tags: a ListenerHolder of release listeners and a Boolean
 * pooling-container flag. A holder is created on first use by any listener or detach call, and the
 * detach methods call releaseAll on the holders of the views they walk.
 */
package o

import android.view.View
import android.view.ViewGroup
import androidx.core.view.allViews
import androidx.core.view.ancestors
import androidx.core.view.children

object PoolingContainerViews {
    private val listenerHolderTag =
        R.id.pooling_container_listener_holder_tag


    // Returns the listener holder stored in the view's tag, creating and storing one if absent.
    private fun getOrCreateHolder(view: View): ListenerHolder {
        val existing = view.getTag(listenerHolderTag) as? ListenerHolder
        if (existing != null) return existing

        val new = ListenerHolder()
        view.setTag(listenerHolderTag, new)
        return new
    }


    @JvmStatic
    fun addListener(view: View, listener: ReleaseListener) {
        getOrCreateHolder(view).add(listener)
    }

    @JvmStatic
    fun removeListener(view: View, listener: ReleaseListener) {
        getOrCreateHolder(view).remove(listener)
    }


    private val isPoolingContainerTag = R.id.is_pooling_container_tag


    @JvmStatic
    fun isPoolingContainer(view: View): Boolean {
        // A missing tag, or a tag that is not a Boolean, reads as false.
        return view.getTag(isPoolingContainerTag) as? Boolean ?: false
    }

    @JvmStatic
    fun setPoolingContainer(view: View, isPoolingContainer: Boolean) {
        view.setTag(isPoolingContainerTag, isPoolingContainer)
    }


    @JvmStatic
    fun hasPoolingContainerAncestor(view: View): Boolean {
        // The walk starts at the parent, so the view's own flag is never checked, and parents that
        // are not Views are skipped.
        for (parent in view.ancestors) {
            if (parent is View && isPoolingContainer(parent)) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun detachAll(view: View) {
        // allViews yields the view itself and all of its descendants.
        for (v in view.allViews) {
            getOrCreateHolder(v).releaseAll()
        }
    }

    @JvmStatic
    fun detachChildren(viewGroup: ViewGroup) {
        // Only direct children are visited, not the group itself or deeper descendants.
        for (c in viewGroup.children) {
            getOrCreateHolder(c).releaseAll()
        }
    }
}

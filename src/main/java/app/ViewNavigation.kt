package app

import android.os.Bundle
import android.view.View
import java.lang.ref.WeakReference

public object ViewNavigation {
    /**
     * Retrieves the [NavigationController] associated with this [View]
     * or with the nearest of its parents that has one set.
     *
     * @throws IllegalStateException if neither the view nor any of its parents has one set
     */
    @JvmStatic
    fun findNavController(view: View): NavigationController =
        view.findNavControllerInParents()
            ?: throw IllegalStateException("View $view does not have a NavController set")

    /**
     * Checks this view's own tag first, then walks up the parent chain; the walk stops with null
     * at the first parent that is not a View, such as the root's ViewParent.
     */
    private tailrec fun View.findNavControllerInParents(): NavigationController? {
        val controller = this.tagControllerOf()
        if (controller != null) return controller
        val parentView = parent as? View ?: return null
        return parentView.findNavControllerInParents()
    }

    /**
     * The tag may hold the controller directly or through a WeakReference. A cleared reference
     * yields null, so the search moves on to the parent. Any other tag value counts as no
     * controller.
     */
    private fun View.tagControllerOf(): NavigationController? {
        val viewGetTag = this.getTag(R.id.nav_controller_view_tag)
        return when (viewGetTag) {
            is WeakReference<*> -> viewGetTag.get() as NavigationController?
            is NavigationController -> viewGetTag
            else -> null
        }
    }

    private fun View.navigateWithArgs(id: Int, args: Bundle?) {
        findNavController(this).navigate(id, args)
    }

    private fun View.navigateDirections(navDirections: NavigationDirections) {
        findNavController(this).navigate(navDirections)
    }

    /**
     * Sets up the [NavigationController] for any 'nested' Views
     * underneath the [view].  Calling [findNavController] on any child view
     * will return the appropriate controller.
     */
    @JvmStatic
    fun setNavController(view: View, navController: NavigationController?) {
        // Stores the controller directly, not through a WeakReference. Passing null clears it, so
        // later lookups fall through to the parents.
        view.setTag(R.id.nav_controller_view_tag, navController)
    }

    @JvmStatic
    fun navigateById(id: Int, args: Bundle?, view: View) {
        view.navigateWithArgs(id, args)
    }

    @JvmStatic
    fun navigateToDirections(directions: NavigationDirections, view: View) {
        view.navigateDirections(directions)
    }
}

/*
 * An injectable wrapper around LayoutInflater that turns a layout resource into a view, optionally
 * placed under a parent.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

public class HttpUrlBuilder @Injected constructor() {
    /**
     * With a non-null root, the view is attached and root itself is returned, not the inflated
     * view.
     */
    public fun inflateView(context: Context, resource: Int, root: ViewGroup?): View {
        val inflate: View = LayoutInflater.from(context).inflate(resource, root)
        return inflate;
    }

    /**
     * With attachToRoot false, root only supplies layout params, and the inflated view is
     * returned.
     */
    public fun inflateViewAttached(
        context: Context,
        resource: Int,
        root: ViewGroup?,
        attachToRoot: Boolean
    ): View {
        val inflate: View = LayoutInflater.from(context).inflate(resource, root, attachToRoot)
        return inflate;
    }
}

/*
 * Builds a RemoteViews for the given package, layout and view id.
 */
package app

import android.widget.RemoteViews

internal object RemoteViewsCreator {
    fun create(packageName: String, layoutId: Int, viewId: Int): RemoteViews {
        return RemoteViews(packageName, layoutId, viewId)
    }
}

/*
 * Creates RemoteViews from a package name, layout resource id and view id.
 */
package o

import android.widget.RemoteViews

internal object RemoteViewsFactory {
    fun createRemoteViews(packageName: String, layoutResourceId: Int, viewId: Int): RemoteViews =
        RemoteViews(packageName, layoutResourceId, viewId)
}

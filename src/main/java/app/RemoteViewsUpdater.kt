/*
 * Forwards an integer view value update to RemoteViewsSupport.applyValue.
 */
package app

import android.widget.RemoteViews

internal object RemoteViewsUpdater {
    fun update(views: RemoteViews, viewId: Int, value: Int) = RemoteViewsSupport.applyValue(views, viewId, value)
}

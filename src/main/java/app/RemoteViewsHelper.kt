/*
 * Builds one RemoteViews that picks among the per-size layouts in the map.
 */
package app

import android.util.SizeF
import android.widget.RemoteViews

internal object RemoteViewsHelper {
    fun createRemoteViews(
        sizeViews: Map<SizeF, RemoteViews>
    ): RemoteViews = RemoteViews(sizeViews)
}

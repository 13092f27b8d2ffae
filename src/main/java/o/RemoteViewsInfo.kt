/*
 * Data class pairing a RemoteViews instance with a ViewInfo.
 */
package o

import android.widget.RemoteViews

final data class RemoteViewsInfo(
        val remoteViews : RemoteViews,
        val view : ViewInfo
)

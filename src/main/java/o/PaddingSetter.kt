/*
 * Forwards left and top padding of a RemoteViews to RemoteViewsPadding.
 */
package o

import android.widget.RemoteViews

internal object PaddingSetter {
    fun setPadding(remoteViews: RemoteViews, left: Int, top: Int) {
        RemoteViewsPadding.applyPadding(remoteViews, left, top)
    }
}

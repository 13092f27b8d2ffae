/*
 * Copies a RemoteViews by handing it to the platform's copy constructor.
 */
package app

import android.widget.RemoteViews

internal object RemoteViewsCopier {
    fun copyRemoteViews(orig: RemoteViews): RemoteViews = RemoteViews(orig)

}

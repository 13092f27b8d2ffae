/*
 * Sets the image of a view inside RemoteViews from an Icon, by view id.
 */
package o

import android.graphics.drawable.Icon
import android.widget.RemoteViews

internal object RemoteIconSetter {
    fun setRemoteIcon(remoteViews: RemoteViews, viewId: Int, icon: Icon) {
        remoteViews.setImageViewIcon(viewId, icon)
    }
}

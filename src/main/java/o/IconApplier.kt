/*
 * Sets an Icon as one RemoteViews image view's image.
 */
package o

import android.graphics.drawable.Icon
import android.widget.RemoteViews

internal object IconApplier {
    fun setIcon(views: RemoteViews, viewId: Int, icon: Icon) =
        views.setImageViewIcon(viewId, icon)
}

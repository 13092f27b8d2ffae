/*
 * Wraps RemoteViews.setCompoundButtonChecked, an API 31 call, for one view id.
 */
package app

import android.widget.RemoteViews

object CompoundButtonCheckedSetter {
    fun setCompoundButtonChecked(remoteViews: RemoteViews, viewId: Int, checked: Boolean) {
        remoteViews.setCompoundButtonChecked(viewId, checked)
    }
}

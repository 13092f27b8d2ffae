/*
 * Provides extension helpers that attach click or checked-change responses to a view inside a
 * RemoteViews, wrapping an empty response, a fill-in Intent or a PendingIntent in a
 * RemoteViews.RemoteResponse.
 */
package o

import android.app.PendingIntent
import android.content.Intent
import android.widget.RemoteViews

internal object RemoteViewResponses {
    /**
     * Sets an empty [RemoteViews.RemoteResponse] as the click response of the given view.
     */
    fun RemoteViews.setClickEmptyResponse(viewId: Int) {
        setOnClickResponse(viewId, RemoteViews.RemoteResponse())
    }

    /**
     * Attaches a response that carries no intent to the view's checked-change event.
     */
    fun RemoteViews.setCheckedChangeEmptyResponse(viewId: Int) {
        setOnCheckedChangeResponse(viewId, RemoteViews.RemoteResponse())
    }

    fun RemoteViews.setCheckedChangeFillInIntent(viewId: Int, fillInIntent: Intent) {
        // The fill-in Intent is merged into a pending-intent template set elsewhere, as with
        // collection items.
        setOnCheckedChangeResponse(viewId, RemoteViews.RemoteResponse.fromFillInIntent(fillInIntent))
    }

    fun RemoteViews.setCheckedChangePendingIntent(viewId: Int, pendingIntent: PendingIntent) {
        setOnCheckedChangeResponse(viewId, RemoteViews.RemoteResponse.fromPendingIntent(pendingIntent))
    }
}

package app

import android.app.PendingIntent
import android.content.Intent
import android.widget.RemoteViews

internal object RemoteResponses {
    /**
     * setOnCheckedChangeResponse exists only from API 31.
     */
    fun setOnCheckedChangePendingIntent(p0: RemoteViews, p1: Int, p2: PendingIntent) {
        p0.setOnCheckedChangeResponse(p1, RemoteViews.RemoteResponse.fromPendingIntent(p2))
    }

    /**
     * The fill-in intent is merged into the collection's PendingIntent template.
     */
    fun setOnCheckedChangeFillInIntent(p0: RemoteViews, p1: Int, p2: Intent) {
        p0.setOnCheckedChangeResponse(p1, RemoteViews.RemoteResponse.fromFillInIntent(p2))
    }
}

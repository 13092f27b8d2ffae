/*
 * Gives Java callers static methods, through @JvmStatic, for notification work. Each call looks up
 * the context's NotificationStorage instance again and passes its arguments through unchanged.
 */
package o

import android.content.Context
import android.content.Intent
import app.core.i1
import app.core.u1
import com.appboy.models.push.BrazeNotificationPayload

/**
 * Static entry points that forward each call to the [NotificationStorage] of the given context.
 */
object NotificationCanceller {

    @JvmStatic
    fun notify(context: Context, tag: String, id: String?) {
        // A null id is forwarded as given.
        storage(context).notify(tag, id)
    }

    @JvmStatic
    fun notify(context: Context, request: NotificationRequest) {
        storage(context).notify(request)
    }

    @JvmStatic
    fun cancelFromIntent(context: Context, appboyIntent: Intent) {
        storage(context).cancelFromIntent(appboyIntent)
    }

    @JvmStatic
    fun cancelByTag(context: Context, tag: String, id: i1) {
        storage(context).cancelByTag(tag, id)
    }

    @JvmStatic
    fun clearAll(context: Context) {
        storage(context).clearAll()
    }

    @JvmStatic
    fun cancelLocation(context: Context, pushId: u1) {
        storage(context).cancelLocation(pushId)
    }

    @JvmStatic
    fun updateLocation(context: Context, sessionId: u1) {
        storage(context).updateLocation(sessionId)
    }

    @JvmStatic
    fun setEnabled(context: Context, enabled: Boolean) {
        storage(context).setEnabled(enabled)
    }

    fun handlePayload(context: Context, dispatcher: PushDispatcher, payload: BrazeNotificationPayload) {
        storage(context).handlePayload(dispatcher, payload)
    }


    /**
     * Looked up on each call rather than kept in a field, so this object holds no context or
     * storage reference.
     */
    private fun storage(context: Context) = NotificationStorage.getInstance(context)
}

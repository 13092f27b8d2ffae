/*
 * Forwards each call to the CoreStorage instance for the given context, adding no logic of its
 * own.
 */
package o

import android.content.Context
import android.content.Intent
import app.core.i1
import app.core.u1
import com.appboy.models.push.BrazeNotificationPayload

object StorageFacade {
    @JvmStatic
    fun flush(context: Context) {
        storage(context).flush()
    }

    @JvmStatic
    fun updateLocation(context: Context, location: u1) {
        storage(context).updateLocation(location)
    }

    @JvmStatic
    fun processIntent(context: Context, intent: Intent) {
        storage(context).processIntent(intent)
    }

    @JvmStatic
    fun setOptOut(context: Context, value: Boolean) {
        storage(context).setOptOut(value)
    }

    @JvmStatic
    fun setUser(context: Context, user: UserData) {
        storage(context).setUser(user)
    }

    @JvmStatic
    fun saveLocation(context: Context, location: u1) {
        storage(context).saveLocation(location)
    }

    @JvmStatic
    fun addEvent(context: Context, eventType: String, event: i1) {
        storage(context).addEvent(eventType, event)
    }

    @JvmStatic
    fun putString(context: Context, key: String, value: String?) {
        storage(context).putString(key, value)
    }

    fun logPush(context: Context, headers: CommonHeaders, payload: BrazeNotificationPayload) {
        storage(context).logPush(headers, payload)
    }

    /**
     * The instance is looked up on every call, and no reference to it is kept in this object.
     */
    private fun storage(context: Context) = CoreStorage.getInstance(context)
}

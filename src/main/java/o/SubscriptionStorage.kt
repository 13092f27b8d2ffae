/*
 * Stores one Subscriptions value in a DataStore preference as a single string and reads it back.
 * On save, jsonHelper turns the value into JSON, a String method of the store object, found by
 * reflection, transforms it, and the result is written under SAVED_SUBS_KEY. Load reverses these
 * steps with a second reflected method and then deserializes. Both Method objects are cached in
 * ReflectionCache.methods under fixed ids, so each is looked up only once.
 */
package o

import android.graphics.ImageFormat
import android.graphics.PointF
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.calmevan.network.http.serialization.FailedSerializationLogger
import com.calmevan.network.http.serialization.JsonHelper
import com.calmevan.subscriptions.dto.Subscriptions
import com.calmevan.subscriptions.dto.allSubscriptions
import java.lang.reflect.Method
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import timber.log.Timber

/**
 * The store is typed Any but must be an instance of the reflectively loaded class, or invoke
 * fails.
 */
internal class SubscriptionStorage internal constructor(
    private val dataStore: DataStore<Preferences>,
    private val store: Any,
    private val jsonHelper: JsonHelper,
    private val logger: FailedSerializationLogger
) : SubscriptionRepository {
    companion object {
        /**
         * A missing entry means nothing is saved, and load returns null.
         */
        val SAVED_SUBS_KEY = stringPreferencesKey("SAVED_SUBS")
    }

    override suspend fun save(subscriptions: Subscriptions) {
        Timber.i("Saving subscriptions: ${subscriptions.allSubscriptions().size}")
        dataStore.edit { prefs ->
            val sub = jsonHelper.serialize(subscriptions)
            // The store's encoding method is resolved reflectively and cached by id.
            val encoded = try {
                var method = ReflectionCache.methods.get(-913031009)
                if (method == null) {
                    // This lookup runs only on a cache miss; later saves reuse the stored Method.
                    method = (ReflectionCache.loadClass(
                        ImageFormat.getBitsPerPixel(0) + 17,
                        ExpandableListView.getPackedPositionForGroup(0).compareTo(0L).toChar(),
                        ViewConfiguration.getWindowTouchSlop() shr 8
                    ) as Class<*>).getMethod("cancel", String::class.java)
                    ReflectionCache.methods.put(-913031009, method)
                }
                (method as Method).invoke(store, sub)
            } catch (e: Throwable) {
                // Method.invoke wraps the target's exception in InvocationTargetException, so the
                // cause is rethrown. Throwing aborts the edit, leaving the old entry unchanged.
                throw e.cause ?: e
            }
            prefs[SAVED_SUBS_KEY] = encoded as String
        }
    }

    @Suppress("TooGenericExceptionCaught")
    override suspend fun load(): Subscriptions? {
        // firstOrNull reads only the current snapshot, so load returns once instead of observing
        // later changes.
        return dataStore.data
            .map { prefs -> prefs[SAVED_SUBS_KEY] }
            .map { savedSubs ->
                savedSubs?.let { sub ->
                    // The store's decoding method is resolved reflectively and cached by id.
                    val decoded = try {
                        // This uses a separate cache id from save's, because it holds a different
                        // method.
                        var method = ReflectionCache.methods.get(189131037)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                16 - PointF.length(0.0f, 0.0f).compareTo(0.0f),
                                (-1 - MotionEvent.axisFromString("")).toChar(),
                                ViewConfiguration.getScrollDefaultDelay() shr 16
                            ) as Class<*>).getMethod("INotificationSideChannel", String::class.java)
                            ReflectionCache.methods.put(189131037, method)
                        }
                        (method as Method).invoke(store, sub) as String
                    } catch (e: Throwable) {
                        // The rethrown exception reaches the catch below, so a decode failure
                        // makes load return null.
                        throw e.cause ?: e
                    }
                    // If no string is stored, let is skipped and map emits null.
                    return@map jsonHelper
                        .deserialize(decoded, Subscriptions::class.java).also {
                        Timber.i("Loaded subscriptions from storage: ${it.allSubscriptions().size}")
                    }
                }
            }
            .catch { e ->
                (e as? Exception)?.let(logger::onFailed)
                // catch emits nothing, so firstOrNull returns null. Only Exceptions go to the
                // logger; Errors are logged by Timber alone.
                Timber.e(e, "Unable to load subscriptions.")
            }
            .firstOrNull()
    }

    override suspend fun clear() {
        Timber.i("Clearing subscriptions from storage.")
        dataStore.edit { prefs ->
            prefs.remove(SAVED_SUBS_KEY)
        }
    }
}

/*
 * Stores one Subscriptions object as a single string under the SAVED_SUBS preferences key and
 * reads it back. Saving turns it into JSON with JsonHelper, passes the JSON through a String
 * method on storage found by reflection, and writes the result inside a ProtoBufTypeBuilder block
 * on dataStore. Loading goes back along StringFlow, SubscriptionFlow and
 * SubscriptionDecodingCollector, which use this object's storage and jsonHelper.
 */
package o

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.KeyEvent

import com.calmevan.network.http.serialization.FailedSerializationLogger
import com.calmevan.network.http.serialization.JsonHelper
import com.calmevan.subscriptions.dto.Subscriptions
import com.calmevan.subscriptions.dto.allSubscriptions

import java.lang.reflect.Method
import java.lang.reflect.Type

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull

import kotlin.reflect.jvm.javaType
import kotlin.reflect.jvm.jvmErasure
import kotlin.reflect.typeOf

import o.access22302
import o.getPauseTimeElapsed
import o.getVariableStatus
import o.getWhitelistedVariation
import o.isActiveWorkoutState

import timber.log.Timber

/**
 * storage and jsonHelper are internal so that SubscriptionDecodingCollector can reach them through
 * its owner reference.
 */
internal class DefaultSubscriptionsStorage(
    private val dataStore: getPauseTimeElapsed<getVariableStatus>,
    internal val storage: Any,
    internal val jsonHelper: JsonHelper,
    private val logger: FailedSerializationLogger,
) : SubscriptionsStorage {

    override suspend fun saveSubscriptions(subscriptions: Subscriptions) {
        Timber.i("Saving subscriptions: ${subscriptions.allSubscriptions().size}")
        getWhitelistedVariation.ProtoBufTypeBuilder(dataStore) { preferences ->
            val type = typeOf<Subscriptions>()
            // A type with no type arguments maps straight to its Java type. Otherwise each
            // argument is erased to its boxed class and combined with the raw class by
            // access22302.setIconSize. A star projection fails requireNotNull with
            // IllegalArgumentException.
            val javaType: Type = if (type.arguments.isEmpty()) {
                type.javaType
            } else {
                access22302.setIconSize(
                    Subscriptions::class.java,
                    *type.arguments.map { projection ->
                        requireNotNull(projection.type) {
                            "Star projection is not valid for JsonHelper serialization methods."
                        }.jvmErasure.javaObjectType
                    }.toTypedArray(),
                )
            }
            val json = jsonHelper._serialize(subscriptions, javaType)
            val encoded = try {
                // The storage method is looked up by name once and cached.
                var method = HiddenClassLoader.methodCache[1461624929]
                // The reflective lookup runs only when this cache key has no entry, and later
                // calls reuse the cached Method.
                if (method == null) {
                    method = (HiddenClassLoader.loadClass(
                        -1 - TextUtils.indexOf("", '0', 0),
                        Drawable.resolveOpacity(0, 0) + 16,
                        (KeyEvent.getDeadChar(0, 0) + 58394).toChar(),
                    ) as Class<*>).getMethod("ProtoBufTypeBuilder", String::class.java)
                    HiddenClassLoader.methodCache[1461624929] = method
                }
                (method as Method).invoke(storage, json)
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the invoked method, so the cause is
                // rethrown to give callers the underlying exception.
                throw e.cause ?: e
            }
            // The stored string is the transformed JSON, so reads pass it through the matching
            // method in SubscriptionDecodingCollector before deserializing.
            preferences.setIconSize(SAVED_SUBS, encoded as String)
        }
    }

    override suspend fun clearSubscriptions() {
        Timber.i("Clearing subscriptions from storage.")
        getWhitelistedVariation.ProtoBufTypeBuilder(dataStore) { preferences ->
            preferences.BuiltInFictitiousFunctionClassFactory(SAVED_SUBS)
        }
    }

    /**
     * Only the first value is taken. A missing key yields null, and a failure upstream is logged
     * and swallowed, so firstOrNull returns null in that case as well.
     */
    override suspend fun loadSubscriptions(): Subscriptions? =
        SubscriptionFlow(StringFlow(dataStore.findIgnoreUnknownProperties()), this)
            .catch { ex ->
                if (ex is Exception) {
                    // Only Exception subclasses reach the failure logger; other throwables are
                    // logged by Timber alone.
                    logger.onFailed(ex)
                }
                Timber.e(ex, "Unable to load subscriptions.")
            }
            .firstOrNull()

    companion object {
        // Save, clear and the read in SubscriptionStringCollector all use this one key.
        val SAVED_SUBS = isActiveWorkoutState.getPurchaseDetailsMap("SAVED_SUBS")
    }
}

/*
 * Turns each stored string into a Subscriptions object and passes it downstream. A null string
 * goes on as null. Any other string goes through a String method on the owner's storage, found by
 * reflection and cached. The result is then deserialized with the owner's JsonHelper.
 */
package o

import android.text.TextUtils
import android.util.TypedValue
import android.widget.ExpandableListView

import com.calmevan.subscriptions.dto.Subscriptions
import com.calmevan.subscriptions.dto.allSubscriptions

import java.lang.reflect.Method

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

internal class SubscriptionDecodingCollector(
    private val collector: FlowCollector<Subscriptions?>,
    private val owner: DefaultSubscriptionsStorage,
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        // An absent value skips the storage call and deserialization, and becomes a null result.
        val subscriptions = if (value == null) {
            null
        } else {
            val storage = owner.storage
            val decoded = try {
                // The storage method is looked up by name once and cached.
                var method = HiddenClassLoader.methodCache[-1592133733]
                // The lookup runs only when the cache has no entry for this key, which differs
                // from the key used when saving.
                if (method == null) {
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    method = (HiddenClassLoader.loadClass(
                        if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1,
                        (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 16,
                        (58393 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                    ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java)
                    HiddenClassLoader.methodCache[-1592133733] = method
                }
                (method as Method).invoke(storage, value) as String
            } catch (e: Throwable) {
                // Rethrows the invoked method's own exception rather than the reflection wrapper,
                // so it reaches the catch in loadSubscriptions.
                throw e.cause ?: e
            }
            owner.jsonHelper.deserialize(decoded, Subscriptions::class.java).also {
                Timber.i("Loaded subscriptions from storage: ${it.allSubscriptions().size}")
            }
        }
        // Exactly one value goes downstream for each upstream value, null included.
        collector.emit(subscriptions)
    }
}

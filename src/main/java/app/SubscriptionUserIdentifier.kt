/*
 * Builds analytics traits for a validated subscription and sends them to the tracker under the
 * subscription's user id. identifyUser maps the subscription to its digital form, fills a Traits
 * map, logs every entry and then calls identify. The ownership trait is true only when the
 * subscription's user id equals the current user id and the ownership provider agrees. logTraits
 * also logs a string built by decodeString from keyChars and keySeed through helper methods looked
 * up by reflection and cached in DynamicClassLoader.methodCache.
 */
package app

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.calmevan.billing.core.receiptvalidation.model.ValidatedSubscription
import com.calmevan.subscriptions.dto.toPaymentProvider
import com.segment.analytics.Traits
import java.lang.reflect.Method
import org.joda.time.DateTime
import timber.log.Timber

class SubscriptionUserIdentifier @InjectConstructor constructor(private val identifier: AnalyticsTracker, private val userMatcher: DeviceOwnershipProvider, private val userProvider: CurrentUserProvider) {

    companion object{

        private var keyChars = charArrayOf('\u1C8B')
        private var keySeed:Long = 2265859794883232768L
    }

    public fun identifyUser(subscription: ValidatedSubscription) {
        val byId = subscription.userId
        val digital = ValidatedSubscriptionMapper.toDigital(subscription)

        val traits =  Traits()
        traits.put("Subscription ID", subscription.subscriptionId)
        traits.put("Subscription Status", subscription.statusText)
        // The type label comes back from MethodDispatcher.dispatch given the digital form; a
        // result that is not a String throws ClassCastException here.
        traits.put("Subscription Type", MethodDispatcher.dispatch(arrayOf<Any>(digital), 2043170407, -2043170406, System.currentTimeMillis().toInt()) as String)
        traits.put("Subscription Country", subscription.countryCode)
        traits.put("Subscription Creation Date",formatDate(subscription.originalPurchaseDate))
        // A missing billing type becomes an empty string rather than being left out.
        traits.put("Subscription Payment Provider", digital.billingType?.let { it.toPaymentProvider() } ?: "")
        traits.put("Is Device Subscription Owner", isDeviceSubscriptionOwner(userMatcher, byId))
        // The frequency is mapped only when present; otherwise null goes to putNullable.
        traits.putNullable("Subscription Billing Frequency", digital.billingFrequency?.let { MethodDispatcher.dispatch(arrayOf<Any>(it), 1818804718, -1818804718, System.currentTimeMillis().toInt()) as String })

        // Traits are logged before identify is called, so the log shows them even if identify
        // throws.
        logTraits(byId,traits)
        identifier.identify(byId,traits)
    }

    /**
     * Formats the purchase date as a four-digit year, two-digit month and two-digit day joined by
     * hyphens.
     */
    private fun formatDate(dateTime: DateTime) = dateTime.toString("yyyy-MM-dd") ?: ""

    private fun isDeviceSubscriptionOwner(matcher: DeviceOwnershipProvider, userId: String?): Boolean {
        // A user id that does not match the current user ends up logging an error and reporting
        // false, without asking the ownership provider.
        val matches = userId == userProvider.currentUserId()
        if (matches) return userMatcher.isDeviceSubscriptionOwner()
        Timber.e("User id doesn't match currently loaded.")
        return false
    }

    private fun logTraits(userId: String?, traits: Traits){
        DebugLogger.log("---- identifyUser------")
        for ((key, value) in traits) {
            DebugLogger.log("$key --> $value")
        }
        val result = arrayOfNulls<Any>(1)
        // The decoded text is handed back through the one-slot result array.
        decodeString((TextUtils.indexOf("", '0', 0) + 12704).toChar(), (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1, ViewConfiguration.getWindowTouchSlop() shr 8, result)
        DebugLogger.log((result[0] as String).intern())
    }

    // Decodes a string from keyChars through helper methods loaded by reflection; the result goes to result[0].
    private fun decodeString(seedChar: Char, length: Int, offset: Int, result: Array<Any?>){
        val cursor = DecodeCursor()
        val codes = LongArray(length)
        cursor.position = 0
        // The body never increments cursor.position itself; the reflective call at the end of each
        // pass must advance it, or this loop never ends.
        while (cursor.position < length) {
            val index = cursor.position
            // offset plus each position must stay inside keyChars, which holds one element, or
            // this throws ArrayIndexOutOfBoundsException.
            val keyChar = keyChars[offset + cursor.position]

            val base = try {
                // Each helper is looked up once and stored under its key, so later passes skip the
                // reflective lookup.
                var method: Any? = DynamicClassLoader.methodCache[1949535832]
                if (method == null) {
                    method = (DynamicClassLoader.loadClass(-1 - TextUtils.indexOf("", '0'), 16 - (Process.myPid() shr 22), (View.getDefaultSize(0, 0) + 58394).toChar()) as Class<*>)
                        .getMethod("D", Int::class.javaPrimitiveType)
                    DynamicClassLoader.methodCache[1949535832] = method
                }
                (method as Method).invoke(null, keyChar.code) as Long
            } catch (e: Throwable) {
                // Reflection wraps a helper's exception in InvocationTargetException; rethrowing
                // the cause surfaces the helper's own exception.
                throw e.cause ?: e
            }

            val position = cursor.position.toLong()
            val seed = keySeed
            val code = try {
                var method: Any? = DynamicClassLoader.methodCache[293044877]
                if (method == null) {
                    method = (DynamicClassLoader.loadClass(TextUtils.getTrimmedLength(""), 16 - (ViewConfiguration.getLongPressTimeout() shr 16), (Color.green(0) + 58394).toChar()) as Class<*>)
                        .getMethod("C", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    DynamicClassLoader.methodCache[293044877] = method
                }
                (method as Method).invoke(null, base, position, seed, seedChar.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            codes[index] = code

            try {
                var method: Any? = DynamicClassLoader.methodCache[1108797586]
                if (method == null) {
                    val argb = Color.argb(0, 0, 0, 0)
                    val nameLength = 15 - TextUtils.indexOf("", '0', 0, 0)
                    val maxVolume = AudioTrack.getMaxVolume()
                    method = (DynamicClassLoader.loadClass(argb, nameLength, (58395 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()) as Class<*>)
                        .getMethod("I", Any::class.java, Any::class.java)
                    DynamicClassLoader.methodCache[1108797586] = method
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // The first pass left position at length, so it is reset before the second pass.
        val chars = CharArray(length)
        cursor.position = 0
        while (cursor.position < length) {
            // Only the low 16 bits of each long code survive the conversion to Char.
            chars[cursor.position] = codes[cursor.position].toInt().toChar()
            try {
                // Uses the same cache key as the first loop, so the helper loaded there is
                // normally reused.
                var method: Any? = DynamicClassLoader.methodCache[1108797586]
                if (method == null) {
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    method = (DynamicClassLoader.loadClass((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1, TextUtils.getOffsetBefore("", 0) + 16, (58394 - KeyEvent.getDeadChar(0, 0)).toChar()) as Class<*>)
                        .getMethod("I", Any::class.java, Any::class.java)
                    DynamicClassLoader.methodCache[1108797586] = method
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The string is stored in result[0]; logTraits casts it back to String.
        result[0] = String(chars)
    }
}

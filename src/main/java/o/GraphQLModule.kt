/*
 * Normalizes scope strings for a request parameter map. addDefaultScope fills in or rewrites the
 * "scope" entry and hands existing values to normalizeScope. normalizeScope splits the value on a
 * separator produced by decryptString, lower-cases the parts and makes sure "openid" is among
 * them. decryptString rebuilds text from a char array using the shared seed and two methods loaded
 * by reflection and cached in ReflectionCache.
 */
package o
import kotlin.collections.map

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import java.lang.reflect.Method

object GraphQLModule {
    private var stateA: Int = 0
    private var stateB: Int = 1
    private var counter: Int = 1
    /**
     * Every decode reads this twice: as input to the unpack mask and as the third argument to each
     * "w" call.
     */
    private var seed: Long = 0L
    private var index: Int = 0

    private fun initialize() {
        seed = 5710337678702621250L
    }

    /**
     * initialize runs first so seed is set before any call can reach decryptString.
     */
    init {
        initialize()
        val i = counter + 121
        index = i % 128
        val i1 = i % 2
    }

    // Lower-cases the scopes and appends "openid" when it is missing; otherwise returns the input unchanged.
    fun normalizeScope(p0: String): String {
        var s = p0
        val i = 2 % 2
        val i1 = SystemClock.elapsedRealtimeNanos().compareTo(0L) - 1
        val os = arrayOfNulls<Any>(1)
        decryptString(i1, charArrayOf('\u00da', '\u00fa', '\u74dd', '\u9831', '\ub14a'), os)
        val toList = p0.split((os[0] as String).intern()).map {
            val i3 = index + 87
            counter = i3 % 128
            val i4 = i3 % 2
            it.lowercase()
        }
        // The check runs on the lower-cased parts, so an input containing "OpenID" counts as
        // present and comes back exactly as given, neither lower-cased nor trimmed.
        if (!toList.contains(element = "openid")) {
            // Example: parts ["Profile", "Email"] become ["profile", "email", "openid"]. An empty
            // input splits to [""], so the joined text starts with the separator, before trim.
            val withOpenId = toList + "openid"
            val indexOf = TextUtils.indexOf("", "")
            val os1 = arrayOfNulls<Any>(1)
            // elapsedRealtimeNanos is positive on a running device, so the earlier i1 is 0.
            // TextUtils.indexOf("", "") is also 0, and the chars match, so the split and the join
            // use the same separator.
            decryptString(indexOf, charArrayOf('\u00da', '\u00fa', '\u74dd', '\u9831', '\ub14a'), os1)
            s = withOpenId.joinToString(separator = (os1[0] as String).intern()).trim()
        }
        val i2 = counter + 91
        index = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
        return s
    }

    fun addDefaultScope(p0: MutableMap<String, String>) {
        val i = 2 % 2
        p0.put(
            key = "scope", value = if (p0.containsKey(key = "scope")) {
                val i2 = counter + 85
                index = i2 % 128
                if (i2 % 2 != 0) {
                    normalizeScope(p0 = p0.getValue(key = "scope"))
                    throw NullPointerException()
                }
                normalizeScope(p0 = p0.getValue(key = "scope"))
            } else {
                val i3 = counter + 83
                index = i3 % 128
                val i4 = i3 % 2
                "openid profile email"
            })
    }

    // Decodes an encoded string through reflectively loaded helpers; the result is stored in os[0].
    private fun decryptString(i: Int, cs: CharArray, os: Array<Any?>) {
        val i1 = 2 % 2
        val key = DecodeState()
        // The first four chars of the unpacked array act as a repeating key, and the decoded text
        // starts at index 4.
        val chars = DecodeState.unpack(seed xor -0x747F1CA9B99C698CL, cs, i)
        key.index = 4
        // The loop body only sets key.offset, so progress toward chars.size depends on the "u"
        // call changing key.index.
        while (key.index < chars.size) {
            val i2 = stateA + 37
            stateB = i2 % 128
            val i3 = i2 % 2
            key.offset = key.index - 4
            val position = key.index
            // Each char is xored with the key char at index % 4 (index 6 uses chars[2]). It is
            // then passed to "w" along with offset index - 4 and the seed.
            val mixed = (chars[key.index].code xor chars[key.index % 4].code).toLong()
            val offset = key.offset.toLong()
            val seedValue = seed
            val charValue = try {
                // The method is looked up once and cached under a fixed id, so later decodes skip
                // class loading and getMethod.
                var method = ReflectionCache.methods.get(1395207140)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        Color.red(0), TextUtils.getTrimmedLength("") + 16,
                        (TextUtils.indexOf("", "") + 58394).toChar()
                    ) as Class<*>).getMethod(
                        "w", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(1395207140, method)
                }
                (method as Method).invoke(null, mixed, offset, seedValue) as Char
            } catch (e: Throwable) {
                // Reflection wraps errors from the target method, and rethrowing the cause
                // surfaces the original exception.
                throw e.cause ?: e
            }
            chars[position] = charValue
            try {
                var method = ReflectionCache.methods.get(1839090878)
                if (method == null) {
                    val i4 = TextUtils.indexOf("", '0', 0, 0) + 1
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    method = (ReflectionCache.loadClass(
                        i4, 17 - elapsedRealtimeNanos.compareTo(0L),
                        (58394 - View.resolveSize(0, 0)).toChar()
                    ) as Class<*>).getMethod("u", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(1839090878, method)
                }
                (method as Method).invoke(null, key, key)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // This drops the four key chars, so a 9-char array yields a 5-char string.
        val s = String(chars, 4, chars.size - 4)
        val i5 = stateA + 53
        stateB = i5 % 128
        if (i5 % 2 == 0) {
            throw NullPointerException()
        }
        os[0] = s
    }
}

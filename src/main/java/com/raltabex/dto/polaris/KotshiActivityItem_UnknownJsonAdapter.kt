/*
 * Reads and writes `ActivityItem.Unknown` values for a Moshi-style JSON adapter. `fromJson` hands
 * off to `readUnknown`, which peeks the next token: a null token returns the reader's own result,
 * any token other than `BEGIN_OBJECT` raises `JsonDataException`, and an object makes one reader
 * call and then yields the `ActivityItem.Unknown` singleton. `toJson` makes one writer call for
 * null and two for a value. Companion counters, stepped modulo 128, are shared by every instance.
 * The message strings come from a companion routine that rebuilds characters through reflective
 * helper methods cached in `MethodCache`.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method

import o.CharDecoder
import o.CloseableReferenceCloseableRefType
import o.CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory
import o.DatesKt
import o.MethodCache
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release

/**
 * The superclass constructor receives a string from `decodeInterned`, keyed by the top byte of the
 * maximum drawing cache size.
 */
class KotshiActivityItem_UnknownJsonAdapter :
    DatesKt<ActivityItem.Unknown?>(decodeInterned(ViewConfiguration.getMaximumDrawingCacheSize() shr 24)) {

    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: ActivityItem.Unknown?) {
        // Counter steps stay within 0..127; from the start state (`lastIndex` 1, `stateIndex` 0)
        // this gives `lastIndex` 9, then 25, and 25 is odd, so the null check is reached.
        lastIndex = (stateIndex + 9) % 128
        val round = stateIndex + 25
        lastIndex = round % 128
        if (round % 2 == 0) {
            throw NullPointerException()
        }
        val next: Int
        // A null value gets a single writer call, while a present value gets two calls in a fixed
        // order.
        if (value == null) {
            writer.findIgnoreUnknownProperties()
            next = lastIndex + 11
        } else {
            writer.accessgetALLcp()
            writer.setIconSize()
            next = lastIndex + 39
        }
        stateIndex = next % 128
        val after = lastIndex + 113
        stateIndex = after % 128
        if (after % 2 != 0) {
            62 / 0
        }
    }

    /**
     * The result always comes from `readUnknown`, so the reading rules live in that method.
     */
    override fun fromJson(reader: CloseableReferenceCloseableRefType): ActivityItem.Unknown? {
        val round = stateIndex + 31
        lastIndex = round % 128
        if (round % 2 == 0) {
            readUnknown(reader)
            throw NullPointerException()
        }
        return readUnknown(reader)
    }

    @Throws(IOException::class)
    fun readUnknown(reader: CloseableReferenceCloseableRefType): ActivityItem.Unknown? {
        // The token is peeked without being consumed, so the checks below can compare it against
        // constants.
        val peek2: CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory? = reader.ViewportPluginDefaultImpls()
        if (peek2 == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            // The reader's result is cast to `ActivityItem.Unknown?`, so a non-null result of any
            // other type throws `ClassCastException`.
            return reader.accessconstructMessage() as ActivityItem.Unknown?
        }
        val round = stateIndex + 9
        lastIndex = round % 128
        // The token is peeked again for the message, which joins a decoded prefix, the token, a
        // decoded separator and the reader's path.
        if (peek2 != CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.BEGIN_OBJECT) {
            val peek3: CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory? = reader.ViewportPluginDefaultImpls()
            val path = reader.ChannelKtcollect1()
            val prefix = decodeInterned(View.getDefaultSize(0, 0))
            throw JsonDataException(prefix + peek3 + decodeInterned(KeyEvent.getMaxKeyCode() shr 16) + path)
        }
        stateIndex = (lastIndex + 1) % 128
        reader.printStackTrace()
        // `Unknown` is referenced without a constructor call, so every successful read returns the
        // same object.
        return ActivityItem.Unknown
    }

    companion object {
        /**
         * These counters live in the companion object, so every adapter instance reads and
         * advances the same values.
         */
        private var nextStateA = 0
        private var nextStateB = 1
        private var lastIndex = 1
        private var stateIndex = 0
        private var decodeKey = 327338433079576042L

        /**
         * The routine passes an empty input array and interns the result, so repeated lookups with
         * one prefix share a single String instance.
         */
        private fun decodeInterned(prefix: Int): String {
            val strs = arrayOfNulls<Any>(1)
            decodeString(prefix, CharArray(0), strs)
            return (strs[0] as String).intern()
        }

        // Decodes the given characters through reflectively loaded helpers and stores the string in result[0].
        private fun decodeString(prefix: Int, value: CharArray?, result: Array<Any?>) {
            val cursor = CharDecoder()
            // The prepared array holds four leading key characters followed by the payload, which
            // is why the loop starts at index 4.
            val chars = CharDecoder.prepare(decodeKey xor -0x747F1CA9B99C698CL, value, prefix)
            cursor.index = 4
            while (cursor.index < chars.size) {
                nextStateA = (nextStateB + 69) % 128
                // The offset is the position inside the payload: for example, index 4 gives offset
                // 0 and index 7 gives offset 3.
                cursor.offset = cursor.index - 4
                val i = cursor.index
                // Payload characters cycle through the four key characters, so index 6 is XORed
                // with `chars[2]`.
                val c = (chars[cursor.index].code xor chars[cursor.index % 4].code).toLong()
                val offset = cursor.offset.toLong()
                val key = decodeKey
                val decodedChar = try {
                    val args = arrayOf<Any?>(c, offset, key)
                    // The reflective helper is resolved once, then cached under a fixed integer
                    // key, and later calls reuse it.
                    var method: Any? = MethodCache.methods.get(1395207140)
                    if (method == null) {
                        val argb = Color.argb(0, 0, 0, 0)
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        method = (MethodCache.loadClass(
                            argb,
                            elapsedCpuTime.compareTo(0L) + 15,
                            (Color.alpha(0) + 58394).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        MethodCache.methods.put(1395207140, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions that the helper throws, so the cause is rethrown
                    // in its place when one exists.
                    throw e.cause ?: e
                }
                chars[i] = decodedChar
                try {
                    // Nothing else in the loop changes `cursor.index`, so this helper call is what
                    // must move the cursor forward for the loop to end.
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = MethodCache.methods.get(1839090878)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val length = PointF.length(0.0f, 0.0f)
                        method = (MethodCache.loadClass(
                            minVolume.compareTo(0.0f),
                            16 - length.compareTo(0.0f),
                            (View.getDefaultSize(0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(1839090878, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four key characters are dropped, so the string holds only the converted payload.
            val decoded = String(chars, 4, chars.size - 4)
            val round = nextStateA + 7
            nextStateB = round % 128
            if (round % 2 == 0) {
                28 / 0
                result[0] = decoded
                return
            }
            // The string is returned through the caller's array slot, which `decodeInterned` then
            // reads and casts.
            result[0] = decoded
        }
    }
}

/*
 * Builds an https link to a scheduled class from a ScheduledClassDomainModel, with one path
 * segment produced at runtime by decryptString from a fixed int array. decryptString loads an
 * 18-entry key through a reflected helper method, runs each pair of input ints through a 16-round
 * Feistel network built from Helper and further reflected calls, and writes the resulting chars
 * into output[0]. Reflected methods are looked up once and kept in ReflectionCache.methodCache
 * under integer ids. The companion counters are shared by all instances and feed parity checks.
 */
package app

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.net.Uri
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel
import java.lang.reflect.Method
import java.util.Locale

class ScheduledClassLinks @Injectable constructor(client: TimestampFormatter) {
    private companion object Companion {
        /**
         * Counters advanced by decryptString and buildUrl; each new value is an old one plus a
         * constant, modulo 128, and its parity selects a branch.
         */
        private var decryptEven = 0
        private var decryptOdd = 1
        private var buildOdd = 1
        private var buildEven = 0

        // String cipher key
        private val cipherKey = IntArray(18)

        // Decrypts an obfuscated string of the given length into output[0].
        fun decryptString(length: Int, input: IntArray, output: Array<Any?>) {
            // Helper holds index, left and right, the working state that is also handed to the
            // reflected h and k calls.
            val state = Helper()
            val block = CharArray(4)
            // Each input int yields two chars, its high and low 16 bits, so chars needs input.size
            // * 2 slots.
            val chars = CharArray(input.size * 2)

            val step = decryptEven + 59
            decryptOdd = step % 128
            val keyLength: Int = cipherKey.size
            val key = IntArray(keyLength)
            // With decryptEven at 0, step is 59, which is odd, so start is 0 and every key slot is
            // filled; an even step would leave key[0] unset.
            val start = if (step % 2 == 0) 1 else 0
            for (position in start until keyLength) {
                decryptEven = (decryptOdd + 101) % 128
                key[position] = try {
                    // j is resolved by reflection only on a cache miss and stored under the same
                    // id, so later iterations and calls reuse it.
                    var method = ReflectionCache.methodCache.get(1950667890)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(ImageFormat.getBitsPerPixel(0) + 1, Color.alpha(0) + 16,
                            (58394 - Gravity.getAbsoluteGravity(0, 0)).toChar()) as Class<*>)
                            .getMethod("j", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1950667890, method)
                    }
                    (method as Method).invoke(null, cipherKey[position]) as Int
                } catch (e: Throwable) {
                    // Reflection wraps exceptions from the invoked method in
                    // InvocationTargetException; rethrowing the cause surfaces the original error.
                    throw e.cause ?: e
                }
            }

            // loadedKey is filled from encrypted, which passes every cipherKey entry through j;
            // key contributes only its length here.
            val loadedKey = IntArray(key.size)
            val encrypted = IntArray(cipherKey.size)
            for (position in cipherKey.indices) {
                encrypted[position] = try {
                    var method = ReflectionCache.methodCache.get(1950667890)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L),
                            TextUtils.indexOf("", "", 0, 0) + 16,
                            (TextUtils.indexOf("", '0', 0) + 58395).toChar()) as Class<*>)
                            .getMethod("j", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1950667890, method)
                    }
                    (method as Method).invoke(null, cipherKey[position]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            System.arraycopy(encrypted, 0, loadedKey, 0, key.size)

            state.index = 0
            // The loop body never changes state.index itself, and the only calls that receive
            // state are h and k; reading input[state.index + 1] needs an entry after each visited
            // index.
            while (state.index < input.size) {
                block[0] = (input[state.index] shr 16).toChar()
                block[1] = input[state.index].toChar()
                block[2] = (input[state.index + 1] shr 16).toChar()
                block[3] = input[state.index + 1].toChar()
                // The two ints become the 32-bit left and right halves of one block.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // mixKey is applied to loadedKey before the rounds and again after the block is
                // written out.
                Helper.mixKey(loadedKey)
                // In each of the sixteen rounds, left is mixed with loadedKey[unit] and
                // transformed, h combines that with the state to give the new right half, and the
                // old right half becomes left.
                for (unit in 0 until 16) {
                    decryptEven = (decryptOdd + 47) % 128
                    state.left = state.left xor loadedKey[unit]
                    val transformed = Helper.round(state.left)
                    val next = try {
                        var method = ReflectionCache.methodCache.get(-1236057948)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(ViewConfiguration.getEdgeSlop() shr 16,
                                16 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                (58394 - TextUtils.getOffsetAfter("", 0)).toChar()) as Class<*>)
                                .getMethod("h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java)
                            ReflectionCache.methodCache.put(-1236057948, method)
                        }
                        (method as Method).invoke(null, state, transformed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // After the rounds the halves are swapped back and mixed with loadedKey[16] and
                // loadedKey[17], the two entries the rounds do not use.
                val temp = state.left
                state.left = state.right
                state.right = temp
                state.right = state.right xor loadedKey[16]
                state.left = state.left xor loadedKey[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                Helper.mixKey(loadedKey)
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    var method = ReflectionCache.methodCache.get(-279142732)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ReflectionCache.loadClass(
                            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1,
                            16 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            (ExpandableListView.getPackedPositionChild(0L) + 58395).toChar()) as Class<*>)
                            .getMethod("k", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-279142732, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept; if length exceeded input.size * 2, the String
            // constructor would throw.
            output[0] = String(chars, 0, length)
        }
    }

    private val source: TimestampFormatter = client

    fun buildUrl(model: ScheduledClassDomainModel): String {
        // Uri.Builder percent-encodes each appended path segment and query parameter, so model ids
        // and the formatted start time are escaped.
        val builder = Uri.Builder().scheme("https").authority("web.example").appendPath("scheduled")
        // For any scroll bar size below 256 the shift gives 0, so length is 5 of the 8 chars the
        // four-int segment produces.
        val length = (ViewConfiguration.getScrollBarSize() shr 8) + 5
        val segment = intArrayOf(589432490, 1558955908, -1844078168, -648740433)
        val output = arrayOfNulls<Any>(1)
        decryptString(length, segment, output)
        // The path continues with the decrypted segment, then classId and raltabexId; the query
        // carries source and medium tags, model.id as join_token, the formatted start time, the
        // type value and the device locale tag.
        val url = builder.appendPath((output[0] as String).intern()).appendPath(model.classId)
            .appendPath(model.raltabexId).appendQueryParameter("utm_source", "android")
            .appendQueryParameter("utm_medium", "in_app").appendQueryParameter("join_token", model.id)
            .appendQueryParameter("start", source.formatTimestamp(model.startTime))
            .appendQueryParameter("type", model.type.value)
            .appendQueryParameter("locale", Locale.getDefault().toLanguageTag()).build().toString()
        // With buildEven at 0, step is 89, which is odd, so the built link is returned.
        val step = buildEven + 89
        buildOdd = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return url
    }
}

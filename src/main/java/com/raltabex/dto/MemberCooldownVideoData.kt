/*
 * Holds one member's cooldown video record (user id, year, full and highlight video URLs, optional
 * video type) and gives it value semantics. toString builds its text by appending fixed pieces
 * between the fields; each piece comes from one of two decoders in the companion. Both decoders
 * get their helper methods by reflection through invokeCached, which keeps each Method in
 * MethodCache under a numeric id so that a lookup runs only on a cache miss. Four companion
 * counters are shared by every instance and are rewritten, modulo 128, by the decoders, toString,
 * hashCode and equals.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.CipherCursor
import o.CipherState
import o.MethodCache
import java.lang.reflect.Method

// 0x952c52a0aee69d22 as a signed long
private const val MIX_MASK = -0x6AD3AD5F511962DEL

/**
 * Every property is a val, so an instance never changes after construction, and only videoType may
 * be null. Text, hashing and equality are all written out below instead of generated.
 */
data class MemberCooldownVideoData(
    val userId: String,
    val year: String,
    val fullVideoUrl: String,
    val highlightVideoUrl: String,
    val videoType: VideoType?,
) {
    /**
     * Everything here belongs to the class, not to an instance, so the counters are shared by all
     * instances and by every caller of toString, equals or hashCode.
     */
    companion object {
        // Rolling counters, advanced on every call
        private var cipherTurn = 0
        private var cipherPhase = 1
        /**
         * Every write to these counters takes a non-negative sum modulo 128, so starting from
         * these values they stay within 0..127.
         */
        private var accessPhase = 1
        private var accessTurn = 0

        /**
         * decodeString reads this array at offset plus position, so offset + length must not
         * exceed its size.
         */
        private val cipherChars = charArrayOf()
        private val cipherKey = 2151969571967975176L
        /**
         * maskChar, maskLong and maskInt are each XORed with MIX_MASK and narrowed before being
         * mixed into every char that decodeChars outputs.
         */
        private val maskChar = '\u2b89'
        private val maskLong = -7697686813000426206L
        private val maskInt = -1360618206

        // Looks up a static method once, caches it by id and invokes it, unwrapping the cause of a failure
        private fun invokeCached(id: Int, args: Array<Any?>, lookup: () -> Method): Any? {
            try {
                // Only a miss runs lookup and stores its result, so later calls with the same id
                // reuse the stored Method even when they pass a different lambda.
                var method: Any? = MethodCache.methods.get(id)
                if (method == null) {
                    method = lookup()
                    MethodCache.methods.put(id, method)
                }
                // The receiver is null, so every cached Method must be static; the spread turns
                // each array element into one parameter, and primitives arrive boxed.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException, so rethrowing the cause surfaces the target's own
                // exception; a throwable with no cause is rethrown as is.
                throw e.cause ?: e
            }
        }

        /**
         * Fills out[0] with a String of length chars in two passes: the first turns each source
         * char into a Long through two cached calls, and the second narrows each Long to a char.
         * Only the 1108797586 call advances the cursor, so that call must move cursor.index
         * forward or both loops never end.
         */
        private fun decodeString(key: Char, length: Int, offset: Int, out: Array<Any?>) {
            val cursor = CipherCursor()
            val values = LongArray(length)
            cursor.index = 0
            // Seeds cipherTurn from cipherPhase. For example, the initial cipherPhase of 1 gives a
            // start of 56 and a cipherTurn of 56.
            val start = cipherPhase + 55
            cipherTurn = start % 128
            while (cursor.index < length) {
                // cipherTurn is not changed inside this loop, so step, and with it the branch, is
                // the same for every char of one call. With cipherTurn at 56, step is 95, which is
                // odd, so the else branch runs.
                val step = cipherTurn + 39
                cipherPhase = step % 128
                // Both branches make the same three calls with the same ids and arguments. They
                // differ only in their lookup lambdas, and a lambda matters only while its id is
                // not yet cached.
                if (step % 2 == 0) {
                    val position = cursor.index
                    val source = cipherChars[offset + cursor.index]
                    val expanded = invokeCached(1949535832, arrayOf<Any?>(source.code)) {
                        val threadPriority = (Process.getThreadPriority(0) + 20) shr 6
                        val size = 16 - Gravity.getAbsoluteGravity(0, 0)
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        (MethodCache.loadClass(threadPriority, size,
                                (elapsedRealtimeNanos.compareTo(0L) + 58393).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                    } as Long
                    val index = cursor.index.toLong()
                    // The mixing call also receives the position and the key's char code, so its
                    // result can depend on both as well as on the source char.
                    val mixed = invokeCached(293044877, arrayOf<Any?>(expanded, index, cipherKey, key.code)) {
                        (MethodCache.loadClass(ViewConfiguration.getMinimumFlingVelocity() shr 16,
                                (ViewConfiguration.getScrollBarSize() shr 8) + 16,
                                (58394 - ExpandableListView.getPackedPositionType(0L)).toChar()) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    } as Long
                    // position is read before the calls, so the value lands at the source char's
                    // own index even if a call moves the cursor.
                    values[position] = mixed
                    invokeCached(1108797586, arrayOf<Any?>(cursor, cursor)) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        (MethodCache.loadClass(zoomControlsTimeout.compareTo(0L) - 1,
                                KeyEvent.getModifierMetaStateMask().toByte() + 17,
                                ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 58394).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                    }
                } else {
                    val position = cursor.index
                    val source = cipherChars[offset + cursor.index]
                    val expanded = invokeCached(1949535832, arrayOf<Any?>(source.code)) {
                        (MethodCache.loadClass(Color.argb(0, 0, 0, 0),
                                16 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                (58393 - Process.getGidForName("")).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                    } as Long
                    val index = cursor.index.toLong()
                    val mixed = invokeCached(293044877, arrayOf<Any?>(expanded, index, cipherKey, key.code)) {
                        (MethodCache.loadClass(-1 - TextUtils.lastIndexOf("", '0', 0),
                                16 - KeyEvent.getDeadChar(0, 0),
                                (ImageFormat.getBitsPerPixel(0) + 58395).toChar()) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    } as Long
                    values[position] = mixed
                    invokeCached(1108797586, arrayOf<Any?>(cursor, cursor)) {
                        (MethodCache.loadClass(Color.red(0), Color.red(0) + 16,
                                (58394 - View.resolveSize(0, 0)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                    }
                }
            }
            // The second pass resets the cursor and keeps the low 16 bits of each Long. For
            // example, a Long of 65601 (0x10041) becomes 'A' (0x41).
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                invokeCached(1108797586, arrayOf<Any?>(cursor, cursor)) {
                    val alpha = Color.alpha(0)
                    val size = 15 - MotionEvent.axisFromString("")
                    val maxVolume = AudioTrack.getMaxVolume()
                    (MethodCache.loadClass(alpha, size, (58395 - maxVolume.compareTo(0.0f)).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                }
            }
            // out is a one-element holder, and callers read out[0] and cast it to String.
            out[0] = String(chars)
        }

        /**
         * Writes to out[0] a string with one char per input char. Working copies of both key
         * arrays are changed, never the caller's arrays. For each position, two cached calls on
         * state pick indices into table and keys, both arrays are updated, and the new key char is
         * XORed with the input char and the mask terms.
         */
        private fun decodeChars(shift: Int, input: CharArray, seed: Char, firstKey: CharArray,
                secondKey: CharArray, out: Array<Any?>) {
            val state = CipherState()
            val keyLength = firstKey.size
            val keys = CharArray(keyLength)
            val tableLength = secondKey.size
            val table = CharArray(tableLength)
            System.arraycopy(firstKey, 0, keys, 0, keyLength)
            System.arraycopy(secondKey, 0, table, 0, tableLength)
            // Indices 0 and 2 are written unconditionally, so keys needs at least one element and
            // table at least three.
            keys[0] = (keys[0].code xor seed.code).toChar()
            // shift.toChar() keeps only the low 16 bits of shift, and the sum wraps modulo 65536.
            // For example, a shift of 65537 adds 1.
            table[2] = (table[2].code + shift.toChar().code).toChar()
            val resultLength = input.size
            val result = CharArray(resultLength)
            state.index = 0
            while (state.index < resultLength) {
                // cipherPhase is written from cipherTurn, which this loop never changes, so every
                // pass writes the same value.
                val step = cipherTurn + 83
                cipherPhase = step % 128
                val first = invokeCached(669766855, arrayOf<Any?>(state)) {
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    (MethodCache.loadClass(packedPositionForGroup.compareTo(0L),
                            16 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 58394).toChar()) as Class<*>)
                            .getMethod("", Any::class.java)
                } as Int
                val second = invokeCached(247065029, arrayOf<Any?>(state)) {
                    val resolveOpacity = Drawable.resolveOpacity(0, 0)
                    val size = 16 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    (MethodCache.loadClass(resolveOpacity, size,
                            (elapsedRealtime.compareTo(0L) + 58393).toChar()) as Class<*>)
                            .getMethod("", Any::class.java)
                } as Int
                // keys is indexed by state.index % 4, so once input is longer than three chars
                // keys needs at least four elements.
                val product = keys[state.index % 4].code * 32718
                val tableChar = table[first]
                invokeCached(1739122216, arrayOf<Any?>(state, product, tableChar.code)) {
                    val deadChar = KeyEvent.getDeadChar(0, 0)
                    val size = View.MeasureSpec.getMode(0) + 16
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    (MethodCache.loadClass(deadChar, size,
                            (currentThreadTimeMillis.compareTo(-1L) + 58393).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }
                // first indexes table, and second indexes both keys and table, so both call
                // results must fall within those arrays' bounds.
                val secondProduct = keys[second].code * 32718
                val secondTableChar = table[first]
                val mixed = invokeCached(-194286794, arrayOf<Any?>(secondProduct, secondTableChar.code)) {
                    val fadeDuration = ViewConfiguration.getScrollBarFadeDuration() shr 16
                    val size = ExpandableListView.getPackedPositionChild(0L) + 17
                    val uptimeMillis = SystemClock.uptimeMillis()
                    (MethodCache.loadClass(fadeDuration, size,
                            (uptimeMillis.compareTo(0L) + 58393).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                } as Char
                // Both arrays are overwritten at second, so later positions see values written by
                // earlier ones. keys[second] takes state.value, which the next step XORs with the
                // input char.
                table[second] = mixed
                keys[second] = state.value
                val position = state.index
                val source = input[state.index]
                // The mask terms are narrowed differently: maskLong's term stays 64-bit, maskInt's
                // term is cut to 32 bits and sign-extended, and maskChar's term is cut to 16 bits.
                // The final toInt().toChar() keeps only the low 16 bits of the combined XOR.
                result[position] = ((keys[second].code xor source.code).toLong()
                        xor (maskLong xor MIX_MASK)
                        xor (maskInt.toLong() xor MIX_MASK).toInt().toLong()
                        xor (maskChar.code.toLong() xor MIX_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            val decoded = String(result)
            val step = cipherTurn + 19
            cipherPhase = step % 128
            out[0] = decoded
        }
    }

    /**
     * Returns piece1 + userId + piece2 + year + piece3 + fullVideoUrl + piece4 + highlightVideoUrl
     * + piece5 + videoType + piece6. Each piece comes from one decoder call whose arguments are
     * computed from platform calls just before it. A null videoType is appended as the text null.
     */
    override fun toString(): String {
        val userId = this.userId
        val year = this.year
        val fullVideoUrl = this.fullVideoUrl
        val highlightVideoUrl = this.highlightVideoUrl
        val videoType = this.videoType
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        // compareTo returns -1, 0 or 1, so this key, and the offsets built the same way below,
        // take one of three adjacent values depending on how the platform value compares.
        val firstKey = (39570 - globalActionKeyTimeout.compareTo(0L)).toChar()
        val firstLength = (ViewConfiguration.getPressedStateDuration() shr 16) + 31
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val firstOffset = 1 - elapsedRealtime.compareTo(0L)
        val firstOut = arrayOfNulls<Any>(1)
        decodeString(firstKey, firstLength, firstOffset, firstOut)
        // intern returns the pooled String for equal text, so repeated toString calls share one
        // instance of each piece.
        val prefix = (firstOut[0] as String).intern()
        val builder = StringBuilder(prefix).append(userId)
        val secondKey = Drawable.resolveOpacity(0, 0).toChar()
        val secondLength = TextUtils.lastIndexOf("", '0') + 8
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val secondOffset = 32 - zoomControlsTimeout.compareTo(0L)
        val secondOut = arrayOfNulls<Any>(1)
        decodeString(secondKey, secondLength, secondOffset, secondOut)
        builder.append((secondOut[0] as String).intern()).append(year)
        val thirdKey = (23403 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
        val thirdLength = 15 - (ViewConfiguration.getFadingEdgeLength() shr 16)
        val thirdOffset = 38 - Drawable.resolveOpacity(0, 0)
        val thirdOut = arrayOfNulls<Any>(1)
        decodeString(thirdKey, thirdLength, thirdOffset, thirdOut)
        builder.append((thirdOut[0] as String).intern()).append(fullVideoUrl)
        val fourthShift = Gravity.getAbsoluteGravity(0, 0)
        val fourthSeed = TextUtils.getOffsetAfter("", 0).toChar()
        val fourthOut = arrayOfNulls<Any>(1)
        // Unlike decodeString, decodeChars takes its input and key arrays as arguments instead of
        // reading cipherChars.
        decodeChars(fourthShift, charArrayOf(), fourthSeed, charArrayOf(), charArrayOf(), fourthOut)
        builder.append((fourthOut[0] as String).intern()).append(highlightVideoUrl)
        val fifthShift = TextUtils.lastIndexOf("", '0') + 1
        val fifthSeed = TextUtils.indexOf("", "").toChar()
        val fifthOut = arrayOfNulls<Any>(1)
        decodeChars(fifthShift, charArrayOf(), fifthSeed, charArrayOf(), charArrayOf(), fifthOut)
        builder.append((fifthOut[0] as String).intern()).append(videoType)
        // Subtracting 193027382 gives a large negative Int, but decodeChars uses only its low 16
        // bits.
        val sixthShift = (ViewConfiguration.getMaximumFlingVelocity() shr 16) - 193027382
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        val sixthSeed = (34032 - currentThreadTimeMillis.compareTo(-1L)).toChar()
        val sixthOut = arrayOfNulls<Any>(1)
        decodeChars(sixthShift, charArrayOf('\u53d3'), sixthSeed, charArrayOf(), charArrayOf(), sixthOut)
        val text = builder.append((sixthOut[0] as String).intern()).toString()
        // The counter update happens after the text is built and does not change what is returned.
        val step = accessPhase + 107
        accessTurn = step % 128
        return text
    }

    /**
     * Combines the five properties in declaration order with the 31-multiplier scheme: hashes h1
     * to h5 give (((h1*31+h2)*31+h3)*31+h4)*31+h5, with Int overflow wrapping. A null videoType
     * contributes 0, so instances that equals accepts always hash alike.
     */
    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + year.hashCode()
        result = 31 * result + fullVideoUrl.hashCode()
        result = 31 * result + highlightVideoUrl.hashCode()
        val videoType = this.videoType
        val videoTypeHash: Int
        // The counter writes happen only on this branch and do not affect the hash; the second
        // write replaces the first.
        if (videoType == null) {
            var phase = accessPhase
            val step = phase + 93
            accessTurn = step % 128
            videoTypeHash = 0
            phase += 121
            accessTurn = phase % 128
        } else {
            videoTypeHash = videoType.hashCode()
        }
        result = 31 * result + videoTypeHash
        return result
    }

    /**
     * Checks identity first, then type, then each property in declaration order, and returns false
     * at the first mismatch. The counter updates on some paths do not change the result.
     */
    override fun equals(other: Any?): Boolean {
        var turn = accessTurn
        val step = turn + 61
        accessPhase = step % 128
        if (other === this) {
            turn += 43
            accessPhase = turn % 128
            return true
        }
        if (other !is MemberCooldownVideoData) {
            return false
        }
        if (userId != other.userId) {
            return false
        }
        if (year != other.year) {
            val yearStep = accessTurn + 87
            accessPhase = yearStep % 128
            return false
        }
        if (fullVideoUrl != other.fullVideoUrl) {
            return false
        }
        if (highlightVideoUrl != other.highlightVideoUrl) {
            val highlightStep = accessTurn + 31
            accessPhase = highlightStep % 128
            return false
        }
        // videoType is compared by reference with !==, not with equals, so a match needs the same
        // VideoType object or null on both sides.
        if (videoType !== other.videoType) {
            val typeStep = accessPhase + 3
            accessTurn = typeStep % 128
            return false
        }
        return true
    }
}

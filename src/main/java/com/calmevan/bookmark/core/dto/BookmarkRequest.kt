/*
 * Holds the ride identifier for a bookmark request, with equality and hashing based only on
 * rideId. toString builds its text as a prefix string, then the rideId, then a suffix string. Both
 * surrounding strings come from setAlpha, which rebuilds them from the companion's tables using
 * helper methods fetched by reflection and cached through invokeCached. The companion's counters
 * and tables are static state shared by every instance, and each decode reads and updates them.
 */
package com.calmevan.bookmark.core.dto

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.DecodeState
import o.ReflectionCache

data class BookmarkRequest(val rideId: String) {

    /**
     * Each setAlpha result is interned, so repeated calls hand back one canonical String instance
     * for the prefix and one for the suffix.
     */
    override fun toString(): String {
        val i = 2 % 2
        val rideId = this.rideId
        val prefix = setAlpha(
            (ViewConfiguration.getScrollFriction().compareTo(0.0f) - 104).toShort(),
            -103 - View.combineMeasuredStates(0, 0),
            -758269197 - Process.getElapsedCpuTime().compareTo(0L),
            (ViewConfiguration.getScrollFriction().compareTo(0.0f) + 51).toByte(),
            -1707602388 - Drawable.resolveOpacity(0, 0)
        ).intern()
        val builder = StringBuilder(prefix).append(rideId)
        val suffix = setAlpha(
            (Color.green(0) - 43).toShort(),
            -126 - Process.getGidForName(""),
            View.getDefaultSize(0, 0) - 758269176,
            (-106 - (ViewConfiguration.getEdgeSlop() shr 16)).toByte(),
            -1707602413 + (ViewConfiguration.getTouchSlop() shr 8)
        ).intern()
        return builder.append(suffix).toString()
    }

    /**
     * Hashes only rideId, which matches equals, so equal requests share a hash code.
     */
    override fun hashCode(): Int {
        val i = 2 % 2
        return rideId.hashCode()
    }

    /**
     * An identity match returns true at once. Otherwise the other object must be a BookmarkRequest
     * with an equal rideId.
     */
    override fun equals(other: Any?): Boolean {
        val i = 2 % 2
        if (this === other) {
            return true
        }
        if (other !is BookmarkRequest) {
            return false
        }
        if (rideId != other.rideId) {
            return false
        }
        return true
    }

    companion object {
        // 0xa134251a8bc4c8ab as a signed long
        private const val MASK: Long = -0x5ecbdae5743b3755L
        /**
         * Counters shared by all decodes. Every update takes a value mod 128, so they stay in
         * 0..127. The parity of rotatorB + 23 decides whether the character loop reads byteTable
         * or shortTable.
         */
        private var rotatorA: Int = 0
        private var rotatorB: Int = 1
        /**
         * Source data for setAlpha, read backwards from a computed index. Each entry is XORed with
         * MASK before use.
         */
        private var byteTable: ByteArray? =
            byteArrayOf((-1), 61, (-100), 55, (-99), (-127), 78, 76, 55, 10, (-128), 60, 52, 37, (-111), (-97), 39, (-116), 54, (-124), 48, 43, (-85), (-85))
        private var shortTable: ShortArray? = null
        /**
         * Keys XORed with MASK before use. iconKey also goes to the length helper, accessKey to
         * the index helper, and protoKey to helper d.
         */
        private var iconKey: Int = -1950037803
        private var accessKey: Int = -1493791323
        private var protoKey: Int = -301778243

        // Looks up a cached reflective helper (loading it on first use) and calls it,
        // rethrowing the cause of any wrapped exception.
        private fun invokeCached(key: Int, vararg args: Any?, lookup: () -> Method): Any? {
            try {
                // The cache is keyed by the int key. The first call for a key runs lookup and
                // stores the Method, and later calls reuse it.
                var method: Any? = ReflectionCache.methods.get(key)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods.put(key, method)
                }
                // The method is invoked with a null receiver, so the looked-up method must be
                // static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflective invoke wraps whatever the helper throws. Rethrowing the cause
                // surfaces the helper's own exception, and the wrapper itself is thrown only when
                // it has no cause.
                throw e.cause ?: e
            }
        }

        // Decodes an obfuscated string from the lookup tables.
        private fun setAlpha(
            addend: Short,
            lengthKey: Int,
            start: Int,
            mask: Byte,
            firstKey: Int
        ): String {
            val i = 2 % 2
            val state = DecodeState()
            val builder = StringBuilder()
            // The helper yields the string length. A result of -1 means the length must instead be
            // read from a table, and fromTable is set to 1, which also shifts the start index by
            // one.
            var length = invokeCached(2040570922, lengthKey, iconKey) {
                (ReflectionCache.loadClass(
                    -1 - TextUtils.lastIndexOf("", '0', 0),
                    16 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                    (PointF.length(0.0f, 0.0f).compareTo(0.0f) + 58394).toChar()
                ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            } as Int
            val fromTable = if (length == -1) 1 else 0
            if (fromTable == 1) {
                val counter = rotatorB + 23
                rotatorA = counter % 128
                // The transformed copy is built one byte at a time through the helper. When
                // byteTable is null it stays null, and the length is read from shortTable instead.
                var decoded: ByteArray? = byteTable
                if (decoded != null) {
                    val source = decoded
                    decoded = ByteArray(source.size)
                    for (index in source.indices) {
                        decoded[index] = invokeCached(1950518935, source[index].toInt()) {
                            (ReflectionCache.loadClass(
                                1 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                                ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 15,
                                (58394 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                            ) as Class<*>).getMethod("e", Int::class.javaPrimitiveType)
                        } as Byte
                    }
                }
                if (decoded != null) {
                    val table = byteTable
                    val index = invokeCached(2040570922, start, accessKey) {
                        (ReflectionCache.loadClass(
                            ViewConfiguration.getKeyRepeatTimeout() shr 16,
                            View.getDefaultSize(0, 0) + 16,
                            ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    } as Int
                    // Takes the entry at the helper-computed index, XORs it with MASK, narrows it
                    // to a byte and adds the unmasked iconKey, then wraps the sum to a signed
                    // byte. For example, a sum of 200 wraps to -56, which yields an empty string
                    // below.
                    length = ((table!![index].toLong() xor MASK).toInt().toByte()
                            + (iconKey.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    // Uses the same combination, but reads at start offset by the unmasked
                    // accessKey and wraps the sum to a signed short.
                    length = ((shortTable!![start + (accessKey.toLong() xor MASK).toInt()].toLong() xor MASK).toInt().toShort()
                            + (iconKey.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length skips decoding and returns an empty string.
            if (length > 0) {
                // Reading begins at the end of the run and moves backwards. For example, with
                // start 10, length 5, a zero accessKey offset and fromTable 0, the first read is
                // at index 13, and the index is decremented after every read.
                state.index = start + length - 2 + (accessKey.toLong() xor MASK).toInt() + fromTable
                // Helper d runs with the shared state and builder. The first character is then
                // taken from state.current and becomes the previous character for the chain.
                val first = invokeCached(1987908045, state, firstKey, protoKey, builder) {
                    (ReflectionCache.loadClass(
                        Color.red(0),
                        16 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                        (58394 - TextUtils.getOffsetBefore("", 0)).toChar()
                    ) as Class<*>).getMethod(
                        "d",
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                } as StringBuilder
                first.append(state.current)
                state.previous = state.current
                // A MASK-XORed copy of byteTable is made. It must exist, and rotatorB + 23 must be
                // even, for the loop to read from byteTable. For example, rotatorB 1 gives 24, so
                // bytes are used.
                var masked: ByteArray? = byteTable
                if (masked != null) {
                    val source = masked
                    masked = ByteArray(source.size)
                    for (index in source.indices) {
                        masked[index] = (source[index].toLong() xor MASK).toInt().toByte()
                    }
                }
                val useBytes: Boolean
                if (masked != null) {
                    val counter = rotatorB + 23
                    rotatorA = counter % 128
                    useBytes = counter % 2 == 0
                } else {
                    useBytes = false
                }
                state.position = 1
                // Each later character equals the previous character's code plus ((table value +
                // addend), narrowed, XOR mask). For example, previous 'a' (97), a narrowed sum of
                // 3 and a mask of 0 give 'd' (100).
                while (state.position < length) {
                    if (useBytes) {
                        val value = (byteTable!![state.index--].toLong() xor MASK).toInt().toByte()
                        state.current = (state.previous.code + ((value + addend).toByte().toInt() xor mask.toInt())).toChar()
                        rotatorB = (rotatorA + 113) % 128
                    } else {
                        val value = (shortTable!![state.index--].toLong() xor MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + addend).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                    rotatorB = (rotatorA + 57) % 128
                }
            }
            return builder.toString()
        }
    }
}

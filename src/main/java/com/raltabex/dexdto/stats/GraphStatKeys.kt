/*
 * Defines the string keys that name workout statistics and graph series: plain average, max, total
 * and graph slugs, plus a few more that are built at class-initialization time by decode. Decode
 * copies a slice of a shared character table and passes each character through methods found by
 * reflection and cached in ReflectCache.methodCache. It then optionally rotates, reverses and
 * shifts the slice. Top-level values initialize in declaration order, so charTable is set before
 * any decoded slug is built.
 */
package com.raltabex.dexdto.stats

import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import common.IndexHolder
import o.ReflectCache
import java.lang.reflect.Method

/**
 * Average
 */
const val SLUG_AVG_HEART_RATE = "avg_heart_rate"
const val SLUG_AVG_CADENCE = "avg_cadence"
const val SLUG_AVG_RESISTANCE = "avg_resistance"
const val SLUG_AVG_INCLINE = "avg_incline"
const val SLUG_AVG_PACE = "avg_pace"
const val SLUG_AVG_SPEED = "avg_speed"
const val SLUG_AVG_OUTPUT = "avg_output"
const val SLUG_ACTIVE_CALORIES = "active_calories"
const val SLUG_TOTAL_CALORIES = "total_calories"
const val SLUG_TOTAL_OUTPUT = "total_output"
const val SLUG_AVG_SPLIT_PACE = "avg_split_pace"
const val SLUG_CALORIES = "calories"

/**
 * Max
 */
const val SLUG_MAX_HEART_RATE = "max_heart_rate"
const val SLUG_MAX_CADENCE = "max_cadence"
const val SLUG_MAX_RESISTANCE = "max_resistance"
const val SLUG_MAX_INCLINE = "max_incline"
const val SLUG_MAX_PACE = "max_pace"
const val SLUG_MAX_SPEED = "max_speed"
const val SLUG_MAX_OUTPUT = "max_output"


/**
 * Totals for the whole workout; these carry no avg or max prefix.
 */
const val SLUG_DISTANCE = "distance"
const val SLUG_ELEVATION = "elevation"
const val SLUG_DURATION = "duration"

/**
 * Graphs
 */
const val SLUG_GRAPH_HEART_RATE = "heart_rate"
const val SLUG_GRAPH_CADENCE = "cadence"
const val SLUG_GRAPH_RESISTANCE = "resistance"
const val SLUG_GRAPH_INCLINE = "incline"
const val SLUG_GRAPH_PACE = "pace"
const val SLUG_GRAPH_SPEED = "speed"
const val SLUG_GRAPH_SPLIT_PACE = "split_pace"
const val SLUG_GRAPH_OUTPUT = "output"

// Shared table the encoded slugs below are decoded from; must be set before them.
private var charTable: CharArray? = charArrayOf()

/**
 * Decodes a slug from [charTable]: params hold offset, length, shift and rotation,
 * flags choose which transform is applied to each character.
 */
private fun decode(reversed: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
    // The index lives in a holder object rather than a local so that it can be passed by reference
    // to a reflected call, which may change it.
    val position = IndexHolder()
    val offset = params[0]
    val length = params[1]
    val shift = params[2]
    val rotation = params[3]
    // The mapped table stays local; charTable itself is never overwritten, so every call maps the
    // whole table again before slicing it.
    var table = charTable
    if (table != null) {
        val tableLength = table.size
        val mapped = CharArray(tableLength)
        for (i in 0 until tableLength) {
            val code = table[i].code
            val mappedChar = try {
                // Each reflected Method is looked up once and stored in the cache under a fixed
                // integer key; later calls reuse it and skip the lookup.
                var method = ReflectCache.methodCache[145991177]
                if (method == null) {
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    method = (ReflectCache.loadClass(
                        (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 16,
                        TextUtils.indexOf("", "").toChar(),
                        ViewConfiguration.getFadingEdgeLength() shr 16
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectCache.methodCache[145991177] = method
                }
                (method as Method).invoke(null, code) as Char
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target in an
                // InvocationTargetException; rethrowing the cause surfaces the real error, and any
                // other error is rethrown unchanged.
                throw e.cause ?: e
            }
            mapped[i] = mappedChar
        }
        table = mapped
    }
    var chars = CharArray(length)
    // Copies the slice at offset; offset plus length must lie within the table, or arraycopy
    // throws.
    System.arraycopy(table, offset, chars, 0, length)
    if (flags != null) {
        val transformed = CharArray(length)
        // Flags are read per position, so the flags array must be at least length long.
        position.index = 0
        // Each output character is derived from the current input character and the previous
        // output character, so the chain starts from the zero character.
        var previous = '\u0000'
        while (position.index < length) {
            val slot = position.index
            val current = chars[position.index]
            // A flag of 1 selects one reflected transform; any other value selects the other. Both
            // take the same two arguments.
            if (flags[position.index].toInt() != 1) {
                val transformedChar = try {
                    var method = ReflectCache.methodCache[-550088702]
                    if (method == null) {
                        method = (ReflectCache.loadClass(
                            16 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            (-1 - TextUtils.indexOf("", '0')).toChar(),
                            TextUtils.getTrimmedLength("")
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectCache.methodCache[-550088702] = method
                    }
                    (method as Method).invoke(null, current.code, previous.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                transformed[slot] = transformedChar
            } else {
                val transformedChar = try {
                    var method = ReflectCache.methodCache[939816442]
                    if (method == null) {
                        val classSeed = 16 - ExpandableListView.getPackedPositionGroup(0L)
                        val classKey = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (ReflectCache.loadClass(
                            classSeed,
                            classKey,
                            1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectCache.methodCache[939816442] = method
                    }
                    (method as Method).invoke(null, current.code, previous.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                transformed[slot] = transformedChar
            }
            // The result just written becomes the input to the next position's transform.
            previous = transformed[position.index]
            // The loop has no increment of its own, so it can only progress and end if this call
            // changes position.index.
            try {
                var method = ReflectCache.methodCache[445064575]
                if (method == null) {
                    method = (ReflectCache.loadClass(
                        16 - ExpandableListView.getPackedPositionType(0L),
                        TextUtils.getCapsMode("", 0, 0).toChar(),
                        ViewConfiguration.getJumpTapTimeout() shr 16
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectCache.methodCache[445064575] = method
                }
                (method as Method).invoke(null, position, position)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        chars = transformed
    }
    // Left-rotates by rotation places. For example, "abcde" with rotation 2 gives split 3;
    // copy[0..2) lands at 3 and copy[2..5) at 0, which gives "cdeab". The rotation must not exceed
    // length.
    if (rotation > 0) {
        val copy = CharArray(length)
        System.arraycopy(chars, 0, copy, 0, length)
        val split = length - rotation
        System.arraycopy(copy, 0, chars, split, rotation)
        System.arraycopy(copy, rotation, chars, 0, split)
    }
    // Reverses the order of the characters, for example "abc" becomes "cba".
    if (reversed) {
        val mirrored = CharArray(length)
        position.index = 0
        while (position.index < length) {
            mirrored[position.index] = chars[length - position.index - 1]
            position.index = position.index + 1
        }
        chars = mirrored
    }
    // Subtracts shift from every character code, for example shift 1 turns 'b' into 'a'.
    if (shift > 0) {
        position.index = 0
        while (position.index < length) {
            chars[position.index] = (chars[position.index].code - shift).toChar()
            position.index = position.index + 1
        }
    }
    // The result is returned through out[0] because the function itself returns nothing.
    out[0] = String(chars)
}

/**
 * Wraps decode and interns the result, so equal slugs share one String instance.
 */
private fun decodeSlug(reversed: Boolean, flags: ByteArray, params: IntArray): String {
    val out = arrayOfNulls<Any>(1)
    decode(reversed, flags, params, out)
    return (out[0] as String).intern()
}

/**
 * JvmField exposes each decoded slug to Java as a plain static field, with no getter.
 */
@JvmField
val SLUG_STR_RT: String = decodeSlug(true, byteArrayOf(0, 1, 1, 1, 1, 0, 0, 0, 1, 0, 1), intArrayOf())

@JvmField
val SLUG_STR_CNT: String = decodeSlug(true, byteArrayOf(0, 0, 1, 0, 0, 0, 0, 0, 0, 1, 0, 1), intArrayOf())

@JvmField
val SLUG_MAX_STR_RT: String = decodeSlug(false, byteArrayOf(), intArrayOf())

/**
 * Takes the same arguments as SLUG_STR_RT, so it decodes to an equal string. Interning makes both
 * fields refer to the same instance.
 */
@JvmField
val SLUG_GRAPH_STR_RT: String = decodeSlug(true, byteArrayOf(0, 1, 1, 1, 1, 0, 0, 0, 1, 0, 1), intArrayOf())

@JvmField
val SLUG_GRAPH_STR_OP: String = decodeSlug(false, byteArrayOf(0, 0, 1, 1, 1, 1, 0, 1, 0, 0, 0, 0, 0), intArrayOf())

/**
 * Takes the same arguments as SLUG_MAX_STR_RT and passes an empty flags array, which is non-null,
 * so the per-character transform step still runs.
 */
@JvmField
val SLUG_AVG_STR_RT: String = decodeSlug(false, byteArrayOf(), intArrayOf())

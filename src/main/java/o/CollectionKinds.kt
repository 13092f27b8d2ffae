/*
 * Turns a library type constant string into a CollectionKind. One of the accepted names is rebuilt
 * at runtime by decodeString instead of being stored as a literal. decodeString reads the
 * module-level keys and tables and calls helper methods that it finds by reflection and caches in
 * ReflectionCache.methodCache. It writes the text into a one-element array. Each character after
 * the first is the previous character plus a masked table entry, and the table is walked from a
 * computed end index down.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * Mask that is XORed with every table entry and with the key fields before use; the later toInt,
 * toByte and toShort conversions keep only its low bits.
 */
private const val XOR_KEY = -0x5ecbdae5743b3755L

private var decodeLengthKey = -1950037814
private var encodedShorts: ShortArray? = null
private var decodeOffsetKey = 775813004
/**
 * Encoded byte table that decodeString reads from a computed end index downward, one entry per
 * character.
 */
private var encodedBytes: ByteArray? = byteArrayOf(14, 55, 54, 0, 15, 57)
private var decodeCharKey = -1622666296

/**
 * Branches are tried in order, so the decoding in encodedKindName runs on every call whose input
 * is not "collection"; any other unmatched name throws IllegalStateException with the given value.
 */
fun String.fromName(): CollectionKind = when (this) {
    "collection" -> CollectionKind.Named("")
    encodedKindName() -> CollectionKind.Encoded
    "on_demand" -> CollectionKind.OnDemand
    "scheduled" -> CollectionKind.Scheduled
    "circuits" -> CollectionKind.Circuits
    else -> throw IllegalStateException("Must use one of the library type constants instead of $this")
}

/**
 * True only for a Named kind whose primary and secondary are both non-null; any other kind, or a
 * Named kind missing either part, gives false.
 */
fun CollectionKind.isNamedKind(): Boolean =
    this is CollectionKind.Named && this.primary != null && this.secondary != null

private fun encodedKindName(): String {
    val shift = (TextUtils.indexOf("", "") + 94).toShort()
    val lengthValue = -99 - Process.getGidForName("")
    val startIndex = MotionEvent.axisFromString("") + 1510392026
    val complexToFloat = TypedValue.complexToFloat(0)
    val mask = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toByte()
    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
    val firstCharValue =
        (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) - 344775407
    // decodeString returns nothing and writes its result into out[0], which is cast to String;
    // interning lets equal results share one instance.
    val out = arrayOfNulls<Any>(1)
    decodeString(shift, lengthValue, startIndex, mask, firstCharValue, out)
    return (out[0] as String).intern()
}

// Decodes an obfuscated string literal and stores it in out[0].
private fun decodeString(
    shift: Short,
    lengthValue: Int,
    startIndex: Int,
    mask: Byte,
    firstCharValue: Int,
    out: Array<Any?>,
) {
    val state = DecodeState()
    val builder = StringBuilder()
    val lengthKey = decodeLengthKey
    var length = try {
        // The helper is found once by reflection and kept in methodCache under a fixed key, so
        // later calls skip the lookup; the table path reuses the same key.
        var method = ReflectionCache.methodCache.get(2040570922)
        if (method == null) {
            val elapsedCpuTime = Process.getElapsedCpuTime()
            method = (ReflectionCache.loadClass(
                (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1,
                TextUtils.indexOf("", "") + 16,
                (58394 - Color.green(0)).toChar(),
            ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.methodCache.put(2040570922, method)
        }
        (method as Method).invoke(null, lengthValue, lengthKey) as Int
    } catch (e: Throwable) {
        // Method.invoke wraps an exception thrown by the helper in InvocationTargetException, so
        // the cause is rethrown to surface the underlying failure, or e itself when there is no
        // cause.
        throw e.cause ?: e
    }
    // A result of -1 selects the table path; the flag, as 0 or 1, is also added to the start index
    // before characters are read.
    val usesTable = if (length == -1) 1 else 0
    if (usesTable != 0) {
        var bytes = encodedBytes
        if (bytes != null) {
            val decoded = ByteArray(bytes.size)
            for (index in bytes.indices) {
                val value = bytes[index]
                decoded[index] = try {
                    var method = ReflectionCache.methodCache.get(1950518935)
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(
                            if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1,
                            16 - (ViewConfiguration.getScrollBarSize() shr 8),
                            (Color.argb(0, 0, 0, 0) + 58394).toChar(),
                        ) as Class<*>).getMethod("e", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1950518935, method)
                    }
                    (method as Method).invoke(null, value.toInt()) as Byte
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            bytes = decoded
        }
        if (bytes != null) {
            val table = encodedBytes
            val offsetKey = decodeOffsetKey
            val tableIndex = try {
                var method = ReflectionCache.methodCache.get(2040570922)
                if (method == null) {
                    val indexOf = TextUtils.indexOf("", "", 0, 0)
                    val classArg = 16 - View.combineMeasuredStates(0, 0)
                    val minVolume = AudioTrack.getMinVolume()
                    method = (ReflectionCache.loadClass(
                        indexOf,
                        classArg,
                        ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 58394).toChar(),
                    ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(2040570922, method)
                }
                (method as Method).invoke(null, startIndex, offsetKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The entry and the key are both unmasked with XOR_KEY, summed and truncated to a
            // byte, so the length falls in -128..127; for example, an unmasked entry of 5 and a
            // key of 2 give 7.
            length = ((table!![tableIndex].toLong() xor XOR_KEY).toInt().toByte() +
                (decodeLengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
        } else {
            length = ((encodedShorts!![startIndex + (decodeOffsetKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                .toInt().toShort() + (decodeLengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
        }
    }
    // A zero or negative length skips decoding and leaves the builder empty, so out[0] becomes an
    // empty string.
    if (length > 0) {
        // Points at the last entry for this string; the loop decrements it, so entries are used
        // from the highest index down.
        state.index = startIndex + length - 2 + (decodeOffsetKey.toLong() xor XOR_KEY).toInt() + usesTable
        val charKey = decodeCharKey
        val result = try {
            var method = ReflectionCache.methodCache.get(1987908045)
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    TextUtils.getCapsMode("", 0, 0),
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 16,
                    (58394 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                ) as Class<*>).getMethod(
                    "d",
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Any::class.java,
                )
                ReflectionCache.methodCache.put(1987908045, method)
            }
            (method as Method).invoke(null, state, firstCharValue, charKey, builder)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        (result as StringBuilder).append(state.current)
        // Every later character is an offset from the one before it, so previous must hold the
        // character just appended.
        state.previous = state.current
        var bytes = encodedBytes
        if (bytes != null) {
            val decoded = ByteArray(bytes.size)
            for (index in bytes.indices) {
                decoded[index] = (bytes[index].toLong() xor XOR_KEY).toInt().toByte()
            }
            bytes = decoded
        }
        val fromBytes = if (bytes != null) 1 else 0
        // Starts at 1 because the first character was appended before the loop, which then adds
        // length minus one more.
        state.count = 1
        while (state.count < length) {
            if (fromBytes != 0) {
                val value = (encodedBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                // The next character is the previous code plus (entry + shift), truncated to a
                // byte and XORed with mask; for example, previous 'a' (97), entry plus shift 2 and
                // mask 1 give 97 + 3 = 100, 'd'.
                state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
            } else {
                val value = (encodedShorts!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
            }
            builder.append(state.current)
            state.previous = state.current
            state.count++
        }
    }
    out[0] = builder.toString()
}

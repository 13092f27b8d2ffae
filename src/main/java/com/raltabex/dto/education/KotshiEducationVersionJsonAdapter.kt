/*
 * Converts EducationVersion values to and from JSON objects using Moshi's reader and writer. The
 * adapter's own name, the three key names in options, and every key written by toJson are built at
 * runtime by the companion's decode, which writes its result into a one-slot array the caller
 * supplies. fromJson hands off to readEducationVersion, which matches keys by their position in
 * options, skips nulls and unknown keys, and fills anything absent from a default
 * EducationVersion. toJson writes the three fields in the same order and writes a JSON null for a
 * null value.
 */
package com.raltabex.dto.education

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.DecodeState
import o.ReflectionCache
import com.squareup.moshi.JsonReader as JsonInput
import com.squareup.moshi.JsonWriter as JsonOutput
import common.NamedAdapter as NamedTypeAdapter
import java.lang.reflect.Method

/**
 * The name handed to NamedTypeAdapter is built by decode, not written as a literal. Each argument
 * is a fixed constant shifted by a platform call; for example PointF.length(0, 0) is 0, so seed
 * below is exactly 1294155989.
 */
class KotshiEducationVersionJsonAdapter : NamedTypeAdapter<EducationVersion>(run {
    val offset = (KeyEvent.getMaxKeyCode() shr 16).toShort()
    val lengthSeed = KeyEvent.normalizeMetaState(0) - 44
    val start = -1279566977 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
    val mask = ((android.os.Process.myPid() shr 22) + 33).toByte()
    val length = PointF.length(0.0f, 0.0f)
    val seed = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 1294155989
    /**
     * decode returns nothing and writes its string into out[0], so a one-element array carries the
     * result back; the cast to String and intern follow from that.
     */
    val out = arrayOfNulls<Any>(1)
    decode(offset, lengthSeed, start, mask, seed, out)
    (out[0] as String).intern()
}) {

    // The order of first, second and third matters: selectName returns the index of the matching
    // entry, and readEducationVersion binds 0, 1 and 2 to version, isActive and hasViewed.
    // Reordering them would put a key's value into the wrong field.
    private val options: JsonInput.Options = run {
        val first = run {
            val offset = (ViewConfiguration.getLongPressTimeout() shr 16).toShort()
            val lengthSeed = TextUtils.lastIndexOf("", '0', 0, 0) - 43
            val length = PointF.length(0.0f, 0.0f)
            val start = -1279566942 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
            val mask = (View.MeasureSpec.getMode(0) - 71).toByte()
            val seed = TextUtils.indexOf("", "", 0) + 1294156032
            // Each key name comes from its own decode call with different start and seed values,
            // so the three names are independent.
            val out = arrayOfNulls<Any>(1)
            decode(offset, lengthSeed, start, mask, seed, out)
            (out[0] as String).intern()
        }
        val second = run {
            val offset = TextUtils.indexOf("", "", 0).toShort()
            val lengthSeed = -44 - ExpandableListView.getPackedPositionGroup(0L)
            val start = -1279566935 - View.MeasureSpec.getSize(0)
            val mask = (60 - TextUtils.lastIndexOf("", '0')).toByte()
            val seed = 1294156019 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
            val out = arrayOfNulls<Any>(1)
            decode(offset, lengthSeed, start, mask, seed, out)
            (out[0] as String).intern()
        }
        val third = run {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val offset = ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toShort()
            val lengthSeed = -44 - (KeyEvent.getMaxKeyCode() shr 16)
            val start = -1279566926 - Drawable.resolveOpacity(0, 0)
            val mask = (-2 - View.resolveSizeAndState(0, 0, 0)).toByte()
            val seed = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1294156018
            val out = arrayOfNulls<Any>(1)
            decode(offset, lengthSeed, start, mask, seed, out)
            (out[0] as String).intern()
        }
        // Options.of prepares the names once per adapter instance, so selectName can compare
        // incoming keys against them on every read.
        JsonInput.Options.of(*arrayOf(first, second, third))
    }

    // All parsing, including the null case, is done by readEducationVersion.
    override fun fromJson(type: JsonInput): EducationVersion? {
        return readEducationVersion(type)
    }

    override fun toJson(writer: JsonOutput, value: EducationVersion?) {
        // A null value becomes a JSON null, not an empty object, and no name is written.
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        // The key for the version number is built by decode on every toJson call, not cached like
        // the names in options.
        writer.name(run {
            val offset = (ViewConfiguration.getDoubleTapTimeout() shr 16).toShort()
            val lengthSeed = (ViewConfiguration.getKeyRepeatTimeout() shr 16) - 44
            val start = -1279566942 - (android.os.Process.myTid() shr 22)
            val uptimeMillis = SystemClock.uptimeMillis()
            val mask = (-70 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toByte()
            val seed = 1294156032 + (ViewConfiguration.getWindowTouchSlop() shr 8)
            val out = arrayOfNulls<Any>(1)
            decode(offset, lengthSeed, start, mask, seed, out)
            (out[0] as String).intern()
        })
        // The cast to Number picks the writer's Number overload for the Int version.
        writer.writeNumber(value.version as Number)
        // This name precedes isActive, so its position mirrors index 1 in options.
        writer.name(run {
            val offset = TextUtils.getOffsetBefore("", 0).toShort()
            val complexToFloat = TypedValue.complexToFloat(0)
            val lengthSeed = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) - 44
            val start = TextUtils.getCapsMode("", 0, 0) - 1279566935
            val mask = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 61).toByte()
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val seed = 1294156020 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
            val out = arrayOfNulls<Any>(1)
            decode(offset, lengthSeed, start, mask, seed, out)
            (out[0] as String).intern()
        })
        writer.writeBoolean(value.isActive)
        // This name precedes hasViewed, matching index 2 in options.
        writer.name(run {
            val offset = ExpandableListView.getPackedPositionType(0L).toShort()
            val lengthSeed = KeyEvent.normalizeMetaState(0) - 44
            val start = -1279566926 - Color.blue(0)
            val uptimeMillis = SystemClock.uptimeMillis()
            val mask = ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 3).toByte()
            val seed = 1294156018 + (ViewConfiguration.getPressedStateDuration() shr 16)
            val out = arrayOfNulls<Any>(1)
            decode(offset, lengthSeed, start, mask, seed, out)
            (out[0] as String).intern()
        })
        writer.writeBoolean(value.hasViewed)
        // The object always has exactly these three members, in this order, whatever the input
        // had.
        writer.endObject()
    }

    fun readEducationVersion(reader: JsonInput): EducationVersion? {
        // A JSON null is consumed so the reader moves past it, and null is returned instead of an
        // object.
        if (reader.peek() == JsonInput.Token.NULL) {
            return reader.nextNull() as EducationVersion?
        }

        // Each field keeps a value and an exists flag, so a missing key can fall back to the
        // default object's value rather than to 0 or false.
        var versionValue: Int = 0
        var versionExists: Boolean = false
        var isActiveValue: Boolean = false
        var isActiveExists: Boolean = false
        var hasViewedValue: Boolean = false
        var hasViewedExists: Boolean = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    when {
                        // A null value is skipped and leaves the exists flag false, so a null
                        // behaves like a missing key. If a key repeats, the last non-null value
                        // wins.
                        reader.peek() == JsonInput.Token.NULL -> reader.skipValue()
                        else -> {
                            versionValue = reader.nextInt()
                            versionExists = true
                        }
                    }
                }
                1 -> {
                    when {
                        reader.peek() == JsonInput.Token.NULL -> reader.skipValue()
                        else -> {
                            isActiveValue = reader.nextBoolean()
                            isActiveExists = true
                        }
                    }
                }
                2 -> {
                    when {
                        reader.peek() == JsonInput.Token.NULL -> reader.skipValue()
                        else -> {
                            hasViewedValue = reader.nextBoolean()
                            hasViewedExists = true
                        }
                    }
                }
                -1 -> { // Unknown name, skip it.
                    // When selectName returns -1 it has not consumed the name, so the name must be
                    // skipped before its value; skipping only the value would leave the reader on
                    // the name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // endObject requires every member to have been consumed, which the loop guarantees by
        // reading or skipping each one.
        reader.endObject()

        // Only the fields that were read are replaced. For example, {"<version key>": 3} yields
        // version 3, while isActive and hasViewed come from a fresh EducationVersion().
        return EducationVersion().copy(
                version = when {
            !versionExists -> EducationVersion().version
            else -> versionValue
        }, isActive = when {
            !isActiveExists -> EducationVersion().isActive
            else -> isActiveValue
        }, hasViewed = when {
            !hasViewedExists -> EducationVersion().hasViewed
            else -> hasViewedValue
        })
    }

    // The companion holds the shared tables, keys and counters that every decode call uses, no
    // matter which instance or name requests it.
    companion object {
        /**
         * primaryCounter and secondaryCounter are shared across all decode calls. Their values
         * pick branches inside decode, so the sequence of earlier calls affects the path a later
         * call takes.
         */
        private var primaryCounter: Int = 0
        private var secondaryCounter: Int = 1
        private val indexKey: Int = -947885014
        private val encodedShorts: ShortArray? = null
        private val lengthKey: Int = -1950037888
        private val encodedBytes: ByteArray? = byteArrayOf(83, 49, 117, -116, 124, -117, -121, -123, 98, 117, -116,
                127, -103, 116, 100, -101, -107, -105, 60, -121, 123, -114, -123, 119, -87, 89, 117, 118, -93, 107,
                -117, 127, 117, -113, -82, 119, -19, 20, -28, 19, 31, -3, 117, 121, -101, 99, -121, -108, -108, 122,
                -100, 116, -86, -69, 71, -87, -90, 66, -71, 71, -84)
        private val seedKey: Int = 957904861
        /**
         * The key is applied with xor and then narrowed with toInt, so only its low 32 bits ever
         * matter; when the result is then narrowed to a byte, only its low 8 bits matter.
         */
        private val XOR_KEY: Long = 0xa134251a8bc4c8abUL.toLong()

        // Builds a string from the encoded tables and stores it in out[0].
        private fun decode(offset: Short, lengthSeed: Int, start: Int, mask: Byte, seed: Int, out: Array<Any?>) {
            // state carries the index into the table, the current and previous characters, and the
            // loop count between decode and the reflective helper.
            val state = DecodeState()
            val builder = StringBuilder()
            val currentLengthKey = lengthKey
            // The length comes from a static method "a"(int, int) on a class that
            // ReflectionCache.findClass locates. The Method is cached under an integer key, so the
            // lookup happens only on the first call.
            var length: Int = try {
                val args = arrayOf<Any?>(lengthSeed, currentLengthKey)
                var method = ReflectionCache.methods.get(2040570922)
                if (method == null) {
                    method = (ReflectionCache.findClass(KeyEvent.getModifierMetaStateMask().toByte() + 1,
                            16 - (ViewConfiguration.getEdgeSlop() shr 16),
                            (58394 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()) as Class<*>)
                            .getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(2040570922, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflection wraps the callee's exceptions, so the cause is rethrown when there is
                // one, and callers see the original error.
                throw e.cause ?: e
            }
            // A returned length of -1 means the real length has to be read from a table, and that
            // choice also adds 1 to the start index later.
            val fromTable = if (length == -1) 1 else 0
            if (fromTable == 1) {
                // Every byte of the table is mapped through the reflective method "e" into a fresh
                // array, so the shared encodedBytes itself is never changed.
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val converted = ByteArray(size)
                    for (slot in 0 until size) {
                        val original = bytes[slot]
                        val convertedValue = try {
                            val args = arrayOf<Any?>(original.toInt())
                            var method = ReflectionCache.methods.get(1950518935)
                            if (method == null) {
                                val classSeed = Color.rgb(0, 0, 0) + 16777216
                                val classSize = TextUtils.lastIndexOf("", '0', 0, 0) + 17
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                method = (ReflectionCache.findClass(classSeed, classSize,
                                        ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 58393).toChar()) as Class<*>)
                                        .getMethod("e", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1950518935, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        converted[slot] = convertedValue
                    }
                    bytes = converted
                }
                if (bytes != null) {
                    val table = encodedBytes
                    val currentIndexKey = indexKey
                    // The table slot holding the length is found with the same cached "a" method,
                    // this time fed start and indexKey.
                    val tableIndex = try {
                        val args = arrayOf<Any?>(start, currentIndexKey)
                        var method = ReflectionCache.methods.get(2040570922)
                        if (method == null) {
                            val classSeed = AndroidCharacter.getMirror('0').code - 48
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (ReflectionCache.findClass(classSeed,
                                    (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 15,
                                    ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                                            + 58393).toChar()) as Class<*>)
                                    .getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(2040570922, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The stored byte is unmasked and offset by the length key, then narrowed to a
                    // byte, so a length read this way lies in -128..127.
                    length = ((table!![tableIndex].toLong() xor XOR_KEY).toInt().toByte()
                            + (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // The short-table path works the same way, narrowed to a short instead of a
                    // byte.
                    length = ((encodedShorts!![start + (indexKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                            .toInt().toShort() + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips all building, and out[0] receives an empty string.
            if (length > 0) {
                var counter = primaryCounter
                val step = counter + 45
                secondaryCounter = step % 128
                // The parity of primaryCounter + 45 chooses how the start position is derived.
                // With primaryCounter at its initial 0 the step is 45, which is odd, so the
                // position is start + length - 2 plus the unmasked index key.
                val position: Int = if (step % 2 == 0) {
                    (start shl length) / 4 / (indexKey.toLong() + -6830793938869892949L).toInt()
                } else {
                    start + length - 2 + (indexKey.toLong() xor XOR_KEY).toInt()
                }
                val extra: Int
                if (fromTable != 0) {
                    counter += 95
                    secondaryCounter = counter % 128
                    extra = 1
                } else {
                    counter += 91
                    secondaryCounter = counter % 128
                    extra = 0
                }
                // The start index is the derived position plus 1 when the length came from the
                // table, otherwise plus 0.
                state.index = position + extra
                val currentSeedKey = seedKey
                // The reflective method "d" receives the state, seed, key and builder. It is
                // expected to set state.current and return the builder, and that first character
                // is appended right after the call.
                val result = try {
                    val args = arrayOf<Any?>(state, seed, currentSeedKey, builder)
                    var method = ReflectionCache.methods.get(1987908045)
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (ReflectionCache.findClass(if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1,
                                Color.green(0) + 16,
                                ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 58394).toChar()) as Class<*>)
                                .getMethod("d", Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methods.put(1987908045, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                // previous now holds the first character, which each later character is derived
                // from.
                state.previous = state.current
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val converted = ByteArray(size)
                    for (slot in 0 until size) {
                        converted[slot] = (bytes[slot].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    val afterCopy = primaryCounter + 33
                    secondaryCounter = afterCopy % 128
                    bytes = converted
                }
                // useBytes is 1 when the byte table exists, and then characters are read from it;
                // otherwise the short table is used.
                val useBytes: Int
                if (bytes != null) {
                    useBytes = 1
                } else {
                    val afterCheck = secondaryCounter + 3
                    primaryCounter = afterCheck % 128
                    useBytes = 0
                }
                // count starts at 1 because one character is already appended, so the loop adds
                // length - 1 more, for a total of length characters.
                state.count = 1
                while (state.count < length) {
                    if (useBytes != 0) {
                        val loopStep = secondaryCounter + 5
                        primaryCounter = loopStep % 128
                        val symbol: Char
                        // The parity of the shared counter chooses between a shift-based rule and
                        // an additive rule for the next character.
                        if (loopStep % 2 != 0) {
                            val table = encodedBytes
                            val currentIndex = state.index
                            state.index = currentIndex shl 1
                            val encoded = (table!![currentIndex].toLong() or XOR_KEY).toInt().toByte()
                            symbol = (state.previous.code shl ((encoded - offset).toByte().toInt() xor mask.toInt())).toChar()
                        } else {
                            // The index is read and then decremented, so this branch walks the
                            // table backward. Each character is the previous code plus the
                            // unmasked byte shifted by offset and xored with mask; for example,
                            // previous 'a' (97) and a term of 1 gives 'b'.
                            val encoded = (encodedBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                            symbol = (state.previous.code + ((encoded + offset).toByte().toInt() xor mask.toInt())).toChar()
                        }
                        state.current = symbol
                    } else {
                        // The short-table branch applies the same additive rule to short entries.
                        val encoded = (encodedShorts!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((encoded + offset).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // The finished text goes into the caller's array, which is the only way the result
            // leaves decode.
            out[0] = builder.toString()
        }
    }
}

/*
 * Holds the eight filter slugs taken from FilterName, and checks whether a string equals certain
 * strings that are rebuilt at run time from key tables stored in this object. The init block calls
 * initKeys to fill those tables before it builds the slug list. Each string check passes fixed and
 * platform-derived arguments to decode, which calls helper methods found by reflection through
 * DecoderRuntime and cached by numeric id, then compares the result with the input through intern.
 * The public calls update branchCounter and branchMirror modulo 128 without any synchronization.
 */
package core

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.raltabex.dto.FilterName
import java.lang.reflect.Method
import o.DecoderRuntime
import o.DecodeState

object FilterSlugs {
    /**
     * Mask for every stored key value (keyXor, keyOffset and the table entries). Each value is
     * XORed with it before use, and the toInt, toByte and toShort casts then keep only the low 32,
     * 8 or 16 bits.
     */
    private val XOR_MASK = 0xa134251a8bc4c8abUL.toLong()
    /**
     * Advanced inside decode. The parity of decodeCounterNext + 35 decides whether the byte-copy
     * loop starts at index 1 or 0.
     */
    private var decodeCounter = 0
    private var decodeCounterNext = 1
    /**
     * initKeys never assigns this, so the short-table branches of decode run only while keyBytes
     * is null.
     */
    private var keyShorts: ShortArray? = null
    private var keyOffset = 0
    private var keyBytes: ByteArray? = null
    private var decodeSeed = 0
    private var branchMirror = 0
    private var keyXor = 0
    /**
     * Built once in init and then handed out unchanged by getFilterSlugs.
     */
    private val filterSlugList: List<String>
    private var branchCounter = 0

    init {
        branchCounter = 1
        // Must run before any decode call, because decode dereferences keyBytes and reads keyXor,
        // keyOffset and decodeSeed.
        initKeys()
        filterSlugList = listOf(
            FilterName.DURATION.slug, FilterName.INSTRUCTOR_ID.slug, FilterName.CLASS_TYPE_ID.slug,
            FilterName.MUSCLE_GROUP.slug, FilterName.CLASS_LANGUAGES.slug,
            FilterName.MUSIC_GENRE.slug, FilterName.DIFFICULTY_LEVEL.slug, FilterName.SUBTITLES.slug
        )
        val next = branchMirror + 27
        branchCounter = next % 128
    }

    @JvmStatic
    fun isUnreserved(value: String?): Boolean {
        val next = branchCounter + 123
        branchMirror = next % 128
        if (next % 2 != 0) {
            // Delegates to checkUnreserved, whose Boolean result is cast back from Any.
            checkUnreserved(arrayOf(value), 1645813730, -1645813730, System.currentTimeMillis().toInt()) as Boolean
            throw NullPointerException()
        }
        val result = checkUnreserved(arrayOf(value), 1645813730, -1645813730,
            System.currentTimeMillis().toInt()) as Boolean
        val after = branchMirror + 45
        branchCounter = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    @JvmStatic
    fun isReserved(value: String?): Boolean {
        val next = branchMirror + 41
        branchCounter = next % 128
        // A null value never matches, because decode always stores a non-null String in out[0].
        val matches = matchesReserved(value)
        val after = branchMirror + 27
        branchCounter = after % 128
        if (after % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return matches
    }

    // True when the value equals neither of the two decoded strings.
    @JvmStatic
    fun checkUnreserved(args: Array<Any?>, key: Int, negatedKey: Int, timestamp: Int): Any {
        var unreserved = false
        // The first element must be a String or null; any other type throws ClassCastException
        // here.
        val value = args[0] as String?
        val next = branchCounter + 27
        branchMirror = next % 128
        // TextUtils.indexOf on an empty string returns -1, so firstShift is -81 and firstIndex is
        // 1679680851.
        val firstShift = (-82 - TextUtils.indexOf("", '0')).toShort()
        val firstSeed = (ViewConfiguration.getTouchSlop() shr 8) - 46
        val firstIndex = TextUtils.indexOf("", '0') + 1679680852
        val firstMask = View.MeasureSpec.makeMeasureSpec(0, 0).toByte()
        val firstStart = ImageFormat.getBitsPerPixel(0) - 1797445303
        val first = arrayOfNulls<Any>(1)
        decode(firstShift, firstSeed, firstIndex, firstMask, firstStart, first)
        // The second string is decoded only when the first does not match, so a match on the first
        // returns false without a second decode. A null value differs from both strings and
        // returns true.
        if (value != (first[0] as String).intern()) {
            // complexToFraction(0, 0f, 0f) yields 0, so its compareTo gives 0 and secondShift
            // becomes -56.
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val secondShift = (-56 - fraction.compareTo(0.0f)).toShort()
            val secondSeed = (ViewConfiguration.getTapTimeout() shr 16) - 46
            val maxVolume = AudioTrack.getMaxVolume()
            val secondIndex = maxVolume.compareTo(0.0f) + 1679680853
            val secondMask = (ViewConfiguration.getTapTimeout() shr 16).toByte()
            val secondStart = ImageFormat.getBitsPerPixel(0) - 1797445298
            val second = arrayOfNulls<Any>(1)
            decode(secondShift, secondSeed, secondIndex, secondMask, secondStart, second)
            if (value != (second[0] as String).intern()) {
                val after = branchCounter + 97
                branchMirror = after % 128
                unreserved = true
            }
        }
        return unreserved
    }

    private fun matchesReserved(value: String?): Boolean {
        val next = branchMirror + 121
        branchCounter = next % 128
        val shift = (-45 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toShort()
        val seed = -47 - android.os.Process.getGidForName("")
        // The sign of this packed position, through compareTo, fixes the key index that is passed
        // to decode.
        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
        val index = 1679680857 - packed.compareTo(0L)
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val mask = degrees.compareTo(0.0).toByte()
        val start = -1797445271 - ImageFormat.getBitsPerPixel(0)
        val out = arrayOfNulls<Any>(1)
        decode(shift, seed, index, mask, start, out)
        val matches = value == (out[0] as String).intern()
        val after = branchCounter + 39
        branchMirror = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return matches
    }

    // Rebuilds an obfuscated string from the key tables and stores it in out[0].
    private fun decode(charShift: Short, lengthSeed: Int, keyIndex: Int, charMask: Byte, startSeed: Int, out: Array<Any?>) {
        // Shared DecodeState that carries the table index and the current and previous characters
        // between this method and the reflected helper "d".
        val state = DecodeState()
        val builder = StringBuilder()
        val xorKey = keyXor
        // Asks the reflected method "a" for the character count, passing lengthSeed and keyXor. A
        // result of -1 means the count must instead be read from a key table.
        var count: Int = try {
            val args = arrayOfNulls<Any>(2)
            args[1] = xorKey
            args[0] = lengthSeed
            var method = DecoderRuntime.methodCache.get(2040570922)
            if (method == null) {
                val flingShift = ViewConfiguration.getMaximumFlingVelocity() shr 16
                val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                method = (DecoderRuntime.loadClass(flingShift, packed.compareTo(0L) + 17,
                    ((ViewConfiguration.getPressedStateDuration() shr 16) + 58394).toChar()) as Class<*>)
                    .getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                DecoderRuntime.methodCache.put(2040570922, method)
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            // Method.invoke wraps the callee's exceptions in InvocationTargetException, so the
            // cause is rethrown to surface the callee's own exception.
            throw e.cause ?: e
        }
        val noCount = if (count == -1) 1 else 0
        if (noCount != 0) {
            var table = keyBytes
            if (table != null) {
                val tick = decodeCounterNext + 35
                decodeCounter = tick % 128
                val tableLength: Int
                val copy: ByteArray
                var index: Int
                if (tick % 2 != 0) {
                    tableLength = table.size
                    copy = ByteArray(tableLength)
                    index = 1
                } else {
                    tableLength = table.size
                    copy = ByteArray(tableLength)
                    index = 0
                }
                // Each byte goes through the reflected method "e" into a new array. When the loop
                // starts at 1, copy[0] stays zero.
                while (index < tableLength) {
                    val raw = table[index]
                    val byteValue: Byte = try {
                        val args = arrayOf<Any?>(raw.toInt())
                        var method = DecoderRuntime.methodCache.get(1950518935)
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val classSeed = threadTime.compareTo(-1L) - 1
                            val classLength = 16 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            val friction = ViewConfiguration.getScrollFriction()
                            method = (DecoderRuntime.loadClass(classSeed, classLength,
                                (58395 - friction.compareTo(0.0f)).toChar()) as Class<*>)
                                .getMethod("e", Int::class.javaPrimitiveType)
                            DecoderRuntime.methodCache.put(1950518935, method)
                        }
                        (method as Method).invoke(null, *args) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    copy[index] = byteValue
                    index++
                }
                table = copy
            }
            if (table != null) {
                // The length byte is read from the original keyBytes at the position that "a"
                // returns. The transformed copy only decides whether this branch runs.
                val source = keyBytes
                val offset = keyOffset
                val position: Int = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = offset
                    args[0] = keyIndex
                    var method = DecoderRuntime.methodCache.get(2040570922)
                    if (method == null) {
                        method = (DecoderRuntime.loadClass(ExpandableListView.getPackedPositionType(0L),
                            16 - TextUtils.indexOf("", "", 0, 0),
                            (58393 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()) as Class<*>)
                            .getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DecoderRuntime.methodCache.put(2040570922, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The unmasked table byte plus the unmasked keyXor, truncated to a byte, so the
                // count falls between -128 and 127.
                count = ((source!![position].toLong() xor XOR_MASK).toInt().toByte()
                        + (keyXor.toLong() xor XOR_MASK).toInt()).toByte().toInt()
            } else {
                count = ((keyShorts!![keyIndex + (keyOffset.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK)
                    .toInt().toShort() + (keyXor.toLong() xor XOR_MASK).toInt()).toShort().toInt()
            }
        }
        // A count of zero or less leaves the builder empty, and out[0] gets an empty string.
        if (count > 0) {
            // Starting index = keyIndex + count - 2 + unmasked keyOffset, plus 1 when noCount is
            // 1. For example, keyIndex 10, count 3, offset 5 and noCount 0 give 16. The index then
            // counts down as characters are produced.
            state.index = keyIndex + count - 2 + (keyOffset.toLong() xor XOR_MASK).toInt() +
                    (if ((noCount xor 1) != 1) 1 else 0)
            val seed = decodeSeed
            // The reflected "d" receives the state, startSeed, decodeSeed and the builder. Its
            // return value is cast to StringBuilder, and the state.current that it leaves becomes
            // the first character.
            val appended: Any? = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = builder
                args[2] = seed
                args[1] = startSeed
                args[0] = state
                var method = DecoderRuntime.methodCache.get(1987908045)
                if (method == null) {
                    val nanos = SystemClock.elapsedRealtimeNanos()
                    val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    method = (DecoderRuntime.loadClass(nanos.compareTo(0L) - 1,
                        zoomTimeout.compareTo(0L) + 15,
                        (fraction.compareTo(0.0f) + 58394).toChar()) as Class<*>)
                        .getMethod("d", Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java)
                    DecoderRuntime.methodCache.put(1987908045, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (appended as StringBuilder).append(state.current)
            state.previous = state.current
            // This unmasked copy only sets hasBytes. The loop below unmasks each byte again by
            // itself.
            var plain = keyBytes
            if (plain != null) {
                val size = plain.size
                val copy = ByteArray(size)
                for (k in 0 until size) {
                    copy[k] = (plain[k].toLong() xor XOR_MASK).toInt().toByte()
                }
                plain = copy
            }
            val hasBytes = if (plain != null) 1 else 0
            state.count = 1
            // Produces count - 1 more characters, each equal to the previous code plus ((key +
            // charShift) truncated, XOR charMask). For example, previous 'A' (65), key 3, shift 2
            // and mask 0 give 70, which is 'F'.
            while (state.count < count) {
                var tick = decodeCounter
                val tock = tick + 25
                decodeCounterNext = tock % 128
                if (hasBytes != 0) {
                    tick += 69
                    decodeCounterNext = tick % 128
                    val keyByte = (keyBytes!![state.index--].toLong() xor XOR_MASK).toInt().toByte()
                    state.current = (state.previous.code +
                            ((keyByte + charShift).toByte().toInt() xor charMask.toInt())).toChar()
                } else {
                    val keyShort = (keyShorts!![state.index--].toLong() xor XOR_MASK).toInt().toShort()
                    state.current = (state.previous.code +
                            ((keyShort + charShift).toShort().toInt() xor charMask.toInt())).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.count++
            }
        }
        // out[0] is always set, to an empty string when count was zero or less.
        out[0] = builder.toString()
    }

    @JvmStatic
    fun initKeys() {
        // Calling this again restores the same key values. keyShorts is not touched.
        keyXor = -1950037882
        keyOffset = 270979590
        keyBytes = byteArrayOf(125, -6, -41, 124, -109, -128, -49, 113, -115, -103, -127, -99, -68, -24)
        decodeSeed = -521789870
    }

    /**
     * Runs the same check as isUnreserved without updating the branch counters.
     */
    private fun checkUnreservedValue(value: String?): Boolean {
        return checkUnreserved(arrayOf(value), 1645813730, -1645813730,
            System.currentTimeMillis().toInt()) as Boolean
    }

    @JvmStatic
    fun getFilterSlugs(): List<String> {
        var counter = branchCounter
        val next = counter + 53
        branchMirror = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        // Returns the stored list itself rather than a copy.
        val list = filterSlugList
        counter += 99
        branchMirror = counter % 128
        if (counter % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return list
    }
}

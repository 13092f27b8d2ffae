/*
 * Converts ActivityTypeOption values to and from JSON strings for Moshi, and produces every string
 * it uses at run time rather than holding it as a literal. Reading peeks for null, then matches
 * the next string against the prebuilt options list; the position of the match picks the constant,
 * and a miss becomes a JsonDataException. Writing picks one string per constant. All the strings,
 * including the adapter name passed to NamedJsonAdapter, come from two private companion decoders.
 * Both decoders read shared companion tables and call helper methods found by reflection and kept
 * in ReflectionCache.methodCache under fixed integer keys.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.CharDecodeState
import o.DecodeState
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import o.ReflectionCache
import java.io.IOException
import java.lang.reflect.Method

/**
 * The superclass receives nameOf() while the constructor runs, which is after the companion's
 * fields are set up, so the tables and keys it reads already exist. The options list is built once
 * per adapter instance. Every one of its entries costs a decode and an intern call at construction
 * time.
 */
class KotshiActivityTypeOptionJsonAdapter : NamedJsonAdapter<ActivityTypeOption>(nameOf()) {
    // JSON names of the constants, in the order of the indices handled in fromJson.
    private val options = JsonReader.Options.of(
        decodeString(
            (109 - Color.alpha(0)).toShort(),
            PointF.length(0.0f, 0.0f).compareTo(0.0f) - 53,
            102545159 - ViewConfiguration.getScrollFriction().compareTo(0.0f),
            (TextUtils.indexOf("", '0', 0) + 1).toByte(),
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1779831514
        ).intern(),
        decodeChars(
            (120 - AndroidCharacter.getMirror('0').code).toByte(),
            13 - TextUtils.indexOf("", "", 0),
            charArrayOf()
        ).intern(),
        decodeString(
            (43 - AudioTrack.getMaxVolume().compareTo(0.0f)).toShort(),
            -54 - TextUtils.indexOf("", '0'),
            Color.argb(0, 0, 0, 0) + 102545163,
            Gravity.getAbsoluteGravity(0, 0).toByte(),
            1779831515 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)
        ).intern(),
        decodeChars(
            (SystemClock.currentThreadTimeMillis().compareTo(-1L) + 71).toByte(),
            12 - Color.red(0),
            charArrayOf()
        ).intern(),
        decodeString(
            ((ViewConfiguration.getTapTimeout() shr 16) - 27).toShort(),
            -53 - KeyEvent.normalizeMetaState(0),
            SystemClock.elapsedRealtime().compareTo(0L) + 102545181,
            KeyEvent.normalizeMetaState(0).toByte(),
            1779831520 - TextUtils.getOffsetAfter("", 0)
        ).intern(),
        decodeChars(
            (46 - TextUtils.getTrimmedLength("")).toByte(),
            14 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
            charArrayOf()
        ).intern(),
        decodeChars(
            (SystemClock.currentThreadTimeMillis().compareTo(-1L) + 84).toByte(),
            10 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
            charArrayOf()
        ).intern(),
        decodeString(
            (-4 - TextUtils.getOffsetBefore("", 0)).toShort(),
            -52 - SystemClock.elapsedRealtime().compareTo(0L),
            102545193 - TextUtils.getOffsetAfter("", 0),
            (TextUtils.indexOf("", '0', 0) + 1).toByte(),
            1779831527 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)
        ).intern(),
        decodeString(
            (Color.green(0) - 93).toShort(),
            -53 - (android.os.Process.myTid() shr 22),
            ExpandableListView.getPackedPositionChild(0L) + 102545209,
            (TextUtils.indexOf("", '0', 0) + 1).toByte(),
            Drawable.resolveOpacity(0, 0) + 1779831527
        ).intern(),
        decodeChars(
            (5 - Drawable.resolveOpacity(0, 0)).toByte(),
            6 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
            charArrayOf()
        ).intern(),
        decodeChars(
            (124 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toByte(),
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 12,
            charArrayOf()
        ).intern(),
        decodeString(
            (Color.blue(0) + 24).toShort(),
            Color.argb(0, 0, 0, 0) - 53,
            102545223 - View.resolveSizeAndState(0, 0, 0),
            (1 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).toByte(),
            KeyEvent.normalizeMetaState(0) + 1779831530
        ).intern(),
        decodeChars(
            (51 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).toByte(),
            View.getDefaultSize(0, 0) + 12,
            charArrayOf()
        ).intern(),
        decodeString(
            (84 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toShort(),
            -53 - TextUtils.indexOf("", "", 0),
            ExpandableListView.getPackedPositionGroup(0L) + 102545229,
            KeyEvent.getDeadChar(0, 0).toByte(),
            ExpandableListView.getPackedPositionGroup(0L) + 1779831531
        ).intern(),
        decodeChars(
            (114 - PointF.length(0.0f, 0.0f).compareTo(0.0f)).toByte(),
            ExpandableListView.getPackedPositionChild(0L) + 11,
            charArrayOf()
        ).intern(),
        decodeChars(
            (109 - TextUtils.indexOf("", "", 0, 0)).toByte(),
            SystemClock.uptimeMillis().compareTo(0L) + 13,
            charArrayOf()
        ).intern(),
        decodeChars(
            (123 - View.resolveSizeAndState(0, 0, 0)).toByte(),
            (android.os.Process.myPid() shr 22) + 17,
            charArrayOf()
        ).intern(),
        decodeString(
            ((ViewConfiguration.getTapTimeout() shr 16) - 123).toShort(),
            (ViewConfiguration.getDoubleTapTimeout() shr 16) - 53,
            (android.os.Process.myPid() shr 22) + 102545237,
            CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0).toByte(),
            1779831532 - View.MeasureSpec.getMode(0)
        ).intern(),
        decodeString(
            (-59 - ViewConfiguration.getScrollFriction().compareTo(0.0f)).toShort(),
            -52 - ViewConfiguration.getScrollFriction().compareTo(0.0f),
            TextUtils.indexOf("", '0', 0, 0) + 102545255,
            (1 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).toByte(),
            1779831537 - KeyEvent.getDeadChar(0, 0)
        ).intern()
    )

    /**
     * Turns one JSON value into a constant, or into null, and leaves the reader positioned after
     * that value on every path except an exception.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ActivityTypeOption? {
        // Calling nextNull consumes the null token, so the reader moves past it. Returning null
        // without that call would leave the token in place for the next read.
        if (reader.peek() === JsonReader.Token.NULL) return reader.nextNull<ActivityTypeOption>()
        // selectString compares the next string with the 19 option entries and returns the
        // matching index from 0 to 18. On a miss, or when the token is not a string, it returns -1
        // and consumes nothing, which sends control to the else branch.
        when (reader.selectString(options)) {
            // Index 0 is the first entry of options. Each following index must point at the entry
            // in the same position, so inserting an option anywhere but the end shifts every later
            // constant.
            0 -> return ActivityTypeOption.BARRE
            1 -> return ActivityTypeOption.BIKE_BOOTCAMP
            2 -> return ActivityTypeOption.BODYWEIGHT_STRENGTH
            3 -> return ActivityTypeOption.DANCE_CARDIO
            4 -> return ActivityTypeOption.HIIT_CARDIO
            5 -> return ActivityTypeOption.INDOOR_CYCLING
            6 -> return ActivityTypeOption.MEDITATION
            7 -> return ActivityTypeOption.OUTDOOR_RUNNING
            8 -> return ActivityTypeOption.OUTDOOR_WALKING
            9 -> return ActivityTypeOption.PILATES
            10 -> return ActivityTypeOption.ROW_BOOTCAMP
            11 -> return ActivityTypeOption.ROWING
            12 -> return ActivityTypeOption.SHADOWBOXING
            13 -> return ActivityTypeOption.STRENGTH
            14 -> return ActivityTypeOption.STRETCHING
            15 -> return ActivityTypeOption.TREAD_BOOTCAMP
            16 -> return ActivityTypeOption.TREADMILL_RUNNING
            17 -> return ActivityTypeOption.TREADMILL_WALKING
            // 18 is the last index and matches the nineteenth option entry. Any option added later
            // needs a new index here, or its string falls through to the error branch.
            18 -> return ActivityTypeOption.YOGA
            else -> {
                // The unmatched value is still unread, so nextString consumes it for the message.
                // A numeric token comes back as its text. For an object or array token, nextString
                // throws its own exception first, and the custom message is never built.
                val item = reader.nextString()
                // The path is read after nextString has consumed the value, so it reflects the
                // position of the value that failed.
                val path = reader.path
                // The message is built from a decoded prefix, the rejected text, a second decoded
                // piece and the reader path. Both pieces are decoded only when a value fails to
                // match.
                throw JsonDataException(
                    decodeChars(
                        (35 - (ViewConfiguration.getTouchSlop() shr 8)).toByte(),
                        TextUtils.getCapsMode("", 0, 0) + 284,
                        charArrayOf()
                    ).intern() + item + decodeString(
                        (Color.rgb(0, 0, 0) + 16777112).toShort(),
                        -53 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f),
                        102545258 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        KeyEvent.keyCodeFromString("").toByte(),
                        1779831449 - ViewConfiguration.getScrollFriction().compareTo(0.0f)
                    ).intern() + path
                )
            }
        }
    }

    /**
     * Writes one constant as a JSON string, or writes JSON null. Nothing is cached between calls,
     * so each call runs a full decode for the chosen constant.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: ActivityTypeOption?) {
        // Because value is a nullable enum, this when is exhaustive: it needs the null branch plus
        // one branch per constant. Adding a constant to ActivityTypeOption makes this expression
        // fail to compile until that constant gets a branch.
        when (value) {
            // nullValue writes a JSON null, which fromJson reads back as null through its peek
            // check.
            null -> writer.nullValue()
            // The decodeString call runs again on every write. intern only swaps the fresh String
            // for the pooled instance with equal contents; the decoding work still happens each
            // time.
            ActivityTypeOption.BARRE -> writer.value(
                decodeString(
                    (108 - TextUtils.lastIndexOf("", '0', 0, 0)).toShort(),
                    -52 - SystemClock.uptimeMillis().compareTo(0L),
                    (android.os.Process.myTid() shr 22) + 102545158,
                    (ViewConfiguration.getPressedStateDuration() shr 16).toByte(),
                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 1779831514
                ).intern()
            )
            // This branch uses decodeChars, which works from the char table instead of the byte
            // table. The two decoders need different arguments and cannot be swapped for the same
            // output.
            ActivityTypeOption.BIKE_BOOTCAMP -> writer.value(
                decodeChars(
                    (72 - TextUtils.indexOf("", "")).toByte(),
                    13 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                    charArrayOf()
                ).intern()
            )
            // For a written value to read back as the same constant, this string has to equal the
            // options entry that fromJson maps to BODYWEIGHT_STRENGTH, which is index 2.
            ActivityTypeOption.BODYWEIGHT_STRENGTH -> writer.value(
                decodeString(
                    (42 - TextUtils.indexOf("", "", 0, 0)).toShort(),
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) - 53,
                    ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 102545162,
                    (1 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toByte(),
                    SystemClock.elapsedRealtimeNanos().compareTo(0L) + 1779831513
                ).intern()
            )
            ActivityTypeOption.DANCE_CARDIO -> writer.value(
                decodeChars(
                    (TextUtils.indexOf("", "", 0, 0) + 72).toByte(),
                    SystemClock.currentThreadTimeMillis().compareTo(-1L) + 11,
                    charArrayOf()
                ).intern()
            )
            ActivityTypeOption.HIIT_CARDIO -> writer.value(
                decodeString(
                    (-28 - ExpandableListView.getPackedPositionChild(0L)).toShort(),
                    TextUtils.indexOf("", '0', 0, 0) - 52,
                    102545182 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                    (android.os.Process.myTid() shr 22).toByte(),
                    1779831520 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                ).intern()
            )
            ActivityTypeOption.INDOOR_CYCLING -> writer.value(
                decodeChars(
                    (ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 46).toByte(),
                    14 - TextUtils.indexOf("", "", 0, 0),
                    charArrayOf()
                ).intern()
            )
            ActivityTypeOption.MEDITATION -> writer.value(
                decodeChars(
                    (Color.green(0) + 85).toByte(),
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 10,
                    charArrayOf()
                ).intern()
            )
            // The five arguments are computed from platform calls and follow the same positional
            // order as every other decodeString call: shift, lengthSeed, startIndex, mask,
            // appendSeed.
            ActivityTypeOption.OUTDOOR_RUNNING -> writer.value(
                decodeString(
                    (Color.rgb(0, 0, 0) + 16777212).toShort(),
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) - 53,
                    102545193 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                    (ImageFormat.getBitsPerPixel(0) + 1).toByte(),
                    1779831527 - ExpandableListView.getPackedPositionType(0L)
                ).intern()
            )
            ActivityTypeOption.OUTDOOR_WALKING -> writer.value(
                decodeString(
                    (((android.os.Process.getThreadPriority(0) + 20) shr 6) - 93).toShort(),
                    -53 - TextUtils.indexOf("", ""),
                    SystemClock.elapsedRealtimeNanos().compareTo(0L) + 102545207,
                    KeyEvent.normalizeMetaState(0).toByte(),
                    TextUtils.lastIndexOf("", '0', 0, 0) + 1779831528
                ).intern()
            )
            ActivityTypeOption.PILATES -> writer.value(
                decodeChars(
                    (5 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toByte(),
                    7 - (ViewConfiguration.getScrollBarSize() shr 8),
                    charArrayOf()
                ).intern()
            )
            ActivityTypeOption.ROW_BOOTCAMP -> writer.value(
                decodeChars(
                    (PointF.length(0.0f, 0.0f).compareTo(0.0f) + 124).toByte(),
                    12 - TypedValue.complexToFloat(0).compareTo(0.0f),
                    charArrayOf()
                ).intern()
            )
            ActivityTypeOption.ROWING -> writer.value(
                decodeString(
                    (24 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toShort(),
                    -52 - AudioTrack.getMaxVolume().compareTo(0.0f),
                    SystemClock.elapsedRealtime().compareTo(0L) + 102545222,
                    Color.alpha(0).toByte(),
                    1779831530 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0)
                ).intern()
            )
            // The three arguments follow the decodeChars order: shift, output length, input
            // characters.
            ActivityTypeOption.SHADOWBOXING -> writer.value(
                decodeChars(
                    (50 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f)).toByte(),
                    Color.argb(0, 0, 0, 0) + 12,
                    charArrayOf()
                ).intern()
            )
            ActivityTypeOption.STRENGTH -> writer.value(
                decodeString(
                    (SystemClock.elapsedRealtimeNanos().compareTo(0L) + 83).toShort(),
                    Color.red(0) - 53,
                    KeyEvent.keyCodeFromString("") + 102545229,
                    (ViewConfiguration.getScrollFriction().compareTo(0.0f) - 1).toByte(),
                    KeyEvent.getModifierMetaStateMask().toByte() + 1779831532
                ).intern()
            )
            ActivityTypeOption.STRETCHING -> writer.value(
                decodeChars(
                    (ExpandableListView.getPackedPositionType(0L) + 114).toByte(),
                    9 - TextUtils.lastIndexOf("", '0', 0),
                    charArrayOf()
                ).intern()
            )
            ActivityTypeOption.TREAD_BOOTCAMP -> writer.value(
                decodeChars(
                    (Color.argb(0, 0, 0, 0) + 109).toByte(),
                    14 - TextUtils.indexOf("", "", 0),
                    charArrayOf()
                ).intern()
            )
            ActivityTypeOption.TREADMILL_RUNNING -> writer.value(
                decodeChars(
                    (TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 123).toByte(),
                    18 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                    charArrayOf()
                ).intern()
            )
            ActivityTypeOption.TREADMILL_WALKING -> writer.value(
                decodeString(
                    (-123 - View.resolveSizeAndState(0, 0, 0)).toShort(),
                    -53 - KeyEvent.keyCodeFromString(""),
                    102545237 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    Color.blue(0).toByte(),
                    1779831532 - PointF.length(0.0f, 0.0f).compareTo(0.0f)
                ).intern()
            )
            // This is the last branch, and it matches index 18 in fromJson. Together, the null
            // branch and the nineteen constant branches make the when exhaustive.
            ActivityTypeOption.YOGA -> writer.value(
                decodeString(
                    (-60 - Color.blue(0)).toShort(),
                    TextUtils.lastIndexOf("", '0') - 52,
                    CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 102545254,
                    (android.os.Process.myPid() shr 22).toByte(),
                    1779831536 - ExpandableListView.getPackedPositionChild(0L)
                ).intern()
            )
        }
    }

    /**
     * Holds the decoding state shared by every adapter instance. It contains keys and seeds, the
     * tables both decoders read, the two decoders themselves and the name supplier.
     */
    companion object {
        /**
         * Passed as a char code to the cached one-argument helper in decodeChars. That helper's
         * result becomes the column count of the char table.
         */
        private var decodeKey = '\u4842'
        /**
         * Passed only to the four-argument helper in decodeString, together with the state,
         * appendSeed and the builder.
         */
        private val charKey: Int = 506275107
        /**
         * Used in two ways: as the second argument when computing the length, and as the low 32
         * bits of its XOR with xorKey, which are added to a length read from a table.
         */
        private val seedA = -1950037857
        /**
         * Used as the second argument of the helper that gives the byte-table index of a stored
         * length. Its XOR with xorKey, cut to an int, also offsets table positions in both the
         * short path and the starting index of the walk.
         */
        private val seedB = 1915191732
        /**
         * Every table read is XORed with this 64-bit value and then narrowed. A byte result keeps
         * only the low 8 bits of the XOR, and a short result keeps the low 16 bits.
         */
        private val xorKey = 0xa134251a8bc4c8abUL.toLong()

        /**
         * While this is non-null, decodeString reads bytes. The short table is used only in the
         * branches where encodedBytes is null.
         */
        private var encodedBytes: ByteArray? = byteArrayOf()
        private var encodedChars: CharArray? = charArrayOf()
        /**
         * Read only when encodedBytes is null. A null value here combined with a null byte table
         * would throw on the !! access.
         */
        private var encodedShorts: ShortArray? = null

        // Decodes a string from the byte (or short) table, walking it backwards from the start index.
        private fun decodeString(shift: Short, lengthSeed: Int, startIndex: Int, mask: Byte, appendSeed: Int): String {
            // Carries currentIndex, current, last and cursor between the main loop and the
            // reflective helper. The helper receives the same instance and can read and set these
            // fields.
            val state = DecodeState()
            val sb = StringBuilder()
            // The length comes from a cached two-argument helper called with lengthSeed and seedA.
            // The Method is looked up once under key 2040570922, and the later lookup uses the
            // same key, so both sites share whichever Method was stored first.
            var length = try {
                var method = ReflectionCache.methodCache[2040570922]
                if (method == null) {
                    method = (ReflectionCache.resolveClass(
                        TextUtils.getOffsetBefore("", 0),
                        15 - KeyEvent.getModifierMetaStateMask().toByte(),
                        ((ViewConfiguration.getWindowTouchSlop() shr 8) + 58394).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[2040570922] = method
                }
                (method as Method).invoke(null, lengthSeed, seedA) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps anything the helper throws in InvocationTargetException.
                // Rethrowing the cause passes on the helper's own exception, and the wrapper
                // itself is rethrown only when it has no cause.
                throw e.cause ?: e
            }
            // When the helper returns -1, the length is read from a table instead. lengthMissing
            // then becomes 1, which later moves the first position of the walk forward by one.
            val lengthMissing = if (length == -1) 1 else 0
            if (lengthMissing != 0) {
                // Builds a per-element transformed copy of the byte table through a cached
                // one-argument helper stored under key 1950518935. When the table is null, the
                // copy step is skipped.
                var bytes = encodedBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (idx in bytes.indices) {
                        val value = bytes[idx]
                        decoded[idx] = try {
                            var method = ReflectionCache.methodCache[1950518935]
                            if (method == null) {
                                method = (ReflectionCache.resolveClass(
                                    ViewConfiguration.getDoubleTapTimeout() shr 16,
                                    16 - Color.red(0),
                                    (58394 - View.MeasureSpec.getMode(0)).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[1950518935] = method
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
                    // This index comes from the shared two-argument helper called with startIndex
                    // and seedB. It chooses the single byte that holds the stored length.
                    val index = try {
                        var method = ReflectionCache.methodCache[2040570922]
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                View.resolveSizeAndState(0, 0, 0),
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 16,
                                (58394 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[2040570922] = method
                        }
                        (method as Method).invoke(null, startIndex, seedB) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The stored byte is XORed with the key and narrowed to a signed byte. The low
                    // int of seedA XOR key is added, and the sum is narrowed to a byte again, so
                    // the length always falls between -128 and 127. For example, a decoded byte of
                    // 10 with an offset of 3 gives 13.
                    length = ((table!![index].toLong() xor xorKey).toInt().toByte() +
                        (seedA.toLong() xor xorKey).toInt()).toByte().toInt()
                } else {
                    // This is the same calculation with shorts, indexed at startIndex plus the
                    // seedB offset, so the length falls between -32768 and 32767.
                    length = ((encodedShorts!![startIndex + (seedB.toLong() xor xorKey).toInt()].toLong() xor xorKey)
                        .toInt().toShort() + (seedA.toLong() xor xorKey).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips the walk entirely and returns the builder's contents
            // unchanged.
            if (length > 0) {
                // The walk starts at the far end and moves backward. For example, with startIndex
                // 100, length 5, a seedB offset of 0 and lengthMissing 1, it starts at 104 and
                // reads 104, 103, 102 and 101 for the four characters after the first.
                state.currentIndex = startIndex + length - 2 + (seedB.toLong() xor xorKey).toInt() + lengthMissing
                // The cached four-argument helper gets the state, appendSeed, charKey and the
                // builder. Its result is cast to StringBuilder, so it must return one, and
                // state.current is appended as the first character.
                val out = try {
                    var method = ReflectionCache.methodCache[1987908045]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            ViewConfiguration.getEdgeSlop() shr 16,
                            View.combineMeasuredStates(0, 0) + 16,
                            (ExpandableListView.getPackedPositionType(0L) + 58394).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache[1987908045] = method
                    }
                    (method as Method).invoke(null, state, appendSeed, charKey, sb)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (out as StringBuilder).append(state.current)
                // Every later character is stored as an offset from the previous one, so last must
                // hold the character just appended before the loop begins.
                state.last = state.current
                // Makes a key-XORed copy of the byte table. After this step only whether the table
                // is non-null matters, through useBytes, because the loop reads encodedBytes
                // directly.
                var bytes = encodedBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (idx in bytes.indices) {
                        decoded[idx] = (bytes[idx].toLong() xor xorKey).toInt().toByte()
                    }
                    bytes = decoded
                }
                val useBytes = bytes != null
                // The cursor starts at 1 because one character is already in the builder. The loop
                // then adds length minus one more, for a total of length characters.
                state.cursor = 1
                while (state.cursor < length) {
                    if (useBytes) {
                        // The post-decrement reads the current position and then steps back by
                        // one, so consecutive characters come from falling positions.
                        val mixed = (encodedBytes!![state.currentIndex--].toLong() xor xorKey).toInt().toByte()
                        // The next code is last plus the shifted byte XORed with mask, and toChar
                        // wraps it modulo 65536. For example, with last 'A' (65), mixed 3, shift 2
                        // and mask 0, the sum is 65 plus 5, which gives 'F'.
                        state.current = (state.last.code + ((mixed + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        // The short path matches the byte path, except that the shifted value is
                        // narrowed to a short before the XOR, so the added amount can reach the
                        // full 16-bit range.
                        val mixed = (encodedShorts!![state.currentIndex--].toLong() xor xorKey).toInt().toShort()
                        state.current = (state.last.code + ((mixed + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    sb.append(state.current)
                    state.last = state.current
                    state.cursor++
                }
            }
            return sb.toString()
        }

        // Decodes a string pair by pair through a character table laid out in rows and columns.
        private fun decodeChars(shift: Byte, length: Int, input: CharArray): String {
            // Holds the cursor, the two characters of the current pair and their rows and columns.
            // The reflective helpers below receive this same instance.
            val state = CharDecodeState()
            // Builds a per-element transformed copy of encodedChars through a cached one-argument
            // helper. Every lookup below reads this copy, so a null char table leads to a null
            // access in any branch that reads it.
            var table = encodedChars
            if (table != null) {
                val decoded = CharArray(table.size)
                for (idx in table.indices) {
                    val value = table[idx]
                    decoded[idx] = try {
                        // Key 1950548726 is also used for the column-count lookup below. Whichever
                        // site runs first stores the Method, and the other site reuses it.
                        var method = ReflectionCache.methodCache[1950548726]
                        if (method == null) {
                            val indexOf = TextUtils.indexOf("", "", 0, 0)
                            val minVolume = AudioTrack.getMinVolume()
                            method = (ReflectionCache.resolveClass(
                                indexOf,
                                minVolume.compareTo(0.0f) + 16,
                                (View.MeasureSpec.getMode(0) + 58394).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[1950548726] = method
                        }
                        (method as Method).invoke(null, value.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = decoded
            }
            // columnCount is the width of the row-major char table: an entry at row r and column c
            // sits at r times columnCount plus c.
            val columnCount = try {
                var method = ReflectionCache.methodCache[1950548726]
                if (method == null) {
                    method = (ReflectionCache.resolveClass(
                        -1 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                        15 - TextUtils.lastIndexOf("", '0', 0),
                        (58394 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[1950548726] = method
                }
                ((method as Method).invoke(null, decodeKey.code) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The output has exactly length characters, and input must hold at least length
            // characters, since every position from 0 to length minus 1 is read.
            val out = CharArray(length)
            val pairLength: Int
            // An odd length leaves the last character unpaired. For example, length 5 gives pairs
            // (0,1) and (2,3), and position 4 is taken straight from input minus shift.
            if (length % 2 != 0) {
                pairLength = length - 1
                out[pairLength] = (input[pairLength].code - shift).toChar()
            } else {
                pairLength = length
            }
            // A length of 0 or 1 gives a pairLength below 2, so no pair is processed and only the
            // final XOR step applies.
            if (pairLength > 1) {
                state.cursor = 0
                while (state.cursor < pairLength) {
                    state.leftChar = input[state.cursor]
                    state.rightChar = input[state.cursor + 1]
                    // When both characters of a pair are equal, the table is not consulted; each
                    // character just has shift subtracted.
                    if (state.leftChar == state.rightChar) {
                        out[state.cursor] = (state.leftChar.code - shift).toChar()
                        out[state.cursor + 1] = (state.rightChar.code - shift).toChar()
                    } else {
                        // A cached thirteen-argument helper receives the state and columnCount and
                        // returns a column that is compared with rightColumn. The row and column
                        // fields read below are not assigned earlier in this method, so they come
                        // from the state as the helpers leave it.
                        val column = try {
                            var method = ReflectionCache.methodCache[-748540928]
                            if (method == null) {
                                method = (ReflectionCache.resolveClass(
                                    KeyEvent.normalizeMetaState(0),
                                    16 - TextUtils.getOffsetAfter("", 0),
                                    (View.resolveSize(0, 0) + 58394).toChar()
                                ) as Class<*>).getMethod(
                                    "",
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache[-748540928] = method
                            }
                            (method as Method).invoke(
                                null,
                                state, state, columnCount,
                                state, state, columnCount,
                                state, state, columnCount,
                                state, state, columnCount,
                                state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the helper's column equals rightColumn, the first character comes
                        // from another cached helper, and the second comes from the right
                        // character's own row and column. For example, with columnCount 5, row 2
                        // and column 3 give index 13.
                        if (column == state.rightColumn) {
                            val first = try {
                                var method = ReflectionCache.methodCache[577339667]
                                if (method == null) {
                                    method = (ReflectionCache.resolveClass(
                                        View.combineMeasuredStates(0, 0),
                                        View.MeasureSpec.getSize(0) + 16,
                                        (58394 - View.resolveSizeAndState(0, 0, 0)).toChar()
                                    ) as Class<*>).getMethod(
                                        "",
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methodCache[577339667] = method
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, columnCount, columnCount,
                                    state, state, columnCount, columnCount,
                                    state, columnCount, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val second = state.rightRow * columnCount + state.rightColumn
                            out[state.cursor] = table!![first]
                            out[state.cursor + 1] = table[second]
                        } else if (state.leftRow == state.rightRow) {
                            state.leftColumn = (state.leftColumn + columnCount - 1) % columnCount
                            state.rightColumn = (state.rightColumn + columnCount - 1) % columnCount
                            val first = state.leftRow * columnCount + state.leftColumn
                            val second = state.rightRow * columnCount + state.rightColumn
                            out[state.cursor] = table!![first]
                            out[state.cursor + 1] = table[second]
                        } else {
                            val first = state.leftRow * columnCount + state.rightColumn
                            val second = state.rightRow * columnCount + state.leftColumn
                            out[state.cursor] = table!![first]
                            out[state.cursor + 1] = table[second]
                        }
                    }
                    // The cursor moves by 2 so the next pass handles the next pair. Because
                    // pairLength is even, the cursor stops exactly at pairLength.
                    state.cursor += 2
                }
            }
            // Every output position, including the unpaired last character, is XORed with the same
            // 16-bit constant before the String is built.
            for (idx in 0 until length) {
                out[idx] = (out[idx].code xor 0x359a).toChar()
            }
            return String(out)
        }

        /**
         * Supplies the adapter name given to NamedJsonAdapter. It runs once for each adapter
         * instance, during construction, and uses the byte-table decoder.
         */
        private fun nameOf(): String {
            return decodeString(
                (-78 - (ViewConfiguration.getPressedStateDuration() shr 16)).toShort(),
                (ViewConfiguration.getLongPressTimeout() shr 16) - 53,
                102545121 + (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                ExpandableListView.getPackedPositionForGroup(0).compareTo(0L).toByte(),
                1779831491 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
            ).intern()
        }
    }
}

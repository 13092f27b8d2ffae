/*
 * Converts BillingType enum constants to and from JSON through the DatesKt base type. The
 * constructor builds an 18-entry name list and wraps it in a ProtoBufTypeBuilder options object.
 * Each name comes from one of two companion decoders. fromJson maps the integer that the reader
 * returns for those options onto a constant by position, and toJson writes one decoded string per
 * constant. Both decoders send single character steps through reflected methods cached in
 * MethodCache. Several companion counters, shared by every instance, are stepped modulo 128 as the
 * methods run.
 */
package com.calmevan.subscriptions.dto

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
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.MethodCache
import o.PairDecodeState
import common.ShiftDecodeState
import java.io.IOException
import java.lang.reflect.Method
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release

/**
 * Adapter for nullable BillingType, so a JSON null reads as whatever the reader's null call
 * returns, and a Kotlin null is written through a separate writer call.
 */
class KotshiBillingTypeJsonAdapter : DatesKt<BillingType?> {

    /**
     * Built once per instance in the constructor and never reassigned. Its entry order is the
     * contract with the when in fromJson, where result i selects the i-th listed constant.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    /**
     * decodeFirst() runs as the super constructor argument, so that companion decode finishes
     * before any names below are built.
     */
    constructor() : super(decodeFirst()) {
        // One slot per branch 0 through 17 in fromJson. Adding a constant means adding a slot here
        // and a branch there at the same position. Every slot is filled before the array is spread
        // into options, so no null reaches the builder.
        val names = arrayOfNulls<String>(18)
        // Each entry is produced by decodeShifted or decodeTabled from arguments that combine
        // platform calls with literals. The result is interned, so equal strings across instances
        // share one String object.
        names[0] = decodeShifted(4 - MotionEvent.axisFromString(""), (ViewConfiguration.getScrollDefaultDelay() shr 16) + 280, charArrayOf(), ImageFormat.getBitsPerPixel(0) + 4, false).intern()
        names[1] = decodeTabled((90 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toByte(), Gravity.getAbsoluteGravity(0, 0) + 14, charArrayOf()).intern()
        names[2] = decodeShifted(15 - TextUtils.lastIndexOf("", '0', 0), ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 277, charArrayOf(), (ViewConfiguration.getScrollDefaultDelay() shr 16) + 13, false).intern()
        names[3] = decodeShifted(13 - TextUtils.getOffsetBefore("", 0), View.MeasureSpec.getMode(0) + 279, charArrayOf(), TextUtils.lastIndexOf("", '0') + 7, false).intern()
        names[4] = decodeShifted(14 - (ViewConfiguration.getScrollBarSize() shr 8), 279 - Color.green(0), charArrayOf(), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 8, true).intern()
        // Folded to a sign value of 1, 0 or -1 by the nested if, and that sign is added into the
        // next argument. The same three-way pattern recurs wherever a float or double result feeds
        // an argument.
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        names[5] = decodeShifted(AndroidCharacter.getMirror('0').code - 32, 275 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1), charArrayOf(), Color.alpha(0) + 15, false).intern()
        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        names[6] = decodeTabled((62 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)).toByte(), (ViewConfiguration.getTouchSlop() shr 8) + 11, charArrayOf()).intern()
        names[7] = decodeShifted(13 - View.MeasureSpec.makeMeasureSpec(0, 0), (android.os.Process.myTid() shr 22) + 279, charArrayOf(), ExpandableListView.getPackedPositionType(0L) + 11, false).intern()
        names[8] = decodeShifted(Color.blue(0) + 11, 280 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), charArrayOf(), 6 - View.resolveSize(0, 0), false).intern()
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        names[9] = decodeShifted(10 - (android.os.Process.myPid() shr 22), 280 - currentThreadTimeMillis.compareTo(-1L), charArrayOf(), (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 3, false).intern()
        names[10] = decodeShifted(View.MeasureSpec.getMode(0) + 14, 277 - ((android.os.Process.getThreadPriority(0) + 20) shr 6), charArrayOf(), ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 11, true).intern()
        names[11] = decodeShifted(Color.green(0) + 13, (ViewConfiguration.getScrollDefaultDelay() shr 16) + 280, charArrayOf(), ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 5, true).intern()
        names[12] = decodeTabled((110 - TextUtils.lastIndexOf("", '0', 0)).toByte(), Drawable.resolveOpacity(0, 0) + 12, charArrayOf()).intern()
        names[13] = decodeTabled((TextUtils.indexOf("", '0', 0, 0) + 106).toByte(), (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 16, charArrayOf()).intern()
        val convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        names[14] = decodeTabled((64 - (if (convertQuartSecToDecDegrees1 > 0.0) 1 else if (convertQuartSecToDecDegrees1 == 0.0) 0 else -1)).toByte(), 12 - Color.green(0), charArrayOf()).intern()
        names[15] = decodeShifted(TextUtils.indexOf("", "", 0, 0) + 12, 282 - (KeyEvent.getMaxKeyCode() shr 16), charArrayOf(), Color.argb(0, 0, 0, 0) + 11, true).intern()
        val minVolume = AudioTrack.getMinVolume()
        names[16] = decodeTabled((68 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toByte(), (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 11, charArrayOf()).intern()
        names[17] = decodeShifted((ViewConfiguration.getDoubleTapTimeout() shr 16) + 7, 284 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), charArrayOf(), 5 - Color.alpha(0), true).intern()
        // The spread operator passes the 18 names as varargs in array order, which keeps the
        // position mapping used by fromJson.
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
    }

    /**
     * Returns a constant chosen by position, or the reader's null result, and steps the shared
     * counters on every call that gets past the token check.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): BillingType? {
        val value: BillingType?
        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            // Keeps state in 0..127. For example, a stateIndex of 30 gives 133, and 133 % 128 is
            // 5.
            val counter = stateIndex + 103
            state = counter % 128
            value = reader.accessconstructMessage()
        } else {
            // The integer result is mapped by position: 0 is TRIAL, 5 is GOOGLE_MONTHLY_2, 17 is
            // UNKNOWN, and so on, matching names[0] to names[17].
            when (reader.findIgnoreUnknownProperties(options)) {
                0 -> value = BillingType.TRIAL
                1 -> value = BillingType.AMAZON_MONTHLY
                2 -> value = BillingType.AMAZON_MONTHLY_2
                3 -> value = BillingType.AMAZON_YEARLY
                4 -> value = BillingType.GOOGLE_MONTHLY
                5 -> value = BillingType.GOOGLE_MONTHLY_2
                6 -> value = BillingType.GOOGLE_TEST
                7 -> value = BillingType.GOOGLE_YEARLY
                8 -> value = BillingType.AMAZON_TEST
                9 -> value = BillingType.APPLE_TEST
                10 -> value = BillingType.APPLE_ONE_WEEK
                11 -> value = BillingType.APPLE_MONTHLY
                12 -> value = BillingType.APPLE_YEARLY
                13 -> value = BillingType.RALTABEX_INTERNAL
                14 -> value = BillingType.PRE_DELIVERY
                15 -> value = BillingType.ROKU_MONTHLY
                16 -> value = BillingType.ROKU_YEARLY
                17 -> value = BillingType.UNKNOWN
                else -> {
                    reader.printStackTrace()
                    value = BillingType.UNKNOWN
                }
            }
        }
        // stateIndex is derived from state here after either branch, so both null and non-null
        // reads advance the counter pair.
        val counter = state + 101
        stateIndex = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Writes one string per constant via writer.ProtoBufTypeBuilder. Most branches return straight
     * away, while ROKU_YEARLY and UNKNOWN fall through to the counter update at the end.
     */
    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: BillingType?) {
        val counter: Int
        when (value) {
            // A Kotlin null calls writer.findIgnoreUnknownProperties() and returns before any
            // counter is touched.
            null -> {
                writer.findIgnoreUnknownProperties()
                return
            }
            BillingType.TRIAL -> {
                // The string is decoded afresh on every call and not cached by this class. Only
                // interning limits duplicate String objects.
                writer.ProtoBufTypeBuilder(decodeShifted(AndroidCharacter.getMirror('0').code - 43, (ViewConfiguration.getDoubleTapTimeout() shr 16) + 280, charArrayOf(), 3 - KeyEvent.normalizeMetaState(0), false).intern())
                return
            }
            BillingType.AMAZON_MONTHLY -> {
                writer.ProtoBufTypeBuilder(decodeTabled((TextUtils.getOffsetAfter("", 0) + 90).toByte(), 13 - TextUtils.lastIndexOf("", '0', 0), charArrayOf()).intern())
                return
            }
            BillingType.AMAZON_MONTHLY_2 -> {
                writer.ProtoBufTypeBuilder(decodeShifted(16 - Color.blue(0), Color.red(0) + 276, charArrayOf(), 13 - TextUtils.getOffsetAfter("", 0), false).intern())
                return
            }
            BillingType.AMAZON_YEARLY -> {
                val length = PointF.length(0.0f, 0.0f)
                writer.ProtoBufTypeBuilder(decodeShifted(13 - KeyEvent.getDeadChar(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0) + 279, charArrayOf(), 6 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1), false).intern())
                return
            }
            BillingType.GOOGLE_MONTHLY -> {
                writer.ProtoBufTypeBuilder(decodeShifted(SystemClock.elapsedRealtime().compareTo(0L) + 13, 279 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L), charArrayOf(), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 8, true).intern())
                return
            }
            BillingType.GOOGLE_MONTHLY_2 -> {
                writer.ProtoBufTypeBuilder(decodeShifted((android.os.Process.myTid() shr 22) + 16, 275 - KeyEvent.keyCodeFromString(""), charArrayOf(), TextUtils.lastIndexOf("", '0', 0, 0) + 16, false).intern())
                return
            }
            BillingType.GOOGLE_TEST -> {
                writer.ProtoBufTypeBuilder(decodeTabled((63 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toByte(), 11 - View.combineMeasuredStates(0, 0), charArrayOf()).intern())
                return
            }
            BillingType.GOOGLE_YEARLY -> {
                writer.ProtoBufTypeBuilder(decodeShifted(TextUtils.getCapsMode("", 0, 0) + 13, View.MeasureSpec.getSize(0) + 279, charArrayOf(), 11 - TextUtils.getOffsetBefore("", 0), false).intern())
                return
            }
            BillingType.AMAZON_TEST -> {
                writer.ProtoBufTypeBuilder(decodeShifted(11 - (ViewConfiguration.getPressedStateDuration() shr 16), (ViewConfiguration.getScrollDefaultDelay() shr 16) + 280, charArrayOf(), Color.rgb(0, 0, 0) + 16777222, false).intern())
                return
            }
            BillingType.APPLE_TEST -> {
                writer.ProtoBufTypeBuilder(decodeShifted(10 - (ViewConfiguration.getPressedStateDuration() shr 16), 280 - SystemClock.elapsedRealtime().compareTo(0L), charArrayOf(), 3 - TextUtils.lastIndexOf("", '0', 0), false).intern())
                return
            }
            BillingType.APPLE_ONE_WEEK -> {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                writer.ProtoBufTypeBuilder(decodeShifted((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 13, ExpandableListView.getPackedPositionGroup(0L) + 277, charArrayOf(), (ViewConfiguration.getPressedStateDuration() shr 16) + 11, true).intern())
                return
            }
            BillingType.APPLE_MONTHLY -> {
                writer.ProtoBufTypeBuilder(decodeShifted(13 - Color.green(0), 280 - (ViewConfiguration.getScrollBarSize() shr 8), charArrayOf(), 3 - KeyEvent.getModifierMetaStateMask().toByte(), true).intern())
                return
            }
            BillingType.APPLE_YEARLY -> {
                writer.ProtoBufTypeBuilder(decodeTabled(((ViewConfiguration.getKeyRepeatDelay() shr 16) + 111).toByte(), 12 - TextUtils.getTrimmedLength(""), charArrayOf()).intern())
                return
            }
            BillingType.RALTABEX_INTERNAL -> {
                writer.ProtoBufTypeBuilder(decodeTabled((106 - SystemClock.elapsedRealtime().compareTo(0L)).toByte(), 16 - View.MeasureSpec.makeMeasureSpec(0, 0), charArrayOf()).intern())
                return
            }
            BillingType.PRE_DELIVERY -> {
                writer.ProtoBufTypeBuilder(decodeTabled(((android.os.Process.myTid() shr 22) + 64).toByte(), TextUtils.getOffsetAfter("", 0) + 12, charArrayOf()).intern())
                return
            }
            BillingType.ROKU_MONTHLY -> {
                val length = PointF.length(0.0f, 0.0f)
                writer.ProtoBufTypeBuilder(decodeShifted(12 - TextUtils.getTrimmedLength(""), 281 - TextUtils.lastIndexOf("", '0'), charArrayOf(), (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 11, true).intern())
                return
            }
            // Unlike the earlier branches, this one sets counter instead of returning, so the
            // stateIndex update after the when runs for it.
            BillingType.ROKU_YEARLY -> {
                writer.ProtoBufTypeBuilder(decodeTabled((68 - Color.green(0)).toByte(), ExpandableListView.getPackedPositionType(0L) + 11, charArrayOf()).intern())
                counter = state + 71
            }
            // Also falls through to the stateIndex update. The else after it does the same without
            // writing anything for a constant not listed.
            BillingType.UNKNOWN -> {
                val length = PointF.length(0.0f, 0.0f)
                writer.ProtoBufTypeBuilder(decodeShifted(55 - AndroidCharacter.getMirror('0').code, (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 284, charArrayOf(), TextUtils.indexOf("", "") + 5, true).intern())
                counter = state + 81
            }
            else -> counter = state + 115
        }
        // Reached only from ROKU_YEARLY, UNKNOWN or the else branch, since every other path has
        // already returned. The modulo keeps stateIndex in 0..127.
        stateIndex = counter % 128
    }

    /**
     * Companion state is held once per class, so every adapter instance reads and steps the same
     * counters and decode inputs.
     */
    companion object {

        /**
         * stateIndex and state feed each other in fromJson and toJson, each stored modulo 128.
         */
        private var stateIndex: Int = 1
        private var state: Int = 0
        /**
         * switchIndexA and switchIndexB are the decoders' counter pair, each computed from the
         * other plus a literal and stored modulo 128.
         */
        private var switchIndexA: Int = 0
        private var switchIndexB: Int = 1
        /**
         * Passed as the second argument of the per-character reflected call in decodeShifted.
         */
        private var charKey: Int = 1037747802
        /**
         * Input table for decodeTabled. When it is non-null, every character is mapped through a
         * reflected call before pair lookups use it.
         */
        private var encodedTable: CharArray? = charArrayOf()
        /**
         * Mapped through the same reflected call as the table to give the row width used in row *
         * width + column indexing.
         */
        private var encodedWidth: Char = '\u4841'

        /**
         * Supplies the string passed to the DatesKt super constructor. It is interned like every
         * other decoded value.
         */
        private fun decodeFirst(): String {
            return decodeShifted(TextUtils.lastIndexOf("", '0', 0) + 31, (ViewConfiguration.getWindowTouchSlop() shr 8) + 270, charArrayOf(), AndroidCharacter.getMirror('0').code - 32, false).intern()
        }

        // Decodes a string from offset characters, optionally rotated and reversed.
        private fun decodeShifted(length: Int, offset: Int, pool: CharArray, rotation: Int, reverse: Boolean): String {
            // decodeState holds the loop index and current character. It is handed to reflected
            // calls, which can read and change those fields.
            val decodeState = ShiftDecodeState()
            var chars = CharArray(length)
            decodeState.index = 0
            // For each position, the code adds offset to the pool character, maps the result with
            // charKey through one cached method, and then passes decodeState to a second method.
            // Nothing in this body increments decodeState.index, so the loop ends only if that
            // second call advances it.
            while (decodeState.index < length) {
                decodeState.current = pool[decodeState.index]
                chars[decodeState.index] = (offset + decodeState.current.code).toChar()
                val index = decodeState.index
                val c = chars[index]
                val charValue: Char = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = charKey
                    args[0] = c.code
                    // Looks up the reflected method by an integer key, so class loading and
                    // getMethod run only on the first miss. The result is stored for all later
                    // calls, including calls from the other decoder that share the key.
                    var method = MethodCache.methods.get(-1366892693)
                    if (method == null) {
                        val resolveSize = View.resolveSize(0, 0)
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (MethodCache.loadClass(resolveSize,
                                17 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                (TextUtils.getTrimmedLength("") + 58394).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(-1366892693, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a failure of the called method in an exception whose cause
                    // is the real error, so the cause is rethrown when present. Otherwise the
                    // caught throwable itself is rethrown.
                    throw e.cause ?: e
                }
                chars[index] = charValue
                try {
                    val args = arrayOf<Any?>(decodeState, decodeState)
                    // Key -1973729620 is also filled by the reverse loop with different loadClass
                    // arguments. Whichever path misses first stores the Method that both then
                    // reuse.
                    var method = MethodCache.methods.get(-1973729620)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (MethodCache.loadClass(1 - globalActionKeyTimeout.compareTo(0L),
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 16,
                                ((KeyEvent.getMaxKeyCode() shr 16) + 58394).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-1973729620, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places using a copy. For example, "abcde" with rotation 2
            // copies "ab" to the tail and "cde" to the front, giving "cdeab". A rotation of 0 or
            // less skips this step.
            if (rotation > 0) {
                val counter = switchIndexB + 71
                // Steps switchIndexA from switchIndexB only when a rotation is applied, keeping it
                // in 0..127.
                switchIndexA = counter % 128
                decodeState.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // Assumes rotation is at most length. A larger shift gives a negative destination
                // or length, and System.arraycopy throws IndexOutOfBoundsException.
                System.arraycopy(copy, 0, chars, length - decodeState.shift, decodeState.shift)
                System.arraycopy(copy, decodeState.shift, chars, 0, length - decodeState.shift)
            }
            // Writes characters from the end into a new array, so "abc" becomes "cba". The
            // reversal is applied after any rotation, so order of these two steps matters.
            if (reverse) {
                val reversed = CharArray(length)
                decodeState.index = 0
                // As in the first loop, decodeState.index advances only through the reflected
                // call, which receives decodeState twice.
                while (decodeState.index < length) {
                    reversed[decodeState.index] = chars[length - decodeState.index - 1]
                    try {
                        val args = arrayOf<Any?>(decodeState, decodeState)
                        var method = MethodCache.methods.get(-1973729620)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (MethodCache.loadClass(zoomControlsTimeout.compareTo(0L) - 1,
                                    16 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    (ImageFormat.getBitsPerPixel(0) + 58395).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods.put(-1973729620, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val counter = switchIndexA + 73
                switchIndexB = counter % 128
                // The reversed array replaces chars, so the returned String is built from the
                // reversed content.
                chars = reversed
            }
            return String(chars)
        }

        // Decodes a string from character pairs looked up in a table, then XORs every character.
        private fun decodeTabled(byte: Byte, length: Int, pool: CharArray): String {
            // PairDecodeState carries the index, the two characters of the current pair, and their
            // row and column fields between this code and the reflected calls.
            val decodeState = PairDecodeState()
            var table = encodedTable
            // Maps each table character through cached method 1950548726 into a fresh array.
            // encodedTable itself is left unchanged, so the mapping is repeated on every call.
            if (table != null) {
                val counter = switchIndexA + 95
                switchIndexB = counter % 128
                val size = table.size
                val decodedTable = CharArray(size)
                for (i in 0 until size) {
                    val c = table[i]
                    val charValue: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = MethodCache.methods.get(1950548726)
                        if (method == null) {
                            method = (MethodCache.loadClass(View.combineMeasuredStates(0, 0),
                                    Drawable.resolveOpacity(0, 0) + 16,
                                    ((ViewConfiguration.getEdgeSlop() shr 16) + 58394).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            MethodCache.methods.put(1950548726, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedTable[i] = charValue
                }
                table = decodedTable
            }
            // width is derived the same way on every call. With a width w, cell (r, c) sits at r *
            // w + c in the table, so a width of 5 puts (1, 3) at index 8.
            val width: Char = try {
                val args = arrayOf<Any?>(encodedWidth.code)
                var method = MethodCache.methods.get(1950548726)
                if (method == null) {
                    method = (MethodCache.loadClass(TextUtils.indexOf("", "", 0),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 16,
                            (58394 - Color.blue(0)).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                    MethodCache.methods.put(1950548726, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val chars = CharArray(length)
            val size: Int
            // An odd length leaves one character outside the pairs. The branch taken depends on
            // the parity of counter. In the even-counter branch, length 7 gives size 6, pairs
            // cover indices 0-1, 2-3 and 4-5, and index 6 is set to its pool character minus byte.
            if (length % 2 != 0) {
                val counter = switchIndexB + 33
                switchIndexA = counter % 128
                if (counter % 2 != 0) {
                    size = length + 43
                    chars[size] = (pool[size].code * byte).toChar()
                } else {
                    size = length - 1
                    chars[size] = (pool[size].code - byte).toChar()
                }
            } else {
                // An even length is covered entirely by pairs, so size equals length.
                size = length
            }
            // A size of 0 or 1 skips pairing entirely, and the final XOR pass still runs over all
            // length characters.
            if (size > 1) {
                decodeState.index = 0
                while (decodeState.index < size) {
                    // Reads the pair at index and index + 1. This needs pool to hold at least size
                    // characters, or the read throws.
                    decodeState.first = pool[decodeState.index]
                    decodeState.second = pool[decodeState.index + 1]
                    // A pair of identical characters skips the table and is shifted by subtracting
                    // byte from each. For example, 'e' (101) with byte 1 gives 'd' (100).
                    if (decodeState.first == decodeState.second) {
                        chars[decodeState.index] = (decodeState.first.code - byte).toChar()
                        chars[decodeState.index + 1] = (decodeState.second.code - byte).toChar()
                    } else {
                        // A column value comes back from the reflected call, which also gets
                        // decodeState and width. Comparing it with decodeState.secondColumn
                        // selects the same-column case.
                        val column: Int = try {
                            val args = arrayOf<Any?>(decodeState, decodeState, width.code, decodeState, decodeState,
                                    width.code, decodeState, decodeState, width.code, decodeState, decodeState,
                                    width.code, decodeState)
                            var method = MethodCache.methods.get(-748540928)
                            if (method == null) {
                                method = (MethodCache.loadClass(-1 - ExpandableListView.getPackedPositionChild(0L),
                                        ExpandableListView.getPackedPositionGroup(0L) + 16,
                                        (58394 - Color.argb(0, 0, 0, 0)).toChar()) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java)
                                MethodCache.methods.put(-748540928, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // For the same-column case, the first table index comes from another
                        // reflected call. The second index is built from secondRow and
                        // secondColumn as left in decodeState.
                        if (column == decodeState.secondColumn) {
                            val firstIndex: Int = try {
                                val args = arrayOf<Any?>(decodeState, decodeState, width.code, width.code,
                                        decodeState, decodeState, width.code, width.code, decodeState,
                                        width.code, decodeState)
                                var method = MethodCache.methods.get(577339667)
                                if (method == null) {
                                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                    val classIndex = if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1
                                    val classLength = View.MeasureSpec.getSize(0) + 16
                                    val maxVolume = AudioTrack.getMaxVolume()
                                    method = (MethodCache.loadClass(classIndex, classLength,
                                            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 58393).toChar()) as Class<*>)
                                            .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                    MethodCache.methods.put(577339667, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = decodeState.secondRow * width.code + decodeState.secondColumn
                            // table!! throws a NullPointerException if encodedTable was null,
                            // since only a non-null table is replaced by its decoded copy.
                            chars[decodeState.index] = table!![firstIndex]
                            chars[decodeState.index + 1] = table[secondIndex]
                        } else if (decodeState.firstRow == decodeState.secondRow) {
                            decodeState.firstColumn = (decodeState.firstColumn + width.code - 1) % width.code
                            decodeState.secondColumn = (decodeState.secondColumn + width.code - 1) % width.code
                            val firstIndex = decodeState.firstRow * width.code + decodeState.firstColumn
                            val secondIndex = decodeState.secondRow * width.code + decodeState.secondColumn
                            chars[decodeState.index] = table!![firstIndex]
                            chars[decodeState.index + 1] = table[secondIndex]
                        } else {
                            val firstIndex = decodeState.firstRow * width.code + decodeState.secondColumn
                            val secondIndex = decodeState.secondRow * width.code + decodeState.firstColumn
                            chars[decodeState.index] = table!![firstIndex]
                            chars[decodeState.index + 1] = table[secondIndex]
                        }
                    }
                    // Advances by two because each step consumes one pair, which is why size must
                    // be even here.
                    decodeState.index += 2
                }
            }
            // XORs every character, including an unpaired last one, with the same 16-bit mask.
            // Applying the mask twice restores the input, so this step is its own inverse.
            var i = 0
            while (i < length) {
                chars[i] = (chars[i].code xor 0x359A).toChar()
                i++
                val counter = switchIndexA + 101
                // switchIndexB is recomputed once per character from switchIndexA, so only the
                // last iteration's value remains.
                switchIndexB = counter % 128
            }
            return String(chars)
        }
    }

}

/*
 * Maps the Interaction constants to and from JSON names. Construction builds 27 names by calling
 * decodeChars or decodeInts once each, in the same order fromJson2 numbers its branches, and
 * passes them to a ProtoBufTypeBuilder options object. Reading asks the reader for the index of
 * the matching option and turns 0–26 into a constant. Writing rebuilds only the name its constant
 * needs, with the same decode arguments. Both decoders live in the companion, fetch their helper
 * methods through ReflectionCache by numeric key, and share static counters that every update
 * keeps in 0–127 with % 128.
 */
package com.raltabex.dto.homescreen

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.BlockCipherState
import o.CharCipherState
import o.ReflectionCache
import java.io.IOException
import java.lang.reflect.Method

/**
 * The superclass receives one more decoded name, built the same way as the options entries. A
 * one-slot array is filled by decodeChars, cast to String and interned. Any scroll delay below
 * 65536 shifts to 0, so the char argument is 226.
 */
class KotshiInteractionJsonAdapter : DatesKt<Any>(
    arrayOfNulls<Any>(1).also {
        /**
         * decodeChars returns nothing and delivers its result only through the last array
         * argument, which is why the array is made first and read back in let.
         */
        decodeChars(
            ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 226).toChar(),
            charArrayOf(),
            charArrayOf(),
            TextUtils.indexOf("", "", 0, 0),
            charArrayOf(),
            it
        )
    }.let { (it[0] as String).intern() }
) {
    // Holds the 27 names in index order. fromJson2 relies on position k here matching branch k of
    // its when, so inserting or reordering a name in init shifts every later constant.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        // One slot per branch 0–26 of fromJson2; the size has to grow with any new constant.
        val ss = arrayOfNulls<String>(27)
        // Each decode writes its string into os[0]. A new one-slot array is made before each call,
        // so a result is never read from the previous call's array.
        var os = arrayOfNulls<Any>(1)
        // The numeric arguments are folded from platform calls with fixed results. uptimeMillis()
        // is positive, so compareTo gives 1 and the char is 27676 − 1 = 27675. Color.rgb(0, 0, 0)
        // is 0xFF000000, i.e. −16777216, so the int is 0. toJson rebuilds ADD_CLASS_TO_STACK from
        // the same pair, 27675 and 0.
        decodeChars((27676 - SystemClock.uptimeMillis().compareTo(0L)).toChar(), charArrayOf(), charArrayOf(), -16777216 - Color.rgb(0, 0, 0), charArrayOf(), os)
        ss[0] = (os[0] as String).intern()
        os = arrayOfNulls(1)
        decodeChars((ExpandableListView.getPackedPositionChild(0L) + 1).toChar(), charArrayOf(), charArrayOf(), ViewConfiguration.getScrollDefaultDelay() shr 16, charArrayOf(), os)
        ss[1] = (os[0] as String).intern()
        os = arrayOfNulls(1)
        decodeChars((27816 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(), charArrayOf(), charArrayOf(), ViewConfiguration.getLongPressTimeout() shr 16, charArrayOf(), os)
        ss[2] = (os[0] as String).intern()
        os = arrayOfNulls(1)
        // Elapsed CPU time compares as 1 when positive, so the char is 0. lastIndexOf on an empty
        // string gives −1, so the int is −1457753428. JOIN_PAST in toJson reaches the same pair
        // through Color.red(0) = 0 and getSize(0) − 1457753428.
        decodeChars((1 - android.os.Process.getElapsedCpuTime().compareTo(0L)).toChar(), charArrayOf(), charArrayOf(), TextUtils.lastIndexOf("", '0', 0) - 1457753427, charArrayOf(), os)
        ss[3] = (os[0] as String).intern()
        os = arrayOfNulls(1)
        // decodeInts gets only an output length here: indexOf on an empty string is −1, so 8 −
        // (−1) = 9. That matches COUNT_OUT's 1 + 8 in toJson. The int array is empty, unlike
        // ss[17].
        decodeInts(8 - TextUtils.indexOf("", '0'), intArrayOf(), os)
        ss[4] = (os[0] as String).intern()
        os = arrayOfNulls(1)
        decodeInts(8 - Gravity.getAbsoluteGravity(0, 0), intArrayOf(), os)
        ss[5] = (os[0] as String).intern()
        os = arrayOfNulls(1)
        decodeInts(18 - android.os.Process.getElapsedCpuTime().compareTo(0L), intArrayOf(), os)
        ss[6] = (os[0] as String).intern()
        os = arrayOfNulls(1)
        decodeChars((3192 - TypedValue.complexToFloat(0).compareTo(0.0f)).toChar(), charArrayOf(), charArrayOf(), TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f), charArrayOf(), os)
        ss[7] = (os[0] as String).intern()
        os = arrayOfNulls(1)
        // Color.rgb(0,0,0) + 16787024 = 9808, and scroll friction compares above zero as 1, giving
        // −1821736572. SHOW_SCHEDULE in toJson reaches the same 9808 and −1821736572 from −1 +
        // 9809 and Color.blue(0) − 1821736572.
        decodeChars((Color.rgb(0, 0, 0) + 16787024).toChar(), charArrayOf(), charArrayOf(), ViewConfiguration.getScrollFriction().compareTo(0.0f) - 1821736573, charArrayOf(), os)
        ss[8] = (os[0] as String).intern()
        os = arrayOfNulls(1)
        decodeChars((View.MeasureSpec.getMode(0) + 10308).toChar(), charArrayOf(), charArrayOf(), ViewConfiguration.getPressedStateDuration() shr 16, charArrayOf(), os)
        ss[9] = (os[0] as String).intern()
        os = arrayOfNulls(1)
        decodeInts(13 - MotionEvent.axisFromString(""), intArrayOf(), os)
        ss[10] = (os[0] as String).intern()
        os = arrayOfNulls(1)
        decodeChars((TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 22066).toChar(), charArrayOf(), charArrayOf(), 559203327 - TextUtils.indexOf("", '0'), charArrayOf(), os)
        ss[11] = (os[0] as String).intern()
        os = arrayOfNulls(1)
        decodeInts(Color.argb(0, 0, 0, 0) + 12, intArrayOf(), os)
        ss[12] = (os[0] as String).intern()
        os = arrayOfNulls(1)
        decodeChars(Gravity.getAbsoluteGravity(0, 0).toChar(), charArrayOf(), charArrayOf(), Drawable.resolveOpacity(0, 0), charArrayOf(), os)
        ss[13] = (os[0] as String).intern()
        os = arrayOfNulls(1)
        decodeChars(TextUtils.getOffsetBefore("", 0).toChar(), charArrayOf(), charArrayOf(), TextUtils.getCapsMode("", 0, 0), charArrayOf(), os)
        ss[14] = (os[0] as String).intern()
        os = arrayOfNulls(1)
        decodeChars((ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) - 1).toChar(), charArrayOf(), charArrayOf(), -1794450993 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L), charArrayOf(), os)
        ss[15] = (os[0] as String).intern()
        os = arrayOfNulls(1)
        decodeInts(-16777201 - Color.rgb(0, 0, 0), intArrayOf(), os)
        ss[16] = (os[0] as String).intern()
        os = arrayOfNulls(1)
        // The only init call with block data. Four ints make two 64-bit blocks, eight chars in
        // all, and 7 − (−1) = 8 keeps all eight. SHOW_TAG in toJson passes the same four ints and
        // length.
        decodeInts(7 - TextUtils.lastIndexOf("", '0', 0, 0), intArrayOf(-1582574422, -3064927, 83287739, 1231383540), os)
        ss[17] = (os[0] as String).intern()
        os = arrayOfNulls(1)
        decodeChars((Color.rgb(0, 0, 0) + 16777216).toChar(), charArrayOf(), charArrayOf(), -1 - ExpandableListView.getPackedPositionChild(0L), charArrayOf(), os)
        ss[18] = (os[0] as String).intern()
        os = arrayOfNulls(1)
        // myTid() shr 22 is 0 for any thread id below 4194304, so the int is 726575818.
        // SHOW_COLLECTION gets the same value by adding getCapsMode("", 0, 0) = 0.
        decodeChars(((ViewConfiguration.getLongPressTimeout() shr 16) + 39478).toChar(), charArrayOf(), charArrayOf(), (android.os.Process.myTid() shr 22) + 726575818, charArrayOf(), os)
        ss[19] = (os[0] as String).intern()
        os = arrayOfNulls(1)
        decodeInts(18 - (ViewConfiguration.getEdgeSlop() shr 16), intArrayOf(), os)
        ss[20] = (os[0] as String).intern()
        os = arrayOfNulls(1)
        decodeInts(15 - ImageFormat.getBitsPerPixel(0), intArrayOf(), os)
        ss[21] = (os[0] as String).intern()
        os = arrayOfNulls(1)
        decodeChars(TextUtils.indexOf("", "").toChar(), charArrayOf(), charArrayOf(), -1 - TextUtils.lastIndexOf("", '0', 0, 0), charArrayOf(), os)
        ss[22] = (os[0] as String).intern()
        os = arrayOfNulls(1)
        decodeInts(10 - (ViewConfiguration.getWindowTouchSlop() shr 8), intArrayOf(), os)
        ss[23] = (os[0] as String).intern()
        os = arrayOfNulls(1)
        decodeInts(40 - SystemClock.elapsedRealtime().compareTo(0L), intArrayOf(), os)
        ss[24] = (os[0] as String).intern()
        os = arrayOfNulls(1)
        decodeChars((ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(), charArrayOf(), charArrayOf(), -586370169 + TextUtils.indexOf("", '0', 0), charArrayOf(), os)
        ss[25] = (os[0] as String).intern()
        os = arrayOfNulls(1)
        decodeChars(((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 61611).toChar(), charArrayOf(), charArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0), charArrayOf(), os)
        ss[26] = (os[0] as String).intern()
        // options is built once per adapter from the finished array; the spread passes the 27
        // names as varargs in index order.
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*ss)
    }

    @Throws(IOException::class)
    override fun fromJson(type: CloseableReferenceCloseableRefType): Any? {
        // fromJson delegates to fromJson2. The flowCounter writes around the call only move the
        // shared counters within 0–127 and do not change the returned value.
        flowCounterB = (flowCounterA + 97) % 128
        val interaction = fromJson2(type)
        flowCounterB = (flowCounterA + 29) % 128
        return interaction
    }

    // The cast to Interaction? lets null through to the typed overload and throws
    // ClassCastException for any other non-Interaction type.
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: Any?) {
        val next = flowCounterB + 53
        flowCounterA = next % 128
        toJson(writer, value as Interaction?)
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    // Writes one name per constant. Each branch decodes its name on demand with the same arguments
    // as the init entry of the same index, so the name written is the one fromJson2 accepts back.
    // SHOW_SCHEDULE, for example, passes 9808 and −1821736572 like ss[8]. Changing a branch
    // without the matching init line breaks the round trip.
    @Throws(IOException::class)
    fun toJson(p0: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, p1: Interaction?) {
        val next = flowCounterA + 103
        flowCounterB = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException()
        }
        when (p1) {
            // A null value goes to the writer's findIgnoreUnknownProperties() and no name is
            // decoded.
            null -> {
                p0.findIgnoreUnknownProperties()
            }
            Interaction.ADD_CLASS_TO_STACK -> {
                val os = arrayOfNulls<Any>(1)
                decodeChars((ExpandableListView.getPackedPositionType(0L) + 27675).toChar(), charArrayOf(), charArrayOf(), ViewConfiguration.getScrollDefaultDelay() shr 16, charArrayOf(), os)
                // The interned name goes to the writer's ProtoBufTypeBuilder; the remaining
                // branches repeat this pattern with their own arguments.
                p0.ProtoBufTypeBuilder((os[0] as String).intern())
            }
            Interaction.COUNT_IN -> {
                val os = arrayOfNulls<Any>(1)
                decodeChars((ViewConfiguration.getScrollBarSize() shr 8).toChar(), charArrayOf(), charArrayOf(), ViewConfiguration.getKeyRepeatTimeout() shr 16, charArrayOf(), os)
                p0.ProtoBufTypeBuilder((os[0] as String).intern())
            }
            Interaction.JOIN -> {
                val os = arrayOfNulls<Any>(1)
                decodeChars((27816 - Drawable.resolveOpacity(0, 0)).toChar(), charArrayOf(), charArrayOf(), ViewConfiguration.getTapTimeout() shr 16, charArrayOf(), os)
                p0.ProtoBufTypeBuilder((os[0] as String).intern())
            }
            Interaction.JOIN_PAST -> {
                val os = arrayOfNulls<Any>(1)
                decodeChars(Color.red(0).toChar(), charArrayOf(), charArrayOf(), View.MeasureSpec.getSize(0) - 1457753428, charArrayOf(), os)
                p0.ProtoBufTypeBuilder((os[0] as String).intern())
            }
            Interaction.COUNT_OUT -> {
                val os = arrayOfNulls<Any>(1)
                // Elapsed CPU time compares as 1, so 1 + 8 = 9, the same length ss[4] gets.
                decodeInts(android.os.Process.getElapsedCpuTime().compareTo(0L) + 8, intArrayOf(), os)
                p0.ProtoBufTypeBuilder((os[0] as String).intern())
            }
            Interaction.BOOKMARK -> {
                val os = arrayOfNulls<Any>(1)
                // Thread priorities run from −20 to 19, so adding 20 gives 0–39 and shr 6 gives 0.
                // The length is 8, as in ss[5].
                decodeInts(((android.os.Process.getThreadPriority(0) + 20) shr 6) + 8, intArrayOf(), os)
                p0.ProtoBufTypeBuilder((os[0] as String).intern())
            }
            Interaction.SHOW_CLASS_DETAIL -> {
                val os = arrayOfNulls<Any>(1)
                decodeInts(TextUtils.getOffsetBefore("", 0) + 17, intArrayOf(), os)
                p0.ProtoBufTypeBuilder((os[0] as String).intern())
            }
            Interaction.SHOW_SCHEDULED_CLASS_DETAILS -> {
                val os = arrayOfNulls<Any>(1)
                decodeChars((TextUtils.indexOf("", "", 0) + 3192).toChar(), charArrayOf(), charArrayOf(), Color.blue(0), charArrayOf(), os)
                p0.ProtoBufTypeBuilder((os[0] as String).intern())
            }
            Interaction.SHOW_SCHEDULE -> {
                val os = arrayOfNulls<Any>(1)
                decodeChars((TextUtils.lastIndexOf("", '0', 0, 0) + 9809).toChar(), charArrayOf(), charArrayOf(), Color.blue(0) - 1821736572, charArrayOf(), os)
                p0.ProtoBufTypeBuilder((os[0] as String).intern())
            }
            Interaction.SHOW_YOUR_SCHEDULE -> {
                val os = arrayOfNulls<Any>(1)
                decodeChars((10307 - TextUtils.indexOf("", '0', 0, 0)).toChar(), charArrayOf(), charArrayOf(), View.combineMeasuredStates(0, 0), charArrayOf(), os)
                p0.ProtoBufTypeBuilder((os[0] as String).intern())
            }
            Interaction.SHOW_CHALLENGE -> {
                val os = arrayOfNulls<Any>(1)
                decodeInts(TextUtils.indexOf("", '0', 0, 0) + 15, intArrayOf(), os)
                p0.ProtoBufTypeBuilder((os[0] as String).intern())
            }
            Interaction.SHOW_CHALLENGES -> {
                val os = arrayOfNulls<Any>(1)
                // elapsedRealtimeNanos() compares as 1, giving 22066 and 559203328, the pair
                // ss[11] uses.
                decodeChars((SystemClock.elapsedRealtimeNanos().compareTo(0L) + 22065).toChar(), charArrayOf(), charArrayOf(), 559203329 - android.os.Process.getElapsedCpuTime().compareTo(0L), charArrayOf(), os)
                p0.ProtoBufTypeBuilder((os[0] as String).intern())
            }
            Interaction.SHOW_PROGRAM -> {
                val os = arrayOfNulls<Any>(1)
                decodeInts(View.MeasureSpec.getMode(0) + 12, intArrayOf(), os)
                p0.ProtoBufTypeBuilder((os[0] as String).intern())
            }
            Interaction.SHOW_BROWSE_PROGRAMS -> {
                val os = arrayOfNulls<Any>(1)
                decodeChars(View.MeasureSpec.makeMeasureSpec(0, 0).toChar(), charArrayOf(), charArrayOf(), ViewConfiguration.getScrollDefaultDelay() shr 16, charArrayOf(), os)
                p0.ProtoBufTypeBuilder((os[0] as String).intern())
            }
            Interaction.SHOW_PROGRAM_IN_PROGRESS -> {
                val os = arrayOfNulls<Any>(1)
                // getPackedPositionForGroup(0) is 0L, so compareTo yields 0, matching the
                // getCapsMode value in ss[14].
                decodeChars(TextUtils.indexOf("", "", 0).toChar(), charArrayOf(), charArrayOf(), ExpandableListView.getPackedPositionForGroup(0).compareTo(0L), charArrayOf(), os)
                p0.ProtoBufTypeBuilder((os[0] as String).intern())
            }
            Interaction.SHOW_ARTIST -> {
                val os = arrayOfNulls<Any>(1)
                decodeChars((AudioTrack.getMaxVolume().compareTo(0.0f) - 1).toChar(), charArrayOf(), charArrayOf(), -1794450994 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f), charArrayOf(), os)
                p0.ProtoBufTypeBuilder((os[0] as String).intern())
            }
            Interaction.SHOW_INSTRUCTOR -> {
                val os = arrayOfNulls<Any>(1)
                decodeInts((ViewConfiguration.getKeyRepeatDelay() shr 16) + 15, intArrayOf(), os)
                p0.ProtoBufTypeBuilder((os[0] as String).intern())
                // This counter write follows the name write and has no effect on the output.
                flowCounterB = (flowCounterA + 39) % 128
            }
            Interaction.SHOW_TAG -> {
                val os = arrayOfNulls<Any>(1)
                decodeInts(8 - View.MeasureSpec.makeMeasureSpec(0, 0), intArrayOf(-1582574422, -3064927, 83287739, 1231383540), os)
                p0.ProtoBufTypeBuilder((os[0] as String).intern())
            }
            Interaction.SHOW_MY_TAGS -> {
                val os = arrayOfNulls<Any>(1)
                // A packed child position has its top bit set, so it is negative and compareTo
                // gives −1. The char is therefore 0, as in ss[18].
                decodeChars((ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 1).toChar(), charArrayOf(), charArrayOf(), ViewConfiguration.getFadingEdgeLength() shr 16, charArrayOf(), os)
                p0.ProtoBufTypeBuilder((os[0] as String).intern())
            }
            Interaction.SHOW_COLLECTION -> {
                val os = arrayOfNulls<Any>(1)
                decodeChars((View.getDefaultSize(0, 0) + 39478).toChar(), charArrayOf(), charArrayOf(), TextUtils.getCapsMode("", 0, 0) + 726575818, charArrayOf(), os)
                p0.ProtoBufTypeBuilder((os[0] as String).intern())
            }
            Interaction.SHOW_USER_OVERVIEW -> {
                val os = arrayOfNulls<Any>(1)
                // getModifierMetaStateMask() has 0xFF as its low byte, so toByte() is −1 and the
                // length is 18. ss[20] gets the same 18 from 18 − 0.
                decodeInts(17 - KeyEvent.getModifierMetaStateMask().toByte(), intArrayOf(), os)
                p0.ProtoBufTypeBuilder((os[0] as String).intern())
            }
            Interaction.SHOW_ALL_CLASSES -> {
                val os = arrayOfNulls<Any>(1)
                // lastIndexOf on an empty string is −1, giving length 16. ss[21] reaches 16
                // through getBitsPerPixel(0) = −1.
                decodeInts(15 - TextUtils.lastIndexOf("", '0'), intArrayOf(), os)
                p0.ProtoBufTypeBuilder((os[0] as String).intern())
            }
            Interaction.SHOW_ALL_COLLECTIONS -> {
                val os = arrayOfNulls<Any>(1)
                // Zoom-controls timeout compares as 1, so the char is 0. The static maximum
                // drawing cache size is below 2^24, so shr 24 gives 0, matching ss[22].
                decodeChars((ViewConfiguration.getZoomControlsTimeout().compareTo(0L) - 1).toChar(), charArrayOf(), charArrayOf(), ViewConfiguration.getMaximumDrawingCacheSize() shr 24, charArrayOf(), os)
                p0.ProtoBufTypeBuilder((os[0] as String).intern())
                flowCounterB = (flowCounterA + 69) % 128
            }
            Interaction.SELECT_TAB -> {
                val os = arrayOfNulls<Any>(1)
                decodeInts(10 - Color.argb(0, 0, 0, 0), intArrayOf(), os)
                p0.ProtoBufTypeBuilder((os[0] as String).intern())
            }
            Interaction.SHOW_PERSONALIZED_PLANS_EDUCATION_MODAL -> {
                val os = arrayOfNulls<Any>(1)
                // 40 − 1 = 39, the same length as ss[24].
                decodeInts(40 - android.os.Process.getElapsedCpuTime().compareTo(0L), intArrayOf(), os)
                p0.ProtoBufTypeBuilder((os[0] as String).intern())
            }
            Interaction.UNKNOWN -> {
                val os = arrayOfNulls<Any>(1)
                // combineMeasuredStates(0, 0) is 0, and scroll friction compares as 1, giving
                // −586370170 as in ss[25].
                decodeChars(View.combineMeasuredStates(0, 0).toChar(), charArrayOf(), charArrayOf(), -586370169 - ViewConfiguration.getScrollFriction().compareTo(0.0f), charArrayOf(), os)
                p0.ProtoBufTypeBuilder((os[0] as String).intern())
            }
            Interaction.NONE -> {
                val os = arrayOfNulls<Any>(1)
                decodeChars(((ViewConfiguration.getJumpTapTimeout() shr 16) + 61611).toChar(), charArrayOf(), charArrayOf(), ViewConfiguration.getPressedStateDuration() shr 16, charArrayOf(), os)
                p0.ProtoBufTypeBuilder((os[0] as String).intern())
            }
            else -> return
        }
    }

    @Throws(IOException::class)
    fun fromJson2(p0: CloseableReferenceCloseableRefType): Interaction? {
        // A NULL token is not matched against options. The result of accessconstructMessage() is
        // cast to Interaction?, which throws ClassCastException for any other non-null type.
        val interaction = if (p0.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            p0.accessconstructMessage() as Interaction?
        } else {
            // The result is a position in options, so branch k must name the constant whose name
            // sits at ss[k] in init.
            when (p0.findIgnoreUnknownProperties(options)) {
                0 -> Interaction.ADD_CLASS_TO_STACK
                1 -> Interaction.COUNT_IN
                2 -> Interaction.JOIN
                3 -> Interaction.JOIN_PAST
                4 -> Interaction.COUNT_OUT
                5 -> Interaction.BOOKMARK
                6 -> Interaction.SHOW_CLASS_DETAIL
                7 -> Interaction.SHOW_SCHEDULED_CLASS_DETAILS
                8 -> Interaction.SHOW_SCHEDULE
                9 -> Interaction.SHOW_YOUR_SCHEDULE
                10 -> Interaction.SHOW_CHALLENGE
                11 -> {
                    // Counter bookkeeping only; the returned constant is unaffected.
                    flowCounterB = (flowCounterA + 89) % 128
                    Interaction.SHOW_CHALLENGES
                }
                12 -> Interaction.SHOW_PROGRAM
                13 -> Interaction.SHOW_BROWSE_PROGRAMS
                14 -> Interaction.SHOW_PROGRAM_IN_PROGRESS
                15 -> Interaction.SHOW_ARTIST
                16 -> Interaction.SHOW_INSTRUCTOR
                17 -> Interaction.SHOW_TAG
                18 -> Interaction.SHOW_MY_TAGS
                19 -> Interaction.SHOW_COLLECTION
                20 -> Interaction.SHOW_USER_OVERVIEW
                21 -> Interaction.SHOW_ALL_CLASSES
                22 -> Interaction.SHOW_ALL_COLLECTIONS
                23 -> Interaction.SELECT_TAB
                24 -> Interaction.SHOW_PERSONALIZED_PLANS_EDUCATION_MODAL
                25 -> Interaction.UNKNOWN
                26 -> Interaction.NONE
                else -> {
                    // Any result outside 0–26 calls printStackTrace() on the reader and then reads
                    // as UNKNOWN, the same constant index 25 gives, instead of throwing.
                    p0.printStackTrace()
                    Interaction.UNKNOWN
                }
            }
        }
        // Runs after both the NULL path and the options path.
        flowCounterA = (flowCounterB + 37) % 128
        return interaction
    }

    // Companion fields are static, so all adapter instances and all calls share these counters,
    // masks and keys.
    companion object {
        /**
         * counterA and counterB are only ever set to the other plus a constant mod 128 inside the
         * decoders; no branch in this file depends on them.
         */
        private var counterA = 0
        private var counterB = 1
        /**
         * flowCounterA and flowCounterB follow the same pattern in the adapter methods; the parity
         * checks in both toJson methods are their only other reads.
         */
        private var flowCounterA = 0
        /**
         * profileChar, longMask and intMask are read only in the final xor of decodeChars.
         */
        private var profileChar = '\u5472'
        private var longMask = -7697686813000426206L
        private var flowCounterB = 1
        private var intMask = -1360618206
        /**
         * Starts as an empty array, not null. decodeInts maps it through a reflected method and
         * uses the results as round keys.
         */
        private var blockKeys: IntArray? = intArrayOf()

        // Decodes a string stored as packed int blocks into os[0].
        private fun decodeInts(i: Int, iss: IntArray, os: Array<Any?>) {
            // base carries index, left and right between the block loop and the reflected helpers,
            // which receive it as an argument.
            val base = BlockCipherState()
            val cs = CharArray(4)
            // Two output chars per input int.
            val cs2 = CharArray(iss.size * 2)
            // First pass: each key is replaced by the reflected int-to-int method's result.
            // Afterwards only the size of this copy is used, as length.
            var keys = blockKeys
            if (keys != null) {
                val transformed = IntArray(keys.size)
                for (index in keys.indices) {
                    val key = keys[index]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        // Lookups are cached under a fixed int key. The first call loads the class
                        // through ReflectionCache.loadClass and finds the method; later calls
                        // reuse the cached Method. Both key passes share key 1950667890, and both
                        // loadClass calls evaluate to (0, 16, 58394): long-press timeout shr 16 is
                        // 0, resolveSize(0, 0) is 0, and max volume compares above zero as 1.
                        var method = ReflectionCache.methodCache.get(1950667890)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                ViewConfiguration.getLongPressTimeout() shr 16,
                                16 - View.resolveSize(0, 0),
                                (AudioTrack.getMaxVolume().compareTo(0.0f) + 58393).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1950667890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps a target's exception in InvocationTargetException.
                        // Rethrowing the cause surfaces the helper's own exception, or the
                        // reflection error itself when there is no cause.
                        throw e.cause ?: e
                    }
                    transformed[index] = value
                }
                keys = transformed
            }
            val length = keys!!.size
            val roundKeys = IntArray(length)
            // Second pass repeats the mapping from blockKeys; these results, not the first pass's,
            // are copied into roundKeys.
            var sourceKeys = blockKeys
            if (sourceKeys != null) {
                val size = sourceKeys.size
                val transformed = IntArray(size)
                var index = 0
                while (index < size) {
                    val key = sourceKeys[index]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        var method = ReflectionCache.methodCache.get(1950667890)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                1 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                                Drawable.resolveOpacity(0, 0) + 16,
                                (58394 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1950667890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[index] = value
                    index++
                    counterA = (counterB + 29) % 128
                }
                sourceKeys = transformed
            }
            // Copies length values, so both passes must yield arrays of the same size.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, length)
            base.index = 0
            // Each iteration decodes one 64-bit block from two consecutive ints.
            while (base.index < iss.size) {
                counterB = (counterA + 87) % 128
                // Each int is split into its high and low 16-bit chars and rejoined. left comes
                // from the first int and right from the second.
                cs[0] = (iss[base.index] shr 16).toChar()
                cs[1] = iss[base.index].toChar()
                cs[2] = (iss[base.index + 1] shr 16).toChar()
                cs[3] = iss[base.index + 1].toChar()
                base.left = (cs[0].code shl 16) + cs[1].code
                base.right = (cs[2].code shl 16) + cs[3].code
                // flipKeys runs on roundKeys once before the 16 rounds and once after them, for
                // each block.
                BlockCipherState.flipKeys(roundKeys)
                counterB = (counterA + 117) % 128
                // In each round, left is xored with roundKeys[round] and passed through
                // roundFunction. A reflected helper then combines that result with base, and its
                // int becomes the new right while the old right becomes left.
                for (round in 0 until 16) {
                    base.left = base.left xor roundKeys[round]
                    val mixed = BlockCipherState.roundFunction(base.left)
                    val next = try {
                        val args = arrayOf<Any?>(base, mixed, base, base)
                        var method = ReflectionCache.methodCache.get(-1236057948)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                View.MeasureSpec.makeMeasureSpec(0, 0),
                                (ViewConfiguration.getScrollBarSize() shr 8) + 16,
                                (View.resolveSizeAndState(0, 0, 0) + 58394).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1236057948, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    base.left = base.right
                    base.right = next
                }
                // The last round's exchange is undone before the final two keys are applied.
                // roundKeys therefore needs at least 18 entries, indices 0 to 17.
                val swap = base.left
                base.left = base.right
                base.right = swap
                base.right = base.right xor roundKeys[16]
                base.left = base.left xor roundKeys[17]
                // ushr takes the top 16 bits without sign extension; the low half comes from
                // toChar() truncation.
                cs[0] = (base.left ushr 16).toChar()
                cs[1] = base.left.toChar()
                cs[2] = (base.right ushr 16).toChar()
                cs[3] = base.right.toChar()
                BlockCipherState.flipKeys(roundKeys)
                // The output offset is base.index * 2 because each int yields two chars: the block
                // starting at int 2 fills chars 4 to 7.
                cs2[base.index * 2] = cs[0]
                cs2[base.index * 2 + 1] = cs[1]
                cs2[base.index * 2 + 2] = cs[2]
                cs2[base.index * 2 + 3] = cs[3]
                try {
                    // base.index is not changed anywhere else in this loop. This reflected call,
                    // given base twice, is the only place that can move the loop to the next
                    // block.
                    val args = arrayOf<Any?>(base, base)
                    var method = ReflectionCache.methodCache.get(-279142732)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            1 - android.os.Process.getElapsedCpuTime().compareTo(0L),
                            17 - ViewConfiguration.getScrollFriction().compareTo(0.0f),
                            (58394 - Color.green(0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-279142732, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // i is the output length. String(cs2, 0, i) keeps the first i chars and throws if i
            // exceeds cs2.size; ss[17] keeps all 8.
            os[0] = String(cs2, 0, i)
        }

        // Decodes a string stored as a char stream into os[0].
        private fun decodeChars(c: Char, cs: CharArray, cs1: CharArray, i: Int, cs2: CharArray, os: Array<Any?>) {
            // animation holds the index, nextChar and whatever state the reflected helpers read
            // between steps.
            val animation = CharCipherState()
            // Working copies, so the caller's arrays are left unchanged.
            val cs3 = cs.copyOf()
            val cs4 = cs2.copyOf()
            // c is folded into the first key char and i into the third char of the second working
            // copy. i.toChar() keeps only i's low 16 bits, so −1457753428 becomes 29356, and Char
            // + Int wraps at 16 bits.
            cs3[0] = (cs3[0].code xor c.code).toChar()
            cs4[2] = cs4[2] + i.toChar().code
            // One output char per char of cs1.
            val cs5 = CharArray(cs1.size)
            animation.index = 0
            while (animation.index < cs1.size) {
                counterB = (counterA + 33) % 128
                // readIndex and writeIndex both come from reflected helpers given animation. Each
                // loadClass call in this method evaluates to (0, 16, 58394), as in decodeInts; for
                // example, 17 − 1 where thread time compares above −1.
                val readIndex = try {
                    val args = arrayOf<Any?>(animation)
                    var method = ReflectionCache.methodCache.get(669766855)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getScrollBarSize() shr 8,
                            17 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                            (58394 - View.getDefaultSize(0, 0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(669766855, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val writeIndex = try {
                    val args = arrayOf<Any?>(animation)
                    var method = ReflectionCache.methodCache.get(247065029)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getEdgeSlop() shr 16,
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 16,
                            (SystemClock.currentThreadTimeMillis().compareTo(-1L) + 58393).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(247065029, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Key chars cycle with index % 4, so cs3 needs at least four entries.
                val scaled = cs3[animation.index % 4].code * 32718
                val current = cs4[readIndex]
                // The return value of this helper is not used; it is given animation, the scaled
                // key char and the char at readIndex before the next steps run.
                try {
                    val args = arrayOf<Any?>(animation, scaled, current.code)
                    var method = ReflectionCache.methodCache.get(1739122216)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            View.combineMeasuredStates(0, 0),
                            ViewConfiguration.getScrollFriction().compareTo(0.0f) + 15,
                            (TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1739122216, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mixed char replaces cs4[writeIndex], and cs3[writeIndex] then takes
                // animation.nextChar. Later chars therefore depend on all earlier steps, so
                // decoding must run front to back.
                val scaledTarget = cs3[writeIndex].code * 32718
                val source = cs4[readIndex]
                val mixedChar = try {
                    val args = arrayOf<Any?>(scaledTarget, source.code)
                    var method = ReflectionCache.methodCache.get(-194286794)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 16,
                            (58395 - ViewConfiguration.getScrollFriction().compareTo(0.0f)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-194286794, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                cs4[writeIndex] = mixedChar
                cs3[writeIndex] = animation.nextChar
                // The output char is the input char xored with the fresh key char and with values
                // folded from longMask, intMask and profileChar. Each of those is first xored with
                // the same 64-bit constant, and the whole long is cut to 16 bits by
                // toInt().toChar().
                cs5[animation.index] = (cs1[animation.index].code.toLong() xor
                    cs3[writeIndex].code.toLong() xor
                    (longMask xor -0x6ad3ad5f511962deL) xor
                    (intMask.toLong() xor -0x6ad3ad5f511962deL).toInt().toLong() xor
                    (profileChar.code.toLong() xor -0x6ad3ad5f511962deL).toInt().toChar().code.toLong()).toInt().toChar()
                // The loop advances index itself here, unlike the block loop in decodeInts.
                animation.index++
            }
            val s = String(cs5)
            counterB = (counterA + 47) % 128
            // The result leaves only through os[0]; callers cast it to String and intern it.
            os[0] = s
        }
    }
}

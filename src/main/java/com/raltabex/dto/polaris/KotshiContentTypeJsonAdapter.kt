/*
 * Converts the ContentType enum to and from its serialized name, using the reader and writer types
 * that the DatesKt base class works with. The constructor decodes thirteen option strings and
 * hands them to a ProtoBufTypeBuilder factory, so a read can match a token and get back its
 * position. Each write decodes the name for one constant and passes it to the writer. Every
 * string, including the name given to the superclass, is rebuilt at run time by decodeBytes or
 * decodeChars. Those two call helper methods found by reflection and kept in
 * ReflectionCache.methodCache. Companion counters are stepped modulo 128 on each call, and their
 * parity chooses between paired branches.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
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
import java.lang.reflect.Method
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.DecodeState
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import shared.PairCursor
import o.ReflectionCache

/**
 * adapterName() runs while the superclass constructor arguments are evaluated, which is before
 * init. It can therefore rely only on companion state, not on instance fields such as options.
 */
public class KotshiContentTypeJsonAdapter : DatesKt<ContentType>(adapterName()) {

    /**
     * Holds the matcher built from the thirteen decoded names. readContentType passes it to the
     * reader, and the returned index is mapped to a constant by position. The order of the ss
     * entries must therefore stay in step with the when branches in readContentType.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    /**
     * All thirteen slots are filled the same way. A few platform calls yield small fixed offsets,
     * which are added to literal constants to form the decoder arguments. The decoder then writes
     * its string into a one-element array. The results are interned, so equal names share one
     * instance.
     */
    init {
        // A zero meta state normalizes to 0, so s1 is 118. The same pattern recurs for every
        // argument below: a platform call that gives 0 or -1 for zero or empty input.
        val s1: Short = (118 - KeyEvent.normalizeMetaState(0)).toShort()
        val length: Float = PointF.length(0.0f, 0.0f)
        // PointF.length(0, 0) is 0, so the sign expression gives 0 and i3 is -59.
        val i3: Int = -59 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
        // Shifting a small configuration value right by 16 leaves 0 for any value below 65536, so
        // i4 keeps its literal.
        val i4: Int = (ViewConfiguration.getPressedStateDuration() shr 16) - 673079136
        val b1: Byte = (-108 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toByte()
        val uptimeMillis: Long = SystemClock.uptimeMillis()
        // uptimeMillis is positive on a running system, so compareTo gives 1 and i5 is 640873001.
        val i5: Int = uptimeMillis.compareTo(0L) + 640873000
        val ss: Array<String?> = arrayOfNulls<String>(13)
        val os2: Array<Any?> = arrayOfNulls<Any>(1)
        // The decoded string comes back through os2[0] rather than as a return value.
        decodeBytes(s1, i3, i4, b1, i5, os2)
        ss[0] = (os2[0] as String).intern()
        // myPid shifted right by 22 is 0 for any pid below 4194304, giving a length of 17.
        val i6: Int = (Process.myPid() shr 22) + 17
        val cs: CharArray = charArrayOf()
        val os3: Array<Any?> = arrayOfNulls<Any>(1)
        // decodeChars takes the target length, the encoded characters and an output slot. The
        // encoded array is consumed in pairs, so its length must be even.
        decodeChars(i6, cs, os3)
        ss[1] = (os3[0] as String).intern()
        val s2: Short = (-125 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toShort()
        val i7: Int = KeyEvent.getDeadChar(0, 0) - 59
        val i8: Int = ExpandableListView.getPackedPositionGroup(0L) - 673079122
        // The trimmed length of an empty string is 0, so b2 is -7.
        val b2: Byte = (TextUtils.getTrimmedLength("") - 7).toByte()
        val i9: Int = (Process.myPid() shr 22) + 640873001
        val os4: Array<Any?> = arrayOfNulls<Any>(1)
        decodeBytes(s2, i7, i8, b2, i9, os4)
        ss[2] = (os4[0] as String).intern()
        val s3: Short = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 99).toShort()
        val i10: Int = View.MeasureSpec.getMode(0) - 59
        // lastIndexOf finds nothing in an empty string and returns -1, so i11 is -673079109.
        val i11: Int = TextUtils.lastIndexOf("", '0', 0, 0) - 673079108
        val b3: Byte = ((ViewConfiguration.getLongPressTimeout() shr 16) - 17).toByte()
        val i12: Int = (ViewConfiguration.getEdgeSlop() shr 16) + 640873001
        val os5: Array<Any?> = arrayOfNulls<Any>(1)
        decodeBytes(s3, i10, i11, b3, i12, os5)
        ss[3] = (os5[0] as String).intern()
        val i13: Int = View.MeasureSpec.getSize(0) + 16
        val cs1: CharArray = charArrayOf()
        val os6: Array<Any?> = arrayOfNulls<Any>(1)
        decodeChars(i13, cs1, os6)
        ss[4] = (os6[0] as String).intern()
        val s4: Short = (TextUtils.lastIndexOf("", '0', 0) + 28).toShort()
        val elapsedCpuTime: Long = Process.getElapsedCpuTime()
        // When the process CPU time is positive, compareTo gives 1 and i14 is -59, matching the
        // other second arguments.
        val i14: Int = -58 - elapsedCpuTime.compareTo(0L)
        val i15: Int = -673079085 - TextUtils.indexOf("", '0', 0, 0)
        val globalActionKeyTimeout: Long = ViewConfiguration.getGlobalActionKeyTimeout()
        val b4: Byte = (globalActionKeyTimeout.compareTo(0L) - 102).toByte()
        val elapsedRealtime: Long = SystemClock.elapsedRealtime()
        val i16: Int = elapsedRealtime.compareTo(0L) + 640873000
        val os7: Array<Any?> = arrayOfNulls<Any>(1)
        decodeBytes(s4, i14, i15, b4, i16, os7)
        ss[5] = (os7[0] as String).intern()
        val elapsedRealtime1: Long = SystemClock.elapsedRealtime()
        val s5: Short = (-13 - elapsedRealtime1.compareTo(0L)).toShort()
        val elapsedCpuTime1: Long = Process.getElapsedCpuTime()
        val i17: Int = -58 - elapsedCpuTime1.compareTo(0L)
        val i18: Int = Process.getGidForName("") - 673079068
        // Color.green(0) extracts the green channel of 0, which is 0, so b5 is 23.
        val b5: Byte = (Color.green(0) + 23).toByte()
        val i19: Int = Process.getGidForName("") + 640873002
        val os8: Array<Any?> = arrayOfNulls<Any>(1)
        decodeBytes(s5, i17, i18, b5, i19, os8)
        ss[6] = (os8[0] as String).intern()
        // combineMeasuredStates(0, 0) ORs two zeros, so the length is 17.
        val i20: Int = View.combineMeasuredStates(0, 0) + 17
        val cs2: CharArray = charArrayOf()
        val os9: Array<Any?> = arrayOfNulls<Any>(1)
        decodeChars(i20, cs2, os9)
        ss[7] = (os9[0] as String).intern()
        val s6: Short = (-87 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toShort()
        val i21: Int = -59 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
        val i22: Int = -673079042 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
        val b6: Byte = ((ViewConfiguration.getFadingEdgeLength() shr 16) - 31).toByte()
        val i23: Int = (Process.myTid() shr 22) + 640873001
        val os10: Array<Any?> = arrayOfNulls<Any>(1)
        decodeBytes(s6, i21, i22, b6, i23, os10)
        ss[8] = (os10[0] as String).intern()
        val s7: Short = ((ViewConfiguration.getLongPressTimeout() shr 16) - 11).toShort()
        val i24: Int = Gravity.getAbsoluteGravity(0, 0) - 59
        val i25: Int = -673079031 - Color.green(0)
        val b7: Byte = (37 - ExpandableListView.getPackedPositionGroup(0L)).toByte()
        val length1: Float = PointF.length(0.0f, 0.0f)
        val i26: Int = (if (length1 > 0.0f) 1 else if (length1 == 0.0f) 0 else -1) + 640873001
        val os11: Array<Any?> = arrayOfNulls<Any>(1)
        decodeBytes(s7, i24, i25, b7, i26, os11)
        ss[9] = (os11[0] as String).intern()
        // Color.argb with all zero channels is 0, so the length is 24.
        val i27: Int = 24 - Color.argb(0, 0, 0, 0)
        val cs3: CharArray = charArrayOf()
        val os12: Array<Any?> = arrayOfNulls<Any>(1)
        decodeChars(i27, cs3, os12)
        ss[10] = (os12[0] as String).intern()
        val s8: Short = (92 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toShort()
        val i28: Int = View.resolveSizeAndState(0, 0, 0) - 59
        val minVolume: Float = AudioTrack.getMinVolume()
        val i29: Int = -673079009 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
        val convertQuartSecToDecDegrees: Double = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // convertQuartSecToDecDegrees(0) is 0.0, so the sign term is 0 and b8 is 5.
        val b8: Byte = ((if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 5).toByte()
        val uptimeMillis1: Long = SystemClock.uptimeMillis()
        val i30: Int = 640873002 - uptimeMillis1.compareTo(0L)
        val os13: Array<Any?> = arrayOfNulls<Any>(1)
        decodeBytes(s8, i28, i29, b8, i30, os13)
        ss[11] = (os13[0] as String).intern()
        val s9: Short = (TextUtils.getOffsetBefore("", 0) - 76).toShort()
        val i31: Int = -59 - (ViewConfiguration.getFadingEdgeLength() shr 16)
        val i32: Int = -673078995 - TextUtils.indexOf("", "")
        val b9: Byte = ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 30).toByte()
        val elapsedCpuTime2: Long = Process.getElapsedCpuTime()
        val i33: Int = 640873007 - elapsedCpuTime2.compareTo(0L)
        val os14: Array<Any?> = arrayOfNulls<Any>(1)
        decodeBytes(s9, i31, i32, b9, i33, os14)
        ss[12] = (os14[0] as String).intern()
        // The spread operator passes the thirteen names as varargs. The position of each name
        // becomes the index that readContentType switches on.
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*ss)
    }

    /**
     * Delegates to readContentType. stateIndex is set to stateCounter plus 77 modulo 128, and the
     * parity of that sum picks the branch. If fromJson is the first adapter method called,
     * stateCounter is still 1, so the sum is 78 and the even path returns the value that was read.
     */
    override fun fromJson(reader: CloseableReferenceCloseableRefType): ContentType? {
        val i: Int = 2 % 2
        val i1: Int = stateCounter + 77
        stateIndex = i1 % 128
        if (i1 % 2 != 0) {
            readContentType(reader)
            throw NullPointerException()
        }
        val type: ContentType? = readContentType(reader)
        val i2: Int = stateCounter + 35
        stateIndex = i2 % 128
        val i3: Int = i2 % 2
        return type
    }

    /**
     * Forwards to writeContentType after setting stateCounter from stateIndex. With stateIndex at
     * its starting value of 0, stateCounter becomes 117.
     */
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: ContentType?) {
        val i: Int = 2 % 2
        val i1: Int = stateIndex + 117
        stateCounter = i1 % 128
        val i2: Int = i1 % 2
        writeContentType(writer, value)
        val i3: Int = stateCounter + 101
        stateIndex = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Writes one constant as its decoded name, or writes a null marker when value is null. Each
     * branch rebuilds its decoder arguments on every call, so the name is decoded afresh for each
     * write and nothing is cached between writes.
     */
    fun writeContentType(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: ContentType?) {
        val i: Int = 2 % 2
        // The parity of stateIndex plus 61 is tested before anything is written. If toJson ran
        // first with stateIndex at 0, the sum is 61, which is odd.
        val i1: Int = stateIndex + 61
        stateCounter = i1 % 128
        if (i1 % 2 == 0) {
            val i3: Int = 98 / 0
        }
        if (value == null) {
            val i3: Int = stateCounter + 87
            stateIndex = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
        }
        // Each constant has its own branch, which decodes the name and passes it to
        // writer.ProtoBufTypeBuilder. A new constant in the enum needs a branch here as well as an
        // option string and an index in readContentType.
        when (value) {
            null -> {
                // A null value goes through findIgnoreUnknownProperties instead of a name.
                writer.findIgnoreUnknownProperties()
            }
            ContentType.POLARIS_ARTIST -> {
                // lastIndexOf on an empty string is -1, so s is 118.
                val s: Short = (117 - TextUtils.lastIndexOf("", '0', 0, 0)).toShort()
                // resolveOpacity returns its first argument when both arguments are equal, so with
                // two zeros i3 is -59.
                val i3: Int = -59 - Drawable.resolveOpacity(0, 0)
                val uptimeMillis: Long = SystemClock.uptimeMillis()
                // uptimeMillis is positive, so i4 is 1 - 673079137, which is -673079136.
                val i4: Int = uptimeMillis.compareTo(0L) - 673079137
                val b: Byte = (-108 - ExpandableListView.getPackedPositionGroup(0L)).toByte()
                val packedPositionForGroup: Long = ExpandableListView.getPackedPositionForGroup(0)
                val i5: Int = packedPositionForGroup.compareTo(0L) + 640873001
                val os: Array<Any?> = arrayOfNulls<Any>(1)
                decodeBytes(s, i3, i4, b, i5, os)
                writer.ProtoBufTypeBuilder((os[0] as String).intern())
            }
            ContentType.POLARIS_CHALLENGE -> {
                val convertQuartSecToDecDegrees: Double = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                // convertQuartSecToDecDegrees(0) is 0.0, so the sign term is 0 and the length
                // passed to decodeChars is 17.
                val i3: Int = (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 17
                val cs: CharArray = charArrayOf()
                val os: Array<Any?> = arrayOfNulls<Any>(1)
                decodeChars(i3, cs, os)
                writer.ProtoBufTypeBuilder((os[0] as String).intern())
            }
            ContentType.POLARIS_CLASS -> {
                val scrollFriction: Float = ViewConfiguration.getScrollFriction()
                // ViewConfiguration.getScrollFriction is positive, so the sign term is 1 and s is
                // -125.
                val s: Short = ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 126).toShort()
                // Touch slop shifted right by 8 is 0 for any slop below 256, so i3 is -59.
                val i3: Int = (ViewConfiguration.getTouchSlop() shr 8) - 59
                val i4: Int = -673079122 - View.getDefaultSize(0, 0)
                val b: Byte = (KeyEvent.getDeadChar(0, 0) - 7).toByte()
                val i5: Int = TextUtils.indexOf("", '0') + 640873002
                val os: Array<Any?> = arrayOfNulls<Any>(1)
                decodeBytes(s, i3, i4, b, i5, os)
                writer.ProtoBufTypeBuilder((os[0] as String).intern())
            }
            ContentType.POLARIS_IMAGE_MODULE_ITEM -> {
                val s: Short = (98 - TextUtils.indexOf("", '0', 0)).toShort()
                val i3: Int = MotionEvent.axisFromString("") - 58
                val i4: Int = KeyEvent.getModifierMetaStateMask().toByte() - 673079108
                val b: Byte = (-17 - View.getDefaultSize(0, 0)).toByte()
                val i5: Int = 640873001 - TextUtils.getCapsMode("", 0, 0)
                val os: Array<Any?> = arrayOfNulls<Any>(1)
                decodeBytes(s, i3, i4, b, i5, os)
                writer.ProtoBufTypeBuilder((os[0] as String).intern())
            }
            ContentType.POLARIS_GREETING -> {
                val complexToFloat: Float = TypedValue.complexToFloat(0)
                // complexToFloat(0) is 0.0, so the length passed to decodeChars is 16.
                val i3: Int = 16 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                val cs: CharArray = charArrayOf()
                val os: Array<Any?> = arrayOfNulls<Any>(1)
                decodeChars(i3, cs, os)
                writer.ProtoBufTypeBuilder((os[0] as String).intern())
            }
            ContentType.POLARIS_PROGRAM -> {
                val packedPositionForGroup: Long = ExpandableListView.getPackedPositionForGroup(0)
                val s: Short = (packedPositionForGroup.compareTo(0L) + 27).toShort()
                // A digit has no mirrored form, so getMirror('0') returns '0'. Its code, 48, makes
                // i3 equal to -59.
                val i3: Int = -11 - AndroidCharacter.getMirror('0').code
                val i4: Int = -673079084 - ExpandableListView.getPackedPositionType(0L)
                val zoomControlsTimeout: Long = ViewConfiguration.getZoomControlsTimeout()
                val b: Byte = (-100 - zoomControlsTimeout.compareTo(0L)).toByte()
                val i5: Int = 640873001 - TextUtils.getTrimmedLength("")
                val os: Array<Any?> = arrayOfNulls<Any>(1)
                decodeBytes(s, i3, i4, b, i5, os)
                writer.ProtoBufTypeBuilder((os[0] as String).intern())
            }
            ContentType.POLARIS_PROGRAM_IN_PROGRESS -> {
                val s: Short = (-14 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toShort()
                val i3: Int = -11 - AndroidCharacter.getMirror('0').code
                val i4: Int = View.resolveSize(0, 0) - 673079069
                // The maximum drawing cache size shifted right by 24 is 0 for any size below
                // 16777216, so b is 23.
                val b: Byte = ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 23).toByte()
                val i5: Int = 640873001 - View.MeasureSpec.getMode(0)
                val os: Array<Any?> = arrayOfNulls<Any>(1)
                decodeBytes(s, i3, i4, b, i5, os)
                writer.ProtoBufTypeBuilder((os[0] as String).intern())
            }
            ContentType.POLARIS_PROMOTION -> {
                // The long-press timeout shifted right by 16 is 0 for any timeout below 65536, so
                // the length is 17.
                val i3: Int = 17 - (ViewConfiguration.getLongPressTimeout() shr 16)
                val cs: CharArray = charArrayOf()
                val os: Array<Any?> = arrayOfNulls<Any>(1)
                decodeChars(i3, cs, os)
                writer.ProtoBufTypeBuilder((os[0] as String).intern())
            }
            ContentType.POLARIS_TAG -> {
                val s: Short = (-87 - Gravity.getAbsoluteGravity(0, 0)).toShort()
                val i3: Int = -59 - (ViewConfiguration.getEdgeSlop() shr 16)
                val zoomControlsTimeout: Long = ViewConfiguration.getZoomControlsTimeout()
                val i4: Int = zoomControlsTimeout.compareTo(0L) - 673079043
                val complexToFloat: Float = TypedValue.complexToFloat(0)
                // complexToFloat(0) is 0.0, so b is -31.
                val b: Byte = (-31 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toByte()
                // argb with all zero channels is 0, so i5 is 640873001.
                val i5: Int = 640873001 - Color.argb(0, 0, 0, 0)
                val os: Array<Any?> = arrayOfNulls<Any>(1)
                decodeBytes(s, i3, i4, b, i5, os)
                writer.ProtoBufTypeBuilder((os[0] as String).intern())
            }
            ContentType.POLARIS_UPCOMING_CLASS -> {
                val maxVolume: Float = AudioTrack.getMaxVolume()
                // AudioTrack.getMaxVolume is positive, so the sign term is 1 and s is -11.
                val s: Short = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 12).toShort()
                val i3: Int = -59 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                val length: Float = PointF.length(0.0f, 0.0f)
                val i4: Int = -673079031 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                val packedPositionForChild: Long = ExpandableListView.getPackedPositionForChild(0, 0)
                val b: Byte = (36 - packedPositionForChild.compareTo(0L)).toByte()
                val i5: Int = KeyEvent.keyCodeFromString("") + 640873001
                val os: Array<Any?> = arrayOfNulls<Any>(1)
                decodeBytes(s, i3, i4, b, i5, os)
                writer.ProtoBufTypeBuilder((os[0] as String).intern())
            }
            ContentType.POLARIS_UPCOMING_SESSION -> {
                // resolveOpacity(0, 0) is 0, so the length passed to decodeChars is 24.
                val i3: Int = Drawable.resolveOpacity(0, 0) + 24
                val cs: CharArray = charArrayOf()
                val os: Array<Any?> = arrayOfNulls<Any>(1)
                decodeChars(i3, cs, os)
                writer.ProtoBufTypeBuilder((os[0] as String).intern())
            }
            ContentType.POLARIS_BUTTON -> {
                // With getMirror('0') giving 48, s is 92 and i3 is -59.
                val s: Short = (140 - AndroidCharacter.getMirror('0').code).toShort()
                val i3: Int = AndroidCharacter.getMirror('0').code - 107
                val i4: Int = -673079009 - (ViewConfiguration.getPressedStateDuration() shr 16)
                val uptimeMillis: Long = SystemClock.uptimeMillis()
                val b: Byte = (6 - uptimeMillis.compareTo(0L)).toByte()
                val i5: Int = 640873001 - Color.argb(0, 0, 0, 0)
                val os: Array<Any?> = arrayOfNulls<Any>(1)
                decodeBytes(s, i3, i4, b, i5, os)
                writer.ProtoBufTypeBuilder((os[0] as String).intern())
            }
            ContentType.UNKNOWN -> {
                // With an unspecified measure mode and zero size and state, resolveSizeAndState
                // gives 0, so s is -76.
                val s: Short = (View.resolveSizeAndState(0, 0, 0) - 76).toShort()
                // lastIndexOf gives -1 on an empty string, so i3 is -59.
                val i3: Int = -60 - TextUtils.lastIndexOf("", '0', 0, 0)
                val i4: Int = -673078995 - View.MeasureSpec.getMode(0)
                val elapsedRealtime: Long = SystemClock.elapsedRealtime()
                val b: Byte = (31 - elapsedRealtime.compareTo(0L)).toByte()
                val i5: Int = TextUtils.indexOf("", "", 0, 0) + 640873006
                val os: Array<Any?> = arrayOfNulls<Any>(1)
                decodeBytes(s, i3, i4, b, i5, os)
                writer.ProtoBufTypeBuilder((os[0] as String).intern())
                // UNKNOWN is the only branch that steps the counters after writing.
                val i6: Int = stateCounter + 17
                stateIndex = i6 % 128
                val i7: Int = i6 % 2
            }
        }
    }

    /**
     * Reads one value. On a NULL token it returns whatever accessconstructMessage yields, cast to
     * ContentType?. Otherwise the reader matches the token against options, and the returned index
     * picks a constant by position. For example, index 5 gives POLARIS_PROGRAM.
     */
    public fun readContentType(reader: CloseableReferenceCloseableRefType): ContentType? {
        val i: Int = 2 % 2
        val type: ContentType?
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            // The cast is to a nullable type, so a null from the reader passes through as a null
            // ContentType.
            type = reader.accessconstructMessage() as ContentType?
        } else {
            val i1: Int
            // Indices 0 to 12 must follow the order of the names passed to the options builder in
            // init. A wrong order would map every token to the wrong constant without any error.
            when (reader.findIgnoreUnknownProperties(options)) {
                0 -> {
                    type = ContentType.POLARIS_ARTIST
                    val i2: Int = stateIndex + 89
                    stateCounter = i2 % 128
                    if (i2 % 2 == 0) {
                        val i3: Int = 2 % 3
                    }
                    // POLARIS_ARTIST returns early after stepping stateCounter. POLARIS_CHALLENGE
                    // and POLARIS_PROGRAM fall through to update stateIndex before the final
                    // return.
                    return type
                }
                1 -> {
                    type = ContentType.POLARIS_CHALLENGE
                    i1 = stateCounter + 93
                }
                // Indices 2 to 4 and 6 to 12 return directly without touching the counters.
                2 -> return ContentType.POLARIS_CLASS
                3 -> return ContentType.POLARIS_IMAGE_MODULE_ITEM
                4 -> return ContentType.POLARIS_GREETING
                5 -> {
                    type = ContentType.POLARIS_PROGRAM
                    i1 = stateCounter + 77
                }
                6 -> return ContentType.POLARIS_PROGRAM_IN_PROGRESS
                7 -> return ContentType.POLARIS_PROMOTION
                8 -> return ContentType.POLARIS_TAG
                9 -> return ContentType.POLARIS_UPCOMING_CLASS
                10 -> return ContentType.POLARIS_UPCOMING_SESSION
                11 -> return ContentType.POLARIS_BUTTON
                12 -> return ContentType.UNKNOWN
                else -> {
                    // Unrecognized values are skipped and read as UNKNOWN
                    reader.printStackTrace()
                    return ContentType.UNKNOWN
                }
            }
            // Reached only from the CHALLENGE and PROGRAM branches, which are the only ones that
            // assign i1.
            stateIndex = i1 % 128
            val i2: Int = i1 % 2
        }
        return type
    }

    /**
     * Holds state shared by every adapter instance: the parity counters, the decoder seeds and
     * keys, and the tables that decodeBytes reads from.
     */
    public companion object {

        /**
         * nextState and currentState are stepped only inside the decoders. stateIndex and
         * stateCounter are stepped only by the adapter methods, so the two pairs never interfere.
         */
        private var nextState: Int = 0

        private var currentState: Int = 1

        /**
         * seedA is passed unchanged as the second argument to the first helper in decodeBytes.
         * After xor with a 64-bit mask, it is added to the table entry that gives the character
         * count.
         */
        private var seedA: Int = -1950037871

        private var stateIndex: Int = 0

        /**
         * tableOffset is passed raw to the helper on the byte-table path. Masked, it offsets the
         * shortTable index and the start index for character reads.
         */
        private var tableOffset: Int = -1545955371

        private var stateCounter: Int = 1

        /**
         * Read on the short-table path of decodeBytes. Each entry is masked before use.
         */
        private var shortTable: ShortArray? = null

        /**
         * Starts as an empty array. decodeBytes tests it for null to choose between byte and short
         * reads, and it transforms copies so the stored table is never rewritten.
         */
        private var byteTable: ByteArray? = byteArrayOf()

        /**
         * Passed as the third argument to the helper that supplies the first character in
         * decodeBytes.
         */
        private var seedB: Int = 1376372460

        /**
         * These four keys are used by decodeChars. keyA and keyC are masked and added into the
         * left-shifted term. keyB and keyD go directly to the helper as its fourth argument.
         */
        private var keyD: Char = '\u298e'

        private var keyA: Char = '\ud407'

        private var keyB: Char = '\u05bc'

        private var keyC: Char = '\u26f3'

        /**
         * Decodes the name handed to the superclass. With elapsedRealtimeNanos and getMaxVolume
         * both positive, s is 52 and b is 115. indexOf("", "") and argb(0, 0, 0, 0) are both 0, so
         * i is -59 and i2 is 640872964.
         */
        private fun adapterName(): String {
            val elapsedRealtimeNanos: Long = SystemClock.elapsedRealtimeNanos()
            val s: Short = (elapsedRealtimeNanos.compareTo(0L) + 51).toShort()
            val i: Int = TextUtils.indexOf("", "") - 59
            val i1: Int = -673079166 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
            val maxVolume: Float = AudioTrack.getMaxVolume()
            val b: Byte = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 114).toByte()
            val i2: Int = Color.argb(0, 0, 0, 0) + 640872964
            val os: Array<Any?> = arrayOfNulls<Any>(1)
            decodeBytes(s, i, i1, b, i2, os)
            return (os[0] as String).intern()
        }

        // Decodes an encoded string into os[0], processing the input two chars at a time.
        private fun decodeChars(i: Int, cs: CharArray, os: Array<Any?>) {
            val i1: Int = 2 % 2
            // cursor.index is advanced only by the reflective call at the end of each pair. That
            // helper must move it forward, or the outer loop never ends.
            val cursor: PairCursor = PairCursor()
            // cs1 receives each decoded pair at the same positions the pair held in the input.
            val cs1: CharArray = CharArray(cs.size)
            cursor.index = 0
            val cs2: CharArray = CharArray(2)
            while (cursor.index < cs.size) {
                val i2: Int = currentState + 17
                nextState = i2 % 128
                val i3: Int = i2 % 2
                cs2[0] = cs[cursor.index]
                // Reading index + 1 requires an even input length, because an odd length would
                // read past the end on the last pair.
                cs2[1] = cs[cursor.index + 1]
                val i4: Int = nextState + 115
                currentState = i4 % 128
                val i5: Int = i4 % 2
                // i6 starts at 58224 and drops by 40503 each round, so each of the 16 rounds mixes
                // in a different running sum. After the first round it is 17721.
                var i6: Int = 58224
                var i7: Int = 0
                // Each round updates the second char from the first, then the first from the new
                // second. Both updates use the same four-argument helper, cached under one key.
                while (i7 < 16) {
                    val i8: Int = currentState + 43
                    nextState = i8 % 128
                    val i9: Int = i8 % 2
                    val c: Char = cs2[1]
                    val c1: Char = cs2[0]
                    // i10 combines the first char plus the running sum with the char shifted left
                    // by 4 plus a masked key. i11 is the char shifted right by 5 with no sign
                    // extension.
                    val i10: Int = (c1.code + i6) xor ((c1.code shl 4) + (keyA.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
                    val i11: Int = c1.code ushr 5
                    val key: Char = keyB
                    val charValue: Char = try {
                        val args: Array<Any?> = arrayOfNulls<Any>(4)
                        args[3] = key.code
                        args[2] = i11
                        args[1] = i10
                        args[0] = c.code
                        // The helper is looked up once by its cache key and stored in methodCache,
                        // so later rounds and pairs skip class loading.
                        var method: Any? = ReflectionCache.methodCache.get(1975772193)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0),
                                    16 - View.getDefaultSize(0, 0),
                                    (Gravity.getAbsoluteGravity(0, 0) + 58394).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1975772193, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything the helper throws. Rethrowing the cause
                        // surfaces the original exception, and an exception with no cause is
                        // rethrown as it is.
                        val cause: Throwable? = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    cs2[1] = charValue
                    val c2: Char = cs2[0]
                    val i12: Int = (charValue.code + i6) xor ((charValue.code shl 4) + (keyC.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
                    val i13: Int = charValue.code ushr 5
                    val c3: Char = keyD
                    val charValue1: Char = try {
                        val args: Array<Any?> = arrayOfNulls<Any>(4)
                        args[3] = c3.code
                        args[2] = i13
                        args[1] = i12
                        args[0] = c2.code
                        var method: Any? = ReflectionCache.methodCache.get(1975772193)
                        if (method == null) {
                            // This lookup uses different arguments from the one above but the same
                            // cache key. Whichever branch runs first stores the method that both
                            // branches then share.
                            method = (ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0),
                                    Process.getGidForName("") + 17,
                                    (View.MeasureSpec.getMode(0) + 58394).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1975772193, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause: Throwable? = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    cs2[0] = charValue1
                    i6 -= 40503
                    i7++
                }
                // The round results are stored at the pair's position before the cursor is
                // advanced.
                cs1[cursor.index] = cs2[0]
                cs1[cursor.index + 1] = cs2[1]
                try {
                    // The same cursor object is passed as both helper arguments.
                    val args: Array<Any?> = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = ReflectionCache.methodCache.get(-1608582974)
                    if (method == null) {
                        val globalActionKeyTimeout: Long = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ReflectionCache.loadClass(1 - globalActionKeyTimeout.compareTo(0L),
                                -16777200 - Color.rgb(0, 0, 0), (58394 - KeyEvent.getDeadChar(0, 0)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1608582974, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause: Throwable? = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Only the first i characters become the string, so i must not exceed the input
            // length.
            os[0] = String(cs1, 0, i)
        }

        // Decodes an encoded string from the byte or short table into os[0].
        private fun decodeBytes(s: Short, i: Int, i1: Int, b: Byte, i2: Int, os: Array<Any?>) {
            val i3: Int = 2 % 2
            // state carries the read index, loop counter, and current and previous characters
            // between the helper call and the loop below.
            val state: DecodeState = DecodeState()
            val builder: StringBuilder = StringBuilder()
            val i4: Int = seedA
            // The first helper combines i with seedA. A result of -1 selects the table path, and
            // any other result is used directly as the number of characters to produce.
            var intValue: Int = try {
                val args: Array<Any?> = arrayOfNulls<Any>(2)
                args[1] = i4
                args[0] = i
                var method: Any? = ReflectionCache.methodCache.get(2040570922)
                if (method == null) {
                    val scrollFriction: Float = ViewConfiguration.getScrollFriction()
                    val zoomControlsTimeout: Long = ViewConfiguration.getZoomControlsTimeout()
                    method = (ReflectionCache.loadClass(1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            zoomControlsTimeout.compareTo(0L) + 15,
                            (58394 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(2040570922, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause: Throwable? = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val i5: Int
            if (intValue == -1) {
                i5 = 1
            } else {
                i5 = 0
            }
            if (i5 == 1) {
                var table: ByteArray? = byteTable
                // A transformed copy of byteTable is built entry by entry through a one-argument
                // helper; byteTable itself is left unchanged.
                if (table != null) {
                    val i6: Int = nextState + 71
                    currentState = i6 % 128
                    val length: Int
                    val bs: ByteArray
                    if (i6 % 2 == 0) {
                        length = table.size
                        bs = ByteArray(length)
                    } else {
                        length = table.size
                        bs = ByteArray(length)
                    }
                    var i7: Int = 0
                    while (i7 < length) {
                        val i8: Int = nextState + 125
                        currentState = i8 % 128
                        // Both parity branches call the same cached helper. They differ only in
                        // the arguments used to load it on first use.
                        if (i8 % 2 == 0) {
                            val b1: Byte = table[i7]
                            val byteValue: Byte = try {
                                val args: Array<Any?> = arrayOf<Any?>(b1.toInt())
                                var method: Any? = ReflectionCache.methodCache.get(1950518935)
                                if (method == null) {
                                    val i9: Int = TextUtils.lastIndexOf("", '0', 0, 0) + 1
                                    val convertQuartSecToDecDegrees: Double = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                    method = (ReflectionCache.loadClass(i9,
                                            16 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1),
                                            (58394 - TextUtils.indexOf("", "")).toChar()) as Class<*>)
                                            .getMethod("", Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(1950518935, method)
                                }
                                (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                val cause: Throwable? = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            bs[i7] = byteValue
                            continue
                        }
                        val b1: Byte = table[i7]
                        val byteValue: Byte = try {
                            val args: Array<Any?> = arrayOf<Any?>(b1.toInt())
                            var method: Any? = ReflectionCache.methodCache.get(1950518935)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(ViewConfiguration.getWindowTouchSlop() shr 8,
                                        16 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                        (58394 - TextUtils.getOffsetBefore("", 0)).toChar()) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1950518935, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            val cause: Throwable? = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        bs[i7] = byteValue
                        i7++
                    }
                    table = bs
                }
                // With a byte table present, the count comes from byteTable at an index derived
                // from i1 and tableOffset by a helper. Otherwise it comes from shortTable at i1
                // plus the masked offset. In both cases the entry and seedA are masked, summed and
                // narrowed.
                if (table != null) {
                    val table1: ByteArray? = byteTable
                    val i6: Int = tableOffset
                    val intValue1: Int = try {
                        val args: Array<Any?> = arrayOfNulls<Any>(2)
                        args[1] = i6
                        args[0] = i1
                        var method: Any? = ReflectionCache.methodCache.get(2040570922)
                        if (method == null) {
                            val makeMeasureSpec: Int = View.MeasureSpec.makeMeasureSpec(0, 0)
                            val packedPositionForGroup: Long = ExpandableListView.getPackedPositionForGroup(0)
                            method = (ReflectionCache.loadClass(makeMeasureSpec,
                                    packedPositionForGroup.compareTo(0L) + 16,
                                    (TextUtils.indexOf("", '0') + 58395).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(2040570922, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause: Throwable? = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    intValue = ((table1!![intValue1].toLong() xor 0xa134251a8bc4c8abUL.toLong()).toInt().toByte()
                            + (seedA.toLong() xor 0xa134251a8bc4c8abUL.toLong()).toInt()).toByte().toInt()
                } else {
                    intValue = ((shortTable!![i1 + (tableOffset.toLong() xor 0xa134251a8bc4c8abUL.toLong()).toInt()].toLong()
                            xor 0xa134251a8bc4c8abUL.toLong()).toInt().toShort()
                            + (seedA.toLong() xor 0xa134251a8bc4c8abUL.toLong()).toInt()).toShort().toInt()
                }
            }
            // A count of zero or less skips all reads, and the result is the empty string.
            if (intValue > 0) {
                // The start index is i1 plus the count minus 2 plus the masked offset, and one
                // more on the table path. For a count of 5 it is i1 + 3 plus the offset. Reads
                // then move downward from there.
                val i6: Int = i1 + intValue - 2 + (tableOffset.toLong() xor 0xa134251a8bc4c8abUL.toLong()).toInt()
                val i7: Int
                if (i5 != 0) {
                    val i8: Int = currentState + 3
                    nextState = i8 % 128
                    val i9: Int = i8 % 2
                    i7 = 1
                } else {
                    i7 = 0
                }
                state.index = i6 + i7
                val key: Int = seedB
                // The helper receives state, i2, seedB and builder and returns the builder. The
                // character appended next is state.current as the helper left it.
                val result: Any? = try {
                    val args: Array<Any?> = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = key
                    args[1] = i2
                    args[0] = state
                    var method: Any? = ReflectionCache.methodCache.get(1987908045)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(ViewConfiguration.getJumpTapTimeout() shr 16,
                                Process.getGidForName("") + 17,
                                (TextUtils.indexOf("", "", 0, 0) + 58394).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methodCache.put(1987908045, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause: Throwable? = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                // This masked copy is used only to test whether a byte table exists. The loop
                // below reads byteTable directly and masks each entry itself.
                var table: ByteArray? = byteTable
                if (table != null) {
                    val length: Int = table.size
                    val bs: ByteArray = ByteArray(length)
                    val i8: Int = currentState + 115
                    nextState = i8 % 128
                    val i9: Int = i8 % 2
                    for (i10 in 0 until length) {
                        bs[i10] = (table[i10].toLong() xor 0xa134251a8bc4c8abUL.toLong()).toInt().toByte()
                    }
                    table = bs
                }
                val i8: Int
                // Byte entries are read only when a table exists and the counter parity is even.
                // In every other case shortTable is read.
                if (table != null) {
                    val i9: Int = currentState + 75
                    nextState = i9 % 128
                    if (i9 % 2 == 0) {
                        i8 = 1
                    } else {
                        i8 = 0
                    }
                } else {
                    i8 = 0
                }
                state.counter = 1
                // Characters 2 through the count are produced here, one table entry each, with
                // state.index moving downward. Each entry is masked, added to s, narrowed, xored
                // with b, and added to the previous character. A count of 1 skips the loop and
                // leaves only the helper's character.
                while (state.counter < intValue) {
                    val i9: Int = nextState + 95
                    currentState = i9 % 128
                    val i10: Int = i9 % 2
                    if (i8 != 0) {
                        val b1: Byte = (byteTable!![state.index--].toLong() xor 0xa134251a8bc4c8abUL.toLong()).toInt().toByte()
                        state.current = (state.previous.code + ((b1 + s).toByte().toInt() xor b.toInt())).toChar()
                    } else {
                        val s1: Short = (shortTable!![state.index--].toLong() xor 0xa134251a8bc4c8abUL.toLong()).toInt().toShort()
                        state.current = (state.previous.code + ((s1 + s).toShort().toInt() xor b.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.counter++
                }
            }
            // The builder's text is returned through os[0], matching the output slot convention of
            // decodeChars.
            os[0] = builder.toString()
        }
    }
}

/*
 * Turns FirmwarePackage objects into JSON and back. toJson writes fourteen named fields, and
 * fromJson reads them by position in a fixed name table. The class's JSON names and its error
 * texts are not stored as literals: the two companion decoders rebuild them at run time and intern
 * them. The init block must build the nested map adapter and the option table before either toJson
 * or fromJson runs. Both directions also update static counters in the companion object, and those
 * counters are shared by every instance and by the decoders.
 */
package com.calmevan.firmware_update.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Process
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

import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type

import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o.accessgetALLcp
import o.getStacks
import o.CharCipherState as postOnAnimation
import o.toKey
import com.squareup.moshi.Types

/**
 * The name passed to the DatesKt constructor is rebuilt by decodeString. Its seed is
 * View.MeasureSpec.makeMeasureSpec(0, 0) + 1, and since a zero size with mode 0 packs to 0, the
 * seed is 1.
 */
@Suppress("RedundantVisibilityModifier", "RemoveRedundantQualifierName", "PropertyName", "SimpleRedundantLet", "PrivatePropertyName", "ObjectPropertyName")
class KotshiFirmwarePackageJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<FirmwarePackage>(
    (arrayOfNulls<Any>(1).also { decodeString(View.MeasureSpec.makeMeasureSpec(0, 0) + 1, charArrayOf(), it) }[0] as String).intern()
) {
    // Delegate for the artifactTags field, which holds a Map<String, String>. toJson and fromJson
    // both hand that field to this adapter instead of reading or writing its entries here.
    private val artifactTagsAdapter: WeekHeader<Map<String, String>>
    // Name table built from the fourteen decoded names. In fromJson,
    // reader.accessgetALLcp(options) returns a name's position in this table, or -1 for a name not
    // in it.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        // Builds the reflective type Map<String, String> from Moshi's Types helper, so the adapter
        // lookup below is keyed by the full generic type and not by the raw Map class.
        val type = Types.newParameterizedType(Map::class.java as Type, String::class.java, String::class.java) as Type
        val annotations: Set<Annotation> = emptySet()
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        var out = arrayOfNulls<Any>(1)
        decodeString(globalActionKeyTimeout.compareTo(0L), charArrayOf(), out)
        // Looks up the map adapter with no qualifier annotations and a decoded string as the third
        // argument. This must finish before the first call to toJson or fromJson, because both use
        // artifactTagsAdapter without a null check.
        val adapter: WeekHeader<Map<String, String>> = moshi.accessgetALLcp(type, annotations, (out[0] as String).intern())
        artifactTagsAdapter = adapter

        // The slot order here defines the option indices. Slot 0 feeds packageName and slot 13
        // feeds artifactTags in fromJson's when branches. Reordering, inserting or removing a slot
        // therefore moves fields unless the when branches are changed to match.
        val names = arrayOfNulls<String>(14)
        out = arrayOfNulls(1)
        // Each slot follows the same pattern: a fresh one-element array receives the decoded
        // string, which is then cast to String and interned. The seed and mask are computed from
        // Android calls with fixed inputs, so they do not depend on the device state being parsed.
        decodeMixedString(ViewConfiguration.getMaximumDrawingCacheSize() shr 24, charArrayOf(), (Process.getElapsedCpuTime().compareTo(0L) - 1).toChar(), charArrayOf(), charArrayOf(), out)
        names[0] = (out[0] as String).intern()
        out = arrayOfNulls(1)
        // Color.red(0) extracts bits 16 to 23 of 0, which is 0, so this seed works out to 1.
        decodeString(1 - Color.red(0), charArrayOf(), out)
        names[1] = (out[0] as String).intern()
        out = arrayOfNulls(1)
        decodeMixedString(ExpandableListView.getPackedPositionChild(0L) + 1, charArrayOf(), (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(), charArrayOf(), charArrayOf(), out)
        names[2] = (out[0] as String).intern()
        out = arrayOfNulls(1)
        decodeString(ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 1, charArrayOf(), out)
        names[3] = (out[0] as String).intern()
        out = arrayOfNulls(1)
        decodeMixedString(TextUtils.indexOf("", "", 0), charArrayOf(), Color.argb(0, 0, 0, 0).toChar(), charArrayOf(), charArrayOf(), out)
        names[4] = (out[0] as String).intern()
        out = arrayOfNulls(1)
        decodeString(TextUtils.getTrimmedLength("") + 1, charArrayOf(), out)
        names[5] = (out[0] as String).intern()
        out = arrayOfNulls(1)
        decodeString(-TextUtils.lastIndexOf("", '0', 0, 0), charArrayOf(), out)
        names[6] = (out[0] as String).intern()
        out = arrayOfNulls(1)
        decodeString(ViewConfiguration.getZoomControlsTimeout().compareTo(0L), charArrayOf(), out)
        names[7] = (out[0] as String).intern()
        val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        out = arrayOfNulls(1)
        decodeMixedString(TextUtils.indexOf("", "") + 94605086, charArrayOf(), (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1).toChar(), charArrayOf(), charArrayOf(), out)
        names[8] = (out[0] as String).intern()
        out = arrayOfNulls(1)
        decodeString(-ImageFormat.getBitsPerPixel(0), charArrayOf(), out)
        names[9] = (out[0] as String).intern()
        out = arrayOfNulls(1)
        decodeString((Process.myTid() shr 22) + 1, charArrayOf(), out)
        names[10] = (out[0] as String).intern()
        out = arrayOfNulls(1)
        decodeString(1 - Color.green(0), charArrayOf(), out)
        names[11] = (out[0] as String).intern()
        out = arrayOfNulls(1)
        decodeMixedString(AndroidCharacter.getMirror('0').code + 1433796888, charArrayOf(), (SystemClock.currentThreadTimeMillis().compareTo(-1L) - 1).toChar(), charArrayOf(), charArrayOf(), out)
        names[12] = (out[0] as String).intern()
        out = arrayOfNulls(1)
        decodeMixedString(View.combineMeasuredStates(0, 0) + 1664774070, charArrayOf(), (View.resolveSizeAndState(0, 0, 0) + 20242).toChar(), charArrayOf(), charArrayOf(), out)
        names[13] = (out[0] as String).intern()
        // Builds the option table from the fourteen names, in the order of the array slots.
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
    }

    // Writes a FirmwarePackage by calling writer.findIgnoreUnknownProperties with a decoded name,
    // then writer.ProtoBufTypeBuilder with the matching property. Every pair sits between
    // writer.accessgetALLcp() and writer.setIconSize().
    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: FirmwarePackage?) {
        val baseParity = 2 % 2
        // The counters stay in 0..127 through % 128. For example, the starting flowCounterNext of
        // 1 gives step 20, so flowCounter becomes 20.
        val step = flowCounterNext + 19
        flowCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        // A null value produces a single no-argument writer.findIgnoreUnknownProperties() call and
        // no object opening or closing.
        if (value == null) {
            writer.findIgnoreUnknownProperties()
            val nullStep = flowCounter + 41
            flowCounterNext = nullStep % 128
            if (nullStep % 2 == 0) {
                throw NullPointerException()
            }
            return
        }
        // Opens the object. setIconSize() at the end must be paired with this call, and every name
        // and value below is written between the two.
        writer.accessgetALLcp()
        var out = arrayOfNulls<Any>(1)
        // TextUtils.getTrimmedLength("") is 0, so this name is decoded with seed 0. The value
        // written right after it is packageName.
        decodeMixedString(TextUtils.getTrimmedLength(""), charArrayOf(), (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(), charArrayOf(), charArrayOf(), out)
        writer.findIgnoreUnknownProperties((out[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.packageName)
        out = arrayOfNulls(1)
        decodeString(1 - (KeyEvent.getMaxKeyCode() shr 16), charArrayOf(), out)
        writer.findIgnoreUnknownProperties((out[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.versionName)
        out = arrayOfNulls(1)
        decodeMixedString(ViewConfiguration.getMinimumFlingVelocity() shr 16, charArrayOf(), ((Process.getThreadPriority(0) + 20) shr 6).toChar(), charArrayOf(), charArrayOf(), out)
        writer.findIgnoreUnknownProperties((out[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.versionCode)
        out = arrayOfNulls(1)
        decodeString(-TextUtils.lastIndexOf("", '0', 0), charArrayOf(), out)
        writer.findIgnoreUnknownProperties((out[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.minimumVersionCode)
        out = arrayOfNulls(1)
        decodeMixedString(Color.red(0), charArrayOf(), (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(), charArrayOf(), charArrayOf(), out)
        writer.findIgnoreUnknownProperties((out[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.hardware)
        out = arrayOfNulls(1)
        decodeString(1 - (KeyEvent.getMaxKeyCode() shr 16), charArrayOf(), out)
        writer.findIgnoreUnknownProperties((out[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.platform)
        // PointF.length(0f, 0f) is 0.0, so the sign expression is 0 and the seed passed to
        // decodeString is 1.
        val length = PointF.length(0.0f, 0.0f)
        out = arrayOfNulls(1)
        decodeString(1 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1), charArrayOf(), out)
        writer.findIgnoreUnknownProperties((out[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.uri)
        out = arrayOfNulls(1)
        decodeString((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1, charArrayOf(), out)
        writer.findIgnoreUnknownProperties((out[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.checksum)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        out = arrayOfNulls(1)
        decodeMixedString(94605087 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1), charArrayOf(), (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(), charArrayOf(), charArrayOf(), out)
        writer.findIgnoreUnknownProperties((out[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.signingTag)
        out = arrayOfNulls(1)
        decodeString((ViewConfiguration.getScrollBarSize() shr 8) + 1, charArrayOf(), out)
        writer.findIgnoreUnknownProperties((out[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.preBuildIncremental)
        out = arrayOfNulls(1)
        decodeString(Process.getElapsedCpuTime().compareTo(0L), charArrayOf(), out)
        writer.findIgnoreUnknownProperties((out[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.signingConfig)
        out = arrayOfNulls(1)
        decodeString(1 - ExpandableListView.getPackedPositionGroup(0L), charArrayOf(), out)
        writer.findIgnoreUnknownProperties((out[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.label)
        out = arrayOfNulls(1)
        decodeMixedString(ExpandableListView.getPackedPositionType(0L) + 1433796936, charArrayOf(), (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(), charArrayOf(), charArrayOf(), out)
        writer.findIgnoreUnknownProperties((out[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.description)
        out = arrayOfNulls(1)
        // Color.red(0) is 0 and View.getDefaultSize(0, 0) returns the size 0, so this call gets
        // the seed 1664774070 and the mask character 20242.
        decodeMixedString(1664774070 - Color.red(0), charArrayOf(), (20242 - View.getDefaultSize(0, 0)).toChar(), charArrayOf(), charArrayOf(), out)
        writer.findIgnoreUnknownProperties((out[0] as String).intern())
        // The artifactTags property is nullable. How a null map is written is left entirely to
        // artifactTagsAdapter, so no null branch appears here.
        artifactTagsAdapter.toJson(writer, value.artifactTags)
        writer.setIconSize()
    }

    // Reads one FirmwarePackage. The thirteen string fields are required and artifactTags is
    // optional. A missing or null required field is not thrown on immediately: every one of them
    // is checked and reported together after the object has been read.
    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): FirmwarePackage? {
        val baseParity = 2 % 2
        // Peeking a NULL token makes the result whatever reader.accessconstructMessage() returns,
        // without opening an object.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage()
        }
        reader.accessgetALLcp()
        // A null local means "not seen yet". It stays null both when the name never appears and
        // when the JSON value is null.
        var packageName: String? = null
        var versionName: String? = null
        var versionCode: String? = null
        var minimumVersionCode: String? = null
        var hardware: String? = null
        var platform: String? = null
        var uri: String? = null
        var checksum: String? = null
        var signingTag: String? = null
        var preBuildIncremental: String? = null
        var signingConfig: String? = null
        var label: String? = null
        var description: String? = null
        var artifactTags: Map<String, String>? = null
        // Runs once per name and value pair in the object. A name repeated in the input is read
        // again, and its later value overwrites the earlier one.
        while (reader.getPurchaseDetailsMap()) {
            val loopStep = flowCounterNext + 97
            flowCounter = loopStep % 128
            if (loopStep % 2 != 0) {
                reader.accessgetALLcp(options)
                throw NullPointerException()
            }
            // The index is the name's slot in options (0 to 13) or -1. Branch order must match the
            // names array built in init.
            when (reader.accessgetALLcp(options)) {
                -1 -> {
                    // An unrecognised name is passed over. Its name and then its value are
                    // skipped, so the loop moves on to the next pair.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
                // An explicit JSON null is consumed with reader.printStackTrace() and never
                // assigned, so {"<slot 0 name>": null} later fails the packageName check exactly
                // as if the name were absent.
                0 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                } else {
                    packageName = reader.updateHead()
                }
                1 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                } else {
                    versionName = reader.updateHead()
                }
                2 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                } else {
                    versionCode = reader.updateHead()
                }
                3 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                } else {
                    minimumVersionCode = reader.updateHead()
                }
                4 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    val nullStep = flowCounter + 61
                    flowCounterNext = nullStep % 128
                    val nullParity = nullStep % 2
                    reader.printStackTrace()
                } else {
                    hardware = reader.updateHead()
                }
                5 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                } else {
                    platform = reader.updateHead()
                }
                6 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                } else {
                    uri = reader.updateHead()
                }
                7 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                } else {
                    checksum = reader.updateHead()
                }
                8 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    val nullStep = flowCounter + 55
                    flowCounterNext = nullStep % 128
                    val nullParity = nullStep % 2
                    reader.printStackTrace()
                } else {
                    signingTag = reader.updateHead()
                }
                9 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                } else {
                    preBuildIncremental = reader.updateHead()
                }
                10 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                } else {
                    signingConfig = reader.updateHead()
                }
                11 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                } else {
                    label = reader.updateHead()
                }
                12 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                } else {
                    description = reader.updateHead()
                }
                // artifactTags has no null guard. A JSON null is handed to the map adapter, and
                // whatever that adapter returns, null included, becomes the field.
                13 -> artifactTags = artifactTagsAdapter.fromJson(reader)
            }
        }
        // Closes the object after the loop ends, once the reader reports no further pairs.
        reader.findIgnoreUnknownProperties()
        // Collects the missing-field report. Each check below replaces builder with the return
        // value of builder.accessgetALLcp, starting from null.
        var builder: StringBuilder? = null
        if (packageName == null) {
            var out = arrayOfNulls<Any>(1)
            decodeString(SystemClock.elapsedRealtimeNanos().compareTo(0L), charArrayOf(), out)
            val errorName = (out[0] as String).intern()
            out = arrayOfNulls(1)
            decodeMixedString(TextUtils.indexOf("", "", 0, 0), charArrayOf(), (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(), charArrayOf(), charArrayOf(), out)
            // The two-argument form of accessgetALLcp takes two decoded strings for the missing
            // field. The single-argument form used from the hardware check onward takes one.
            builder = builder.accessgetALLcp(errorName, (out[0] as String).intern())
        }
        if (versionName == null) {
            var out = arrayOfNulls<Any>(1)
            decodeString(1 - Color.argb(0, 0, 0, 0), charArrayOf(), out)
            val errorName = (out[0] as String).intern()
            out = arrayOfNulls(1)
            decodeString((ViewConfiguration.getWindowTouchSlop() shr 8) + 1, charArrayOf(), out)
            builder = builder.accessgetALLcp(errorName, (out[0] as String).intern())
        }
        if (versionCode == null) {
            var out = arrayOfNulls<Any>(1)
            decodeMixedString(-1857825258 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), charArrayOf(), (1 - Process.getElapsedCpuTime().compareTo(0L)).toChar(), charArrayOf(), charArrayOf(), out)
            val errorName = (out[0] as String).intern()
            out = arrayOfNulls(1)
            decodeMixedString(AndroidCharacter.getMirror('0').code - 48, charArrayOf(), (SystemClock.elapsedRealtime().compareTo(0L) - 1).toChar(), charArrayOf(), charArrayOf(), out)
            builder = builder.accessgetALLcp(errorName, (out[0] as String).intern())
        }
        // Both parity branches decode the first string with the same seed; they differ only in the
        // seed used for the second string.
        if (minimumVersionCode == null) {
            val nullStep = flowCounter + 5
            flowCounterNext = nullStep % 128
            val errorName: String
            val jsonName: Any?
            if (nullStep % 2 == 0) {
                val out = arrayOfNulls<Any>(1)
                decodeString(Process.getElapsedCpuTime().compareTo(0L), charArrayOf(), out)
                errorName = (out[0] as String).intern()
                ViewConfiguration.getTouchSlop()
                val jsonOut = arrayOfNulls<Any>(1)
                decodeString(0, charArrayOf(), jsonOut)
                jsonName = jsonOut[0]
            } else {
                val out = arrayOfNulls<Any>(1)
                decodeString(Process.getElapsedCpuTime().compareTo(0L), charArrayOf(), out)
                errorName = (out[0] as String).intern()
                val jsonOut = arrayOfNulls<Any>(1)
                decodeString((ViewConfiguration.getTouchSlop() shr 8) + 1, charArrayOf(), jsonOut)
                jsonName = jsonOut[0]
            }
            builder = builder.accessgetALLcp(errorName, (jsonName as String).intern())
        }
        if (hardware == null) {
            val nullStep = flowCounter + 65
            flowCounterNext = nullStep % 128
            val nullParity = nullStep % 2
            val out = arrayOfNulls<Any>(1)
            decodeMixedString(Process.getElapsedCpuTime().compareTo(0L) - 1, charArrayOf(), View.resolveSizeAndState(0, 0, 0).toChar(), charArrayOf(), charArrayOf(), out)
            builder = builder.accessgetALLcp((out[0] as String).intern())
        } else {
            val nullStep = flowCounter + 65
            flowCounterNext = nullStep % 128
            val nullParity = nullStep % 2
        }
        if (platform == null) {
            val out = arrayOfNulls<Any>(1)
            decodeString(1 - View.resolveSizeAndState(0, 0, 0), charArrayOf(), out)
            builder = builder.accessgetALLcp((out[0] as String).intern())
        }
        if (uri == null) {
            val out = arrayOfNulls<Any>(1)
            decodeString(Color.alpha(0) + 1, charArrayOf(), out)
            builder = builder.accessgetALLcp((out[0] as String).intern())
        }
        if (checksum == null) {
            val nullStep = flowCounterNext + 63
            flowCounter = nullStep % 128
            val nullParity = nullStep % 2
            val out = arrayOfNulls<Any>(1)
            decodeString(1 - Color.green(0), charArrayOf(), out)
            builder = builder.accessgetALLcp((out[0] as String).intern())
        }
        if (signingTag == null) {
            var out = arrayOfNulls<Any>(1)
            decodeMixedString((Process.getThreadPriority(0) + 20) shr 6, charArrayOf(), (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(), charArrayOf(), charArrayOf(), out)
            val errorName = (out[0] as String).intern()
            out = arrayOfNulls(1)
            decodeMixedString((ViewConfiguration.getTouchSlop() shr 8) + 94605086, charArrayOf(), (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(), charArrayOf(), charArrayOf(), out)
            builder = builder.accessgetALLcp(errorName, (out[0] as String).intern())
        }
        if (preBuildIncremental == null) {
            var out = arrayOfNulls<Any>(1)
            decodeString(1 - (ViewConfiguration.getTouchSlop() shr 8), charArrayOf(), out)
            val errorName = (out[0] as String).intern()
            out = arrayOfNulls(1)
            decodeString(Color.argb(0, 0, 0, 0) + 1, charArrayOf(), out)
            builder = builder.accessgetALLcp(errorName, (out[0] as String).intern())
        }
        if (signingConfig == null) {
            var out = arrayOfNulls<Any>(1)
            decodeMixedString(2052340300 - SystemClock.currentThreadTimeMillis().compareTo(-1L), charArrayOf(), (TextUtils.indexOf("", "") + 13064).toChar(), charArrayOf(), charArrayOf(), out)
            val errorName = (out[0] as String).intern()
            out = arrayOfNulls(1)
            decodeString(-TextUtils.lastIndexOf("", '0'), charArrayOf(), out)
            builder = builder.accessgetALLcp(errorName, (out[0] as String).intern())
            val nullStep = flowCounterNext + 55
            flowCounter = nullStep % 128
            val nullParity = nullStep % 2
        }
        if (label == null) {
            val nullStep = flowCounter + 123
            flowCounterNext = nullStep % 128
            val nullParity = nullStep % 2
            val out = arrayOfNulls<Any>(1)
            decodeString(1 - TextUtils.getOffsetAfter("", 0), charArrayOf(), out)
            builder = builder.accessgetALLcp((out[0] as String).intern())
        }
        if (description == null) {
            val nullStep = flowCounterNext + 115
            flowCounter = nullStep % 128
            val nullParity = nullStep % 2
            val out = arrayOfNulls<Any>(1)
            decodeMixedString(SystemClock.currentThreadTimeMillis().compareTo(-1L) + 1433796935, charArrayOf(), (TextUtils.indexOf("", '0') + 1).toChar(), charArrayOf(), charArrayOf(), out)
            builder = builder.accessgetALLcp((out[0] as String).intern())
        }
        // Builds the result when builder is still null. The !! assertions cover the thirteen
        // required fields, and artifactTags is passed as read, null included.
        if (builder == null) {
            return FirmwarePackage(packageName!!, versionName!!, versionCode!!, minimumVersionCode!!, hardware!!, platform!!, uri!!, checksum!!, signingTag!!, preBuildIncremental!!, signingConfig!!, label!!, description!!, artifactTags)
        }
        val out = arrayOfNulls<Any>(1)
        // The exception text is the accumulated builder, then a decoded string, then
        // reader.ChannelKtcollect1(), then a closing parenthesis.
        decodeString(1 - Gravity.getAbsoluteGravity(0, 0), charArrayOf(), out)
        val message = builder.append((out[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')')
        throw JsonDataException(message.toString())
    }

    // Shared state for both decoders and both adapter directions. Every instance of the class
    // reads and writes these same fields.
    companion object {
        // Counters and keys that drive the string decoders and the opaque branch conditions.
        private var decodeStepCount = 0
        private var decodeStepMod = 1
        /**
         * flowCounter and flowCounterNext alternate the same way in toJson and fromJson. Both
         * start nonnegative and only grow by positive steps before % 128, so they stay in 0..127.
         */
        private var flowCounter = 0
        private var mixCharKey = '\u94c2'
        /**
         * decodeString XORs xorKey with a fixed constant to form its key and also passes xorKey
         * itself to each per-character call.
         */
        private var xorKey = -9148953317798884205L
        /**
         * decodeMixedString XORs mixLongKey, mixIntKey and mixCharKey with one shared constant.
         * The last two are truncated to Int, and mixCharKey further to Char, before they enter
         * each output character.
         */
        private var mixLongKey = -7697686813000426206L
        private var flowCounterNext = 1
        private var mixIntKey = -1360618206

        /** Decodes an obfuscated string and stores it in out[0]. */
        private fun decodeString(seed: Int, encoded: CharArray, out: Array<Any?>) {
            val baseParity = 2 % 2
            // Creates the toKey state that the second reflective call below receives on every loop
            // pass.
            val state = toKey()
            // The char buffer comes from toKey.BuiltInFictitiousFunctionClassFactory, given the
            // derived key, the encoded chars and the seed. Its first four chars act only as a
            // rolling key and are cut off from the result.
            val chars = toKey.BuiltInFictitiousFunctionClassFactory(xorKey xor 0x8b80e35646639674uL.toLong(), encoded, seed)
            // Decoding starts at index 4 and stops at chars.size. A buffer of four chars or fewer
            // never enters the loop and yields an empty string.
            state.findIgnoreUnknownProperties = 4
            while (state.findIgnoreUnknownProperties < chars.size) {
                state.BuiltInFictitiousFunctionClassFactory = state.findIgnoreUnknownProperties - 4
                val index = state.findIgnoreUnknownProperties
                // Each char is XORed with one of the first four chars, picked by index % 4. Index
                // 4 uses chars[0], index 5 uses chars[1], and index 8 wraps back to chars[0].
                val mixed = (chars[state.findIgnoreUnknownProperties].code xor chars[state.findIgnoreUnknownProperties % 4].code).toLong()
                val offset = state.BuiltInFictitiousFunctionClassFactory.toLong()
                val key = xorKey
                val decodedChar = try {
                    // Reflective methods are cached in getStacks.readMicros under fixed integer
                    // keys. On a miss, the method is resolved from the class returned by
                    // getStacks.accessgetALLcp and stored, so later passes reuse it.
                    var method = getStacks.readMicros.get(1395207140)
                    if (method == null) {
                        method = (getStacks.accessgetALLcp(ExpandableListView.getPackedPositionType(0L),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 16,
                                (58393 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        getStacks.readMicros.put(1395207140, method)
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps an exception thrown by the target in an
                    // InvocationTargetException. Rethrowing its cause surfaces the target's own
                    // exception, and the caught Throwable is rethrown unchanged when it has no
                    // cause.
                    throw e.cause ?: e
                }
                // The decoded char replaces the encoded one in place, so later passes read
                // already-decoded text in chars[index].
                chars[index] = decodedChar
                try {
                    var method = getStacks.readMicros.get(1839090878)
                    if (method == null) {
                        method = (getStacks.accessgetALLcp(ExpandableListView.getPackedPositionGroup(0L),
                                16 - KeyEvent.getDeadChar(0, 0), (58393 - TextUtils.indexOf("", '0', 0, 0)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        getStacks.readMicros.put(1839090878, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val step = decodeStepCount + 1
                decodeStepMod = step % 128
                val parity = step % 2
            }
            // Drops the four-char key prefix. For a 10-char buffer, the result is the 6 chars from
            // index 4 to index 9.
            val result = String(chars, 4, chars.size - 4)
            val step = decodeStepCount + 21
            decodeStepMod = step % 128
            val parity = step % 2
            out[0] = result
        }

        /** Decodes an obfuscated string built from several char tables and stores it in out[0]. */
        private fun decodeMixedString(seed: Int, encoded: CharArray, mask: Char, head: CharArray, tail: CharArray, out: Array<Any?>) {
            val baseParity = 2 % 2
            // Creates the per-call state. Its ProtoBufTypeBuilder field is the loop position, and
            // its findIgnoreUnknownProperties char is fed back into headCopy on each pass.
            val state = postOnAnimation()
            val headLength = head.size
            val headCopy = CharArray(headLength)
            val tailLength = tail.size
            val tailCopy = CharArray(tailLength)
            // The caller's head and tail arrays are copied first, so the edits below change only
            // the copies.
            System.arraycopy(head, 0, headCopy, 0, headLength)
            System.arraycopy(tail, 0, tailCopy, 0, tailLength)
            // The mask is XORed into the first head char and the seed is added to the third tail
            // char. Both edits happen once, before the loop.
            headCopy[0] = (headCopy[0].code xor mask.code).toChar()
            tailCopy[2] = (tailCopy[2].code + seed).toChar()
            val length = encoded.size
            val decoded = CharArray(length)
            state.ProtoBufTypeBuilder = 0
            // The output has exactly as many chars as encoded. An empty encoded array skips the
            // loop and yields an empty string.
            while (state.ProtoBufTypeBuilder < length) {
                val step = decodeStepMod + 45
                decodeStepCount = step % 128
                val parity = step % 2
                // tailIndex and headIndex are each obtained from a cached reflective call on the
                // state, and both are then used directly as array indices.
                val tailIndex = try {
                    var method = getStacks.readMicros.get(669766855)
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (getStacks.accessgetALLcp(packedPositionForChild.compareTo(0L) + 1,
                                64 - AndroidCharacter.getMirror('0').code,
                                (58394 - TextUtils.getCapsMode("", 0, 0)).toChar()) as Class<*>).getMethod("", Any::class.java)
                        getStacks.readMicros.put(669766855, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val headIndex = try {
                    var method = getStacks.readMicros.get(247065029)
                    if (method == null) {
                        method = (getStacks.accessgetALLcp(ViewConfiguration.getTapTimeout() shr 16,
                                ExpandableListView.getPackedPositionChild(0L) + 17,
                                (58394 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java)
                        getStacks.readMicros.put(247065029, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The head char at position % 4, multiplied by 32718, is passed with the tail char
                // to a third call that updates the state.
                val headProduct = headCopy[state.ProtoBufTypeBuilder % 4].code * 32718
                val tailChar = tailCopy[tailIndex]
                try {
                    var method = getStacks.readMicros.get(1739122216)
                    if (method == null) {
                        val offsetBefore = TextUtils.getOffsetBefore("", 0)
                        val classIndex = 16 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (getStacks.accessgetALLcp(offsetBefore, classIndex,
                                ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 58394).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        getStacks.readMicros.put(1739122216, method)
                    }
                    (method as Method).invoke(null, state, headProduct, tailChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // A fourth call mixes the head char at headIndex, multiplied by 32718, with the
                // tail char at tailIndex. Its result is written back into tailCopy.
                val mixedProduct = headCopy[headIndex].code * 32718
                val mixedTailChar = tailCopy[tailIndex]
                val mixedChar = try {
                    var method = getStacks.readMicros.get(-194286794)
                    if (method == null) {
                        val mode = View.MeasureSpec.getMode(0)
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (getStacks.accessgetALLcp(mode,
                                globalActionKeyTimeout.compareTo(0L) + 15,
                                (58394 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        getStacks.readMicros.put(-194286794, method)
                    }
                    (method as Method).invoke(null, mixedProduct, mixedTailChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                tailCopy[headIndex] = mixedChar
                // headCopy[headIndex] takes the state's findIgnoreUnknownProperties char, and the
                // next line XORs that same char into the output.
                headCopy[headIndex] = state.findIgnoreUnknownProperties
                val index = state.ProtoBufTypeBuilder
                val encodedChar = encoded[state.ProtoBufTypeBuilder]
                // The XOR of the head char, the encoded char and the three keyed terms is computed
                // as a Long, then truncated through toInt().toChar() to its low 16 bits.
                decoded[index] = (headCopy[headIndex].code.toLong() xor encodedChar.code.toLong() xor (mixLongKey xor 0x952c52a0aee69d22uL.toLong()) xor (mixIntKey.toLong() xor 0x952c52a0aee69d22uL.toLong()).toInt().toLong() xor (mixCharKey.code.toLong() xor 0x952c52a0aee69d22uL.toLong()).toInt().toChar().code.toLong()).toInt().toChar()
                state.ProtoBufTypeBuilder++
            }
            // Builds the string from all decoded chars with no prefix dropped, unlike
            // decodeString.
            val result = String(decoded)
            val step = decodeStepMod + 111
            decodeStepCount = step % 128
            if (step % 2 != 0) {
                val trap = 79 / 0
                out[0] = result
                return
            }
            // Results are returned through out[0] instead of a return value, so every caller
            // allocates a one-element array and casts its content to String.
            out[0] = result
        }
    }
}

/*
 * Converts SettingsPutBody values to and from JSON with nineteen named properties, built on the
 * DatesKt adapter base. The constructor looks up one child converter per nested type through the
 * moshi argument. It also builds an options table from the nineteen property names, whose
 * positions are the indices fromJsonBody switches on. fromJson and toJson step shared counters and
 * delegate to fromJsonBody, which lays only the properties present in the input over a default
 * SettingsPutBody, and to toJsonBody, which writes every property in the same order. Every name
 * comes from the companion's decodeWithKey or decodeWithTable, which hand back their string
 * through a one-element array.
 */
package com.raltabex.dto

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
import com.raltabex.dto.preferences.AccessibilityPreferences
import java.io.IOException
import java.lang.reflect.Method
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o.getStacks
import o.postOnAnimation
import o.toKey
import com.squareup.moshi.Types

/**
 * The run block is evaluated before the DatesKt constructor is entered, so the string it produces
 * is the only value the base class receives; none of this class's fields are assigned yet at that
 * point.
 */
public class KotshiSettingsPutBodyJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<SettingsPutBody>(run {
    /**
     * Each decoder returns its string in out[0] of a one-element Any? array, so every use follows
     * the same three steps: allocate the array, decode, then cast the slot to String. The cast
     * throws if the decoder left the slot null, and intern() makes equal names share one String
     * instance.
     */
    val adapterName = arrayOfNulls<Any>(1)
    decodeWithKey(ExpandableListView.getPackedPositionGroup(0L), charArrayOf(), adapterName)
    (adapterName[0] as String).intern()
}) {
    // Child converter for the distanceUnit property. fromJsonBody passes it the reader when the
    // option index is 0, and toJsonBody passes it value.distanceUnit, null included.
    private val distanceUnitAdapter: WeekHeader<Settings.UnitType?>

    // Child converter for weightUnit, option index 1. It is a separate lookup from
    // distanceUnitAdapter even though both target Settings.UnitType, because each lookup passes
    // its own decoded name.
    private val weightUnitAdapter: WeekHeader<Settings.UnitType?>

    // Child converter for heightUnit, option index 2, again looked up for Settings.UnitType with
    // its own decoded name.
    private val heightUnitAdapter: WeekHeader<Settings.UnitType?>

    // Child converter for the privacy property, option index 4.
    private val privacyAdapter: WeekHeader<Privacy?>

    // Child converter for closedCaptions, option index 5, reading and writing
    // ClosedCaptionsPutBody.
    private val closedCaptionsAdapter: WeekHeader<ClosedCaptionsPutBody?>

    // Converts the whole classLanguagePreferences list at option index 7. It is looked up with a
    // parameterized List type, so the element type ClassLanguagePreferencePutBody is part of the
    // request.
    private val classLanguagePreferencesAdapter: WeekHeader<List<ClassLanguagePreferencePutBody?>?>

    // Child converter for accessibility, option index 15.
    private val accessibilityAdapter: WeekHeader<AccessibilityPreferences?>

    // Child converter for corporateWellnessGroup, option index 16.
    private val corporateWellnessGroupAdapter: WeekHeader<CorporateWellnessGroup?>

    // Table of the nineteen JSON names, in slot order. fromJsonBody treats
    // reader.accessgetALLcp(options) as the position of the matched name in this table, and treats
    // -1 as a name that is not in it.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        // Each lookup passes the target type, an empty annotation set and a decoded name. The
        // eight lookups fill the eight adapter fields declared above, and each must finish before
        // the field is read.
        val distanceUnitAdapterName = arrayOfNulls<Any>(1)
        decodeWithKey(View.resolveSize(0, 0), charArrayOf(), distanceUnitAdapterName)
        this.distanceUnitAdapter = moshi.accessgetALLcp(Settings.UnitType::class.java, emptySet(), (distanceUnitAdapterName[0] as String).intern())
        val weightUnitAdapterName = arrayOfNulls<Any>(1)
        decodeWithKey(48 - AndroidCharacter.getMirror('0').code, charArrayOf(), weightUnitAdapterName)
        this.weightUnitAdapter = moshi.accessgetALLcp(Settings.UnitType::class.java, emptySet(), (weightUnitAdapterName[0] as String).intern())
        // The thread CPU clock is read only for the sign test that produces the offset for the
        // next decode.
        val threadTime = SystemClock.currentThreadTimeMillis()
        val heightUnitAdapterName = arrayOfNulls<Any>(1)
        decodeWithTable((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1, charArrayOf(), View.resolveSize(0, 0).toChar(), charArrayOf(), charArrayOf(), heightUnitAdapterName)
        this.heightUnitAdapter = moshi.accessgetALLcp(Settings.UnitType::class.java, emptySet(), (heightUnitAdapterName[0] as String).intern())
        val privacyAdapterName = arrayOfNulls<Any>(1)
        decodeWithKey(Process.myTid() shr 22, charArrayOf(), privacyAdapterName)
        this.privacyAdapter = moshi.accessgetALLcp(Privacy::class.java, emptySet(), (privacyAdapterName[0] as String).intern())
        val closedCaptionsAdapterName = arrayOfNulls<Any>(1)
        decodeWithTable(TextUtils.getOffsetBefore("", 0), charArrayOf(), (1121 - Process.getGidForName("")).toChar(), charArrayOf(), charArrayOf(), closedCaptionsAdapterName)
        this.closedCaptionsAdapter = moshi.accessgetALLcp(ClosedCaptionsPutBody::class.java, emptySet(), (closedCaptionsAdapterName[0] as String).intern())
        // Types.newParameterizedType builds the List<ClassLanguagePreferencePutBody> type, so the
        // lookup receives the element type instead of a raw List.
        val languageListType = Types.newParameterizedType(List::class.java, ClassLanguagePreferencePutBody::class.java)
        val classLanguagePreferencesAdapterName = arrayOfNulls<Any>(1)
        decodeWithTable(View.combineMeasuredStates(0, 0), charArrayOf(), View.resolveSizeAndState(0, 0, 0).toChar(), charArrayOf(), charArrayOf(), classLanguagePreferencesAdapterName)
        this.classLanguagePreferencesAdapter = moshi.accessgetALLcp(languageListType, emptySet(), (classLanguagePreferencesAdapterName[0] as String).intern())
        val accessibilityAdapterName = arrayOfNulls<Any>(1)
        decodeWithKey(View.getDefaultSize(0, 0), charArrayOf(), accessibilityAdapterName)
        this.accessibilityAdapter = moshi.accessgetALLcp(AccessibilityPreferences::class.java, emptySet(), (accessibilityAdapterName[0] as String).intern())
        val minVolume = AudioTrack.getMinVolume()
        val corporateWellnessGroupAdapterName = arrayOfNulls<Any>(1)
        decodeWithKey(if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1, charArrayOf(), corporateWellnessGroupAdapterName)
        this.corporateWellnessGroupAdapter = moshi.accessgetALLcp(CorporateWellnessGroup::class.java, emptySet(), (corporateWellnessGroupAdapterName[0] as String).intern())
        val maxVolume = AudioTrack.getMaxVolume()
        // Slot k must hold the JSON name that case k of the when in fromJsonBody handles. If two
        // slots were swapped, each value would be read into the other property.
        val jsonNames = arrayOfNulls<String>(19)
        val distanceUnitJsonName = arrayOfNulls<Any>(1)
        decodeWithKey((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1, charArrayOf(), distanceUnitJsonName)
        // Slot 0 pairs with case 0, distanceUnit. The remaining eighteen slots follow the same
        // pairing, in the same order that toJsonBody writes the properties.
        jsonNames[0] = (distanceUnitJsonName[0] as String).intern()
        val weightUnitJsonName = arrayOfNulls<Any>(1)
        decodeWithTable((KeyEvent.getMaxKeyCode() shr 16) + 627190475, charArrayOf(), View.getDefaultSize(0, 0).toChar(), charArrayOf(), charArrayOf(), weightUnitJsonName)
        jsonNames[1] = (weightUnitJsonName[0] as String).intern()
        val heightUnitJsonName = arrayOfNulls<Any>(1)
        decodeWithKey(MotionEvent.axisFromString("") + 1, charArrayOf(), heightUnitJsonName)
        jsonNames[2] = (heightUnitJsonName[0] as String).intern()
        val blockExplicitJsonName = arrayOfNulls<Any>(1)
        decodeWithKey(Drawable.resolveOpacity(0, 0), charArrayOf(), blockExplicitJsonName)
        jsonNames[3] = (blockExplicitJsonName[0] as String).intern()
        val privacyJsonName = arrayOfNulls<Any>(1)
        decodeWithKey(ViewConfiguration.getFadingEdgeLength() shr 16, charArrayOf(), privacyJsonName)
        jsonNames[4] = (privacyJsonName[0] as String).intern()
        val closedCaptionsJsonName = arrayOfNulls<Any>(1)
        decodeWithKey(ViewConfiguration.getKeyRepeatTimeout() shr 16, charArrayOf(), closedCaptionsJsonName)
        jsonNames[5] = (closedCaptionsJsonName[0] as String).intern()
        val autoPostWorkoutToStravaJsonName = arrayOfNulls<Any>(1)
        decodeWithKey(ViewConfiguration.getDoubleTapTimeout() shr 16, charArrayOf(), autoPostWorkoutToStravaJsonName)
        jsonNames[6] = (autoPostWorkoutToStravaJsonName[0] as String).intern()
        val classLanguagePreferencesJsonName = arrayOfNulls<Any>(1)
        decodeWithTable(TextUtils.indexOf("", ""), charArrayOf(), (22684 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(), charArrayOf(), charArrayOf(), classLanguagePreferencesJsonName)
        jsonNames[7] = (classLanguagePreferencesJsonName[0] as String).intern()
        val isEffortScoreEnabledJsonName = arrayOfNulls<Any>(1)
        decodeWithTable(-1147129214 - View.MeasureSpec.makeMeasureSpec(0, 0), charArrayOf(), Color.blue(0).toChar(), charArrayOf(), charArrayOf(), isEffortScoreEnabledJsonName)
        jsonNames[8] = (isEffortScoreEnabledJsonName[0] as String).intern()
        // Gravity and uptime values are read only to compute the offset and mask arguments for the
        // blockPrenatal name decode below.
        val absoluteGravity = Gravity.getAbsoluteGravity(0, 0)
        val uptime = SystemClock.uptimeMillis()
        val blockPrenatalJsonName = arrayOfNulls<Any>(1)
        decodeWithTable(absoluteGravity, charArrayOf(), (39327 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toChar(), charArrayOf(), charArrayOf(), blockPrenatalJsonName)
        jsonNames[9] = (blockPrenatalJsonName[0] as String).intern()
        val disableExplicitWarningJsonName = arrayOfNulls<Any>(1)
        decodeWithTable(KeyEvent.getDeadChar(0, 0), charArrayOf(), View.getDefaultSize(0, 0).toChar(), charArrayOf(), charArrayOf(), disableExplicitWarningJsonName)
        jsonNames[10] = (disableExplicitWarningJsonName[0] as String).intern()
        val isStrengthMetricsEnabledJsonName = arrayOfNulls<Any>(1)
        decodeWithKey(ViewConfiguration.getFadingEdgeLength() shr 16, charArrayOf(), isStrengthMetricsEnabledJsonName)
        jsonNames[11] = (isStrengthMetricsEnabledJsonName[0] as String).intern()
        // The process CPU time feeds only the sign test that yields the offset for the
        // isFormFeedbackEnabled name.
        val cpuTime = Process.getElapsedCpuTime()
        val isFormFeedbackEnabledJsonName = arrayOfNulls<Any>(1)
        decodeWithKey(1 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1), charArrayOf(), isFormFeedbackEnabledJsonName)
        jsonNames[12] = (isFormFeedbackEnabledJsonName[0] as String).intern()
        val rowPaceLevelJsonName = arrayOfNulls<Any>(1)
        decodeWithTable(Color.green(0), charArrayOf(), KeyEvent.keyCodeFromString("").toChar(), charArrayOf(), charArrayOf(), rowPaceLevelJsonName)
        jsonNames[13] = (rowPaceLevelJsonName[0] as String).intern()
        val treadPaceLevelJsonName = arrayOfNulls<Any>(1)
        decodeWithTable(-1 - TextUtils.indexOf("", '0', 0), charArrayOf(), (TextUtils.indexOf("", '0', 0) + 5237).toChar(), charArrayOf(), charArrayOf(), treadPaceLevelJsonName)
        jsonNames[14] = (treadPaceLevelJsonName[0] as String).intern()
        val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val accessibilityJsonName = arrayOfNulls<Any>(1)
        decodeWithKey(-1 - (if (packedChild < 0L) -1 else if (packedChild == 0L) 0 else 1), charArrayOf(), accessibilityJsonName)
        jsonNames[15] = (accessibilityJsonName[0] as String).intern()
        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
        val corporateWellnessGroupJsonName = arrayOfNulls<Any>(1)
        decodeWithTable(1 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1), charArrayOf(), KeyEvent.normalizeMetaState(0).toChar(), charArrayOf(), charArrayOf(), corporateWellnessGroupJsonName)
        jsonNames[16] = (corporateWellnessGroupJsonName[0] as String).intern()
        val powerZoneAlwaysOnJsonName = arrayOfNulls<Any>(1)
        decodeWithTable(TextUtils.indexOf("", "", 0, 0), charArrayOf(), (KeyEvent.getMaxKeyCode() shr 16).toChar(), charArrayOf(), charArrayOf(), powerZoneAlwaysOnJsonName)
        jsonNames[17] = (powerZoneAlwaysOnJsonName[0] as String).intern()
        val autoplayClassPreviewsJsonName = arrayOfNulls<Any>(1)
        decodeWithKey(View.getDefaultSize(0, 0), charArrayOf(), autoplayClassPreviewsJsonName)
        jsonNames[18] = (autoplayClassPreviewsJsonName[0] as String).intern()
        // Built only after all nineteen slots are filled. The spread passes them in slot order, so
        // the position a name has here is the index fromJsonBody receives for it.
        this.options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*jsonNames)
    }

    // Delegates to fromJsonBody between two counter steps. Each step stores a sum modulo 128, so
    // the counters stay within 0 to 127.
    override fun fromJson(reader: CloseableReferenceCloseableRefType): SettingsPutBody? {
        // Worked step: with flowCounterLeft at its initial 1, step is 4 and flowCounterRight
        // becomes 4 % 128 = 4.
        val step = flowCounterLeft + 3
        flowCounterRight = step % 128
        val body = fromJsonBody(reader)
        val endStep = flowCounterLeft + 93
        flowCounterRight = endStep % 128
        if (endStep % 2 != 0) {
            throw NullPointerException()
        }
        return body
    }

    // Mirrors fromJson: it steps the shared counters and hands the write to toJsonBody with the
    // same writer and value.
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: SettingsPutBody?) {
        val step = flowCounterLeft + 33
        flowCounterRight = step % 128
        toJsonBody(writer, value)
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val endStep = flowCounterLeft + 75
        flowCounterRight = endStep % 128
    }

    // Reads one SettingsPutBody. Each property has a value local and a 0/1 flag that records
    // whether its name appeared in the input, and the result is built from those pairs after the
    // loop.
    @Throws(IOException::class)
    fun fromJsonBody(reader: CloseableReferenceCloseableRefType): SettingsPutBody? {
        val step = flowCounterRight + 83
        flowCounterLeft = step % 128
        if (step % 2 != 0) {
            // If the next token is NULL, its handling is left to accessconstructMessage, and that
            // result is returned cast to SettingsPutBody? without any property being read.
            if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                return reader.accessconstructMessage() as SettingsPutBody?
            }
            // reader.accessgetALLcp() is called once before the property loop, and
            // findIgnoreUnknownProperties is called once after it, so the loop runs between those
            // two calls.
            reader.accessgetALLcp()
            // Locals start null. A property missing from the input leaves its local null and its
            // flag at 0, which the merge after the loop reads as "keep the default".
            var distanceUnit: Settings.UnitType? = null
            var weightUnit: Settings.UnitType? = null
            var heightUnit: Settings.UnitType? = null
            var blockExplicit: Boolean? = null
            var privacy: Privacy? = null
            var closedCaptions: ClosedCaptionsPutBody? = null
            var autoPostWorkoutToStrava: Boolean? = null
            var classLanguagePreferences: List<ClassLanguagePreferencePutBody?>? = null
            var isEffortScoreEnabled: Boolean? = null
            var blockPrenatal: Boolean? = null
            var disableExplicitWarning: Boolean? = null
            var isStrengthMetricsEnabled: Boolean? = null
            var isFormFeedbackEnabled: Boolean? = null
            var rowPaceLevel: String? = null
            var treadPaceLevel: String? = null
            var accessibility: AccessibilityPreferences? = null
            var corporateWellnessGroup: CorporateWellnessGroup? = null
            var powerZoneAlwaysOn: Boolean? = null
            var autoplayClassPreviews: Boolean? = null
            // The flags are kept apart from the values because null is a legal JSON value here.
            // For example, {"blockExplicit": null} sets blockExplicitIndex to 1 and leaves
            // blockExplicit null, so the result holds null even if the default holds a non-null
            // value.
            var distanceUnitIndex = 0
            var weightUnitIndex = 0
            var heightUnitIndex = 0
            var blockExplicitIndex = 0
            var privacyIndex = 0
            var closedCaptionsIndex = 0
            var autoPostWorkoutToStravaIndex = 0
            var classLanguagePreferencesIndex = 0
            var isEffortScoreEnabledIndex = 0
            var blockPrenatalIndex = 0
            var disableExplicitWarningIndex = 0
            var isFormFeedbackEnabledIndex = 0
            var isStrengthMetricsEnabledIndex = 0
            var rowPaceLevelIndex = 0
            var treadPaceLevelIndex = 0
            var accessibilityIndex = 0
            var corporateWellnessGroupIndex = 0
            var powerZoneAlwaysOnIndex = 0
            var autoplayClassPreviewsIndex = 0
            // One pass per remaining property. The loop ends when reader.getPurchaseDetailsMap()
            // returns false.
            while (reader.getPurchaseDetailsMap()) {
                val loopStep = flowCounterRight + 59
                flowCounterLeft = loopStep % 128
                // The selected index picks the property. Indices 0 to 18 match the jsonNames
                // slots, -1 marks an unknown name, and any other value falls to the empty else
                // branch.
                when (reader.accessgetALLcp(this.options)) {
                    -1 -> {
                        // An unknown name leads to two reader calls and changes no local or flag.
                        // The same printStackTrace call is what the typed cases use for a NULL
                        // token.
                        reader.ClassifierNamePolicySHORT()
                        reader.printStackTrace()
                    }
                    0 -> {
                        // Object, enum and list properties hand the reader to their child
                        // converter, which handles the value, null included. The flag is therefore
                        // set whatever value the converter returns.
                        distanceUnit = this.distanceUnitAdapter.fromJson(reader)
                        distanceUnitIndex = 1
                    }
                    1 -> {
                        weightUnit = this.weightUnitAdapter.fromJson(reader)
                        weightUnitIndex = 1
                    }
                    2 -> {
                        heightUnit = this.heightUnitAdapter.fromJson(reader)
                        heightUnitIndex = 1
                    }
                    3 -> {
                        // Boolean properties check for a NULL token first. For NULL,
                        // printStackTrace is called instead of a read and the local stays null.
                        // Otherwise OverwritingInputMerger supplies the Boolean. In both cases the
                        // flag becomes 1.
                        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                            reader.printStackTrace()
                        } else {
                            // Only reached when the next token is not NULL, so the value read here
                            // is the JSON value of blockExplicit.
                            blockExplicit = reader.OverwritingInputMerger()
                        }
                        blockExplicitIndex = 1
                    }
                    4 -> {
                        privacy = this.privacyAdapter.fromJson(reader)
                        privacyIndex = 1
                    }
                    5 -> {
                        closedCaptions = this.closedCaptionsAdapter.fromJson(reader)
                        closedCaptionsIndex = 1
                    }
                    6 -> {
                        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                            reader.printStackTrace()
                        } else {
                            // Same Boolean pattern as case 3, applied to autoPostWorkoutToStrava
                            // at index 6.
                            autoPostWorkoutToStrava = reader.OverwritingInputMerger()
                        }
                        autoPostWorkoutToStravaIndex = 1
                    }
                    7 -> {
                        // The list converter reads the entire array, or null, for
                        // classLanguagePreferences in one call.
                        classLanguagePreferences = this.classLanguagePreferencesAdapter.fromJson(reader)
                        classLanguagePreferencesIndex = 1
                    }
                    8 -> {
                        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                            reader.printStackTrace()
                        } else {
                            isEffortScoreEnabled = reader.OverwritingInputMerger()
                        }
                        isEffortScoreEnabledIndex = 1
                    }
                    9 -> {
                        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                            reader.printStackTrace()
                        } else {
                            blockPrenatal = reader.OverwritingInputMerger()
                        }
                        blockPrenatalIndex = 1
                    }
                    10 -> {
                        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                            reader.printStackTrace()
                        } else {
                            disableExplicitWarning = reader.OverwritingInputMerger()
                        }
                        disableExplicitWarningIndex = 1
                    }
                    11 -> {
                        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                            reader.printStackTrace()
                        } else {
                            isStrengthMetricsEnabled = reader.OverwritingInputMerger()
                        }
                        isStrengthMetricsEnabledIndex = 1
                    }
                    12 -> {
                        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                            reader.printStackTrace()
                        } else {
                            isFormFeedbackEnabled = reader.OverwritingInputMerger()
                        }
                        isFormFeedbackEnabledIndex = 1
                    }
                    13 -> {
                        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                            val skipStep = flowCounterRight + 93
                            flowCounterLeft = skipStep % 128
                            reader.printStackTrace()
                        } else {
                            // String properties follow the Boolean pattern, but a non-null value
                            // is read with updateHead instead of OverwritingInputMerger.
                            rowPaceLevel = reader.updateHead()
                        }
                        rowPaceLevelIndex = 1
                    }
                    14 -> {
                        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                            reader.printStackTrace()
                        } else {
                            // Same String pattern as case 13, for treadPaceLevel at index 14.
                            treadPaceLevel = reader.updateHead()
                        }
                        treadPaceLevelIndex = 1
                    }
                    15 -> {
                        accessibility = this.accessibilityAdapter.fromJson(reader)
                        accessibilityIndex = 1
                    }
                    16 -> {
                        corporateWellnessGroup = this.corporateWellnessGroupAdapter.fromJson(reader)
                        corporateWellnessGroupIndex = 1
                    }
                    17 -> {
                        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                            val skipStep = flowCounterLeft + 1
                            flowCounterRight = skipStep % 128
                            reader.printStackTrace()
                        } else {
                            // Same Boolean pattern, for powerZoneAlwaysOn at index 17.
                            powerZoneAlwaysOn = reader.OverwritingInputMerger()
                        }
                        powerZoneAlwaysOnIndex = 1
                    }
                    18 -> {
                        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                            val skipStep = flowCounterLeft + 23
                            flowCounterRight = skipStep % 128
                            if (skipStep % 2 != 0) {
                                reader.printStackTrace()
                                val trap = 60 / 0
                            } else {
                                reader.printStackTrace()
                            }
                        } else {
                            // Same Boolean pattern, for autoplayClassPreviews at index 18, the
                            // last slot of options.
                            autoplayClassPreviews = reader.OverwritingInputMerger()
                        }
                        autoplayClassPreviewsIndex = 1
                    }
                    else -> {
                    }
                }
            }
            // Runs once after the last property, closing the sequence opened by
            // reader.accessgetALLcp() before the loop.
            reader.findIgnoreUnknownProperties()
            // The no-argument constructor supplies the defaults. The result is a copy of this
            // instance, so any field the input never named keeps the constructor's value.
            val result = SettingsPutBody()
            // Each result value takes the parsed local when its flag is 1 and the default field
            // otherwise. For example, input that names only weightUnit yields a copy that differs
            // from the default only in weightUnit.
            val resultDistanceUnit = if (distanceUnitIndex != 0) {
                val setStep = flowCounterRight + 91
                flowCounterLeft = setStep % 128
                distanceUnit
            } else {
                result.distanceUnit
            }
            val resultWeightUnit = if (weightUnitIndex != 0) weightUnit else result.weightUnit
            val resultHeightUnit = if (heightUnitIndex != 0) {
                val setStep = flowCounterLeft + 63
                flowCounterRight = setStep % 128
                heightUnit
            } else {
                result.heightUnit
            }
            val resultBlockExplicit = if (blockExplicitIndex != 0) blockExplicit else result.blockExplicit
            val resultPrivacy = if (privacyIndex != 0) privacy else result.privacy
            val resultClosedCaptions = if (closedCaptionsIndex != 0) closedCaptions else result.closedCaptions
            val resultAutoPostWorkoutToStrava = if (autoPostWorkoutToStravaIndex != 0) autoPostWorkoutToStrava else result.autoPostWorkoutToStrava
            // The local's element type is nullable, but the cast targets
            // List<ClassLanguagePreferencePutBody>. Because of generic erasure the cast checks
            // only that the value is a List, not what its elements are.
            val resultClassLanguagePreferences = if (classLanguagePreferencesIndex != 0) classLanguagePreferences as List<ClassLanguagePreferencePutBody>? else result.classLanguagePreferences
            val resultEffortScoreEnabled = if (isEffortScoreEnabledIndex != 0) isEffortScoreEnabled else result.isEffortScoreEnabled
            val resultBlockPrenatal = if (blockPrenatalIndex != 0) blockPrenatal else result.blockPrenatal
            val resultDisableExplicitWarning = if (disableExplicitWarningIndex != 0) {
                val setStep = flowCounterLeft + 111
                flowCounterRight = setStep % 128
                disableExplicitWarning
            } else {
                result.disableExplicitWarning
            }
            val resultIsStrengthMetricsEnabled = if (isStrengthMetricsEnabledIndex != 0) isStrengthMetricsEnabled else result.isStrengthMetricsEnabled
            val resultIsFormFeedbackEnabled = if (isFormFeedbackEnabledIndex != 0) isFormFeedbackEnabled else result.isFormFeedbackEnabled
            val resultRowPaceLevel = if (rowPaceLevelIndex != 0) rowPaceLevel else result.rowPaceLevel
            val resultTreadPaceLevel = if (treadPaceLevelIndex != 0) treadPaceLevel else result.treadPaceLevel
            val resultAccessibility = if (accessibilityIndex != 0) {
                val setStep = flowCounterRight + 21
                flowCounterLeft = setStep % 128
                accessibility
            } else {
                result.accessibility
            }
            val resultCorporateWellnessGroup = if (corporateWellnessGroupIndex != 0) {
                val setStep = flowCounterLeft + 45
                flowCounterRight = setStep % 128
                corporateWellnessGroup
            } else {
                result.corporateWellnessGroup
            }
            val resultPowerZoneAlwaysOn = if (powerZoneAlwaysOnIndex != 0) powerZoneAlwaysOn else result.powerZoneAlwaysOn
            val resultAutoplayClassPreviews = if (autoplayClassPreviewsIndex != 0) autoplayClassPreviews else result.autoplayClassPreviews
            // copy takes its nineteen arguments by position, so this order must match
            // SettingsPutBody's copy parameters: distance, weight and height units first,
            // autoplayClassPreviews last.
            return result.copy(resultDistanceUnit, resultWeightUnit, resultHeightUnit, resultBlockExplicit, resultPrivacy, resultClosedCaptions, resultAutoPostWorkoutToStrava, resultClassLanguagePreferences, resultEffortScoreEnabled, resultBlockPrenatal, resultDisableExplicitWarning, resultIsStrengthMetricsEnabled, resultIsFormFeedbackEnabled, resultRowPaceLevel, resultTreadPaceLevel, resultAccessibility, resultCorporateWellnessGroup, resultPowerZoneAlwaysOn, resultAutoplayClassPreviews)
        }
        reader.ViewportPluginDefaultImpls()
        throw NullPointerException()
    }

    @Throws(IOException::class)
    fun toJsonBody(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: SettingsPutBody?) {
        val step = flowCounterRight + 13
        flowCounterLeft = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        // A null value produces a single call to the writer's no-argument
        // findIgnoreUnknownProperties, and no property names are written.
        if (value == null) {
            writer.findIgnoreUnknownProperties()
            val nullStep = flowCounterLeft + 15
            flowCounterRight = nullStep % 128
            if (nullStep % 2 != 0) {
                val trap = 16 / 0
            }
            return
        }
        // Opens the write, which setIconSize at the end closes. Every property name and value is
        // written between these two calls.
        writer.accessgetALLcp()
        val distanceUnitJsonName = arrayOfNulls<Any>(1)
        decodeWithKey(KeyEvent.keyCodeFromString(""), charArrayOf(), distanceUnitJsonName)
        // Each property is written as a name, passed to findIgnoreUnknownProperties, followed by a
        // value. The names are decoded again on every call rather than taken from options.
        writer.findIgnoreUnknownProperties((distanceUnitJsonName[0] as String).intern())
        // Child converters receive the field even when it is null, so a null property is still
        // written under its name and the converter decides its form.
        this.distanceUnitAdapter.toJson(writer, value.distanceUnit)
        val weightUnitJsonName = arrayOfNulls<Any>(1)
        decodeWithTable(627190474 - ExpandableListView.getPackedPositionChild(0L), charArrayOf(), (ViewConfiguration.getPressedStateDuration() shr 16).toChar(), charArrayOf(), charArrayOf(), weightUnitJsonName)
        writer.findIgnoreUnknownProperties((weightUnitJsonName[0] as String).intern())
        this.weightUnitAdapter.toJson(writer, value.weightUnit)
        val heightUnitJsonName = arrayOfNulls<Any>(1)
        decodeWithKey(ExpandableListView.getPackedPositionGroup(0L), charArrayOf(), heightUnitJsonName)
        writer.findIgnoreUnknownProperties((heightUnitJsonName[0] as String).intern())
        this.heightUnitAdapter.toJson(writer, value.heightUnit)
        val blockExplicitJsonName = arrayOfNulls<Any>(1)
        decodeWithKey(TextUtils.indexOf("", ""), charArrayOf(), blockExplicitJsonName)
        writer.findIgnoreUnknownProperties((blockExplicitJsonName[0] as String).intern())
        // Boolean fields go straight to the writer's ProtoBufTypeBuilder, with no child converter.
        writer.ProtoBufTypeBuilder(value.blockExplicit)
        val privacyJsonName = arrayOfNulls<Any>(1)
        decodeWithKey(ViewConfiguration.getKeyRepeatDelay() shr 16, charArrayOf(), privacyJsonName)
        writer.findIgnoreUnknownProperties((privacyJsonName[0] as String).intern())
        this.privacyAdapter.toJson(writer, value.privacy)
        val closedCaptionsJsonName = arrayOfNulls<Any>(1)
        decodeWithKey(TextUtils.lastIndexOf("", '0', 0) + 1, charArrayOf(), closedCaptionsJsonName)
        writer.findIgnoreUnknownProperties((closedCaptionsJsonName[0] as String).intern())
        this.closedCaptionsAdapter.toJson(writer, value.closedCaptions)
        val autoPostWorkoutToStravaJsonName = arrayOfNulls<Any>(1)
        decodeWithKey(Drawable.resolveOpacity(0, 0), charArrayOf(), autoPostWorkoutToStravaJsonName)
        writer.findIgnoreUnknownProperties((autoPostWorkoutToStravaJsonName[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.autoPostWorkoutToStrava)
        val classLanguagePreferencesJsonName = arrayOfNulls<Any>(1)
        decodeWithTable(Color.red(0), charArrayOf(), (22684 - ExpandableListView.getPackedPositionType(0L)).toChar(), charArrayOf(), charArrayOf(), classLanguagePreferencesJsonName)
        writer.findIgnoreUnknownProperties((classLanguagePreferencesJsonName[0] as String).intern())
        // The list converter writes the whole classLanguagePreferences list, or null, in one call.
        this.classLanguagePreferencesAdapter.toJson(writer, value.classLanguagePreferences)
        val isEffortScoreEnabledJsonName = arrayOfNulls<Any>(1)
        decodeWithTable(TextUtils.indexOf("", '0', 0) - 1147129213, charArrayOf(), Color.blue(0).toChar(), charArrayOf(), charArrayOf(), isEffortScoreEnabledJsonName)
        writer.findIgnoreUnknownProperties((isEffortScoreEnabledJsonName[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.isEffortScoreEnabled)
        // The cell-location conversion and the jump-tap timeout are read only to compute the
        // offset and mask for the blockPrenatal name.
        val quartDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val blockPrenatalJsonName = arrayOfNulls<Any>(1)
        decodeWithTable(if (quartDegrees > 0.0) 1 else if (quartDegrees == 0.0) 0 else -1, charArrayOf(), (39326 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(), charArrayOf(), charArrayOf(), blockPrenatalJsonName)
        writer.findIgnoreUnknownProperties((blockPrenatalJsonName[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.blockPrenatal)
        val disableExplicitWarningJsonName = arrayOfNulls<Any>(1)
        decodeWithTable(KeyEvent.keyCodeFromString(""), charArrayOf(), KeyEvent.getDeadChar(0, 0).toChar(), charArrayOf(), charArrayOf(), disableExplicitWarningJsonName)
        writer.findIgnoreUnknownProperties((disableExplicitWarningJsonName[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.disableExplicitWarning)
        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
        val isStrengthMetricsEnabledJsonName = arrayOfNulls<Any>(1)
        decodeWithKey((if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) - 1, charArrayOf(), isStrengthMetricsEnabledJsonName)
        writer.findIgnoreUnknownProperties((isStrengthMetricsEnabledJsonName[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.isStrengthMetricsEnabled)
        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val isFormFeedbackEnabledJsonName = arrayOfNulls<Any>(1)
        decodeWithKey(1 - (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1), charArrayOf(), isFormFeedbackEnabledJsonName)
        writer.findIgnoreUnknownProperties((isFormFeedbackEnabledJsonName[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.isFormFeedbackEnabled)
        val rowPaceLevelJsonName = arrayOfNulls<Any>(1)
        decodeWithTable(TextUtils.lastIndexOf("", '0') + 1, charArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0).toChar(), charArrayOf(), charArrayOf(), rowPaceLevelJsonName)
        writer.findIgnoreUnknownProperties((rowPaceLevelJsonName[0] as String).intern())
        // String fields use the same ProtoBufTypeBuilder name as the Booleans, with overload
        // resolution choosing by the String? argument type.
        writer.ProtoBufTypeBuilder(value.rowPaceLevel)
        val actionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout()
        val treadPaceLevelJsonName = arrayOfNulls<Any>(1)
        decodeWithTable(1 - (if (actionKeyTimeout1 < 0L) -1 else if (actionKeyTimeout1 == 0L) 0 else 1), charArrayOf(), ((ViewConfiguration.getWindowTouchSlop() shr 8) + 5236).toChar(), charArrayOf(), charArrayOf(), treadPaceLevelJsonName)
        writer.findIgnoreUnknownProperties((treadPaceLevelJsonName[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.treadPaceLevel)
        val accessibilityJsonName = arrayOfNulls<Any>(1)
        decodeWithKey(TextUtils.getCapsMode("", 0, 0), charArrayOf(), accessibilityJsonName)
        writer.findIgnoreUnknownProperties((accessibilityJsonName[0] as String).intern())
        this.accessibilityAdapter.toJson(writer, value.accessibility)
        // The point length and the fraction only supply the two sign values that become the offset
        // and mask for the corporateWellnessGroup name.
        val pointLength = PointF.length(0.0f, 0.0f)
        val lengthSign = if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val corporateWellnessGroupJsonName = arrayOfNulls<Any>(1)
        decodeWithTable(lengthSign, charArrayOf(), (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(), charArrayOf(), charArrayOf(), corporateWellnessGroupJsonName)
        writer.findIgnoreUnknownProperties((corporateWellnessGroupJsonName[0] as String).intern())
        this.corporateWellnessGroupAdapter.toJson(writer, value.corporateWellnessGroup)
        val powerZoneAlwaysOnJsonName = arrayOfNulls<Any>(1)
        decodeWithTable(ViewConfiguration.getLongPressTimeout() shr 16, charArrayOf(), (ViewConfiguration.getTapTimeout() shr 16).toChar(), charArrayOf(), charArrayOf(), powerZoneAlwaysOnJsonName)
        writer.findIgnoreUnknownProperties((powerZoneAlwaysOnJsonName[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.powerZoneAlwaysOn)
        val autoplayClassPreviewsJsonName = arrayOfNulls<Any>(1)
        decodeWithKey(-1 - TextUtils.indexOf("", '0'), charArrayOf(), autoplayClassPreviewsJsonName)
        writer.findIgnoreUnknownProperties((autoplayClassPreviewsJsonName[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.autoplayClassPreviews)
        // Closes the write after the nineteenth property. Every non-null value passes through all
        // nineteen name and value pairs before this call.
        writer.setIconSize()
    }

    // Mutable state here belongs to the companion, so every adapter instance and every call reads
    // and updates the same counters.
    private companion object {
        // Counters stepped by the string decoders.
        private var decodeCounterLeft: Int = 0

        /**
         * Updated by both decoders together with decodeCounterLeft. Each update stores a sum
         * modulo 128.
         */
        private var decodeCounterRight: Int = 1

        /**
         * One of three seeds that only decodeWithTable reads. Each is XORed with the same 64-bit
         * constant, and the results are folded into every output character.
         */
        private var decodeSeedInt: Int = -1360618206

        /**
         * The character seed for decodeWithTable's mask. Only its code point is used, after XOR
         * with the shared constant and narrowing.
         */
        private var decodeSeedChar: Char = '\ue632'

        /**
         * The long seed for decodeWithTable's mask. It is used at full 64 bits before the final
         * narrowing.
         */
        private var decodeSeedLong: Long = -7697686813000426206L

        /**
         * Read by decodeWithKey twice per call: once XORed with a constant to seed the character
         * source, and once as the third argument of the per-character method.
         */
        private var decodeKeySeed: Long = -4075335517760781650L

        // Counters stepped by the adapter methods.
        private var flowCounterLeft: Int = 1

        /**
         * Paired with flowCounterLeft. The adapter methods add a constant to one counter and store
         * the result modulo 128 in the other.
         */
        private var flowCounterRight: Int = 0

        // Decodes the obfuscated characters in data and stores the resulting string in out[0].
        private fun decodeWithKey(offset: Int, data: CharArray, out: Array<Any?>) {
            // key carries two ints. findIgnoreUnknownProperties is the current position, starting
            // at 4, and BuiltInFictitiousFunctionClassFactory is that position minus 4, the index
            // in the output string.
            val key = toKey()
            // The first four characters of chars form a prefix that the loop only reads, through
            // index % 4, and never writes. Only characters from index 4 onward are rewritten.
            val chars = toKey.BuiltInFictitiousFunctionClassFactory(decodeKeySeed xor 0x8b80e35646639674UL.toLong(), data, offset)
            key.findIgnoreUnknownProperties = 4
            val startStep = decodeCounterLeft + 89
            decodeCounterRight = startStep % 128
            while (key.findIgnoreUnknownProperties < chars.size) {
                key.BuiltInFictitiousFunctionClassFactory = key.findIgnoreUnknownProperties - 4
                val index = key.findIgnoreUnknownProperties
                // Worked index: at position 5 this XORs chars[5] with chars[1] and passes output
                // index 1. The result is written back to chars[5] and becomes the second character
                // of the string.
                val mixed = (chars[key.findIgnoreUnknownProperties].code xor chars[key.findIgnoreUnknownProperties % 4].code).toLong()
                val position = key.BuiltInFictitiousFunctionClassFactory.toLong()
                val seed = decodeKeySeed
                val charValue = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = seed
                    args[1] = position
                    args[0] = mixed
                    // The reflective Method is cached in getStacks.readMicros under a fixed
                    // integer key. Only the first call resolves the class and method, and later
                    // calls reuse the cached entry.
                    var method = getStacks.readMicros.get(1395207140)
                    if (method == null) {
                        method = (getStacks.accessgetALLcp(ExpandableListView.getPackedPositionChild(0L) + 1,
                                TextUtils.indexOf("", "") + 16,
                                (KeyEvent.getModifierMetaStateMask().toByte() + 58395).toChar()) as Class<*>)
                                .getMethod("", Long::class.java, Long::class.java, Long::class.java)
                        getStacks.readMicros.put(1395207140, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Writing in place is safe for the prefix because index is at least 4, while the
                // prefix lookups use only indices 0 to 3.
                chars[index] = charValue
                // Nothing else in the loop body changes key.findIgnoreUnknownProperties, so this
                // call, which receives key twice, is what must move the position forward for the
                // while loop to end.
                try {
                    val args = arrayOf<Any?>(key, key)
                    var method = getStacks.readMicros.get(1839090878)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val quartDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val complexFloat = TypedValue.complexToFloat(0)
                        method = (getStacks.accessgetALLcp((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1,
                                16 - (if (quartDegrees > 0.0) 1 else if (quartDegrees == 0.0) 0 else -1),
                                ((if (complexFloat > 0.0f) 1 else if (complexFloat == 0.0f) 0 else -1) + 58394).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        getStacks.readMicros.put(1839090878, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Advances the shared decoder counters once per character, modulo 128.
                val loopStep = decodeCounterRight + 125
                decodeCounterLeft = loopStep % 128
            }
            // Drops the four-character prefix. The string holds only the characters rewritten by
            // the loop.
            out[0] = String(chars, 4, chars.size - 4)
        }

        // Decodes data using the mask and the working tables and stores the resulting string in out[0].
        private fun decodeWithTable(offset: Int, data: CharArray, mask: Char, table: CharArray, seed: CharArray, out: Array<Any?>) {
            // state carries the loop position in ProtoBufTypeBuilder, and
            // findIgnoreUnknownProperties is read after the reflective calls. Everything the loop
            // learns from those calls passes through this object or their return values.
            val state = postOnAnimation()
            val tableLength = table.size
            // Working copies keep the caller's arrays unchanged, so every call starts from the
            // same table and seed contents however often a name is decoded.
            val tableCopy = CharArray(tableLength)
            val seedLength = seed.size
            val seedCopy = CharArray(seedLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            System.arraycopy(seed, 0, seedCopy, 0, seedLength)
            // The mask only alters the first table entry, and the offset only alters the third
            // seed entry, before any character is produced.
            tableCopy[0] = (tableCopy[0].code xor mask.code).toChar()
            seedCopy[2] = seedCopy[2] + offset.toChar().code
            val dataLength = data.size
            val result = CharArray(dataLength)
            state.ProtoBufTypeBuilder = 0
            val startStep = decodeCounterLeft + 65
            decodeCounterRight = startStep % 128
            // One output character per input character, indexed by state.ProtoBufTypeBuilder,
            // which starts at 0.
            while (state.ProtoBufTypeBuilder < dataLength) {
                val loopStep = decodeCounterLeft + 125
                decodeCounterRight = loopStep % 128
                val first: Int
                val second: Int
                try {
                    val args = arrayOf<Any?>(state)
                    var method = getStacks.readMicros.get(669766855)
                    if (method == null) {
                        val resolved = View.resolveSize(0, 0)
                        val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (getStacks.accessgetALLcp(resolved,
                                16 - (if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1),
                                (58394 - View.MeasureSpec.getSize(0)).toChar()) as Class<*>).getMethod("", Any::class.java)
                        getStacks.readMicros.put(669766855, method)
                    }
                    // first and second come from two reflective calls on state. first indexes
                    // seedCopy, and second indexes both tableCopy and seedCopy in the update
                    // below.
                    first = (method as Method).invoke(null, *args) as Int
                    val args2 = arrayOf<Any?>(state)
                    var method2 = getStacks.readMicros.get(247065029)
                    if (method2 == null) {
                        method2 = (getStacks.accessgetALLcp(View.resolveSize(0, 0),
                                16 - ExpandableListView.getPackedPositionGroup(0L),
                                (58394 - TextUtils.getOffsetAfter("", 0)).toChar()) as Class<*>).getMethod("", Any::class.java)
                        getStacks.readMicros.put(247065029, method2)
                    }
                    second = (method2 as Method).invoke(null, *args2) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The table entry at position % 4 times 32718, together with the seed entry at
                // first, is handed to a third call that returns nothing. Its effect reaches this
                // loop only through state.
                val product = tableCopy[state.ProtoBufTypeBuilder % 4].code * 32718
                val seedChar = seedCopy[first]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = seedChar.code
                    args[1] = product
                    args[0] = state
                    var method = getStacks.readMicros.get(1739122216)
                    if (method == null) {
                        val complexFloat = TypedValue.complexToFloat(0)
                        method = (getStacks.accessgetALLcp(if (complexFloat > 0.0f) 1 else if (complexFloat == 0.0f) 0 else -1,
                                View.combineMeasuredStates(0, 0) + 16,
                                (58394 - TextUtils.getTrimmedLength("")).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        getStacks.readMicros.put(1739122216, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // A fourth call turns the product for tableCopy[second] and the seed entry at
                // first into a character, which replaces seedCopy[second]. The tables therefore
                // change as decoding proceeds, and each output depends on every earlier step.
                val secondProduct = tableCopy[second].code * 32718
                val secondSeedChar = seedCopy[first]
                val charValue = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = secondSeedChar.code
                    args[0] = secondProduct
                    var method = getStacks.readMicros.get(-194286794)
                    if (method == null) {
                        val repeatTimeout = ViewConfiguration.getKeyRepeatTimeout() shr 16
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        method = (getStacks.accessgetALLcp(repeatTimeout,
                                (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 15,
                                ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 58394).toChar()) as Class<*>)
                                .getMethod("", Int::class.java, Int::class.java)
                        getStacks.readMicros.put(-194286794, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                seedCopy[second] = charValue
                // The table slot takes the value now held in state.findIgnoreUnknownProperties,
                // and the next line XORs that value into the output.
                tableCopy[second] = state.findIgnoreUnknownProperties
                val position = state.ProtoBufTypeBuilder
                val source = data[state.ProtoBufTypeBuilder]
                // The three seed terms are independent of the loop, so together they act as one
                // fixed mask. Narrowing keeps the low 16 bits. For example, a table value of
                // 0x0041 and a data character of 0x0003 contribute 0x0042 before that mask.
                result[position] = (tableCopy[second].code.toLong() xor source.code.toLong()
                        xor (decodeSeedLong xor 0x952c52a0aee69d22UL.toLong())
                        xor (decodeSeedInt.toLong() xor 0x952c52a0aee69d22UL.toLong()).toInt().toLong()
                        xor (decodeSeedChar.code.toLong() xor 0x952c52a0aee69d22UL.toLong()).toInt().toChar().code.toLong()).toInt().toChar()
                // This increment is the only advance of the loop position, so the loop ends after
                // exactly dataLength characters.
                state.ProtoBufTypeBuilder++
            }
            // The string has the same length as data, since result holds exactly one character for
            // each input character.
            out[0] = String(result)
        }
    }
}

/*
 * Converts Settings objects to and from a streamed key/value form through the DatesKt base class.
 * Nested properties go through child adapters, and strings and booleans go through direct reader
 * and writer calls. The constructor gets one child adapter per nested property from the supplied
 * moshi object and builds an 18-entry options table. fromJson dispatches on the index the reader
 * returns for that table, and toJson writes the same 18 properties in the same order. Every name
 * and tag string is built at run time by decodeString or decodeKeyedString in the companion
 * object, which map characters through reflected methods cached in ReflectionCache.methods and
 * update counters shared by all instances.
 */
package com.raltabex.dto

import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.raltabex.dto.preferences.AccessibilityPreferences
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.DecodeCursor
import o.KeyedDecodeState
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectionCache
import o.WeekHeader
import java.io.IOException
import java.lang.reflect.Method
import com.squareup.moshi.Types

/**
 * The base class gets one decoded string, and the child adapters and options table below are built
 * once per instance and reused by every toJson and fromJson call.
 */
class KotshiSettingsJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<Settings>(
    decodeString(byteArrayOf(0, 0, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 1, 1, 1, 0, 1, 0), true, intArrayOf()).intern()
) {

    /**
     * Built from the 18 names in the init block; the index fromJson gets from
     * reader.accessgetALLcp(options) is a position in that list, so every case number in fromJson
     * depends on the order of the names array.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder
    private val privacyAdapter: WeekHeader<Privacy>
    /**
     * Three separate adapters are requested for Settings.UnitType, one each for distance, weight
     * and height, each with its own decoded tag string, so changing one unit's adapter does not
     * affect the other two.
     */
    private val distanceUnitAdapter: WeekHeader<Settings.UnitType>
    private val weightUnitAdapter: WeekHeader<Settings.UnitType>
    private val heightUnitAdapter: WeekHeader<Settings.UnitType>
    private val closedCaptionsAdapter: WeekHeader<ClosedCaptions>
    /**
     * The element type is part of the requested type, which is why the init block builds it with
     * Types.newParameterizedType instead of passing the raw List class.
     */
    private val classLanguagePreferencesAdapter: WeekHeader<List<ClassLanguagePreference>>
    private val accessibilityAdapter: WeekHeader<AccessibilityPreferences>
    private val corporateWellnessGroupAdapter: WeekHeader<CorporateWellnessGroup>

    init {
        // Each child adapter comes from moshi.accessgetALLcp with the target type, an empty set
        // and a decoded string, and is requested once here rather than on every read or write.
        this.privacyAdapter = moshi.accessgetALLcp(Privacy::class.java, emptySet(), decodeString(byteArrayOf(), true, intArrayOf()).intern())
        this.distanceUnitAdapter = moshi.accessgetALLcp(Settings.UnitType::class.java, emptySet(), decodeKeyedString(AndroidCharacter.getMirror('0').code + 6349, charArrayOf()).intern())
        this.weightUnitAdapter = moshi.accessgetALLcp(Settings.UnitType::class.java, emptySet(), decodeString(null, true, intArrayOf()).intern())
        this.heightUnitAdapter = moshi.accessgetALLcp(Settings.UnitType::class.java, emptySet(), decodeString(byteArrayOf(), false, intArrayOf()).intern())
        this.closedCaptionsAdapter = moshi.accessgetALLcp(ClosedCaptions::class.java, emptySet(), decodeString(byteArrayOf(), false, intArrayOf()).intern())
        // Types.newParameterizedType keeps the ClassLanguagePreference element type; a plain
        // List::class.java would carry no element type into the lookup.
        this.classLanguagePreferencesAdapter = moshi.accessgetALLcp(Types.newParameterizedType(List::class.java, ClassLanguagePreference::class.java), emptySet(), decodeKeyedString((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 62627, charArrayOf()).intern())
        this.accessibilityAdapter = moshi.accessgetALLcp(AccessibilityPreferences::class.java, emptySet(), decodeString(byteArrayOf(1, 0, 0, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0), false, intArrayOf()).intern())
        this.corporateWellnessGroupAdapter = moshi.accessgetALLcp(CorporateWellnessGroup::class.java, emptySet(), decodeString(byteArrayOf(), true, intArrayOf()).intern())
        // Slot order fixes the fromJson indices: privacy 0, autoPostWorkoutToStrava 1, the units 2
        // to 4, captions 5 and 6, language preferences 7, four content flags 8 to 11, pace levels
        // 12 and 13, accessibility 14, corporate wellness 15, and the last two flags 16 and 17.
        val names = arrayOfNulls<String>(18)
        names[0] = decodeString(byteArrayOf(), true, intArrayOf()).intern()
        names[1] = decodeString(byteArrayOf(), false, intArrayOf()).intern()
        val uptimeMillis = SystemClock.uptimeMillis()
        names[2] = decodeKeyedString((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 17596, charArrayOf()).intern()
        // Same byte array and flag as the call written before weightUnit in toJson, so the read
        // side and the write side pass identical arguments for this entry.
        names[3] = decodeString(byteArrayOf(0, 0, 0, 0, 1, 0, 1, 0, 1, 1, 1), false, intArrayOf()).intern()
        names[4] = decodeKeyedString((KeyEvent.getMaxKeyCode() shr 16) + 28403, charArrayOf()).intern()
        names[5] = decodeString(byteArrayOf(), false, intArrayOf()).intern()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        names[6] = decodeKeyedString(17468 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1), charArrayOf()).intern()
        // Same arguments as the call toJson writes before classLanguagePreferences, keeping slot 7
        // and the written entry in step.
        names[7] = decodeString(byteArrayOf(0, 1, 1, 0, 0, 0, 1, 1, 1, 1, 0, 0, 0, 0, 0, 1, 0, 1, 1, 1, 1, 1, 1, 1, 0, 0), false, intArrayOf()).intern()
        names[8] = decodeString(byteArrayOf(), false, intArrayOf()).intern()
        names[9] = decodeString(byteArrayOf(), false, intArrayOf()).intern()
        names[10] = decodeString(byteArrayOf(), true, intArrayOf()).intern()
        names[11] = decodeString(byteArrayOf(), false, intArrayOf()).intern()
        names[12] = decodeKeyedString(View.MeasureSpec.getSize(0) + 30097, charArrayOf()).intern()
        // Matches the arguments toJson uses before treadPaceLevel, so slot 13 and the written
        // entry agree.
        names[13] = decodeString(byteArrayOf(0, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 1, 0, 0, 1, 0), false, intArrayOf()).intern()
        // Matches both the accessibility adapter's tag in the init block and the call toJson
        // writes before accessibility.
        names[14] = decodeString(byteArrayOf(1, 0, 0, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0), false, intArrayOf()).intern()
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        names[15] = decodeKeyedString(60774 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1), charArrayOf()).intern()
        names[16] = decodeKeyedString((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 50989, charArrayOf()).intern()
        names[17] = decodeString(byteArrayOf(), true, intArrayOf()).intern()
        // The spread operator passes the array as varargs; all 18 slots are assigned above, so no
        // null element reaches the builder.
        this.options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
    }

    /**
     * Writes settings as an opening call, then for each property a decoded string followed by its
     * value, then a closing call; the order matches the options names and the fromJson indices.
     */
    @Throws(IOException::class)
    override fun toJson(writeAllTheThings: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, settings: Settings?) {
        // Counter bump on entry; it changes only the shared companion counters and has no effect
        // on what gets written.
        val entryStep = toggleB + 103
        toggleA = entryStep % 128
        // A null settings produces a single findIgnoreUnknownProperties() call with no argument,
        // and none of the child adapters run.
        if (settings == null) {
            val nullStep = toggleA + 13
            toggleB = nullStep % 128
            writeAllTheThings.findIgnoreUnknownProperties()
            val exitStep = toggleB + 93
            toggleA = exitStep % 128
            return
        }
        // Called once before the first pair and matched by setIconSize() after the last pair, so
        // any new property must be written between these two calls.
        writeAllTheThings.accessgetALLcp()
        writeAllTheThings.findIgnoreUnknownProperties(decodeString(byteArrayOf(), true, intArrayOf()).intern())
        // Nested values are handed to their child adapter together with the same writer, so the
        // child output lands directly after the decoded string written just before it.
        this.privacyAdapter.toJson(writeAllTheThings, settings.privacy)
        writeAllTheThings.findIgnoreUnknownProperties(decodeString(byteArrayOf(), false, intArrayOf()).intern())
        // The values fromJson keeps as nullable, autoPostWorkoutToStrava and the three String
        // fields, are written with ProtoBufTypeBuilder; the non-null booleans use the
        // accessgetALLcp overload.
        writeAllTheThings.ProtoBufTypeBuilder(settings.autoPostWorkoutToStrava)
        writeAllTheThings.findIgnoreUnknownProperties(decodeKeyedString((ViewConfiguration.getDoubleTapTimeout() shr 16) + 17597, charArrayOf()).intern())
        this.distanceUnitAdapter.toJson(writeAllTheThings, settings.distanceUnit)
        writeAllTheThings.findIgnoreUnknownProperties(decodeString(byteArrayOf(0, 0, 0, 0, 1, 0, 1, 0, 1, 1, 1), false, intArrayOf()).intern())
        this.weightUnitAdapter.toJson(writeAllTheThings, settings.weightUnit)
        writeAllTheThings.findIgnoreUnknownProperties(decodeKeyedString(28403 - View.resolveSizeAndState(0, 0, 0), charArrayOf()).intern())
        this.heightUnitAdapter.toJson(writeAllTheThings, settings.heightUnit)
        writeAllTheThings.findIgnoreUnknownProperties(decodeString(byteArrayOf(), false, intArrayOf()).intern())
        this.closedCaptionsAdapter.toJson(writeAllTheThings, settings.closedCaptions)
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        writeAllTheThings.findIgnoreUnknownProperties(decodeKeyedString(17467 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1), charArrayOf()).intern())
        writeAllTheThings.ProtoBufTypeBuilder(settings.userCaptionOption)
        writeAllTheThings.findIgnoreUnknownProperties(decodeString(byteArrayOf(0, 1, 1, 0, 0, 0, 1, 1, 1, 1, 0, 0, 0, 0, 0, 1, 0, 1, 1, 1, 1, 1, 1, 1, 0, 0), false, intArrayOf()).intern())
        // The list adapter receives the whole list, so element handling is left entirely to
        // classLanguagePreferencesAdapter.
        this.classLanguagePreferencesAdapter.toJson(writeAllTheThings, settings.classLanguagePreferences)
        writeAllTheThings.findIgnoreUnknownProperties(decodeString(byteArrayOf(), false, intArrayOf()).intern())
        writeAllTheThings.accessgetALLcp(settings.blockExplicit)
        writeAllTheThings.findIgnoreUnknownProperties(decodeString(byteArrayOf(), false, intArrayOf()).intern())
        writeAllTheThings.accessgetALLcp(settings.blockPrenatal)
        writeAllTheThings.findIgnoreUnknownProperties(decodeString(byteArrayOf(), true, intArrayOf()).intern())
        writeAllTheThings.accessgetALLcp(settings.isEffortScoreEnabled)
        writeAllTheThings.findIgnoreUnknownProperties(decodeString(byteArrayOf(), false, intArrayOf()).intern())
        writeAllTheThings.accessgetALLcp(settings.disableExplicitWarning)
        writeAllTheThings.findIgnoreUnknownProperties(decodeKeyedString(ExpandableListView.getPackedPositionType(0L) + 30097, charArrayOf()).intern())
        writeAllTheThings.ProtoBufTypeBuilder(settings.rowPaceLevel)
        writeAllTheThings.findIgnoreUnknownProperties(decodeString(byteArrayOf(0, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 1, 0, 0, 1, 0), false, intArrayOf()).intern())
        writeAllTheThings.ProtoBufTypeBuilder(settings.treadPaceLevel)
        writeAllTheThings.findIgnoreUnknownProperties(decodeString(byteArrayOf(1, 0, 0, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0), false, intArrayOf()).intern())
        this.accessibilityAdapter.toJson(writeAllTheThings, settings.accessibility)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        writeAllTheThings.findIgnoreUnknownProperties(decodeKeyedString(60774 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1), charArrayOf()).intern())
        this.corporateWellnessGroupAdapter.toJson(writeAllTheThings, settings.corporateWellnessGroup)
        writeAllTheThings.findIgnoreUnknownProperties(decodeKeyedString(50988 - TextUtils.indexOf("", '0', 0), charArrayOf()).intern())
        writeAllTheThings.accessgetALLcp(settings.powerZoneAlwaysOn)
        writeAllTheThings.findIgnoreUnknownProperties(decodeString(byteArrayOf(), true, intArrayOf()).intern())
        writeAllTheThings.accessgetALLcp(settings.autoplayClassPreviews)
        // Pairs with the accessgetALLcp() call at the start; every non-null write makes each of
        // the two calls exactly once.
        writeAllTheThings.setIconSize()
    }

    /**
     * Collects each property into a local, then overlays only the ones that were read onto a
     * default Settings() via copy, so missing entries keep the no-argument constructor's defaults.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): Settings? {
        // When the next token is NULL the result is whatever reader.accessconstructMessage()
        // returns, and no adapter, local or loop step is touched.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage()
        }
        // Locals without a _set flag rely on null meaning missing: privacy, the three units and
        // classLanguagePreferences fall back to the defaults whenever they end up null.
        var privacy: Privacy? = null
        var autoPostWorkoutToStrava: Boolean? = null
        var distanceUnit: Settings.UnitType? = null
        var weightUnit: Settings.UnitType? = null
        var heightUnit: Settings.UnitType? = null
        var closedCaptions: ClosedCaptions? = null
        var userCaptionOption: String? = null
        var classLanguagePreferences: List<ClassLanguagePreference>? = null
        // These booleans start false, but that false is only used when the matching _set flag is
        // true, so a missing entry takes the default instead.
        var blockExplicit = false
        var blockPrenatal = false
        var isEffortScoreEnabled = false
        var disableExplicitWarning = false
        var rowPaceLevel: String? = null
        var treadPaceLevel: String? = null
        var accessibility: AccessibilityPreferences? = null
        var corporateWellnessGroup: CorporateWellnessGroup? = null
        var powerZoneAlwaysOn = false
        var autoplayClassPreviews = false
        // The _set flags separate a value that was read from a missing entry, which lets a read
        // null or false override a non-null or true default.
        var autoPostWorkoutToStrava_set = false
        var closedCaptions_set = false
        var userCaptionOption_set = false
        var blockExplicit_set = false
        var blockPrenatal_set = false
        var isEffortScoreEnabled_set = false
        var disableExplicitWarning_set = false
        var rowPaceLevel_set = false
        var treadPaceLevel_set = false
        var accessibility_set = false
        var corporateWellnessGroup_set = false
        var powerZoneAlwaysOn_set = false
        var autoplayClassPreviews_set = false

        // Paired with reader.findIgnoreUnknownProperties() after the loop; the loop keeps going
        // while reader.getPurchaseDetailsMap() returns true.
        reader.accessgetALLcp()
        while (reader.getPurchaseDetailsMap()) {
            // Each case only assigns its local, so if the same name appears twice the later value
            // overwrites the earlier one.
            when (reader.accessgetALLcp(this.options)) {
                0 -> {
                    privacy = this.privacyAdapter.fromJson(reader)
                }
                // The flag is set on both branches, so a NULL token here puts null into the
                // result; only a missing entry falls back to Settings().autoPostWorkoutToStrava.
                1 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        autoPostWorkoutToStrava = reader.OverwritingInputMerger()
                    }
                    autoPostWorkoutToStrava_set = true
                }
                2 -> {
                    distanceUnit = this.distanceUnitAdapter.fromJson(reader)
                }
                3 -> {
                    weightUnit = this.weightUnitAdapter.fromJson(reader)
                }
                4 -> {
                    heightUnit = this.heightUnitAdapter.fromJson(reader)
                }
                // Unlike the units, closedCaptions has a flag, so a null returned by its adapter
                // is kept in the result rather than replaced by the default.
                5 -> {
                    closedCaptions = this.closedCaptionsAdapter.fromJson(reader)
                    closedCaptions_set = true
                }
                // As with index 1, the flag is set whether or not the token is NULL, so an
                // explicit null leaves userCaptionOption null in the result.
                6 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        val step = toggleB + 121
                        toggleA = step % 128
                        reader.printStackTrace()
                    } else {
                        userCaptionOption = reader.updateHead()
                    }
                    userCaptionOption_set = true
                }
                7 -> {
                    classLanguagePreferences = this.classLanguagePreferencesAdapter.fromJson(reader)
                }
                8 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        val step = toggleA + 41
                        toggleB = step % 128
                        if (step % 2 != 0) {
                            reader.printStackTrace()
                            throw NullPointerException()
                        }
                        reader.printStackTrace()
                    } else {
                        blockExplicit = reader.OverwritingInputMerger()
                        blockExplicit_set = true
                    }
                }
                // For these boolean flags the _set flag changes only when a real value is read, so
                // a NULL token keeps the default or an earlier value; for example true at index 9
                // followed later by a null keeps true.
                9 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        val step = toggleB + 109
                        toggleA = step % 128
                        reader.printStackTrace()
                    } else {
                        blockPrenatal = reader.OverwritingInputMerger()
                        blockPrenatal_set = true
                    }
                }
                10 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        isEffortScoreEnabled = reader.OverwritingInputMerger()
                        isEffortScoreEnabled_set = true
                    }
                }
                11 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        val step = toggleB + 63
                        toggleA = step % 128
                        reader.printStackTrace()
                    } else {
                        disableExplicitWarning = reader.OverwritingInputMerger()
                        disableExplicitWarning_set = true
                    }
                }
                // The pace levels follow the userCaptionOption rule: the flag is set on both
                // branches, so a NULL token yields null rather than the default.
                12 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        val step = toggleA + 55
                        toggleB = step % 128
                        reader.printStackTrace()
                    } else {
                        rowPaceLevel = reader.updateHead()
                    }
                    rowPaceLevel_set = true
                }
                13 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        val step = toggleA + 49
                        toggleB = step % 128
                        if (step % 2 != 0) {
                            reader.printStackTrace()
                            throw NullPointerException()
                        }
                        reader.printStackTrace()
                    } else {
                        treadPaceLevel = reader.updateHead()
                    }
                    treadPaceLevel_set = true
                }
                // accessibility and corporateWellnessGroup keep whatever their adapter returns,
                // null included, because the flag is set unconditionally.
                14 -> {
                    accessibility = this.accessibilityAdapter.fromJson(reader)
                    accessibility_set = true
                }
                15 -> {
                    corporateWellnessGroup = this.corporateWellnessGroupAdapter.fromJson(reader)
                    corporateWellnessGroup_set = true
                }
                16 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        powerZoneAlwaysOn = reader.OverwritingInputMerger()
                        powerZoneAlwaysOn_set = true
                    }
                }
                17 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        autoplayClassPreviews = reader.OverwritingInputMerger()
                        autoplayClassPreviews_set = true
                    }
                }
                -1 -> {
                    // Index -1 is returned for a name not in options; the reader handles it with
                    // ClassifierNamePolicySHORT and printStackTrace, and no local changes.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
            }
        }
        // Matches the reader.accessgetALLcp() call before the loop and must run before the result
        // is built.
        reader.findIgnoreUnknownProperties()
        // A fresh default instance supplies every value that was not read, and copy below builds
        // the returned object from it.
        val _settings = Settings()
        // Example: with no privacy entry, or an adapter that returned null, this value is
        // Settings().privacy.
        val _settings_privacy = privacy ?: _settings.privacy
        val _settings_autoPostWorkoutToStrava = if (autoPostWorkoutToStrava_set) autoPostWorkoutToStrava else _settings.autoPostWorkoutToStrava
        val _settings_distanceUnit = distanceUnit ?: _settings.distanceUnit
        // weightUnit, heightUnit and classLanguagePreferences are reassigned in place instead of
        // through a new val, with the same effect as the ?: fallback used for privacy; the counter
        // bumps inside touch only companion state.
        if (weightUnit == null) {
            val step = toggleB + 87
            toggleA = step % 128
            weightUnit = _settings.weightUnit
        }
        if (heightUnit == null) {
            heightUnit = _settings.heightUnit
            val step = toggleB + 61
            toggleA = step % 128
        }
        // Flagged values skip any null check: a closedCaptions read as null stays null here.
        val _settings_closedCaptions = if (closedCaptions_set) closedCaptions else _settings.closedCaptions
        val _settings_userCaptionOption = if (userCaptionOption_set) userCaptionOption else _settings.userCaptionOption
        if (classLanguagePreferences == null) {
            val step = toggleA + 59
            toggleB = step % 128
            classLanguagePreferences = _settings.classLanguagePreferences
            val nextStep = toggleA + 101
            toggleB = nextStep % 128
        }
        val _settings_getBlockExplicit = if (blockExplicit_set) blockExplicit else _settings.blockExplicit
        val _settings_getBlockPrenatal = if (blockPrenatal_set) blockPrenatal else _settings.blockPrenatal
        val _settings_isEffortScoreEnabled = if (isEffortScoreEnabled_set) isEffortScoreEnabled else _settings.isEffortScoreEnabled
        val _settings_getDisableExplicitWarning = if (disableExplicitWarning_set) disableExplicitWarning else _settings.disableExplicitWarning
        val _settings_rowPaceLevel = if (rowPaceLevel_set) rowPaceLevel else _settings.rowPaceLevel
        val _settings_treadPaceLevel = if (treadPaceLevel_set) treadPaceLevel else _settings.treadPaceLevel
        val _settings_accessibility = if (accessibility_set) accessibility else _settings.accessibility
        val _settings_corporateWellnessGroup = if (corporateWellnessGroup_set) corporateWellnessGroup else _settings.corporateWellnessGroup
        val _settings_getPowerZoneAlwaysOn = if (powerZoneAlwaysOn_set) powerZoneAlwaysOn else _settings.powerZoneAlwaysOn
        val _settings_autoplayClassPreviews = if (autoplayClassPreviews_set) autoplayClassPreviews else _settings.autoplayClassPreviews
        // copy takes the 18 values by position, so their order must match the parameter order of
        // Settings.copy; swapping same-typed neighbours such as weightUnit and heightUnit would
        // compile and exchange their values.
        return _settings.copy(_settings_privacy, _settings_autoPostWorkoutToStrava, _settings_distanceUnit, weightUnit, heightUnit, _settings_closedCaptions, _settings_userCaptionOption, classLanguagePreferences, _settings_getBlockExplicit, _settings_getBlockPrenatal, _settings_isEffortScoreEnabled, _settings_getDisableExplicitWarning, _settings_rowPaceLevel, _settings_treadPaceLevel, _settings_accessibility, _settings_corporateWellnessGroup, _settings_getPowerZoneAlwaysOn, _settings_autoplayClassPreviews)
    }

    companion object {
        // Step counters kept in fixed parity while strings are decoded and JSON is read or written.
        private var counterB: Int = 0
        /**
         * counterA and counterB drive the parity choices inside decodeString and
         * decodeKeyedString, so which branch a decode takes depends on calls made earlier in the
         * process.
         */
        private var counterA: Int = 1
        private var toggleA: Int = 1
        private var toggleB: Int = 0

        /**
         * Shared table that decodeString slices; it is only read, never replaced, so each call
         * maps the whole table again into a local array.
         */
        private var encodedCharsHolder: CharArray? = charArrayOf()
        /**
         * Mixed into every value decodeKeyedString produces through an XOR with a fixed constant,
         * so changing it changes every keyed string at once.
         */
        private var decodeKey: Long = -3391165209424129780L

        // Rebuilds a string from the shared character table; params holds start, length, shift and rotation.
        private fun decodeString(bits: ByteArray?, reverse: Boolean, params: IntArray): String {
            // cursor.index serves as the loop position for the bit pass and the reverse pass; the
            // bit pass relies on a reflected call at the end of each iteration to move it forward.
            val cursor = DecodeCursor()
            // params is read at indices 0 to 3, so it needs at least four entries: start and
            // length select the slice, shift is subtracted from each char, and rotation moves
            // leading chars to the end.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encodedCharsHolder
            if (source != null) {
                val step = counterB + 3
                counterA = step % 128
                val sourceLength: Int
                val decoded: CharArray
                // Both branches build an array of the same size, and only the counter parity
                // differs between them.
                if (step % 2 == 0) {
                    sourceLength = source.size
                    decoded = CharArray(sourceLength)
                } else {
                    sourceLength = source.size
                    decoded = CharArray(sourceLength)
                }
                // Every character of the table goes through the reflected single-int method, so
                // the cost grows with the whole table rather than the requested slice.
                for (i in 0 until sourceLength) {
                    val c = source[i]
                    val charValue = try {
                        // The Method is looked up once and cached under a fixed integer key, so
                        // later calls skip the class load and reflection lookup.
                        var method: Any? = ReflectionCache.methods.get(1950906218)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(-1 - TextUtils.indexOf("", '0'),
                                15 - ImageFormat.getBitsPerPixel(0),
                                (58393 - MotionEvent.axisFromString("")).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1950906218, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures thrown by the invoked method; rethrowing the
                        // cause surfaces the underlying exception, or the reflection error itself
                        // when there is no cause.
                        throw e.cause ?: e
                    }
                    decoded[i] = charValue
                }
                source = decoded
            }
            var chars = CharArray(length)
            // Only length chars starting at start are kept; a start plus length past the table
            // size makes System.arraycopy throw IndexOutOfBoundsException.
            System.arraycopy(source, start, chars, 0, length)
            // A null bits skips this pass; otherwise bits is indexed at every position the cursor
            // visits, so it needs at least length entries.
            if (bits != null) {
                val step = counterA + 51
                counterB = step % 128
                val result: CharArray
                var previous: Char
                // Counter parity decides whether the pass starts at index 0 with previous set to 0
                // or at index 1 with previous set to 1.
                if (step % 2 != 0) {
                    result = CharArray(length)
                    cursor.index = 1
                    previous = '\u0001'
                } else {
                    result = CharArray(length)
                    cursor.index = 0
                    previous = '\u0000'
                }
                while (cursor.index < length) {
                    val bitStep = counterB + 71
                    counterA = bitStep % 128
                    // The bit at the cursor picks which of two reflected two-argument methods
                    // transforms the char, and counter parity swaps which bit value picks which
                    // method; both receive the current char and the previous output char.
                    if (if (bitStep % 2 == 0) bits[cursor.index].toInt() == 0 else bits[cursor.index].toInt() == 1) {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val charValue = try {
                            var method: Any? = ReflectionCache.methods.get(-939239366)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L),
                                    16 - ExpandableListView.getPackedPositionGroup(0L),
                                    (58394 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-939239366, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[position] = charValue
                    } else {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val charValue = try {
                            var method: Any? = ReflectionCache.methods.get(1723271677)
                            if (method == null) {
                                val indexOf = TextUtils.indexOf("", "", 0)
                                val classLength = 16 - (ViewConfiguration.getLongPressTimeout() shr 16)
                                val elapsedCpuTime = Process.getElapsedCpuTime()
                                method = (ReflectionCache.loadClass(indexOf, classLength,
                                    (58395 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1723271677, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[position] = charValue
                    }
                    // The output char, not the input, feeds the next position, so each result
                    // depends on every result before it in the slice.
                    previous = result[cursor.index]
                    // The cursor is passed as both arguments; nothing else in this loop changes
                    // cursor.index, so the loop ends only when this call moves it forward.
                    try {
                        var method: Any? = ReflectionCache.methods.get(-1367509575)
                        if (method == null) {
                            val offsetAfter = TextUtils.getOffsetAfter("", 0)
                            val classLength = KeyEvent.keyCodeFromString("") + 16
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            method = (ReflectionCache.loadClass(offsetAfter, classLength,
                                ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 58393).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1367509575, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = result
            }
            // In the odd-step branch, length 5 and rotation 2 turn abcde into cdeab: the first two
            // chars are copied to the end and the remaining three shift to the front.
            if (rotation > 0) {
                val step = counterB + 111
                counterA = step % 128
                if (step % 2 == 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 1, copy, 1, length)
                    System.arraycopy(copy, 1, chars, length - rotation, rotation)
                    System.arraycopy(copy, rotation, chars, 0, length shl rotation)
                } else {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
            }
            // Reverses the current slice into a new array, for example abc becomes cba, after any
            // rotation has already been applied.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                    val step = counterA + 123
                    counterB = step % 128
                }
                chars = reversed
            }
            // Each char code drops by params[2], the same value as shift; for example a shift of 3
            // turns d (100) into a (97).
            if (shift > 0) {
                var next = 0
                while (true) {
                    cursor.index = next
                    if (cursor.index >= length) {
                        break
                    }
                    chars[cursor.index] = (chars[cursor.index].code - params[2]).toChar()
                    next = cursor.index + 1
                }
            }
            return String(chars)
        }

        // Rebuilds a string whose characters are transformed with the given key.
        private fun decodeKeyedString(key: Int, chars: CharArray): String {
            // state.key is set before the first reflected call, and the same state object is
            // passed twice to each call, so those methods can read and update both key and index.
            val state = KeyedDecodeState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            // Ends only when the reflected call at the bottom of each iteration advances
            // state.index, because nothing else in this loop changes it.
            while (state.index < chars.size) {
                val position = state.index
                val c = chars[state.index]
                val longValue = try {
                    var method: Any? = ReflectionCache.methods.get(-1629093975)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(ViewConfiguration.getFadingEdgeLength() shr 16,
                            16 - TextUtils.indexOf("", "", 0),
                            ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 58394).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1629093975, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // XOR with decodeKey xor a fixed constant; applying the same mask twice restores
                // the original value, so both halves of the mask must stay unchanged for the
                // output to stay the same.
                values[position] = longValue xor (decodeKey xor 0x4f122820fd3855ffL)
                try {
                    var method: Any? = ReflectionCache.methods.get(-96569409)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L),
                            15 - TextUtils.indexOf("", '0'),
                            (58394 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-96569409, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val step = counterA + 5
                counterB = step % 128
            }
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // toInt then toChar keeps the low 16 bits, so 0x10041 becomes 65601 and then char
                // 0x0041, which is A.
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    // Uses the same cache key as the first pass, so whichever lookup ran first
                    // supplies the Method for both loops.
                    var method: Any? = ReflectionCache.methods.get(-96569409)
                    if (method == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        method = (ReflectionCache.loadClass(1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                            (ViewConfiguration.getTapTimeout() shr 16) + 16,
                            (TextUtils.indexOf("", "", 0, 0) + 58394).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-96569409, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val step = counterB + 81
                counterA = step % 128
            }
            return String(result)
        }
    }
}

/*
 * Converts ProfileSettings to and from JSON through Moshi as a Kotshi named adapter. The
 * constructor asks Moshi for one delegate adapter per nested type and builds a JsonReader.Options
 * table whose positions match the order in which toJson writes its names, so index N in
 * readSettings and the N-th name written refer to the same property. fromJson hands off to
 * readSettings, which gathers recognised fields into locals, fills in anything absent from a
 * default ProfileSettings() and returns a copy. Every JSON name is produced at run time by the
 * companion's decodeChars or decodeInts, which call a reflectively loaded helper through
 * invokeCached and its method cache.
 */
package com.raltabex.dto.profilesettings

import com.raltabex.dto.ClassLanguagePreference
import com.raltabex.dto.ClosedCaptions
import com.raltabex.dto.CorporateWellnessGroup
import com.raltabex.dto.Privacy
import com.raltabex.dto.Settings
import com.raltabex.dto.preferences.AccessibilityPreferences

import java.io.IOException
import java.lang.reflect.Method

import o.BlockCipherState
import o.CharCipherState
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import o.ReflectionCache
import com.squareup.moshi.Types

/**
 * The decoded string passed to NamedJsonAdapter is the adapter's own name as given to the base
 * class, not one of the JSON keys in options.
 */
public class KotshiProfileSettingsJsonAdapter(
    moshi: Moshi
) : NamedJsonAdapter<ProfileSettings>(decodeInts(34, intArrayOf()).intern()) {
    /**
     * The third argument of moshi.adapter is the field name Moshi attaches to its errors; each
     * delegate is built once here and reused for every read and write.
     */
    private val privacyAdapter: JsonAdapter<Privacy> = moshi.adapter(Privacy::class.java,
            emptySet(),
            decodeChars(7, charArrayOf()).intern())

    /**
     * Distance, weight and height share the Settings.UnitType type but get separate adapters, each
     * built with its own field-name argument.
     */
    private val distanceUnitAdapter: JsonAdapter<Settings.UnitType> = moshi.adapter(Settings.UnitType::class.java,
            emptySet(),
            decodeChars(12, charArrayOf()).intern())

    private val weightUnitAdapter: JsonAdapter<Settings.UnitType> = moshi.adapter(Settings.UnitType::class.java,
            emptySet(),
            decodeInts(10, intArrayOf()).intern())

    private val heightUnitAdapter: JsonAdapter<Settings.UnitType> = moshi.adapter(Settings.UnitType::class.java,
            emptySet(),
            decodeChars(10, charArrayOf()).intern())

    private val closedCaptionsAdapter: JsonAdapter<ClosedCaptions> = moshi.adapter(ClosedCaptions::class.java,
            emptySet(),
            decodeChars(14, charArrayOf()).intern())

    /**
     * Types.newParameterizedType builds the List<ClassLanguagePreference> type at run time, since
     * a class literal alone would lose the element type to erasure.
     */
    private val classLanguagePreferencesAdapter: JsonAdapter<List<ClassLanguagePreference>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    ClassLanguagePreference::class.java), emptySet(),
                    decodeInts(24, intArrayOf()).intern())

    private val accessibilityAdapter: JsonAdapter<AccessibilityPreferences> = moshi.adapter(AccessibilityPreferences::class.java,
            emptySet(),
            decodeInts(13, intArrayOf()).intern())

    private val corporateWellnessGroupAdapter: JsonAdapter<CorporateWellnessGroup> =
            moshi.adapter(CorporateWellnessGroup::class.java,
                    emptySet(),
                    decodeChars(22, charArrayOf()).intern())

    /**
     * Order matters: selectName returns the position of the matched name, and both the when
     * branches in readSettings and the write order in toJson assume this exact sequence of 19
     * entries, so inserting or reordering a name shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            decodeChars(7, charArrayOf()).intern(),
            decodeChars(27, charArrayOf()).intern(),
            decodeChars(13, charArrayOf()).intern(),
            decodeInts(11, intArrayOf()).intern(),
            decodeInts(11, intArrayOf()).intern(),
            decodeChars(15, charArrayOf()).intern(),
            decodeChars(26, charArrayOf()).intern(),
            decodeChars(14, charArrayOf()).intern(),
            decodeInts(14, intArrayOf()).intern(),
            decodeChars(23, charArrayOf()).intern(),
            decodeInts(24, intArrayOf()).intern(),
            decodeInts(27, intArrayOf()).intern(),
            decodeInts(24, intArrayOf()).intern(),
            decodeChars(10, charArrayOf()).intern(),
            decodeChars(16, charArrayOf()).intern(),
            decodeInts(13, intArrayOf()).intern(),
            decodeChars(24, charArrayOf()).intern(),
            decodeChars(20, charArrayOf()).intern(),
            decodeChars(14, charArrayOf()).intern())

    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader): ProfileSettings? {
        // All parsing, including the null case, lives in readSettings, which is public so it can
        // also be called directly.
        return readSettings(reader)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter,
            value: ProfileSettings?) {
        // A null ProfileSettings becomes a JSON null rather than an empty object.
        if (value == null) {
            writer.nullValue()
            return
        }
        // Every property is written on each call, in the same order as the entries of options;
        // nothing is left out when it equals its default.
        writer.beginObject()
        writer.name(decodeChars(7, charArrayOf()).intern())
        privacyAdapter.toJson(writer, value.privacy)
        writer.name(decodeChars(27, charArrayOf()).intern())
        // Primitive Boolean properties go straight to writer.value without a delegate adapter.
        writer.value(value.autoPostWorkoutToStrava)
        writer.name(decodeChars(13, charArrayOf()).intern())
        distanceUnitAdapter.toJson(writer, value.distanceUnit)
        writer.name(decodeInts(11, intArrayOf()).intern())
        weightUnitAdapter.toJson(writer, value.weightUnit)
        writer.name(decodeInts(11, intArrayOf()).intern())
        heightUnitAdapter.toJson(writer, value.heightUnit)
        writer.name(decodeChars(15, charArrayOf()).intern())
        closedCaptionsAdapter.toJson(writer, value.closedCaptions)
        writer.name(decodeChars(26, charArrayOf()).intern())
        classLanguagePreferencesAdapter.toJson(writer, value.classLanguagePreferences)
        writer.name(decodeChars(14, charArrayOf()).intern())
        writer.value(value.blockExplicit)
        writer.name(decodeInts(14, intArrayOf()).intern())
        writer.value(value.blockPrenatal)
        writer.name(decodeChars(23, charArrayOf()).intern())
        writer.value(value.isEffortScoreEnabled)
        writer.name(decodeInts(24, intArrayOf()).intern())
        writer.value(value.disableExplicitWarning)
        writer.name(decodeInts(27, intArrayOf()).intern())
        writer.value(value.isStrengthMetricsEnabled)
        writer.name(decodeInts(24, intArrayOf()).intern())
        writer.value(value.isFormFeedbackEnabled)
        writer.name(decodeChars(10, charArrayOf()).intern())
        // rowPaceLevel and treadPaceLevel are written with writer.value as plain strings.
        writer.value(value.rowPaceLevel)
        writer.name(decodeChars(16, charArrayOf()).intern())
        writer.value(value.treadPaceLevel)
        writer.name(decodeInts(13, intArrayOf()).intern())
        accessibilityAdapter.toJson(writer, value.accessibility)
        writer.name(decodeChars(24, charArrayOf()).intern())
        corporateWellnessGroupAdapter.toJson(writer, value.corporateWellnessGroup)
        writer.name(decodeChars(20, charArrayOf()).intern())
        writer.value(value.powerZoneAlwaysOn)
        writer.name(decodeChars(14, charArrayOf()).intern())
        writer.value(value.autoplayClassPreviews)
        writer.endObject()
    }

    /**
     * Reads one JSON object in a single pass, keeping a local for each property and, where null
     * cannot mean absent, a flag; the default instance is consulted only after endObject.
     */
    @Throws(IOException::class)
    public fun readSettings(reader: JsonReader): ProfileSettings? {
        // A JSON null is consumed and returned as null without building a ProfileSettings.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        // Each flag records that its name was read with a non-null value; they exist because a
        // Boolean local starting at false cannot tell an absent name from false.
        // corporateWellnessGroup has a flag for a different reason, shown in its branch.
        var autoPostWorkoutToStrava__isSet: Boolean = false
        var blockExplicit__isSet: Boolean = false
        var blockPrenatal__isSet: Boolean = false
        var isEffortScoreEnabled__isSet: Boolean = false
        var disableExplicitWarning__isSet: Boolean = false
        var isStrengthMetricsEnabled__isSet: Boolean = false
        var isFormFeedbackEnabled__isSet: Boolean = false
        var corporateWellnessGroup__isSet: Boolean = false
        var powerZoneAlwaysOn__isSet: Boolean = false
        var autoplayClassPreviews__isSet: Boolean = false
        // Nullable locals use null to mean not seen, so the ?: fallbacks below can replace them
        // with defaults.
        var privacyTemp: Privacy? = null
        var autoPostWorkoutToStravaTemp: Boolean = false
        var distanceUnitTemp: Settings.UnitType? = null
        var weightUnitTemp: Settings.UnitType? = null
        var heightUnitTemp: Settings.UnitType? = null
        var closedCaptionsTemp: ClosedCaptions? = null
        var classLanguagePreferencesTemp: List<ClassLanguagePreference>? = null
        var blockExplicitTemp: Boolean = false
        var blockPrenatalTemp: Boolean = false
        var isEffortScoreEnabledTemp: Boolean = false
        var disableExplicitWarningTemp: Boolean = false
        var isStrengthMetricsEnabledTemp: Boolean = false
        var isFormFeedbackEnabledTemp: Boolean = false
        var rowPaceLevelTemp: String? = null
        var treadPaceLevelTemp: String? = null
        var accessibilityTemp: AccessibilityPreferences? = null
        var corporateWellnessGroupTemp: CorporateWellnessGroup? = null
        var powerZoneAlwaysOnTemp: Boolean = false
        var autoplayClassPreviewsTemp: Boolean = false
        // Names may arrive in any order and may repeat; a later occurrence overwrites the earlier
        // value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for a name not in options; the name and its whole
                    // value, nested or not, are skipped so parsing can continue.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The delegate may return null for a JSON null; that leaves privacyTemp null,
                    // and the fallback below then keeps the default. Example: a null privacy value
                    // yields result.privacy.
                    privacyTemp = privacyAdapter.fromJson(reader)
                }
                1 -> {
                    // A JSON null is consumed and the flag stays false, so the default wins;
                    // nextBoolean would fail on a null token, hence the peek first. The same
                    // pattern repeats for every boolean branch.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        autoPostWorkoutToStravaTemp = reader.nextBoolean()
                        autoPostWorkoutToStrava__isSet = true
                    }
                }
                2 -> {
                    distanceUnitTemp = distanceUnitAdapter.fromJson(reader)
                }
                3 -> {
                    weightUnitTemp = weightUnitAdapter.fromJson(reader)
                }
                4 -> {
                    heightUnitTemp = heightUnitAdapter.fromJson(reader)
                }
                5 -> {
                    closedCaptionsTemp = closedCaptionsAdapter.fromJson(reader)
                }
                6 -> {
                    classLanguagePreferencesTemp = classLanguagePreferencesAdapter.fromJson(reader)
                }
                7 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        blockExplicitTemp = reader.nextBoolean()
                        blockExplicit__isSet = true
                    }
                }
                8 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        blockPrenatalTemp = reader.nextBoolean()
                        blockPrenatal__isSet = true
                    }
                }
                9 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        isEffortScoreEnabledTemp = reader.nextBoolean()
                        isEffortScoreEnabled__isSet = true
                    }
                }
                10 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        disableExplicitWarningTemp = reader.nextBoolean()
                        disableExplicitWarning__isSet = true
                    }
                }
                11 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        isStrengthMetricsEnabledTemp = reader.nextBoolean()
                        isStrengthMetricsEnabled__isSet = true
                    }
                }
                12 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        isFormFeedbackEnabledTemp = reader.nextBoolean()
                        isFormFeedbackEnabled__isSet = true
                    }
                }
                // Strings follow the boolean pattern but need no flag, because a null local
                // already marks not seen.
                13 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        rowPaceLevelTemp = reader.nextString()
                    }
                }
                14 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        treadPaceLevelTemp = reader.nextString()
                    }
                }
                15 -> {
                    accessibilityTemp = accessibilityAdapter.fromJson(reader)
                }
                16 -> {
                    corporateWellnessGroupTemp = corporateWellnessGroupAdapter.fromJson(reader)
                    // Unlike the other delegate fields, the flag is set even when the adapter
                    // returns null, so an explicit JSON null overrides the default. Example: a
                    // null value here gives a null corporateWellnessGroup even if
                    // ProfileSettings() supplies a non-null one, while an absent name keeps the
                    // default.
                    corporateWellnessGroup__isSet = true
                }
                17 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        powerZoneAlwaysOnTemp = reader.nextBoolean()
                        powerZoneAlwaysOn__isSet = true
                    }
                }
                18 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        autoplayClassPreviewsTemp = reader.nextBoolean()
                        autoplayClassPreviews__isSet = true
                    }
                }
                else -> Unit
            }
        }
        // endObject must follow the loop so the reader is left positioned after this object for
        // the caller.
        reader.endObject()
        // ProfileSettings must be constructible with no arguments; this instance supplies the
        // default for every property that was absent, null or unflagged.
        val result: ProfileSettings = ProfileSettings()
        val privacy = privacyTemp ?: result.privacy
        // Example: if the JSON held false for this name, the flag is true and false is kept even
        // when the default is true; if the name was missing or null, the default is used.
        val autoPostWorkoutToStrava: Boolean = if (autoPostWorkoutToStrava__isSet) autoPostWorkoutToStravaTemp else
                result.autoPostWorkoutToStrava
        val distanceUnit = distanceUnitTemp ?: result.distanceUnit
        val weightUnit = weightUnitTemp ?: result.weightUnit
        val heightUnit = heightUnitTemp ?: result.heightUnit
        val closedCaptions = closedCaptionsTemp ?: result.closedCaptions
        val classLanguagePreferences = classLanguagePreferencesTemp ?: result.classLanguagePreferences
        val blockExplicit: Boolean = if (blockExplicit__isSet) blockExplicitTemp else result.blockExplicit
        val blockPrenatal: Boolean = if (blockPrenatal__isSet) blockPrenatalTemp else result.blockPrenatal
        val isEffortScoreEnabled: Boolean = if (isEffortScoreEnabled__isSet) isEffortScoreEnabledTemp else
                result.isEffortScoreEnabled
        val disableExplicitWarning: Boolean = if (disableExplicitWarning__isSet)
                disableExplicitWarningTemp else result.disableExplicitWarning
        val isStrengthMetricsEnabled: Boolean = if (isStrengthMetricsEnabled__isSet)
                isStrengthMetricsEnabledTemp else result.isStrengthMetricsEnabled
        val isFormFeedbackEnabled: Boolean = if (isFormFeedbackEnabled__isSet)
                isFormFeedbackEnabledTemp else result.isFormFeedbackEnabled
        val rowPaceLevel = rowPaceLevelTemp ?: result.rowPaceLevel
        val treadPaceLevel = treadPaceLevelTemp ?: result.treadPaceLevel
        val accessibility = accessibilityTemp ?: result.accessibility
        // Takes the read value, possibly null, whenever the name appeared at all.
        val corporateWellnessGroup: CorporateWellnessGroup? = if (corporateWellnessGroup__isSet)
                corporateWellnessGroupTemp else result.corporateWellnessGroup
        val powerZoneAlwaysOn: Boolean = if (powerZoneAlwaysOn__isSet) powerZoneAlwaysOnTemp else
                result.powerZoneAlwaysOn
        val autoplayClassPreviews: Boolean = if (autoplayClassPreviews__isSet)
                autoplayClassPreviewsTemp else result.autoplayClassPreviews
        // copy receives its arguments by position, so this list must follow the parameter order of
        // ProfileSettings; a new property needs a matching entry in options, in toJson, a when
        // branch and a slot in this call.
        return result.copy(privacy, autoPostWorkoutToStrava, distanceUnit, weightUnit, heightUnit,
                closedCaptions, classLanguagePreferences, blockExplicit, blockPrenatal,
                isEffortScoreEnabled, disableExplicitWarning, isStrengthMetricsEnabled,
                isFormFeedbackEnabled, rowPaceLevel, treadPaceLevel, accessibility,
                corporateWellnessGroup, powerZoneAlwaysOn, autoplayClassPreviews)
    }

    /**
     * Holds the string decoding routines and the key material they read; every JSON name and
     * adapter name built above passes through here.
     */
    private companion object {
        /**
         * intKey is expanded through transformKey into the subkeys that decodeInts reads at
         * indices 0 through 17.
         */
        private val intKey: IntArray = intArrayOf()
        /**
         * charKey0 and charKey2 enter decodeChars as masked terms in the mix values, while
         * charKey1 and charKey3 are passed unmasked to the helper.
         */
        private val charKey0: Char = '\u7a9b'
        private val charKey1: Char = '\u2b8c'
        private val charKey2: Char = '\u8ff8'
        private val charKey3: Char = '\ua39b'

        // Same bits as the unsigned value 0xa7e28a0774bf3a2a.
        private const val CHAR_KEY_MASK: Long = -0x581d75f88b40c5d6L

        // Looks up a cached static method on the runtime-loaded helper class and invokes it,
        // rethrowing the wrapped cause of any reflective failure.
        private fun invokeCached(key: Int, parameterTypes: Array<Class<*>>, vararg args: Any?): Any? {
            try {
                // Each int key caches its own Method, so the class load and getMethod lookup run
                // only on the first call with a given key; the parameter types select which
                // overload is returned.
                var method: Any? = ReflectionCache.methodCache.get(key)
                if (method == null) {
                    // The class comes from ReflectionCache.loadClass and is cast to Class<*>; a
                    // result of another type throws inside the try and is rethrown below.
                    method = (ReflectionCache.loadClass(0, 16, 58394.toChar()) as Class<*>)
                            .getMethod("", *parameterTypes)
                    ReflectionCache.methodCache.put(key, method)
                }
                // A null receiver means the target is static; each caller casts the boxed result
                // to Char or Int, so a different return type would throw ClassCastException there.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions from the target in InvocationTargetException, so
                // its cause is rethrown to surface the real error; failures without a cause, such
                // as from getMethod, are rethrown unchanged.
                throw e.cause ?: e
            }
        }

        // Decodes a string stored as pairs of chars, running 16 rounds per pair.
        private fun decodeChars(length: Int, data: CharArray): String {
            // output has one slot per input char; data must hold an even count, since each step
            // reads index and index + 1, and length must not exceed data.size or the String
            // constructor throws.
            val state = CharCipherState()
            val output = CharArray(data.size)
            state.index = 0
            // block holds the current pair while it is transformed in place over the rounds.
            val block = CharArray(2)
            val fourInts = arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
            while (state.index < data.size) {
                block[0] = data[state.index]
                block[1] = data[state.index + 1]
                // sum starts at 58224 and drops by 40503 after each round: 58224, 17721, -22782
                // and so on, ending at -589824 after 16 rounds, well within Int range.
                var sum = 58224
                for (round in 0 until 16) {
                    val second = block[1]
                    val first = block[0]
                    // first.code is 0 to 65535, so first.code shl 4 stays below 2^20 and cannot
                    // overflow Int; only the low 16 bits of the masked key survive toChar, so the
                    // upper bits of CHAR_KEY_MASK have no effect on this term.
                    val firstMix = (first.code + sum) xor
                            ((first.code shl 4) + (charKey0.code.toLong() xor CHAR_KEY_MASK).toInt().toChar().code)
                    val firstShift = first.code ushr 5
                    // The helper gets the second char, the mix, the shifted first char (0 to 2047)
                    // and charKey1, and its Char result replaces block[1]; the update of block[0]
                    // below reads this new value, so the two halves must be updated in this order.
                    val newSecond = invokeCached(1975772193, fourInts,
                            second.code, firstMix, firstShift, charKey1.code) as Char
                    block[1] = newSecond
                    val currentFirst = block[0]
                    val secondMix = (newSecond.code + sum) xor
                            ((newSecond.code shl 4) + (charKey2.code.toLong() xor CHAR_KEY_MASK).toInt().toChar().code)
                    val secondShift = newSecond.code ushr 5
                    block[0] = invokeCached(1975772193, fourInts,
                            currentFirst.code, secondMix, secondShift, charKey3.code) as Char
                    sum -= 40503
                }
                output[state.index] = block[0]
                output[state.index + 1] = block[1]
                // The loop has no increment of its own; it ends only when this call, given state
                // twice, moves state.index past data.size.
                invokeCached(-1608582974, arrayOf<Class<*>>(Any::class.java, Any::class.java), state, state)
            }
            // Only the first length chars are kept, dropping any trailing chars from the final
            // pair.
            return String(output, 0, length)
        }

        // Runs every key word through the runtime-loaded transform.
        private fun transformKey(key: IntArray): IntArray {
            // One helper call per key word, all through the same cached Method.
            val transformed = IntArray(key.size)
            for (i in key.indices) {
                transformed[i] = invokeCached(1950667890, arrayOf<Class<*>>(Int::class.java), key[i]) as Int
            }
            return transformed
        }

        // Decodes a string stored as pairs of ints with a 16-round Feistel network.
        private fun decodeInts(length: Int, data: IntArray): String {
            // output holds two chars per input int; each step reads data[index] and data[index +
            // 1], so data must have an even count.
            val state = BlockCipherState()
            val block = CharArray(4)
            val output = CharArray(data.size * 2)
            // transformKey runs twice, once for the size and once for the contents copied into
            // subkeys; subkeys needs at least 18 words, since the rounds read 0 to 15 and the
            // final step reads 16 and 17.
            val keyLength = transformKey(intKey).size
            val subkeys = IntArray(keyLength)
            System.arraycopy(transformKey(intKey), 0, subkeys, 0, keyLength)
            state.index = 0
            while (state.index < data.size) {
                // Splitting and rejoining the halves rebuilds each int unchanged. Example:
                // 0x12345678 gives chars 0x1234 and 0x5678, and (0x1234 shl 16) + 0x5678 is
                // 0x12345678 again.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // reverseKey is called on subkeys before the rounds and again after the block is
                // finished, so each block begins from the key order left by the previous pair of
                // calls.
                BlockCipherState.reverseKey(subkeys)
                // Each round xors left with the next subkey and passes it through roundFunction;
                // the helper's Int result becomes the new right while the old right moves to left.
                for (round in 0 until 16) {
                    state.left = state.left xor subkeys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val next = invokeCached(-1236057948,
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java),
                            state, mixed, state, state) as Int
                    state.left = state.right
                    state.right = next
                }
                // The swap cancels the exchange made in the last round before the two final
                // subkeys are applied, subkeys[16] to right and subkeys[17] to left.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor subkeys[16]
                state.left = state.left xor subkeys[17]
                // ushr keeps the top 16 bits without sign extension, and toChar truncates either
                // way, so the chars written are the high and low halves of each word.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.reverseKey(subkeys)
                // Each block writes output[index * 2] through output[index * 2 + 3]; the groups of
                // four follow one another without gaps only when the call below advances
                // state.index by 2 per block.
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                // As in decodeChars, the loop advances only through this call on state.
                invokeCached(-279142732, arrayOf<Class<*>>(Any::class.java, Any::class.java), state, state)
            }
            // Output is cut to length chars.
            return String(output, 0, length)
        }
    }
}

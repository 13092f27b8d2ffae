/*
 * Converts PolarisGreeting objects to and from JSON using Moshi's streaming reader and writer.
 * Nested lists and objects go to six adapters obtained from the Moshi instance at construction.
 * fromJson matches each key to a prebuilt options table by position and collects the values in
 * locals. It then reports every missing required value in one JsonDataException, builds the
 * object, and copies the optional values in. toJson writes the same twelve properties in the same
 * order. Every key name and message text is produced at run time by two decoding helpers in the
 * companion, and each result is interned.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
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
import com.raltabex.dto.TagsInfo
import com.raltabex.dto.TargetsHit
import com.raltabex.dto.movements.MuscleGroupScore
import com.squareup.moshi.JsonDataException
import o.ReflectionCache
import o.StreamCipherState
import o.TableCipherState
import com.squareup.moshi.Moshi as AdapterProvider
import com.squareup.moshi.JsonReader as JsonInput
import com.squareup.moshi.JsonWriter as JsonOutput
import common.NamedAdapter as NamedValueAdapter
import o.MissingFieldHelper as PropertyErrors
import shared.TypeFactory as TypeUtils
import com.squareup.moshi.JsonAdapter as ValueAdapter
import java.io.IOException
import java.lang.reflect.Method

/**
 * Holds one adapter per nested property type plus the options table, all created once in the
 * constructor, so one instance can serve many reads and writes. The superclass receives a string
 * decoded at construction.
 */
class KotshiPolarisGreetingJsonAdapter(moshi: AdapterProvider) : NamedValueAdapter<PolarisGreeting>(
    packedString(KeyEvent.getDeadChar(0, 0).toChar(), charArrayOf(), charArrayOf(),
        (Process.getThreadPriority(0) + 20) shr 6, charArrayOf())
) {
    /**
     * Each nested adapter is requested with no qualifier annotations; the decoded third argument
     * is the name Moshi attaches to that adapter in its error messages. Lists are described as
     * parameterized types so Moshi supplies a collection adapter with a matching element adapter,
     * here for boxed Int.
     */
    private val activeDaysAdapter: ValueAdapter<List<Int>> = moshi.adapter(
        TypeUtils.parameterizedType(List::class.java, Int::class.javaObjectType), emptySet(),
        packedString(Color.alpha(0).toChar(), charArrayOf(), charArrayOf(),
            ViewConfiguration.getDoubleTapTimeout() shr 16, charArrayOf()))

    /**
     * tagsInfo is the only nested object handed to the constructor exactly as read, so a null from
     * this adapter reaches PolarisGreeting unchanged.
     */
    private val tagsInfoAdapter: ValueAdapter<TagsInfo> = moshi.adapter(
        TagsInfo::class.java, emptySet(),
        packedString(View.getDefaultSize(0, 0).toChar(), charArrayOf(), charArrayOf(),
            View.resolveSizeAndState(0, 0, 0), charArrayOf()))

    /**
     * targetsHit is read together with an explicit-set flag, so a JSON null from this adapter
     * replaces the default instead of falling back to it.
     */
    private val targetsHitAdapter: ValueAdapter<TargetsHit> = moshi.adapter(
        TargetsHit::class.java, emptySet(),
        indexedString(AndroidCharacter.getMirror('0').code + 61669, charArrayOf()))

    private val muscleGroupScoreAdapter: ValueAdapter<List<MuscleGroupScore>> = moshi.adapter(
        TypeUtils.parameterizedType(List::class.java, MuscleGroupScore::class.java), emptySet(),
        indexedString((ViewConfiguration.getLongPressTimeout() shr 16) + 39341, charArrayOf()))

    private val activityTrendsAdapter: ValueAdapter<List<ActivityTrends>> = moshi.adapter(
        TypeUtils.parameterizedType(List::class.java, ActivityTrends::class.java), emptySet(),
        packedString((43494 - TextUtils.lastIndexOf("", '0')).toChar(), charArrayOf(), charArrayOf(),
            Color.rgb(0, 0, 0) + 16777216, charArrayOf()))

    private val activityItemsAdapter: ValueAdapter<List<ActivityItem>> = moshi.adapter(
        TypeUtils.parameterizedType(List::class.java, ActivityItem::class.java), emptySet(),
        packedString((Process.getGidForName("") + 44311).toChar(), charArrayOf(), charArrayOf(),
            (ViewConfiguration.getTouchSlop() shr 8) + 1006289864, charArrayOf()))

    /**
     * Each name's position here is the index selectName returns, and fromJson's when branches
     * depend on that order: 0 activeDays, 1 currentDay, 2 header, 3 imageUrl, 4 subHeader, 5
     * tagsInfo, 6 username, 7 targetsHit, 8 muscleGroupScore, 9 totalWorkouts, 10 activityTrends,
     * 11 activityItems. Inserting or reordering entries without changing the branches would store
     * values in the wrong properties.
     */
    private val options: JsonInput.Options = JsonInput.Options.of(
        indexedString(SystemClock.elapsedRealtimeNanos().compareTo(0L) + 54150, charArrayOf()),
        indexedString(45292 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L), charArrayOf()),
        packedString((47013 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(), charArrayOf(),
            charArrayOf(), TextUtils.indexOf("", '0', 0) + 1, charArrayOf()),
        indexedString(TextUtils.indexOf("", "", 0) + 46993, charArrayOf()),
        packedString(KeyEvent.normalizeMetaState(0).toChar(), charArrayOf(), charArrayOf(),
            TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
            charArrayOf()),
        indexedString(15859 - View.resolveSize(0, 0), charArrayOf()),
        indexedString(TextUtils.indexOf("", '0', 0) + 57458, charArrayOf()),
        packedString((SystemClock.uptimeMillis().compareTo(0L) - 1).toChar(), charArrayOf(), charArrayOf(),
            Drawable.resolveOpacity(0, 0) - 2039631726, charArrayOf()),
        indexedString(Color.red(0) + 13093, charArrayOf()),
        indexedString(13668 - TextUtils.lastIndexOf("", '0', 0, 0), charArrayOf()),
        indexedString(43018 - ImageFormat.getBitsPerPixel(0), charArrayOf()),
        indexedString(29527 - CdmaCellLocation.convertQuartSecToDecDegrees(0)
            .let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 }, charArrayOf())
    )

    /**
     * Writes one object containing all twelve properties in a fixed order, passing nested values
     * through their adapters and writing scalars directly. A null value becomes a bare JSON null
     * with no surrounding object. Property names are decoded again on every call instead of being
     * taken from options.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonOutput, value: PolarisGreeting?) {
        // The counter updates in the companion have no effect on what is written.
        parityOdd = (parityEven + 59) % 128
        if (value == null) {
            parityEven = (parityOdd + 49) % 128
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name(indexedString(54151 - TextUtils.indexOf("", ""), charArrayOf()))
        activeDaysAdapter.toJson(writer, value.activeDays)
        writer.name(indexedString(KeyEvent.getDeadChar(0, 0) + 45293, charArrayOf()))
        // currentDay and totalWorkouts go through numberValue, so they are written as JSON numbers
        // even when they are zero.
        writer.numberValue(value.currentDay)
        writer.name(packedString((47013 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)).toChar(),
            charArrayOf(), charArrayOf(), ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) - 1,
            charArrayOf()))
        writer.stringValue(value.header)
        writer.name(indexedString(TextUtils.indexOf("", "", 0) + 46993, charArrayOf()))
        writer.stringValue(value.imageUrl)
        writer.name(packedString(TextUtils.indexOf("", "", 0).toChar(), charArrayOf(), charArrayOf(),
            SystemClock.elapsedRealtimeNanos().compareTo(0L) - 1, charArrayOf()))
        writer.stringValue(value.subHeader)
        writer.name(indexedString(View.MeasureSpec.makeMeasureSpec(0, 0) + 15859, charArrayOf()))
        tagsInfoAdapter.toJson(writer, value.tagsInfo)
        writer.name(indexedString(57457 - Color.green(0), charArrayOf()))
        writer.stringValue(value.username)
        writer.name(packedString((ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(), charArrayOf(),
            charArrayOf(),
            -2039631726 - TypedValue.complexToFraction(0, 0.0f, 0.0f)
                .let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
            charArrayOf()))
        targetsHitAdapter.toJson(writer, value.targetsHit)
        writer.name(indexedString((ViewConfiguration.getTapTimeout() shr 16) + 13093, charArrayOf()))
        muscleGroupScoreAdapter.toJson(writer, value.muscleGroupScore)
        writer.name(indexedString(TypedValue.complexToFraction(0, 0.0f, 0.0f)
            .let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 13669, charArrayOf()))
        writer.numberValue(value.totalWorkouts)
        writer.name(indexedString(43067 - AndroidCharacter.getMirror('0').code, charArrayOf()))
        activityTrendsAdapter.toJson(writer, value.activityTrends)
        writer.name(indexedString(29527 - Gravity.getAbsoluteGravity(0, 0), charArrayOf()))
        activityItemsAdapter.toJson(writer, value.activityItems)
        writer.endObject()
    }

    /**
     * Returns null for a JSON null without reading further; otherwise it consumes exactly one
     * object. Locals start as null or 0. The _isSet flags tell an Int that was actually read apart
     * from one left at its starting 0, because 0 is also valid input.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: JsonInput): PolarisGreeting? {
        if (reader.peek() == JsonInput.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        var activeDays: List<Int>? = null
        var currentDay: Int = 0
        var currentDay_isSet = false
        var header: String? = null
        var imageUrl: String? = null
        var subHeader: String? = null
        var tagsInfo: TagsInfo? = null
        var username: String? = null
        var targetsHit: TargetsHit? = null
        var targetsHit_isSet = false
        var muscleGroupScore: List<MuscleGroupScore>? = null
        var totalWorkouts: Int = 0
        var totalWorkouts_isSet = false
        var activityTrends: List<ActivityTrends>? = null
        var activityItems: List<ActivityItem>? = null
        // Duplicate keys are not rejected: a later occurrence simply overwrites the earlier value
        // in its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its whole value, including nested
                    // arrays or objects, so extra fields in the input do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> activeDays = activeDaysAdapter.fromJson(reader)
                // An explicit null for currentDay is consumed but leaves currentDay_isSet false,
                // so it is reported as missing exactly like an absent key. nextInt throws on a
                // value that cannot be represented as an Int, such as 1.5.
                1 -> if (reader.peek() == JsonInput.Token.NULL) {
                    parityEven = (parityOdd + 123) % 128
                    reader.skipValue()
                } else {
                    currentDay = reader.nextInt()
                    currentDay_isSet = true
                }
                // For the string properties a null is skipped and the local stays null; the
                // required ones among them are then reported as missing after the loop.
                2 -> if (reader.peek() == JsonInput.Token.NULL) {
                    reader.skipValue()
                } else {
                    header = reader.nextString()
                }
                3 -> if (reader.peek() == JsonInput.Token.NULL) {
                    reader.skipValue()
                } else {
                    imageUrl = reader.nextString()
                }
                4 -> if (reader.peek() == JsonInput.Token.NULL) {
                    reader.skipValue()
                } else {
                    subHeader = reader.nextString()
                }
                // tagsInfo has no required check, so an absent key and an explicit null both end
                // up as null in the result.
                5 -> tagsInfo = tagsInfoAdapter.fromJson(reader)
                6 -> if (reader.peek() == JsonInput.Token.NULL) {
                    parityOdd = (parityEven + 13) % 128
                    reader.skipValue()
                } else {
                    username = reader.nextString()
                }
                // The flag is set whatever the adapter returns. So an explicit JSON null here
                // overrides the constructor default, while an absent key keeps that default.
                7 -> {
                    targetsHit = targetsHitAdapter.fromJson(reader)
                    targetsHit_isSet = true
                }
                // A null from this adapter is treated like an absent key and later falls back to
                // result.muscleGroupScore.
                8 -> muscleGroupScore = muscleGroupScoreAdapter.fromJson(reader)
                // totalWorkouts is optional: a null value and an absent key both leave the flag
                // false, so result.totalWorkouts is used instead.
                9 -> if (reader.peek() == JsonInput.Token.NULL) {
                    reader.skipValue()
                } else {
                    totalWorkouts = reader.nextInt()
                    totalWorkouts_isSet = true
                }
                10 -> activityTrends = activityTrendsAdapter.fromJson(reader)
                11 -> activityItems = activityItemsAdapter.fromJson(reader)
            }
        }
        // endObject has to follow the loop so the reader ends up positioned after this object for
        // whatever the caller reads next.
        reader.endObject()
        // The builder stays null until the first missing property, so all missing required values
        // are collected and reported together rather than stopping at the first. Example: an
        // object holding only activeDays and currentDay leads to four appendMissing calls, for
        // header, imageUrl, subHeader and username, and then one exception.
        var missingPropertiesException: StringBuilder? = null
        if (activeDays == null) {
            missingPropertiesException = PropertyErrors.appendMissing(missingPropertiesException,
                packedString(((Process.getThreadPriority(0) + 20) shr 6).toChar(), charArrayOf(), charArrayOf(),
                    TextUtils.getOffsetBefore("", 0), charArrayOf()),
                indexedString(54151 - ExpandableListView.getPackedPositionGroup(0L), charArrayOf()))
            parityEven = (parityOdd + 27) % 128
        }
        // currentDay is checked through its flag rather than its value, since a 0 that was read
        // and a 0 that was never set look the same.
        if (!currentDay_isSet) {
            missingPropertiesException = PropertyErrors.appendMissing(missingPropertiesException,
                packedString((ViewConfiguration.getTouchSlop() shr 8).toChar(), charArrayOf(), charArrayOf(),
                    View.getDefaultSize(0, 0), charArrayOf()),
                indexedString(45293 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), charArrayOf()))
        }
        if (header == null) {
            missingPropertiesException = PropertyErrors.appendMissing(missingPropertiesException,
                packedString((SystemClock.elapsedRealtime().compareTo(0L) + 47012).toChar(), charArrayOf(),
                    charArrayOf(), TextUtils.lastIndexOf("", '0', 0, 0) + 1, charArrayOf()))
        }
        if (imageUrl == null) {
            missingPropertiesException = PropertyErrors.appendMissing(missingPropertiesException,
                packedString((Process.myTid() shr 22).toChar(), charArrayOf(), charArrayOf(),
                    -1 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L), charArrayOf()),
                indexedString(TextUtils.getOffsetAfter("", 0) + 46993, charArrayOf()))
        }
        if (subHeader == null) {
            missingPropertiesException = PropertyErrors.appendMissing(missingPropertiesException,
                indexedString(TextUtils.getOffsetAfter("", 0) + 5347, charArrayOf()),
                packedString(Color.argb(0, 0, 0, 0).toChar(), charArrayOf(), charArrayOf(),
                    TextUtils.indexOf("", "", 0), charArrayOf()))
        }
        if (username == null) {
            missingPropertiesException = PropertyErrors.appendMissing(missingPropertiesException,
                indexedString(57457 - (ViewConfiguration.getScrollBarSize() shr 8), charArrayOf()))
        }
        // The message ends with the reader's current path and a closing parenthesis, which points
        // to where in the parsed document the incomplete object sits.
        if (missingPropertiesException != null) {
            throw JsonDataException(missingPropertiesException
                .append(indexedString(32909 - (ViewConfiguration.getDoubleTapTimeout() shr 16), charArrayOf()))
                .append(reader.currentPath()).append(')').toString())
        }
        // Only the required values and tagsInfo go to the constructor. The !! assertions cannot
        // fail here, because any null among them was already reported above. Optional properties
        // take the constructor's defaults in result, and those defaults act as fallbacks below.
        val result = PolarisGreeting(
                activeDays = activeDays!!,
                currentDay = currentDay,
                header = header!!,
                imageUrl = imageUrl!!,
                subHeader = subHeader!!,
                tagsInfo = tagsInfo,
                username = username!!
        )
        // targetsHit chooses by its flag; the remaining optional properties choose by null, so for
        // them an explicit null and an absent key behave the same way.
        val hit = if (targetsHit_isSet) targetsHit else result.targetsHit
        var muscleGroups = muscleGroupScore
        if (muscleGroups == null) {
            parityEven = (parityOdd + 83) % 128
            muscleGroups = result.muscleGroupScore
        }
        // Example: input with totalWorkouts 12 sets the flag, so workouts is 12; input with
        // totalWorkouts null leaves the flag false, so workouts takes result.totalWorkouts.
        val workouts = if (!totalWorkouts_isSet) result.totalWorkouts else totalWorkouts
        val trends = activityTrends ?: result.activityTrends
        var items = activityItems
        if (items == null) {
            val next = parityEven + 15
            parityOdd = next % 128
            if (next % 2 == 0) {
                items = result.activityItems
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val unreachable = 20 / 0
            } else {
                items = result.activityItems
            }
        }
        // copy builds a second instance carrying the resolved optional values; the first instance
        // serves only to supply defaults.
        return result.copy(
                targetsHit = hit,
                muscleGroupScore = muscleGroups,
                totalWorkouts = workouts,
                activityTrends = trends,
                activityItems = items
        )
    }

    /**
     * Everything here lives in the companion, so the counters and key values are shared by every
     * instance of this adapter.
     */
    companion object {
        // Counters driving the obfuscator's opaque branches.
        private var stateA: Int = 0
        private var stateB: Int = 1
        private var parityOdd: Int = 1
        private var parityEven: Int = 0

        /**
         * keyInt, keyChar and keyLong feed the final XOR in decryptPacked, each combined with
         * KEY_MASK; keyLongB feeds the mask in decryptIndexed.
         */
        private var keyInt: Int = -1360618206
        private var keyChar: Char = '\u9d22'
        private var keyLong: Long = 5633579843704526694
        private var keyLongB: Long = 8300672303182821398

        // 0x952c52a0aee69d22 as a signed long.
        private const val KEY_MASK: Long = -0x6ad3ad5f511962deL

        /** Decodes a string with [decryptPacked] and interns it. */
        private fun packedString(c: Char, key: CharArray, data: CharArray, offset: Int, table: CharArray): String {
            val out = arrayOfNulls<Any>(1)
            decryptPacked(c, key, data, offset, table, out)
            // intern returns the canonical pooled instance, so repeated decodes of the same text
            // share one String object.
            return (out[0] as String).intern()
        }

        /** Decodes a string with [decryptIndexed] and interns it. */
        private fun indexedString(seed: Int, data: CharArray): String {
            val out = arrayOfNulls<Any>(1)
            decryptIndexed(seed, data, out)
            return (out[0] as String).intern()
        }

        /**
         * Decodes data one character per step and writes the string to out[0] instead of returning
         * it. key and table are copied first, so the caller's arrays are never modified. The
         * copies are then adjusted with c and offset, so the same data decodes differently for a
         * different c or offset. Each step calls three helpers that share the TableCipherState,
         * and these helpers update one table slot and one key slot before the output character is
         * formed.
         */
        private fun decryptPacked(c: Char, key: CharArray, data: CharArray, offset: Int, table: CharArray, out: Array<Any?>) {
            val state = TableCipherState()
            val keyLength = key.size
            val keyCopy = CharArray(keyLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            keyCopy[0] = (keyCopy[0].code xor c.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset).toChar()
            val dataLength = data.size
            val result = CharArray(dataLength)
            // state.counter serves as both the loop bound and the output position; it advances by
            // one at the bottom of each step.
            state.counter = 0
            while (state.counter < dataLength) {
                stateA = (stateB + 117) % 128
                val first: Int
                val second: Int
                try {
                    // Each helper is resolved once and cached in ReflectionCache.methods under a
                    // fixed integer key, so later steps and later strings skip loadClass and
                    // getMethod.
                    var method: Any? = ReflectionCache.methods.get(669766855)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(Color.alpha(0), 16 - Color.argb(0, 0, 0, 0),
                            (TextUtils.indexOf("", '0', 0) + 58395).toChar()) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(669766855, method)
                    }
                    // The helpers are invoked with a null receiver, as static methods; first and
                    // second are then used as indexes into tableCopy and keyCopy.
                    first = (method as Method).invoke(null, state) as Int
                    var method2: Any? = ReflectionCache.methods.get(247065029)
                    if (method2 == null) {
                        method2 = (ReflectionCache.loadClass(ViewConfiguration.getScrollBarFadeDuration() shr 16,
                            16 - View.MeasureSpec.getMode(0), (58394 - TextUtils.getOffsetBefore("", 0)).toChar()) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(247065029, method2)
                    }
                    second = (method2 as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause lets the helper's own exception reach the caller, and
                    // the other reflective calls below do the same.
                    throw e.cause ?: e
                }
                // keyCopy is indexed modulo 4 here, so only its first four slots can feed this
                // product.
                val mixed = keyCopy[state.counter % 4].code * 32718
                val firstChar = tableCopy[first]
                try {
                    var method: Any? = ReflectionCache.methods.get(1739122216)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0),
                            KeyEvent.normalizeMetaState(0) + 16,
                            (58394 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1739122216, method)
                    }
                    (method as Method).invoke(null, state, mixed, firstChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixed2 = keyCopy[second].code * 32718
                val firstChar2 = tableCopy[first]
                val swapped: Char
                try {
                    var method: Any? = ReflectionCache.methods.get(-194286794)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                            Color.rgb(0, 0, 0) + 16777232, (View.combineMeasuredStates(0, 0) + 58394).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-194286794, method)
                    }
                    swapped = (method as Method).invoke(null, mixed2, firstChar2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Order matters here: keyCopy[second] is overwritten with state.current before the
                // output XOR reads it, so the output uses the value just taken from the state, not
                // the previous key character.
                tableCopy[second] = swapped
                keyCopy[second] = state.current
                val index = state.counter
                val dataChar = data[state.counter]
                // The output character is keyCopy[second] XOR the input character XOR three key
                // values, each masked with KEY_MASK. The toInt and toChar narrowing keeps only the
                // low 16 bits of the combined result.
                result[index] = (keyCopy[second].code.toLong() xor dataChar.code.toLong() xor (keyLong xor KEY_MASK)
                        xor (keyInt.toLong() xor KEY_MASK).toInt().toLong()
                        xor (keyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.counter++
                stateB = (stateA + 113) % 128
            }
            // String(CharArray) copies result, so the working array is not referenced afterwards.
            out[0] = String(result)
        }

        /**
         * Decodes in two passes. The first turns each input character into a Long through a helper
         * that receives a StreamCipherState seeded with seed, then masks that Long with keyLongB.
         * The second narrows each Long to a Char. Like decryptPacked, it passes the string back
         * through out[0].
         */
        private fun decryptIndexed(seed: Int, data: CharArray, out: Array<Any?>) {
            val state = StreamCipherState()
            state.seed = seed
            val length = data.size
            val decoded = LongArray(length)
            state.index = 0
            // Nothing in this loop changes state.index directly; the loop ends only because the
            // helper called at the bottom of each step moves it on, and the second loop relies on
            // the same call.
            while (state.index < data.size) {
                stateA = (stateB + 31) % 128
                val index = state.index
                val dataChar = data[state.index]
                val value: Long
                try {
                    var method: Any? = ReflectionCache.methods.get(-1629093975)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectionCache.loadClass(if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1,
                            SystemClock.elapsedRealtimeNanos().compareTo(0L) + 15,
                            (TextUtils.indexOf("", '0', 0) + 58395).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1629093975, method)
                    }
                    value = (method as Method).invoke(null, dataChar.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mask applies to the whole Long, but only its low 16 bits survive the
                // toInt().toChar() narrowing in the second pass.
                decoded[index] = value xor (keyLongB xor 0x4f122820fd3855ffL)
                try {
                    var method: Any? = ReflectionCache.methods.get(-96569409)
                    if (method == null) {
                        val indexOf = TextUtils.indexOf("", "", 0)
                        method = (ReflectionCache.loadClass(indexOf,
                            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 16,
                            (58394 - TextUtils.indexOf("", "")).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-96569409, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                stateA = (stateB + 79) % 128
            }
            val result = CharArray(length)
            // state.index is reset to 0 because the first pass left it at the end of data.
            state.index = 0
            while (state.index < data.size) {
                // Each decoded value is narrowed to a Char here, dropping its upper bits.
                result[state.index] = decoded[state.index].toInt().toChar()
                try {
                    var method: Any? = ReflectionCache.methods.get(-96569409)
                    if (method == null) {
                        method = (ReflectionCache.loadClass((Process.getThreadPriority(0) + 20) shr 6,
                            TextUtils.indexOf("", "") + 16,
                            (58394 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-96569409, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }
    }
}

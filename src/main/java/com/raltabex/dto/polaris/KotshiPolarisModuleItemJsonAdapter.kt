/*
 * Converts PolarisModuleItem objects to and from JSON with Moshi. Each JSON property name,
 * nested-adapter name and error text is produced at runtime by decodeName rather than written as a
 * literal. decodeName feeds either a char array or an int array through a block routine,
 * decodeChars or decodeInts. Each round step of that routine is a method looked up by reflection
 * through RuntimeClasses and cached under an integer key, and the resulting String is interned.
 * The adapter decodes its names when constructed, building the nested adapters and the
 * JsonReader.Options table. fromJson and toJson then hand off to private internal methods that
 * walk the eleven names in one shared order, while the file-level counters are stepped on the way.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.raltabex.dto.homescreen.Interaction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import java.lang.reflect.Method
import o.BlockState
import o.DecodeCursor
import app.RuntimeClasses
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

// Counters stepped throughout the adapter; their parity picks between code paths.
private var decodeStepA = 0
private var decodeStepB = 1
private var decodeStepC = 0
private var decodeStepF = 1

/**
 * Four 16-bit key characters for decodeChars: B and D go into the shift-left mixing term of the
 * left and right half-rounds, while C and A are passed as the last argument of the reflected round
 * method for those same half-rounds.
 */
private var decodeCharKeyA: Char = '\u9700'
private var decodeCharKeyB: Char = '\u675c'
private var decodeCharKeyC: Char = '\u47b6'
private var decodeCharKeyD: Char = '\u54d2'

/**
 * Source key words for decodeInts; each call copies every entry through a reflected transform
 * before use, so decodeInts itself never writes to this array.
 */
private var decodeIntKeys: IntArray = intArrayOf()

// Same as the JVM float comparison: 1 above zero, 0 at zero, -1 otherwise (NaN included).
private fun floatSign(value: Float): Int =
    if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

/**
 * Wraps decodeChars, which reports through a one-slot array, and interns the result so repeated
 * decodes of the same name share one String instance.
 */
private fun decodeName(length: Int, chars: CharArray): String {
    val out = arrayOfNulls<Any>(1)
    decodeChars(length, chars, out)
    return (out[0] as String).intern()
}

/**
 * Same as the char-array overload, but runs the int-array routine decodeInts.
 */
private fun decodeName(length: Int, ints: IntArray): String {
    val out = arrayOfNulls<Any>(1)
    decodeInts(length, ints, out)
    return (out[0] as String).intern()
}

// Decodes [chars] two at a time and stores the first [length] characters as a String in out[0].
private fun decodeChars(length: Int, chars: CharArray, out: Array<Any?>) {
    // The routine writes only into decoded; chars is read and never modified.
    val cursor = DecodeCursor()
    val decoded = CharArray(chars.size)
    cursor.index = 0
    // block holds the current pair; index 0 and index 1 are the two halves, and each round updates
    // them one after the other.
    val block = CharArray(2)
    decodeStepB = (decodeStepA + 17) % 128

    while (cursor.index < chars.size) {
        decodeStepB = (decodeStepA + 117) % 128

        block[0] = chars[cursor.index]
        // Two chars are read per step, so chars must have an even length; with an odd length the
        // last pair would read past the end.
        block[1] = chars[cursor.index + 1]

        // sum restarts at 58224 for every pair and falls by 40503 per round: 58224, then 17721,
        // then -22782. As an Int it simply goes negative, ending at 58224 - 16 * 40503 = -589824
        // after the sixteenth round.
        var sum = 58224
        var round = 0

        while (round < 16) {
            decodeStepA = (decodeStepB + 81) % 128

            val right = block[1]
            val left = block[0]
            // The left half is mixed as (left + sum) xor ((left shl 4) + k), where k is
            // decodeCharKeyB xor-ed with the 64-bit constant and cut to 16 bits by toChar.
            // shiftedLeft supplies the left ushr 5 term, and the reflected method receives both
            // together with the old right half and decodeCharKeyC.
            val mixedLeft = (left.code + sum) xor ((left.code shl 4) +
                    (decodeCharKeyB.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
            val shiftedLeft = left.code ushr 5
            val newRight = try {
                // Both half-rounds share cache key 1975772193, so whichever branch runs first
                // loads and stores the method, and every later lookup, in either half-round,
                // reuses it without calling loadClass again.
                var method: Any? = RuntimeClasses.methodCache.get(1975772193)
                if (method == null) {
                    val metaStateClass = KeyEvent.getModifierMetaStateMask().toByte() + 1
                    val offsetClass = 16 - TextUtils.getOffsetBefore("", 0)
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    method = (RuntimeClasses.loadClass(
                        metaStateClass,
                        offsetClass,
                        (floatSign(complexToFraction) + 58394).toChar()
                    ) as Class<*>).getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                    RuntimeClasses.methodCache.put(1975772193, method)
                }
                (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, decodeCharKeyC.code) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions from the called method in
                // InvocationTargetException; rethrowing the cause lets callers see the original
                // exception instead.
                throw e.cause ?: e
            }
            // The second half-round mixes this new right half, so the two half-rounds must run in
            // this order within a round.
            block[1] = newRight

            val oldLeft = block[0]
            val mixedRight = (newRight.code + sum) xor ((newRight.code shl 4) +
                    (decodeCharKeyD.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
            val shiftedRight = newRight.code ushr 5
            val newLeft = try {
                var method: Any? = RuntimeClasses.methodCache.get(1975772193)
                if (method == null) {
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    method = (RuntimeClasses.loadClass(
                        -1 - packedPositionForChild.compareTo(0L),
                        16 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                        (58394 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                    ) as Class<*>).getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                    RuntimeClasses.methodCache.put(1975772193, method)
                }
                (method as Method).invoke(null, oldLeft.code, mixedRight, shiftedRight, decodeCharKeyA.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            block[0] = newLeft

            sum -= 40503
            round++
        }

        // Only after all 16 rounds is the pair written out, at the same two positions it was read
        // from.
        decoded[cursor.index] = block[0]
        decoded[cursor.index + 1] = block[1]

        // Moves the cursor on to the next pair.
        try {
            // This step uses its own cache key, separate from the round method; the outer loop
            // ends only once this call moves cursor.index to chars.size or beyond.
            var method: Any? = RuntimeClasses.methodCache.get(-1608582974)
            if (method == null) {
                method = (RuntimeClasses.loadClass(
                    ViewConfiguration.getScrollDefaultDelay() shr 16,
                    16 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                    (ExpandableListView.getPackedPositionType(0L) + 58394).toChar()
                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                RuntimeClasses.methodCache.put(-1608582974, method)
            }
            (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Only the first length characters of decoded become the String; any trailing characters from
    // the last pair are dropped.
    out[0] = String(decoded, 0, length)
}

// Decodes [ints] block by block and stores the first [length] characters as a String in out[0].
private fun decodeInts(length: Int, ints: IntArray, out: Array<Any?>) {
    // BlockState carries the block index and the two 32-bit halves; the same object is also handed
    // to the reflected round and advance methods.
    val state = BlockState()
    val words = CharArray(4)
    // Each input int yields two 16-bit chars, so the output holds twice as many entries as ints.
    val decoded = CharArray(ints.size * 2)

    var keys = decodeIntKeys
    decodeStepA = (decodeStepB + 99) % 128
    val keyCount = keys.size
    val transformedKeys = IntArray(keyCount)
    decodeStepA = (decodeStepB + 67) % 128
    // The results of this first pass replace keys, but afterwards only keys.size is read, to size
    // roundKeys.
    for (position in 0 until keyCount) {
        val key = keys[position]
        val result = try {
            var method: Any? = RuntimeClasses.methodCache.get(1950667890)
            if (method == null) {
                method = (RuntimeClasses.loadClass(
                    Gravity.getAbsoluteGravity(0, 0),
                    16 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                    (58393 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                ) as Class<*>).getMethod("", Int::class.java)
                RuntimeClasses.methodCache.put(1950667890, method)
            }
            (method as Method).invoke(null, key) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        transformedKeys[position] = result
    }
    keys = transformedKeys

    val roundKeyCount = keys.size
    val roundKeys = IntArray(roundKeyCount)
    // A second pass runs the same reflected transform over a fresh read of decodeIntKeys; these
    // are the values that actually become roundKeys.
    var sourceKeys = decodeIntKeys
    decodeStepA = (decodeStepB + 123) % 128
    val sourceKeyCount = sourceKeys.size
    val transformedSourceKeys = IntArray(sourceKeyCount)
    for (position in 0 until sourceKeyCount) {
        val key = sourceKeys[position]
        val result = try {
            var method: Any? = RuntimeClasses.methodCache.get(1950667890)
            if (method == null) {
                val uptimeMillis = SystemClock.uptimeMillis()
                val typeClass = uptimeMillis.compareTo(0L) - 1
                val offsetClass = (ViewConfiguration.getEdgeSlop() shr 16) + 16
                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                method = (RuntimeClasses.loadClass(
                    typeClass,
                    offsetClass,
                    ((if (convertQuartSecToDecDegrees > 0.0) 1
                    else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 58394).toChar()
                ) as Class<*>).getMethod("", Int::class.java)
                RuntimeClasses.methodCache.put(1950667890, method)
            }
            (method as Method).invoke(null, key) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        transformedSourceKeys[position] = result
    }
    sourceKeys = transformedSourceKeys
    // Both passes start from decodeIntKeys, so roundKeys and sourceKeys have the same length and
    // the copy fills roundKeys exactly.
    System.arraycopy(sourceKeys, 0, roundKeys, 0, roundKeyCount)

    state.index = 0
    while (state.index < ints.size) {
        decodeStepA = (decodeStepB + 107) % 128

        // Each int is split into a high and a low 16-bit char and then rebuilt. For example,
        // 0x00012345 gives 0x0001 and 0x2345, and left = (0x0001 shl 16) + 0x2345 = 0x12345; -1
        // gives 0xFFFF twice and rebuilds as -65536 + 65535 = -1.
        words[0] = (ints[state.index] shr 16).toChar()
        words[1] = ints[state.index].toChar()
        words[2] = (ints[state.index + 1] shr 16).toChar()
        words[3] = ints[state.index + 1].toChar()
        state.left = (words[0].code shl 16) + words[1].code
        state.right = (words[2].code shl 16) + words[3].code
        // The key array is passed through BlockState.transformKeys before the rounds and again
        // after the output, so this happens twice for every block.
        BlockState.transformKeys(roundKeys)

        var round = 0
        while (round < 16) {
            // decodeStepB is never assigned inside decodeInts, so this parity, and the branch it
            // selects, stays the same for every round of every block in one call.
            val step = decodeStepB + 69
            decodeStepA = step % 128
            if (step % 2 != 0) {
                // On the odd branch the left half is OR-ed with the round key and round jumps by
                // 61, which is already past 16, so the loop runs only this single round.
                state.left = state.left or roundKeys[round]
                val mixed = BlockState.mix(state.left)
                val result = try {
                    var method: Any? = RuntimeClasses.methodCache.get(-1236057948)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = (RuntimeClasses.loadClass(
                            elapsedRealtimeNanos.compareTo(0L) - 1,
                            17 - uptimeMillis.compareTo(0L),
                            (Color.red(0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                        RuntimeClasses.methodCache.put(-1236057948, method)
                    }
                    (method as Method).invoke(null, state, mixed, state, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = result
                round += 61
                continue
            }
            // On the even branch each of the 16 rounds XORs with roundKeys[round], using entries 0
            // to 15; entries 16 and 17 are applied after the loop.
            state.left = state.left xor roundKeys[round]
            val mixed = BlockState.mix(state.left)
            val result = try {
                var method: Any? = RuntimeClasses.methodCache.get(-1236057948)
                if (method == null) {
                    val indexOf = TextUtils.indexOf("", "")
                    val complexToFloat = TypedValue.complexToFloat(0)
                    method = (RuntimeClasses.loadClass(
                        indexOf,
                        16 - floatSign(complexToFloat),
                        (View.resolveSizeAndState(0, 0, 0) + 58394).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                    RuntimeClasses.methodCache.put(-1236057948, method)
                }
                (method as Method).invoke(null, state, mixed, state, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            state.left = state.right
            state.right = result
            round++
        }

        // Swapping once more undoes the exchange made in the last round, before the two final key
        // XORs.
        val swapped = state.left
        state.left = state.right
        state.right = swapped
        state.right = state.right xor roundKeys[16]
        state.left = state.left xor roundKeys[17]

        words[0] = (state.left ushr 16).toChar()
        words[1] = state.left.toChar()
        words[2] = (state.right ushr 16).toChar()
        words[3] = state.right.toChar()
        BlockState.transformKeys(roundKeys)

        // The block at index i writes four chars starting at i * 2, which are the two chars from
        // ints[i] followed by the two from ints[i + 1].
        decoded[state.index * 2] = words[0]
        decoded[state.index * 2 + 1] = words[1]
        decoded[state.index * 2 + 2] = words[2]
        decoded[state.index * 2 + 3] = words[3]

        // Moves the state on to the next block.
        try {
            var method: Any? = RuntimeClasses.methodCache.get(-279142732)
            if (method == null) {
                method = (RuntimeClasses.loadClass(
                    View.getDefaultSize(0, 0),
                    15 - TextUtils.lastIndexOf("", '0', 0),
                    (58394 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                RuntimeClasses.methodCache.put(-279142732, method)
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // As in decodeChars, only the first length decoded characters are kept.
    out[0] = String(decoded, 0, length)
}

/** [JsonAdapter] for [PolarisModuleItem]. */
@Suppress("unused", "UNCHECKED_CAST")
class KotshiPolarisModuleItemJsonAdapter(
    moshi: Moshi
) : NamedJsonAdapter<PolarisModuleItem>(
    decodeName(floatSign(TypedValue.complexToFraction(0, 0.0f, 0.0f)) + 36, charArrayOf())
) {

    /**
     * Each nested adapter is requested from moshi once, when this adapter is built; the third
     * argument is a decoded name passed to moshi.adapter together with the type and an empty
     * annotation set.
     */
    private val itemViewTypeAdapter: JsonAdapter<PolarisModuleItemViewType> =
            moshi.adapter(PolarisModuleItemViewType::class.java, emptySet(),
                    decodeName(View.getDefaultSize(0, 0) + 12, charArrayOf()))

    private val dataAdapter: JsonAdapter<PolarisPolymorphicDto> =
            moshi.adapter(PolarisPolymorphicDto::class.java, emptySet(),
                    decodeName(4 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            intArrayOf(-1575547277, -1003948598)))

    private val actionAdapter: JsonAdapter<Interaction> =
            moshi.adapter(Interaction::class.java, emptySet(),
                    decodeName(6 - ((android.os.Process.getThreadPriority(0) + 20) shr 6), charArrayOf()))

    /**
     * Same element type as actionAdapter but a separately requested instance, used only for the
     * long-press property.
     */
    private val longPressActionAdapter: JsonAdapter<Interaction> =
            moshi.adapter(Interaction::class.java, emptySet(),
                    decodeName(MotionEvent.axisFromString("") + 16, charArrayOf()))

    /**
     * Types.newParameterizedType builds List<PolarisModuleItemOption> so that moshi returns an
     * adapter for the whole list.
     */
    private val optionsAdapter: JsonAdapter<List<PolarisModuleItemOption>> =
            moshi.adapter(
                    Types.newParameterizedType(List::class.java, PolarisModuleItemOption::class.java),
                    emptySet(), decodeName(TextUtils.indexOf("", "", 0, 0) + 7, intArrayOf())
            )

    /**
     * Slot order here must match the when branches in fromJsonInternal and the write order in
     * toJsonInternal. Slots 0, 2 and 3 are decoded from the same int pairs used for the matching
     * writer names, and slots 0 and 2 also for the missing-property errors.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            /*0*/decodeName(2 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                    intArrayOf(1945081326, -2011160631))
            ,
            /*1*/decodeName(15 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L), intArrayOf())
            ,
            /*2*/decodeName(KeyEvent.keyCodeFromString("") + 4, intArrayOf(-1575547277, -1003948598))
            ,
            /*3*/decodeName(android.os.Process.getGidForName("") + 5, intArrayOf(-1412579219, 1274503239))
            ,
            /*4*/decodeName(6 - MotionEvent.axisFromString(""), intArrayOf())
            ,
            /*5*/decodeName(SystemClock.elapsedRealtimeNanos().compareTo(0L) + 7, charArrayOf())
            ,
            /*6*/decodeName(android.os.Process.getGidForName("") + 7, charArrayOf())
            ,
            /*7*/decodeName(TextUtils.lastIndexOf("", '0', 0, 0) + 16, intArrayOf())
            ,
            /*8*/decodeName(18 - SystemClock.elapsedRealtimeNanos().compareTo(0L), intArrayOf())
            ,
            /*9*/decodeName((ViewConfiguration.getScrollDefaultDelay() shr 16) + 7, intArrayOf())
            ,
            /*10*/decodeName(30 - floatSign(ViewConfiguration.getScrollFriction()), intArrayOf())
    )

    /**
     * Reading is delegated to fromJsonInternal, and the counters are stepped before and after the
     * call.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PolarisModuleItem? {
        decodeStepF = (decodeStepC + 125) % 128

        return fromJsonInternal(reader).also {
            decodeStepF = (decodeStepC + 39) % 128
        }
    }

    /**
     * Writing is delegated to toJsonInternal, with counter updates on either side.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: PolarisModuleItem?) {
        decodeStepF = (decodeStepC + 61) % 128

        toJsonInternal(writer, value)

        decodeStepC = (decodeStepF + 95) % 128
    }

    private fun toJsonInternal(writer: JsonWriter, value: PolarisModuleItem?) {
        val step = decodeStepC + 81
        decodeStepF = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        // A null item is written as a JSON null, with no object.
        if (value == null) {
            writer.nullValue()
            return
        }
        // All eleven names are written in the same order as the Options slots, including those
        // whose values are null.
        writer.beginObject()
        writer.name(/*0*/decodeName(floatSign(ViewConfiguration.getScrollFriction()) + 1,
                intArrayOf(1945081326, -2011160631)))
        // Name 0 is written from value.id; on read the same name fills target, which becomes the
        // first constructor argument.
        writer.value(value.id)
        writer.name(/*1*/decodeName(android.os.Process.getGidForName("") + 15, intArrayOf()))
        itemViewTypeAdapter.toJson(writer, value.itemViewType)
        writer.name(/*2*/decodeName((ViewConfiguration.getScrollBarSize() shr 8) + 4,
                intArrayOf(-1575547277, -1003948598)))
        dataAdapter.toJson(writer, value.data)
        writer.name(/*3*/decodeName(ExpandableListView.getPackedPositionChild(0L) + 5,
                intArrayOf(-1412579219, 1274503239)))
        writer.value(value.text)
        writer.name(/*4*/decodeName(7 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), intArrayOf()))
        writer.value(value.textEn)
        writer.name(/*5*/decodeName(ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 7, charArrayOf()))
        writer.value(value.iconUrl)
        writer.name(/*6*/decodeName(6 - TextUtils.indexOf("", ""), charArrayOf()))
        actionAdapter.toJson(writer, value.action)
        writer.name(/*7*/decodeName((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 15, intArrayOf()))
        writer.value(value.destinationUrl)
        writer.name(/*8*/decodeName(17 - View.resolveSize(0, 0), intArrayOf()))
        longPressActionAdapter.toJson(writer, value.longPressAction)
        writer.name(/*9*/decodeName(6 - android.os.Process.getGidForName(""), intArrayOf()))
        optionsAdapter.toJson(writer, value.options)
        writer.name(/*10*/decodeName(28 - TextUtils.indexOf("", '0', 0), intArrayOf()))
        writer.value(value.personalizationExperimentId)
        writer.endObject()
        decodeStepF = (decodeStepC + 29) % 128
    }

    /**
     * A JSON null at the top level is consumed and returned as null rather than parsed as an
     * object.
     */
    private fun fromJsonInternal(reader: JsonReader): PolarisModuleItem? {
        decodeStepC = (decodeStepF + 67) % 128
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        // target, itemViewType and data are required; every other property is paired with an
        // isPresent flag, so a missing key keeps the constructor default while an explicit null
        // overrides it.
        var target: String? = null
        var itemViewType: PolarisModuleItemViewType? = null
        var data: PolarisPolymorphicDto? = null
        var text: String? = null
        var `isPresent$text` = false
        var textEn: String? = null
        var `isPresent$textEn` = false
        var iconUrl: String? = null
        var `isPresent$iconUrl` = false
        var action: Interaction? = null
        var `isPresent$action` = false
        var destinationUrl: String? = null
        var `isPresent$destinationUrl` = false
        var longPressAction: Interaction? = null
        var `isPresent$longPressAction` = false
        var options: List<PolarisModuleItemOption>? = null
        var `isPresent$options` = false
        var personalizationExperimentId: String? = null
        var `isPresent$personalizationExperimentId` = false
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A null value for name 0 is skipped, leaving target null, and that later
                    // counts as missing.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        target = reader.nextString()
                    }
                }
                1 -> {
                    // The nested adapters read the value themselves, so a null here leaves
                    // itemViewType or data null and causes an error after the loop.
                    itemViewType = itemViewTypeAdapter.fromJson(reader)
                }
                2 -> {
                    data = dataAdapter.fromJson(reader)
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        text = reader.nextString()
                    }
                    // The flag is set even when the value was null, so {text: null} makes the copy
                    // below set text to null instead of keeping its default.
                    `isPresent$text` = true
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        textEn = reader.nextString()
                    }
                    `isPresent$textEn` = true
                }
                5 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        decodeStepF = (decodeStepC + 61) % 128
                        reader.skipValue()
                    } else {
                        iconUrl = reader.nextString()
                    }
                    `isPresent$iconUrl` = true
                }
                6 -> {
                    action = actionAdapter.fromJson(reader)
                    `isPresent$action` = true
                }
                7 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        destinationUrl = reader.nextString()
                    }
                    `isPresent$destinationUrl` = true
                }
                8 -> {
                    longPressAction = longPressActionAdapter.fromJson(reader)
                    `isPresent$longPressAction` = true
                }
                9 -> {
                    options = optionsAdapter.fromJson(reader)
                    `isPresent$options` = true
                }
                10 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        val step = decodeStepF + 81
                        decodeStepC = step % 128
                        reader.skipValue()
                        if (step % 2 != 0) {
                            throw NullPointerException()
                        }
                    } else {
                        personalizationExperimentId = reader.nextString()
                        decodeStepF = (decodeStepC + 9) % 128
                    }
                    `isPresent$personalizationExperimentId` = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returns -1 for names not in options; skipping both the name and
                    // its value makes unknown keys harmless.
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        // errorBuilder starts null and, through appendNullableError, collects every missing
        // required property, so one exception can report all three at once.
        var errorBuilder: StringBuilder? = null
        if (target == null) {
            decodeStepC = (decodeStepF + 31) % 128
            errorBuilder = errorBuilder.appendNullableError(
                    decodeName(Color.argb(0, 0, 0, 0) + 2, intArrayOf(1945081326, -2011160631)))
            decodeStepF = (decodeStepC + 75) % 128
        }
        // Unlike the other two checks, this one passes two decoded names to appendNullableError.
        if (itemViewType == null) {
            val propertyName = decodeName(12 - View.resolveSize(0, 0), charArrayOf())
            errorBuilder = errorBuilder.appendNullableError(propertyName,
                    decodeName(View.combineMeasuredStates(0, 0) + 14, intArrayOf()))
        }
        if (data == null) {
            errorBuilder = errorBuilder.appendNullableError(
                    decodeName(4 - floatSign(TypedValue.complexToFloat(0)), intArrayOf(-1575547277, -1003948598)))
        }
        // errorBuilder stays null only if target, itemViewType and data were all set, which is why
        // the !! casts below hold.
        if (errorBuilder == null) {
            var result: PolarisModuleItem = PolarisModuleItem(target!!, itemViewType!!, data!!)
            // copy keeps the constructor default for each optional property whose key was absent
            // and uses the parsed value, null included, for every key that appeared.
            result = result.copy(
                    text = (if (!`isPresent$text`) result.text else text),
                    textEn = (if (!`isPresent$textEn`) result.textEn else textEn),
                    iconUrl = (if (!`isPresent$iconUrl`) result.iconUrl else iconUrl),
                    action = (if (!`isPresent$action`) result.action else action),
                    destinationUrl = (if (!`isPresent$destinationUrl`) result.destinationUrl else destinationUrl),
                    longPressAction = (if (!`isPresent$longPressAction`) {
                        result.longPressAction
                    } else {
                        val step = decodeStepC + 83
                        decodeStepF = step % 128
                        if (step % 2 == 0) {
                            throw NullPointerException()
                        }
                        longPressAction
                    }),
                    options = (if (!`isPresent$options`) result.options else options),
                    personalizationExperimentId = (if (!`isPresent$personalizationExperimentId`)
                        result.personalizationExperimentId else personalizationExperimentId))
            return result
        }
        // The message ends with a decoded suffix, the reader's JSON path after the object was
        // closed, and a closing parenthesis.
        errorBuilder.append(decodeName(10 - TextUtils.getOffsetAfter("", 0), charArrayOf()))
                .append(reader.path)
                .append(')')
        // A missing required property fails the whole read with JsonDataException; no partial item
        // is returned.
        throw JsonDataException(errorBuilder.toString())
    }

}

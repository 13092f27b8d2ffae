/*
 * Reads and writes WorkoutConsistencyResponse objects as JSON for Moshi through Kotshi's
 * NamedJsonAdapter. It hands the workout list, the stat-summary list and the HeartRateZones value
 * to nested adapters that init obtains from the Moshi instance. Every adapter name, JSON key and
 * error text is rebuilt at run time by the two companion decoders, which put their result in slot
 * 0 of a one-element array, and the strings are then interned. Reading goes fromJson →
 * readResponse, and writing goes toJson(Any?) → toJson(WorkoutConsistencyResponse?). Both paths
 * need init to have built the three adapters and the JsonReader.Options first, and all instances
 * share the companion's counters and key tables.
 */
package com.raltabex.dto

import android.graphics.Color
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
import com.raltabex.dto.effortpoints.HeartRateZones
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import o.BlockState
import o.CharDecodeState
import shared.Decoders
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import com.squareup.moshi.Types
import se.ansman.kotshi.KotshiUtils.appendNullableError

/**
 * The name handed to NamedJsonAdapter is computed before the class body runs: 24 ints, two per
 * block, yield a 48-char buffer, and the length argument keeps only its leading chars.
 */
class KotshiWorkoutConsistencyResponseJsonAdapter(kotshi: Moshi) : NamedJsonAdapter<Any>(run {
    val nameLength = 45 - ExpandableListView.getPackedPositionType(0L)
    val encoded = intArrayOf(-1228827066, -731335218, -233308956, 1219320805, -1405573873, -165230819, 793564236, 1300079124,
            -880681523, -281764494, -991511212, -1758016023, -1649674117, 2084195380, 464851310, 2018237062,
            -1851210908, -598711232, -168579996, 865333637, -261750572, -8868523, 1762076715, 466226574)
    /**
     * The decoders return nothing and store their string in this one-slot array, which is read and
     * cast back right after the call.
     */
    val decoded = arrayOfNulls<Any>(1)
    decodeIntsToString(nameLength, encoded, decoded)
    (decoded[0] as String).intern()
}) {

    // The nested adapters are looked up once, in init, and reused for every read and write, so
    // each field's conversion is fixed when the adapter is built.
    private val dataAdapter: JsonAdapter<List<Workout>>
    private val aggregateStatsAdapter: JsonAdapter<List<StatSummary>>
    private val totalHeartRateZoneDurationsAdapter: JsonAdapter<HeartRateZones>

    // The order of the keys in Options.of sets the indices that selectName returns: 0 for the
    // workout list, 1 for the stat summaries, 2 for the heart-rate zones; the when in readResponse
    // depends on that order.
    private val options: JsonReader.Options

    init {
        val dataType: Type = Types.newParameterizedType(List::class.java, Workout::class.java)
        val dataNameLength = 127 - View.MeasureSpec.getMode(0)
        val dataName = arrayOfNulls<Any>(1)
        decodeCharsToString(null, dataNameLength, byteArrayOf(-126, -125, -126, -127), null, dataName)
        // The third argument of Moshi.adapter is a field name that Moshi uses when it reports that
        // no adapter could be found for the type.
        dataAdapter = kotshi.adapter(dataType, emptySet(), (dataName[0] as String).intern())

        val aggregateType: Type = Types.newParameterizedType(List::class.java, StatSummary::class.java)
        val aggregateNameLength = 14 - Drawable.resolveOpacity(0, 0)
        val aggregateName = arrayOfNulls<Any>(1)
        // The first four ints match aggregateKey, but the tail and the length differ, so this
        // lookup name is not the same string as the JSON key for the same field.
        decodeIntsToString(aggregateNameLength, intArrayOf(-829242023, -1529221203, 75688006, 1984069506, -1104250418,
                -1906963722, -52817868, 1032849584), aggregateName)
        aggregateStatsAdapter = kotshi.adapter(aggregateType, emptySet(), (aggregateName[0] as String).intern())

        val zonesType: Type = HeartRateZones::class.java
        val zonesNameLength = 27 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
        val zonesName = arrayOfNulls<Any>(1)
        // The last four ints match the tail of zonesKey, but the length and the middle ints
        // differ, so the lookup name again differs from the key.
        decodeIntsToString(zonesNameLength, intArrayOf(-986979082, -1883798675, -2025757025, -2072372071, -415023149,
                1893097532, -1303735539, 1817350672, 1883383586, -397121926, -1349099121, 801734096, 424777095,
                -1269729082), zonesName)
        totalHeartRateZoneDurationsAdapter = kotshi.adapter(zonesType, emptySet(), (zonesName[0] as String).intern())

        // This call gets the same byte table as dataName in init and in toJson, so reading and
        // writing use one key for the workout list.
        val dataKeyLength = (KeyEvent.getMaxKeyCode() shr 16) + 127
        val dataKey = arrayOfNulls<Any>(1)
        decodeCharsToString(null, dataKeyLength, byteArrayOf(-126, -125, -126, -127), null, dataKey)
        val aggregateKeyLength = Color.red(0) + 15
        val aggregateKey = arrayOfNulls<Any>(1)
        // These ints and the length expression match the aggregate name that toJson writes, so a
        // written document can be read back by these options.
        decodeIntsToString(aggregateKeyLength, intArrayOf(-829242023, -1529221203, 75688006, 1984069506, 515071434,
                1249156413, -168413152, -634092534), aggregateKey)
        val zonesKeyLength = Color.red(0) + 31
        val zonesKey = arrayOfNulls<Any>(1)
        decodeIntsToString(zonesKeyLength, intArrayOf(-986979082, -1883798675, 1034384301, -1758314915, -897940447,
                -2075287310, -1042293057, 1460588326, -1405801959, -1442847410, 87602645, -1582739381, -1349099121,
                801734096, 424777095, -1269729082), zonesKey)
        // Options pre-encodes the keys, so selectName can match a name without building a String
        // for every field.
        options = JsonReader.Options.of(
                (dataKey[0] as String).intern(),
                (aggregateKey[0] as String).intern(),
                (zonesKey[0] as String).intern())
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Any? {
        val zero = 2 % 2
        // recordCounter and recordIndex live in the companion, so every adapter instance and
        // thread updates the same two fields without synchronization; % 128 keeps each value in
        // 0..127.
        val step = recordCounter + 117
        recordIndex = step % 128
        val parity = step % 2
        // All parsing, including the JSON-null case and the missing-field error, happens in
        // readResponse.
        val response = readResponse(reader)
        val nextStep = recordIndex + 35
        recordCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            val crash = 38 / 0
        }
        return response
    }

    override fun toJson(writer: JsonWriter, value: Any?) {
        val zero = 2 % 2
        val step = recordIndex + 105
        recordCounter = step % 128
        val parity = step % 2
        // The cast accepts null or a WorkoutConsistencyResponse; any other value fails here with
        // ClassCastException before anything is written.
        toJson(writer, value as WorkoutConsistencyResponse?)
        if (parity == 0) {
            throw NullPointerException()
        }
        val nextStep = recordCounter + 113
        recordIndex = nextStep % 128
        if (nextStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    @Throws(IOException::class)
    fun toJson(writer: JsonWriter, value: WorkoutConsistencyResponse?) {
        val zero = 2 % 2
        val step = recordIndex + 91
        recordCounter = step % 128
        if (step % 2 == 0) {
            val crash = 62 / 0
        }
        // A null response is written as JSON null and no object is opened.
        if (value == null) {
            writer.nullValue()
            val nullStep = recordCounter + 85
            recordIndex = nullStep % 128
            val parity = nullStep % 2
            return
        }
        // The three names are written in a fixed order, each followed at once by its value from
        // the matching nested adapter; the name and value calls must stay paired or JsonWriter
        // rejects the sequence.
        writer.beginObject()
        val dataNameLength = 127 - KeyEvent.keyCodeFromString("")
        val dataName = arrayOfNulls<Any>(1)
        decodeCharsToString(null, dataNameLength, byteArrayOf(-126, -125, -126, -127), null, dataName)
        writer.name((dataName[0] as String).intern())
        dataAdapter.toJson(writer, value.data)
        // The aggregate name uses the same ints and effective length as aggregateKey in init, so
        // this output matches option index 1 when read back.
        val aggregateNameLength = Color.blue(0) + 15
        val aggregateName = arrayOfNulls<Any>(1)
        decodeIntsToString(aggregateNameLength, intArrayOf(-829242023, -1529221203, 75688006, 1984069506, 515071434,
                1249156413, -168413152, -634092534), aggregateName)
        writer.name((aggregateName[0] as String).intern())
        aggregateStatsAdapter.toJson(writer, value.aggregateStats)
        // Like the zones key in init, this uses the 16-int table with 31 as the length.
        val zonesNameLength = 31 - View.resolveSizeAndState(0, 0, 0)
        val zonesName = arrayOfNulls<Any>(1)
        decodeIntsToString(zonesNameLength, intArrayOf(-986979082, -1883798675, 1034384301, -1758314915, -897940447,
                -2075287310, -1042293057, 1460588326, -1405801959, -1442847410, 87602645, -1582739381, -1349099121,
                801734096, 424777095, -1269729082), zonesName)
        writer.name((zonesName[0] as String).intern())
        totalHeartRateZoneDurationsAdapter.toJson(writer, value.totalHeartRateZoneDurations)
        writer.endObject()
        val endStep = recordIndex + 81
        recordCounter = endStep % 128
        if (endStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    @Throws(IOException::class)
    fun readResponse(reader: JsonReader): WorkoutConsistencyResponse? {
        val zero = 2 % 2
        // A JSON null at the top level is consumed and returned as null without opening an object.
        if (reader.peek() === JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()

        // The flag tells an absent aggregate field apart from one that is present with a null
        // value; both leave aggregateStats null, so only the flag shows which case occurred.
        var aggregateStats_present = false
        var data: List<Workout>? = null
        var totalHeartRateZoneDurations: HeartRateZones? = null
        var aggregateStats: List<StatSummary>? = null

        // Fields may arrive in any order; each loop pass consumes exactly one name and its value.
        while (reader.hasNext()) {
            val step = recordIndex + 97
            recordCounter = step % 128
            val parity = step % 2
            // selectName returns -1 for a name not in options, or that name's index in the
            // Options.of order.
            when (val index = reader.selectName(options)) {
                -1 -> {
                    // An unknown name and its whole value, including nested arrays or objects, are
                    // skipped so the reader stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                // If a key repeats, the later value overwrites the earlier one; an explicit JSON
                // null for this key also leaves data null.
                0 -> data = dataAdapter.fromJson(reader)
                1 -> {
                    aggregateStats = aggregateStatsAdapter.fromJson(reader)
                    aggregateStats_present = true
                }
                else -> {
                    val otherStep = recordCounter + 91
                    var next = otherStep % 128
                    recordIndex = next
                    // Index 2 is the last key in options, so this branch reads the heart-rate
                    // zones; no error is raised if that field is missing, and the value stays
                    // null.
                    if (index == 2) {
                        totalHeartRateZoneDurations = totalHeartRateZoneDurationsAdapter.fromJson(reader)
                    } else {
                        next += 85
                        recordCounter = next % 128
                        val nextParity = next % 2
                    }
                }
            }
        }
        reader.endObject()

        // The builder stays null unless a required field is missing; appendNullableError creates
        // it on the first call and adds a message naming the field.
        var builder: StringBuilder? = null
        // The workout list is the only field checked here. For example, {"other":1} ends the loop
        // with data null, so the error path below is taken.
        if (data == null) {
            val dataNameLength = TextUtils.lastIndexOf("", '0', 0, 0) + 128
            val dataName = arrayOfNulls<Any>(1)
            decodeCharsToString(null, dataNameLength, byteArrayOf(-126, -125, -126, -127), null, dataName)
            builder = builder.appendNullableError((dataName[0] as String).intern())
        }
        if (builder == null) {
            // This is reached only when data was assigned a non-null value, because otherwise the
            // builder would have been created above.
            val result = WorkoutConsistencyResponse(data = data!!, totalHeartRateZoneDurations = totalHeartRateZoneDurations)
            // If the field was present, its parsed value is used even when it is null. If it was
            // absent, copy keeps the value that the constructor default gave result.
            val aggregate = if (aggregateStats_present) {
                val presentStep = recordIndex + 77
                recordCounter = presentStep % 128
                val parity = presentStep % 2
                aggregateStats
            } else {
                result.aggregateStats
            }
            return result.copy(aggregateStats = aggregate)
        }
        // On the error path, the message is the missing-field text, a decoded suffix, reader.path
        // and a closing parenthesis. The path is taken after endObject, so it points at the object
        // just read.
        val uptimeMillis = SystemClock.uptimeMillis()
        val suffixLength = uptimeMillis.compareTo(0L) + 126
        val suffix = arrayOfNulls<Any>(1)
        decodeCharsToString(null, suffixLength, byteArrayOf(-124, -121, -125, -126, -122, -124, -125, -126, -123, -124), null, suffix)
        val answer = builder.append((suffix[0] as String).intern()).append(reader.path).append(')')
        throw JsonDataException(answer.toString())
    }

    companion object {
        /**
         * counterA and counterB are shuffled by the decoders the same way the record counters are
         * shuffled by the JSON methods, each kept in 0..127 by % 128.
         */
        private var counterA = 0
        private var counterB = 1
        private var recordCounter = 1
        private var recordIndex = 0
        /**
         * The 18 entries are used as subkeys 0..17 in decodeIntsToString: sixteen round keys, then
         * indices 16 and 17 for the final XOR.
         */
        private val intKeys = intArrayOf(-1916384681, 1111043985, 2090609732, 178977943, 1418992460,
                1477890268, -1436885355, -516487456, -762827287, -530702783, 213624314, 1072080336, -1779893257, 348825675,
                -1997675051, -1666094020, -1171657651, -196764958)
        /**
         * This seven-char table is the alphabet that decodeCharsToString maps through method "z"
         * before it indexes into it.
         */
        private val charKeys = charArrayOf('\u1939', '\u1924', '\u1909', '\u19e5', '\u19fd', '\u1935', '\u193d')
        /**
         * These two flags choose which branch of decodeCharsToString runs; neither is reassigned
         * in this file, so the first branch is the one taken.
         */
        private var isDecodeEnabled = true
        /**
         * The seed goes through method "A" to produce the offset that is subtracted from every
         * char decodeCharsToString emits.
         */
        private var magicSeed = 42539397
        private var fallbackDecode = true

        // Deciphers pairs of ints block by block into result[0]; the runtime helpers are loaded reflectively and cached by id.
        private fun decodeIntsToString(len: Int, ints: IntArray, result: Array<Any?>) {
            val zero = 2 % 2
            val state = BlockState()
            val resultChars = CharArray(4)
            // Each int carries two 16-bit chars, so the buffer holds ints.size * 2 chars, and len
            // must not exceed that.
            val charBuffer = CharArray(ints.size * 2)

            var keys = intKeys
            val firstPass = IntArray(keys.size)
            // Each key is passed through the static method "j" of a class that Decoders.loadClass
            // returns; the Method is cached under a fixed id, so the reflective lookup happens
            // only once.
            for (index in firstPass.indices) {
                val step = counterA + 27
                counterB = step % 128
                val parity = step % 2
                val key = keys[index]
                firstPass[index] = try {
                    var method = Decoders.methodCache.get(1950667890)
                    if (method == null) {
                        method = (Decoders.loadClass(ViewConfiguration.getFadingEdgeLength() shr 16,
                                TextUtils.getTrimmedLength("") + 16,
                                (58393 - MotionEvent.axisFromString("")).toChar()) as Class<*>)
                                .getMethod("j", Int::class.javaPrimitiveType)
                        Decoders.methodCache.put(1950667890, method)
                    }
                    (method as Method).invoke(null, key) as Int
                } catch (e: Throwable) {
                    // Reflection wraps exceptions in InvocationTargetException; rethrowing its
                    // cause surfaces the error that the invoked method threw.
                    throw e.cause ?: e
                }
            }
            keys = firstPass

            val intKeysLength = keys.size
            val bytes = IntArray(intKeysLength)
            // The second pass reads intKeys again, not firstPass, and the array it builds becomes
            // the working subkeys copied into bytes.
            var sourceKeys = intKeys
            var counter = counterA
            val setupStep = counter + 43
            counterB = setupStep % 128
            val realResult: IntArray
            val realLength: Int
            if (setupStep % 2 == 0) {
                realLength = sourceKeys.size
                realResult = IntArray(realLength)
            } else {
                realLength = sourceKeys.size
                realResult = IntArray(realLength)
            }
            counter += 61
            counterB = counter % 128
            val setupParity = counter % 2
            // position advances only in the even-parity branch; the odd branch writes the same
            // slot again, and the loop goes on until an even step moves it forward.
            var position = 0
            while (position < realLength) {
                val loopStep = counterB + 55
                counterA = loopStep % 128
                if (loopStep % 2 != 0) {
                    val key = sourceKeys[position]
                    realResult[position] = try {
                        var method = Decoders.methodCache.get(1950667890)
                        if (method == null) {
                            val repeatDelay = ViewConfiguration.getKeyRepeatDelay() shr 16
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = (Decoders.loadClass(repeatDelay,
                                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 15,
                                    (58394 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()) as Class<*>)
                                    .getMethod("j", Int::class.javaPrimitiveType)
                            Decoders.methodCache.put(1950667890, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val key = sourceKeys[position]
                    realResult[position] = try {
                        var method = Decoders.methodCache.get(1950667890)
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            method = (Decoders.loadClass(globalActionKeyTimeout.compareTo(0L) - 1,
                                    currentThreadTimeMillis.compareTo(-1L) + 15,
                                    (58394 - Color.argb(0, 0, 0, 0)).toChar()) as Class<*>)
                                    .getMethod("j", Int::class.javaPrimitiveType)
                            Decoders.methodCache.put(1950667890, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    position++
                }
            }
            sourceKeys = realResult

            // bytes was sized from firstPass, which has the same length as intKeys, so this copy
            // fills all 18 slots.
            System.arraycopy(sourceKeys, 0, bytes, 0, intKeysLength)

            state.index = 0
            // The ints are read in pairs (index and index + 1), so the table must have an even
            // length or the second read overruns it.
            while (state.index < ints.size) {
                val blockStep = counterA + 113
                counterB = blockStep % 128
                val blockParity = blockStep % 2
                // Each int is split into its high and low 16-bit halves, and the halves are joined
                // again into the 32-bit left and right words of the block.
                resultChars[0] = (ints[state.index] shr 16).toChar()
                resultChars[1] = ints[state.index].toChar()
                resultChars[2] = (ints[state.index + 1] shr 16).toChar()
                resultChars[3] = ints[state.index + 1].toChar()

                state.left = (resultChars[0].code shl 16) + resultChars[1].code
                state.right = (resultChars[2].code shl 16) + resultChars[3].code
                // The shared subkey array is passed to permuteKeys once before the rounds and once
                // after them, for every block.
                BlockState.permuteKeys(bytes)

                // Each of the sixteen rounds XORs the left word with the next subkey, passes it
                // through BlockState.mix and method "h" to get the new right word, and moves the
                // old right word to the left.
                for (loop in 0..15) {
                    val roundStep = counterB + 107
                    counterA = roundStep % 128
                    val roundParity = roundStep % 2
                    state.left = state.left xor bytes[loop]
                    val mixed = BlockState.mix(state.left)
                    val next = try {
                        var method = Decoders.methodCache.get(-1236057948)
                        if (method == null) {
                            method = (Decoders.loadClass(Color.alpha(0),
                                    15 - TextUtils.indexOf("", '0'),
                                    (ExpandableListView.getPackedPositionGroup(0L) + 58394).toChar()) as Class<*>)
                                    .getMethod("h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            Decoders.methodCache.put(-1236057948, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }

                // After the rounds the halves are swapped back, the right word is XORed with
                // subkey 16 and the left word with subkey 17, and both words are split into four
                // output chars.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor bytes[16]
                state.left = state.left xor bytes[17]
                resultChars[0] = (state.left ushr 16).toChar()
                resultChars[1] = state.left.toChar()
                resultChars[2] = (state.right ushr 16).toChar()
                resultChars[3] = state.right.toChar()

                BlockState.permuteKeys(bytes)

                // The four chars go at state.index * 2 onward, so their position follows the int
                // index of the block.
                charBuffer[state.index * 2] = resultChars[0]
                charBuffer[state.index * 2 + 1] = resultChars[1]
                charBuffer[state.index * 2 + 2] = resultChars[2]
                charBuffer[state.index * 2 + 3] = resultChars[3]

                // Method "k" receives the state object, and nothing else in this loop changes
                // state.index, so the loop relies on this call to move on to the next pair.
                try {
                    var method = Decoders.methodCache.get(-279142732)
                    if (method == null) {
                        method = (Decoders.loadClass(Drawable.resolveOpacity(0, 0),
                                View.MeasureSpec.getSize(0) + 16,
                                (MotionEvent.axisFromString("") + 58395).toChar()) as Class<*>)
                                .getMethod("k", Any::class.java, Any::class.java)
                        Decoders.methodCache.put(-279142732, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Only the first len chars are kept, which drops the padding in the final block.
            result[0] = String(charBuffer, 0, len)
        }

        // Maps the encoded indices through the decoded alphabet into result[0], reading them back to front.
        private fun decodeCharsToString(chars: CharArray?, len: Int, bytes: ByteArray, ints: IntArray?, result: Array<Any?>) {
            val zero = 2 % 2
            val state = CharDecodeState()

            // Each alphabet char is passed through method "z" to form decodedAlphabet, and indexes
            // into that array are what select the output chars.
            var alphabet = charKeys
            val alphabetLength = alphabet.size
            val decodedAlphabet = CharArray(alphabetLength)
            var position = 0
            while (position < alphabetLength) {
                val loopStep = counterA + 45
                counterB = loopStep % 128
                if (loopStep % 2 == 0) {
                    val code = alphabet[position].code
                    decodedAlphabet[position] = try {
                        var method = Decoders.methodCache.get(1951144546)
                        if (method == null) {
                            method = (Decoders.loadClass(Color.argb(0, 0, 0, 0),
                                    16 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                    (ExpandableListView.getPackedPositionType(0L) + 58394).toChar()) as Class<*>)
                                    .getMethod("z", Int::class.javaPrimitiveType)
                            Decoders.methodCache.put(1951144546, method)
                        }
                        (method as Method).invoke(null, code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // In this branch position is halved instead of incremented, so at 0 it stays
                    // 0; the loop moves forward only through the other branch.
                    position = position ushr 1
                    continue
                }
                val code = alphabet[position].code
                decodedAlphabet[position] = try {
                    var method = Decoders.methodCache.get(1951144546)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (Decoders.loadClass(if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1,
                                elapsedRealtime.compareTo(0L) + 15,
                                ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 58393).toChar()) as Class<*>)
                                .getMethod("z", Int::class.javaPrimitiveType)
                        Decoders.methodCache.put(1951144546, method)
                    }
                    (method as Method).invoke(null, code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                position++
            }
            val alphabetStep = counterB + 33
            counterA = alphabetStep % 128
            val alphabetParity = alphabetStep % 2
            alphabet = decodedAlphabet

            // The offset comes once per call from method "A" and the fixed seed, and is subtracted
            // from every char produced below.
            val seed = magicSeed
            val pixelsAdapter = try {
                var method = Decoders.methodCache.get(1949446459)
                if (method == null) {
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val fractionSign = if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1
                    val childLength = ExpandableListView.getPackedPositionChild(0L) + 17
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    method = (Decoders.loadClass(fractionSign, childLength,
                            (58393 - packedPositionForChild.compareTo(0L)).toChar()) as Class<*>)
                            .getMethod("A", Int::class.javaPrimitiveType)
                    Decoders.methodCache.put(1949446459, method)
                }
                (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Only one of the three branches runs, and each fills result[0] from a different
            // input: bytes, chars or ints.
            if (isDecodeEnabled) {
                val branchStep = counterB + 37
                counterA = branchStep % 128
                val branchParity = branchStep % 2
                // The output has one char per input byte, and the byte array is read from its last
                // element to its first.
                state.length = bytes.size
                val output = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val charStep = counterA + 63
                    counterB = charStep % 128
                    val charParity = charStep % 2
                    // The index is the byte plus len, so for each byte that sum must fall within
                    // the seven-entry alphabet, or an ArrayIndexOutOfBoundsException is thrown.
                    output[state.index] = (alphabet[bytes[state.length - 1 - state.index] + len].code - pixelsAdapter).toChar()
                    try {
                        var method = Decoders.methodCache.get(1773517707)
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val classKind = 1 - elapsedRealtime.compareTo(0L)
                            val nameLength = Gravity.getAbsoluteGravity(0, 0) + 16
                            val uptimeMillis = SystemClock.uptimeMillis()
                            method = (Decoders.loadClass(classKind, nameLength,
                                    (58395 - uptimeMillis.compareTo(0L)).toChar()) as Class<*>)
                                    .getMethod("B", Any::class.java, Any::class.java)
                            Decoders.methodCache.put(1773517707, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val afterStep = counterB + 15
                    counterA = afterStep % 128
                    val afterParity = afterStep % 2
                }
                result[0] = String(output)
                return
            }
            if (fallbackDecode) {
                // This branch reads the chars argument, so it needs a non-null array; here each
                // char code minus len selects the alphabet entry.
                state.length = chars!!.size
                val output = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val charStep = counterA + 95
                    counterB = charStep % 128
                    val charParity = charStep % 2
                    output[state.index] = (alphabet[chars[state.length - 1 - state.index].code - len].code - pixelsAdapter).toChar()
                    try {
                        var method = Decoders.methodCache.get(1773517707)
                        if (method == null) {
                            method = (Decoders.loadClass(Color.alpha(0),
                                    View.combineMeasuredStates(0, 0) + 16,
                                    (Color.argb(0, 0, 0, 0) + 58394).toChar()) as Class<*>)
                                    .getMethod("B", Any::class.java, Any::class.java)
                            Decoders.methodCache.put(1773517707, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result[0] = String(output)
                return
            }
            // The last branch needs a non-null ints array and, unlike the other two, advances
            // state.index itself.
            state.length = ints!!.size
            val output = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // As in the other branches, each value minus len picks an alphabet char and the
                // offset is subtracted, with the input read back to front.
                output[state.index] = (alphabet[ints[state.length - 1 - state.index] - len].code - pixelsAdapter).toChar()
                state.index++
            }
            result[0] = String(output)
        }
    }
}

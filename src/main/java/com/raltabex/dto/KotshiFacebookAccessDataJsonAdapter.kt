/*
 * Converts FacebookAccessData to and from a JSON object with three members: an access token
 * string, an id string and an expiry DateTime handled by a Moshi-provided DateTime adapter. None
 * of the member names appear as literals; each is built at runtime by decodeChars or decodeBytes,
 * which put their string into out[0], and the result is interned. fromJson and toJson hand all
 * work to readAccessData and writeAccessData, and the names built in init are packed into a
 * JsonReader.Options so reading matches members by index. Companion counters are updated by most
 * methods here, and both decoders share reflected helpers cached in ReflectionCache.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.io.IOException
import java.lang.reflect.Method

import o.ByteDecodeState
import o.CharDecodeState
import o.ReflectionCache
import com.squareup.moshi.Moshi as AdapterRegistry
import se.ansman.kotshi.NamedJsonAdapter as BaseNamedJsonAdapter
import com.squareup.moshi.JsonReader as JsonInputReader
import com.squareup.moshi.JsonWriter as JsonOutputWriter
import com.squareup.moshi.JsonAdapter as ValueJsonAdapter

import org.joda.time.DateTime

/**
 * The adapter name handed to NamedJsonAdapter is produced by decodeBytes with a 37-entry mask and
 * reverse set to true, so it is computed once per instance before the body runs.
 */
class KotshiFacebookAccessDataJsonAdapter(moshi: AdapterRegistry) : BaseNamedJsonAdapter<FacebookAccessData>(
        run {
            val mask = byteArrayOf(1, 0, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 1, 0, 0, 1, 1, 0, 1, 1, 1, 1,
                    1, 0, 1, 1, 1, 1, 1, 1, 0)
            val params = intArrayOf()
            val out = arrayOfNulls<Any>(1)
            /**
             * decodeBytes reads its offset, length, shift and rotation from params[0] to
             * params[3], and the mask must have at least as many entries as that length.
             */
            decodeBytes(mask, true, params, out)
            (out[0] as String).intern()
        }
) {

    // Built once in init and reused for the expiry member by both readAccessData and
    // writeAccessData.
    private val tokenExpiryAdapter: ValueJsonAdapter<DateTime>
    // The order of names given to Options.of fixes the indices selectName returns: 0 for the
    // token, 1 for the id and 2 for the expiry, matching the branches in readAccessData.
    private val options: JsonInputReader.Options

    init {
        val adapterNameOut = arrayOfNulls<Any>(1)
        // Each decodeChars call gets a seed and a mask character derived from platform values, and
        // its string arrives in the one-element out array rather than as a return value.
        decodeChars(513879015 - (ViewConfiguration.getLongPressTimeout() shr 16), charArrayOf(),
                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(), charArrayOf(), charArrayOf(),
                adapterNameOut)
        // The decoded string is passed as Moshi's field-name argument to adapter, with no
        // qualifier annotations.
        tokenExpiryAdapter = moshi.adapter(DateTime::class.java, emptySet(), (adapterNameOut[0] as String).intern())

        val firstNameOut = arrayOfNulls<Any>(1)
        decodeChars(1603428579 - (Process.myTid() shr 22), charArrayOf(),
                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(), charArrayOf(), charArrayOf(),
                firstNameOut)
        // Option index 0, the access token member.
        val firstName = (firstNameOut[0] as String).intern()

        // Thread CPU time only affects the seed through the comparison below, which reduces it to
        // -1, 0 or 1; for example a time of 0 or 5 gives 1 and a seed of -378361732.
        val threadTime = SystemClock.currentThreadTimeMillis()
        val secondNameOut = arrayOfNulls<Any>(1)
        decodeChars(-378361731 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1), charArrayOf(),
                Color.argb(0, 0, 0, 0).toChar(), charArrayOf(), charArrayOf(), secondNameOut)
        // Option index 1, the id member.
        val secondName = (secondNameOut[0] as String).intern()

        val thirdNameOut = arrayOfNulls<Any>(1)
        decodeChars(Drawable.resolveOpacity(0, 0), charArrayOf(), KeyEvent.keyCodeFromString("").toChar(),
                charArrayOf(), charArrayOf(), thirdNameOut)
        // Option index 2, the expiry member.
        val thirdName = (thirdNameOut[0] as String).intern()

        // Options encodes the names once, so each read can match member names against this fixed
        // set instead of comparing strings.
        options = JsonInputReader.Options.of(*arrayOf(firstName, secondName, thirdName))
    }

    // Parsing happens in readAccessData; the surrounding counter steps only update flowState.
    override fun fromJson(reader: JsonInputReader): FacebookAccessData? {
        val remainder = 2 % 2
        val step = flowCounter + 69
        flowState = step % 128
        val parity = step % 2
        val data = readAccessData(reader)
        if (parity != 0) {
            val trap = 61 / 0
        }
        val exitStep = flowCounter + 77
        flowState = exitStep % 128
        if (exitStep % 2 != 0) {
            throw NullPointerException()
        }
        return data
    }

    // Writing happens in writeAccessData; this override only adds a counter step around the call.
    @Throws(IOException::class)
    override fun toJson(writer: JsonOutputWriter, value: FacebookAccessData?) {
        val remainder = 2 % 2
        val step = flowCounter + 93
        flowState = step % 128
        val parity = step % 2
        writeAccessData(writer, value)
        if (parity != 0) {
            val trap = 86 / 0
        }
    }

    // A null value is written as JSON null; otherwise an object is written with members in the
    // fixed order token, id, expiry. The member names are decoded again on every call instead of
    // reusing those built in init.
    @Throws(IOException::class)
    fun writeAccessData(writer: JsonOutputWriter, value: FacebookAccessData?) {
        val remainder = 2 % 2
        if (value == null) {
            val step = flowState + 123
            flowCounter = step % 128
            if (step % 2 == 0) {
                writer.nullValue()
                throw NullPointerException()
            }
            // A null value produces a bare JSON null and no object, so nothing below runs.
            writer.nullValue()
            val exitStep = flowCounter + 113
            flowState = exitStep % 128
            val parity = exitStep % 2
            return
        }
        writer.beginObject()

        val tokenNameOut = arrayOfNulls<Any>(1)
        // Seed starts from the same base constant as firstName in init, pairing this name with
        // option index 0 used when reading.
        decodeChars(Color.alpha(0) + 1603428579, charArrayOf(), Color.argb(0, 0, 0, 0).toChar(), charArrayOf(),
                charArrayOf(), tokenNameOut)
        writer.name((tokenNameOut[0] as String).intern())
        writer.value(value.facebookAccessToken)

        val elapsedRealtime = SystemClock.elapsedRealtime()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val idNameOut = arrayOfNulls<Any>(1)
        // Elapsed time and scroll friction are each reduced to -1, 0 or 1; with both positive the
        // seed is -378361733 + 1 = -378361732, the same as secondName in init for a positive
        // thread time, and the mask character is 1 - 1 = 0.
        decodeChars((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 378361733,
                charArrayOf(),
                ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar(),
                charArrayOf(), charArrayOf(), idNameOut)
        writer.name((idNameOut[0] as String).intern())
        writer.value(value.facebookId)

        val laterRealtime = SystemClock.elapsedRealtime()
        val expiryNameOut = arrayOfNulls<Any>(1)
        // Touch slop shifted right by 8 gives the seed, and a positive elapsed time gives a mask
        // character of 1 - 1 = 0.
        decodeChars(ViewConfiguration.getWindowTouchSlop() shr 8, charArrayOf(),
                (1 - (if (laterRealtime < 0L) -1 else if (laterRealtime == 0L) 0 else 1)).toChar(),
                charArrayOf(), charArrayOf(), expiryNameOut)
        writer.name((expiryNameOut[0] as String).intern())
        // The expiry is delegated to the DateTime adapter, which receives the value as is, null
        // included.
        tokenExpiryAdapter.toJson(writer, value.tokenExpiry)

        writer.endObject()
    }

    // A JSON null returns null without opening an object. Otherwise each field starts null and
    // stays null if its member is missing or null in the JSON, unknown members are discarded, and
    // for a repeated member the last non-null value wins.
    @Throws(IOException::class)
    fun readAccessData(reader: JsonInputReader): FacebookAccessData? {
        val remainder = 2 % 2
        if (reader.peek() == JsonInputReader.Token.NULL) {
            val data: FacebookAccessData? = reader.nextNull()
            val step = flowCounter + 35
            flowState = step % 128
            val parity = step % 2
            return data
        }
        reader.beginObject()
        var facebookAccessToken: String? = null
        var facebookId: String? = null
        var tokenExpiry: DateTime? = null
        while (reader.hasNext()) {
            val step = flowCounter + 65
            flowState = step % 128
            val parity = step % 2
            // selectName returns the index of the matching name in options, or -1 when the name is
            // not among them.
            when (reader.selectName(options)) {
                -1 -> {
                    // Discarding both the unknown name and its value leaves the reader at the next
                    // member so the loop can continue.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null is consumed without assignment, so the field keeps any earlier
                    // value or stays null.
                    if (reader.peek() == JsonInputReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        facebookAccessToken = reader.nextString()
                    }
                }
                1 -> {
                    if (reader.peek() == JsonInputReader.Token.NULL) {
                        val nullStep = flowState + 19
                        flowCounter = nullStep % 128
                        if (nullStep % 2 == 0) {
                            reader.skipValue()
                            throw NullPointerException()
                        }
                        reader.skipValue()
                    } else {
                        facebookId = reader.nextString()
                    }
                }

                // The expiry is read by the adapter directly, so a JSON null here is handled by
                // that adapter rather than skipped.
                2 -> tokenExpiry = tokenExpiryAdapter.fromJson(reader)

                else -> {
                    val skipStep = flowState + 101
                    flowCounter = skipStep % 128
                    val skipParity = skipStep % 2
                }
            }
        }
        reader.endObject()
        // Built only after endObject has consumed the closing brace; any of the three fields may
        // be null.
        val data = FacebookAccessData(
                facebookAccessToken = facebookAccessToken,
                facebookId = facebookId,
                tokenExpiry = tokenExpiry
        )
        val exitStep = flowCounter + 105
        flowState = exitStep % 128
        val exitParity = exitStep % 2
        return data
    }

    companion object {
        /**
         * Combined with each of the three keys at the result step before they are used, so the
         * keys never enter the output unmasked.
         */
        private const val XOR_MASK = -0x6AD3AD5F511962DEL

        /**
         * cipherRound and cipherStep are shared by decodeChars and decodeBytes; each update keeps
         * them in 0 to 127 through the modulo 128.
         */
        private var cipherRound = 0
        private var cipherStep = 1
        /**
         * flowCounter and flowState are shared by the read and write methods and are likewise kept
         * below 128.
         */
        private var flowCounter = 1
        private var flowState = 0
        /**
         * Shared source table for decodeBytes; each call decodes it into a local copy and never
         * replaces this field.
         */
        private var charTable: CharArray? = charArrayOf()
        private val charKey = '\u2d6f'
        private val longKey = -7697686813000426206L
        private val intKey = -1360618206

        // Decodes an encoded character sequence and stores the resulting string in out[0].
        private fun decodeChars(seed: Int, input: CharArray, mask: Char, keyA: CharArray, keyB: CharArray,
                                out: Array<Any?>) {
            val remainder = 2 % 2
            // state carries the current position and a value that the reflected helpers read and
            // update; the loop relies on state.position for indexing.
            val state = CharDecodeState()
            val lengthA = keyA.size
            val mixA = CharArray(lengthA)
            val lengthB = keyB.size
            val mixB = CharArray(lengthB)
            // Copying into fresh arrays keeps the caller's key arrays unchanged while mixA and
            // mixB are modified below.
            System.arraycopy(keyA, 0, mixA, 0, lengthA)
            System.arraycopy(keyB, 0, mixB, 0, lengthB)
            // mixA[0] is XORed with the mask and mixB[2] grows by the seed's low 16 bits, so keyA
            // needs at least one element and keyB at least three.
            mixA[0] = (mixA[0].code xor mask.code).toChar()
            mixB[2] = mixB[2] + seed.toChar().code
            // The output has exactly as many characters as input; an empty input yields an empty
            // string.
            val resultLength = input.size
            val result = CharArray(resultLength)
            state.position = 0
            while (state.position < resultLength) {
                val step = cipherStep + 29
                cipherRound = step % 128
                val parity = step % 2
                val first: Int
                val second: Int
                try {
                    // Each helper is looked up by an integer key in methodCache; only on a miss is
                    // its class loaded from three computed arguments and the method fetched, and
                    // the result cached so later positions skip the lookup.
                    var firstMethod = ReflectionCache.methodCache.get(669766855)
                    if (firstMethod == null) {
                        firstMethod = (ReflectionCache.loadClass(ViewConfiguration.getKeyRepeatTimeout() shr 16,
                                16 - ExpandableListView.getPackedPositionType(0L),
                                ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 58394).toChar()) as Class<*>)
                                .getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(669766855, firstMethod)
                    }
                    // first and second are indices computed from state by two helpers; first
                    // selects in mixB and second in both arrays.
                    first = (firstMethod as Method).invoke(null, state) as Int
                    var secondMethod = ReflectionCache.methodCache.get(247065029)
                    if (secondMethod == null) {
                        secondMethod = (ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0),
                                -16777200 - Color.rgb(0, 0, 0), (View.resolveSize(0, 0) + 58394).toChar()) as Class<*>)
                                .getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(247065029, secondMethod)
                    }
                    second = (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps an exception from the helper in
                    // InvocationTargetException, so rethrowing the cause surfaces the helper's own
                    // exception; a throwable without a cause is rethrown as is.
                    throw e.cause ?: e
                }
                // mixA cycles through its first four entries by position % 4, and each is scaled
                // by a fixed multiplier; a character code of 2 gives 65436.
                val product = mixA[state.position % 4].code * 32718
                val firstChar = mixB[first]
                try {
                    var updateMethod = ReflectionCache.methodCache.get(1739122216)
                    if (updateMethod == null) {
                        updateMethod = (ReflectionCache.loadClass(Color.alpha(0), 16 - KeyEvent.getDeadChar(0, 0),
                                (((Process.getThreadPriority(0) + 20) shr 6) + 58394).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1739122216, updateMethod)
                    }
                    (updateMethod as Method).invoke(null, state, product, firstChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondProduct = mixA[second].code * 32718
                val secondChar = mixB[first]
                val charValue: Char
                try {
                    var mixMethod = ReflectionCache.methodCache.get(-194286794)
                    if (mixMethod == null) {
                        val fadingEdge = ViewConfiguration.getFadingEdgeLength() shr 16
                        val metaMask = KeyEvent.getModifierMetaStateMask().toByte() + 17
                        val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        mixMethod = (ReflectionCache.loadClass(fadingEdge, metaMask,
                                ((if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1)
                                        + 58393).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-194286794, mixMethod)
                    }
                    // The mix helper turns the second product and a mixB character into the
                    // replacement character for mixB.
                    charValue = (mixMethod as Method).invoke(null, secondProduct, secondChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into mixA and mixB changes the key material for every later
                // position, so each character depends on all earlier steps and positions must be
                // processed in order.
                mixB[second] = charValue
                mixA[second] = state.value
                val position = state.position
                val inputChar = input[state.position]
                // The output character is the updated key entry XORed with the input character and
                // three keys, each first unmasked with XOR_MASK; the final toInt().toChar() keeps
                // only the low 16 bits, so only those bits of each term matter.
                result[position] = ((mixA[second].code xor inputChar.code).toLong()
                        xor (longKey xor XOR_MASK)
                        xor (intKey.toLong() xor XOR_MASK).toInt().toLong()
                        xor (charKey.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.position++
            }
            val decoded = String(result)
            val exitStep = cipherRound + 79
            cipherStep = exitStep % 128
            if (exitStep % 2 == 0) {
                val trap = 9 / 0
                out[0] = decoded
                return
            }
            // The result is returned through out[0]; the caller casts it to String.
            out[0] = decoded
        }

        // Decodes a slice of the shared character table and stores the resulting string in out[0].
        private fun decodeBytes(mask: ByteArray?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
            val remainder = 2 % 2
            // state.index is the loop position in the mask stage and is also read and moved by the
            // reflected helpers.
            val state = ByteDecodeState()
            // params layout is offset, length, shift, rotation, so params needs at least four
            // entries.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            // When charTable is non-null every entry passes through a single-int helper into a new
            // array, so the table is decoded afresh on each call; the shared field stays as it
            // was.
            var table = charTable
            if (table != null) {
                val tableLength = table.size
                val decodedTable = CharArray(tableLength)
                var index = 0
                while (index < tableLength) {
                    val step = cipherRound + 85
                    cipherStep = step % 128
                    if (step % 2 == 0) {
                        val tableChar = table[index]
                        val charValue: Char
                        try {
                            var tableMethod = ReflectionCache.methodCache.get(1950906218)
                            if (tableMethod == null) {
                                tableMethod = (ReflectionCache.loadClass(Process.myPid() shr 22,
                                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 16,
                                        ((ViewConfiguration.getFadingEdgeLength() shr 16) + 58394).toChar())
                                        as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1950906218, tableMethod)
                            }
                            charValue = (tableMethod as Method).invoke(null, tableChar.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decodedTable[index] = charValue
                        index--
                        continue
                    }
                    val tableChar = table[index]
                    val charValue: Char
                    try {
                        var tableMethod = ReflectionCache.methodCache.get(1950906218)
                        if (tableMethod == null) {
                            tableMethod = (ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0),
                                    16 - ((Process.getThreadPriority(0) + 20) shr 6),
                                    (58394 - Color.argb(0, 0, 0, 0)).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1950906218, tableMethod)
                        }
                        charValue = (tableMethod as Method).invoke(null, tableChar.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedTable[index] = charValue
                    index++
                }
                table = decodedTable
            }
            // Takes length characters starting at offset from the decoded table, so offset +
            // length must not exceed the table size.
            var chars = CharArray(length)
            System.arraycopy(table, offset, chars, 0, length)
            if (mask != null) {
                val masked = CharArray(length)
                state.index = 0
                var previous = '\u0000'
                while (state.index < length) {
                    if (mask[state.index] == 1.toByte()) {
                        val step = cipherStep + 95
                        cipherRound = step % 128
                        val parity = step % 2
                        val position = state.index
                        val current = chars[state.index]
                        val charValue: Char
                        try {
                            var setMethod = ReflectionCache.methodCache.get(-939239366)
                            if (setMethod == null) {
                                setMethod = (ReflectionCache.loadClass(-1 - Process.getGidForName(""),
                                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 16,
                                        (View.MeasureSpec.makeMeasureSpec(0, 0) + 58394).toChar()) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-939239366, setMethod)
                            }
                            charValue = (setMethod as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[position] = charValue
                        val nextStep = cipherRound + 17
                        cipherStep = nextStep % 128
                        val nextParity = nextStep % 2
                    } else {
                        val position = state.index
                        val current = chars[state.index]
                        val charValue: Char
                        try {
                            var clearMethod = ReflectionCache.methodCache.get(1723271677)
                            if (clearMethod == null) {
                                val gid = -1 - Process.getGidForName("")
                                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                                clearMethod = (ReflectionCache.loadClass(gid,
                                        (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 16,
                                        (View.resolveSize(0, 0) + 58394).toChar()) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1723271677, clearMethod)
                            }
                            charValue = (clearMethod as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[position] = charValue
                    }
                    // The just-produced character becomes the previous value for the next
                    // position, chaining the mask stage.
                    previous = masked[state.index]
                    try {
                        var advanceMethod = ReflectionCache.methodCache.get(-1367509575)
                        if (advanceMethod == null) {
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            advanceMethod = (ReflectionCache.loadClass(
                                    if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1,
                                    17 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                                    (58394 - Color.argb(0, 0, 0, 0)).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1367509575, advanceMethod)
                        }
                        (advanceMethod as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = masked
            }
            var next: Int
            // Rotates left by rotation places: with length 5 and rotation 2, "abcde" becomes
            // "cdeab", the last three characters moving to the front.
            if (rotation > 0) {
                val copy = CharArray(length)
                next = 0
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            } else {
                next = 0
            }
            if (reverse) {
                val reversed = CharArray(length)
                while (true) {
                    state.index = next
                    if (state.index >= length) {
                        break
                    }
                    val step = cipherRound + 73
                    cipherStep = step % 128
                    if (step % 2 == 0) {
                        reversed[state.index] = chars[(length ushr state.index) % 1]
                        val current = state.index
                        next = 0
                        continue
                    }
                    // Mirrors the array, writing chars[length - 1 - i] to position i, so "abc"
                    // becomes "cba".
                    reversed[state.index] = chars[length - state.index - 1]
                    next = state.index + 1
                }
                chars = reversed
            }
            // A positive shift lowers every character code by params[2], so 'd' with a shift of 3
            // becomes 'a'; a code below the shift wraps around through toChar.
            if (shift > 0) {
                state.index = 0
                val step = cipherRound + 105
                cipherStep = step % 128
                if (step % 2 == 0) {
                    val quotient = 4 / 3
                }
                while (state.index < length) {
                    chars[state.index] = (chars[state.index].code - params[2]).toChar()
                    state.index++
                }
            }
            // The finished characters are returned through out[0] as a new String.
            out[0] = String(chars)
        }
    }
}

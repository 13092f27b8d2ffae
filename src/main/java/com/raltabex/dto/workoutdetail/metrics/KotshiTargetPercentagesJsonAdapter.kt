/*
 * Reads and writes a TargetPercentages value as a JSON object with three integer fields, using
 * Moshi's streaming reader and writer. At construction the three field names are produced by the
 * companion's decoding routines and stored in a JsonReader.Options, so reading matches names by
 * index instead of comparing strings. fromJson hands off to readTargetPercentages and toJson to
 * writeTargetPercentages. Writing decodes its field names again on each call. Every instance
 * shares the companion's counters and key fields: the decoders read them, and the adapter methods
 * step the counters as they run.
 */
package com.raltabex.dto.workoutdetail.metrics

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.CipherCursor
import o.CipherMethods
import o.CipherState
import o.MissingFieldHelper as JsonErrors
import com.squareup.moshi.JsonReader as JsonInput
import com.squareup.moshi.JsonWriter as JsonOutput
import common.NamedAdapter
import java.io.IOException
import java.lang.reflect.Method

/**
 * The name passed to NamedAdapter comes from adapterName(), which runs before the init block. Each
 * construction therefore decodes the name once, before any options exist.
 */
class KotshiTargetPercentagesJsonAdapter : NamedAdapter<TargetPercentages>(adapterName()) {
    /**
     * The order of names in this Options fixes the indices that selectName returns.
     * readTargetPercentages maps index 0 to belowTarget, 1 to inTarget and 2 to aboveTarget, so
     * reordering the Options.of arguments would put values in the wrong fields.
     */
    private val options: JsonInput.Options

    init {
        // Each decoder writes its result into slot 0 of a one-element array. The String cast after
        // each call depends on the decoder having filled that slot; if it did not, the cast
        // throws.
        val firstOut = arrayOfNulls<Any>(1)
        // Shifting the touch slop right by 8 gives 0 for any slop below 256, which leaves an
        // offset of 127.
        decodeTable(null, 127 - (ViewConfiguration.getTouchSlop() shr 8), byteArrayOf(), null, firstOut)
        val firstName = (firstOut[0] as String).intern()
        val secondOut = arrayOfNulls<Any>(1)
        decodeMixed(Gravity.getAbsoluteGravity(0, 0).toChar(), charArrayOf(), charArrayOf(), 233288406 - MotionEvent.axisFromString(""), charArrayOf(), secondOut)
        val secondName = (secondOut[0] as String).intern()
        // compareTo(0L) on the packed position yields -1, 0 or 1, so the offset passed below is
        // 127, 128 or 129.
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        val thirdOut = arrayOfNulls<Any>(1)
        decodeTable(null, packedPosition.compareTo(0L) + 128, byteArrayOf(), null, thirdOut)
        val thirdName = (thirdOut[0] as String).intern()
        // Options.of prepares the three names once, so selectName can match them on every read
        // without building new strings.
        options = JsonInput.Options.of(firstName, secondName, thirdName)
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonInput): TargetPercentages? {
        val parity = 2 % 2
        val entryStep = flowCounterMirror + 39
        flowCounter = entryStep % 128
        val entryParity = entryStep % 2
        // All of the parsing and validation happens in readTargetPercentages. This method only
        // wraps it.
        val percentages = readTargetPercentages(reader)
        val exitStep = flowCounter + 3
        flowCounterMirror = exitStep % 128
        if (exitStep % 2 == 0) {
            val crash = 54 / 0
        }
        return percentages
    }

    @Throws(IOException::class)
    fun readTargetPercentages(reader: JsonInput): TargetPercentages? {
        val parity = 2 % 2
        // A null token is consumed by readNull, so the reader moves past it, and the method
        // returns null without opening an object.
        if (reader.peekToken() === JsonInput.Token.NULL) {
            val nullStep = flowCounter + 33
            flowCounterMirror = nullStep % 128
            val nullParity = nullStep % 2
            return reader.readNull()
        }
        reader.beginObject()
        // Each field keeps a value and a present flag. The value starts at 0, so without the flag
        // a real 0 in the JSON could not be told apart from a missing field.
        var inTarget_value: Int = 0
        var inTarget_present: Boolean = false
        var belowTarget_value: Int = 0
        var belowTarget_present: Boolean = false
        var aboveTarget_value: Int = 0
        var aboveTarget_present: Boolean = false
        // Runs once for each name/value pair until the closing brace, reading exactly one name and
        // one value per pass.
        while (reader.hasNext()) {
            val loopStep = flowCounterMirror + 81
            flowCounter = loopStep % 128
            if (loopStep % 2 != 0) {
                reader.selectName(options)
                throw NullPointerException()
            }
            // selectName returns the name's index in options, or -1 for a name it does not list.
            // For -1 the name is left unread, which is why the -1 branch calls skipName.
            when (reader.selectName(options)) {
                 // Index 0 fills belowTarget. A null value is skipped and leaves the flag false,
                 // so the field is reported missing unless a later entry with the same name
                 // supplies a number. nextInt throws JsonDataException for a value that is not an
                 // integer or does not fit in an Int.
                 0 ->
                if (reader.peekToken() === JsonInput.Token.NULL) reader.skipValue()
                else {
                    belowTarget_value = reader.nextInt()
                    belowTarget_present = true
                }
                 // Index 1 fills inTarget. As with index 0, a null value is skipped and the field
                 // stays absent.
                 1 ->
                if (reader.peekToken() === JsonInput.Token.NULL) {
                    val nullStep = flowCounterMirror + 119
                    flowCounter = nullStep % 128
                    if (nullStep % 2 != 0) {
                        reader.skipValue()
                        throw NullPointerException()
                    }
                    reader.skipValue()
                }
                else {
                    inTarget_value = reader.nextInt()
                    inTarget_present = true
                }
                 // Index 2 fills aboveTarget. As with the other fields, a null value is skipped
                 // and the field stays absent.
                 2 ->
                if (reader.peekToken() === JsonInput.Token.NULL) {
                    reader.skipValue()
                    val nullStep = flowCounter + 107
                    flowCounterMirror = nullStep % 128
                    val nullParity = nullStep % 2
                }
                else {
                    aboveTarget_value = reader.nextInt()
                    aboveTarget_present = true
                }
                 -1 -> {
                    // Both the name and its value have to be skipped so the reader stays aligned
                    // on the next pair; skipValue also skips nested objects and arrays whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace. The reader's path then points past this object,
        // and that path is what the error message below reports.
        reader.endObject()
        // The builder stays null until a field is found missing. Each appendMissing call receives
        // the builder so far, null for the first one, and the result is stored back. In that way
        // one message collects every missing field in the order belowTarget, inTarget,
        // aboveTarget.
        var errorBuilder: StringBuilder? = null
        // Each missing-field check decodes two strings, a property name and a JSON name, and
        // passes both to appendMissing with the builder.
        if (!belowTarget_present) {
            val propertyOut = arrayOfNulls<Any>(1)
            decodeTable(null, TextUtils.indexOf("", '0') + 128, byteArrayOf(), null, propertyOut)
            val propertyName = (propertyOut[0] as String).intern()
            val jsonOut = arrayOfNulls<Any>(1)
            decodeTable(null, 127 - View.resolveSize(0, 0), byteArrayOf(), null, jsonOut)
            errorBuilder = JsonErrors.appendMissing(null, propertyName, (jsonOut[0] as String).intern())
        }
        // If only inTarget is missing, errorBuilder is still null here, and appendMissing receives
        // null just as the first check would pass.
        if (!inTarget_present) {
            val propertyOut = arrayOfNulls<Any>(1)
            decodeMixed((TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(), charArrayOf(), charArrayOf(), (Process.getThreadPriority(0) + 20) shr 6, charArrayOf(), propertyOut)
            val propertyName = (propertyOut[0] as String).intern()
            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
            val jsonOut = arrayOfNulls<Any>(1)
            decodeMixed((-1 - packedPosition.compareTo(0L)).toChar(), charArrayOf(), charArrayOf(), TextUtils.indexOf("", "") + 233288407, charArrayOf(), jsonOut)
            errorBuilder = JsonErrors.appendMissing(errorBuilder, propertyName, (jsonOut[0] as String).intern())
        }
        // The parity of missingStep chooses which pair of decode calls runs. Both branches assign
        // propertyName and jsonName before appendMissing uses them.
        if (!aboveTarget_present) {
            val missingStep = flowCounterMirror + 51
            flowCounter = missingStep % 128
            val propertyName: String
            val jsonName: Any?
            if (missingStep % 2 != 0) {
                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                val propertyOut = arrayOfNulls<Any>(1)
                decodeTable(null, 27184 shl zoomTimeout.compareTo(1L), byteArrayOf(), null, propertyOut)
                propertyName = (propertyOut[0] as String).intern()
                val jsonOut = arrayOfNulls<Any>(1)
                decodeTable(null, 42 - TextUtils.indexOf("", '\u0007', 1), byteArrayOf(), null, jsonOut)
                jsonName = jsonOut[0]
            } else {
                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                val propertyOut = arrayOfNulls<Any>(1)
                decodeTable(null, 128 - zoomTimeout.compareTo(0L), byteArrayOf(), null, propertyOut)
                propertyName = (propertyOut[0] as String).intern()
                val jsonOut = arrayOfNulls<Any>(1)
                decodeTable(null, 126 - TextUtils.indexOf("", '0', 0), byteArrayOf(), null, jsonOut)
                jsonName = jsonOut[0]
            }
            errorBuilder = JsonErrors.appendMissing(errorBuilder, propertyName, (jsonName as String).intern())
        }
        // Throwing is avoided only when all three flags were set. The constructor takes the values
        // in the order belowTarget, inTarget, aboveTarget, which must match the parameter order of
        // TargetPercentages.
        if (errorBuilder == null) {
            return TargetPercentages(belowTarget_value, inTarget_value, aboveTarget_value)
        }
        // For example, if both inTarget and aboveTarget are missing, the message holds their two
        // entries in that order. It is then followed by the decoded suffix, the reader's current
        // path and a closing parenthesis.
        val suffixOut = arrayOfNulls<Any>(1)
        decodeMixed(View.MeasureSpec.makeMeasureSpec(0, 0).toChar(), charArrayOf(), charArrayOf(), Process.myTid() shr 22, charArrayOf(), suffixOut)
        throw JsonDataException(errorBuilder.append((suffixOut[0] as String).intern()).append(reader.currentPath()).append(')').toString())
    }

    /**
     * Writing is done entirely by writeTargetPercentages. This override adds nothing to what is
     * written.
     */
    override fun toJson(writer: JsonOutput, value: TargetPercentages?): Unit {
        val parity = 2 % 2
        val entryStep = flowCounterMirror + 59
        flowCounter = entryStep % 128
        val entryParity = entryStep % 2
        writeTargetPercentages(writer, value)
        if (entryParity != 0) {
            throw NullPointerException()
        }
        val exitStep = flowCounterMirror + 69
        flowCounter = exitStep % 128
        val exitParity = exitStep % 2
    }

    @Throws(IOException::class)
    fun writeTargetPercentages(writer: JsonOutput, value: TargetPercentages?) {
        val parity = 2 % 2
        val entryStep = flowCounter + 1
        flowCounterMirror = entryStep % 128
        if (entryStep % 2 == 0) {
            throw NullPointerException()
        }
        if(value == null) { writer.nullValue()
            val nullStep = flowCounterMirror + 77
            flowCounter = nullStep % 128
            if (nullStep % 2 != 0) {
                throw NullPointerException()
            }
            return
        }
        writer.beginObject()
        // PointF.length(0, 0) is 0, so the sign expression gives 0 and the offset is 127.
        val length = PointF.length(0.0f, 0.0f)
        val belowOut = arrayOfNulls<Any>(1)
        decodeTable(null, (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 127, byteArrayOf(), null, belowOut)
        // The name must be written before its value; the writer rejects a value inside an object
        // that has no pending name.
        writer.name((belowOut[0] as String).intern())
        writer.value(value.belowTarget)
        val minVolume = AudioTrack.getMinVolume()
        val inOut = arrayOfNulls<Any>(1)
        decodeMixed((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(), charArrayOf(), charArrayOf(), 233288407 + Color.blue(0), charArrayOf(), inOut)
        writer.name((inOut[0] as String).intern())
        writer.value(value.inTarget)
        val aboveOut = arrayOfNulls<Any>(1)
        // Color.red(0) extracts bits 16 to 23 of 0, which is 0, so the offset is 127.
        decodeTable(null, Color.red(0) + 127, byteArrayOf(), null, aboveOut)
        writer.name((aboveOut[0] as String).intern())
        writer.value(value.aboveTarget)
        writer.endObject()
    }

    companion object {
        // Counters stepped alongside the decoding routines.
        private var decodeCounter = 0
        private var decodeCounterMirror = 1
        /**
         * cipherCharKey, cipherIntKey and cipherLongKey are each combined with the mask in the
         * final XOR of decodeMixed, and they affect every character it produces.
         */
        private var cipherCharKey = '\u0f40'
        private var cipherIntKey = -1360618206
        // Counters stepped alongside the adapter's own control flow.
        private var flowCounter = 0
        private var flowCounterMirror = 1
        private var cipherLongKey = -7697686813000426206L
        /**
         * decodeTable reads this table but never reassigns it. The decoded copy it builds lives
         * only for one call.
         */
        private var substitutionTable: CharArray? = charArrayOf()
        /**
         * These two flags choose the input array decodeTable reads: bytes first, then chars. If
         * both are false it reads ints.
         */
        private var useByteInput = true
        /**
         * decodeTable passes this seed to a reflective method that returns the shift subtracted
         * from each table character.
         */
        private var tableOffsetSeed = 42539144
        private var useCharInput = true

        /**
         * Decodes the adapter name with decodeMixed and interns it. The Kotlin object companion
         * initialization means the companion's key fields are already set when the superclass
         * constructor needs this value.
         */
        private fun adapterName(): String {
            val out = arrayOfNulls<Any>(1)
            decodeMixed((ViewConfiguration.getWindowTouchSlop() shr 8).toChar(), charArrayOf(), charArrayOf(), KeyEvent.keyCodeFromString(""), charArrayOf(), out)
            return (out[0] as String).intern()
        }

        /** Decodes an obfuscated string with a keyed stream and stores it in out[0]. */
        private fun decodeMixed(seed: Char, keyChars: CharArray, input: CharArray, offset: Int, tableChars: CharArray, out: Array<Any?>) {
            val parity = 2 % 2
            // CipherState carries the loop index and a current character, which the reflectively
            // loaded methods read and update. key[secondIndex] takes its new value from
            // state.currentChar.
            val state = CipherState()
            val keyLength = keyChars.size
            val key = CharArray(keyLength)
            val tableLength = tableChars.size
            val table = CharArray(tableLength)
            // The key and table are copied because both are changed in place as each character is
            // produced. The caller's arrays are left unchanged.
            System.arraycopy(keyChars, 0, key, 0, keyLength)
            System.arraycopy(tableChars, 0, table, 0, tableLength)
            // The seed is XORed into key[0] and the offset is added to table[2] before the loop
            // starts. Both inputs therefore change every character that follows.
            key[0] = (key[0].code xor seed.code).toChar()
            table[2] = (table[2].code + offset).toChar()
            val inputLength = input.size
            val result = CharArray(inputLength)
            // state.index drives the loop and also selects key[state.index % 4] for mixedKey, so
            // the first four key slots are used in rotation: at index 5, slot 1.
            state.index = 0
            val entryStep = decodeCounter + 99
            decodeCounterMirror = entryStep % 128
            val entryParity = entryStep % 2
            val mask = 0x952c52a0aee69d22uL.toLong()
            // Failures of the reflective calls are rethrown as their cause.
            try {
                while (state.index < inputLength) {
                    val loopStep = decodeCounterMirror + 1
                    decodeCounter = loopStep % 128
                    val loopParity = loopStep % 2
                    // Each reflective method is looked up once under a fixed numeric key in
                    // CipherMethods.methodCache and reused from then on. The arguments given to
                    // loadClass are computed from platform calls.
                    var firstMethod = CipherMethods.methodCache.get(669766855)
                    if (firstMethod == null) {
                        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        firstMethod = (CipherMethods.loadClass(1 - actionKeyTimeout.compareTo(0L), 16 - View.resolveSizeAndState(0, 0, 0), (58394 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()) as Class<*>)
                            .getMethod("", Any::class.java)
                        CipherMethods.methodCache.put(669766855, firstMethod)
                    }
                    // firstIndex and secondIndex both come from the current state. They select the
                    // table slot that is read and the key and table slots that are rewritten.
                    val firstIndex = (firstMethod as Method).invoke(null, state) as Int
                    var secondMethod = CipherMethods.methodCache.get(247065029)
                    if (secondMethod == null) {
                        secondMethod = (CipherMethods.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0), 16 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), (Color.rgb(0, 0, 0) + 16835610).toChar()) as Class<*>)
                            .getMethod("", Any::class.java)
                        CipherMethods.methodCache.put(247065029, secondMethod)
                    }
                    val secondIndex = (secondMethod as Method).invoke(null, state) as Int
                    // The key character is scaled by 32718; for a key code of 2 that gives 65436.
                    // This method is invoked only for its effect on state, and its return value is
                    // ignored.
                    val mixedKey = key[state.index % 4].code * 32718
                    val tableChar = table[firstIndex]
                    var mixMethod = CipherMethods.methodCache.get(1739122216)
                    if (mixMethod == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        mixMethod = (CipherMethods.loadClass(if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1, Color.argb(0, 0, 0, 0) + 16, (58394 - TextUtils.getOffsetAfter("", 0)).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Integer.TYPE, Integer.TYPE)
                        CipherMethods.methodCache.put(1739122216, mixMethod)
                    }
                    (mixMethod as Method).invoke(null, state, mixedKey, tableChar.code)
                    val swapKey = key[secondIndex].code * 32718
                    val swapChar = table[firstIndex]
                    var swapMethod = CipherMethods.methodCache.get(-194286794)
                    if (swapMethod == null) {
                        val bitsOffset = -1 - ImageFormat.getBitsPerPixel(0)
                        val elapsed = SystemClock.elapsedRealtime()
                        swapMethod = (CipherMethods.loadClass(bitsOffset, 17 - elapsed.compareTo(0L), (TextUtils.indexOf("", '0', 0) + 58395).toChar()) as Class<*>)
                            .getMethod("", Integer.TYPE, Integer.TYPE)
                        CipherMethods.methodCache.put(-194286794, swapMethod)
                    }
                    // The returned Char replaces table[secondIndex], and key[secondIndex] takes
                    // state.currentChar. As a result, every later character is produced from the
                    // updated key and table.
                    val swapped = (swapMethod as Method).invoke(null, swapKey, swapChar.code) as Char
                    table[secondIndex] = swapped
                    key[secondIndex] = state.currentChar
                    // The input character is XORed with the updated key character and with each
                    // key field after it is XORed with the mask. The Int and Char conversions cut
                    // the second and third terms to 32 and 16 bits, and the final toChar keeps
                    // only the low 16 bits.
                    result[state.index] = ((input[state.index].code xor key[secondIndex].code).toLong()
                            xor (cipherLongKey xor mask)
                            xor (cipherIntKey.toLong() xor mask).toInt().toLong()
                            xor (cipherCharKey.code.toLong() xor mask).toInt().toChar().code.toLong()).toInt().toChar()
                    state.index++
                }
            } catch (e: Throwable) {
                // Method.invoke wraps any exception from the invoked method in
                // InvocationTargetException. Rethrowing the cause hands callers the original
                // exception, and a throwable with no cause is rethrown as it is.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val decoded = String(result)
            val exitStep = decodeCounter + 31
            decodeCounterMirror = exitStep % 128
            if (exitStep % 2 == 0) {
                val crash = 88 / 0
                out[0] = decoded
                return
            }
            // The decoded string is returned only through out[0]. Callers cast that slot to
            // String.
            out[0] = decoded
        }

        /** Decodes an obfuscated string through the substitution table and stores it in out[0]. */
        private fun decodeTable(chars: CharArray?, offset: Int, bytes: ByteArray, ints: IntArray?, out: Array<Any?>) {
            val parity = 2 % 2
            // CipherCursor holds the length and read position of whichever input array is chosen
            // below. decodeTable first builds a decoded copy of the table, then maps each input
            // element through it in reverse order.
            val cursor = CipherCursor()
            var table = substitutionTable
            // Failures of the reflective calls are rethrown as their cause.
            try {
                // Each table character is mapped through a reflective method into a new array.
                // Only the local reference is reassigned, so substitutionTable itself keeps its
                // original contents.
                if (table != null) {
                    val entryStep = decodeCounter + 21
                    decodeCounterMirror = entryStep % 128
                    val mirrorValue = decodeCounterMirror
                    val entryParity = entryStep % 2
                    val tableLength = table.size
                    val decodedTable = CharArray(tableLength)
                    val nextStep = mirrorValue + 33
                    decodeCounter = nextStep % 128
                    val nextParity = nextStep % 2
                    for (position in 0 until tableLength) {
                        val encoded = table[position]
                        var charMethod = CipherMethods.methodCache.get(1951144546)
                        if (charMethod == null) {
                            charMethod = (CipherMethods.loadClass(KeyEvent.keyCodeFromString(""), 15 - TextUtils.indexOf("", '0'), (((Process.getThreadPriority(0) + 20) shr 6) + 58394).toChar()) as Class<*>)
                                .getMethod("", Integer.TYPE)
                            CipherMethods.methodCache.put(1951144546, charMethod)
                        }
                        decodedTable[position] = (charMethod as Method).invoke(null, encoded.code) as Char
                    }
                    table = decodedTable
                }
                val seed = tableOffsetSeed
                var shiftMethod = CipherMethods.methodCache.get(1949446459)
                if (shiftMethod == null) {
                    shiftMethod = (CipherMethods.loadClass(TextUtils.indexOf("", '0', 0) + 1, ExpandableListView.getPackedPositionChild(0L) + 17, (58394 - KeyEvent.keyCodeFromString("")).toChar()) as Class<*>)
                        .getMethod("", Integer.TYPE)
                    CipherMethods.methodCache.put(1949446459, shiftMethod)
                }
                // The same shift is subtracted from every character this call produces.
                val tableShift = (shiftMethod as Method).invoke(null, seed) as Int
                if (useByteInput) {
                    cursor.length = bytes.size
                    val decoded = CharArray(cursor.length)
                    cursor.position = 0
                    while (cursor.position < cursor.length) {
                        val loopStep = decodeCounter + 115
                        decodeCounterMirror = loopStep % 128
                        val loopParity = loopStep % 2
                        // The bytes are read in reverse: for a length of 3, position 0 reads
                        // bytes[2]. The byte plus offset is the table index. Bytes are signed, so
                        // a negative byte lowers that index.
                        decoded[cursor.position] = (table!![bytes[cursor.length - 1 - cursor.position] + offset].code - tableShift).toChar()
                        // The loop has no increment of its own. It ends only because the advance
                        // method invoked with the cursor moves cursor.position forward.
                        var advanceMethod = CipherMethods.methodCache.get(1773517707)
                        if (advanceMethod == null) {
                            advanceMethod = (CipherMethods.loadClass(ViewConfiguration.getMaximumDrawingCacheSize() shr 24, TextUtils.indexOf("", '0', 0) + 17, (58394 - KeyEvent.getDeadChar(0, 0)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            CipherMethods.methodCache.put(1773517707, advanceMethod)
                        }
                        (advanceMethod as Method).invoke(null, cursor, cursor)
                    }
                    out[0] = String(decoded)
                    return
                }
                if (useCharInput) {
                    cursor.length = chars!!.size
                    val decoded = CharArray(cursor.length)
                    cursor.position = 0
                    while (cursor.position < cursor.length) {
                        // For chars the offset is subtracted from the character code rather than
                        // added, and the input is again read from its last element to its first.
                        decoded[cursor.position] = (table!![chars[cursor.length - 1 - cursor.position].code - offset].code - tableShift).toChar()
                        var advanceMethod = CipherMethods.methodCache.get(1773517707)
                        if (advanceMethod == null) {
                            val touchSlopShift = ViewConfiguration.getTouchSlop() shr 8
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            advanceMethod = (CipherMethods.loadClass(touchSlopShift, 17 - zoomTimeout.compareTo(0L), (TextUtils.indexOf("", '0') + 58395).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            CipherMethods.methodCache.put(1773517707, advanceMethod)
                        }
                        (advanceMethod as Method).invoke(null, cursor, cursor)
                    }
                    out[0] = String(decoded)
                    return
                }
                // The int path is used only when both flags are false. Here the offset is
                // subtracted and the position is advanced directly.
                cursor.length = ints!!.size
                val decoded = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    decoded[cursor.position] = (table!![ints[cursor.length - 1 - cursor.position] - offset].code - tableShift).toChar()
                    cursor.position++
                }
                out[0] = String(decoded)
            } catch (e: Throwable) {
                // As in decodeMixed, the wrapped cause from a failed reflective call is rethrown
                // so callers see the original exception.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
    }
}

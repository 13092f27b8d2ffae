/*
 * Converts PolarisNextProgramClass to and from JSON through a named adapter whose key strings are
 * built at run time rather than written as literals. The init block builds the six object keys
 * once with decryptBlocks or decodeChars and packs them into options, and readValue matches
 * incoming names against it by index. fromJson and toJson are thin entry points over readValue and
 * writeValue. Every method advances counters in the companion object that all instances share, and
 * the parity of each step picks the branch taken. A missing required property ends in a
 * JsonDataException that lists the absent names and the reader path.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.CipherState as BlockCipher
import runtime.ClassLookup
import o.CharCursor as Cursor
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import o.MissingFieldHelper as StringBuilders
import java.lang.reflect.Method

/**
 * The adapter name passed to the superclass comes from the companion's adapterName, which runs
 * before this constructor body, so encodedChars is already set up when it is decoded.
 */
class KotshiPolarisNextProgramClassJsonAdapter : NamedJsonAdapter<PolarisNextProgramClass>(adapterName()) {
    /**
     * Holds the six keys in a fixed order; the index selectName returns in readValue is the
     * position in this array, so cases 0 to 5 there must keep the same order as the names built in
     * init.
     */
    private val options: JsonReader.Options

    /**
     * Each key is decoded into a one-slot Any array and interned; the same inputs are decoded
     * again in writeValue and in readValue's error path, so all three places must change together.
     */
    init {
        val names = arrayOfNulls<String>(6)
        val classIdOut = arrayOfNulls<Any>(1)
        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so the length comes to 8; four
        // ints yield eight chars, so all of them are kept.
        decryptBlocks(-16777208 - Color.rgb(0, 0, 0), intArrayOf(1048621249, -1412449555, -650576, 101452340), classIdOut)
        names[0] = (classIdOut[0] as String).intern()
        val classImageUrlOut = arrayOfNulls<Any>(1)
        // params are offset 42, length 15, shift 27 and rotation 0; the mask has 15 entries, one
        // per char of the slice, and reverse is false.
        decodeChars(byteArrayOf(0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0), false, intArrayOf(42, 15, 27, 0), classImageUrlOut)
        names[1] = (classImageUrlOut[0] as String).intern()
        val classTitleOut = arrayOfNulls<Any>(1)
        // getPackedPositionGroup(0L) is 0, so 11 of the 12 chars from these six ints are kept.
        decryptBlocks(
                11 - ExpandableListView.getPackedPositionGroup(0L),
                intArrayOf(1048621249, -1412449555, 1243318869, 1371524004, 92083436, 1800266580),
                classTitleOut
        )
        names[2] = (classTitleOut[0] as String).intern()
        val instructorNameOut = arrayOfNulls<Any>(1)
        // The fling velocity is far below 65536, so the shift gives 0 and 15 of the 16 chars from
        // eight ints are kept.
        decryptBlocks(
                15 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                intArrayOf(-1068147146, -316014581, -1503488643, -1701861935, -2118080142, -1963798426, -369862507, 1367116328),
                instructorNameOut
        )
        names[3] = (instructorNameOut[0] as String).intern()
        val programClassIdOut = arrayOfNulls<Any>(1)
        // This slice starts at 57 with length 16, a shift of 162, rotation 4 and reversal enabled;
        // its mask has 16 entries.
        decodeChars(byteArrayOf(1, 0, 1, 0, 0, 1, 0, 0, 0, 0, 1, 1, 0, 0, 0, 1), true, intArrayOf(57, 16, 162, 4), programClassIdOut)
        names[4] = (programClassIdOut[0] as String).intern()
        val programClassNumberOut = arrayOfNulls<Any>(1)
        // getMode(0) is 0, so the length is 20, all chars from ten ints.
        decryptBlocks(
                View.MeasureSpec.getMode(0) + 20,
                intArrayOf(1355677067, -167047600, -872304372, -1770370480, 1048621249, -1412449555, 2057431802, 1634829975, 1072888725, 1398441111),
                programClassNumberOut
        )
        names[5] = (programClassNumberOut[0] as String).intern()
        // options is built only after all six names are filled; reading uses it on every property,
        // so it must be ready before the first fromJson call.
        options = JsonReader.Options.of(*names)
    }

    /**
     * Delegates to readValue; with the starting adapterToggle of 1 the step is 58, which is even,
     * so the first call returns readValue's result directly.
     */
    override fun fromJson(reader: JsonReader): PolarisNextProgramClass? {
        val step = adapterToggle + 57
        adapterCounter = step % 128
        if (step % 2 != 0) {
            readValue(reader)
            throw NullPointerException()
        }
        return readValue(reader)
    }

    /**
     * Delegates to writeValue and then checks the parity of a step taken from adapterCounter; an
     * even step throws ArithmeticException after the object has already been written.
     */
    override fun toJson(writer: JsonWriter, value: PolarisNextProgramClass?) {
        val step = adapterCounter + 59
        adapterToggle = step % 128
        val parity = step % 2
        writeValue(writer, value)
        if (parity == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Writes either a JSON null or one object holding six name and value pairs, in the same key
     * order as options.
     */
    fun writeValue(writer: JsonWriter, value: PolarisNextProgramClass?) {
        val step = adapterCounter + 89
        adapterToggle = step % 128
        // An even step throws before anything reaches the writer, so the output is not left
        // holding half an object.
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        // A null value produces a JSON null and leaves the counters as they stood after the check
        // above.
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        val classIdOut = arrayOfNulls<Any>(1)
        // keyCodeFromString("") gives KEYCODE_UNKNOWN, which is 0, so the length is 8 and the key
        // is the same one init stored in options[0].
        decryptBlocks(8 - KeyEvent.keyCodeFromString(""), intArrayOf(1048621249, -1412449555, -650576, 101452340), classIdOut)
        writer.name((classIdOut[0] as String).intern())
        writer.value(value.classId)
        val classImageUrlOut = arrayOfNulls<Any>(1)
        decodeChars(byteArrayOf(0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0), false, intArrayOf(42, 15, 27, 0), classImageUrlOut)
        writer.name((classImageUrlOut[0] as String).intern())
        // classImageUrl may be null and is passed straight to the writer; no other property is
        // optional on read.
        writer.value(value.classImageUrl)
        // getMinVolume returns 0.0, so its sign is 0 and the length stays 11, matching init.
        val minVolume = AudioTrack.getMinVolume()
        val classTitleOut = arrayOfNulls<Any>(1)
        decryptBlocks(
                11 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                intArrayOf(1048621249, -1412449555, 1243318869, 1371524004, 92083436, 1800266580),
                classTitleOut
        )
        writer.name((classTitleOut[0] as String).intern())
        writer.value(value.classTitle)
        // Uptime is positive on a running device, so the sign term is 1 and the length is 16 - 1 =
        // 15, matching init.
        val uptimeMillis = SystemClock.uptimeMillis()
        val instructorNameOut = arrayOfNulls<Any>(1)
        decryptBlocks(
                16 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                intArrayOf(-1068147146, -316014581, -1503488643, -1701861935, -2118080142, -1963798426, -369862507, 1367116328),
                instructorNameOut
        )
        writer.name((instructorNameOut[0] as String).intern())
        writer.value(value.instructorName)
        val programClassIdOut = arrayOfNulls<Any>(1)
        decodeChars(byteArrayOf(1, 0, 1, 0, 0, 1, 0, 0, 0, 0, 1, 1, 0, 0, 0, 1), true, intArrayOf(57, 16, 162, 4), programClassIdOut)
        writer.name((programClassIdOut[0] as String).intern())
        writer.value(value.programClassId)
        val programClassNumberOut = arrayOfNulls<Any>(1)
        // The tap timeout shifted right by 16 is 0, giving length 20 as in init.
        decryptBlocks(
                20 - (ViewConfiguration.getTapTimeout() shr 16),
                intArrayOf(1355677067, -167047600, -872304372, -1770370480, 1048621249, -1412449555, 2057431802, 1634829975, 1072888725, 1398441111),
                programClassNumberOut
        )
        writer.name((programClassNumberOut[0] as String).intern())
        // The cast makes the Int go through the Number overload of value.
        writer.value(value.programClassNumber as Number)
        writer.endObject()
        // Advances the shared toggle once more after the object is closed, so the counters do not
        // return to where they were before the call.
        val tail = adapterCounter + 25
        adapterToggle = tail % 128
    }

    /**
     * Reads one JSON object or null into a PolarisNextProgramClass, accepting keys in any order
     * and collecting every missing required property before it fails.
     */
    fun readValue(reader: JsonReader): PolarisNextProgramClass? {
        val step = adapterCounter + 75
        adapterToggle = step % 128
        // An even step peeks and then throws, so the reader is left before the value with nothing
        // consumed.
        if (step % 2 == 0) {
            reader.peek()
            throw ArithmeticException("/ by zero")
        }
        // A top-level JSON null is consumed and returned as a null result instead of an object.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        // String properties start as null, so that after the loop null means absent or given only
        // as JSON null.
        var classId: String? = null
        var classImageUrl: String? = null
        var classTitle: String? = null
        var instructorName: String? = null
        var programClassId: String? = null
        // programClassNumber is a primitive Int whose default 0 is also a valid value, so this
        // flag is the only record of whether the key was seen.
        var programClassNumberSet = false
        var programClassNumber = 0
        // Each loop pass consumes exactly one name and its value, so the loop ends at the object's
        // closing brace.
        while (reader.hasNext()) {
            val loopStep = adapterCounter + 49
            adapterToggle = loopStep % 128
            // selectName gives -1 for a key not in options and otherwise its index there, which
            // picks the branch below.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, including nested
                    // objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null is skipped and leaves whatever was already read, so
                // {"k":"a","k":null} keeps "a"; a repeated non-null key overwrites the earlier
                // value.
                0 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    classId = reader.nextString()
                }
                1 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    classImageUrl = reader.nextString()
                }
                2 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    classTitle = reader.nextString()
                }
                3 -> if (reader.peek() == JsonReader.Token.NULL) {
                    // Same null handling as the other keys, but with a parity check on the shared
                    // counters in front of it.
                    val nullStep = adapterToggle + 21
                    adapterCounter = nullStep % 128
                    if (nullStep % 2 != 0) {
                        reader.skipValue()
                        throw NullPointerException()
                    }
                    reader.skipValue()
                } else {
                    instructorName = reader.nextString()
                }
                4 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    programClassId = reader.nextString()
                }
                // A null number is skipped, leaving programClassNumberSet false unless an earlier
                // occurrence already set it.
                5 -> if (reader.peek() == JsonReader.Token.NULL) {
                    val nullStep = adapterCounter + 109
                    adapterToggle = nullStep % 128
                    if (nullStep % 2 == 0) {
                        reader.skipValue()
                        throw NullPointerException()
                    }
                    reader.skipValue()
                } else {
                    // The flag is set only after nextInt returns, so a value that nextInt rejects
                    // never marks the property as present.
                    programClassNumber = reader.nextInt()
                    programClassNumberSet = true
                }
            }
        }
        // Checks for missing properties start only after the whole object is consumed, so one
        // exception names every absent key at once.
        reader.endObject()
        // Stays null while nothing is missing; the first appendMissing call creates it and later
        // calls add to it.
        var builder: StringBuilder? = null
        if (classId == null) {
            val nullStep = adapterCounter + 25
            adapterToggle = nullStep % 128
            // getMaxVolume returns 1.0, so the length is 8 - 1 = 7, taken from the eight chars of
            // these four ints.
            val maxVolume = AudioTrack.getMaxVolume()
            val propertyOut = arrayOfNulls<Any>(1)
            decryptBlocks(
                    8 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                    intArrayOf(1048621249, -1412449555, 1173780619, 1506297138),
                    propertyOut
            )
            val propertyName = (propertyOut[0] as String).intern()
            val jsonOut = arrayOfNulls<Any>(1)
            // The second string uses the same ints as options[0], so the message pairs a property
            // name with its JSON key.
            decryptBlocks(
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 8,
                    intArrayOf(1048621249, -1412449555, -650576, 101452340),
                    jsonOut
            )
            // A null builder tells appendMissing to start a new message; every later check passes
            // the current builder on.
            builder = StringBuilders.appendMissing(null, propertyName, (jsonOut[0] as String).intern())
        }
        // Color.rgb(0, 0, 0) + 16777226 is 10, the length of the property name decoded here.
        if (classTitle == null) {
            val propertyOut = arrayOfNulls<Any>(1)
            decryptBlocks(
                    Color.rgb(0, 0, 0) + 16777226,
                    intArrayOf(1048621249, -1412449555, 1388207326, -722387596, 979295386, 504885224),
                    propertyOut
            )
            val propertyName = (propertyOut[0] as String).intern()
            val jsonOut = arrayOfNulls<Any>(1)
            decryptBlocks(
                    11 - (ViewConfiguration.getPressedStateDuration() shr 16),
                    intArrayOf(1048621249, -1412449555, 1243318869, 1371524004, 92083436, 1800266580),
                    jsonOut
            )
            builder = StringBuilders.appendMissing(builder, propertyName, (jsonOut[0] as String).intern())
        }
        // normalizeMetaState(0) is 0, so the property name is 14 chars long, while the JSON key
        // below comes from the same ints as options[3].
        if (instructorName == null) {
            val propertyOut = arrayOfNulls<Any>(1)
            decryptBlocks(
                    KeyEvent.normalizeMetaState(0) + 14,
                    intArrayOf(-1068147146, -316014581, -1503488643, -1701861935, -544754544, -1982275237, -1707744605, -503035221),
                    propertyOut
            )
            val propertyName = (propertyOut[0] as String).intern()
            // The length of the zero vector is 0, so its sign is 0 and the key length stays 15.
            val length = PointF.length(0.0f, 0.0f)
            val jsonOut = arrayOfNulls<Any>(1)
            decryptBlocks(
                    (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 15,
                    intArrayOf(-1068147146, -316014581, -1503488643, -1701861935, -2118080142, -1963798426, -369862507, 1367116328),
                    jsonOut
            )
            builder = StringBuilders.appendMissing(builder, propertyName, (jsonOut[0] as String).intern())
        }
        // Both strings come from decodeChars: a 14-char slice at offset 73 with rotation 7 and no
        // shift, then the same slice used for options[4].
        if (programClassId == null) {
            val propertyOut = arrayOfNulls<Any>(1)
            decodeChars(byteArrayOf(1, 0, 1, 1, 0, 1, 0, 0, 1, 0, 0, 0, 1, 1), true, intArrayOf(73, 14, 0, 7), propertyOut)
            val propertyName = (propertyOut[0] as String).intern()
            val jsonOut = arrayOfNulls<Any>(1)
            decodeChars(byteArrayOf(1, 0, 1, 0, 0, 1, 0, 0, 0, 0, 1, 1, 0, 0, 0, 1), true, intArrayOf(57, 16, 162, 4), jsonOut)
            builder = StringBuilders.appendMissing(builder, propertyName, (jsonOut[0] as String).intern())
        }
        // Checked with the flag rather than the value, since 0 cannot tell a missing number from a
        // present one.
        if (!programClassNumberSet) {
            val propertyOut = arrayOfNulls<Any>(1)
            decodeChars(
                    byteArrayOf(0, 0, 0, 1, 1, 1, 0, 1, 1, 0, 0, 1, 1, 0, 0, 1, 1, 0),
                    true,
                    intArrayOf(87, 18, 0, 2),
                    propertyOut
            )
            val propertyName = (propertyOut[0] as String).intern()
            // The zoom controls timeout is positive, so the length is 21 - 1 = 20, the same as
            // options[5].
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val jsonOut = arrayOfNulls<Any>(1)
            decryptBlocks(
                    21 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                    intArrayOf(1355677067, -167047600, -872304372, -1770370480, 1048621249, -1412449555, 2057431802, 1634829975, 1072888725, 1398441111),
                    jsonOut
            )
            builder = StringBuilders.appendMissing(builder, propertyName, (jsonOut[0] as String).intern())
        }
        // classImageUrl is never checked, so it may reach the constructor as null; every other
        // property has a check above that would have left builder non-null.
        if (builder == null) {
            // Each !! follows a null check above that would have filled builder, so reaching this
            // line means all four strings are set.
            return PolarisNextProgramClass(classId!!, classImageUrl, classTitle!!, instructorName!!, programClassId!!, programClassNumber)
        }
        val suffixOut = arrayOfNulls<Any>(1)
        // The last slice of encodedChars, offset 105 and length 10, gives the text placed between
        // the list of names and the reader path.
        decodeChars(byteArrayOf(0, 0, 0, 1, 1, 0, 0, 1, 1, 0), true, intArrayOf(105, 10, 118, 0), suffixOut)
        // The message ends with the reader's path, taken after endObject, and a closing
        // parenthesis.
        val message = builder.append((suffixOut[0] as String).intern()).append(reader.path).append(')')
        throw JsonDataException(message.toString())
    }

    /**
     * Holds the decoding tables, the shared counters and the two decoders; its properties are set
     * up when the class loads, before any constructor runs.
     */
    companion object {
        // Counters whose parity selects the branch taken at each checkpoint.
        private var decodeCounter = 0
        /**
         * These four counters belong to the class, not to an instance, so every adapter and every
         * decode call moves them, and each checkpoint keeps its step within 0 to 127 by mod 128.
         */
        private var decodeToggle = 1
        private var adapterToggle = 1
        private var adapterCounter = 0

        /**
         * The 115 chars are cut into back-to-back slices by decodeChars: 0 to 42, 42 to 57, 57 to
         * 73, 73 to 87, 87 to 105 and 105 to 115, which end exactly at the array's size.
         */
        private val encodedChars = charArrayOf('\u09a5', '\u09dd', '\u09f1', '\u09f3', '\u09ed', '\u09e8',
                '\u09d9', '\u09de', '\u09f1', '\u09ee', '\u09d7', '\u09d2', '\u09e2', '\u09e8', '\u09f2', '\u09ec',
                '\u09eb', '\u09cd', '\u09bc', '\u09df', '\u09ed', '\u09e6', '\u09e9', '\u09ed', '\u09ee', '\u09e0',
                '\u09d9', '\u09ee', '\u09f6', '\u09e2', '\u09e1', '\u09f0', '\u09eb', '\u09ec', '\u09e9', '\u09e7',
                '\u09d8', '\u09d7', '\u09e6', '\u09ea', '\u09f3', '\u09ce', '\u09bf', '\u0902', '\u0901', '\u0905',
                '\u090e', '\u0904', '\u09ff', '\u0906', '\u0902', '\u09ff', '\u0901', '\u09fd', '\u0905', '\u090e',
                '\u090a', '\u0904', '\u088d', '\u0892', '\u0893', '\u088c', '\u0888', '\u0886', '\u088b', '\u0895',
                '\u088c', '\u0888', '\u0889', '\u0883', '\u0888', '\u0889', '\u088b', '\u09b6', '\u09e7', '\u09e9',
                '\u09ec', '\u09eb', '\u09f0', '\u09f1', '\u09ea', '\u09d6', '\u09de', '\u09f3', '\u09ea', '\u09e6',
                '\u09d7', '\u09b9', '\u09f1', '\u09f1', '\u09eb', '\u09e3', '\u09e7', '\u09f1', '\u09e1', '\u09e0',
                '\u09f3', '\u09ea', '\u09e6', '\u09d7', '\u09d8', '\u09e7', '\u09e9', '\u09ec', '\u09eb', '\u09cb',
                '\u093a', '\u0964', '\u0960', '\u095e', '\u093e', '\u0940', '\u0960', '\u093a', '\u091a')

        /**
         * The 18 entries are used as 16 per-round keys plus two for the final step, which is why
         * the loop below uses indices 0 to 15 and then 16 and 17.
         */
        private val cipherKeys = intArrayOf(1960754701, 1013714212, 64630695, 1930231731, -151970094, -2081723175,
                1045178383, -749231953, -687639449, 547947980, 2065413740, -719979257, -769313545, 355971485, -967545448,
                962964547, 1678860082, 79009974)

        /**
         * Decodes the first 42-char slice with a mask and no reversal, shift or rotation, and
         * returns it interned as the adapter's name.
         */
        private fun adapterName(): String {
            val nameOut = arrayOfNulls<Any>(1)
            decodeChars(
                    byteArrayOf(1, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 0, 0, 0, 1, 0,
                            1, 1, 0, 0, 1, 1, 0, 0, 0),
                    false,
                    intArrayOf(0, 42, 0, 0),
                    nameOut
            )
            return (nameOut[0] as String).intern()
        }

        // Decrypts pairs of ints into chars using the cipher keys and writes the first `length` chars to out[0].
        private fun decryptBlocks(length: Int, blocks: IntArray, out: Array<Any?>) {
            // Holds index, left and right for the whole call; the halves and the block index move
            // through it so the reflective calls below can read and change them.
            val state = BlockCipher()
            val pair = CharArray(4)
            // Each int yields two chars, so length must not exceed blocks.size * 2 or the String
            // constructor at the end throws; blocks must have an even count because each step
            // reads index and index + 1.
            val chars = CharArray(blocks.size * 2)
            var keys = cipherKeys
            // Advances the shared counters once per call, before any key is processed.
            val keyStep = decodeToggle + 65
            decodeCounter = keyStep % 128
            // First pass: each cipher key goes through the reflective method j, and the result
            // replaces keys, though later only its size is used.
            val firstKeys = IntArray(keys.size)
            for (index in keys.indices) {
                val key = keys[index]
                firstKeys[index] = try {
                    // The Method is looked up once by ClassLookup.load and getMethod, then cached
                    // under a fixed int key, so later calls skip the reflection lookup.
                    var method = ClassLookup.cache.get(1950667890)
                    if (method == null) {
                        val packedPositionType = ExpandableListView.getPackedPositionType(0L)
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ClassLookup.load(
                                packedPositionType,
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 15,
                                (58393 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                        ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                        ClassLookup.cache.put(1950667890, method)
                    }
                    (method as Method).invoke(null, key) as Int
                } catch (e: Throwable) {
                    // invoke wraps errors thrown by the target, so rethrowing the cause lets the
                    // caller see the original exception, falling back to the caught one if there
                    // is no cause.
                    throw e.cause ?: e
                }
            }
            keys = firstKeys
            val size = keys.size
            val roundKeys = IntArray(size)
            var copyKeys = cipherKeys
            val secondKeys = IntArray(copyKeys.size)
            // Second pass: the same transform over cipherKeys again, and this result is what
            // becomes the working round keys.
            for (index in copyKeys.indices) {
                val key = copyKeys[index]
                secondKeys[index] = try {
                    var method = ClassLookup.cache.get(1950667890)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (ClassLookup.load(
                                (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1,
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 16,
                                (58394 - (Process.myTid() shr 22)).toChar()
                        ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                        ClassLookup.cache.put(1950667890, method)
                    }
                    (method as Method).invoke(null, key) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            copyKeys = secondKeys
            // roundKeys is a fresh copy for each call, so permuteKeys below can change it without
            // touching cipherKeys or other calls.
            System.arraycopy(copyKeys, 0, roundKeys, 0, size)
            // Decoding starts at the first int; the loop ends only once state.index reaches
            // blocks.size.
            state.index = 0
            while (true) {
                if (state.index >= blocks.size) {
                    // Only the first length chars are kept, so a 12-char result with length 11
                    // drops its last char.
                    out[0] = String(chars, 0, length)
                    return
                }
                val step = decodeCounter + 1
                decodeToggle = step % 128
                // Each int is split into a high and a low 16-bit char, and then the two ints are
                // put back together as the left and right 32-bit halves.
                pair[0] = (blocks[state.index] shr 16).toChar()
                pair[1] = blocks[state.index].toChar()
                pair[2] = (blocks[state.index + 1] shr 16).toChar()
                pair[3] = blocks[state.index + 1].toChar()
                state.left = (pair[0].code shl 16) + pair[1].code
                state.right = (pair[2].code shl 16) + pair[3].code
                // The round keys are permuted before and after each block, so their state carries
                // from one block to the next and blocks must be processed in order.
                BlockCipher.permuteKeys(roundKeys)
                // Sixteen rounds: each one mixes the left half with a round key, passes it through
                // BlockCipher.round and h, then moves the old right half to the left.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipher.round(state.left)
                    val next = try {
                        var method = ClassLookup.cache.get(-1236057948)
                        if (method == null) {
                            method = (ClassLookup.load(
                                    View.resolveSizeAndState(0, 0, 0),
                                    TextUtils.lastIndexOf("", '0', 0) + 17,
                                    (58394 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                            ) as Class<*>).getMethod("h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ClassLookup.cache.put(-1236057948, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Swapping back undoes the exchange from the last round before the two final keys
                // are applied.
                val swap = state.left
                state.left = state.right
                state.right = swap
                // Keys 16 and 17 are used only here, after the rounds, on the right and left
                // halves in that order.
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                pair[0] = (state.left ushr 16).toChar()
                pair[1] = state.left.toChar()
                pair[2] = (state.right ushr 16).toChar()
                pair[3] = state.right.toChar()
                BlockCipher.permuteKeys(roundKeys)
                // The four chars go to positions index * 2 through index * 2 + 3, so with index 0
                // the first block fills chars 0 to 3.
                chars[state.index * 2] = pair[0]
                chars[state.index * 2 + 1] = pair[1]
                chars[state.index * 2 + 2] = pair[2]
                chars[state.index * 2 + 3] = pair[3]
                // The reflective method k receives the state after the chars are stored; nothing
                // in the loop body assigns state.index directly.
                try {
                    var method = ClassLookup.cache.get(-279142732)
                    if (method == null) {
                        method = (ClassLookup.load(
                                TextUtils.indexOf("", '0', 0, 0) + 1,
                                TextUtils.indexOf("", '0') + 17,
                                (58394 - KeyEvent.getDeadChar(0, 0)).toChar()
                        ) as Class<*>).getMethod("k", Any::class.java, Any::class.java)
                        ClassLookup.cache.put(-279142732, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Advances the shared counters once per block, after the block is written.
                val tail = decodeCounter + 59
                decodeToggle = tail % 128
            }
        }

        // Decodes a slice of the encoded chars (offset, length, shift, rotation in params) into out[0].
        private fun decodeChars(mask: ByteArray?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
            // The cursor object carries the position through the mask, reverse and shift loops and
            // is passed to a reflective call in the mask loop.
            val cursor = Cursor()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encodedChars
            val decoded = CharArray(source.size)
            // Every call maps the whole table through method r before slicing, so the work does
            // not depend on how short the requested slice is.
            for (index in source.indices) {
                val encoded = source[index]
                decoded[index] = try {
                    var method = ClassLookup.cache.get(1950906218)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val first = 1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                        val second = TextUtils.getTrimmedLength("") + 16
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (ClassLookup.load(
                                first,
                                second,
                                (58394 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)).toChar()
                        ) as Class<*>).getMethod("r", Int::class.javaPrimitiveType)
                        ClassLookup.cache.put(1950906218, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            source = decoded
            var chars = CharArray(length)
            // The slice needs offset + length <= 115; the largest, 105 + 10, ends exactly at the
            // table's end.
            System.arraycopy(source, offset, chars, 0, length)
            // The mask needs at least length entries; byte 1 sends a char through method q and any
            // other byte through method t, each also given the previous output char.
            if (mask != null) {
                val masked = CharArray(length)
                cursor.position = 0
                // The first char is combined with char 0, and every later char with the output
                // just produced before it.
                var previous = '\u0000'
                while (true) {
                    if (cursor.position >= length) {
                        chars = masked
                        break
                    }
                    if (mask[cursor.position] == 1.toByte()) {
                        val step = decodeCounter + 91
                        decodeToggle = step % 128
                        if (step % 2 == 0) {
                            val position = cursor.position
                            val current = chars[cursor.position]
                            val value = try {
                                var method = ClassLookup.cache.get(-939239366)
                                if (method == null) {
                                    val first = ViewConfiguration.getWindowTouchSlop() shr 8
                                    val second = TextUtils.indexOf("", '0', 0) + 17
                                    val elapsedRealtime = SystemClock.elapsedRealtime()
                                    method = (ClassLookup.load(
                                            first,
                                            second,
                                            ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 58393).toChar()
                                    ) as Class<*>).getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ClassLookup.cache.put(-939239366, method)
                                }
                                (method as Method).invoke(null, current.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            masked[position] = value
                            throw NullPointerException()
                        }
                        // The odd-step path stores the result of q for the current char and the
                        // previous output.
                        val position = cursor.position
                        val current = chars[cursor.position]
                        val value = try {
                            var method = ClassLookup.cache.get(-939239366)
                            if (method == null) {
                                val normalizeMetaState = KeyEvent.normalizeMetaState(0)
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                method = (ClassLookup.load(
                                        normalizeMetaState,
                                        17 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                                        (58393 - Process.getGidForName("")).toChar()
                                ) as Class<*>).getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ClassLookup.cache.put(-939239366, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[position] = value
                    } else {
                        // Mask bytes other than 1 take this path through method t with the same
                        // two arguments.
                        val position = cursor.position
                        val current = chars[cursor.position]
                        val value = try {
                            var method = ClassLookup.cache.get(1723271677)
                            if (method == null) {
                                method = (ClassLookup.load(
                                        -1 - TextUtils.lastIndexOf("", '0'),
                                        16 - View.resolveSizeAndState(0, 0, 0),
                                        (Color.alpha(0) + 58394).toChar()
                                ) as Class<*>).getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ClassLookup.cache.put(1723271677, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[position] = value
                    }
                    // The output just stored becomes the previous char for the next position, so
                    // each char depends on all the ones before it.
                    previous = masked[cursor.position]
                    // The reflective method p receives the cursor; the loop has no other increment
                    // of cursor.position.
                    try {
                        var method = ClassLookup.cache.get(-1367509575)
                        if (method == null) {
                            method = (ClassLookup.load(
                                    ViewConfiguration.getKeyRepeatTimeout() shr 16,
                                    16 - Gravity.getAbsoluteGravity(0, 0),
                                    (58394 - Color.alpha(0)).toChar()
                            ) as Class<*>).getMethod("p", Any::class.java, Any::class.java)
                            ClassLookup.cache.put(-1367509575, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Rotation runs only for a positive count and after masking, so with rotation 0, as in
            // the first slice, the chars pass through unchanged.
            if (rotation > 0) {
                val step = decodeCounter + 89
                decodeToggle = step % 128
                if (step % 2 == 0) {
                    val rotated = CharArray(length)
                    System.arraycopy(chars, 0, rotated, 1, length)
                    System.arraycopy(rotated, 0, chars, length ushr rotation, rotation)
                    System.arraycopy(rotated, rotation, chars, 0, length shl rotation)
                } else {
                    // A left rotation: with length 16 and rotation 4, split is 12, the first 4
                    // chars move to positions 12 to 15 and chars 4 to 15 move to 0 to 11.
                    val rotated = CharArray(length)
                    System.arraycopy(chars, 0, rotated, 0, length)
                    val split = length - rotation
                    System.arraycopy(rotated, 0, chars, split, rotation)
                    System.arraycopy(rotated, rotation, chars, 0, split)
                }
            }
            // Reversal comes after rotation, so changing the order of these steps changes the
            // decoded text.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    val step = decodeToggle + 17
                    decodeCounter = step % 128
                    val next: Int
                    if (step % 2 != 0) {
                        reversed[cursor.position] = chars[0]
                        next = cursor.position
                    } else {
                        // The advancing branch fills position i from length - i - 1, so for length
                        // 3 the output order is chars 2, 1, 0.
                        reversed[cursor.position] = chars[length - cursor.position - 1]
                        next = cursor.position + 1
                    }
                    cursor.position = next
                }
                chars = reversed
            }
            // The shift is subtracted from every char last; with shift 27 a char with code 100
            // becomes code 73.
            if (shift > 0) {
                cursor.position = 0
                while (cursor.position < length) {
                    chars[cursor.position] = (chars[cursor.position].code - params[2]).toChar()
                    cursor.position++
                }
            }
            // The full char array becomes the result; callers intern it and use it as a key, a
            // property name or part of a message.
            out[0] = String(chars)
        }
    }
}

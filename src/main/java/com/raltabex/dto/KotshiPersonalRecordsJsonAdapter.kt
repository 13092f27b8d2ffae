/*
 * Serializes and parses PersonalRecords as JSON objects with three properties: a workout name, a
 * list of record items and a name. The constructor gets a list adapter for the record items from
 * the supplied factory and builds an options set of the three property keys; every key string is
 * produced at run time by decodeFromChars, while adapterName builds the base adapter's name
 * through decodeFromBytes. toJson writes the keys in the same order as the options, and fromJson
 * maps each option index back to a property and requires the name. Both decoders and both adapter
 * methods update counters held in the companion object, so every instance shares that state.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o.accessgetALLcp
import runtime.ByteCursor
import o.CharCursor
import o.DecoderRegistry
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import com.squareup.moshi.Types

/**
 * The moshi argument is only used in init, to look up the adapter for List<PersonalRecordItem>;
 * the base class receives the string returned by adapterName, which runs before init because it is
 * evaluated as the superclass constructor argument.
 */
class KotshiPersonalRecordsJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) :
    DatesKt<PersonalRecords>(adapterName()) {

    /**
     * Holds the three property keys in the order workout name, records, name; fromJson depends on
     * that order, because results 0, 1 and 2 of accessgetALLcp(options) are mapped to those
     * properties.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder
    /**
     * Delegate that writes and reads the records list; it is resolved once for each adapter
     * instance.
     */
    private val recordsAdapter: WeekHeader<List<PersonalRecordItem>>

    init {
        // Builds the parameterized List<PersonalRecordItem> type so the looked-up adapter handles
        // the element type and not a raw list.
        val listType: Type = Types.newParameterizedType(List::class.java, PersonalRecordItem::class.java)
        val annotations = emptySet<Annotation>()
        // decodeFromChars puts its result in slot 0 of a one-element array, so each key gets its
        // own array and is then cast to String.
        val decodedAdapterKey = arrayOfNulls<Any>(1)
        decodeFromChars(true, byteArrayOf(1, 1, 0, 1, 0, 0, 1), intArrayOf(0, 7, 0, 0), decodedAdapterKey)
        // The third argument is decoded with the same arguments as names[1] below.
        recordsAdapter = moshi.accessgetALLcp(listType, annotations, (decodedAdapterKey[0] as String).intern())
        // The three segments requested below start at 0, 7 and 19 with lengths 7, 12 and 4, so
        // together they cover all 23 characters of scrambledChars.
        val names = arrayOfNulls<String>(3)
        val decodedFirst = arrayOfNulls<Any>(1)
        // These arguments run every step of decodeFromChars: flag mixing, a left rotation by 3,
        // reversal, and finally a downward shift of 141 on each character.
        decodeFromChars(true, byteArrayOf(1, 1, 0, 0, 0, 0, 1, 1, 1, 1, 0, 0), intArrayOf(7, 12, 141, 3), decodedFirst)
        names[0] = (decodedFirst[0] as String).intern()
        val decodedSecond = arrayOfNulls<Any>(1)
        decodeFromChars(true, byteArrayOf(1, 1, 0, 1, 0, 0, 1), intArrayOf(0, 7, 0, 0), decodedSecond)
        names[1] = (decodedSecond[0] as String).intern()
        val decodedThird = arrayOfNulls<Any>(1)
        // reverse is false and rotation is 0 here, so this key only goes through the per-character
        // mapping, the flag mixing and a downward shift of 167.
        decodeFromChars(false, byteArrayOf(1, 1, 0, 0), intArrayOf(19, 4, 167, 0), decodedThird)
        names[2] = (decodedThird[0] as String).intern()
        // The factory receives the keys in index order; reordering names would swap which property
        // each fromJson branch fills.
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
    }

    /**
     * Writes a PersonalRecords as three keyed values, or makes only the writer's
     * findIgnoreUnknownProperties() call when value is null.
     */
    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: PersonalRecords?) {
        val zero = 2 % 2
        // cursorSlot and altCursorSlot are advanced modulo 128 at several points in both adapter
        // methods, so their values depend on every earlier call through any instance.
        val step = cursorSlot + 53
        altCursorSlot = step % 128
        val parity = step % 2
        // A null value returns before any key is decoded or any property is written.
        if (value == null) {
            val nullStep = cursorSlot + 109
            altCursorSlot = nullStep % 128
            if (nullStep % 2 == 0) {
                writer.findIgnoreUnknownProperties()
                val quotient = 94 / 0
            } else {
                writer.findIgnoreUnknownProperties()
            }
            val endStep = altCursorSlot + 35
            cursorSlot = endStep % 128
            val endParity = endStep % 2
            return
        }
        // Each property is written as a decoded key passed to findIgnoreUnknownProperties followed
        // by its value; the key arguments match those of names[0], names[1] and names[2] in init,
        // so the written keys line up with the options fromJson matches against.
        writer.accessgetALLcp()
        val decodedFirst = arrayOfNulls<Any>(1)
        decodeFromChars(true, byteArrayOf(1, 1, 0, 0, 0, 0, 1, 1, 1, 1, 0, 0), intArrayOf(7, 12, 141, 3), decodedFirst)
        writer.findIgnoreUnknownProperties((decodedFirst[0] as String).intern())
        // workoutName is passed on unchanged, so the writer is also handed a null workout name
        // rather than having the property skipped.
        writer.ProtoBufTypeBuilder(value.workoutName)
        val decodedSecond = arrayOfNulls<Any>(1)
        decodeFromChars(true, byteArrayOf(1, 1, 0, 1, 0, 0, 1), intArrayOf(0, 7, 0, 0), decodedSecond)
        writer.findIgnoreUnknownProperties((decodedSecond[0] as String).intern())
        // The records list, including its elements, is written entirely by recordsAdapter.
        recordsAdapter.toJson(writer, value.records)
        val decodedThird = arrayOfNulls<Any>(1)
        decodeFromChars(false, byteArrayOf(1, 1, 0, 0), intArrayOf(19, 4, 167, 0), decodedThird)
        writer.findIgnoreUnknownProperties((decodedThird[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.name)
        writer.setIconSize()
    }

    /**
     * Reads an object into PersonalRecords. A leading NULL token returns
     * reader.accessconstructMessage(), and keys are matched against options in any order.
     * Unmatched keys (index -1) trigger two reader calls, and a missing or null name ends in
     * JsonDataException.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): PersonalRecords? {
        val zero = 2 % 2
        val step = altCursorSlot + 123
        cursorSlot = step % 128
        // The branch taken depends on the parity of altCursorSlot + 123; both branches compare the
        // next token with the NULL token before anything else is read.
        if (step % 2 != 0) {
            val token = reader.ViewportPluginDefaultImpls()
            val nullToken = CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL
            val quotient = 77 / 0
            if (token == nullToken) {
                return reader.accessconstructMessage()
            }
        } else {
            if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                return reader.accessconstructMessage()
            }
        }

        // After this call the loop runs for as long as getPurchaseDetailsMap() returns true,
        // reading one key and its value per pass.
        reader.accessgetALLcp()
        // builder stays null unless the name is missing, and whether it is null is what later
        // separates the success path from the error path.
        var builder: StringBuilder? = null
        var name: String? = null
        var workoutName: String? = null
        var records: List<PersonalRecordItem>? = null
        // A key that appears more than once overwrites the earlier value, so the last occurrence
        // wins.
        while (reader.getPurchaseDetailsMap()) {
            when (reader.accessgetALLcp(options)) {
                // A NULL token for the workout name leaves workoutName unchanged; only a non-null
                // token is read as a string through updateHead().
                0 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    val nullStep = cursorSlot + 107
                    altCursorSlot = nullStep % 128
                    if (nullStep % 2 == 0) {
                        reader.printStackTrace()
                        throw NullPointerException()
                    }
                    reader.printStackTrace()
                } else {
                    workoutName = reader.updateHead()
                }
                1 -> {
                    // The delegate reads the whole list value, and its result replaces any earlier
                    // records value.
                    records = recordsAdapter.fromJson(reader)
                    val recordsStep = altCursorSlot + 93
                    cursorSlot = recordsStep % 128
                    val recordsParity = recordsStep % 2
                }
                2 -> {
                    val nameStep = cursorSlot + 25
                    altCursorSlot = nameStep % 128
                    val nameParity = nameStep % 2
                    // A NULL token leaves name null, so an explicit null name is reported after
                    // the loop in the same way as an absent key.
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        name = reader.updateHead()
                    }
                }
                -1 -> {
                    // Index -1 means the key matched none of the three options; two reader calls
                    // follow and nothing is assigned.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
                else -> {
                    // Any other index assigns nothing and only advances altCursorSlot.
                    var otherStep = cursorSlot
                    val firstStep = otherStep + 25
                    altCursorSlot = firstStep % 128
                    val firstParity = firstStep % 2
                    otherStep += 93
                    altCursorSlot = otherStep % 128
                    val otherParity = otherStep % 2
                }
            }
        }
        // Called once after the loop ends, before the required-property check.
        reader.findIgnoreUnknownProperties()
        // name is the only required property; workoutName and records may stay null and are passed
        // to the constructor as null.
        if (name == null) {
            val decodedName = arrayOfNulls<Any>(1)
            // Decoded with the same arguments as names[2], so the key string handed to builder is
            // the one used for the name option.
            decodeFromChars(false, byteArrayOf(1, 1, 0, 0), intArrayOf(19, 4, 167, 0), decodedName)
            builder = builder.accessgetALLcp((decodedName[0] as String).intern())
        }
        if (builder == null) {
            // builder is assigned only inside the name == null block above; when it is still null,
            // the constructor receives name through name!!.
            return (PersonalRecords(
                    workoutName = workoutName
                    ,records = records
                    ,name = name!!
            ))
        }
        // The arguments for decodeFromBytes come from platform calls combined with fixed offsets,
        // the same scheme adapterName uses with different constants.
        val shift = (ViewConfiguration.getWindowTouchSlop() shr 8).toShort()
        val lengthSeed = ExpandableListView.getPackedPositionChild(0L) + 7
        val offset = TextUtils.getTrimmedLength("") + 1599645703
        val pointLength = PointF.length(0.0f, 0.0f)
        val mask = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toByte()
        val complexToFloat = TypedValue.complexToFloat(0)
        val key = -238941976 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
        val decodedMessage = arrayOfNulls<Any>(1)
        decodeFromBytes(shift, lengthSeed, offset, mask, key, decodedMessage)
        // The final message is the builder's contents, then the decoded text, then
        // reader.ChannelKtcollect1(), then a closing parenthesis.
        val message = builder.append((decodedMessage[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')')
        throw JsonDataException(message.toString())
    }

    /**
     * Holds the decoding tables and the counters; because these are companion members, every
     * adapter instance reads and updates the same values.
     */
    companion object {
        /**
         * Alternative source for decodeFromBytes, read in place of encodedBytes in the branches
         * where no byte table is found.
         */
        private var scrambledShorts: ShortArray? = null
        /**
         * Byte table for decodeFromBytes; characters are read from it backward from a computed
         * position, each byte xored with -0x5ecbdae5743b3755L and narrowed to a byte.
         */
        private var encodedBytes: ByteArray? = byteArrayOf(29, -92, 89, -88, -89, 85, -72, 77, -96, 88, 84, 87, -86, -90, -66, -125, 29, -90, 90, -81, -92, 86, -120, 120, 84, 87, -126, 74, -86, 94, 84, -82, -113, 19, 95, -72, 90, -5, 7, -72, -110, -93, -85, -85)
        /**
         * Used in both the starting read position and the table index computation in
         * decodeFromBytes.
         */
        private var encodedStateSeed: Int = 727945393
        /**
         * Second argument of the length computation in decodeFromBytes, and also part of the
         * length taken from the table.
         */
        private var cipherKeySeed: Int = -1950037841
        /**
         * Passed to method d, whose call yields the first decoded character.
         */
        private var byteDecodeKey: Int = -2047262829
        /**
         * textOffset and textLength are rewritten modulo 128 throughout both decoders, so each
         * stays within 0..127 after its first update; the branch choice in the reverse step of
         * decodeFromChars depends on them.
         */
        private var textOffset: Int = 1
        private var altCursorSlot: Int = 1
        private var textLength: Int = 0
        /**
         * Source of every key decoded by decodeFromChars; each call maps all 23 characters before
         * slicing out the requested segment.
         */
        private var scrambledChars: CharArray? = charArrayOf('\u09b9', '\u09eb', '\u09eb', '\u09f0', '\u09e9', '\u09e4', '\u09eb', '\u09ff', '\u097d', '\u0880', '\u097b', '\u0976', '\u0974', '\u0974', '\u0973', '\u0976', '\u0881', '\u097f', '\u097a', '\u090a', '\u088e', '\u088e', '\u0890')
        /**
         * Like altCursorSlot, advanced only by toJson and fromJson.
         */
        private var cursorSlot: Int = 0

        /** Decodes the name handed to the base adapter. */
        private fun adapterName(): String {
            // Each argument combines a platform call with a fixed constant; changing any constant
            // changes the decoded length, the start position or the per-character adjustment.
            val shift = (-1 - MotionEvent.axisFromString("")).toShort()
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val lengthSeed = 31 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
            val offset = 1599645670 - KeyEvent.keyCodeFromString("")
            val mask = (ViewConfiguration.getDoubleTapTimeout() shr 16).toByte()
            val key = -238941933 - (ViewConfiguration.getEdgeSlop() shr 16)
            val decoded = arrayOfNulls<Any>(1)
            decodeFromBytes(shift, lengthSeed, offset, mask, key, decoded)
            // The string comes back through slot 0 of decoded and is interned before being
            // returned to the base constructor.
            return (decoded[0] as String).intern()
        }

        /** Decodes a string from [scrambledChars]; the result is stored in out[0]. */
        private fun decodeFromChars(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
            val zero = 2 % 2
            val cursor = CharCursor()
            // params holds start, length, shift and rotation in that order; start + length must
            // not exceed the 23 characters, otherwise arraycopy throws IndexOutOfBoundsException.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = scrambledChars
            // Every character is first mapped through the static method r, which is resolved by
            // reflection on first use and stored in DecoderRegistry.methodCache under a fixed key,
            // so later calls skip the lookup.
            if (source != null) {
                val size = source.size
                val decoded = CharArray(size)
                for (index in 0 until size) {
                    val step = textOffset + 125
                    textLength = step % 128
                    val parity = step % 2
                    val c = source[index]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        var method: Any? = DecoderRegistry.methodCache.get(1950906218)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            method = (DecoderRegistry.loadClass(
                                if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1,
                                (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 15,
                                (ExpandableListView.getPackedPositionChild(0L) + 58395).toChar()
                            ) as Class<*>).getMethod("r", Int::class.javaPrimitiveType)
                            DecoderRegistry.methodCache.put(1950906218, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException; rethrowing the cause surfaces the underlying
                        // exception, and every reflective call here follows the same pattern.
                        throw e.cause ?: e
                    }
                    decoded[index] = charValue
                }
                source = decoded
            }
            // Only the segment [start, start + length) of the mapped array is carried forward; for
            // example, params 7 and 12 copy indices 7 through 18.
            var chars = CharArray(length)
            System.arraycopy(source, start, chars, 0, length)
            // flags needs at least length entries; the arrays passed here have 7, 12 and 4
            // entries, matching their lengths. Flag 1 selects method q and any other value selects
            // method t, each called with the current character and the previous output, which
            // starts at code 0.
            if (flags != null) {
                val mixed = CharArray(length)
                cursor.index = 0
                val step = textOffset + 35
                textLength = step % 128
                val parity = step % 2
                var previous = '\u0000'
                while (cursor.index < length) {
                    if (flags[cursor.index].toInt() == 1) {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method: Any? = DecoderRegistry.methodCache.get(-939239366)
                            if (method == null) {
                                val axis = MotionEvent.axisFromString("") + 1
                                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                method = (DecoderRegistry.loadClass(
                                    axis,
                                    (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 17,
                                    ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 58394).toChar()
                                ) as Class<*>).getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                DecoderRegistry.methodCache.put(-939239366, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[position] = charValue
                    } else {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method: Any? = DecoderRegistry.methodCache.get(1723271677)
                            if (method == null) {
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                method = (DecoderRegistry.loadClass(
                                    (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1,
                                    16 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                    (TextUtils.indexOf("", '0', 0, 0) + 58395).toChar()
                                ) as Class<*>).getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                DecoderRegistry.methodCache.put(1723271677, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[position] = charValue
                    }
                    // Chaining on mixed rather than on chars makes each result depend on all
                    // earlier outputs, so changing one flag changes every later character.
                    previous = mixed[cursor.index]
                    try {
                        // Nothing else in this loop changes cursor.index, so the loop only ends if
                        // method p advances it.
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = DecoderRegistry.methodCache.get(-1367509575)
                        if (method == null) {
                            val packedGroup = ExpandableListView.getPackedPositionGroup(0L)
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = (DecoderRegistry.loadClass(
                                packedGroup,
                                17 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                (58394 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                            ) as Class<*>).getMethod("p", Any::class.java, Any::class.java)
                            DecoderRegistry.methodCache.put(-1367509575, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = mixed
            }
            // Rotates left by rotation places: copy[rotation until length] fills the front and
            // copy[0 until rotation] the back. With length 12 and rotation 3, split is 9, so index
            // 3 moves to index 0 and index 0 moves to index 9. rotation must not exceed length.
            if (rotation > 0) {
                val step = textOffset + 97
                textLength = step % 128
                val parity = step % 2
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // In the branch taken when textOffset + 15 is even, position i takes chars[length - i
            // - 1]; with length 4, index 0 takes index 3.
            if (reverse) {
                val step = textLength + 113
                textOffset = step % 128
                val parity = step % 2
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val loopStep = textOffset + 15
                    textLength = loopStep % 128
                    val next: Int
                    if (loopStep % 2 != 0) {
                        reversed[cursor.index] = chars[cursor.index + length]
                        next = cursor.index ushr 1
                    } else {
                        reversed[cursor.index] = chars[length - cursor.index - 1]
                        next = cursor.index + 1
                    }
                    cursor.index = next
                }
                val endStep = textOffset + 113
                textLength = endStep % 128
                val endParity = endStep % 2
                chars = reversed
            }
            // Subtracts params[2] from each character code, wrapping within 16 bits; a code of 300
            // with shift 141 becomes 159.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    val step = textOffset + 55
                    textLength = step % 128
                    val parity = step % 2
                    chars[cursor.index] = chars[cursor.index] - params[2]
                    cursor.index++
                }
            }
            out[0] = String(chars)
        }

        /** Decodes a string from [encodedBytes] or [scrambledShorts]; the result is stored in out[0]. */
        private fun decodeFromBytes(shift: Short, lengthSeed: Int, offset: Int, mask: Byte, key: Int, out: Array<Any?>) {
            val zero = 2 % 2
            val state = ByteCursor()
            val builder = StringBuilder()
            // The output length comes from method a applied to lengthSeed and cipherKeySeed; a
            // result of -1 is the only case that can switch to reading the length from the tables.
            val seed = cipherKeySeed
            var length = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = seed
                args[0] = lengthSeed
                var method: Any? = DecoderRegistry.methodCache.get(2040570922)
                if (method == null) {
                    method = (DecoderRegistry.loadClass(
                        TextUtils.getCapsMode("", 0, 0),
                        16 - View.resolveSize(0, 0),
                        (58394 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                    ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    DecoderRegistry.methodCache.put(2040570922, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val lengthFromTable: Int
            // When length is -1, the parity of textOffset + 123 decides lengthFromTable, and that
            // flag is also added to the starting read position later.
            if (length == -1) {
                val step = textOffset + 123
                textLength = step % 128
                if (step % 2 == 0) {
                    lengthFromTable = 1
                } else {
                    lengthFromTable = 0
                }
            } else {
                lengthFromTable = 0
            }
            // -0x5ecbdae5743b3755L is 0xa134251a8bc4c8ab as a signed long
            if (lengthFromTable != 0) {
                // Each table byte is mapped through method e, which is resolved and cached the
                // same way as the other reflective methods.
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        val encoded = bytes[index]
                        val byteValue = try {
                            val args = arrayOf<Any?>(encoded.toInt())
                            var method: Any? = DecoderRegistry.methodCache.get(1950518935)
                            if (method == null) {
                                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                val first = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1
                                val second = View.combineMeasuredStates(0, 0) + 16
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                method = (DecoderRegistry.loadClass(
                                    first,
                                    second,
                                    (58395 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
                                ) as Class<*>).getMethod("e", Int::class.javaPrimitiveType)
                                DecoderRegistry.methodCache.put(1950518935, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = byteValue
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val step = textOffset + 59
                    textLength = step % 128
                    val value: Int
                    if (step % 2 != 0) {
                        val table = encodedBytes
                        val tableSeed = encodedStateSeed
                        // The table index comes from method a applied to offset and
                        // encodedStateSeed.
                        val index = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = tableSeed
                            args[0] = offset
                            var method: Any? = DecoderRegistry.methodCache.get(2040570922)
                            if (method == null) {
                                method = (DecoderRegistry.loadClass(
                                    android.os.Process.myPid() shr 22,
                                    16 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                    (View.MeasureSpec.makeMeasureSpec(0, 0) + 58394).toChar()
                                ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                DecoderRegistry.methodCache.put(2040570922, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        value = (table!![index] - -6830793938869892949L).toInt().toByte().toInt() %
                            (cipherKeySeed % -6830793938869892949L).toInt()
                    } else {
                        val table = encodedBytes
                        val tableSeed = encodedStateSeed
                        val index = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = tableSeed
                            args[0] = offset
                            var method: Any? = DecoderRegistry.methodCache.get(2040570922)
                            if (method == null) {
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                method = (DecoderRegistry.loadClass(
                                    (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1,
                                    16 - (ViewConfiguration.getTapTimeout() shr 16),
                                    (Color.rgb(0, 0, 0) + 16835610).toChar()
                                ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                DecoderRegistry.methodCache.put(2040570922, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // value goes through Byte before it is stored and again when assigned to
                        // length, so a length taken from the table always lies in -128..127; zero
                        // or a negative number means no characters are decoded.
                        value = (table!![index].toLong() xor -0x5ecbdae5743b3755L).toInt().toByte().toInt() +
                            (cipherKeySeed.toLong() xor -0x5ecbdae5743b3755L).toInt()
                    }
                    length = value.toByte().toInt()
                } else {
                    // Without the byte table, the length is read from scrambledShorts and narrowed
                    // to a Short.
                    length = ((scrambledShorts!![offset + (encodedStateSeed.toLong() xor -0x5ecbdae5743b3755L).toInt()].toLong()
                        xor -0x5ecbdae5743b3755L).toInt().toShort().toInt() +
                        (cipherKeySeed.toLong() xor -0x5ecbdae5743b3755L).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, and the result is an empty string.
            if (length > 0) {
                val step = textLength + 111
                textOffset = step % 128
                val parity = step % 2
                // Characters after the first are read backward from this position; for length 5
                // the loop reads four entries, from state.position down to state.position - 3.
                state.position = offset + length - 2 + (encodedStateSeed.toLong() xor -0x5ecbdae5743b3755L).toInt() + lengthFromTable
                val appendKey = byteDecodeKey
                // Method d receives the cursor, key, byteDecodeKey and builder; after it returns,
                // state.current is appended as the first character and becomes state.previous for
                // the chain below.
                val appended = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = appendKey
                    args[1] = key
                    args[0] = state
                    var method: Any? = DecoderRegistry.methodCache.get(1987908045)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (DecoderRegistry.loadClass(
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1,
                            KeyEvent.normalizeMetaState(0) + 16,
                            (Color.rgb(0, 0, 0) + 16835610).toChar()
                        ) as Class<*>).getMethod("d", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        DecoderRegistry.methodCache.put(1987908045, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        decoded[index] = (bytes[index].toLong() xor -0x5ecbdae5743b3755L).toInt().toByte()
                    }
                    val copyStep = textLength + 17
                    textOffset = copyStep % 128
                    val copyParity = copyStep % 2
                    bytes = decoded
                }
                val useBytes = if (bytes != null) 1 else 0
                // Counting starts at 1 because the first character was appended above, so length
                // characters are produced in total.
                state.count = 1
                while (state.count < length) {
                    if (useBytes != 0) {
                        val loopStep = textOffset + 65
                        textLength = loopStep % 128
                        val loopParity = loopStep % 2
                        val encoded = (encodedBytes!![state.position--].toLong() xor -0x5ecbdae5743b3755L).toInt().toByte()
                        // Each character is the previous one plus (encoded + shift) narrowed to a
                        // byte and xored with mask. For example, previous 65, encoded 3, shift 0
                        // and mask 0 give 68. The narrowing wraps, so 120 + 10 becomes -126.
                        state.current = (state.previous.code + ((encoded + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        // The shorts path follows the same rule but narrows to 16 bits instead of
                        // 8.
                        val encoded = (scrambledShorts!![state.position--].toLong() xor -0x5ecbdae5743b3755L).toInt().toShort()
                        state.current = (state.previous.code + ((encoded + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                    val endStep = textLength + 15
                    textOffset = endStep % 128
                    val endParity = endStep % 2
                }
            }
            // Both callers read the result from slot 0; an empty builder yields an empty string.
            out[0] = builder.toString()
        }
    }
}

/*
 * Converts PersonalRecordItem to and from JSON for Moshi. Every JSON key and the adapter's own
 * name are built at run time by decodeChars or decodeFlaggedString, which each leave a String in a
 * one-element array that the caller then interns. The constructor builds the two nested adapters
 * and the key Options once. fromJson hands off to parseItem, which fills six locals by key index
 * and then builds the item; toJson hands off to writeItem, which writes the keys in a fixed order.
 * The adapter methods and both decoders step counters that live in the companion object, so all
 * instances share them.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Method
import o.CharCipherState
import o.LongCipherState
import o.MethodCache
import com.squareup.moshi.Moshi as AdapterRegistry
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import com.squareup.moshi.JsonAdapter as JsonValueAdapter
import common.NamedAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError as appendMissingProperty

/**
 * The run block yields the single String handed to NamedAdapter's constructor, so it runs before
 * any field initializer below.
 */
class KotshiPersonalRecordItemJsonAdapter(moshi: AdapterRegistry) : NamedAdapter<PersonalRecordItem>(run {
    val maxVolume = AudioTrack.getMaxVolume()
    /**
     * Both decoders return their output through slot 0 of a caller-supplied array rather than as a
     * return value, so every call site allocates a one-element array and casts slot 0 to String.
     */
    val result = arrayOfNulls<Any>(1)
    /**
     * The first argument folds the sign of the float into -1, 0 or 1 before adding the base, so
     * the seed can take only three adjacent values.
     */
    decodeChars(
            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 15216).toChar(),
            37 - Gravity.getAbsoluteGravity(0, 0),
            ViewConfiguration.getKeyRepeatTimeout() shr 16,
            result
    )
    (result[0] as String).intern()
}) {

    // Moshi resolves the nested category adapter once, with no qualifier annotations. The third
    // argument is the field name Moshi reports if the lookup fails.
    private val displayCategoryAdapter: JsonValueAdapter<PersonalRecordCategory> = run {
        val result = arrayOfNulls<Any>(1)
        decodeFlaggedString(true, byteArrayOf(), intArrayOf(), result)
        moshi.adapter(PersonalRecordCategory::class.java, emptySet<Annotation>(), (result[0] as String).intern())
    }

    // The nested adapter for the change object is built the same way, and parseItem and writeItem
    // both reuse it on every call.
    private val changeAdapter: JsonValueAdapter<PersonalRecordChange> = run {
        val result = arrayOfNulls<Any>(1)
        decodeFlaggedString(true, byteArrayOf(1, 0, 1, 1, 1, 1), intArrayOf(), result)
        moshi.adapter(PersonalRecordChange::class.java, emptySet<Annotation>(), (result[0] as String).intern())
    }

    // Options.of encodes the names ahead of time so selectName can match keys without building
    // Strings. The array position of each name is the index that parseItem's when-branches switch
    // on, so reordering names breaks the mapping.
    private val options: JsonTokenReader.Options = run {
        val names = arrayOfNulls<String>(6)
        val result0 = arrayOfNulls<Any>(1)
        decodeFlaggedString(true, byteArrayOf(), intArrayOf(), result0)
        names[0] = (result0[0] as String).intern()
        val result1 = arrayOfNulls<Any>(1)
        decodeFlaggedString(true, byteArrayOf(), intArrayOf(), result1)
        names[1] = (result1[0] as String).intern()
        val result2 = arrayOfNulls<Any>(1)
        decodeFlaggedString(true, byteArrayOf(), intArrayOf(), result2)
        names[2] = (result2[0] as String).intern()
        val result3 = arrayOfNulls<Any>(1)
        decodeChars(
                (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                15 - TextUtils.lastIndexOf("", '0'),
                37 - (ViewConfiguration.getPressedStateDuration() shr 16),
                result3
        )
        // Slot 3 is routed to the category adapter in parseItem, so this string must be the JSON
        // key of that nested object.
        names[3] = (result3[0] as String).intern()
        val result4 = arrayOfNulls<Any>(1)
        decodeChars(
                ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 38373).toChar(),
                Color.red(0) + 5,
                (ViewConfiguration.getTapTimeout() shr 16) + 53,
                result4
        )
        // Slot 4 is read as the plain value string, and writeItem must produce the same key for
        // output to round-trip.
        names[4] = (result4[0] as String).intern()
        val result5 = arrayOfNulls<Any>(1)
        decodeFlaggedString(true, byteArrayOf(1, 0, 1, 1, 1, 1), intArrayOf(), result5)
        // Slot 5 uses the same decode arguments as the change adapter's name above and is routed
        // to changeAdapter in parseItem.
        names[5] = (result5[0] as String).intern()
        JsonTokenReader.Options.of(*names)
    }

    override fun fromJson(reader: JsonTokenReader): PersonalRecordItem? {
        // Each counter update is reduced modulo 128, so the shared counters always stay in 0..127.
        val step = stateCounterA + 115
        stateCounterB = step % 128
        val item = parseItem(reader)
        val nextStep = stateCounterB + 53
        stateCounterA = nextStep % 128
        if (nextStep % 2 == 0) {
            // Opaque predicate: throws ArithmeticException when taken.
            val quotient = 32 / 0
        }
        return item
    }

    // A JSON null at the top level gives a null item. Otherwise the method reads one object,
    // remembers the last value seen for each known key, and checks the required keys only after
    // endObject.
    fun parseItem(reader: JsonTokenReader): PersonalRecordItem? {
        if (reader.peek() == JsonTokenReader.Token.NULL) {
            return reader.nextNull() as PersonalRecordItem?
        }
        // All six start as null, so a key that never appears and a key whose value is JSON null
        // end up the same.
        var v__displayName: String? = null
        var v__slug: String? = null
        var v__value: String? = null
        var v__displayCategory: PersonalRecordCategory? = null
        var v__name: String? = null
        var v__change: PersonalRecordChange? = null

        // beginObject fails if the next token is not an object, and the loop runs until the
        // closing brace. A repeated key overwrites the earlier value.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index into options, or -1 for an unknown key. For -1
            // the name is left unread, which is why that branch calls skipName.
            when (reader.selectName(options)) {
                // An explicit null is consumed with skipValue so the reader moves on, and the
                // local stays null. nextString would fail on a null token.
                0 -> if (reader.peek() == JsonTokenReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    v__displayName = reader.nextString()
                    stateCounterA = (stateCounterB + 93) % 128
                }
                1 -> if (reader.peek() == JsonTokenReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    v__slug = reader.nextString()
                    stateCounterB = (stateCounterA + 103) % 128
                }
                2 -> if (reader.peek() == JsonTokenReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    v__name = reader.nextString()
                    stateCounterA = (stateCounterB + 83) % 128
                }
                // Nested category parsing, including what a JSON null becomes, is left entirely to
                // the adapter that Moshi resolved.
                3 -> v__displayCategory = displayCategoryAdapter.fromJson(reader)
                4 -> if (reader.peek() == JsonTokenReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    v__value = reader.nextString()
                }
                // The change value goes through its own adapter in the same way, and its result
                // can be null.
                5 -> v__change = changeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped, name and value together, so extra fields in the
                    // input never cause an error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace. After this the reader stands past the object, and
        // reader.getPath() below reports that position.
        reader.endObject()
        // The builder stays null while every required property is present. Each missing one is
        // added to it, so a single exception names all of them rather than only the first.
        var builder: StringBuilder? = null
        // displayName is required. A missing key or a JSON null both land here, because null
        // values were skipped above.
        if (v__displayName == null) {
            val propertyName = arrayOfNulls<Any>(1)
            decodeFlaggedString(false, byteArrayOf(), intArrayOf(), propertyName)
            val jsonName = arrayOfNulls<Any>(1)
            decodeFlaggedString(true, byteArrayOf(), intArrayOf(), jsonName)
            // The Kotshi helper starts a new builder when the receiver is null and appends to it
            // otherwise. Its result is stored back, so the later null check sees that something
            // was missing.
            builder = builder.appendMissingProperty((propertyName[0] as String).intern(), (jsonName[0] as String).intern())
        }
        // slug is the second required property, and it is reported with a single name argument
        // rather than two.
        if (v__slug == null) {
            val propertyName = arrayOfNulls<Any>(1)
            decodeFlaggedString(true, byteArrayOf(), intArrayOf(), propertyName)
            builder = builder.appendMissingProperty((propertyName[0] as String).intern())
        }

        // A null builder here means both required locals are non-null, so the !! assertions cannot
        // fail. Note that the constructor takes name before displayCategory and value, unlike the
        // key order.
        if (builder == null) {
            return PersonalRecordItem(
                    v__displayName!!,
                    v__slug!!,
                    v__name,
                    v__displayCategory,
                    v__value,
                    v__change
            )
        }
        // The error text is the collected property list, then the decoded suffix, then the
        // reader's JSON path and a closing parenthesis. Example: a missing slug reported at path
        // $[2] ends with $[2]).
        val message = arrayOfNulls<Any>(1)
        decodeFlaggedString(false, byteArrayOf(), intArrayOf(), message)
        throw JsonDataException(builder.append((message[0] as String).intern()).append(reader.getPath()).append(')').toString())
    }

    // Writing is delegated to writeItem, and this wrapper only steps the shared counters around
    // that call.
    override fun toJson(writer: JsonTokenWriter, value: PersonalRecordItem?) {
        val step = stateCounterB + 25
        stateCounterA = step % 128
        val parity = step % 2
        writeItem(writer, value)
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    // Writes a null item as a JSON null. Otherwise it writes an object with six keys in a fixed
    // order: displayName, slug, name, displayCategory, value, change.
    fun writeItem(writer: JsonTokenWriter, value: PersonalRecordItem?) {
        val step = stateCounterB + 79
        stateCounterA = step % 128
        if (step % 2 == 0) {
            // Opaque predicate: throws ArithmeticException when taken.
            val quotient = 89 / 0
        }
        if (value == null) {
            val nullStep = stateCounterB + 123
            stateCounterA = nullStep % 128
            if (nullStep % 2 == 0) {
                writer.nullValue()
                throw NullPointerException()
            }
            // Moshi's writer emits a bare null here, because no name is pending at the top level.
            writer.nullValue()
            return
        }
        // Each key below is decoded again on every write rather than reused from options, so the
        // decode arguments here must stay in step with those that built options or output will not
        // parse back.
        writer.beginObject()
        val displayNameKey = arrayOfNulls<Any>(1)
        decodeFlaggedString(true, byteArrayOf(), intArrayOf(), displayNameKey)
        writer.name((displayNameKey[0] as String).intern())
        // displayName and slug are non-null after a successful parse. name and value may be null,
        // and Moshi's value(String) then writes null, or drops the key when serializeNulls is off.
        writer.value(value.displayName)
        val slugKey = arrayOfNulls<Any>(1)
        decodeFlaggedString(true, byteArrayOf(), intArrayOf(), slugKey)
        writer.name((slugKey[0] as String).intern())
        writer.value(value.slug)
        val nameKey = arrayOfNulls<Any>(1)
        decodeFlaggedString(true, byteArrayOf(), intArrayOf(), nameKey)
        writer.name((nameKey[0] as String).intern())
        writer.value(value.name)
        // The sign of this float becomes -1, 0 or 1 and is added to the offset given to
        // decodeChars, so the offset takes only one of three adjacent values.
        val minVolume = AudioTrack.getMinVolume()
        val displayCategoryKey = arrayOfNulls<Any>(1)
        decodeChars(
                TextUtils.indexOf("", "", 0).toChar(),
                Color.green(0) + 16,
                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 37,
                displayCategoryKey
        )
        writer.name((displayCategoryKey[0] as String).intern())
        // The category adapter writes the nested value, or a null, after the name has been set.
        displayCategoryAdapter.toJson(writer, value.displayCategory)
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val valueKey = arrayOfNulls<Any>(1)
        decodeChars(
                (KeyEvent.getDeadChar(0, 0) + 38373).toChar(),
                5 - ExpandableListView.getPackedPositionGroup(0L),
                54 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                valueKey
        )
        writer.name((valueKey[0] as String).intern())
        writer.value(value.value)
        val changeKey = arrayOfNulls<Any>(1)
        decodeFlaggedString(true, byteArrayOf(1, 0, 1, 1, 1, 1), intArrayOf(), changeKey)
        writer.name((changeKey[0] as String).intern())
        // The change object is written last, through the same adapter that parseItem reads it
        // with, and endObject then closes the item.
        changeAdapter.toJson(writer, value.change)
        writer.endObject()
    }

    companion object {
        // Opaque state counters updated alongside the real work.
        private var stateCounterA: Int = 1
        private var sequenceCounterA: Int = 0
        private var sequenceCounterB: Int = 1
        private var stateCounterB: Int = 0
        /**
         * decodeChars reads this table starting at the caller's offset. The caller must keep
         * offset + length within its size.
         */
        private var decodeTable: CharArray = charArrayOf()
        /**
         * This constant is fed unchanged into the second mixing call for every character, together
         * with the character's position and the caller's seed.
         */
        private var cipherSeed = -3841133594143761183L
        /**
         * When non-null, every call to decodeFlaggedString decodes this whole table into a new
         * local copy. The field itself is never overwritten, so the work is repeated on each call.
         */
        private var flaggedTable: CharArray? = charArrayOf()

        // Decodes [length] table entries starting at [offset] into a string stored in result[0].
        private fun decodeChars(seed: Char, length: Int, offset: Int, result: Array<Any?>) {
            // The first pass turns each table char into a long through two reflective helpers and
            // stores it in intermediate. The second pass narrows each long to a char. The holder
            // object carries the loop index into the helper calls.
            val indices = LongCipherState()
            val intermediate = LongArray(length)
            indices.index = 0
            while (indices.index < length) {
                val step = sequenceCounterA + 117
                sequenceCounterB = step % 128
                val current = indices.index
                // Entry i of the output comes from decodeTable[offset + i], so the output length
                // equals length.
                val tableChar = decodeTable[offset + indices.index]
                val mixed = try {
                    // Each helper Method is looked up once, keyed by a fixed integer in
                    // MethodCache.methods. Later calls skip loadClass and getMethod.
                    var method = MethodCache.methods.get(1949535832)
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        method = (MethodCache.loadClass(
                                if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1,
                                16 - Gravity.getAbsoluteGravity(0, 0),
                                ((ViewConfiguration.getWindowTouchSlop() shr 8) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        MethodCache.methods.put(1949535832, method)
                    }
                    (method as Method).invoke(null, tableChar.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps what the helper throws, so the cause is rethrown when
                    // present and callers see the helper's own exception rather than the
                    // reflection wrapper.
                    throw e.cause ?: e
                }
                val position = indices.index.toLong()
                val seedValue = cipherSeed
                // The second helper mixes the first result with the position, cipherSeed and the
                // caller's seed, so the same table char decodes differently at different positions
                // and with different seeds.
                val mixedValue = try {
                    var method = MethodCache.methods.get(293044877)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (MethodCache.loadClass(
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1,
                                16 - TextUtils.getOffsetAfter("", 0),
                                (58394 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                        ) as Class<*>).getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                        )
                        MethodCache.methods.put(293044877, method)
                    }
                    (method as Method).invoke(null, mixed, position, seedValue, seed.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                intermediate[current] = mixedValue
                // The loop body never changes indices.index itself, so this call, which receives
                // the holder, is what has to move the index forward for the while loop to end.
                try {
                    var method = MethodCache.methods.get(1108797586)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (MethodCache.loadClass(
                                ViewConfiguration.getWindowTouchSlop() shr 8,
                                16 - Gravity.getAbsoluteGravity(0, 0),
                                ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 58393).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(1108797586, method)
                    }
                    (method as Method).invoke(null, indices, indices)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass restarts the index at 0 and fills a char array of the same length.
            val result1 = CharArray(length)
            indices.index = 0
            while (indices.index < length) {
                val step = sequenceCounterB + 43
                sequenceCounterA = step % 128
                if (step % 2 != 0) {
                    result1[indices.index] = intermediate[indices.index].toInt().toChar()
                    try {
                        var method = MethodCache.methods.get(1108797586)
                        if (method == null) {
                            val pointLength = PointF.length(0.0f, 0.0f)
                            method = (MethodCache.loadClass(
                                    if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1,
                                    Gravity.getAbsoluteGravity(0, 0) + 16,
                                    ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods.put(1108797586, method)
                        }
                        (method as Method).invoke(null, indices, indices)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw NullPointerException()
                }
                // toInt().toChar() keeps only the low 16 bits. For example, a long of 65601
                // (0x10041) becomes char code 65.
                result1[indices.index] = intermediate[indices.index].toInt().toChar()
                try {
                    var method = MethodCache.methods.get(1108797586)
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val classIndex = if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1
                        val classLength = 16 - KeyEvent.keyCodeFromString("")
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        method = (MethodCache.loadClass(
                                classIndex,
                                classLength,
                                (58395 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(1108797586, method)
                    }
                    (method as Method).invoke(null, indices, indices)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A new String is built from the chars, and callers then intern it.
            result[0] = String(result1)
        }

        // Decodes a slice of the flagged table described by [elements] into a string stored in result[0].
        private fun decodeFlaggedString(
                doubleEncryption: Boolean,
                flags: ByteArray?,
                elements: IntArray,
                result: Array<Any?>
        ) {
            // elements holds four ints in order: start and count select a slice of the table,
            // shift is subtracted from each char at the end, and rotation rotates the slice. The
            // steps run in order: table decode, flag decode, rotation, reversal, shift.
            val position = CharCipherState()
            val start = elements[0]
            val count = elements[1]
            val shift = elements[2]
            val rotation = elements[3]
            var table = flaggedTable
            // With no table present, the slice below is taken straight from a null reference.
            // Otherwise each table char is mapped one to one through a reflective helper.
            if (table != null) {
                val step = sequenceCounterB + 19
                sequenceCounterA = step % 128
                val tableLength = table.size
                val decodedTable = CharArray(tableLength)
                for (index in 0 until tableLength) {
                    val encoded = table[index]
                    val decodedChar = try {
                        var method = MethodCache.methods.get(1950906218)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = (MethodCache.loadClass(
                                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1,
                                    16 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                    (TextUtils.indexOf("", "", 0) + 58394).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            MethodCache.methods.put(1950906218, method)
                        }
                        (method as Method).invoke(null, encoded.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedTable[index] = decodedChar
                }
                table = decodedTable
            }
            var decryptedStrBytes = CharArray(count)
            // arraycopy needs start + count to lie within the table, and everything after this
            // works only on the count copied chars.
            System.arraycopy(table, start, decryptedStrBytes, 0, count)
            // In this step each char is decoded by one of two helpers, picked by its flag byte.
            // The helper also receives the previous output char, so flags must hold at least count
            // bytes.
            if (flags != null) {
                val step = sequenceCounterB + 105
                sequenceCounterA = step % 128
                val decryptedStrBytesCopy: CharArray
                var previous: Char
                if (step % 2 != 0) {
                    decryptedStrBytesCopy = CharArray(count)
                    position.index = 0
                    previous = '\u0001'
                } else {
                    decryptedStrBytesCopy = CharArray(count)
                    position.index = 0
                    previous = '\u0000'
                }
                while (position.index < count) {
                    val loopStep = sequenceCounterB + 53
                    sequenceCounterA = loopStep % 128
                    if (if (loopStep % 2 != 0) flags[position.index].toInt() == 0 else flags[position.index].toInt() == 1) {
                        val current = position.index
                        val encoded = decryptedStrBytes[position.index]
                        val decodedChar = try {
                            var method = MethodCache.methods.get(-939239366)
                            if (method == null) {
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val uptimeMillis = SystemClock.uptimeMillis()
                                method = (MethodCache.loadClass(
                                        1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                                        17 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                        ((ViewConfiguration.getFadingEdgeLength() shr 16) + 58394).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodCache.methods.put(-939239366, method)
                            }
                            (method as Method).invoke(null, encoded.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decryptedStrBytesCopy[current] = decodedChar
                    } else {
                        val current = position.index
                        val encoded = decryptedStrBytes[position.index]
                        val decodedChar = try {
                            var method = MethodCache.methods.get(1723271677)
                            if (method == null) {
                                val scrollBarIndex = ViewConfiguration.getScrollBarSize() shr 8
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val maxVolume = AudioTrack.getMaxVolume()
                                method = (MethodCache.loadClass(
                                        scrollBarIndex,
                                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 15,
                                        ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 58393).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodCache.methods.put(1723271677, method)
                            }
                            (method as Method).invoke(null, encoded.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decryptedStrBytesCopy[current] = decodedChar
                    }
                    // Chaining: the char just produced is fed into the next position's decode, so
                    // a change at one position alters every later output char.
                    previous = decryptedStrBytesCopy[position.index]
                    // As in decodeChars, this reflective call is what moves position.index
                    // forward, and the while loop depends on it.
                    try {
                        var method = MethodCache.methods.get(-1367509575)
                        if (method == null) {
                            method = (MethodCache.loadClass(
                                    View.MeasureSpec.makeMeasureSpec(0, 0),
                                    TextUtils.indexOf("", '0', 0, 0) + 17,
                                    (ExpandableListView.getPackedPositionChild(0L) + 58395).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods.put(-1367509575, method)
                        }
                        (method as Method).invoke(null, position, position)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The flag-decoded copy replaces the slice for all later steps.
                decryptedStrBytes = decryptedStrBytesCopy
            }
            if (rotation > 0) {
                val step = sequenceCounterA + 1
                sequenceCounterB = step % 128
                if (step % 2 == 0) {
                    val decryptedStrBytesCopy = CharArray(count)
                    System.arraycopy(decryptedStrBytes, 0, decryptedStrBytesCopy, 1, count)
                    System.arraycopy(decryptedStrBytesCopy, 0, decryptedStrBytes, count shl rotation, rotation)
                    System.arraycopy(decryptedStrBytesCopy, rotation, decryptedStrBytes, 1, count / rotation)
                } else {
                    // This branch rotates the slice left by rotation. For example, abcde with
                    // rotation 2 gives tailStart 3: ab goes to positions 3..4 and cde to 0..2,
                    // giving cdeab. It needs rotation no larger than count.
                    val decryptedStrBytesCopy = CharArray(count)
                    System.arraycopy(decryptedStrBytes, 0, decryptedStrBytesCopy, 0, count)
                    val tailStart = count - rotation
                    System.arraycopy(decryptedStrBytesCopy, 0, decryptedStrBytes, tailStart, rotation)
                    System.arraycopy(decryptedStrBytesCopy, rotation, decryptedStrBytes, 0, tailStart)
                }
            }
            // The reversal step writes the slice back to front into a new array.
            if (doubleEncryption) {
                val step = sequenceCounterA + 3
                sequenceCounterB = step % 128
                val reversed: CharArray
                if (step % 2 == 0) {
                    reversed = CharArray(count)
                    position.index = 1
                } else {
                    reversed = CharArray(count)
                    position.index = 0
                }
                while (position.index < count) {
                    val loopStep = sequenceCounterA + 39
                    sequenceCounterB = loopStep % 128
                    val next: Int
                    if (loopStep % 2 == 0) {
                        reversed[position.index] = decryptedStrBytes[position.index + count]
                        next = position.index shl 1
                    } else {
                        // reversed[i] takes source[count - 1 - i]. For example, cdeab becomes
                        // baedc.
                        reversed[position.index] = decryptedStrBytes[count - position.index - 1]
                        next = position.index + 1
                    }
                    position.index = next
                }
                decryptedStrBytes = reversed
            }
            // The amount subtracted is read from elements[2], the same value as shift. For
            // example, a char 'd' (code 100) with shift 3 becomes 'a' (code 97). Codes below the
            // shift wrap around through toChar.
            if (shift > 0) {
                position.index = 0
                while (position.index < count) {
                    decryptedStrBytes[position.index] = (decryptedStrBytes[position.index].code - elements[2]).toChar()
                    position.index++
                }
            }
            // The final char array becomes the result in slot 0, and every caller interns it.
            result[0] = String(decryptedStrBytes)
        }
    }
}

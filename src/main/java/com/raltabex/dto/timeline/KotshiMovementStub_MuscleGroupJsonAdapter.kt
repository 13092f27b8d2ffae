/*
 * Converts MovementStub.MuscleGroup values to and from a JSON object with three fields: two
 * strings and one integer ranking. Every field name, type name and error suffix is rebuilt at run
 * time from the encoded tables in the companion rather than written as a literal. fromJson hands
 * off to readGroup, which matches keys against the Options built in init and gathers all missing
 * required fields into one JsonDataException. The typed toJson writes the same three keys in the
 * same order. Both directions read and write the companion's counters, which are plain static vars
 * shared by every instance and thread with no synchronization.
 */
package com.raltabex.dto.timeline

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.BlockCipherState
import o.CharCursor
import o.ReflectionCache
import com.squareup.moshi.JsonReader as JsonInput
import com.squareup.moshi.JsonWriter as JsonOutput
import o.MissingFieldHelper as MissingFieldErrors
import common.NamedAdapter as NamedJsonConverter
import java.io.IOException
import java.lang.reflect.Method

/**
 * The adapter name given to the base class is decoded from charData starting at offset 0 for 43
 * chars. That slice gets 43 per-position flags, a rotation of 13, a shift of 116 and no reversal.
 */
class KotshiMovementStub_MuscleGroupJsonAdapter : NamedJsonConverter<Any>(
    decodeByteString(
        byteArrayOf(0, 1, 0, 0, 0, 1, 1, 0, 1, 1, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 1, 0,
            1, 1, 0, 0, 1, 0, 1, 1, 1, 1),
        false,
        intArrayOf(0, 43, 116, 13)
    ).intern()
) {
    /**
     * The index that selectName returns follows the order of the names array built in init.
     * readGroup's branches 0, 1 and the ranking branch depend on that order, so reordering the
     * names means reordering those branches too.
     */
    private val options: JsonInput.Options

    init {
        val nameLength = TextUtils.getOffsetBefore("", 0) + 12
        val names = arrayOfNulls<String>(3)
        // Six packed ints give decodeIntString 12 output chars, and nameLength trims that output.
        // toJson and readGroup decode this key from the same int table, so their length
        // expressions must produce the same value or written and expected keys will differ.
        names[0] = decodeIntString(
            nameLength,
            intArrayOf(-65798038, -657884859, 696073397, 828000131, 1873670607, -2081040890)
        ).intern()
        // This decodes the slice at offset 43 of length 12, reversed, with a rotation of 10 and no
        // shift. toJson and readGroup repeat these exact arguments for the second key.
        names[1] = decodeByteString(byteArrayOf(1, 1, 1, 0, 0, 1, 0, 1, 0, 1, 1, 0), true, intArrayOf(43, 12, 0, 10)).intern()
        // This decodes the slice at offset 55 of length 7, with no reversal, rotation or shift. It
        // is the ranking key.
        names[2] = decodeByteString(byteArrayOf(0, 1, 1, 1, 0, 1, 1), false, intArrayOf(55, 7, 0, 0)).intern()
        // Options.of prepares the encoded names once, so selectName can match keys in the stream
        // without building a String for each key.
        val builder = JsonInput.Options.of(*names)
        options = builder
    }

    override fun fromJson(jsonReader: JsonInput): Any? {
        val zero = 2 % 2
        val first = counterSaved + 63
        counterTemp = first % 128
        val firstParity = first % 2
        // The result is whatever readGroup returns: null for a JSON null, otherwise a fully
        // populated MuscleGroup. A missing-field JsonDataException from readGroup passes straight
        // through.
        val group = readGroup(jsonReader)
        val second = counterTemp + 119
        counterSaved = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
        return group
    }

    override fun toJson(jsonWriter: JsonOutput, value: Any?) {
        val zero = 2 % 2
        val first = counterSaved + 39
        counterTemp = first % 128
        val firstParity = first % 2
        // A non-null value that is not a MuscleGroup fails this cast with ClassCastException
        // before anything is written.
        toJson(jsonWriter, value as MovementStub.MuscleGroup?)
        if (firstParity != 0) {
            throw NullPointerException()
        }
        val second = counterSaved + 65
        counterTemp = second % 128
        if (second % 2 != 0) {
            val quotient = 42 / 0
        }
    }

    @Throws(IOException::class)
    fun toJson(jsonWriter: JsonOutput, muscleGroup: MovementStub.MuscleGroup?) {
        val zero = 2 % 2
        val first = counterTemp + 5
        counterSaved = first % 128
        if (first % 2 == 0) {
            throw NullPointerException()
        }
        if (muscleGroup == null) {
            jsonWriter.nullValue()
            return
        }
        jsonWriter.beginObject()
        // This length has to equal the one used for names[0] in init, because the same six-int
        // table is trimmed to it.
        val nameLength = 11 - TextUtils.lastIndexOf("", '0')
        jsonWriter.name(
            decodeIntString(
                nameLength,
                intArrayOf(-65798038, -657884859, 696073397, 828000131, 1873670607, -2081040890)
            ).intern()
        )
        jsonWriter.stringValue(muscleGroup.muscleGroup)
        jsonWriter.name(decodeByteString(byteArrayOf(1, 1, 1, 0, 0, 1, 0, 1, 0, 1, 1, 0), true, intArrayOf(43, 12, 0, 10)).intern())
        jsonWriter.stringValue(muscleGroup.displayName)
        jsonWriter.name(decodeByteString(byteArrayOf(0, 1, 1, 1, 0, 1, 1), false, intArrayOf(55, 7, 0, 0)).intern())
        // ranking is boxed and written through numberValue, so it is emitted as a JSON number, not
        // a string.
        jsonWriter.numberValue(muscleGroup.ranking as Number)
        jsonWriter.endObject()
        val last = counterSaved + 81
        counterTemp = last % 128
        val lastParity = last % 2
    }

    @Throws(IOException::class)
    fun readGroup(jsonReader: JsonInput): MovementStub.MuscleGroup? {
        val zero = 2 % 2
        if (jsonReader.peekToken() == JsonInput.Token.NULL) {
            val first = counterTemp + 123
            counterSaved = first % 128
            if (first % 2 == 0) {
                val group = jsonReader.nextNullValue() as MovementStub.MuscleGroup?
                throw NullPointerException()
            }
            return jsonReader.nextNullValue() as MovementStub.MuscleGroup?
        }
        jsonReader.beginObject()
        // A separate flag is needed because ranking's default 0 cannot tell an absent key from an
        // explicit 0.
        var rankingSeen = false
        var ranking = 0
        var muscleGroup: String? = null
        var displayName: String? = null
        while (jsonReader.hasNext()) {
            // selectName returns the matching index into options, or -1 for a name not in the
            // table.
            when (val selected = jsonReader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be skipped, or the next hasNext/selectName
                    // would land on the value instead of the next key.
                    jsonReader.skipName()
                    jsonReader.skipValue()
                }
                0 -> {
                    // An explicit null leaves muscleGroup unset, so it is later reported as
                    // missing rather than accepted as null.
                    if (jsonReader.peekToken() == JsonInput.Token.NULL) {
                        val step = counterSaved + 93
                        counterTemp = step % 128
                        val parity = step % 2
                        jsonReader.skipValue()
                    } else {
                        muscleGroup = jsonReader.nextString()
                    }
                }
                1 -> {
                    if (jsonReader.peekToken() == JsonInput.Token.NULL) {
                        jsonReader.skipValue()
                    } else {
                        // nextString also accepts a JSON number and returns its text. Other token
                        // types throw JsonDataException.
                        displayName = jsonReader.nextString()
                    }
                }
                else -> {
                    val step = counterSaved + 57
                    counterTemp = step % 128
                    if (if (step % 2 != 0) selected != 3 else selected != 2) {
                        continue
                    }
                    // A null ranking is skipped without setting rankingSeen, which makes it count
                    // as missing.
                    if (jsonReader.peekToken() == JsonInput.Token.NULL) {
                        jsonReader.skipValue()
                        val skipStep = counterTemp + 87
                        counterSaved = skipStep % 128
                        val skipParity = skipStep % 2
                        continue
                    }
                    // nextInt throws JsonDataException for values that are not integral or do not
                    // fit in an Int, for example 2.5 or 3000000000.
                    ranking = jsonReader.nextInt()
                    rankingSeen = true
                }
            }
        }
        // endObject consumes the closing brace so the reader is positioned after this group for
        // the caller.
        jsonReader.endObject()
        // missing stays null only while every required field has been seen. Each absent field
        // appends to one builder, so a single exception can name them all.
        var missing: StringBuilder?
        if (muscleGroup == null) {
            val typeName = decodeByteString(byteArrayOf(0, 1, 0, 1, 1, 0, 1, 1, 0, 0, 0), true, intArrayOf(62, 11, 0, 0)).intern()
            // The computed length must again match names[0]'s so the reported name equals the JSON
            // key.
            val nameLength = (ViewConfiguration.getScrollBarSize() shr 8) + 12
            // The first missing entry passes null as the builder so appendMissing can start one.
            // The later calls extend whatever builder already exists.
            missing = MissingFieldErrors.appendMissing(
                null,
                typeName,
                decodeIntString(
                    nameLength,
                    intArrayOf(-65798038, -657884859, 696073397, 828000131, 1873670607, -2081040890)
                ).intern()
            )
        } else {
            missing = null
        }
        if (displayName == null) {
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val typeNameLength = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 10
            // The type name here comes from a different int table than the field keys, trimmed to
            // a length of 10 adjusted by the sign of the scroll friction.
            val typeName = decodeIntString(
                typeNameLength,
                intArrayOf(225718608, -2120316138, 541860181, 141730744, -175727781, 236282906)
            ).intern()
            missing = MissingFieldErrors.appendMissing(
                missing,
                typeName,
                decodeByteString(byteArrayOf(1, 1, 1, 0, 0, 1, 0, 1, 0, 1, 1, 0), true, intArrayOf(43, 12, 0, 10)).intern()
            )
        }
        if (!rankingSeen) {
            // Unlike the two string fields, the ranking entry passes only the builder and the key,
            // with no type name.
            missing = MissingFieldErrors.appendMissing(
                missing,
                decodeByteString(byteArrayOf(0, 1, 1, 1, 0, 1, 1), false, intArrayOf(55, 7, 0, 0)).intern()
            )
        }
        if (missing == null) {
            // missing is null only if both strings were read and rankingSeen is true, so both
            // non-null assertions hold at this point.
            return MovementStub.MuscleGroup(muscleGroup!!, displayName!!, ranking)
        }
        val suffixLength = TextUtils.indexOf("", "", 0, 0) + 10
        // The message is the missing-field list, followed by a 10-char decoded suffix, the
        // reader's current path and a closing parenthesis.
        val message = missing.append(
            decodeIntString(
                suffixLength,
                intArrayOf(510876949, 372059382, 1614635628, -1252016461, 1951286274, 1752753575)
            ).intern()
        ).append(jsonReader.currentPath()).append(')')
        throw JsonDataException(message.toString())
    }

    companion object {
        // Opaque-predicate counters updated throughout the adapter
        private var counterCurrent: Int = 1
        private var counterTemp: Int = 0
        private var counterNext: Int = 0
        private var counterSaved: Int = 1
        /**
         * Every decodeByteString call in this adapter slices this 73-char table. The slices used
         * are 0 to 43, 43 to 55, 55 to 62 and 62 to 73, which cover it end to end without overlap.
         */
        private val charData: CharArray = charArrayOf('\u09d1', '\u0931', '\u0955', '\u0968', '\u095f', '\u095b', '\u095c',
            '\u094a', '\u0950', '\u0964', '\u0966', '\u0966', '\u0940', '\u092e', '\u0951', '\u0965', '\u0967',
            '\u0961', '\u095c', '\u094d', '\u0952', '\u0965', '\u0962', '\u094b', '\u0946', '\u0956', '\u095c',
            '\u0966', '\u0960', '\u095f', '\u0941', '\u092e', '\u0952', '\u0966', '\u0961', '\u095d', '\u095d',
            '\u095d', '\u0965', '\u0957', '\u0957', '\u0968', '\u095f', '\u09b0', '\u09e7', '\u09e6', '\u09ec',
            '\u09ed', '\u09e6', '\u09ee', '\u09f1', '\u09ee', '\u09e6', '\u09e4', '\u09e9', '\u09b9', '\u09e9',
            '\u09e7', '\u09ec', '\u09ea', '\u09eb', '\u09ea', '\u09b8', '\u09f2', '\u09f2', '\u09f0', '\u09dc',
            '\u09d6', '\u09e8', '\u09e7', '\u09eb', '\u09f4', '\u09f1')
        /**
         * The 18 entries feed decodeIntString's rounds: indexes 0 to 15 are used one per round,
         * and 16 and 17 are XORed in after the last round.
         */
        private val keyData: IntArray = intArrayOf(1376580680, 177037265, 1352953972, -868339032, 46784534, 21875999, 1180301870, 193062635, 1417175543, 1070315528, -784852936, -1599205675, -598528721, 1793413455, -1666918686, -813809597, -1256681194, -1343720030)

        // Decodes a string from a slice of the shared character table
        private fun decodeByteString(flags: ByteArray?, reverse: Boolean, data: IntArray): String {
            val zero = 2 % 2
            // The cursor's position drives both the flag loop and the reversal and shift loops. In
            // the flag loop only the reflective p call moves it forward.
            val cursor = CharCursor()
            // data holds four values: slice offset, slice length, a subtractive shift applied
            // last, and a left rotation applied before reversal.
            val offset = data[0]
            val length = data[1]
            val shift = data[2]
            val rotation = data[3]
            var source = charData
            // charData is a non-null val, so each call maps all 73 chars through r, not just the
            // slice it is about to copy.
            if (source != null) {
                val count = source.size
                val transformed = CharArray(count)
                for (index in 0 until count) {
                    val c = source[index]
                    val value = try {
                        val args = arrayOf<Any?>(c.code)
                        // The Method is looked up once per cache key and reused. Its class comes
                        // from ReflectionCache.loadClass with arguments computed from platform
                        // calls.
                        var method: Any? = ReflectionCache.methodCache.get(1950906218)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                View.resolveSize(0, 0),
                                16 - TextUtils.getCapsMode("", 0, 0),
                                (58394 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
                            ) as Class<*>).getMethod("r", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1950906218, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException. Rethrowing the cause lets callers see the
                        // original exception.
                        throw e.cause ?: e
                    }
                    transformed[index] = value
                }
                source = transformed
            }
            var buffer = CharArray(length)
            // offset plus length must not exceed 73, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(source, offset, buffer, 0, length)
            // Each flag picks which function decodes that position: q where the flag is 1, t
            // otherwise. Each call gets the current char and the previously decoded char. The flag
            // arrays here are exactly as long as their slices (43, 12, 7 and 11).
            if (flags != null) {
                val decoded = CharArray(length)
                cursor.position = 0
                // The first position has no predecessor, so it is paired with a zero char.
                var previous = '\u0000'
                while (cursor.position < length) {
                    val step = counterCurrent + 103
                    counterNext = step % 128
                    val parity = step % 2
                    if (flags[cursor.position] == 1.toByte()) {
                        val position = cursor.position
                        val current = buffer[cursor.position]
                        val value = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method: Any? = ReflectionCache.methodCache.get(-939239366)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    TextUtils.indexOf("", "", 0),
                                    View.getDefaultSize(0, 0) + 16,
                                    (TextUtils.indexOf("", "") + 58394).toChar()
                                ) as Class<*>).getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-939239366, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = value
                        val next = counterCurrent + 39
                        counterNext = next % 128
                        val nextParity = next % 2
                    } else {
                        val position = cursor.position
                        val current = buffer[cursor.position]
                        val value = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method: Any? = ReflectionCache.methodCache.get(1723271677)
                            if (method == null) {
                                val classIndex = ViewConfiguration.getMaximumFlingVelocity() shr 16
                                val nameLength = TextUtils.getCapsMode("", 0, 0) + 16
                                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                                method = (ReflectionCache.loadClass(
                                    classIndex,
                                    nameLength,
                                    (58394 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar()
                                ) as Class<*>).getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1723271677, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = value
                    }
                    // The decoded char is carried forward, which makes every output position
                    // depend on the one before it. Reordering or skipping positions changes every
                    // char after the change.
                    previous = decoded[cursor.position]
                    // The loop body never increments cursor.position itself. This call, passed the
                    // cursor, is what the loop relies on to advance and terminate.
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = ReflectionCache.methodCache.get(-1367509575)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                ViewConfiguration.getScrollDefaultDelay() shr 16,
                                TextUtils.getOffsetAfter("", 0) + 16,
                                (View.MeasureSpec.getMode(0) + 58394).toChar()
                            ) as Class<*>).getMethod("p", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1367509575, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                buffer = decoded
            }
            // This is a left rotation: the char at index rotation moves to index 0. With length 12
            // and rotation 10, split is 2, so new[0]=old[10], new[1]=old[11] and old[0] lands at
            // index 2. A rotation larger than length would make split negative and arraycopy
            // throw.
            if (rotation > 0) {
                val step = counterNext + 43
                counterCurrent = step % 128
                val parity = step % 2
                val copy = CharArray(length)
                System.arraycopy(buffer, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, buffer, split, rotation)
                System.arraycopy(copy, rotation, buffer, 0, split)
            }
            // Both branches build the same empty array, so parity only affects the counters.
            // Position i receives buffer[length - 1 - i], so index 0 gets the last char.
            if (reverse) {
                val step = counterCurrent + 7
                counterNext = step % 128
                val reversed: CharArray
                var index: Int
                if (step % 2 != 0) {
                    reversed = CharArray(length)
                    index = 0
                } else {
                    index = 0
                    reversed = CharArray(length)
                }
                while (true) {
                    cursor.position = index
                    if (cursor.position >= length) {
                        break
                    }
                    reversed[cursor.position] = buffer[length - cursor.position - 1]
                    index = cursor.position + 1
                }
                buffer = reversed
            }
            // The shift runs after rotation and reversal. It subtracts data[2] from every char
            // code, for example 116 for the adapter name. toChar keeps the low 16 bits, so a
            // result below zero wraps around.
            if (shift > 0) {
                var index = 0
                while (true) {
                    cursor.position = index
                    if (cursor.position >= length) {
                        break
                    }
                    val step = counterNext + 41
                    counterCurrent = step % 128
                    val parity = step % 2
                    buffer[cursor.position] = (buffer[cursor.position].code - data[2]).toChar()
                    index = cursor.position + 1
                }
            }
            return String(buffer)
        }

        // Decodes a string from packed 32-bit blocks using the round keys
        private fun decodeIntString(length: Int, data: IntArray): String {
            val zero = 2 % 2
            val state = BlockCipherState()
            val block = CharArray(4)
            // Each pair of input ints yields four chars, so the output is twice data.size long.
            // Six ints give 12 chars, and length trims that on return.
            val output = CharArray(data.size * 2)
            var firstKeys = keyData
            // keyData is a non-null val, so this mapping through j always runs. Its only later use
            // is supplying keyCount, which is 18.
            if (firstKeys != null) {
                val step = counterCurrent + 81
                counterNext = step % 128
                val parity = step % 2
                val count = firstKeys.size
                val transformed = IntArray(count)
                for (index in 0 until count) {
                    val key = firstKeys[index]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        var method: Any? = ReflectionCache.methodCache.get(1950667890)
                        if (method == null) {
                            val resolveSize = View.resolveSize(0, 0)
                            val minVolume = AudioTrack.getMinVolume()
                            method = (ReflectionCache.loadClass(
                                resolveSize,
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 16,
                                (Color.green(0) + 58394).toChar()
                            ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1950667890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[index] = value
                }
                firstKeys = transformed
            }
            val keyCount = firstKeys.size
            val roundKeys = IntArray(keyCount)
            var secondKeys = keyData
            if (secondKeys != null) {
                val step = counterCurrent + 5
                counterNext = step % 128
                val count: Int
                val transformed: IntArray
                var index: Int
                if (step % 2 != 0) {
                    count = secondKeys.size
                    transformed = IntArray(count)
                    index = 1
                } else {
                    count = secondKeys.size
                    transformed = IntArray(count)
                    index = 0
                }
                while (index < count) {
                    val key = secondKeys[index]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        var method: Any? = ReflectionCache.methodCache.get(1950667890)
                        if (method == null) {
                            val classIndex = ViewConfiguration.getTouchSlop() shr 8
                            val nameLength = TextUtils.indexOf("", "", 0) + 16
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            method = (ReflectionCache.loadClass(
                                classIndex,
                                nameLength,
                                (58394 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar()
                            ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1950667890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[index] = value
                    index++
                }
                secondKeys = transformed
            }
            // roundKeys is a fresh per-call copy of the mapped keys, so whatever rotateKeys does
            // to it stays within this call and never reaches keyData.
            System.arraycopy(secondKeys, 0, roundKeys, 0, keyCount)
            state.index = 0
            // Each pass reads data[index] and data[index + 1], so data must have an even size. The
            // loop body does not advance state.index; the reflective k call at the end of each
            // pass is relied on for that.
            while (state.index < data.size) {
                val step = counterCurrent + 73
                counterNext = step % 128
                val parity = step % 2
                // Each int is split into its high and low 16 bits, then rejoined below, so left
                // equals the original int bit for bit. For example, 0x00010002 gives chars 1 and 2
                // and left 65538.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockCipherState.rotateKeys(roundKeys)
                // Each of the 16 rounds XORs left with that round's key, mixes it through
                // roundValue and h, then moves right into left and stores h's result as the new
                // right.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.roundValue(state.left)
                    val value = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method: Any? = ReflectionCache.methodCache.get(-1236057948)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                TextUtils.lastIndexOf("", '0', 0) + 1,
                                TextUtils.getOffsetAfter("", 0) + 16,
                                (58394 - Gravity.getAbsoluteGravity(0, 0)).toChar()
                            ) as Class<*>).getMethod("h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1236057948, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = value
                }
                // Swapping once more undoes the final round's exchange before keys 16 and 17 are
                // XORed in.
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                val finalLeft = state.left
                val finalRight = state.right
                // ushr splits each half back into 16-bit chars without sign extension. The four
                // chars go to output positions index*2 through index*2+3.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.rotateKeys(roundKeys)
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methodCache.get(-279142732)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val classIndex = if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1
                        val nameLength = 16 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(
                            classIndex,
                            nameLength,
                            (58394 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>).getMethod("k", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-279142732, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length must not exceed data.size * 2, or the String constructor throws.
            return String(output, 0, length)
        }
    }
}

/*
 * Converts FiltersResponse to and from JSON with Moshi. The object carries one property, a list of
 * FilterDto, and reading and writing that list is handed to a list adapter obtained from the Moshi
 * instance. The JSON name, the adapter's own name and the error text are rebuilt at runtime by
 * decodeStrings from char arrays. options must hold the same name that writeResponse writes, so
 * that a written object reads back. The companion object's counters and key chars are static, so
 * every instance and every call reads and changes the same values.
 */
package com.raltabex.dto.leaderboard.filters

import android.graphics.Color
import android.graphics.PointF
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Method
import common.IndexHolder
import o.ReflectionCache
import com.squareup.moshi.Moshi as AdapterProvider
import com.squareup.moshi.JsonReader as JsonInput
import com.squareup.moshi.JsonWriter as JsonOutput
import common.NamedAdapter
import shared.TypeFactory
import com.squareup.moshi.JsonAdapter as ValueAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError as appendMissingProperty

/**
 * The name passed to NamedAdapter is decoded with a length of 34, matching the 34-char array:
 * Color.rgb(0, 0, 0) is 0xFF000000, or -16777216, so -16777182 - (-16777216) = 34.
 */
class KotshiFiltersResponseJsonAdapter(moshi: AdapterProvider) : NamedAdapter<FiltersResponse>(
    decodeStrings(
        -16777182 - Color.rgb(0, 0, 0),
        charArrayOf(
            '\u2c0b', '\u46f9', '\u9517', '\ub2f0', '\u8a8f', '\u440a', '\u5ec9', '\ub910', '\uab9e', '\u684e',
            '\u527a', '\u945f', '\u080a', '\u9de9', '\u5b9e', '\u88dc', '\u46c5', '\u1d48', '\ube41', '\uddeb',
            '\u3425', '\uccd5', '\ua4af', '\u633c', '\ua314', '\u3343', '\u984e', '\u0fbd', '\u5a20', '\u4efd',
            '\u7758', '\uc93e', '\udf17', '\u1594'
        )
    ).intern()
) {

    /**
     * The list adapter is built once per instance for List<FilterDto> with no qualifiers. The
     * third argument is Moshi's field name, decoded from the same chars and length as the name in
     * options and the name writeResponse writes.
     */
    private val dataAdapter: ValueAdapter<List<FilterDto>> = moshi.adapter(
        TypeFactory.parameterized(List::class.java, FilterDto::class.java),
        emptySet(),
        decodeStrings(
            4 - View.MeasureSpec.makeMeasureSpec(0, 0),
            charArrayOf('\ufb4c', '\ud985', '\u1746', '\ube45')
        ).intern()
    )

    /**
     * Thread priority runs from -20 to 19, so adding 20 gives 0 to 39 and shifting right by 6
     * gives 0. That makes the length 4 for this four-char array, and selectName matches against
     * this single entry.
     */
    private val options: JsonInput.Options = JsonInput.Options.of(
        decodeStrings(
            4 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
            charArrayOf('\ufb4c', '\ud985', '\u1746', '\ube45')
        ).intern()
    )

    override fun fromJson(reader: JsonInput): FiltersResponse? {
        val bridgeStep = rotatingCounter + 79
        rotatingCounterNext = bridgeStep % 128
        val bridgeParity = bridgeStep % 2
        val response = readResponse(reader)
        if (bridgeParity == 0) {
            val trap: Int = 86 / 0
        }
        return response
    }

    private fun readResponse(reader: JsonInput): FiltersResponse? {
        // A JSON null is consumed by nextNull and returned as a null response without opening an
        // object.
        if (reader.peek() == JsonInput.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        rotatingCounter = (rotatingCounterNext + 11) % 128
        var errors: StringBuilder? = null
        var data: List<FilterDto>? = null
        while (reader.hasNext()) {
            rotatingCounter = (rotatingCounterNext + 23) % 128
            // selectName returns 0 when the name equals the only option and -1 for any other name.
            // Unknown names and their values are skipped whole, so extra fields are ignored, and
            // with one option the else branch is never reached.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated name overwrites the earlier list, so the last occurrence wins. A JSON
                // null here leaves data null, and it is then reported as missing.
                0 -> data = dataAdapter.fromJson(reader)
                else -> {
                }
            }
        }
        reader.endObject()
        // PointF.length(0, 0) is 0, so the length is 0 + 4 = 4, the same name as in options;
        // appendMissingProperty starts or extends the message for that property.
        if (data == null) {
            val length = PointF.length(0.0f, 0.0f)
            errors = errors.appendMissingProperty(
                decodeStrings(
                    (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 4,
                    charArrayOf('\ufb4c', '\ud985', '\u1746', '\ube45')
                ).intern()
            )
        }
        // errors is set only when data is null, so reaching this return means data holds a list.
        if (errors == null) {
            return FiltersResponse(data!!)
        }
        // indexOf on an empty string finds no '0' and returns -1, so the length is 9 + 1 = 10, the
        // whole array. The message then gets the reader's path, taken after endObject, and a
        // closing parenthesis.
        throw JsonDataException(
            errors.append(
                decodeStrings(
                    9 - TextUtils.indexOf("", '0'),
                    charArrayOf('\ub2de', '\ucd9e', '\ubca4', '\ud14d', '\u5116', '\u9de4', '\ubca4', '\ud14d', '\ud96e', '\ua234')
                ).intern()
            ).append(reader.currentPath()).append(')').toString()
        )
    }

    override fun toJson(writer: JsonOutput, value: FiltersResponse?) {
        val bridgeStep = rotatingCounter + 93
        rotatingCounterNext = bridgeStep % 128
        val bridgeParity = bridgeStep % 2
        writeResponse(writer, value)
        if (bridgeParity == 0) {
            throw NullPointerException()
        }
    }

    private fun writeResponse(writer: JsonOutput, value: FiltersResponse?) {
        val step = rotatingCounterNext + 65
        rotatingCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        // A null value is written as JSON null instead of an object.
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        // getMode(0) is 0, so the name is decoded with length 4, matching the name readResponse
        // looks for.
        writer.name(
            decodeStrings(
                View.MeasureSpec.getMode(0) + 4,
                charArrayOf('\ufb4c', '\ud985', '\u1746', '\ube45')
            ).intern()
        )
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
        rotatingCounterNext = (rotatingCounter + 27) % 128
    }

    companion object {
        // Control-flow counters; their parity checks guard branches that normal runs never take.
        private var rotatingCounter: Int = 0
        private var rotatingCounterNext: Int = 1
        private var rotatingIndexNext: Int = 0
        private var rotatingIndex: Int = 1
        private var keyCharA: Char = '\u48f8'
        private var keyCharB: Char = '\ua3c1'
        private var keyCharC: Char = '\ua772'
        private var keyCharD: Char = '\u66f1'

        // Decrypts an encoded literal: each pair of chars runs 16 rounds through reflectively loaded helpers.
        private fun decodeStrings(length: Int, chars: CharArray): String {
            // IndexHolder holds the position of the current pair. Nothing else here changes index,
            // so the loop ends only when the reflective call after each block moves it to or past
            // the array size.
            val cursor = IndexHolder()
            val decoded = CharArray(chars.size)
            cursor.index = 0
            val block = CharArray(2)
            rotatingIndex = (rotatingIndexNext + 89) % 128
            // Each pass reads two chars, block[0] as the left half and block[1] as the right;
            // every array given here has an even size.
            while (cursor.index < chars.size) {
                rotatingIndex = (rotatingIndexNext + 31) % 128
                block[0] = chars[cursor.index]
                block[1] = chars[cursor.index + 1]
                rotatingIndex = (rotatingIndexNext + 61) % 128
                // sum starts at 58224 and falls by 40503 after each of the 16 rounds. In each
                // round the right half is replaced using the left half, then the left half using
                // the new right half.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    // The key char is widened to Long, XORed with the constant and cut back with
                    // toInt().toChar(), so only the constant's low 16 bits affect the added value.
                    val leftMix = (left.code + sum) xor
                        ((left.code shl 4) + (keyCharD.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    val newRight = try {
                        // On a cache miss the round method is loaded from a class found by
                        // loadClass and stored under this key. Both halves use the same key, so
                        // whichever runs first fills the cache for the other.
                        var roundMethod = ReflectionCache.methods[1975772193]
                        if (roundMethod == null) {
                            roundMethod = (ReflectionCache.loadClass(
                                -1 - ExpandableListView.getPackedPositionChild(0L),
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 16,
                                (Gravity.getAbsoluteGravity(0, 0) + 58394).toChar()
                            ) as Class<*>).getMethod(
                                "x",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1975772193, roundMethod)
                        }
                        (roundMethod as Method).invoke(null, right.code, leftMix, leftShift, keyCharA.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps errors from the target in InvocationTargetException.
                        // Rethrowing the cause passes the original exception on, falling back to e
                        // when there is no cause.
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val currentLeft = block[0]
                    val rightMix = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (keyCharB.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    val newLeft = try {
                        var roundMethod = ReflectionCache.methods[1975772193]
                        if (roundMethod == null) {
                            roundMethod = (ReflectionCache.loadClass(
                                ExpandableListView.getPackedPositionGroup(0L),
                                16 - ExpandableListView.getPackedPositionType(0L),
                                (AndroidCharacter.getMirror('0').code + 58346).toChar()
                            ) as Class<*>).getMethod(
                                "x",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1975772193, roundMethod)
                        }
                        (roundMethod as Method).invoke(null, currentLeft.code, rightMix, rightShift, keyCharC.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                }
                // After 16 rounds the pair is stored at the positions it was read from, so decoded
                // keeps the input's order and size.
                decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]
                try {
                    // The advance method is cached the same way under its own key and is invoked
                    // with the cursor as both arguments.
                    var advanceMethod = ReflectionCache.methods[-1608582974]
                    if (advanceMethod == null) {
                        val start = TextUtils.indexOf("", "")
                        val nameLength = 16 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        advanceMethod = (ReflectionCache.loadClass(
                            start,
                            nameLength,
                            ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 58393).toChar()
                        ) as Class<*>).getMethod("y", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1608582974, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so a length smaller than the array would drop
            // the tail. Every call in this adapter passes the full array size.
            return String(decoded, 0, length)
        }
    }
}

/*
 * Reads and writes OverviewWorkoutCounts.Workout values as JSON objects with four fields (count,
 * name, slug, workoutName) through Moshi's reader and writer. None of the field names is a
 * literal: decryptString and decodeChars rebuild each one at runtime. They do this by passing
 * characters through helper methods that are loaded reflectively and cached in
 * ReflectionCache.methodCache. The init block turns four such names into a JsonReader.Options, and
 * readWorkout matches incoming keys against it by index 0 to 3. readWorkout then builds the
 * Workout or throws a JsonDataException naming every missing field, while toJson writes the same
 * names in the same order. The companion counters are static state shared by every instance and
 * every call, and each update keeps them within 0..127 with % 128.
 */
package com.raltabex.dto

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.CharCursor
import o.DecodeState
import o.ReflectionCache
import common.NamedAdapter as BaseJsonAdapter
import com.squareup.moshi.JsonReader as JsonInput
import com.squareup.moshi.JsonWriter as JsonOutput
import se.ansman.kotshi.KotshiUtils.appendNullableError as appendMissingError
import java.io.IOException
import java.lang.reflect.Method

/**
 * Passes the base NamedAdapter a name that decryptString rebuilds when the adapter is constructed;
 * the adapter is typed Any, so the typed work happens in the overloads below.
 */
class KotshiOverviewWorkoutCounts_WorkoutJsonAdapter : BaseJsonAdapter<Any>(
    decryptString(byteArrayOf(), false, intArrayOf()).intern()
) {

    /**
     * Everything in the companion lives once per class, so every adapter instance reads and
     * overwrites the same counters and mask values.
     */
    companion object {
        /**
         * The four counters below are only ever reassigned as (another counter + constant) % 128;
         * starting from 0 and 1, they therefore stay within 0..127.
         */
        private var decodeCounter = 0
        private var decodeStep = 1
        private var adapterCounter = 0
        private var adapterStep = 1
        /**
         * Character table that decryptString slices; when it is non-null, each character is first
         * mapped through a cached helper into a fresh array, so the table itself is never
         * modified.
         */
        private var encodedChars: CharArray? = charArrayOf()
        /**
         * The three mask values are each XORed with the same 64-bit constant inside decodeChars
         * before being folded into every output character.
         */
        private var maskChar: Char = '\ub4a8'
        private var maskLong: Long = -7697686813000426206L
        private var maskInt: Int = -1360618206

        // Builds a string from the given key arrays using reflectively loaded helper methods.
        private fun decodeChars(
            keyLength: Int, source: CharArray, specialChar: Char, rotation: CharArray,
            key: CharArray,
        ): String {
            // Works on copies of rotation and key, so the caller's arrays are left as they were;
            // rotation needs at least one entry and key at least three for the next lines to index
            // them.
            val cursor = CharCursor()
            val rotationCopy = CharArray(rotation.size)
            val keyCopy = CharArray(key.size)
            System.arraycopy(rotation, 0, rotationCopy, 0, rotation.size)
            System.arraycopy(key, 0, keyCopy, 0, key.size)
            rotationCopy[0] = (rotationCopy[0].code xor specialChar.code).toChar()
            keyCopy[2] = (keyCopy[2].code + keyLength).toChar()
            val output = CharArray(source.size)
            cursor.index = 0
            // Example: with decodeCounter at 0, startStep is 99 and decodeStep becomes 99 % 128 =
            // 99.
            val startStep = decodeCounter + 99
            decodeStep = startStep % 128
            // Produces one output character per source character, and cursor.index is the shared
            // position that both the helpers and the output write use.
            while (cursor.index < source.size) {
                val loopStep = decodeStep + 89
                decodeCounter = loopStep % 128
                val firstIndex: Int
                val secondIndex: Int
                try {
                    // The Method is resolved only on first use, with loadClass arguments computed
                    // from platform calls, and is then stored under a fixed integer key so later
                    // iterations and later calls skip the lookup.
                    var method = ReflectionCache.methodCache[669766855]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getKeyRepeatTimeout() shr 16,
                            16 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            (58394 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methodCache[669766855] = method
                    }
                    // firstIndex and secondIndex come from helpers that read the cursor; they
                    // index keyCopy and rotationCopy below, so their values must lie within those
                    // arrays.
                    firstIndex = (method as Method).invoke(null, cursor) as Int
                    var secondMethod = ReflectionCache.methodCache[247065029]
                    if (secondMethod == null) {
                        secondMethod = (ReflectionCache.loadClass(
                            ViewConfiguration.getJumpTapTimeout() shr 16,
                            16 - Color.green(0),
                            (((Process.getThreadPriority(0) + 20) shr 6) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methodCache[247065029] = secondMethod
                    }
                    secondIndex = (secondMethod as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's own exception in InvocationTargetException,
                    // so rethrowing the cause surfaces the original error; a throwable without a
                    // cause is rethrown unchanged.
                    throw e.cause ?: e
                }
                // The rotation entry chosen by index % 4 is scaled by 32718; for example, a
                // character with code 2 gives 65436. Once the source has four or more characters,
                // rotationCopy needs four entries.
                val product = rotationCopy[cursor.index % 4].code * 32718
                val keyChar = keyCopy[firstIndex]
                try {
                    var method = ReflectionCache.methodCache[1739122216]
                    if (method == null) {
                        val floatValue = TypedValue.complexToFloat(0)
                        val floatSign = if (floatValue > 0.0f) 1 else if (floatValue == 0.0f) 0 else -1
                        val width = 16 - TextUtils.indexOf("", "", 0)
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val fractionSign = if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1
                        method = (ReflectionCache.loadClass(floatSign, width, (fractionSign + 58394).toChar())
                            as Class<*>).getMethod(
                            "", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[1739122216] = method
                    }
                    (method as Method).invoke(null, cursor, product, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondProduct = rotationCopy[secondIndex].code * 32718
                val secondKeyChar = keyCopy[firstIndex]
                val decoded = try {
                    var method = ReflectionCache.methodCache[-194286794]
                    if (method == null) {
                        val elapsed = SystemClock.elapsedRealtime()
                        val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ReflectionCache.loadClass(
                            (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) - 1,
                            15 - (if (packedChild < 0L) -1 else if (packedChild == 0L) 0 else 1),
                            (58394 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-194286794] = method
                    }
                    (method as Method).invoke(null, secondProduct, secondKeyChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The tables are rewritten as the loop runs, so each character's result depends on
                // every earlier step; processing out of order would give a different string.
                keyCopy[secondIndex] = decoded
                rotationCopy[secondIndex] = cursor.current
                val position = cursor.index
                val sourceChar = source[cursor.index]
                // The output is rotationCopy[secondIndex] XOR the source character XOR the three
                // masked values. The int and char masks are first narrowed, and the final
                // toInt().toChar() keeps only the low 16 bits.
                output[position] = ((rotationCopy[secondIndex].code xor sourceChar.code).toLong()
                    xor (maskLong xor 0x952c52a0aee69d22uL.toLong())
                    xor (maskInt.toLong() xor 0x952c52a0aee69d22uL.toLong()).toInt().toLong()
                    xor (maskChar.code.toLong() xor 0x952c52a0aee69d22uL.toLong()).toInt().toChar().code.toLong()
                    ).toInt().toChar()
                cursor.index++
                val endStep = decodeStep + 57
                decodeCounter = endStep % 128
            }
            val result = String(output)
            val finishStep = decodeCounter + 85
            decodeStep = finishStep % 128
            if (finishStep % 2 == 0) {
                val quotient = 62 / 0
                return result
            }
            return result
        }

        // Builds a string from the encoded character table using reflectively loaded helper methods.
        private fun decryptString(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
            val state = DecodeState()
            // params is read as [start, length, shift, rotation], with params[4] also read in the
            // shift loop, so at least four entries are required.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = encodedChars
            if (table != null) {
                val decodedTable = CharArray(table.size)
                for (i in table.indices) {
                    val c = table[i]
                    val value = try {
                        // The same cached Int-to-Char helper is applied to every table character,
                        // so the whole table is re-mapped on each call rather than only the slice
                        // that is used.
                        var method = ReflectionCache.methodCache[1950906218]
                        if (method == null) {
                            val pidPart = Process.myPid() shr 22
                            val width = TextUtils.indexOf("", "", 0, 0) + 16
                            val elapsed = SystemClock.elapsedRealtime()
                            method = (ReflectionCache.loadClass(
                                pidPart, width,
                                ((if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 58393).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[1950906218] = method
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedTable[i] = value
                }
                table = decodedTable
            }
            var finalText = CharArray(length)
            // Copies length characters starting at start; start + length must not exceed the table
            // size.
            System.arraycopy(table, start, finalText, 0, length)
            // For each position, a flag of 1 selects one helper and any other value selects the
            // other. flags must therefore have at least length entries.
            if (flags != null) {
                val mixed = CharArray(length)
                state.position = 0
                var previousChar = '\u0000'
                while (state.position < length) {
                    if (flags[state.position].toInt() == 1) {
                        val flagStep = decodeCounter + 11
                        decodeStep = flagStep % 128
                        val index = state.position
                        val current = finalText[state.position]
                        mixed[index] = try {
                            var method = ReflectionCache.methodCache[-939239366]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    -1 - Process.getGidForName(""),
                                    16 - ExpandableListView.getPackedPositionGroup(0L),
                                    (58394 - TextUtils.getOffsetBefore("", 0)).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[-939239366] = method
                            }
                            (method as Method).invoke(null, current.code, previousChar.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val index = state.position
                        val current = finalText[state.position]
                        mixed[index] = try {
                            var method = ReflectionCache.methodCache[1723271677]
                            if (method == null) {
                                val defaultSize = View.getDefaultSize(0, 0)
                                val nanos = SystemClock.elapsedRealtimeNanos()
                                method = (ReflectionCache.loadClass(
                                    defaultSize,
                                    (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 15,
                                    ((ViewConfiguration.getLongPressTimeout() shr 16) + 58394).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[1723271677] = method
                            }
                            (method as Method).invoke(null, current.code, previousChar.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    previousChar = mixed[state.position]
                    try {
                        var method = ReflectionCache.methodCache[-1367509575]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                ViewConfiguration.getMaximumDrawingCacheSize() shr 24,
                                15 - TextUtils.indexOf("", '0', 0),
                                (ExpandableListView.getPackedPositionType(0L) + 58394).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-1367509575] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                finalText = mixed
            }
            // A positive rotation rotates the text left. In the even branch, "abcde" with rotation
            // 2 gives split 3: "ab" moves to positions 3 and 4 and "cde" to 0..2, producing
            // "cdeab".
            if (rotation > 0) {
                val rotationStep = decodeStep + 33
                decodeCounter = rotationStep % 128
                if (rotationStep % 2 != 0) {
                    val copy = CharArray(length)
                    System.arraycopy(finalText, 1, copy, 0, length)
                    val split = length ushr rotation
                    System.arraycopy(copy, 1, finalText, split, rotation)
                    System.arraycopy(copy, rotation, finalText, 0, split)
                } else {
                    val copy = CharArray(length)
                    System.arraycopy(finalText, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, finalText, split, rotation)
                    System.arraycopy(copy, rotation, finalText, 0, split)
                }
            }
            // Reverses the characters, so "abc" becomes "cba"; it runs after the rotation, and
            // swapping the two steps would change the result.
            if (reverse) {
                val reverseStep = decodeStep + 53
                decodeCounter = reverseStep % 128
                val reversedText = CharArray(length)
                state.position = 0
                while (state.position < length) {
                    reversedText[state.position] = finalText[length - state.position - 1]
                    state.position++
                }
                finalText = reversedText
            }
            // shiftStep is computed from decodeCounter, which this loop never changes, so every
            // iteration takes the same branch. In the odd branch, each character drops by
            // params[2]: 'd' (100) with shift 3 becomes 'a' (97).
            if (shift > 0) {
                state.position = 0
                while (state.position < length) {
                    val shiftStep = decodeCounter + 7
                    decodeStep = shiftStep % 128
                    val next: Int
                    if (shiftStep % 2 == 0) {
                        finalText[state.position] = (finalText[state.position].code + params[4]).toChar()
                        next = state.position shr 1
                    } else {
                        finalText[state.position] = (finalText[state.position].code - params[2]).toChar()
                        next = state.position + 1
                    }
                    state.position = next
                }
            }
            return String(finalText)
        }
    }

    /**
     * The order of names in options fixes the indices that readWorkout switches on: 0 is count, 1
     * is name, 2 is slug and 3 is workoutName.
     */
    private val options: JsonInput.Options

    init {
        // Each key is rebuilt once per instance. The slug key alone uses flags and reverse, and
        // the workoutName key comes from decodeChars with arguments taken from ViewConfiguration.
        val countKey = decryptString(byteArrayOf(), false, intArrayOf()).intern()
        val nameKey = decryptString(byteArrayOf(), false, intArrayOf()).intern()
        val slugKey = decryptString(byteArrayOf(0, 0, 1, 1), true, intArrayOf()).intern()
        val edgeSlop = ViewConfiguration.getEdgeSlop() shr 16
        val touchSlop = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
        val workoutNameKey = decodeChars(edgeSlop, charArrayOf(), touchSlop, charArrayOf(), charArrayOf()).intern()
        val names = arrayOf(countKey, nameKey, slugKey, workoutNameKey)
        // Options.of prepares the names once, so selectName can match keys against them on every
        // read without rebuilding the strings.
        options = JsonInput.Options.of(*names)
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonInput): Any? {
        val step = adapterStep + 19
        adapterCounter = step % 128
        val parity = step % 2
        // All parsing is delegated to readWorkout; this override only adds the counter update
        // around it.
        val workout = readWorkout(reader)
        if (parity != 0) {
            val quotient = 99 / 0
        }
        return workout
    }

    override fun toJson(writer: JsonOutput, value: Any?) {
        val step = adapterCounter + 109
        adapterStep = step % 128
        // The cast means a non-null value that is not a Workout fails with ClassCastException
        // before anything is written.
        toJson(writer, value as OverviewWorkoutCounts.Workout?)
        val endStep = adapterCounter + 33
        adapterStep = endStep % 128
        if (endStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    @Throws(IOException::class)
    fun toJson(
        writer: JsonOutput,
        workout: OverviewWorkoutCounts.Workout?,
    ) {
        val step = adapterCounter + 67
        adapterStep = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        // A null workout is written as JSON null instead of an empty object, matching what
        // readWorkout returns for a null token.
        if (workout == null) {
            writer.writeNull()
            return
        }
        // The names are rebuilt on every write instead of being reused from options, and they
        // follow the options order.
        writer.openObject()
        writer.writeName(decryptString(byteArrayOf(), false, intArrayOf()).intern())
        writer.writeNumber(workout.count)
        writer.writeName(decryptString(byteArrayOf(), false, intArrayOf()).intern())
        writer.writeString(workout.name)
        writer.writeName(decryptString(byteArrayOf(0, 0, 1, 1), true, intArrayOf()).intern())
        writer.writeString(workout.slug)
        // The workoutName key is rebuilt through decodeChars, with arguments taken from
        // KeyEvent.keyCodeFromString and the sign of a packed group position.
        val keyCode = KeyEvent.keyCodeFromString("")
        val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
        val groupSign = (if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1).toChar()
        writer.writeName(decodeChars(keyCode, charArrayOf(), groupSign, charArrayOf(), charArrayOf()).intern())
        writer.writeString(workout.workoutName)
        writer.closeObject()
        val endStep = adapterStep + 59
        adapterCounter = endStep % 128
        if (endStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    @Throws(IOException::class)
    fun readWorkout(reader: JsonInput): OverviewWorkoutCounts.Workout? {
        // A top-level JSON null returns null without entering an object.
        if (reader.peekToken() == JsonInput.Token.NULL) {
            return reader.readNull() as
                OverviewWorkoutCounts.Workout?
        }
        reader.beginObject()
        var name: String? = null
        var workoutName: String? = null
        var slug: String? = null
        // count is a primitive with default 0, so hasCount records presence separately: an
        // explicit 0 counts as present, while a missing key does not.
        var hasCount = false
        var count = 0
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options, and both the key and its value are
            // then skipped, so unknown fields are ignored.
            val index = reader.selectName(options)
            when (index) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for count is skipped and leaves hasCount false, so it is
                // reported exactly as if the key were absent.
                0 -> if (reader.peekToken() == JsonInput.Token.NULL) {
                    reader.skipValue()
                    val nullStep = adapterCounter + 49
                    adapterStep = nullStep % 128
                } else {
                    // nextInt throws JsonDataException for a number that does not fit an Int
                    // exactly, such as 1.5.
                    count = reader.nextInt()
                    hasCount = true
                }
                else -> {
                    val selectStep = adapterStep + 69
                    adapterCounter = selectStep % 128
                    // A repeated key overwrites the value read earlier, so the last occurrence
                    // wins; the same holds for count above.
                    when (index) {
                        1 -> if (reader.peekToken() == JsonInput.Token.NULL) {
                            reader.skipValue()
                        } else {
                            name = reader.nextString()
                        }
                        2 -> if (reader.peekToken() == JsonInput.Token.NULL) {
                            reader.skipValue()
                        } else {
                            slug = reader.nextString()
                        }
                        3 -> if (reader.peekToken() == JsonInput.Token.NULL) {
                            reader.skipValue()
                        } else {
                            workoutName = reader.nextString()
                        }
                    }
                }
            }
        }
        reader.endObject()
        // Missing fields are collected into one builder that starts as null, so a single exception
        // can name all of them, and errors still being null afterwards means all four were
        // present.
        var errors: StringBuilder? = null
        if (!hasCount) {
            errors = errors.appendMissingError(decryptString(byteArrayOf(), false, intArrayOf()).intern())
        }
        if (name == null) {
            val nameStep = adapterStep + 41
            adapterCounter = nameStep % 128
            errors = errors.appendMissingError(decryptString(byteArrayOf(), false, intArrayOf()).intern())
        }
        if (slug == null) {
            errors = errors.appendMissingError(decryptString(byteArrayOf(0, 0, 1, 1), true, intArrayOf()).intern())
        }
        if (workoutName == null) {
            // Unlike the other fields, workoutName passes two names here, one built by
            // decryptString and one by decodeChars.
            errors = errors.appendMissingError(
                decryptString(byteArrayOf(), true, intArrayOf()).intern(),
                decodeChars(
                    ViewConfiguration.getScrollBarSize() shr 8, charArrayOf(),
                    (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(), charArrayOf(), charArrayOf()
                ).intern()
            )
        }
        if (errors == null) {
            // Each !! holds because every null case above added to errors, and errors is null
            // here.
            return OverviewWorkoutCounts.Workout(count, name!!, slug!!, workoutName!!)
        }
        // The message is the list of missing fields, followed by a decoded suffix, the reader's
        // current path and a closing ')'.
        throw JsonDataException(
            errors.append(decryptString(byteArrayOf(), false, intArrayOf()).intern())
                .append(reader.currentPath()).append(')').toString()
        )
    }
}

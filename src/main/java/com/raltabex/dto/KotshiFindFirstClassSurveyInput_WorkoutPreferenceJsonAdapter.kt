/*
 * Serializes and parses FindFirstClassSurveyInput.WorkoutPreference for Moshi as a JSON object
 * with two string properties, through Kotshi's NamedJsonAdapter. Writing emits both names and
 * values in a fixed order. Reading matches names against a prebuilt JsonReader.Options table,
 * skips unknown names and null values, and gathers every missing property into one
 * JsonDataException message that carries the reader path. The adapter name and each JSON name come
 * from decodeStringConstant at runtime, which runs a 16-round transform over two-char blocks with
 * round functions fetched by reflection and cached in DecoderRuntime.methodCache. Companion
 * counters are shared by every instance and stepped on each call.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method

import o.CipherState
import o.DecoderRuntime
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

/**
 * The adapter name handed to NamedJsonAdapter is decoded once per instance while the constructor
 * runs, and the sign of elapsedRealtime is folded into the length passed in.
 */
class KotshiFindFirstClassSurveyInput_WorkoutPreferenceJsonAdapter : NamedJsonAdapter<FindFirstClassSurveyInput.WorkoutPreference>(run {
    val elapsedRealtime = SystemClock.elapsedRealtime()
    val out = arrayOfNulls<Any>(1)
    decodeStringConstant((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 61, charArrayOf(), out)
    (out[0] as String).intern()
}) {

    // Built once per instance so selectName can match names by index. Position 0 must stay the
    // workoutType name and position 1 the intensity name, because readWorkoutPreference maps the
    // returned indexes 0 and 1 to those fields.
    private val options: JsonReader.Options = run {
        val names = arrayOfNulls<String>(2)
        val firstOut = arrayOfNulls<Any>(1)
        decodeStringConstant(TextUtils.indexOf("", "", 0) + 12, charArrayOf(), firstOut)
        names[0] = (firstOut[0] as String).intern()
        val secondOut = arrayOfNulls<Any>(1)
        decodeStringConstant((android.os.Process.myPid() shr 22) + 9, charArrayOf(), secondOut)
        names[1] = (secondOut[0] as String).intern()
        // Options.of keeps the order of its arguments, so this array's order is the index order
        // that selectName reports.
        JsonReader.Options.of(*names)
    }

    // Writes null for a null value. Otherwise it writes an object with workoutType first and
    // intensity second, and decodes both names again on every call rather than caching them.
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: FindFirstClassSurveyInput.WorkoutPreference?) {
        // Each call steps the shared counters modulo 128, which keeps both in 0..127; bridgeParity
        // records the parity at entry.
        counterAccess = (counterState + 75) % 128
        val bridgeParity = counterAccess % 2
        counterState = (counterAccess + 33) % 128
        if (value == null) {
            counterAccess = (counterState + 97) % 128
            writer.nullValue()
            if (counterAccess % 2 == 0) {
                throw NullPointerException()
            }
        } else {
            // Interning makes the freshly decoded names share one String instance with equal
            // strings decoded elsewhere, such as those in the options table.
            writer.beginObject();
            val workoutTypeOut = arrayOfNulls<Any>(1)
            decodeStringConstant(12 - (ViewConfiguration.getEdgeSlop() shr 16), charArrayOf(), workoutTypeOut)
            writer.name((workoutTypeOut[0] as String).intern())
            writer.value(value.workoutType)
            val intensityOut = arrayOfNulls<Any>(1)
            decodeStringConstant(9 - (ViewConfiguration.getEdgeSlop() shr 16), charArrayOf(), intensityOut)
            writer.name((intensityOut[0] as String).intern())
            writer.value(value.intensity)
            writer.endObject();
        }
        if (bridgeParity == 0) {
            val crash = 25 / 0
        }
    }

    // Reads one WorkoutPreference or a JSON null. For an object it loops over every name and keeps
    // the last non-null string seen for each known property. Only after endObject does it check
    // that both properties were found, so an object missing both reports both in one exception.
    @Throws(IOException::class)
    private fun readWorkoutPreference(reader: JsonReader): FindFirstClassSurveyInput.WorkoutPreference? {
        // A JSON null in place of the object is consumed with nextNull and returned as null.
        if (reader.peek() == JsonReader.Token.NULL) {
            counterAccess = (counterState + 83) % 128
            if (counterAccess % 2 == 0) {
                reader.nextNull<FindFirstClassSurveyInput.WorkoutPreference>()
                throw NullPointerException()
            }
            val preference = reader.nextNull<FindFirstClassSurveyInput.WorkoutPreference>()
            counterState = (counterAccess + 73) % 128
            return preference
        } else {
            reader.beginObject();
        }
        // Both start as null and stay null if the property is absent or only ever given as JSON
        // null; a repeated name overwrites the earlier value.
        var `workoutType$value`: String? = null
        var `intensity$value`: String? = null
        while (reader.hasNext()) {
            counterAccess = (counterState + 75) % 128
            val selected: Int
            if (counterAccess % 2 == 0) {
                selected = reader.selectName(this.options)
                val crash = 26 / 0
            } else {
                selected = reader.selectName(this.options)
            }
            // selectName returns the index in options for a known name and -1 for any other name.
            when (selected) {
                0 -> {
                    // A JSON null is skipped rather than stored, so it ends up reported exactly
                    // like a missing property.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        continue
                    } else {
                        `workoutType$value` = reader.nextString()
                        continue
                    }
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        continue
                    } else {
                        `intensity$value` = reader.nextString()
                        continue
                    }
                }
                -1 -> {
                    // Unknown names are skipped together with their whole value, nested structures
                    // included, so extra fields in the input are tolerated.
                    reader.skipName()
                    reader.skipValue();
                    continue
                }
            }
        }
        // endObject has to come after the loop so the reader sits past this object before either
        // the result is returned or an error is thrown.
        reader.endObject();
        var message_template: StringBuilder?
        if (`workoutType$value` == null) {
            // appendNullableError is called on a null receiver here, and its result becomes the
            // message builder that any later missing property appends to.
            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val propertyOut = arrayOfNulls<Any>(1)
            decodeStringConstant(11 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1), charArrayOf(), propertyOut)
            val propertyName = (propertyOut[0] as String).intern()
            val jsonNameOut = arrayOfNulls<Any>(1)
            decodeStringConstant(12 - ExpandableListView.getPackedPositionType(0L), charArrayOf(), jsonNameOut)
            message_template = (null as StringBuilder?).appendNullableError(propertyName, (jsonNameOut[0] as String).intern())
            counterAccess = (counterState + 69) % 128
        } else {
            message_template = null
        }
        // Checked independently of workoutType, so when both are absent the second error is
        // appended to the builder started by the first.
        if (`intensity$value` == null) {
            val uptimeMillis = SystemClock.uptimeMillis()
            val propertyOut = arrayOfNulls<Any>(1)
            decodeStringConstant(10 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1), charArrayOf(), propertyOut)
            message_template = message_template.appendNullableError((propertyOut[0] as String).intern())
        }
        // A null builder means both checks passed, which is what makes the two !! assertions below
        // hold.
        if (message_template == null) {
            return FindFirstClassSurveyInput.WorkoutPreference(workoutType = `workoutType$value`!!, intensity = `intensity$value`!!);
        } else {
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val suffixOut = arrayOfNulls<Any>(1)
            decodeStringConstant((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 9, charArrayOf(), suffixOut)
            // The message ends with a decoded suffix, the reader's current path from getPath and a
            // closing parenthesis.
            throw JsonDataException(message_template.append((suffixOut[0] as String).intern()).append(reader.getPath()).append(')').toString())
        }
    }

    // The entry point Moshi calls. It delegates all parsing to readWorkoutPreference and returns
    // its result, stepping the shared counters before and after.
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): FindFirstClassSurveyInput.WorkoutPreference? {
        counterAccess = (counterState + 117) % 128
        if (counterAccess % 2 == 0) {
            this.readWorkoutPreference(reader)
            throw NullPointerException()
        }
        val preference = this.readWorkoutPreference(reader)
        counterAccess = (counterState + 57) % 128
        if (counterAccess % 2 == 0) {
            throw NullPointerException()
        }
        return preference
    }

    // State shared by every instance of this adapter: counters stepped modulo 128, plus the four
    // chars that decodeStringConstant uses as round keys.
    companion object {
        private var decodeStep: Int = 0
        private var decodeNextStep: Int = 1
        private var counterState: Int = 0
        private var counterAccess: Int = 1
        private var cipherKeyA: Char = '\u3850'
        private var cipherKeyB: Char = '\u5714'
        private var cipherKeyC: Char = '\uc13d'
        private var cipherKeyD: Char = '\u27ab'

        // Decodes an obfuscated string constant: every two-char block runs through 16 cipher rounds
        // whose round functions are looked up reflectively, and the first `length` chars are kept.
        private fun decodeStringConstant(length: Int, encoded: CharArray, out: Array<Any?>) {
            // state.index is the offset of the current two-char block. The loop relies on the
            // reflective call at the end of each block to advance it, since nothing else in the
            // loop changes it.
            val state = CipherState()
            val decoded = CharArray(encoded.size)
            state.index = 0
            val block = CharArray(2)
            decodeNextStep = (decodeStep + 85) % 128
            // The loop reads encoded[index + 1], so encoded is expected to have an even size.
            while (state.index < encoded.size) {
                block[0] = encoded[state.index]
                block[1] = encoded[state.index + 1]
                // The running sum starts at 58224 and drops by 40503 after each of the 16 rounds;
                // both half-rounds in a round use the same sum.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    // First half-round: the left char is mixed with the sum and with key A folded
                    // to 16 bits, where toInt().toChar() keeps the low 16 bits of the XOR. The
                    // reflected function combines this with the right char, the left char shifted
                    // right by 5, and key B.
                    val mixedLeft = (left.code + sum) xor
                            ((left.code shl 4) + (cipherKeyA.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val keyB = cipherKeyB
                    val newRight: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyB.code
                        args[2] = shiftedLeft
                        args[1] = mixedLeft
                        args[0] = right.code
                        // The round function is looked up by the key 1975772193. On a miss, its
                        // class is loaded through DecoderRuntime.loadClass, the four-int method is
                        // fetched, and the result is stored so later rounds and calls skip
                        // reflection.
                        var method: Any? = DecoderRuntime.methodCache.get(1975772193)
                        if (method == null) {
                            val argb = Color.argb(0, 0, 0, 0)
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            method = (DecoderRuntime.loadClass(argb,
                                    17 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                                    (TextUtils.lastIndexOf("", '0', 0, 0) + 58395).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            DecoderRuntime.methodCache.put(1975772193, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException, so the cause
                        // is rethrown to surface the round function's own exception; a throwable
                        // without a cause is rethrown as is.
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val currentLeft = block[0]
                    // The second half-round mirrors the first with the halves swapped: the new
                    // right char is mixed with key D, and key C goes to the same cached function
                    // to produce the new left char.
                    val mixedRight = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (cipherKeyD.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val keyC = cipherKeyC
                    val newLeft: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyC.code
                        args[2] = shiftedRight
                        args[1] = mixedRight
                        args[0] = currentLeft.code
                        var method: Any? = DecoderRuntime.methodCache.get(1975772193)
                        if (method == null) {
                            method = (DecoderRuntime.loadClass(Drawable.resolveOpacity(0, 0),
                                    Color.alpha(0) + 16, (58393 - MotionEvent.axisFromString("")).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            DecoderRuntime.methodCache.put(1975772193, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                    decodeStep = (decodeNextStep + 123) % 128
                }
                // The block is written back only after all 16 rounds, at the same offset it was
                // read from.
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                try {
                    // The per-block step method receives the state object as both arguments and is
                    // cached under its own key, -1608582974.
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = DecoderRuntime.methodCache.get(-1608582974)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (DecoderRuntime.loadClass((if (globalActionKeyTimeout < 0L) -1
                                else if (globalActionKeyTimeout == 0L) 0 else 1) - 1, 16 - KeyEvent.getDeadChar(0, 0),
                                (ExpandableListView.getPackedPositionType(0L) + 58394).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        DecoderRuntime.methodCache.put(-1608582974, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // String(decoded, 0, length) keeps the first length chars, so length must lie between
            // 0 and encoded.size. The result is returned through out[0], which every caller casts
            // to String.
            out[0] = String(decoded, 0, length)
        }
    }
}

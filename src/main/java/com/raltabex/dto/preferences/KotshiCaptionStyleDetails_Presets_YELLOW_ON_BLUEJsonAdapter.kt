/*
 * Converts the YELLOW_ON_BLUE caption-style preset to and from JSON with Moshi, through Kotshi's
 * named adapter base. Reading accepts JSON null or any JSON object, skips the object's contents
 * and returns the single preset value. Writing emits null or an object holding one name/value
 * pair. Every string the adapter uses (its name, that pair, and the fixed parts of the error
 * message) is built at run time by decode, which puts its result in a one-element array. Counters
 * in the companion object are rewritten on every call, and the only branch they steer is the one
 * in fromJson.
 */
package com.raltabex.dto.preferences

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.CipherState
import o.ReflectionCache
import se.ansman.kotshi.NamedJsonAdapter as BaseJsonAdapter
import com.squareup.moshi.JsonReader as JsonInput
import com.squareup.moshi.JsonWriter as JsonOutput
import java.lang.reflect.Method

/**
 * The adapter name given to the base class is decoded once, when the instance is constructed, and
 * then interned.
 */
class KotshiCaptionStyleDetails_Presets_YELLOW_ON_BLUEJsonAdapter : BaseJsonAdapter<Any>(
        (arrayOfNulls<Any>(1).also {
            decode(Color.argb(0, 0, 0, 0).toChar(), charArrayOf(), charArrayOf(),
                    668142403 - (ViewConfiguration.getKeyRepeatDelay() shr 16), charArrayOf(), it)
        }[0] as String).intern()) {

    public override fun fromJson(reader: JsonInput): Any? {
        // The counters live in the companion object, so every instance shares them, and nothing
        // guards them against concurrent calls. Traced from the start values: stepBase 1 gives
        // step 66, which is even, so the value is read and returned normally.
        val step = stepBase + 65
        stepCounter = step % 128
        // On an odd step the value is still read from the reader before the NullPointerException
        // is thrown, so the reader has already moved past it.
        if (step % 2 != 0) {
            readPreset(reader)
            throw NullPointerException()
        }
        val preset = readPreset(reader)
        // This uses stepCounter as readPreset left it, not the value set two lines above. For
        // example, readPreset sets stepCounter to 106 when stepBase is 1, which makes stepBase
        // (106 + 67) % 128 = 45.
        stepBase = (stepCounter + 67) % 128
        return preset
    }

    public override fun toJson(writer: JsonOutput, value: Any?) {
        stepBase = (stepCounter + 51) % 128
        // The cast lets null through but throws ClassCastException for a value of any other type.
        toJson(writer, value as CaptionStyleDetails.Presets.YELLOW_ON_BLUE?)
        stepBase = (stepCounter + 117) % 128
    }

    fun toJson(writer: JsonOutput, value: CaptionStyleDetails.Presets.YELLOW_ON_BLUE?) {
        stepBase = (stepCounter + 57) % 128
        // A null preset is written as JSON null and no object is opened.
        if (null === value) {
            writer.nullValue()
        } else {
            writer.beginObject()
            val nameOut = arrayOfNulls<Any>(1)
            decode((9729 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(), charArrayOf(), charArrayOf(),
                    SystemClock.elapsedRealtimeNanos().compareTo(0L) - 1, charArrayOf(), nameOut)
            // The property name and its value are each decoded anew on every write, and the pair
            // is the object's only content.
            val nameWriter = writer.name((nameOut[0] as String).intern())
            val valueOut = arrayOfNulls<Any>(1)
            decode((TextUtils.indexOf("", "") + 2876).toChar(), charArrayOf(), charArrayOf('\u8bc9'),
                    1819121000 - MotionEvent.axisFromString(""), charArrayOf(), valueOut)
            // The name call returns the writer, so this value becomes the one paired with the
            // decoded name.
            nameWriter.value((valueOut[0] as String).intern())
            writer.endObject()
            stepBase = (stepCounter + 99) % 128
        }
    }

    // Peeks without consuming, so the token decides the branch before anything is read.
    fun readPreset(reader: JsonInput): CaptionStyleDetails.Presets.YELLOW_ON_BLUE? {
        stepCounter = (stepBase + 105) % 128
        val token = reader.peek()
        val result: CaptionStyleDetails.Presets.YELLOW_ON_BLUE?
        when (token) {
            JsonInput.Token.NULL -> {
                // Consumes the null token and yields a null preset.
                result = reader.nextNull() as CaptionStyleDetails.Presets.YELLOW_ON_BLUE?
                stepCounter = (stepBase + 53) % 128
            }
            else -> {
                stepBase = (stepCounter + 107) % 128
                // Any token other than an object start is rejected. The message is built as
                // decoded prefix, then the actual token, then decoded suffix, then the reader's
                // path.
                if (token != JsonInput.Token.BEGIN_OBJECT) {
                    val actual = reader.peek()
                    val path = reader.getPath()
                    val prefixOut = arrayOfNulls<Any>(1)
                    decode((26943 - TextUtils.indexOf("", '0', 0)).toChar(), charArrayOf(), charArrayOf(),
                            ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) - 1, charArrayOf(), prefixOut)
                    val prefix = (prefixOut[0] as String).intern()
                    val builder = StringBuilder(prefix).append(actual)
                    val suffixOut = arrayOfNulls<Any>(1)
                    decode((ViewConfiguration.getTapTimeout() shr 16).toChar(), charArrayOf(), charArrayOf(),
                            View.MeasureSpec.getSize(0) + 556246694, charArrayOf(), suffixOut)
                    val message = builder.append((suffixOut[0] as String).intern()).append(path).toString()
                    throw JsonDataException(message)
                }
                // Skips the whole object, nested values included. Its fields are never examined,
                // so any object at all reads as this preset.
                reader.skipValue()
                result = CaptionStyleDetails.Presets.YELLOW_ON_BLUE
            }
        }
        return result
    }

    companion object {
        // Counters mixed into the control flow; they do not carry data.
        private var decodeStepCounter: Int = 0
        private var decodeStepBase: Int = 1
        /**
         * This key and the two below are each XORed with keyMask and folded into every output
         * character.
         */
        private var xorKeyInt: Int = -1360618206
        private var xorKeyChar: Char = '\u9d22'
        private var stepBase: Int = 1
        private var xorKeyLong: Long = 3959601872913367506L
        private var stepCounter: Int = 0

        // Decodes an obfuscated string and stores it in out[0].
        private fun decode(key: Char, seed: CharArray, input: CharArray, offset: Int, mask: CharArray, out: Array<Any?>) {
            // CipherState carries the loop index and a current character between the reflected
            // helper calls.
            val state = CipherState()
            val seedLength = seed.size
            val seedCopy = CharArray(seedLength)
            val maskLength = mask.size
            val maskCopy = CharArray(maskLength)
            // Working copies are taken so that the caller's seed and mask arrays are left
            // untouched.
            System.arraycopy(seed, 0, seedCopy, 0, seedLength)
            System.arraycopy(mask, 0, maskCopy, 0, maskLength)
            seedCopy[0] = (seedCopy[0].code xor key.code).toChar()
            maskCopy[2] = (maskCopy[2].code + offset.toChar().code).toChar()
            val inputLength = input.size
            // The output has exactly one character for each input character.
            val decoded = CharArray(inputLength)
            state.index = 0
            decodeStepCounter = (decodeStepBase + 3) % 128
            while (state.index < inputLength) {
                decodeStepCounter = (decodeStepBase + 95) % 128
                val first = try {
                    // Each reflected helper is looked up once and then cached under a fixed key in
                    // ReflectionCache.methodCache, so later iterations and later calls reuse it.
                    var firstMethod = ReflectionCache.methodCache[669766855]
                    if (firstMethod == null) {
                        // The class coordinates passed to resolveClass are computed at run time
                        // from platform values.
                        val fadingShift = ViewConfiguration.getFadingEdgeLength() shr 16
                        val maxVolume = AudioTrack.getMaxVolume()
                        firstMethod = (ReflectionCache.resolveClass(fadingShift,
                                17 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                (58393 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java)
                        ReflectionCache.methodCache[669766855] = firstMethod
                    }
                    (firstMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Unwraps the exception thrown inside the invoked method, so the caller sees
                    // the real failure and not the reflection wrapper. A failed lookup is rethrown
                    // the same way.
                    throw e.cause ?: e
                }
                val second = try {
                    var secondMethod = ReflectionCache.methodCache[247065029]
                    if (secondMethod == null) {
                        secondMethod = (ReflectionCache.resolveClass(TextUtils.getOffsetAfter("", 0), Color.alpha(0) + 16,
                                (ExpandableListView.getPackedPositionGroup(0L) + 58394).toChar()) as Class<*>)
                                .getMethod("", Any::class.java)
                        ReflectionCache.methodCache[247065029] = secondMethod
                    }
                    (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The seed position cycles with the index modulo 4, so only the first four seed
                // slots are read here.
                val seedProduct = seedCopy[state.index % 4].code * 32718
                val maskChar = maskCopy[first]
                try {
                    var stepMethod = ReflectionCache.methodCache[1739122216]
                    if (stepMethod == null) {
                        stepMethod = (ReflectionCache.resolveClass(Color.blue(0),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 16,
                                (TextUtils.lastIndexOf("", '0', 0) + 58395).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[1739122216] = stepMethod
                    }
                    (stepMethod as Method).invoke(null, state, seedProduct, maskChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both products use the same factor, 32718, and both helper calls take the mask
                // character at index first.
                val mixProduct = seedCopy[second].code * 32718
                val mixChar = maskCopy[first]
                val mixed = try {
                    var mixMethod = ReflectionCache.methodCache[-194286794]
                    if (mixMethod == null) {
                        mixMethod = (ReflectionCache.resolveClass(ViewConfiguration.getMinimumFlingVelocity() shr 16,
                                TextUtils.getOffsetAfter("", 0) + 16,
                                (View.combineMeasuredStates(0, 0) + 58394).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-194286794] = mixMethod
                    }
                    (mixMethod as Method).invoke(null, mixProduct, mixChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mask and seed are updated in place at index second, so each character's
                // result changes the state for every later character.
                maskCopy[second] = mixed
                seedCopy[second] = state.currentChar
                val position = state.index
                val inputChar = input[state.index]
                val keyMask = 0x952c52a0aee69d22uL.toLong()
                // Each output character is the updated seed character XORed with the input
                // character and the three masked keys, then cut to a char.
                decoded[position] = ((seedCopy[second].code xor inputChar.code).toLong()
                        xor (xorKeyLong xor keyMask)
                        xor (xorKeyInt.toLong() xor keyMask).toInt().toLong()
                        xor (xorKeyChar.code.toLong() xor keyMask).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // The decoded text is returned through out[0] instead of a return value.
            out[0] = String(decoded)
        }
    }
}

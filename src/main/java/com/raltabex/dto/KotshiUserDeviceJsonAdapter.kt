/*
 * Converts UserDevice values to and from JSON objects through Moshi's JsonReader and JsonWriter.
 * Every JSON name, every missing-field label and the adapter's own name are built at runtime by
 * the companion helpers decodeString or decodeChars. Each helper writes its result into a
 * one-element out array, which the caller casts and interns. The constructor builds the reader
 * Options once, and fromJson hands the reader to readUserDevice, which matches names by their
 * position in those Options and then checks for required fields. The companion counters are shared
 * by every instance and are updated on nearly every step; their parity picks between some
 * branches.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import o.BlockCipherState
import o.CharState as CharCipherState
import o.ReflectionCache
import o.MissingFieldHelper as JsonErrors
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import common.NamedAdapter

/**
 * The name passed to NamedAdapter is computed in a run block before the instance exists, so it can
 * use only companion members; Color.argb(0, 0, 0, 0) is 0, which gives a seed of 29.
 */
class KotshiUserDeviceJsonAdapter : NamedAdapter<UserDevice>(run {
    val out = arrayOfNulls<Any>(1)
    decodeString(Color.argb(0, 0, 0, 0) + 29, intArrayOf(), out)
    (out[0] as String).intern()
}) {
    // Set once in init. selectName returns a position in this list: readUserDevice maps 0 to
    // userId, 1 to deviceId, 2 to deviceType and 3 to onboarded_101, and gets -1 for any other
    // name.
    private val options: JsonTokenReader.Options

    init {
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        // Slot order matters, because the index of each name here is the index that selectName
        // reports to the when branches in readUserDevice.
        val names = arrayOfNulls<String>(4)
        val out0 = arrayOfNulls<Any>(1)
        // currentThreadTimeMillis is never negative, so compareTo(-1L) is 1 and the seed is 7.
        decodeString(8 - currentThreadTimeMillis.compareTo(-1L), intArrayOf(), out0)
        names[0] = (out0[0] as String).intern()
        val out1 = arrayOfNulls<Any>(1)
        // Shifting by 16 gives 0 for any timeout below 65536 ms, so the seed is normally 9.
        decodeString((ViewConfiguration.getDoubleTapTimeout() shr 16) + 9, intArrayOf(), out1)
        names[1] = (out1[0] as String).intern()
        val out2 = arrayOfNulls<Any>(1)
        // Color.alpha(0) and Drawable.resolveOpacity(0, 0) are both 0, so this asks for 11 chars
        // with offset 283, no reversal, and rotation normally 9.
        decodeChars((ViewConfiguration.getPressedStateDuration() shr 16) + 9, charArrayOf(), 11 - Color.alpha(0), Drawable.resolveOpacity(0, 0) + 283, false, out2)
        names[2] = (out2[0] as String).intern()
        val out3 = arrayOfNulls<Any>(1)
        // Color.argb(0, 0, 0, 0) is 0, so the seed is 13.
        decodeString(13 - Color.argb(0, 0, 0, 0), intArrayOf(), out3)
        names[3] = (out3[0] as String).intern()
        // The unchecked cast depends on all four decodes above having filled their slots, because
        // Options.of is given every entry of the array.
        @Suppress("UNCHECKED_CAST")
        val nameArray = names as Array<String>
        options = JsonTokenReader.Options.of(*nameArray)
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonTokenReader): UserDevice? {
        cycleIndex = (seedOffset + 57) % 128
        if (cycleIndex % 2 == 0) {
            readUserDevice(reader)
            throw NullPointerException()
        }
        // Returns whatever readUserDevice produces, including null when the input token is a JSON
        // null.
        return readUserDevice(reader)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonTokenWriter, userDevice: UserDevice?) {
        cycleIndex = (seedOffset + 3) % 128
        // A null device writes a JSON null and returns before any name is decoded.
        if (userDevice == null) {
            seedOffset = (cycleIndex + 111) % 128
            writer.nullValue()
            cycleIndex = (seedOffset + 109) % 128
            if (cycleIndex % 2 == 0) {
                val trap = 52 / 0
            }
            return
        }
        // Fields are written in a fixed order: userId, deviceId, deviceType, then the boolean
        // onboarded_101. Each name is decoded again on every call, not cached.
        writer.beginObject()
        val out0 = arrayOfNulls<Any>(1)
        // View.resolveSize(0, 0) is 0 when the spec is unspecified, so the seed is 7.
        decodeString(View.resolveSize(0, 0) + 7, intArrayOf(), out0)
        writer.name((out0[0] as String).intern())
        writer.stringValue(userDevice.userId)
        val out1 = arrayOfNulls<Any>(1)
        // The trimmed length of an empty string is 0, so the seed is 9.
        decodeString(9 - TextUtils.getTrimmedLength(""), intArrayOf(), out1)
        writer.name((out1[0] as String).intern())
        writer.stringValue(userDevice.deviceId)
        // With these values the sign term below is 0 and uptimeMillis.compareTo(0L) is 1.
        // axisFromString("") gives -1, so the call uses rotation 9, length 11 and offset 283, the
        // same arguments as options slot 2.
        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val uptimeMillis = SystemClock.uptimeMillis()
        val out2 = arrayOfNulls<Any>(1)
        decodeChars(9 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1), charArrayOf(), 12 - uptimeMillis.compareTo(0L), 282 - MotionEvent.axisFromString(""), false, out2)
        writer.name((out2[0] as String).intern())
        writer.stringValue(userDevice.deviceType)
        val out3 = arrayOfNulls<Any>(1)
        // TextUtils.indexOf finds nothing in an empty string and returns -1, so the seed is 13.
        decodeString(12 - TextUtils.indexOf("", '0', 0, 0), intArrayOf(), out3)
        writer.name((out3[0] as String).intern())
        writer.booleanValue(userDevice.onboarded_101)
        writer.endObject()
    }

    // Reads one JSON object, or a JSON null, into a UserDevice. Unknown names are skipped together
    // with their values. A JSON null for a known field is consumed and leaves that field unset.
    // After endObject, deviceId, deviceType and the boolean must all have been seen; otherwise a
    // JsonDataException names the missing ones. userId may stay null.
    @Throws(IOException::class)
    fun readUserDevice(reader: JsonTokenReader): UserDevice? {
        var userId: String? = null
        var deviceId: String? = null
        var deviceType: String? = null
        var onboarded = false
        // A separate flag is needed because false is a valid value for the boolean, so the boolean
        // alone cannot show whether the field appeared.
        var onboardedSet = 0
        if (reader.peek() == JsonTokenReader.Token.NULL) {
            // nextNull consumes the null token, so the reader is past it when null is returned.
            return reader.nextNull() as UserDevice?
        }
        reader.beginObject()
        while (reader.hasNext()) {
            seedOffset = (cycleIndex + 33) % 128
            when (val index = reader.selectName(this.options)) {
                -1 -> {
                    // Both calls are required: skipName drops the unmatched name and skipValue
                    // drops its value, leaving the reader on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> if (reader.peek() != JsonTokenReader.Token.NULL) {
                    userId = reader.nextString()
                } else {
                    // A null userId is consumed and the variable stays null, which the constructor
                    // call below accepts.
                    reader.skipValue()
                }
                1 -> if (reader.peek() != JsonTokenReader.Token.NULL) {
                    deviceId = reader.nextString()
                } else {
                    seedOffset = (cycleIndex + 53) % 128
                    if (seedOffset % 2 != 0) {
                        reader.skipValue()
                        throw NullPointerException()
                    }
                    reader.skipValue()
                }
                2 -> if (reader.peek() != JsonTokenReader.Token.NULL) {
                    deviceType = reader.nextString()
                } else {
                    reader.skipValue()
                }
                else -> {
                    // With four options, selectName can only reach this branch with index 3, so
                    // the check below matches every case that arrives here.
                    cycleIndex = (seedOffset + 123) % 128
                    if (index == 3) {
                        if (reader.peek() != JsonTokenReader.Token.NULL) {
                            onboarded = reader.nextBoolean()
                            // Marks the field as present even when the value read is false.
                            onboardedSet = 1
                        } else {
                            cycleIndex = (seedOffset + 21) % 128
                            if (cycleIndex % 2 == 0) {
                                reader.skipValue()
                                val trap = 49 / 0
                            } else {
                                reader.skipValue()
                            }
                        }
                    }
                }
            }
        }
        reader.endObject()
        // Stays null while nothing is missing. The first missing field passes null to
        // appendMissing, and each later one passes the builder returned by the call before it.
        var _missingProperties: StringBuilder? = null
        if (deviceId == null) {
            seedOffset = (cycleIndex + 17) % 128
            val propertyName: String
            val jsonName: Any?
            if (seedOffset % 2 != 0) {
                val out = arrayOfNulls<Any>(1)
                decodeString((ViewConfiguration.getKeyRepeatDelay() shr 19) * 47, intArrayOf(), out)
                propertyName = (out[0] as String).intern()
                val uptimeMillis = SystemClock.uptimeMillis()
                val out1 = arrayOfNulls<Any>(1)
                decodeString(uptimeMillis.compareTo(0L) + 28, intArrayOf(), out1)
                jsonName = out1[0]
            } else {
                val out = arrayOfNulls<Any>(1)
                decodeString((ViewConfiguration.getKeyRepeatDelay() shr 16) + 8, intArrayOf(), out)
                propertyName = (out[0] as String).intern()
                val uptimeMillis = SystemClock.uptimeMillis()
                val out1 = arrayOfNulls<Any>(1)
                decodeString(10 - uptimeMillis.compareTo(0L), intArrayOf(), out1)
                jsonName = out1[0]
            }
            _missingProperties = JsonErrors.appendMissing(null, propertyName, (jsonName as String).intern())
        }
        if (deviceType == null) {
            cycleIndex = (seedOffset + 81) % 128
            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val out = arrayOfNulls<Any>(1)
            // Color.red(0) is 0, the sign term is 0, and the key code shift is 0, so this decodes
            // 10 chars with rotation 9 and offset 281, then reverses them.
            decodeChars(Color.red(0) + 9, charArrayOf(), 10 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1), 281 - (KeyEvent.getMaxKeyCode() shr 16), true, out)
            val propertyName = (out[0] as String).intern()
            val out1 = arrayOfNulls<Any>(1)
            // Each platform term here evaluates to 0, giving rotation 9, length 11 and offset 283,
            // the same arguments as options slot 2.
            decodeChars(9 - (ViewConfiguration.getJumpTapTimeout() shr 16), charArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0) + 11, View.MeasureSpec.getSize(0) + 283, false, out1)
            _missingProperties = JsonErrors.appendMissing(_missingProperties, propertyName, (out1[0] as String).intern())
        }
        if (onboardedSet == 0) {
            cycleIndex = (seedOffset + 81) % 128
            val out = arrayOfNulls<Any>(1)
            // KeyEvent.getDeadChar(0, 0) returns 0, so the seed is 13. This overload of
            // appendMissing takes only one name.
            decodeString(13 - KeyEvent.getDeadChar(0, 0), intArrayOf(), out)
            _missingProperties = JsonErrors.appendMissing(_missingProperties, (out[0] as String).intern())
        }
        return if (_missingProperties == null) {
            // The two non-null assertions cannot fail here, because reaching this branch means
            // neither deviceId nor deviceType was recorded as missing.
            UserDevice(userId, deviceId!!, deviceType!!, onboarded)
        } else {
            val out = arrayOfNulls<Any>(1)
            decodeString(10 - Drawable.resolveOpacity(0, 0), intArrayOf(), out)
            // The message is the collected names, a decoded piece of text with seed 10, the reader
            // path after the object closed, and a closing parenthesis.
            throw JsonDataException(_missingProperties.append((out[0] as String).intern()).append(reader.path).append(')').toString())
        }
    }

    companion object {
        // Rolling counters; their parity picks some of the branches above.
        private var counterA: Int = 0
        private var counterB: Int = 1
        /**
         * seedOffset and cycleIndex are stepped by the adapter methods, and counterA and counterB
         * by the decoders. Every update reduces the value mod 128, so each counter stays between 0
         * and 127.
         */
        private var seedOffset: Int = 0
        private var cycleIndex: Int = 1
        /**
         * Read by decodeString on every call and run through a reflected per-int helper into local
         * copies; the field itself is never reassigned.
         */
        private var keyWords: IntArray? = intArrayOf()

        // Decodes pairs of ints into out[0] with a 16-round block cipher whose steps run through reflected helpers.
        private fun decodeString(seed: Int, codes: IntArray, out: Array<Any?>) {
            val state = BlockCipherState()
            val chars = CharArray(4)
            val result = CharArray(codes.size * 2)
            var keys = keyWords
            var error: Throwable? = null
            // The do-while(false) gives every reflective failure a single exit: break@loop0 jumps
            // to the rethrow code after the block, while success returns from inside it.
            loop0@ do {
                if (keys != null) {
                    counterB = (counterA + 105) % 128
                    var startIndex: Int
                    var words: IntArray
                    var length: Int
                    // The parity of counterB picks whether this first pass over the keys starts at
                    // index 0 or at index 1.
                    if (counterB % 2 == 0) {
                        length = keys.size
                        words = IntArray(length)
                        startIndex = 1
                    } else {
                        length = keys.size
                        words = IntArray(length)
                        startIndex = 0
                    }
                    var index = startIndex
                    while (index < length) {
                        var intValue = keys[index]
                        intValue = try {
                            val os1 = arrayOf(intValue)
                            // The Method is cached under a fixed key, so the class lookup runs
                            // only on the first decode. In this lookup, Color.green(0) and the
                            // sign term are 0, and the shifted timeout is normally 0.
                            var method = ReflectionCache.methodCache[1950667890]
                            if (method == null) {
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                method = (ReflectionCache.loadClass(Color.green(0), 16 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1), ((ViewConfiguration.getJumpTapTimeout() shr 16) + 58394).toChar()) as Class<*>).getMethod("", Integer.TYPE)
                                ReflectionCache.methodCache[1950667890] = method
                            }
                            (method as Method).invoke(null, *os1) as Int
                        } catch (th: Throwable) {
                            error = th
                            break@loop0
                        }
                        words[index] = intValue
                        index++
                    }
                    keys = words
                }
                // Both transformed copies come from keyWords, so they have the same length and the
                // arraycopy below fills words completely.
                val length = keys!!.size
                val words = IntArray(length)
                var source = keyWords
                if (source != null) {
                    counterA = (counterB + 103) % 128
                    val length1 = source.size
                    val transformed = IntArray(length1)
                    counterB = (counterA + 111) % 128
                    var index = 0
                    while (index < length1) {
                        var intValue = source[index]
                        intValue = try {
                            val os1 = arrayOf(intValue)
                            var method = ReflectionCache.methodCache[1950667890]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0), 15 - TextUtils.indexOf("", '0', 0), (58394 - View.MeasureSpec.getSize(0)).toChar()) as Class<*>).getMethod("", Integer.TYPE)
                                ReflectionCache.methodCache[1950667890] = method
                            }
                            (method as Method).invoke(null, *os1) as Int
                        } catch (th: Throwable) {
                            error = th
                            break@loop0
                        }
                        transformed[index] = intValue
                        index++
                    }
                    source = transformed
                }
                System.arraycopy(source, 0, words, 0, length)
                state.index = 0
                // Each pass takes two ints as one block. Each int is split into a high char and a
                // low char, then rebuilt into left and right; for example, 0x00410042 gives the
                // chars 0x0041 and 0x0042 and a left half of 0x00410042. Inside this loop, only
                // the reflected call at the end receives state and can move state.index.
                while (state.index < codes.size) {
                    counterB = (counterA + 29) % 128
                    chars[0] = (codes[state.index] shr 16).toChar()
                    chars[1] = codes[state.index].toChar()
                    chars[2] = (codes[state.index + 1] shr 16).toChar()
                    chars[3] = codes[state.index + 1].toChar()
                    state.left = (chars[0].code shl 16) + chars[1].code
                    state.right = (chars[2].code shl 16) + chars[3].code
                    // The key words are transformed before and after every block, so decoding
                    // later blocks depends on the blocks already processed.
                    BlockCipherState.transformKeys(words)
                    counterB = (counterA + 77) % 128
                    var round = 0
                    // Sixteen rounds run in a Feistel-style order: left is xored with words[round]
                    // and mixed by roundFunction, the reflected helper returns the new right, and
                    // the old right becomes left. With words[16] and words[17] used below,
                    // keyWords needs at least 18 entries.
                    while (round < 16) {
                        counterA = (counterB + 69) % 128
                        state.left = state.left xor words[round]
                        val mixed = BlockCipherState.roundFunction(state.left)
                        val intValue = try {
                            val os1 = arrayOf(state, mixed, state, state)
                            var method = ReflectionCache.methodCache[-1236057948]
                            if (method == null) {
                                val capsMode = TextUtils.getCapsMode("", 0, 0)
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                method = (ReflectionCache.loadClass(capsMode, currentThreadTimeMillis.compareTo(-1L) + 15, (58394 - TextUtils.getCapsMode("", 0, 0)).toChar()) as Class<*>).getMethod("", Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache[-1236057948] = method
                            }
                            (method as Method).invoke(null, *os1) as Int
                        } catch (th2: Throwable) {
                            error = th2
                            break@loop0
                        }
                        state.left = state.right
                        state.right = intValue
                        round++
                    }
                    // After the last round the halves are swapped back, then xored with the two
                    // remaining key words.
                    val swap = state.left
                    state.left = state.right
                    state.right = swap
                    state.right = state.right xor words[16]
                    state.left = state.left xor words[17]
                    chars[0] = (state.left ushr 16).toChar()
                    chars[1] = state.left.toChar()
                    chars[2] = (state.right ushr 16).toChar()
                    chars[3] = state.right.toChar()
                    BlockCipherState.transformKeys(words)
                    // Four output chars are stored starting at twice the block's index, so the
                    // result holds two chars for every input int.
                    result[state.index * 2] = chars[0]
                    result[(state.index * 2) + 1] = chars[1]
                    result[(state.index * 2) + 2] = chars[2]
                    result[(state.index * 2) + 3] = chars[3]
                    try {
                        val os1 = arrayOf(state, state)
                        var method = ReflectionCache.methodCache[-279142732]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(Color.green(0), Color.argb(0, 0, 0, 0) + 16, (58394 - Color.alpha(0)).toChar()) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-279142732] = method
                        }
                        (method as Method).invoke(null, *os1)
                    } catch (th3: Throwable) {
                        error = th3
                        break@loop0
                    }
                }
                // seed is the count of chars kept from result; any chars after it are dropped.
                out[0] = String(result, 0, seed)
                return
            } while (false)
            // Method.invoke wraps a helper's failure in InvocationTargetException. Rethrowing the
            // cause surfaces the helper's own exception, and the caught throwable is thrown as-is
            // only when it has no cause.
            val cause = error!!.cause
            if (cause != null) {
                throw cause
            }
            throw error
        }

        // Decodes shifted chars into out[0], then rotates and optionally reverses them.
        private fun decodeChars(rotation: Int, chars: CharArray, length: Int, offset: Int, reverse: Boolean, out: Array<Any?>) {
            // Loops until state.index reaches length. Each step adds offset to the stored char,
            // then passes the sum and charKey to a reflected int-to-char helper. A second
            // reflected helper receives state and is the only code here that can move state.index.
            val state = CharCipherState()
            var result = CharArray(length)
            state.index = 0
            var error: Throwable? = null
            outer@ while (true) {
                if (state.index >= length) {
                    // Rotates left by rotation, moving the first rotation chars to the end; for
                    // example, length 5 with rotation 2 turns ABCDE into CDEAB. rotation must not
                    // exceed length, or the arraycopy bounds fail.
                    if (rotation > 0) {
                        state.shift = rotation
                        val charr = CharArray(length)
                        System.arraycopy(result, 0, charr, 0, length)
                        System.arraycopy(charr, 0, result, length - state.shift, state.shift)
                        System.arraycopy(charr, state.shift, result, 0, length - state.shift)
                    }
                    // Reversal writes result back to front into a new array. The same reflected
                    // step helper advances state.index here too, and a failure ends the whole
                    // decode through the shared rethrow.
                    if (reverse) {
                        val charr = CharArray(length)
                        state.index = 0
                        while (state.index < length) {
                            charr[state.index] = result[(length - state.index) - 1]
                            try {
                                val os1 = arrayOf(state, state)
                                var method = ReflectionCache.methodCache[-1973729620]
                                if (method == null) {
                                    method = (ReflectionCache.loadClass(View.getDefaultSize(0, 0), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 16, (58393 - ExpandableListView.getPackedPositionChild(0L)).toChar()) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                    ReflectionCache.methodCache[-1973729620] = method
                                }
                                (method as Method).invoke(null, *os1)
                            } catch (th2: Throwable) {
                                error = th2
                                break@outer
                            }
                            counterA = (counterB + 39) % 128
                        }
                        result = charr
                    }
                    val text = String(result)
                    counterB = (counterA + 51) % 128
                    out[0] = text
                    return
                }
                counterA = (counterB + 9) % 128
                state.current = chars[state.index].code
                // offset is added before the keyed helper runs; for example, a stored code of 5
                // with offset 283 enters the helper as 288.
                result[state.index] = (offset + state.current).toChar()
                val index = state.index
                val current = result[index]
                val key = charKey
                val charValue = try {
                    val os1 = arrayOf(current.code, key)
                    var method = ReflectionCache.methodCache[-1366892693]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(Color.argb(0, 0, 0, 0), 16 - TextUtils.indexOf("", "", 0, 0), (ExpandableListView.getPackedPositionGroup(0L) + 58394).toChar()) as Class<*>).getMethod("", Integer.TYPE, Integer.TYPE)
                        ReflectionCache.methodCache[-1366892693] = method
                    }
                    (method as Method).invoke(null, *os1) as Char
                } catch (th: Throwable) {
                    error = th
                    break
                }
                result[index] = charValue
                try {
                    val os1 = arrayOf(state, state)
                    var method = ReflectionCache.methodCache[-1973729620]
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val pointLength = PointF.length(0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1, 15 - MotionEvent.axisFromString(""), (58394 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar()) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1973729620] = method
                    }
                    (method as Method).invoke(null, *os1)
                    // The loop continues only when the step helper succeeds. A failure records the
                    // error and falls through to the break, which leads to the rethrow below.
                    continue
                } catch (th: Throwable) {
                    error = th
                }
                break
            }
            // As in decodeString, a wrapped reflective failure is unwrapped so its cause is
            // thrown, and the caught throwable is thrown only when it has no cause.
            val cause = error!!.cause
            if (cause != null) {
                throw cause
            }
            throw error
        }

        /**
         * Passed with every char to the int-to-char helper in decodeChars; no shown code reassigns
         * it.
         */
        private var charKey: Int = 1037747783
    }
}

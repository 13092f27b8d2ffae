/*
 * Converts SurveyOption values to and from JSON objects with six keys, using Moshi's streaming
 * reader and writer and a nested adapter for the SurveyOptionResponse field. Every key string, the
 * adapter name and the missing-field message are produced at runtime by the two companion decoders
 * from integer seeds or character keys rather than stored as literals. The constructor builds the
 * reader options and the nested adapter once. fromJson and toJson then look up and emit the keys
 * in the same order. All instances share the companion's counters and key fields.
 */
package com.calmevan.guidance.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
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
import o.DecodeState
import o.MissingFieldHelper as ErrorMessages
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import o.ReflectionCache

/**
 * Registers under the name returned by adapterName, which NamedJsonAdapter exposes as the
 * adapter's description. A Moshi instance is needed only to resolve the nested response adapter in
 * init.
 */
class KotshiSurveyOptionJsonAdapter(
    moshi: Moshi
) : NamedJsonAdapter<SurveyOption>(adapterName()) {

    /**
     * State here is shared by every instance of the adapter. Each counter is reassigned as a sum
     * modulo 128, so after its first update it stays in 0..127.
     */
    companion object {
        private var charKey: Char = '\u9d22'

        private var dispatchCounter: Int = 1

        private var intSeed: Int = -1360618206

        /**
         * longKeyA and longKeyB are combined with fixed masks inside the decoders, so changing
         * either one changes every decoded key and message.
         */
        private var longKeyA: Long = -8078607146468907137L

        private var longKeyB: Long = 5056540458048089890L

        private var loopStateA: Int = 0

        private var loopStateB: Int = 1

        private var parityCounter: Int = 0

        /**
         * The size 0 passed to resolveSizeAndState yields 0, so the key is char 903. Thread CPU
         * time is never negative, so compareTo(-1L) gives 1 and the shift is 1172325842.
         */
        private fun adapterName(): String {
            val key = (903 - View.resolveSizeAndState(0, 0, 0)).toChar()
            val threadTime = SystemClock.currentThreadTimeMillis()
            val shift = threadTime.compareTo(-1L) + 1172325841
            val out = arrayOfNulls<Any>(1)
            decodeCharString(key, charArrayOf(), charArrayOf(), shift, charArrayOf(), out)
            // Interning returns one shared String instance for equal decoded text.
            return (out[0] as String).intern()
        }

        // Decodes an encrypted string through the cached runtime helper methods; the result goes to out[0].
        private fun decodeLongString(seed: Int, encoded: CharArray, out: Array<Any?>) {
            // DecodeState carries the seed and the loop index between this method and the
            // reflectively invoked helpers, which receive it as arguments.
            val state = DecodeState()
            state.seed = seed
            val length = encoded.size
            val decoded = LongArray(length)
            state.index = 0
            // Nothing in this loop body changes state.index itself, so the loop ends only because
            // the second invoked helper advances it.
            while (state.index < encoded.size) {
                val counter = loopStateB + 115
                loopStateA = counter % 128
                val index = state.index
                val encodedChar = encoded[state.index]
                // The parity of the running counter selects how the helper's long result is
                // combined with longKeyB: an XOR with the masked key on even values, a subtraction
                // of the OR-ed key on odd values.
                if (counter % 2 == 0) {
                    val mixed = try {
                        // Each helper Method is looked up once, stored in
                        // ReflectionCache.methodCache under a fixed integer key, and reused on
                        // later calls. The loadClass arguments come from platform calls on zero or
                        // default inputs.
                        var method = ReflectionCache.methodCache[-1629093975]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                ViewConfiguration.getFadingEdgeLength() shr 16,
                                16 - (ViewConfiguration.getEdgeSlop() shr 16),
                                (58394 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-1629093975] = method
                        }
                        (method as Method).invoke(null, encodedChar.code, state, state) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps a helper's exception in InvocationTargetException.
                        // Rethrowing the cause surfaces the helper's own exception, and the
                        // wrapper itself is rethrown when it has no cause.
                        throw e.cause ?: e
                    }
                    decoded[index] = mixed xor (longKeyB xor 0x4f122820fd3855ffL)
                    try {
                        var method = ReflectionCache.methodCache[-96569409]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                ViewConfiguration.getScrollDefaultDelay() shr 16,
                                ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 15,
                                (58394 - TypedValue.complexToFloat(0).compareTo(0.0F)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-96569409] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val mixed = try {
                        var method = ReflectionCache.methodCache[-1629093975]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                ExpandableListView.getPackedPositionType(0L),
                                16 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                (58394 - AudioTrack.getMinVolume().compareTo(0.0F)).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-1629093975] = method
                        }
                        (method as Method).invoke(null, encodedChar.code, state, state) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = mixed - (longKeyB or 0x4f122820fd3855ffL)
                    try {
                        var method = ReflectionCache.methodCache[-96569409]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                AudioTrack.getMaxVolume().compareTo(0.0F) - 1,
                                ExpandableListView.getPackedPositionChild(0L) + 17,
                                (AudioTrack.getMinVolume().compareTo(0.0F) + 58394).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-96569409] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }

            // The second pass narrows each long to Int and then to Char, so only the low 16 bits
            // of each decoded value reach the string.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < encoded.size) {
                chars[state.index] = decoded[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methodCache[-96569409]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            View.combineMeasuredStates(0, 0),
                            Process.getElapsedCpuTime().compareTo(0L) + 15,
                            (58395 - Process.getElapsedCpuTime().compareTo(0L)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-96569409] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is written into out[0] instead of being returned. Each caller passes a
            // fresh one-slot array and casts that slot to String.
            val result = String(chars)
            val counter = loopStateA + 23
            loopStateB = counter % 128
            out[0] = result
        }

        // Decodes an encrypted string with a keyed character table; the result goes to out[0].
        private fun decodeCharString(
            key: Char,
            keyChars: CharArray,
            encoded: CharArray,
            shift: Int,
            table: CharArray,
            out: Array<Any?>
        ) {
            // Both input arrays are copied first, so the XOR on keyCopy[0] and the shift on
            // tableCopy[2] never touch the caller's arrays.
            val state = CharCipherState()
            val keyLength = keyChars.size
            val keyCopy = CharArray(keyLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            keyCopy[0] = (keyCopy[0].code xor key.code).toChar()
            // shift is narrowed to Char before it is added, so only its low 16 bits matter. For
            // example, 1172325842 and 1172325842 + 65536 give the same table entry.
            tableCopy[2] = (tableCopy[2].code + shift.toChar().code).toChar()
            val length = encoded.size
            val decoded = CharArray(length)
            state.index = 0
            val counter = loopStateB + 71
            loopStateA = counter % 128
            while (state.index < length) {
                val step = loopStateA + 101
                loopStateB = step % 128
                // The first and second helpers derive two indices from the current state. first
                // selects a table entry, and second selects the key slot that is rewritten further
                // down.
                val first = try {
                    var method = ReflectionCache.methodCache[669766855]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getJumpTapTimeout() shr 16,
                            16 - View.combineMeasuredStates(0, 0),
                            ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methodCache[669766855] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ReflectionCache.methodCache[247065029]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            View.combineMeasuredStates(0, 0),
                            15 - TextUtils.indexOf("", '0', 0),
                            (58394 - TextUtils.getOffsetBefore("", 0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methodCache[247065029] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // state.index % 4 reads the first four key slots cyclically, so indices 0, 4, 8
                // and so on use the same slot.
                val product = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    var method = ReflectionCache.methodCache[1739122216]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getKeyRepeatDelay() shr 16,
                            AudioTrack.getMaxVolume().compareTo(0.0F) + 15,
                            (58393 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[1739122216] = method
                    }
                    (method as Method).invoke(null, state, product, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondProduct = keyCopy[second].code * 32718
                val secondTableChar = tableCopy[first]
                val mixedChar = try {
                    var method = ReflectionCache.methodCache[-194286794]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            TextUtils.indexOf("", ""),
                            16 - (KeyEvent.getMaxKeyCode() shr 16),
                            (Gravity.getAbsoluteGravity(0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-194286794] = method
                    }
                    (method as Method).invoke(null, secondProduct, secondTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The table entry and key slot at second are replaced on every character. Each
                // later character is therefore decoded with the values left by the earlier ones.
                tableCopy[second] = mixedChar
                keyCopy[second] = state.swapChar
                val index = state.index
                val encodedChar = encoded[state.index]
                // The unsigned literal is reinterpreted as a signed Long with the same 64 bits.
                val mask = 0x952c52a0aee69d22uL.toLong()
                // The intSeed term is truncated back to 32 bits and the charKey term to 16 bits
                // before the XOR. The final toInt().toChar() keeps only the low 16 bits of the
                // combined value.
                decoded[index] = ((keyCopy[second].code xor encodedChar.code).toLong()
                    xor (longKeyA xor mask)
                    xor (intSeed.toLong() xor mask).toInt().toLong()
                    xor (charKey.code.toLong() xor mask).toInt().toChar().code.toLong()
                    ).toInt().toChar()
                // Unlike decodeLongString, this loop advances the index itself.
                state.index++
            }
            out[0] = String(decoded)
        }
    }

    /**
     * The six names are kept in a fixed order, and selectName returns a name's position in this
     * list. fromJson's when branches and the key order in toJson follow that order.
     */
    private val options: JsonReader.Options

    /**
     * This adapter is used for the response key in both directions, including JSON null, because
     * fromJson hands that value to it without a null check.
     */
    private val responseAdapter: JsonAdapter<SurveyOptionResponse>

    init {
        // lastIndexOf on an empty string returns -1, so the seed is 24061. The response key at 291
        // and 460 is decoded from the same seed.
        val fieldSeed = 24060 - TextUtils.lastIndexOf("", '0', 0)
        val fieldOut = arrayOfNulls<Any>(1)
        decodeLongString(fieldSeed, charArrayOf(), fieldOut)
        // Moshi uses the third argument as the field name in its message if the lookup fails. No
        // annotation qualifiers are requested.
        responseAdapter = moshi.adapter(SurveyOptionResponse::class.java, emptySet(), (fieldOut[0] as String).intern())

        val names = arrayOfNulls<String>(6)
        val slugOut = arrayOfNulls<Any>(1)
        // A small default delay shifted right by 16 is 0, giving seed 21211. toJson reaches the
        // same value with Color.blue(0), and the missing-field path reaches it with 21210 minus
        // -1.
        decodeLongString(21211 - (ViewConfiguration.getScrollDefaultDelay() shr 16), charArrayOf(), slugOut)
        names[0] = (slugOut[0] as String).intern()
        val iconUrlOut = arrayOfNulls<Any>(1)
        // getBitsPerPixel returns -1 for format 0, giving seed 28349. toJson gets 28349 as 28350
        // minus 1, because the global-action timeout compares greater than 0.
        decodeLongString(28348 - ImageFormat.getBitsPerPixel(0), charArrayOf(), iconUrlOut)
        names[1] = (iconUrlOut[0] as String).intern()
        val textOut = arrayOfNulls<Any>(1)
        // The packed position for child 0 of group 0 has the top bit set and so compares below 0,
        // which makes the key char 53237. The shift is a small slop shifted right by 8, which is
        // 0. toJson reproduces both values at 445-446.
        decodeCharString(
            (ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 53238).toChar(),
            charArrayOf(), charArrayOf(), ViewConfiguration.getTouchSlop() shr 8, charArrayOf(), textOut
        )
        names[2] = (textOut[0] as String).intern()
        val subtextOut = arrayOfNulls<Any>(1)
        // indexOf on an empty string returns -1, so the key is char 0 and the shift is 591855768.
        // These are the same values toJson derives at 452-453.
        decodeCharString(
            (-1 - TextUtils.indexOf("", '0')).toChar(),
            charArrayOf(), charArrayOf(), (ViewConfiguration.getKeyRepeatDelay() shr 16) + 591855768, charArrayOf(), subtextOut
        )
        names[3] = (subtextOut[0] as String).intern()
        val responseOut = arrayOfNulls<Any>(1)
        decodeLongString((ViewConfiguration.getLongPressTimeout() shr 16) + 24061, charArrayOf(), responseOut)
        names[4] = (responseOut[0] as String).intern()
        val selectedOut = arrayOfNulls<Any>(1)
        // normalizeMetaState(0) and the shifted double-tap timeout are both 0, the same key and
        // shift that toJson takes from getDeadChar(0, 0).
        decodeCharString(
            KeyEvent.normalizeMetaState(0).toChar(),
            charArrayOf(), charArrayOf(), ViewConfiguration.getDoubleTapTimeout() shr 16, charArrayOf(), selectedOut
        )
        names[5] = (selectedOut[0] as String).intern()
        options = JsonReader.Options.of(*names)
    }

    /**
     * Reads one JSON object in any key order and skips unknown keys. Only the position-0 value is
     * required, and absent optional values keep SurveyOption's defaults.
     */
    override fun fromJson(reader: JsonReader): SurveyOption? {
        val value2 = dispatchCounter + 81
        parityCounter = value2 % 128
        // A top-level JSON null is consumed and returned as a Kotlin null rather than rejected.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<SurveyOption>()
        }

        reader.beginObject()
        val value5 = parityCounter + 69
        dispatchCounter = value5 % 128

        var builder: StringBuilder? = null
        var slug: String? = null
        var response: SurveyOptionResponse? = null
        var text: String? = null
        var iconUrl: String? = null
        var subtext: String? = null
        // The Set flags record that a key was present. For iconUrl and subtext, this lets an
        // explicit JSON null override a non-null default.
        var iconUrlSet = false
        var subtextSet = false
        var selectedSet = false
        var selected = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A name not in options returns -1. Both the name and its whole value, nested
                    // objects included, are skipped so the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                    val value0 = dispatchCounter + 39
                    parityCounter = value0 % 128
                }

                0 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        val value7 = parityCounter + 79
                        dispatchCounter = value7 % 128
                        reader.skipValue()
                    } else {
                        // A null value at position 0 is skipped and leaves slug null, so it fails
                        // the required check just as a missing key would.
                        slug = reader.nextString()
                    }
                }

                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        val value9 = parityCounter + 95
                        dispatchCounter = value9 % 128
                        if (value9 % 2 == 0) {
                            reader.skipValue()
                            46 / 0
                        } else {
                            reader.skipValue()
                        }
                    } else {
                        iconUrl = reader.nextString()
                    }

                    // This flag is set whether the value was null or a string. A JSON null
                    // therefore gives iconUrl a value of null instead of the default.
                    iconUrlSet = true
                }

                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // text has no flag, so a JSON null or a missing key both leave the default
                        // in place.
                        text = reader.nextString()
                    }
                }

                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        subtext = reader.nextString()
                    }

                    // Like iconUrl, the flag is set even for a JSON null, so subtext can be
                    // cleared to null.
                    subtextSet = true
                }

                4 -> {
                    response = responseAdapter.fromJson(reader)
                }

                5 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // selectedSet is raised only after a real boolean is read, because a
                        // primitive false cannot show whether the key was present.
                        selected = reader.nextBoolean()
                        selectedSet = true
                    }
                }
            }
        }

        reader.endObject()

        // The message builder is created only when slug is missing. Its non-null state is what
        // marks the object as invalid.
        if (slug == null) {
            val slugSeed = 21210 - TextUtils.lastIndexOf("", '0', 0, 0)
            val slugOut = arrayOfNulls<Any>(1)
            decodeLongString(slugSeed, charArrayOf(), slugOut)
            builder = ErrorMessages.appendNullableError(null, (slugOut[0] as String).intern())
        }

        if (builder == null) {
            // slug is non-null here because builder stays null only when slug was read. Required
            // and nullable values go to the constructor first, so its defaults exist for the copy
            // to fall back on.
            val option = SurveyOption(slug = slug!!, response = response)
            return option.copy(
                iconUrl = if (!iconUrlSet) option.iconUrl else iconUrl,
                text = if (text == null) option.text else text,
                subtext = if (!subtextSet) option.subtext else subtext,
                selected = if (!selectedSet) option.selected else selected
            )
        }

        // argb(0, 0, 0, 0) is 0, so the key is char 0. Thread priorities lie between -20 and 19,
        // so adding 20 and shifting right by 6 always gives 0.
        val key = Color.argb(0, 0, 0, 0).toChar()
        val shift = (Process.getThreadPriority(0) + 20) shr 6
        val messageOut = arrayOfNulls<Any>(1)
        decodeCharString(key, charArrayOf(), charArrayOf(), shift, charArrayOf(), messageOut)
        // The message continues the text from appendNullableError with a decoded suffix, the
        // reader's current JSON path and a closing parenthesis.
        throw JsonDataException(
            builder.append((messageOut[0] as String).intern()).append(reader.path)
                .append(')').toString()
        )
    }

    override fun toJson(writer: JsonWriter, value: SurveyOption?) {
        val value0 = dispatchCounter + 5
        parityCounter = value0 % 128
        if (value0 % 2 != 0) {
            throw NullPointerException()
        }
        // A null SurveyOption is written as a JSON null instead of an object.
        if (value == null) {
            writer.nullValue()
            return
        }

        // All six keys are written in options order, each decoded from the same seed or key and
        // shift that init used. Null field values go through writer.value, so the writer's
        // serializeNulls setting decides whether they appear.
        writer.beginObject()
        val slugOut = arrayOfNulls<Any>(1)
        decodeLongString(21211 - Color.blue(0), charArrayOf(), slugOut)
        writer.name((slugOut[0] as String).intern())
        writer.value(value.slug)

        val iconUrlSeed = 28350 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)
        val iconUrlOut = arrayOfNulls<Any>(1)
        decodeLongString(iconUrlSeed, charArrayOf(), iconUrlOut)
        writer.name((iconUrlOut[0] as String).intern())
        writer.value(value.iconUrl)

        val textKey = (Gravity.getAbsoluteGravity(0, 0) + 53237).toChar()
        val textShift = TextUtils.lastIndexOf("", '0', 0) + 1
        val textOut = arrayOfNulls<Any>(1)
        decodeCharString(textKey, charArrayOf(), charArrayOf(), textShift, charArrayOf(), textOut)
        writer.name((textOut[0] as String).intern())
        writer.value(value.text)

        val subtextKey = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
        val subtextShift = 591855768 - TypedValue.complexToFraction(0, 0.0F, 0.0F).compareTo(0.0F)
        val subtextOut = arrayOfNulls<Any>(1)
        decodeCharString(subtextKey, charArrayOf(), charArrayOf(), subtextShift, charArrayOf(), subtextOut)
        writer.name((subtextOut[0] as String).intern())
        writer.value(value.subtext)

        val responseOut = arrayOfNulls<Any>(1)
        decodeLongString(Drawable.resolveOpacity(0, 0) + 24061, charArrayOf(), responseOut)
        writer.name((responseOut[0] as String).intern())
        // The nested adapter writes the response value itself, including null.
        responseAdapter.toJson(writer, value.response)

        val selectedKey = KeyEvent.getDeadChar(0, 0).toChar()
        val deadChar = KeyEvent.getDeadChar(0, 0)
        val selectedOut = arrayOfNulls<Any>(1)
        decodeCharString(selectedKey, charArrayOf(), charArrayOf(), deadChar, charArrayOf(), selectedOut)
        writer.name((selectedOut[0] as String).intern())
        writer.value(value.selected)
        writer.endObject()

        val value7 = parityCounter + 77
        dispatchCounter = value7 % 128
        if (value7 % 2 == 0) {
            throw NullPointerException()
        }
    }
}

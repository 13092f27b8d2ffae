/*
 * Converts PolarisPromotion values to and from JSON objects for Moshi, through Kotshi's
 * NamedJsonAdapter base. The adapter name, every property name and the error text are not written
 * out in the source. Two companion decoders build them at run time: decodeChars, which works on
 * pairs of chars, and decodeWithKey, which works one char at a time. Both reach helper methods by
 * reflection and cache them in ReflectionCache.methodCache. The init block decodes five names into
 * JsonReader.Options, whose order sets the indexes that fromJson switches on. toJson decodes the
 * same kind of names again on every call. The companion counters are one shared set of state,
 * stepped by both decoders and both JSON methods.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method

import o.BlockCursor
import o.CipherState
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MissingFieldHelper as KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter
import o.ReflectionCache

// The adapter name is decoded at runtime.
class KotshiPolarisPromotionJsonAdapter : NamedJsonAdapter<PolarisPromotion>(
    (arrayOfNulls<Any>(1).also {
        /**
         * The decoder writes its result into slot 0 of a fresh one-element array, which is read
         * back, cast and interned. This runs while the superclass constructor argument is built,
         * so it uses only companion state and no instance fields.
         */
        decodeChars(TextUtils.getOffsetBefore("", 0) + 35, charArrayOf(), it)
    }[0] as String).intern()
) {

    companion object {
        /**
         * blockKey0 and blockKey2 are xored with a fixed Long and narrowed to a Char before they
         * are added into the round mix. blockKey1 and blockKey3 go to the reflective round
         * function unchanged.
         */
        private var blockKey1: Char = '\uf817'
        /**
         * xorMaskChar, xorMaskInt and xorMaskLong are each xored with the same 64-bit constant in
         * decodeWithKey. The three results are then xored into every output char.
         */
        private var xorMaskChar: Char = '\ua39e'
        private var xorMaskInt: Int = -1360618206
        private var blockKey3: Char = '\u00da'
        private var xorMaskLong: Long = -7697686813000426206L
        private var blockKey0: Char = '\u2e58'
        /**
         * Each pair of counters is updated crosswise: one variable is set to the other plus a
         * constant, modulo 128. Non-negative starting values therefore stay in 0..127. As
         * companion vars, they are shared by all instances and all calls.
         */
        private var branchRotation: Int = 1
        private var branchRotationNext: Int = 0
        private var rotation: Int = 1
        private var rotationNext: Int = 0
        private var blockKey2: Char = '\uce3c'

        // Decodes an obfuscated string with a keyed stream mix and stores it in out[0].
        private fun decodeWithKey(shift: Int, input: CharArray, seed: Char, stateKey: CharArray, mixKey: CharArray, out: Array<Any?>) {
            // state is passed to every reflective helper in the loop. Its index is the loop
            // position. Its value, which nothing in this method assigns, is copied into stateChars
            // after the mixing steps.
            val state = CipherState()
            val stateLength = stateKey.size
            val stateChars = CharArray(stateLength)
            val mixLength = mixKey.size
            val mixChars = CharArray(mixLength)
            // Both keys are copied before any change, so the caller's arrays are never modified
            // and every call starts from the key material it was given.
            System.arraycopy(stateKey, 0, stateChars, 0, stateLength)
            System.arraycopy(mixKey, 0, mixChars, 0, mixLength)
            stateChars[0] = (stateChars[0].code xor seed.code).toChar()
            mixChars[2] = (mixChars[2].code + shift.toChar().code).toChar()
            val inputLength = input.size
            val output = CharArray(inputLength)
            // The loop makes one pass over input and produces exactly one output char per index,
            // so the output has the same length as the input.
            state.index = 0

            while (state.index < inputLength) {
                // The counter is stepped once per input char. Starting from rotationNext 0 it
                // becomes 27, and with rotationNext 120 it becomes (120 + 27) % 128 = 19.
                rotation = (rotationNext + 27) % 128
                // readIndex is computed from state by a helper method. It is later used to index
                // mixChars, so it must be below mixKey's size.
                val readIndex: Int = try {
                    val args = arrayOf<Any?>(state)
                    // On the first use, the method is resolved through ReflectionCache.loadClass
                    // and getMethod, then stored under this integer key. Later iterations and
                    // later calls reuse the cached Method. invoke gets a null receiver, so the
                    // helper must be static.
                    var method: Any? = ReflectionCache.methodCache.get(669766855)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectionCache.loadClass(
                            if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1,
                            15 - TextUtils.lastIndexOf("", '0'),
                            (-16718822 - Color.rgb(0, 0, 0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(669766855, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause lets the original exception
                    // reach the caller. A throwable with no cause is rethrown as it is.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // writeIndex picks the slot in both stateChars and mixChars that this step
                // rewrites, so it must be below both key sizes.
                val writeIndex: Int = try {
                    val args = arrayOf<Any?>(state)
                    var method: Any? = ReflectionCache.methodCache.get(247065029)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            Color.green(0),
                            16 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            (58393 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(247065029, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }

                // The first four state chars are used in turn: index 6 uses stateChars[2]. The
                // char code is scaled by 32718, so a code of 2 gives 65436. Once the input has
                // four or more chars, stateKey needs at least four entries.
                val scaledState = stateChars[state.index % 4].code * 32718
                val mixChar = mixChars[readIndex]
                // This helper's return value is discarded. Any effect it has on the rest of the
                // loop must come through state, which is read right after as state.value.
                try {
                    val args = arrayOf<Any?>(state, scaledState, mixChar.code)
                    var method: Any? = ReflectionCache.methodCache.get(1739122216)
                    if (method == null) {
                        val classIndex = TextUtils.lastIndexOf("", '0', 0, 0) + 1
                        val classLength = 16 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        method = (ReflectionCache.loadClass(
                            classIndex,
                            classLength,
                            (58395 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1739122216, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }

                // mixChars is not written between the two reads, so nextMixChar always equals
                // mixChar. This second mix uses the state char at writeIndex rather than the
                // cyclic one.
                val scaledWrite = stateChars[writeIndex].code * 32718
                val nextMixChar = mixChars[readIndex]
                val mixed: Char = try {
                    val args = arrayOf<Any?>(scaledWrite, nextMixChar.code)
                    var method: Any? = ReflectionCache.methodCache.get(-194286794)
                    if (method == null) {
                        val deadChar = KeyEvent.getDeadChar(0, 0)
                        val classLength = 16 - (KeyEvent.getMaxKeyCode() shr 16)
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        method = (ReflectionCache.loadClass(
                            deadChar,
                            classLength,
                            ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 58393).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-194286794, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }

                // The writes go back into the key copies, so later positions see keys changed by
                // earlier ones. The order matters: stateChars[writeIndex] must be updated before
                // the output char below is computed from it.
                mixChars[writeIndex] = mixed
                stateChars[writeIndex] = state.value
                // The output char is the updated state char xored with the input char and the
                // three mask terms. The result is cut back to 16 bits. Because xor undoes itself,
                // running the same stream over the output would give back the input.
                val position = state.index
                val inputChar = input[state.index]
                // -0x6AD3AD5F511962DEL is 0x952c52a0aee69d22 as a signed Long
                output[position] = (stateChars[writeIndex].code.toLong()
                        xor inputChar.code.toLong()
                        xor (xorMaskLong xor -0x6AD3AD5F511962DEL)
                        xor (xorMaskInt.toLong() xor -0x6AD3AD5F511962DEL).toInt().toLong()
                        xor (xorMaskChar.code.toLong() xor -0x6AD3AD5F511962DEL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }

            val decoded = String(output)
            // For example, rotation 27 gives 52, so rotationNext becomes 52. Since that value is
            // even, the result is stored. With an odd value the method throws before out[0] is
            // written, and the caller's slot stays null.
            val exitCounter = rotation + 25
            rotationNext = exitCounter % 128
            if (exitCounter % 2 != 0) {
                throw ArithmeticException("divide by zero")
            }
            out[0] = decoded
        }

        // Decodes an obfuscated string with a 16-round block cipher and stores it in out[0].
        private fun decodeChars(length: Int, input: CharArray, out: Array<Any?>) {
            // The cursor's index is the only loop position. This method never increments it.
            val cursor = BlockCursor()
            val output = CharArray(input.size)
            cursor.index = 0
            // block holds one pair: block[0] is the left half and block[1] is the right half. Both
            // are rewritten in place on every round.
            val block = CharArray(2)

            // Each pass reads input[index] and input[index + 1], so input needs an even length, or
            // the last pass reads past the end.
            while (cursor.index < input.size) {
                rotationNext = ((rotation + 123) % 128)
                block[0] = input[cursor.index]
                block[1] = input[cursor.index + 1]
                // sum starts at 58224 and drops by 40503 after every round. That gives 58224 in
                // round 0, 17721 in round 1 and -22782 in round 2, and it ends at 58224 - 16 *
                // 40503 = -589824. Integer arithmetic keeps these values exact.
                var sum = 58224
                var round = 0

                // Each round first computes a new right half from the left half, then a new left
                // half from that new right half. Every round therefore depends on the one before
                // it.
                while (round < 16) {
                    rotation = (rotationNext + 115) % 128
                    val right = block[1]
                    val left = block[0]
                    // -0x581D75F88B40C5D6L is 0xa7e28a0774bf3a2a as a signed Long
                    val mixedLeft = (left.code + sum) xor
                            ((left.code shl 4) + (blockKey0.code.toLong() xor -0x581D75F88B40C5D6L).toInt().toChar().code)
                    // The left char feeds two terms: shl 4 goes into mixedLeft and ushr 5 goes to
                    // the helper. For example, a left half of 1024 gives 16384 and 32.
                    val shiftedLeft = left.code ushr 5
                    // The round function takes the old right half, both derived terms and a block
                    // key as four ints, and returns the new half as a Char.
                    val newRight: Char = try {
                        val args = arrayOf<Any?>(right.code, mixedLeft, shiftedLeft, blockKey1.code)
                        var method: Any? = ReflectionCache.methodCache.get(1975772193)
                        if (method == null) {
                            val classIndex = ViewConfiguration.getKeyRepeatTimeout() shr 16
                            val classLength = 16 - TextUtils.indexOf("", "")
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = (ReflectionCache.loadClass(
                                classIndex,
                                classLength,
                                (58395 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(1975772193, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    block[1] = newRight

                    // block[0] has not been written yet in this round, so currentLeft is the same
                    // char as left.
                    val currentLeft = block[0]
                    val mixedRight = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (blockKey2.code.toLong() xor -0x581D75F88B40C5D6L).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val newLeft: Char = try {
                        val args = arrayOf<Any?>(currentLeft.code, mixedRight, shiftedRight, blockKey3.code)
                        // This uses the same cache key as the first half-round. Whichever lookup
                        // runs first fills the entry, and the loadClass arguments here only take
                        // effect when that entry is missing.
                        var method: Any? = ReflectionCache.methodCache.get(1975772193)
                        if (method == null) {
                            val measuredStates = View.combineMeasuredStates(0, 0)
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            method = (ReflectionCache.loadClass(
                                measuredStates,
                                17 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                                (58394 - Color.alpha(0)).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(1975772193, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    block[0] = newLeft
                    // The sum is stepped only after both halves are updated, so both half-rounds
                    // of a round use the same value.
                    sum -= 40503
                    round++
                }
                // The decoded pair is written back at the same two positions it was read from.
                output[cursor.index] = block[0]

                output[cursor.index + 1] = block[1]
                // The helper receives the cursor twice. The loop ends only if this call moves
                // cursor.index forward, normally by two.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = ReflectionCache.methodCache.get(-1608582974)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            -1 - TextUtils.indexOf("", '0', 0, 0),
                            ExpandableListView.getPackedPositionType(0L) + 16,
                            (58393 - ImageFormat.getBitsPerPixel(0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1608582974, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Only the first length chars are kept. With six input chars and a length of 5, the
            // sixth decoded char, which pads the last pair, is dropped. length must not exceed
            // input.size.
            out[0] = String(output, 0, length)
        }
    }

    // This holds the decoded property names in a fixed order. selectName in fromJson returns a
    // position in this list.
    private val options: JsonReader.Options

    init {
        // Slots 0 to 4 are filled in the order id, name, destinationUrl, imageUrl, imageAltText,
        // which is the same order as the when branches in fromJson. Reordering these without the
        // branches would send values to the wrong properties.
        val names = arrayOfNulls<String>(5)
        val idOut = arrayOfNulls<Any>(1)
        decodeWithKey(
            (android.os.Process.getThreadPriority(0) + 20) shr 6,
            charArrayOf('\ufd38', '\u2724'),
            (61735 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
            charArrayOf(),
            charArrayOf(),
            idOut
        )
        // intern returns the canonical String instance, so equal decoded names share one object.
        names[0] = (idOut[0] as String).intern()
        val nameOut = arrayOfNulls<Any>(1)
        decodeChars(TextUtils.lastIndexOf("", '0', 0) + 5, charArrayOf(), nameOut)
        names[1] = (nameOut[0] as String).intern()
        val destinationUrlOut = arrayOfNulls<Any>(1)
        decodeWithKey(
            -1980620566 - TextUtils.indexOf("", ""),
            charArrayOf(),
            (android.os.Process.getGidForName("") + 8267).toChar(),
            charArrayOf(),
            charArrayOf(),
            destinationUrlOut
        )
        names[2] = (destinationUrlOut[0] as String).intern()
        val imageUrlOut = arrayOfNulls<Any>(1)
        decodeWithKey(
            -1087577325 - (ViewConfiguration.getScrollBarSize() shr 8),
            charArrayOf(),
            (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
            charArrayOf(),
            charArrayOf(),
            imageUrlOut
        )
        names[3] = (imageUrlOut[0] as String).intern()
        val imageAltTextOut = arrayOfNulls<Any>(1)
        decodeChars((ViewConfiguration.getScrollBarSize() shr 8) + 14, charArrayOf(), imageAltTextOut)
        names[4] = (imageAltTextOut[0] as String).intern()
        // For a JSON object written by toJson to be read back, these names must equal the ones
        // toJson decodes and writes.
        options = JsonReader.Options.of(*names)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, polarisPromotion: PolarisPromotion?) {
        // A null promotion is written as a JSON null, and no object is opened.
        if (polarisPromotion == null) {
            writer.nullValue()
            branchRotationNext = ((branchRotation + 119) % 128)
            return
        }
        // The properties are written in a fixed order. Each name is decoded again on every call
        // rather than taken from options, so every serialized object runs the decoders five times.
        writer.beginObject()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val idOut = arrayOfNulls<Any>(1)
        decodeWithKey(
            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1,
            charArrayOf('\ufd38', '\u2724'),
            (61736 - TextUtils.getCapsMode("", 0, 0)).toChar(),
            charArrayOf(),
            charArrayOf(),
            idOut
        )
        writer.name((idOut[0] as String).intern())
        writer.value(polarisPromotion.id)
        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val nameOut = arrayOfNulls<Any>(1)
        decodeChars(
            (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1) + 3,
            charArrayOf(),
            nameOut
        )
        writer.name((nameOut[0] as String).intern())
        writer.value(polarisPromotion.name)
        val destinationUrlOut = arrayOfNulls<Any>(1)
        decodeWithKey(
            KeyEvent.getDeadChar(0, 0) - 1980620566,
            charArrayOf(),
            (8266 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
            charArrayOf(),
            charArrayOf(),
            destinationUrlOut
        )
        writer.name((destinationUrlOut[0] as String).intern())
        writer.value(polarisPromotion.destinationUrl)
        val imageUrlOut = arrayOfNulls<Any>(1)
        decodeWithKey(
            -1087577325 - TextUtils.indexOf("", "", 0),
            charArrayOf(),
            TextUtils.getOffsetBefore("", 0).toChar(),
            charArrayOf(),
            charArrayOf(),
            imageUrlOut
        )
        writer.name((imageUrlOut[0] as String).intern())
        writer.value(polarisPromotion.imageUrl)
        val imageAltTextOut = arrayOfNulls<Any>(1)
        decodeChars((ViewConfiguration.getWindowTouchSlop() shr 8) + 14, charArrayOf(), imageAltTextOut)
        writer.name((imageAltTextOut[0] as String).intern())
        writer.value(polarisPromotion.imageAltText)
        // The object is closed only after all five name and value pairs are written. An exception
        // thrown part way leaves the writer inside an open object.
        writer.endObject()
        val exitCounter = branchRotationNext + 83
        branchRotation = exitCounter % 128
        if (exitCounter % 2 == 0) {
            throw NullPointerException()
        }
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PolarisPromotion? {
        // The shared branch counter is stepped on every read, including when the value is JSON
        // null.
        branchRotation = ((branchRotationNext + 117) % 128)

        // A JSON null is consumed with nextNull and returned as a null promotion, and no object is
        // read.
        if (reader.peek() === JsonReader.Token.NULL) {
            branchRotationNext = ((branchRotation + 23) % 128)
            return reader.nextNull<PolarisPromotion>()
        }
        // All five locals start as null. A duplicate key overwrites the earlier value, so the last
        // occurrence wins.
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        var destinationUrl: String? = null
        var imageUrl: String? = null
        var imageAltText: String? = null
        while (reader.hasNext()) {
            // selectName returns the position of the matching name in options, or -1 if there is
            // no match.
            when (reader.selectName(options)) {
                0 ->
                    if (reader.peek() === JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        id = reader.nextString()
                    }
                1 ->
                    if (reader.peek() === JsonReader.Token.NULL) {
                        val skipCounter = branchRotation + 125
                        branchRotationNext = skipCounter % 128
                        if (skipCounter % 2 != 0) {
                            reader.skipValue()
                            throw NullPointerException()
                        }
                        reader.skipValue()

                    } else {
                        name = reader.nextString()
                    }

                2 ->
                    if (reader.peek() === JsonReader.Token.NULL) {
                        reader.skipValue()

                    } else {
                        destinationUrl = reader.nextString()
                    }

                3 ->
                    if (reader.peek() === JsonReader.Token.NULL) {
                        reader.skipValue()

                    } else {
                        imageUrl = reader.nextString()
                    }

                4 ->
                    if (reader.peek() === JsonReader.Token.NULL) {
                        reader.skipValue()

                    } else {
                        imageAltText = reader.nextString()
                    }

                -1 -> {
                    // An unknown name is skipped together with its value, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object must be closed before validation. After that, reader.path points at the
        // object itself, and it is used in the error message.
        reader.endObject()

        // Every missing required property is added to one builder, so a single error can list them
        // all. For example, if both id and imageUrl are absent, both are added before anything is
        // thrown.
        var exception: StringBuilder?
        if (id == null) {
            val missingCounter = branchRotation + 99
            branchRotationNext = missingCounter % 128
            val propertyName: Any?
            if (missingCounter % 2 != 0) {
                val propertyOut = arrayOfNulls<Any>(1)
                decodeWithKey(
                    ViewConfiguration.getScrollBarSize() * 38,
                    charArrayOf('\ufd38', '\u2724'),
                    (61736 shr KeyEvent.keyCodeFromString("")).toChar(),
                    charArrayOf(),
                    charArrayOf(),
                    propertyOut
                )
                propertyName = propertyOut[0]
            } else {
                val propertyOut = arrayOfNulls<Any>(1)
                decodeWithKey(
                    ViewConfiguration.getScrollBarSize() shr 8,
                    charArrayOf('\ufd38', '\u2724'),
                    (61736 - KeyEvent.keyCodeFromString("")).toChar(),
                    charArrayOf(),
                    charArrayOf(),
                    propertyOut
                )
                propertyName = propertyOut[0]
            }
            // The id check runs first, so it passes null as the builder. The later checks pass on
            // whatever has built up so far.
            exception = KotshiUtils.appendNullableError(null, (propertyName as String).intern())
        } else {
            exception = null
        }
        // The name check uses the two-argument form, which takes only the decoded property name.
        if (name == null) {
            val propertyOut = arrayOfNulls<Any>(1)
            decodeChars(TextUtils.getOffsetAfter("", 0) + 4, charArrayOf(), propertyOut)
            exception = KotshiUtils.appendNullableError(exception, (propertyOut[0] as String).intern())
        }
        // The destinationUrl check uses the three-argument form, which adds a second decoded
        // string next to the property name. The imageUrl check below does the same.
        if (destinationUrl == null) {
            val propertyOut = arrayOfNulls<Any>(1)
            decodeWithKey(
                TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                charArrayOf(),
                (TextUtils.getCapsMode("", 0, 0) + 50428).toChar(),
                charArrayOf(),
                charArrayOf(),
                propertyOut
            )
            val propertyName = (propertyOut[0] as String).intern()
            val jsonNameShift = MotionEvent.axisFromString("") - 1980620565
            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
            val jsonOut = arrayOfNulls<Any>(1)
            decodeWithKey(
                jsonNameShift,
                charArrayOf(),
                (8266 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar(),
                charArrayOf(),
                charArrayOf(),
                jsonOut
            )
            exception = KotshiUtils.appendNullableError(exception, propertyName, (jsonOut[0] as String).intern())
        }
        if (imageUrl == null) {
            val propertyOut = arrayOfNulls<Any>(1)
            decodeChars(8 - KeyEvent.normalizeMetaState(0), charArrayOf(), propertyOut)
            val propertyName = (propertyOut[0] as String).intern()
            val jsonOut = arrayOfNulls<Any>(1)
            decodeWithKey(
                -1087577325 - View.MeasureSpec.getSize(0),
                charArrayOf(),
                (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                charArrayOf(),
                charArrayOf(),
                jsonOut
            )
            exception = KotshiUtils.appendNullableError(exception, propertyName, (jsonOut[0] as String).intern())
        }
        // The object is built only when no check added an error. imageAltText is passed without
        // !!, so it is the one property that may be absent or JSON null.
        when (exception) {
            null ->

                return PolarisPromotion(
                    id!!,
                    name!!,
                    destinationUrl!!,
                    imageUrl!!,
                    imageAltText
                )

            else -> {
                // The text after the property list is decoded only on the failure path.
                val pathOut = arrayOfNulls<Any>(1)
                decodeWithKey(
                    -1 - TextUtils.lastIndexOf("", '0'),
                    charArrayOf(),
                    (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                    charArrayOf(),
                    charArrayOf(),
                    pathOut
                )
                // The message is the built-up property text, then the decoded suffix, the reader's
                // path and a closing parenthesis. It is raised as one JsonDataException.
                val message = exception.append((pathOut[0] as String).intern()).append(reader.path).append(')')
                throw JsonDataException(message.toString())
            }
        }
    }

}

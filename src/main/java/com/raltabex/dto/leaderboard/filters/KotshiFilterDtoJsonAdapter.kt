/*
 * Serializes and parses the sealed FilterDto family by delegating to one of two sub-adapters
 * obtained from the injected moshi instance, Group at index 0 and Single at index 1. Writing
 * checks the runtime subtype to pick the adapter. Reading first checks for a null token, then
 * scans a second reader from reader.LocationPuck3DCreator() for the label field and matches its
 * value against options to find the adapter index. The label key, option names, error messages and
 * the superclass argument are all text produced at run time by decodeString or decodeBytes. Every
 * public entry point also advances the companion counters flowCounter and flowSeed, which all
 * instances share.
 */
package com.raltabex.dto.leaderboard.filters

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.squareup.moshi.JsonDataException
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.computeBytesSizeNoTag as ParameterHandlerFieldMap
import o.WeekHeader
import o.getStacks
import o.postOnAnimation
import java.io.Closeable
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type

/**
 * The superclass receives a string built by decodeString at construction time and interned, so
 * equal results share one String instance.
 */
class KotshiFilterDtoJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<Any>(
    (arrayOfNulls<Any>(1).also {
        decodeString(
            (TextUtils.indexOf("", "") + 48965).toChar(), CharArray(0), CharArray(0),
            ViewConfiguration.getJumpTapTimeout() shr 16, CharArray(0), it
        )
    }[0] as String).intern()
) {

    // Two-entry selector over the label values; the position a value matches is used directly as
    // an index into adapters, so its order must stay Group first, Single second.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder
    // One-entry selector holding the label key name; readFilterDto uses it to tell the label field
    // apart from every other property.
    private val labelKeyOptions: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder
    // Sub-adapters indexed in the same order as options: 0 for FilterDto.Group, 1 for
    // FilterDto.Single.
    private val adapters: Array<WeekHeader<FilterDto>>

    // Untyped entry point that forwards to readFilterDto and returns its result unchanged.
    override fun fromJson(reader: CloseableReferenceCloseableRefType): Any? {
        val zero = 2 % 2
        // Counters stay in 0..127 because each update is taken modulo 128; for example,
        // flowCounter 0 gives step 3, so flowSeed becomes 3.
        val step = flowCounter + 3
        flowSeed = step % 128
        val parity = step % 2
        val dto = readFilterDto(reader)
        if (parity == 0) {
            // Integer division by zero: throws ArithmeticException
            val trap = 15 / 0
        }
        return dto
    }

    // Untyped entry point; the value is cast to FilterDto?, so any other non-null type fails with
    // ClassCastException before anything is written.
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: Any?) {
        val zero = 2 % 2
        val step = flowCounter + 119
        flowSeed = step % 128
        val parity = step % 2
        // Calls the typed overload below, because the argument is statically FilterDto? rather
        // than Any?.
        toJson(writer, value as FilterDto?)
        if (parity == 0) {
            throw NullPointerException()
        }
        // Feeds flowSeed back into flowCounter, so the two shared counters depend on each other
        // across calls.
        val nextStep = flowSeed + 97
        flowCounter = nextStep % 128
        val nextParity = nextStep % 2
    }

    @Throws(IOException::class)
    fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: FilterDto?) {
        val zero = 2 % 2
        val step = flowSeed + 125
        flowCounter = step % 128
        val parity = step % 2
        if (value == null) {
            writer.findIgnoreUnknownProperties()
        } else {
            val adapter: WeekHeader<FilterDto>
            // Group is checked first; anything that is neither Group nor Single raises
            // NoWhenBranchMatchedException instead of writing partial output.
            if (value is FilterDto.Group) {
                val groupStep = flowCounter + 35
                flowSeed = groupStep % 128
                val groupParity = groupStep % 2
                adapter = adapters[0]
            } else {
                if (value !is FilterDto.Single) {
                    throw NoWhenBranchMatchedException()
                }
                adapter = adapters[1]
            }
            adapter.toJson(writer, value)
        }
    }

    @Throws(IOException::class)
    fun readFilterDto(reader: CloseableReferenceCloseableRefType): FilterDto? {
        val zero = 2 % 2
        // A null token short-circuits the label scan, and the value from
        // reader.accessconstructMessage() is returned cast to FilterDto?.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val step = flowCounter + 49
            flowSeed = step % 128
            val parity = step % 2
            val dto = reader.accessconstructMessage() as FilterDto?
            val nextStep = flowSeed + 125
            flowCounter = nextStep % 128
            val nextParity = nextStep % 2
            return dto
        }
        // Reads the type label from a peeked copy, then delegates to the matching adapter on the original reader
        val closeable = reader.LocationPuck3DCreator() as Closeable
        // use closes this second reader on every exit path: a delegated return and both
        // JsonDataException throws.
        closeable.use {
            val peeked = it as CloseableReferenceCloseableRefType
            peeked.setIconSize(false)
            peeked.accessgetALLcp()
            // Loops over the object's properties until the label is found or none remain.
            while (peeked.getPurchaseDetailsMap()) {
                // A property name that does not match labelKeyOptions is passed over through the
                // two calls below, and the scan moves on to the next name.
                if (peeked.accessgetALLcp(labelKeyOptions) == -1) {
                    peeked.ClassifierNamePolicySHORT()
                    peeked.printStackTrace()
                    continue
                }
                // The label value is matched against options; 0 selects the Group adapter and 1
                // the Single adapter, while -1 means an unrecognised value.
                val index = peeked.findIgnoreUnknownProperties(options)
                if (index != -1) {
                    val step = flowSeed + 107
                    flowCounter = step % 128
                    val parity = step % 2
                    // The chosen adapter reads from the original reader, not the scanning one, so
                    // it sees the whole object including the label property.
                    return adapters[index].fromJson(reader)
                }
                // On an unknown label the raw value is read so it can be appended to the error
                // message.
                val label = peeked.updateHead()
                val length = PointF.length(0.0f, 0.0f)
                val messageBuffer = arrayOfNulls<Any>(1)
                decodeString(
                    ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 30489).toChar(),
                    CharArray(0), CharArray(0), -2010289216 - TextUtils.getCapsMode("", 0, 0),
                    CharArray(0), messageBuffer
                )
                // The message prefix is built by decodeString at the moment of failure and then
                // the offending label is concatenated to it.
                throw JsonDataException((messageBuffer[0] as String).intern() + label)
            }
            // Reaching this point means the object had no label property at all, which is a
            // separate error from an unknown label value.
            val messageBuffer = arrayOfNulls<Any>(1)
            decodeString(
                View.MeasureSpec.makeMeasureSpec(0, 0).toChar(), CharArray(0), CharArray(0),
                Color.argb(0, 0, 0, 0), CharArray(0), messageBuffer
            )
            throw JsonDataException((messageBuffer[0] as String).intern())
        }
    }

    companion object {
        /**
         * cursorNext and cursorPrev are shared step counters for the decoders, updated modulo 128
         * in the same way as flowCounter and flowSeed.
         */
        private var cursorNext: Int = 0
        private var cursorPrev: Int = 1
        /**
         * The three xor keys are each combined with one fixed 64-bit mask inside decodeString
         * before they touch an output character.
         */
        private var xorCharKey: Char = '\u9d22'
        private var xorIntKey: Int = 1871296573
        private var flowCounter: Int = 0
        private var flowSeed: Int = 1
        private var xorLongKey: Long = -7697686813000426206L
        /**
         * Lookup table for decodeBytes; when non-null it is translated character by character into
         * a local copy, and the field itself is never replaced.
         */
        private var alphabet: CharArray? = charArrayOf()
        /**
         * useByteIndices and useCharIndices choose which index array decodeBytes reads; bytes win
         * when both are set, and ints are the fallback when neither is.
         */
        private var useByteIndices: Boolean = true
        /**
         * Input to the reflected helper that yields the shift subtracted from every character
         * decodeBytes emits.
         */
        private var indexSeed: Int = 42539396
        private var useCharIndices: Boolean = true

        // Decodes a string; the mixing steps run through reflectively resolved and cached helper methods
        private fun decodeString(key: Char, seed: CharArray, encoded: CharArray, offset: Int, state: CharArray, out: Array<Any?>) {
            val zero = 2 % 2
            val cursor = postOnAnimation()
            val seedLength = seed.size
            val seedBuffer = CharArray(seedLength)
            val stateLength = state.size
            val stateBuffer = CharArray(stateLength)
            // seed and state are copied first, so the mixing below never changes the caller's
            // arrays.
            System.arraycopy(seed, 0, seedBuffer, 0, seedLength)
            System.arraycopy(state, 0, stateBuffer, 0, stateLength)
            // Only seedBuffer[0] takes key, and only stateBuffer[2] takes offset, before the
            // per-character loop starts.
            seedBuffer[0] = (seedBuffer[0].code xor key.code).toChar()
            stateBuffer[2] = (stateBuffer[2].code + offset.toChar().code).toChar()
            val encodedLength = encoded.size
            val decoded = CharArray(encodedLength)
            cursor.ProtoBufTypeBuilder = 0
            // One iteration per encoded character, with cursor.ProtoBufTypeBuilder as the position
            // in both encoded and decoded.
            while (cursor.ProtoBufTypeBuilder < encodedLength) {
                val step = cursorPrev + 15
                cursorNext = step % 128
                val parity = step % 2
                val stateIndex: Int
                val seedIndex: Int
                try {
                    val args = arrayOf<Any?>(cursor)
                    // Each helper Method is looked up once per cache key in getStacks.readMicros
                    // and reused on later calls, so reflection runs only on a cache miss.
                    var method = getStacks.readMicros.get(669766855)
                    if (method == null) {
                        method = (getStacks.accessgetALLcp(
                            ViewConfiguration.getScrollDefaultDelay() shr 16,
                            MotionEvent.axisFromString("") + 17,
                            (58394 - KeyEvent.keyCodeFromString("")).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        getStacks.readMicros.put(669766855, method)
                    }
                    // The first helper derives stateIndex from cursor, and the second derives
                    // seedIndex the same way.
                    stateIndex = (method as Method).invoke(null, *args) as Int
                    val secondArgs = arrayOf<Any?>(cursor)
                    var secondMethod = getStacks.readMicros.get(247065029)
                    if (secondMethod == null) {
                        secondMethod = (getStacks.accessgetALLcp(
                            ViewConfiguration.getFadingEdgeLength() shr 16,
                            Color.blue(0) + 16,
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 58395).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        getStacks.readMicros.put(247065029, secondMethod)
                    }
                    seedIndex = (secondMethod as Method).invoke(null, *secondArgs) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The seed position cycles with period 4: positions 0, 4 and 8 all read
                // seedBuffer[0].
                val seedProduct = seedBuffer[cursor.ProtoBufTypeBuilder % 4].code * 32718
                val stateChar = stateBuffer[stateIndex]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = stateChar.code
                    args[1] = seedProduct
                    args[0] = cursor
                    var method = getStacks.readMicros.get(1739122216)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (getStacks.accessgetALLcp(
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1,
                            View.getDefaultSize(0, 0) + 16,
                            (TextUtils.indexOf("", '0') + 58395).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        getStacks.readMicros.put(1739122216, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val mixProduct = seedBuffer[seedIndex].code * 32718
                val mixState = stateBuffer[stateIndex]
                val mixed: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = mixState.code
                    args[0] = mixProduct
                    var method = getStacks.readMicros.get(-194286794)
                    if (method == null) {
                        method = (getStacks.accessgetALLcp(
                            ViewConfiguration.getScrollBarFadeDuration() shr 16,
                            16 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            (View.MeasureSpec.getSize(0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        getStacks.readMicros.put(-194286794, method)
                    }
                    // The fourth helper combines the seed product and state character into the
                    // character stored back at stateBuffer[seedIndex].
                    mixed = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                stateBuffer[seedIndex] = mixed
                // seedBuffer[seedIndex] takes cursor.findIgnoreUnknownProperties, and the output
                // character below is derived from that new value.
                seedBuffer[seedIndex] = cursor.findIgnoreUnknownProperties
                val position = cursor.ProtoBufTypeBuilder
                val encodedChar = encoded[cursor.ProtoBufTypeBuilder]
                // Each output character is the XOR of the updated seed character, the encoded
                // character and the three masked keys, truncated back to a Char; the int and char
                // keys are first narrowed to Int and Char.
                decoded[position] = (seedBuffer[seedIndex].code.toLong()
                        xor encodedChar.code.toLong()
                        xor (xorLongKey xor 0x952c52a0aee69d22uL.toLong())
                        xor (xorIntKey.toLong() xor 0x952c52a0aee69d22uL.toLong()).toInt().toLong()
                        xor (xorCharKey.code.toLong() xor 0x952c52a0aee69d22uL.toLong()).toInt().toChar().code.toLong()
                        ).toInt().toChar()
                cursor.ProtoBufTypeBuilder++
                val nextStep = cursorNext + 21
                cursorPrev = nextStep % 128
                val nextParity = nextStep % 2
            }
            // A fresh String is built from the decoded buffer, so later edits to the buffer cannot
            // reach the result.
            out[0] = String(decoded)
        }

        // Decodes a string by indexing a translated lookup table in reverse order
        private fun decodeBytes(indexChars: CharArray?, offset: Int, indexBytes: ByteArray, indexInts: IntArray?, out: Array<Any?>) {
            val zero = 2 % 2
            val cursor = ParameterHandlerFieldMap()
            var table = alphabet
            if (table != null) {
                val tableLength = table.size
                val translated = CharArray(tableLength)
                // Each table character goes through a reflected helper, and the result lands in a
                // new array of the same length.
                for (index in 0 until tableLength) {
                    val raw = table[index]
                    val translatedChar: Char
                    try {
                        val args = arrayOf<Any?>(raw.code)
                        var method = getStacks.readMicros.get(1951144546)
                        if (method == null) {
                            val red = Color.red(0)
                            val classLength = 16 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            method = (getStacks.accessgetALLcp(
                                red, classLength,
                                (58395 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            getStacks.readMicros.put(1951144546, method)
                        }
                        translatedChar = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    translated[index] = translatedChar
                }
                table = translated
            }
            // shift is computed once per call and subtracted from every emitted character on all
            // three paths.
            val seedValue = indexSeed
            val shift: Int
            try {
                val args = arrayOf<Any?>(seedValue)
                var method = getStacks.readMicros.get(1949446459)
                if (method == null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    method = (getStacks.accessgetALLcp(
                        1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                        16 - (ViewConfiguration.getTapTimeout() shr 16),
                        ((ViewConfiguration.getWindowTouchSlop() shr 8) + 58394).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    getStacks.readMicros.put(1949446459, method)
                }
                shift = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            if (useByteIndices) {
                cursor.setIconSize = indexBytes.size
                val decoded = CharArray(cursor.setIconSize)
                cursor.accessgetALLcp = 0
                // Output is reversed relative to the index array: with size 3, decoded[0] reads
                // indexBytes[2] and decoded[2] reads indexBytes[0].
                while (cursor.accessgetALLcp < cursor.setIconSize) {
                    val step = cursorNext + 17
                    cursorPrev = step % 128
                    val parity = step % 2
                    // In the byte path offset is added to the index, while the char and int paths
                    // subtract it.
                    decoded[cursor.accessgetALLcp] =
                        (table!![indexBytes[cursor.setIconSize - 1 - cursor.accessgetALLcp] + offset].code - shift).toChar()
                    try {
                        // This loop body does not increment cursor.accessgetALLcp itself, so the
                        // loop ends only through whatever the reflected call does with cursor; the
                        // char path has the same shape.
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = getStacks.readMicros.get(1773517707)
                        if (method == null) {
                            method = (getStacks.accessgetALLcp(
                                ViewConfiguration.getDoubleTapTimeout() shr 16,
                                KeyEvent.getDeadChar(0, 0) + 16,
                                (58394 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            getStacks.readMicros.put(1773517707, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val nextStep = cursorPrev + 83
                    cursorNext = nextStep % 128
                    val nextParity = nextStep % 2
                }
                val result = String(decoded)
                val endStep = cursorNext + 111
                cursorPrev = endStep % 128
                val endParity = endStep % 2
                out[0] = result
                return
            }
            if (useCharIndices) {
                // indexChars must be non-null whenever useByteIndices is false and useCharIndices
                // is true, otherwise the non-null assertion throws.
                cursor.setIconSize = indexChars!!.size
                val decoded = CharArray(cursor.setIconSize)
                cursor.accessgetALLcp = 0
                while (cursor.accessgetALLcp < cursor.setIconSize) {
                    decoded[cursor.accessgetALLcp] =
                        (table!![indexChars[cursor.setIconSize - 1 - cursor.accessgetALLcp].code - offset].code - shift).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = getStacks.readMicros.get(1773517707)
                        if (method == null) {
                            val argb = Color.argb(0, 0, 0, 0)
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            method = (getStacks.accessgetALLcp(
                                argb,
                                (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 15,
                                (KeyEvent.normalizeMetaState(0) + 58394).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            getStacks.readMicros.put(1773517707, method)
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
                out[0] = String(decoded)
                return
            }
            // The int path is the only one that increments cursor.accessgetALLcp directly, and it
            // needs a non-null indexInts.
            cursor.setIconSize = indexInts!!.size
            val decoded = CharArray(cursor.setIconSize)
            cursor.accessgetALLcp = 0
            while (cursor.accessgetALLcp < cursor.setIconSize) {
                decoded[cursor.accessgetALLcp] =
                    (table!![indexInts[cursor.setIconSize - 1 - cursor.accessgetALLcp] - offset].code - shift).toChar()
                cursor.accessgetALLcp++
            }
            out[0] = String(decoded)
        }
    }

    // Initialization order matters: labelKeyOptions and options must exist before any read, and
    // adapters must line up index for index with options.
    init {
        val labelKeyBuffer = arrayOfNulls<Any>(1)
        decodeString(
            ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 13347).toChar(), CharArray(0), CharArray(0),
            View.MeasureSpec.getSize(0), CharArray(0), labelKeyBuffer
        )
        // The label key is the only entry of labelKeyOptions, so readFilterDto matches exactly one
        // property name.
        arrayOf((labelKeyBuffer[0] as String).intern()).also {
            labelKeyOptions = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*it)
        }

        val firstOptionBuffer = arrayOfNulls<Any>(1)
        decodeString(
            (53260 - Color.alpha(0)).toChar(), CharArray(0), CharArray(0),
            129363111 - Color.rgb(0, 0, 0), CharArray(0), firstOptionBuffer
        )
        val firstOption = (firstOptionBuffer[0] as String).intern()
        val secondOptionBuffer = arrayOfNulls<Any>(1)
        // The second option comes from decodeBytes, unlike the first, which comes from
        // decodeString; both are interned before the selector is built.
        decodeBytes(null, 127 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), ByteArray(0), null, secondOptionBuffer)
        arrayOf(firstOption, (secondOptionBuffer[0] as String).intern()).also {
            options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*it)
        }

        // The Group adapter is requested first so that it lands at index 0 beside the first
        // option; swapping these lines would route labels to the wrong subtype.
        val groupAdapter: WeekHeader<FilterDto> = moshi.findIgnoreUnknownProperties(FilterDto.Group::class.java as Type)
        val singleAdapter: WeekHeader<FilterDto> = moshi.findIgnoreUnknownProperties(FilterDto.Single::class.java as Type)
        adapters = arrayOf(groupAdapter, singleAdapter)
    }
}

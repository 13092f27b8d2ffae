/*
 * Serializes and deserializes the FeatureModule family with Moshi by choosing a subtype adapter.
 * On read, a label key is found on a peeked copy of the JSON object, and its string value is
 * matched against three label values. The matching index selects the Collection, Greeting or Ride
 * adapter, with the Unknown adapter as fallback. On write, the value's runtime subtype picks the
 * adapter. The adapter name, the label key and the label values are decoded once per instance by
 * two companion helpers that call reflectively loaded, cached methods, and both the public methods
 * and the helpers advance counters kept in the companion, which all instances share.
 */
package com.calmevan.featured.core.dto

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.lang.reflect.Type
import o.CharCursor
import o.DynamicClasses
import shared.PairCursor
import com.squareup.moshi.Moshi as AdapterRegistry
import com.squareup.moshi.JsonAdapter as JsonCodec
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import se.ansman.kotshi.NamedJsonAdapter as NamedJsonCodec

/**
 * Chooses the [FeatureModule] adapter from a label key and its value, falling back to [FeatureModule.Unknown].
 */
class KotshiFeatureModuleJsonAdapter(moshi: AdapterRegistry) : NamedJsonCodec<FeatureModule>(
    run {
        /**
         * The base-class name is decoded at construction; decryptStream writes its result into
         * out[0] instead of returning it, so the one-slot array is read back and cast to String.
         */
        val out = arrayOfNulls<Any>(1)
        decryptStream(
            ((ViewConfiguration.getLongPressTimeout() shr 16) + 25619).toChar(),
            (ViewConfiguration.getFadingEdgeLength() shr 16) + 32,
            Gravity.getAbsoluteGravity(0, 0),
            out
        )
        (out[0] as String).intern()
    }
) {

    // Holds only the label key, so selectName with it yields 0 when the current name is that key
    // and -1 for any other name.
    private val labelKeyOptions: JsonTokenReader.Options = run {
        val out = arrayOfNulls<Any>(1)
        decryptStream(
            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
            KeyEvent.normalizeMetaState(0) + 4,
            View.MeasureSpec.makeMeasureSpec(0, 0) + 32,
            out
        )
        JsonTokenReader.Options.of((out[0] as String).intern())
    }

    // Order here is the contract with adapters: selectString returns the position of the matched
    // value, 0 to 2, and fromJsonInternal uses it directly as an index into adapters. The first
    // value comes from decryptBlocks and the other two from decryptStream.
    private val options: JsonTokenReader.Options = run {
        val firstOut = arrayOfNulls<Any>(1)
        decryptBlocks((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 11, charArrayOf(), firstOut)
        val first = (firstOut[0] as String).intern()
        val secondOut = arrayOfNulls<Any>(1)
        decryptStream(
            (42604 - TextUtils.getCapsMode("", 0, 0)).toChar(),
            8 - TextUtils.getTrimmedLength(""),
            Drawable.resolveOpacity(0, 0) + 36,
            secondOut
        )
        val second = (secondOut[0] as String).intern()
        val thirdOut = arrayOfNulls<Any>(1)
        decryptStream(
            (64333 - TextUtils.indexOf("", '0', 0)).toChar(),
            4 - Color.argb(0, 0, 0, 0),
            44 - (ViewConfiguration.getTapTimeout() shr 16),
            thirdOut
        )
        val third = (thirdOut[0] as String).intern()
        JsonTokenReader.Options.of(first, second, third)
    }

    // Entry i serves the label value at position i in options; reordering one list without the
    // other would send data to the wrong subtype.
    private val adapters: Array<JsonCodec<FeatureModule>> = arrayOf(
        moshi.adapter(FeatureModule.Collection::class.java as Type),
        moshi.adapter(FeatureModule.Greeting::class.java as Type),
        moshi.adapter(FeatureModule.Ride::class.java as Type)
    )

    // Used when the object has no label key, when its label value matches none of the options, and
    // on write for Unknown values.
    private val defaultAdapter: JsonCodec<FeatureModule> = moshi.adapter(FeatureModule.Unknown::class.java as Type)

    // Delegates to fromJsonInternal; the counter updates around the call touch only shared
    // companion state and do not change the decoded value.
    override fun fromJson(reader: JsonTokenReader): FeatureModule? {
        val step = flowCounter + 33
        flowToggle = step % 128
        val module = fromJsonInternal(reader)
        val next = flowToggle + 3
        flowCounter = next % 128
        return module
    }

    // Delegates to toJsonInternal, then advances the shared companion counters.
    override fun toJson(writer: JsonTokenWriter, value: FeatureModule?) {
        val step = flowCounter + 41
        flowToggle = step % 128
        toJsonInternal(writer, value)
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val next = flowCounter + 97
        flowToggle = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Null is written as JSON null. Otherwise the runtime subtype picks the adapter, so a Ride
    // value goes to adapters[2] without any label lookup.
    private fun toJsonInternal(writer: JsonTokenWriter, value: FeatureModule?) {
        if (value == null) {
            writer.nullValue()
        } else {
            val adapter = when (value) {

                is FeatureModule.Collection -> {
                    val selected = this.adapters[0]
                    val step = flowCounter + 111
                    flowToggle = step % 128
                    selected
                }

                is FeatureModule.Greeting -> {
                    val step = flowToggle + 105
                    flowCounter = step % 128
                    this.adapters[1]
                }

                is FeatureModule.Ride -> {
                    this.adapters[2]
                }

                is FeatureModule.Unknown -> {
                    val step = flowCounter + 99
                    flowToggle = step % 128
                    if (step % 2 == 0) {
                        throw NullPointerException()
                    }
                    this.defaultAdapter
                }

            }

            // The chosen subtype adapter writes the entire value; this method writes no label
            // field of its own.
            adapter.toJson(writer, value)
        }
        val step = flowCounter + 123
        flowToggle = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Reads in two passes. A lookahead pass on a peekJson copy only chooses an adapter, and the
    // real decode then runs on the original reader, which still stands at the start of the object.
    fun fromJsonInternal(reader: JsonTokenReader): FeatureModule? {
        val step = flowCounter + 35
        flowToggle = step % 128
        if (step % 2 == 0) {
            reader.peek()
            throw NullPointerException()
        }
        // A JSON null is consumed with nextNull and returned as null without any search for a
        // label.
        if (reader.peek() === JsonTokenReader.Token.NULL) {
            val module: FeatureModule? = reader.nextNull()
            val next = flowToggle + 113
            flowCounter = next % 128
            return module
        }
        // Looks ahead on a copy of the reader to find the label, then decodes with the original reader.
        return reader.peekJson().use { peeked ->
            peeked.setFailOnUnknown(false)
            // The copy must be at an object here; any other non-null token makes Moshi throw
            // before an adapter is chosen.
            peeked.beginObject()
            var adapter: JsonCodec<FeatureModule>
            while (true) {
                // Running out of names without meeting the label key means the object has no
                // label, so the default adapter decodes it.
                if (!peeked.hasNext()) {
                    adapter = this.defaultAdapter
                    break
                }
                // Names other than the label key are skipped together with their values;
                // setFailOnUnknown(false) on the copy keeps this skipping from throwing.
                if (peeked.selectName(this.labelKeyOptions) == -1) {
                    val next = flowCounter + 101
                    flowToggle = next % 128
                    peeked.skipName()
                    peeked.skipValue()
                    continue
                }
                // Only the first occurrence of the label key decides. For example, the second
                // label value gives index 1 and so the Greeting adapter, while an unmatched value
                // gives -1.
                val index = peeked.selectString(this.options)
                if (index == -1) {
                    val next = flowToggle + 103
                    flowCounter = next % 128
                    adapter = this.defaultAdapter
                    if (next % 2 != 0) {
                        throw ArithmeticException("/ by zero")
                    }
                } else {
                    // index is 0, 1 or 2 here, because options holds exactly three values to match
                    // the three entries of adapters.
                    adapter = this.adapters[index]
                }
                break
            }
            // The original reader is passed, so the chosen adapter sees the whole object, label
            // key included, and use closes the copy once this returns.
            adapter.fromJson(reader)
        }
    }

    companion object {
        // Control-flow state; some parity checks on it throw.
        private var cipherCounter = 0
        /**
         * Each counter update takes its result modulo 128, so all four stay within 0 to 127. The
         * cipher pair is updated only by the two decode helpers and the flow pair only by the
         * adapter methods.
         */
        private var cipherToggle = 1
        private var flowToggle = 1
        private var flowCounter = 0

        /**
         * Source chars for decryptStream, addressed as offset plus position; each call site passes
         * its own offset and length.
         */
        private val encodedChars = charArrayOf()
        /**
         * Passed unchanged as the third argument of the mixing helper in decryptStream, beside the
         * position and the call's key.
         */
        private val cipherSeed = 1525919083910020L
        /**
         * keyShiftFirst and keyShiftSecond are the last argument of the two round helpers in
         * decryptBlocks; keyAddFirst and keyAddSecond are folded into the left and right mixes of
         * every round.
         */
        private val keyShiftSecond = '\u86f6'
        private val keyAddFirst = '\u2f1a'
        private val keyShiftFirst = '\ubd16'
        private val keyAddSecond = '\ud903'

        /** Decodes [length] chars of [encodedChars] from [offset] through reflectively loaded helpers into out[0]. */
        private fun decryptStream(key: Char, length: Int, offset: Int, out: Array<Any?>) {
            // This code never moves the cursor itself; only the reflectively loaded helper does,
            // so each loop ends only once that helper has moved position up to length.
            val cursor = CharCursor()
            // The first pass fills values with one mixed long per output char, and the second pass
            // narrows them to chars.
            val values = LongArray(length)
            cursor.position = 0
            val begin = cipherCounter + 99
            cipherToggle = begin % 128
            try {
                while (cursor.position < length) {
                    val step = cipherCounter + 5
                    cipherToggle = step % 128
                    val index = cursor.position
                    val encoded = encodedChars[offset + cursor.position]
                    // Each helper is looked up in DynamicClasses.methodCache by a fixed integer
                    // key. It is loaded by reflection only on a miss and then stored under the
                    // same key, so later calls skip loadClass and getMethod.
                    var widen: Any? = DynamicClasses.methodCache.get(1949535832)
                    if (widen == null) {
                        widen = (DynamicClasses.loadClass(
                            KeyEvent.normalizeMetaState(0),
                            Process.getGidForName("") + 17,
                            (TextUtils.indexOf("", '0', 0) + 58395).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        DynamicClasses.methodCache.put(1949535832, widen)
                    }
                    // Static methods are invoked with a null receiver; the char code is widened to
                    // a long before mixing.
                    val widened = (widen as Method).invoke(null, encoded.code) as Long
                    val position = cursor.position.toLong()
                    val seed = cipherSeed
                    var mix: Any? = DynamicClasses.methodCache.get(293044877)
                    if (mix == null) {
                        mix = (DynamicClasses.loadClass(
                            ViewConfiguration.getEdgeSlop() shr 16,
                            TextUtils.indexOf("", '0') + 17,
                            (58394 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        DynamicClasses.methodCache.put(293044877, mix)
                    }
                    // The mixed value depends on the widened char, its position, cipherSeed and
                    // the key char, so one encoded char decodes differently at another position or
                    // under another key.
                    values[index] = (mix as Method).invoke(null, widened, position, seed, key.code) as Long
                    // Both loops fetch the advancing helper under the same cache key, so it is
                    // normally loaded only once.
                    var advance: Any? = DynamicClasses.methodCache.get(1108797586)
                    if (advance == null) {
                        val emptyIndex = TextUtils.indexOf("", "", 0, 0)
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        advance = (DynamicClasses.loadClass(
                            emptyIndex,
                            17 - zoomTimeout.compareTo(0L),
                            (58395 - nanos.compareTo(0L)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DynamicClasses.methodCache.put(1108797586, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                }
                val chars = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    // Only the low 16 bits of each mixed long survive the toInt and toChar
                    // narrowing.
                    chars[cursor.position] = values[cursor.position].toInt().toChar()
                    var advance: Any? = DynamicClasses.methodCache.get(1108797586)
                    if (advance == null) {
                        val trimmedLength = TextUtils.getTrimmedLength("")
                        val uptime = SystemClock.elapsedRealtime()
                        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        advance = (DynamicClasses.loadClass(
                            trimmedLength,
                            17 - uptime.compareTo(0L),
                            (actionKeyTimeout.compareTo(0L) + 58393).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DynamicClasses.methodCache.put(1108797586, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                }
                val result = String(chars)
                val end = cipherToggle + 15
                cipherCounter = end % 128
                out[0] = result
            } catch (e: Throwable) {
                // Method.invoke wraps an exception thrown inside a helper in
                // InvocationTargetException, so rethrowing the cause surfaces the helper's own
                // exception. An exception with no cause is rethrown unchanged.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        /** Decodes [encoded] two chars at a time in rounds through reflectively loaded helpers; out[0] gets the first [length] chars. */
        private fun decryptBlocks(length: Int, encoded: CharArray, out: Array<Any?>) {
            val cursor = PairCursor()
            // decoded has the size of encoded, which is walked in pairs; the caller's length trims
            // the string at the end.
            val decoded = CharArray(encoded.size)
            cursor.position = 0
            val block = CharArray(2)
            try {
                // Each pair is transformed on its own, and sum restarts at 58224 for every pair.
                while (cursor.position < encoded.size) {
                    val step = cipherToggle + 55
                    cipherCounter = step % 128
                    var sum = 58224
                    var round: Int
                    // The branch follows the parity of the shared counter. An odd step fills both
                    // halves from one char and starts at round 1, giving 15 rounds. An even step
                    // takes the char at position and the next one and runs all 16 rounds.
                    if (step % 2 != 0) {
                        block[0] = encoded[cursor.position]
                        block[1] = encoded[cursor.position]
                        round = 1
                    } else {
                        block[0] = encoded[cursor.position]
                        block[1] = encoded[cursor.position + 1]
                        round = 0
                    }
                    while (round < 16) {
                        val right = block[1]
                        val left = block[0]
                        // The left mix adds the running sum to the char code and xors it with the
                        // code shifted left by 4, plus a key-derived value cut to 16 bits by
                        // toChar.
                        val leftMix = (left.code + sum) xor ((left.code shl 4) +
                                (keyAddFirst.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
                        val leftShift = left.code ushr 5
                        var firstRound: Any? = DynamicClasses.methodCache.get(1975772193)
                        if (firstRound == null) {
                            val complexFloat = TypedValue.complexToFloat(0)
                            val complexFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            firstRound = (DynamicClasses.loadClass(
                                if (complexFloat > 0.0f) 1 else if (complexFloat == 0.0f) 0 else -1,
                                (if (complexFraction > 0.0f) 1 else if (complexFraction == 0.0f) 0 else -1) + 16,
                                (View.resolveSize(0, 0) + 58394).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            DynamicClasses.methodCache.put(1975772193, firstRound)
                        }
                        // The helper receives the old right half, the left mix, the left code
                        // shifted right by 5 and keyShiftFirst. Its result replaces the right
                        // half, and the left half is then updated from the new right half.
                        val newRight = (firstRound as Method).invoke(null, right.code, leftMix, leftShift, keyShiftFirst.code) as Char
                        block[1] = newRight
                        val currentLeft = block[0]
                        val rightMix = (newRight.code + sum) xor ((newRight.code shl 4) +
                                (keyAddSecond.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
                        val rightShift = newRight.code ushr 5
                        // This lookup uses the same cache key as the first round helper, so the
                        // method stored there is reused.
                        var secondRound: Any? = DynamicClasses.methodCache.get(1975772193)
                        if (secondRound == null) {
                            val jumpTap = ViewConfiguration.getJumpTapTimeout() shr 16
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            secondRound = (DynamicClasses.loadClass(
                                jumpTap,
                                16 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                (KeyEvent.normalizeMetaState(0) + 58394).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            DynamicClasses.methodCache.put(1975772193, secondRound)
                        }
                        block[0] = (secondRound as Method).invoke(null, currentLeft.code, rightMix, rightShift, keyShiftSecond.code) as Char
                        // sum falls by 40503 per round: it goes from 58224 to 17721 and then
                        // -22782, and it ends at -589824 after 16 rounds, well inside Int range.
                        sum -= 40503
                        round++
                    }
                    // Both halves are written at position and position plus one, so encoded must
                    // hold whole pairs.
                    decoded[cursor.position] = block[0]
                    decoded[cursor.position + 1] = block[1]
                    var advance: Any? = DynamicClasses.methodCache.get(-1608582974)
                    if (advance == null) {
                        val cpuTime = Process.getElapsedCpuTime()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        advance = (DynamicClasses.loadClass(
                            1 - cpuTime.compareTo(0L),
                            16 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            (ExpandableListView.getPackedPositionType(0L) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DynamicClasses.methodCache.put(-1608582974, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                }
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // length must not exceed encoded.size, or the String constructor throws; only the
            // first length decoded chars form the result.
            val result = String(decoded, 0, length)
            val end = cipherToggle + 1
            cipherCounter = end % 128
            if (end % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            out[0] = result
        }
    }
}

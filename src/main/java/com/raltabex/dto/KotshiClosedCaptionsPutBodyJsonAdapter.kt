/*
 * Parses and writes ClosedCaptionsPutBody as a JSON object of three fields for Moshi, through the
 * Kotshi named-adapter base class. The JSON key names, and the name passed to the superclass, are
 * built at runtime by decodeStrings rather than written as literals. decodeStrings runs a 16-round
 * block routine over int arrays, keyed by a table whose words pass through methods found by
 * reflection and cached in MethodCache. fromJson hands off to readBody and toJson to writeBody,
 * and both also step the companion counters flagA and flagB modulo 128, whose parity chooses
 * between branches.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import se.ansman.kotshi.NamedJsonAdapter as JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MethodCache
import o.XteaState

/**
 * Building an instance runs decodeStrings four times: once in decodeSuperName for the superclass
 * argument, and three times for options.
 */
internal class KotshiClosedCaptionsPutBodyJsonAdapter : JsonAdapter<ClosedCaptionsPutBody>(decodeSuperName()) {

    /**
     * Option indexes 0, 1 and 2 match the enabled, languagePreference and typePreference branches
     * of readBody. writeBody decodes the same data arrays, so the names it writes are the names
     * read here. Each seed is the string length: View.getDefaultSize(0, 0) is 0 for an unspecified
     * spec, so the seed is 7, the first 7 of the 8 chars a 4-int array yields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        run {
            val seed = 7 - View.getDefaultSize(0, 0)
            val data = intArrayOf(-1855720078, 495352697, 889153829, 757908564)
            val out = arrayOfNulls<Any>(1)
            decodeStrings(seed, data, out)
            (out[0] as String).intern()
        },
        run {
            // getMaximumFlingVelocity is far below 65536, so the shift gives 0 and the seed is 19,
            // out of the 20 chars that 10 ints give.
            val seed = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 19
            val data = intArrayOf(787937531, 551726606, 27515985, 2115938198, -1576519483, 1734952728, -298581198, -1038132319, 1957083185, 1162473979)
            val out = arrayOfNulls<Any>(1)
            decodeStrings(seed, data, out)
            (out[0] as String).intern()
        },
        run {
            // Packed position 0 is a group position, for which getPackedPositionChild returns -1,
            // so the seed is 15 of 16 chars.
            val seed = 14 - ExpandableListView.getPackedPositionChild(0L)
            val data = intArrayOf(981478157, 671056127, -1576519483, 1734952728, -298581198, -1038132319, 1957083185, 1162473979)
            val out = arrayOfNulls<Any>(1)
            decodeStrings(seed, data, out)
            (out[0] as String).intern()
        }
    )

    /**
     * All reading is done in readBody; flagB is stepped from flagA before parsing starts.
     */
    override fun fromJson(reader: JsonReader): ClosedCaptionsPutBody? {
        val counter = flagA + 85
        flagB = counter % 128
        val parity = counter % 2
        val body = readBody(reader)
        if (parity != 0) {
            val unusedZ = 58 / 0
        }
        return body
    }

    /**
     * writeBody emits all output before the second counter step, so the JSON is already written
     * when the later parity check runs.
     */
    override fun toJson(writer: JsonWriter, value: ClosedCaptionsPutBody?) {
        var counter = flagB + 45
        flagA = counter % 128
        writeBody(writer, value)
        counter = flagB + 103
        flagA = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Writes null for a null value, otherwise the three properties in the fixed order enabled,
     * languagePreference, typePreference, each after its decoded key.
     */
    private fun writeBody(writer: JsonWriter, value: ClosedCaptionsPutBody?) {
        var counter = flagA + 67
        flagB = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        if (value == null) {
            writer.nullValue()
            counter = flagA + 37
            flagB = counter % 128
            return
        }
        writer.beginObject()
        run {
            // The key repeat timeout is small enough that the shift yields 0, so the seed is 7,
            // the same as the first options entry.
            val seed = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 7
            val data = intArrayOf(-1855720078, 495352697, 889153829, 757908564)
            val out = arrayOfNulls<Any>(1)
            decodeStrings(seed, data, out)
            writer.name((out[0] as String).intern())
        }
        writer.value(value.enabled)
        run {
            val nanos = SystemClock.elapsedRealtimeNanos()
            // With a positive elapsedRealtimeNanos the sign term is 1 and the seed is 19, the same
            // as the second options entry.
            val seed = 20 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)
            val data = intArrayOf(787937531, 551726606, 27515985, 2115938198, -1576519483, 1734952728, -298581198, -1038132319, 1957083185, 1162473979)
            val out = arrayOfNulls<Any>(1)
            decodeStrings(seed, data, out)
            writer.name((out[0] as String).intern())
        }
        writer.value(value.languagePreference)
        run {
            // Color.argb(0, 0, 0, 0) is 0, so the seed is 15, the same as the third options entry.
            val seed = Color.argb(0, 0, 0, 0) + 15
            val data = intArrayOf(981478157, 671056127, -1576519483, 1734952728, -298581198, -1038132319, 1957083185, 1162473979)
            val out = arrayOfNulls<Any>(1)
            decodeStrings(seed, data, out)
            writer.name((out[0] as String).intern())
        }
        writer.value(value.typePreference)
        writer.endObject()
    }

    /**
     * Each field has a value slot and an isSet flag, so an absent key falls back to the
     * default-constructed ClosedCaptionsPutBody and not to the local starting values. If a key
     * appears twice, the last value read wins.
     */
    fun readBody(reader: JsonReader): ClosedCaptionsPutBody? {
        // nextNull consumes the null token, so a JSON null body yields null rather than an
        // instance.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }

        reader.beginObject()
        var field_enabled = false
        var isSet_enabled = false
        var field_languagePreference: String? = null
        var isSet_languagePreference = false
        var field_typePreference: String? = null
        var isSet_typePreference = false

        while (reader.hasNext()) {
            val selectedKey = reader.selectName(options)
            when (selectedKey) {
                -1 -> {
                    // selectName returns -1 without consuming an unmatched name, so skipName must
                    // come before skipValue; unknown keys are dropped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here is skipped and isSet_enabled stays false, so the default
                    // enabled value is kept.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        field_enabled = reader.nextBoolean()
                        val counter = flagA + 71
                        flagB = counter % 128
                        isSet_enabled = true
                    }
                }
                1 -> {
                    val counter = flagB + 103
                    flagA = counter % 128
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        field_languagePreference = reader.nextString()
                    }
                    // Unlike enabled, the flag is set even for a JSON null, so an explicit null
                    // replaces the default languagePreference with null.
                    isSet_languagePreference = true
                }
                2 -> {
                    val counter = flagB + 103
                    flagA = counter % 128
                    if (reader.peek() == JsonReader.Token.NULL) {
                        val nullCounter = flagB + 111
                        flagA = nullCounter % 128
                        if (nullCounter % 2 == 0) {
                            reader.skipValue()
                            throw NullPointerException()
                        }
                        reader.skipValue()
                    } else {
                        field_typePreference = reader.nextString()
                    }
                    // As with languagePreference, an explicit null is kept as null instead of the
                    // default.
                    isSet_typePreference = true
                }
                else -> {
                    // selectName returns only -1 or an index into the three options, so this
                    // branch just steps the counter.
                    val counter = flagB + 103
                    flagA = counter % 128
                }
            }
        }
        reader.endObject()

        // copy receives the three values by position, so their order must match copy's parameter
        // order.
        val defaults = ClosedCaptionsPutBody()
        val result = defaults.copy(
                if (isSet_enabled) field_enabled else defaults.enabled,
                if (isSet_languagePreference) field_languagePreference else defaults.languagePreference,
                if (isSet_typePreference) field_typePreference else defaults.typePreference
        )
        return result
    }

    /**
     * These fields live in the companion, so every adapter instance shares the counters and the
     * key table.
     */
    companion object {
        // Obfuscation counters
        private var switchState_E = 0
        private var switchState_I = 1
        /**
         * Each method sets one counter from the other plus a constant, modulo 128, keeping both in
         * 0..127.
         */
        private var flagA = 1
        private var flagB = 0

        // String cipher key words (placeholder)
        private val keyTable: IntArray? = IntArray(18)

        /**
         * Builds the name handed to the superclass constructor. The 20-int array decodes to 40
         * chars, and the seed picks how many of them are kept.
         */
        private fun decodeSuperName(): String {
            val seed = 39 - ImageFormat.getBitsPerPixel(0)
            val data = intArrayOf(-294192980, 197988650, 626677748, 1768979003, -1608916724, 1223525284, 574307397, 1235793783, -1964045457, 2092588344, 400508976, -1506356751, -532024073, -589205411, -1649361089, -1900909999, -899579467, 1140303970, -1917866043, -1890642265)
            val out = arrayOfNulls<Any>(1)
            decodeStrings(seed, data, out)
            return (out[0] as String).intern()
        }

        /** Decrypts [encoded] with the block cipher keyed by [keyTable] and stores the first [length] chars in out[0]. */
        private fun decodeStrings(length: Int, encoded: IntArray, out: Array<Any?>) {
            // Every key word passes through the cached method at id 1950667890 in two separate
            // passes. The first pass only fixes keySize; the words from the second pass are copied
            // into roundKey.
            val s = XteaState()
            val charsOut = CharArray(4)
            // Holds two chars per encoded int, for example 8 chars for 4 ints, so length must not
            // exceed encoded.size * 2.
            val charsOut1 = CharArray(encoded.size * 2)
            try {
                var key = keyTable
                if (key != null) {
                    val transformed = IntArray(key.size)
                    for (i in key.indices) {
                        val counter = switchState_I + 103
                        switchState_E = counter % 128
                        // Both parity branches read and fill the same cache entry, so after the
                        // first successful lookup every later iteration reuses the stored Method.
                        var method = MethodCache.cache.get(1950667890)
                        if (counter % 2 != 0) {
                            if (method == null) {
                                method = (MethodCache.loadClass(
                                        Color.rgb(0, 0, 0) + 16777216,
                                        Color.alpha(0) + 16,
                                        (TextUtils.getOffsetBefore("", 0) + 58394).toChar()
                                ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                                MethodCache.cache.put(1950667890, method)
                            }
                        } else {
                            if (method == null) {
                                val classIndex = -1 - TextUtils.indexOf("", '0')
                                val nanos = SystemClock.elapsedRealtimeNanos()
                                method = (MethodCache.loadClass(
                                        classIndex,
                                        17 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1),
                                        ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 58394).toChar()
                                ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                                MethodCache.cache.put(1950667890, method)
                            }
                        }
                        transformed[i] = (method as Method).invoke(null, key[i]) as Int
                    }
                    key = transformed
                }
                // keyTable starts as an 18-element array, so the assertion holds and keySize is
                // 18.
                val keySize = key!!.size
                val roundKey = IntArray(keySize)
                var key1 = keyTable
                if (key1 != null) {
                    val counter = switchState_I + 111
                    switchState_E = counter % 128
                    // When the counter is odd the loop starts at 1, which leaves transformed[0],
                    // and so roundKey[0], at 0.
                    val start = if (counter % 2 != 0) 1 else 0
                    val transformed = IntArray(key1.size)
                    for (i in start until key1.size) {
                        var method = MethodCache.cache.get(1950667890)
                        if (method == null) {
                            method = (MethodCache.loadClass(
                                    View.combineMeasuredStates(0, 0),
                                    KeyEvent.getModifierMetaStateMask().toByte() + 17,
                                    (TextUtils.lastIndexOf("", '0', 0, 0) + 58395).toChar()
                            ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                            MethodCache.cache.put(1950667890, method)
                        }
                        transformed[i] = (method as Method).invoke(null, key1[i]) as Int
                    }
                    key1 = transformed
                }
                // The 18 words cover roundKey[0..15], used by the 16 rounds, plus words 16 and 17,
                // used by the final XORs.
                System.arraycopy(key1!!, 0, roundKey, 0, keySize)
                s.index = 0
                while (s.index < encoded.size) {
                    // Each pass takes two ints and splits each into a high and a low 16-bit char.
                    // Rebuilding with shl 16 plus the low char gives v0 and v1 equal to the two
                    // ints unchanged.
                    charsOut[0] = (encoded[s.index] shr 16).toChar()
                    charsOut[1] = encoded[s.index].toChar()
                    charsOut[2] = (encoded[s.index + 1] shr 16).toChar()
                    charsOut[3] = encoded[s.index + 1].toChar()
                    s.v0 = (charsOut[0].code shl 16) + charsOut[1].code
                    s.v1 = (charsOut[2].code shl 16) + charsOut[3].code
                    XteaState.expandKey(roundKey)
                    // In each round v0 is XORed with that round's key word and mixed. The mixed
                    // value goes to the cached method at id -1236057948, then v1 moves into v0 and
                    // the call's result into v1.
                    for (round in 0 until 16) {
                        val counter = switchState_E + 47
                        switchState_I = counter % 128
                        s.v0 = s.v0 xor roundKey[round]
                        val mixed = XteaState.mix(s.v0)
                        var method = MethodCache.cache.get(-1236057948)
                        if (method == null) {
                            method = (MethodCache.loadClass(
                                    ViewConfiguration.getPressedStateDuration() shr 16,
                                    Color.argb(0, 0, 0, 0) + 16,
                                    (((Process.getThreadPriority(0) + 20) shr 6) + 58394).toChar()
                            ) as Class<*>).getMethod("h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            MethodCache.cache.put(-1236057948, method)
                        }
                        val next = (method as Method).invoke(null, s, mixed, s, s) as Int
                        s.v0 = s.v1
                        s.v1 = next
                    }
                    // The swap reverses the halves' exchange from the last round before
                    // roundKey[16] and roundKey[17] are applied.
                    val swap = s.v0
                    s.v0 = s.v1
                    s.v1 = swap
                    s.v1 = s.v1 xor roundKey[16]
                    s.v0 = s.v0 xor roundKey[17]
                    // ushr keeps the top 16 bits without sign extension, and toChar keeps the low
                    // 16 bits.
                    charsOut[0] = (s.v0 ushr 16).toChar()
                    charsOut[1] = s.v0.toChar()
                    charsOut[2] = (s.v1 ushr 16).toChar()
                    charsOut[3] = s.v1.toChar()
                    XteaState.expandKey(roundKey)
                    // Every data array here has an even length, so at even indexes encoded[s.index
                    // + 1] stays in bounds. The four chars land at s.index * 2, so blocks two ints
                    // apart fill consecutive four-char slots.
                    charsOut1[s.index * 2] = charsOut[0]
                    charsOut1[s.index * 2 + 1] = charsOut[1]
                    charsOut1[s.index * 2 + 2] = charsOut[2]
                    charsOut1[s.index * 2 + 3] = charsOut[3]
                    // No statement in this method changes s.index directly, so the loop's progress
                    // rests on the reflective calls that receive s.
                    var advance = MethodCache.cache.get(-279142732)
                    if (advance == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val classIndex = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1
                        val classSize = KeyEvent.keyCodeFromString("") + 16
                        val zeroLength = PointF.length(0.0f, 0.0f)
                        advance = (MethodCache.loadClass(
                                classIndex,
                                classSize,
                                (58394 - (if (zeroLength > 0.0f) 1 else if (zeroLength == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>).getMethod("k", Any::class.java, Any::class.java)
                        MethodCache.cache.put(-279142732, advance)
                    }
                    (advance as Method).invoke(null, s, s)
                }
                // Only the first length chars become the string, and the rest of the decoded chars
                // are dropped.
                out[0] = String(charsOut1, 0, length)
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so rethrowing the cause brings up the target's own
                // exception; an exception with no cause is rethrown as is.
                throw e.cause ?: e
            }
        }
    }
}

/*
 * Reads and writes the BillingPlatform enum as JSON strings, with every wire name and
 * error-message fragment produced at run time by two decoding helpers in the companion. fromJson
 * matches the next string against the six names in tableStrings through an Options selection and
 * maps the resulting index to a constant. toJson decodes the name for the given constant and
 * writes it. The companion's flowMarker and flowState counters are static state shared by both
 * directions, and the branches fromJson takes read the parity of flowMarkerB.
 */
package com.calmevan.subscriptions.dto

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.ByteCipherState
import o.CharCipherState
import o.ReflectionCache
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import common.NamedAdapter as JsonTypeAdapter
import java.io.IOException
import java.lang.reflect.Method

/**
 * The name given to the superclass comes from superName, which decodes it afresh on each access;
 * it is read here once per construction.
 */
class KotshiBillingPlatformJsonAdapter constructor() : JsonTypeAdapter<BillingPlatform>(superName) {

    /**
     * Built once per adapter instance, because tableStrings decodes all six names on every access.
     * The order of that array fixes the indices fromJson maps to constants.
     */
    private val options: JsonTokenReader.Options = JsonTokenReader.Options.of(*tableStrings)

    @Throws(IOException::class)
    override fun fromJson(reader: JsonTokenReader): BillingPlatform? {
        // A JSON null is consumed and yields null instead of an exception, so the reader stays
        // aligned with the token stream.
        if (reader.peekToken() === JsonTokenReader.Token.NULL) {
            return reader.readNull() as BillingPlatform?
        }
        // index is the position of the matched name in options; a value outside 0..5 reaches the
        // error path below.
        val index = reader.selectValue(options)
        if (index == 0) {
            return BillingPlatform.AMAZON
        }
        // With the counters at their starting values, flowMarkerB is 0, so step is 121 and marker
        // is 121. Because step is odd, the test below becomes index != 1, and index 1 returns
        // APPLE.
        val step = flowMarkerB + 121
        var marker = step % 128
        flowMarkerA = marker
        val next: Int
        val _value: BillingPlatform
        // flowMarkerB starts even and every assignment in this class keeps it even, so step is
        // always odd here and this test is always index != 1. That keeps the mapping 0 AMAZON, 1
        // APPLE, 2 BANGO, 3 ROKU, 4 GOOGLE, 5 RALTABEX.
        if (if (step % 2 == 0) index != 0 else index != 1) {
            marker += 83
            flowMarkerB = marker % 128
            // On the first call marker becomes 204 and flowMarkerB becomes 76. marker is even, so
            // this test is index == 2 and returns BANGO. marker is always odd before the addition,
            // so marker + 83 is always even and flowMarkerB stays even.
            if (if (marker % 2 != 0) index == 5 else index == 2) {
                return BillingPlatform.BANGO
            }
            // Index 3 falls through to ROKU, 4 returns GOOGLE, 5 returns RALTABEX, and any other
            // index throws.
            if (index != 3) {
                if (index != 4) {
                    if (index == 5) {
                        return BillingPlatform.RALTABEX
                    }
                    // The unmatched value and the reader's path are read only to build the
                    // message. decryptChars supplies the text placed before the value, and
                    // decryptBytes supplies the text between the value and the path.
                    val actual = reader.readString()
                    val path = reader.currentPath()
                    val prefix = arrayOfNulls<Any?>(1)
                    decryptChars(53881 - View.getDefaultSize(0, 0), charArrayOf(), prefix)
                    val message = StringBuilder((prefix[0] as String).intern()).append(actual)
                    val separator = arrayOfNulls<Any?>(1)
                    decryptBytes(KeyEvent.normalizeMetaState(0).toShort(), KeyEvent.normalizeMetaState(0) - 42, TextUtils.lastIndexOf("", '0') - 640016460, (ViewConfiguration.getScrollFriction().compareTo(0.0f) - 1).toByte(), KeyEvent.getModifierMetaStateMask().toByte() - 1512854043, separator)
                    // JsonDataException is unchecked, so it reaches the caller of fromJson even
                    // though only IOException is declared.
                    throw JsonDataException(message.append((separator[0] as String).intern()).append(path).toString())
                }
                return BillingPlatform.GOOGLE
            }
            // ROKU and APPLE share the tail that updates flowMarkerA before returning. In the
            // first-call example, ROKU gives 76 + 93 = 169, so flowMarkerA becomes 41, which is
            // odd like every value it takes.
            _value = BillingPlatform.ROKU
            next = flowMarkerB + 93
        } else {
            _value = BillingPlatform.APPLE
            next = flowMarkerB + 81
        }
        flowMarkerA = next % 128
        return _value
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonTokenWriter, value: BillingPlatform?) {
        // flowMarkerB is even, so flowMarkerA becomes odd here. The null branch below relies on
        // that to keep flowMarkerB even.
        flowMarkerA = (flowMarkerB + 1) % 128
        // Each constant decodes its own wire name from its own arguments. A written value reads
        // back as the same constant only if that name equals the entry of tableStrings at the
        // constant's index.
        when (value) {
            BillingPlatform.AMAZON -> {
                val decryptedDataType = arrayOfNulls<Any?>(1)
                decryptBytes((TextUtils.indexOf("", '0') + 1).toShort(), -45 - ExpandableListView.getPackedPositionGroup(0L), -640016482 - TextUtils.getOffsetBefore("", 0), (ViewConfiguration.getScrollFriction().compareTo(0.0f) - 1).toByte(), -1512853979 - (android.os.Process.myPid() shr 22), decryptedDataType)
                // Interning lets identical decoded names share one String instance.
                writer.writeValue((decryptedDataType[0] as String).intern())
            }
            BillingPlatform.APPLE -> {
                val decryptedDataType = arrayOfNulls<Any?>(1)
                decryptBytes((1 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).toShort(), -45 - android.os.Process.getElapsedCpuTime().compareTo(0L), SystemClock.currentThreadTimeMillis().compareTo(-1L) - 640016478, View.MeasureSpec.getMode(0).toByte(), SystemClock.uptimeMillis().compareTo(0L) - 1512853980, decryptedDataType)
                writer.writeValue((decryptedDataType[0] as String).intern())
            }
            BillingPlatform.BANGO -> {
                val decryptedDataType = arrayOfNulls<Any?>(1)
                decryptBytes(TextUtils.indexOf("", "").toShort(), TextUtils.lastIndexOf("", '0', 0) - 45, -640016474 - TextUtils.indexOf("", '0', 0, 0), (AndroidCharacter.getMirror('0').code - 48).toByte(), -1512853978 - (ViewConfiguration.getPressedStateDuration() shr 16), decryptedDataType)
                writer.writeValue((decryptedDataType[0] as String).intern())
            }
            BillingPlatform.ROKU -> {
                val decryptedDataType = arrayOfNulls<Any?>(1)
                decryptBytes(KeyEvent.normalizeMetaState(0).toShort(), -47 - KeyEvent.keyCodeFromString(""), PointF.length(0.0f, 0.0f).compareTo(0.0f) - 640016469, Color.green(0).toByte(), ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) - 1512853962, decryptedDataType)
                writer.writeValue((decryptedDataType[0] as String).intern())
            }
            BillingPlatform.GOOGLE -> {
                val decryptedDataType = arrayOfNulls<Any?>(1)
                decryptBytes(Drawable.resolveOpacity(0, 0).toShort(), -45 - Drawable.resolveOpacity(0, 0), TextUtils.getCapsMode("", 0, 0) - 640016466, Gravity.getAbsoluteGravity(0, 0).toByte(), PointF.length(0.0f, 0.0f).compareTo(0.0f) - 1512853973, decryptedDataType)
                writer.writeValue((decryptedDataType[0] as String).intern())
            }
            BillingPlatform.RALTABEX -> {
                val decryptedDataType = arrayOfNulls<Any?>(1)
                // RALTABEX is the only constant whose name comes from decryptChars, and the sixth
                // entry of tableStrings is decoded the same way.
                decryptChars(View.resolveSizeAndState(0, 0, 0) + 53987, charArrayOf(), decryptedDataType)
                writer.writeValue((decryptedDataType[0] as String).intern())
            }
            // Both assignments start from the odd flowMarkerA, so flowMarkerB stays even; only the
            // second result remains.
            null -> {
                val marker = flowMarkerA
                flowMarkerB = (marker + 65) % 128
                flowMarkerB = (marker + 51) % 128
                writer.writeNull()
            }
        }
    }

    companion object {

        /**
         * Read only when byteKeyTable is null; otherwise decryptBytes takes every code unit from
         * byteKeyTable.
         */
        private var shortKeyTable: ShortArray? = null

        /**
         * Non-null from the start, so decryptBytes follows its byte-table branches.
         */
        private var byteKeyTable: ByteArray? = byteArrayOf()

        /**
         * XORed with mask to shift table positions, and also given to the helper that computes a
         * table index from valueKeyOne.
         */
        private var keyMask: Int = -1377753048

        /**
         * Passed with lengthKey to the helper that yields the string length. When the length is
         * read from a table entry, this value is XORed with mask and added to it.
         */
        private var seedA: Int = -1950037864

        /**
         * Passed as it is to the helper that produces the first decoded character.
         */
        private var seedB: Int = -773285225

        /**
         * XORed with a fixed constant to form the value that decryptChars XORs into every long
         * returned by its first helper.
         */
        private var xorKey: Long = 4293561759574140973L

        /**
         * Table entries, keyMask and seedA are all XORed with this before they take part in any
         * arithmetic.
         */
        private var mask: Long = 0xa134251a8bc4c8abUL.toLong()

        /**
         * Modulo-128 counters advanced inside both decoders. In decryptBytes, the parity of
         * flowStateA + 99 decides whether the byte copy starts filling at index 0 or index 1.
         */
        private var flowStateA: Int = 0

        private var flowStateB: Int = 1

        /**
         * Modulo-128 counters shared by fromJson and toJson. flowMarkerA stays odd and flowMarkerB
         * stays even under every update shown, and fromJson's index mapping depends on that.
         */
        private var flowMarkerA: Int = 1

        private var flowMarkerB: Int = 0

        /**
         * No result is cached, so each read repeats the decoding.
         */
        private val superName: String
            get() {
                val decryptedDataType = arrayOfNulls<Any?>(1)
                decryptBytes((ViewConfiguration.getScrollBarSize() shr 8).toShort(), -17 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), TextUtils.indexOf("", "", 0, 0) - 640016515, KeyEvent.normalizeMetaState(0).toByte(), -1512854001 - Drawable.resolveOpacity(0, 0), decryptedDataType)
                return (decryptedDataType[0] as String).intern()
            }

        // The names accepted for the six platforms, in the order the reader reports them.
        private val tableStrings: Array<String?>
            get() {
                // A new array is built on each access, with slots filled in index order to match
                // the constants fromJson returns for indices 0 through 5.
                val strings = arrayOfNulls<String?>(6)
                val decryptedDataType = arrayOfNulls<Any?>(1)
                decryptBytes(View.MeasureSpec.getSize(0).toShort(), TextUtils.getOffsetBefore("", 0) - 45, -640016482 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0), (TextUtils.lastIndexOf("", '0') + 1).toByte(), View.MeasureSpec.getSize(0) - 1512853979, decryptedDataType)
                strings[0] = (decryptedDataType[0] as String).intern()
                val decryptedDataType1 = arrayOfNulls<Any?>(1)
                decryptBytes(TextUtils.getTrimmedLength("").toShort(), -46 - View.MeasureSpec.getSize(0), -640016477 - (android.os.Process.myPid() shr 22), Color.green(0).toByte(), (ViewConfiguration.getPressedStateDuration() shr 16) - 1512853979, decryptedDataType1)
                strings[1] = (decryptedDataType1[0] as String).intern()
                val decryptedDataType2 = arrayOfNulls<Any?>(1)
                decryptBytes((android.os.Process.myTid() shr 22).toShort(), ViewConfiguration.getScrollFriction().compareTo(0.0f) - 47, -640016473 - (ViewConfiguration.getLongPressTimeout() shr 16), (ViewConfiguration.getWindowTouchSlop() shr 8).toByte(), (KeyEvent.getMaxKeyCode() shr 16) - 1512853978, decryptedDataType2)
                strings[2] = (decryptedDataType2[0] as String).intern()
                val decryptedDataType3 = arrayOfNulls<Any?>(1)
                decryptBytes(TextUtils.indexOf("", "").toShort(), ExpandableListView.getPackedPositionGroup(0L) - 47, -640016469 - TextUtils.indexOf("", ""), (ViewConfiguration.getTouchSlop() shr 8).toByte(), -1512853963 - TextUtils.lastIndexOf("", '0', 0), decryptedDataType3)
                strings[3] = (decryptedDataType3[0] as String).intern()
                val decryptedDataType4 = arrayOfNulls<Any?>(1)
                decryptBytes(TextUtils.indexOf("", "", 0).toShort(), -45 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), -640016466 - (ViewConfiguration.getKeyRepeatDelay() shr 16), (ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) - 1).toByte(), SystemClock.elapsedRealtimeNanos().compareTo(0L) - 1512853974, decryptedDataType4)
                strings[4] = (decryptedDataType4[0] as String).intern()
                val decryptedDataType5 = arrayOfNulls<Any?>(1)
                // This last entry uses decryptChars; the other five use decryptBytes.
                decryptChars(53987 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f), charArrayOf(), decryptedDataType5)
                strings[5] = (decryptedDataType5[0] as String).intern()
                return strings as Array<String?>
            }

        // Decodes an encoded char table into dest[0] through reflectively loaded helpers.
        private fun decryptChars(seed: Int, encrypted: CharArray, dest: Array<Any?>) {
            // decryptor carries the key, the current position and whatever state the helpers keep
            // between characters, and it is passed to them as both object arguments.
            val decryptor = CharCipherState()
            decryptor.key = seed
            val length = encrypted.size
            val longSrc = LongArray(length)
            decryptor.index = 0
            // First pass: each input char goes through the helper cached under -1629093975, and
            // the result, XORed with the xorKey-derived constant, is stored at the same position.
            // The loop body never changes index itself, so progress depends on the second helper
            // advancing decryptor.
            while (decryptor.index < encrypted.size) {
                val i = decryptor.index
                val c = encrypted[decryptor.index]
                val decoded = try {
                    // Each Method is looked up once per key, stored in ReflectionCache.methods and
                    // reused on later calls.
                    var method = ReflectionCache.methods.get(-1629093975)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(ViewConfiguration.getLongPressTimeout() shr 16, TextUtils.lastIndexOf("", '0', 0, 0) + 17, (58394 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1629093975, method)
                    }
                    (method as Method).invoke(null, c.code, decryptor, decryptor) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException;
                    // rethrowing its cause surfaces the helper's own exception, and failures
                    // without a cause are rethrown as they are.
                    throw e.cause ?: e
                }
                longSrc[i] = decoded xor (xorKey xor 0x4f122820fd3855ffL)
                try {
                    var method = ReflectionCache.methods.get(-96569409)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(ViewConfiguration.getKeyRepeatDelay() shr 16, View.MeasureSpec.getSize(0) + 16, (58394 - View.MeasureSpec.getSize(0)).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-96569409, method)
                    }
                    (method as Method).invoke(null, decryptor, decryptor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                flowStateB = (flowStateA + 49) % 128
            }

            val charRes = CharArray(length)
            // The first pass leaves index at the end, so it must be reset before the second pass.
            decryptor.index = 0
            flowStateA = (flowStateB + 119) % 128
            // Second pass: each long is narrowed to its low 16 bits as a char, and the same
            // advancing helper moves index forward.
            while (decryptor.index < encrypted.size) {
                flowStateA = (flowStateB + 7) % 128
                charRes[decryptor.index] = longSrc[decryptor.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(-96569409)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L), 16 - (ViewConfiguration.getWindowTouchSlop() shr 8), (58394 - Color.argb(0, 0, 0, 0)).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-96569409, method)
                    }
                    (method as Method).invoke(null, decryptor, decryptor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // The result covers all length positions of charRes and is written to slot 0 of the
            // caller's holder.
            dest[0] = charRes.concatToString(0)
        }

        // Decodes a string from the key tables into dest[0], walking the table backwards from the start position.
        private fun decryptBytes(seed: Short, lengthKey: Int, valueKeyOne: Int, valueKeyTwo: Byte, indexKey: Int, dest: Array<Any?>) {
            // The result is built in sb: one character from the start helper, then each following
            // character as the previous character plus a key-adjusted table entry, with the table
            // read from a start position downwards.
            val state = ByteCipherState()
            val sb = StringBuilder()
            val lengthSeed = seedA
            // The length comes from a helper given lengthKey and seedA. A result of -1 means the
            // length must instead be read from the key table.
            var inputLength: Int = try {
                var method = ReflectionCache.methods.get(2040570922)
                if (method == null) {
                    val first = TypedValue.complexToFloat(0)
                    val second = TypedValue.complexToFloat(0)
                    val third = TypedValue.complexToFloat(0)
                    method = (ReflectionCache.loadClass(first.compareTo(0.0f), 16 - second.compareTo(0.0f), (third.compareTo(0.0f) + 58394).toChar()) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(2040570922, method)
                }
                (method as Method).invoke(null, lengthKey, lengthSeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val isInit = inputLength == -1

            // In that case a copy of the byte table is first transformed entry by entry through
            // another helper. The length is then read from the table at an index computed by a
            // helper from valueKeyOne and keyMask.
            if (isInit) {
                var byteValues = byteKeyTable
                if (byteValues != null) {
                    val size = byteValues.size
                    val replacementBytes = ByteArray(size)
                    for (idx in 0 until size) {
                        val original = byteValues[idx]
                        replacementBytes[idx] = try {
                            var method = ReflectionCache.methods.get(1950518935)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(View.MeasureSpec.getSize(0), 16 - (ViewConfiguration.getWindowTouchSlop() shr 8), (58393 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1950518935, method)
                            }
                            (method as Method).invoke(null, original.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    byteValues = replacementBytes
                }
                // Only the nullness of byteValues picks the source; the length itself is read from
                // byteKeyTable, not from the transformed copy.
                inputLength = if (byteValues != null) {
                    val source = byteKeyTable
                    val tableMask = keyMask
                    val tableIndex = try {
                        var method = ReflectionCache.methods.get(2040570922)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(ExpandableListView.getPackedPositionForGroup(0).compareTo(0L), View.MeasureSpec.makeMeasureSpec(0, 0) + 16, (58394 - Gravity.getAbsoluteGravity(0, 0)).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(2040570922, method)
                        }
                        (method as Method).invoke(null, valueKeyOne, tableMask) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((source!![tableIndex].toLong() xor mask).toInt().toByte() + (seedA.toLong() xor mask).toInt()).toByte().toInt()
                } else {
                    ((shortKeyTable!![valueKeyOne + (keyMask.toLong() xor mask).toInt()].toLong() xor mask).toInt().toShort() + (seedA.toLong() xor mask).toInt()).toShort().toInt()
                }
            }

            // A length of zero or less skips all decoding, and sb stays as constructed.
            if (inputLength > 0) {
                // The start position is valueKeyOne plus the length minus 2, shifted by keyMask
                // XOR mask. One more is added when the length was read from the table.
                val inputLocationwithMask = valueKeyOne + inputLength - 2 + (keyMask.toLong() xor mask).toInt()
                val offset = if (!isInit) {
                    0
                } else {
                    flowStateA = (flowStateB + 75) % 128
                    1
                }
                state.position = inputLocationwithMask + offset
                val indexSeed = seedB
                // The helper cached under 1987908045 receives state, indexKey, seedB and sb and
                // returns a builder. state.current is appended to that builder and becomes the
                // base for the next character.
                val output = try {
                    var method = ReflectionCache.methods.get(1987908045)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(Color.red(0), TextUtils.lastIndexOf("", '0', 0, 0) + 17, (Drawable.resolveOpacity(0, 0) + 58394).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methods.put(1987908045, method)
                    }
                    (method as Method).invoke(null, state, indexKey, indexSeed, sb)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (output as StringBuilder).append(state.current)
                state.previous = state.current

                // A mask-XORed copy of byteKeyTable is built. Only its nullness is carried forward
                // as hasByteKeys, because the loop below reads byteKeyTable directly.
                var byteArray = byteKeyTable
                if (byteArray != null) {
                    val step = flowStateA + 99
                    flowStateB = step % 128
                    val size = byteArray.size
                    val decoded = ByteArray(size)
                    // For an even step, index 0 of the copy is left at zero.
                    var idx = if (step % 2 == 0) 1 else 0
                    while (idx < size) {
                        decoded[idx] = (byteArray[idx].toLong() xor mask).toInt().toByte()
                        idx++
                    }
                    byteArray = decoded
                }
                val hasByteKeys = byteArray != null

                state.index = 1
                // Characters 1 through inputLength - 1 are built by reading positions downward.
                // For example, a previous char of 65, an adjusted entry of 5, a seed of 0 and a
                // valueKeyTwo of 0 give 65 + (5 xor 0) = 70.
                while (state.index < inputLength) {
                    flowStateB = (flowStateA + 113) % 128
                    if (hasByteKeys) {
                        val byteValue = (byteKeyTable!![state.position--].toLong() xor mask).toInt().toByte()
                        // toChar keeps the low 16 bits, so a sum outside the char range wraps
                        // instead of failing.
                        state.current = (state.previous.code + ((byteValue + seed).toByte().toInt() xor valueKeyTwo.toInt())).toChar()
                    } else {
                        val shortValue = (shortKeyTable!![state.position--].toLong() xor mask).toInt().toShort()
                        state.current = (state.previous.code + ((shortValue + seed).toShort().toInt() xor valueKeyTwo.toInt())).toChar()
                    }
                    sb.append(state.current)
                    state.previous = state.current
                    state.index++
                }
            }

            // dest is an out-parameter; every caller reads slot 0 and casts it to String.
            dest[0] = sb.toString()
        }
    }
}

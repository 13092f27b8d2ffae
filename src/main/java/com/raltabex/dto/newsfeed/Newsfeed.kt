/*
 * Holds one string field, dummy, and gives this data class its own toString, hashCode and equals.
 * toString builds its text as a decoded prefix, then the field, then a decoded suffix. Each
 * decoded piece comes from the private companion decodeString, which writes its result into
 * out[0]. decodeString works in two passes over a LongArray: the first computes each code through
 * methods looked up by reflection and kept in ReflectionCache.methodCache under fixed ids, and the
 * second narrows the codes to chars. Every override also updates the companion's counters, which
 * all instances share without any locking.
 */
package com.raltabex.dto.newsfeed

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import o.DecodeCursor
import o.ReflectionCache

/**
 * Equality and hashing depend only on dummy. Because dummy has a default, Kotlin also generates a
 * no-argument constructor.
 */
data class Newsfeed(val dummy: String = "") {
    override fun toString(): String {
        val i = 2 % 2
        val str = dummy
        // Shifting the process id right by 22 gives 0 for any pid below 2^22, so the prefix key is
        // normally the char with code 0.
        val prefixKey = (android.os.Process.myPid() shr 22).toChar()
        val prefixLength = TextUtils.indexOf("", "") + 15
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // complexToFraction of 0 yields 0.0, so the sign test picks 0 and the prefix starts at
        // offset 0.
        val prefixOffset = if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1
        val prefixOut = arrayOfNulls<Any>(1)
        // decodeString reports its result through prefixOut[0], and the cast below needs that slot
        // to hold a String.
        decodeString(prefixKey, prefixLength, prefixOffset, prefixOut)
        // intern returns the pooled instance, so equal prefixes share a single String object.
        val builder = StringBuilder((prefixOut[0] as String).intern()).append(str)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // The platform's scroll friction is a positive constant, so the sign test gives 1 and
        // suffixKey is 1 - 1 = 0.
        val suffixKey = (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // convertQuartSecToDecDegrees(0) is 0.0, so suffixLength is 0 + 1 = 1, and the suffix is
        // one char.
        val suffixLength = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 1
        // getPackedPositionGroup(0L) is 0, which puts the suffix at offset 15.
        val suffixOffset = ExpandableListView.getPackedPositionGroup(0L) + 15
        val suffixOut = arrayOfNulls<Any>(1)
        decodeString(suffixKey, suffixLength, suffixOffset, suffixOut)
        // sequenceSeed starts at 1 and nothing in this class writes it, so i2 is 114. That is
        // even, so the throw is skipped and the built string is returned.
        return builder.append((suffixOut[0] as String).intern()).toString().also {
            val i2 = sequenceSeed + 113
            sequenceLast = i2 % 128
            if (i2 % 2 != 0) throw NullPointerException()
        }
    }


    override fun hashCode(): Int {
        val i = 2 % 2
        // With sequenceSeed fixed at 1, i2 is (1 + 79) % 128 = 80, so i3 is 0 and the result is
        // dummy's hash.
        val i2 = (sequenceSeed + 79) % 128
        sequenceLast = i2
        val i3 = i2 % 2
        return if (i3 != 0) throw NullPointerException() else dummy.hashCode()
    }


    override fun equals(other: Any?): Boolean {
        var z = true
        val i = 2 % 2
        val seed = sequenceSeed
        val i2 = seed + 85
        sequenceLast = i2 % 128
        // For the seed of 1 this gives 86, so the check passes before any comparison is made.
        if (i2 % 2 != 0) throw NullPointerException()
        // Identity is tested first. null or any other type returns false, and otherwise only dummy
        // is compared.
        if (this === other) {
            z = true
        } else if (other !is Newsfeed) {
            sequenceLast = (seed + 51) % 128
            z = false
        } else {
            z = dummy == other.dummy
        }
        return z
    }

    companion object {
        /**
         * Passed unchanged as the third argument of the mixing step for every character.
         */
        private var keyMask = -3893276811676666321L
        /**
         * Indexed at offset + i for each of the length characters, so offset + length must stay
         * within its size.
         */
        private var keyChars = charArrayOf()
        /**
         * All four counters are updated modulo 128. sequenceBase and sequenceSeed are only read in
         * this class, and their parity decides whether NullPointerException is thrown.
         */
        private var sequenceCursor = 0
        private var sequenceBase = 1
        private var sequenceLast = 0
        private var sequenceSeed = 1

        // Each decoding step is a reflectively resolved method, cached by its id.
        private fun decodeString(key: Char, length: Int, offset: Int, out: Array<Any?>) {
            // DecodeCursor carries the loop index. The third step receives the cursor, so it can
            // move that index.
            val dec = DecodeCursor()
            // Holds one Long per output char. The first pass fills it and the second narrows it.
            val codes = LongArray(length)
            dec.index = 0
            while (dec.index < length) {
                val index = dec.index
                val keyChar = keyChars[offset + dec.index]
                val code: Long
                try {
                    val args = arrayOf<Any?>(keyChar.code)
                    // Each method is resolved once per id and then reused. Both passes share id
                    // 1108797586, so whichever resolves it first fixes the class the other one
                    // uses.
                    var method = ReflectionCache.methodCache.get(1949535832)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            -1 - TextUtils.lastIndexOf("", '0', 0),
                            android.os.Process.getGidForName("") + 17,
                            (Gravity.getAbsoluteGravity(0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1949535832, method)
                    }
                    // The call uses a null receiver, so the target must be static. The cast
                    // requires it to return a Long.
                    code = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Rethrowing the cause unwraps the InvocationTargetException that reflection
                    // wraps around the target's own exception. Exceptions without a cause are
                    // rethrown unchanged.
                    throw e.cause ?: e
                }
                val position = dec.index.toLong()
                val mask = keyMask
                val mixed: Long
                try {
                    // Combines the code with its position, keyMask and the key char's code.
                    val args = arrayOf<Any?>(code, position, mask, key.code)
                    var method = ReflectionCache.methodCache.get(293044877)
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ReflectionCache.loadClass(
                            -1 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                            16 - (KeyEvent.getMaxKeyCode() shr 16),
                            (58394 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(293044877, method)
                    }
                    mixed = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                codes[index] = mixed
                try {
                    // Nothing in this loop increments dec.index directly. The loop ends only if
                    // this (dec, dec) step moves it.
                    val args = arrayOf<Any?>(dec, dec)
                    var method = ReflectionCache.methodCache.get(1108797586)
                    if (method == null) {
                        val tidPart = android.os.Process.myTid() shr 22
                        val typePart = 16 - ExpandableListView.getPackedPositionType(0L)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectionCache.loadClass(
                            tidPart,
                            typePart,
                            (58394 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1108797586, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            // The first pass leaves dec.index at length or beyond, so it has to be reset before
            // the second pass.
            dec.index = 0
            sequenceCursor = (sequenceBase + 27) % 128
            while (dec.index < length) {
                // toInt keeps the low 32 bits and toChar the low 16. For example, code 65601
                // (0x10041) becomes char 0x0041.
                chars[dec.index] = codes[dec.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(dec, dec)
                    var method = ReflectionCache.methodCache.get(1108797586)
                    if (method == null) {
                        val resolveOpacity = Drawable.resolveOpacity(0, 0)
                        val gidPart = 15 - android.os.Process.getGidForName("")
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ReflectionCache.loadClass(
                            resolveOpacity,
                            gidPart,
                            ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1108797586, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val it = String(chars)
            val i4 = sequenceBase + 73
            sequenceCursor = i4 % 128
            // sequenceBase is never written here, so i4 is 74 and the result reaches out[0].
            if (i4 % 2 != 0) throw NullPointerException()
            out[0] = it
        }
    }
}

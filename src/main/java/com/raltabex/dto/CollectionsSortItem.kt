/*
 * Holds one collection sort option, made of a label, a slug and a default-selection flag, and
 * compares and hashes it by those three fields. toString builds its text by joining each field
 * with pieces of text that decryptString produces at run time from a seed. decryptString turns
 * each seed into a string through two methods looked up by reflection and kept in MethodCache.
 * Every member updates the companion counters, which stay between 0 and 127 because each update
 * takes the value modulo 128.
 */
package com.raltabex.dto

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.CipherState
import o.MethodCache

data class CollectionsSortItem(
    val label: String,
    val slug: String,
    val selectedByDefault: Boolean = false
) {
    companion object {
        // Counters that only steer the string decoder's branch bookkeeping
        private var toggleCounterHi: Int = 0
        private var toggleCounter: Int = 1

        /**
         * XORed with a fixed constant, this key forms the first argument to expandChars, and it is
         * also passed unchanged to the per-character method.
         */
        private var decryptKey: Long = -7237447303268674628L

        // Counters that only steer the branch bookkeeping of the members below
        private var accessCounter: Int = 0

        private var iconSizeCounter: Int = 1
    }

    override fun toString(): String {
        val label = this.label
        val slug = this.slug
        val selectedByDefault = this.selectedByDefault
        val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // The seed is the sign of the converted value, so it is always -1, 0 or 1.
        val prefixSeed = if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1
        val prefix = arrayOfNulls<Any>(1)
        decryptString(prefixSeed, charArrayOf(), prefix)
        // The cast requires decryptString to have stored a String in slot 0.
        val builder = StringBuilder((prefix[0] as String).intern()).append(label)
        // Shifting right by 16 gives 0 for any delay below 65536, so that is the seed here.
        val slugSeed = ViewConfiguration.getScrollDefaultDelay() shr 16
        val slugPart = arrayOfNulls<Any>(1)
        decryptString(slugSeed, charArrayOf(), slugPart)
        val builder1 = builder.append((slugPart[0] as String).intern()).append(slug)
        val selectedSeed = TextUtils.indexOf("", '0') + 1
        val selectedPart = arrayOfNulls<Any>(1)
        decryptString(selectedSeed, charArrayOf(), selectedPart)
        val builder2 = builder1.append((selectedPart[0] as String).intern()).append(selectedByDefault)
        val suffixSeed = ViewConfiguration.getKeyRepeatDelay() shr 16
        val suffix = arrayOfNulls<Any>(1)
        decryptString(suffixSeed, charArrayOf(), suffix)
        val result = builder2.append((suffix[0] as String).intern()).toString()
        val next = iconSizeCounter + 55
        accessCounter = next % 128
        if (next % 2 != 0) {
            val unreachable = 42 / 0
        }
        return result
    }

    override fun hashCode(): Int {
        val next = iconSizeCounter + 89
        accessCounter = next % 128
        // Combines the three field hashes with multiplier 31, so equal items always give equal
        // hashes.
        val result = (label.hashCode() * 31 + slug.hashCode()) * 31 + selectedByDefault.hashCode()
        val next2 = accessCounter + 79
        iconSizeCounter = next2 % 128
        return result
    }

    override fun equals(other: Any?): Boolean {
        val counter = iconSizeCounter
        val next = counter + 69
        accessCounter = next % 128
        // A reference match returns at once, before any field is compared.
        if (this === other) {
            accessCounter = (counter + 97) % 128
            return true
        }
        if (other !is CollectionsSortItem) {
            val next2 = counter + 59
            accessCounter = next2 % 128
            return if (next2 % 2 == 0) false else true
        }
        if (label != other.label) {
            val next3 = iconSizeCounter + 123
            accessCounter = next3 % 128
            return if (next3 % 2 == 0) false else true
        }
        // The label already matched, so the slug and then the flag decide the result.
        if (slug != other.slug) {
            return false
        }
        return selectedByDefault == other.selectedByDefault
    }

    // Decodes an embedded string; the result is stored in out[0]
    private fun decryptString(seed: Int, chars: CharArray, out: Array<Any?>) {
        val key = CipherState()
        // The first four decoded chars act as a key prefix. Output chars start at index 4, and
        // each one is XORed with the prefix char at index mod 4. For example, with size 10 the
        // loop fills indices 4 to 9, index 5 mixes with decoded[1], and the result has 6 chars.
        val decoded = CipherState.expandChars(decryptKey xor 0x8B80E35646639674UL.toLong(), chars, seed)
        key.index = 4
        while (key.index < decoded.size) {
            val next = toggleCounterHi + 111
            toggleCounter = next % 128
            // offset is the char's position within the output string.
            key.offset = key.index - 4
            val position = key.index
            // Only indices 4 and above are overwritten, so the prefix chars read here stay
            // unchanged through the whole loop.
            val mixed = (decoded[key.index].code xor decoded[key.index % 4].code).toLong()
            val offset = key.offset.toLong()
            val cipherKey = decryptKey
            val decodedChar = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = cipherKey
                args[1] = offset
                args[0] = mixed
                // Cached under a numeric id, so the class load and method lookup run only on first
                // use.
                var method = MethodCache.cache[1395207140]
                if (method == null) {
                    method = (MethodCache.loadClass(
                        KeyEvent.getModifierMetaStateMask().toByte() + 1,
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 16,
                        (Color.red(0) + 58394).toChar()
                    ) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    )
                    MethodCache.cache[1395207140] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Rethrows the underlying cause so callers see the invoked method's own exception
                // rather than the reflection wrapper.
                throw e.cause ?: e
            }
            decoded[position] = decodedChar
            try {
                val args = arrayOf<Any>(key, key)
                var method = MethodCache.cache[1839090878]
                if (method == null) {
                    method = (MethodCache.loadClass(
                        ViewConfiguration.getTapTimeout() shr 16,
                        Color.rgb(0, 0, 0) + 16777232,
                        (Color.alpha(0) + 58394).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    MethodCache.cache[1839090878] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val next2 = toggleCounter + 33
            toggleCounterHi = next2 % 128
        }
        // Drops the four prefix chars. A decoded array shorter than four makes the String
        // constructor throw.
        out[0] = String(decoded, 4, decoded.size - 4)
    }
}

/*
 * Holds a detected country code; equality and hashing use only countryCode, and toString places it
 * between a prefix and a suffix that decryptString produces at runtime. Every call to these
 * methods steps companion counters kept modulo 128, and their parity selects branches; all
 * instances share these fields without synchronization. decryptString rewrites a seeded char
 * buffer through reflectively loaded methods and passes the String back in a one-element array.
 */
package com.calmevan.billing.core.detectcountry.dto

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import support.DecryptionState
import o.ReflectionCache

data class DetectCountryResponse(
    val countryCode: String
) {
//region Override functions
    override fun toString(): String {
        val unusedRemainder = 2 % 2
        val countryCode = this.countryCode
        val prefixSeed = Color.green(0) + 1
        val prefixChars = charArrayOf()
        val prefixOutput = arrayOfNulls<Any>(1)
        // decryptString returns nothing, so the decoded prefix is read back from index 0 of the
        // output array and cast.
        decryptString(prefixSeed, prefixChars, prefixOutput)
        val prefix = (prefixOutput[0] as String).intern()
        // The result is the prefix, then countryCode, then the second decoded string as a suffix.
        val key = StringBuilder(prefix).append(countryCode)
        val suffixSeed = Color.rgb(0, 0, 0) + 16777217
        val suffixChars = charArrayOf()
        val suffixOutput = arrayOfNulls<Any>(1)
        decryptString(suffixSeed, suffixChars, suffixOutput)
        val result = key.append((suffixOutput[0] as String).intern()).toString()
        val step = mutationCounter + 61
        toggleCounter = step % 128
        val unusedParity = step % 2
        return result
    }

    override
    fun hashCode(): Int {
        val unusedRemainder = 2 % 2
        val firstStep = mutationCounter + 95
        toggleCounter = firstStep % 128
        val unusedParity = firstStep % 2
        // The hash uses only countryCode, which matches equals comparing only that field.
        val currentState = countryCode.hashCode()
        val secondStep = toggleCounter + 105
        mutationCounter = secondStep % 128
        // Starting from the initial counters, firstStep is 96 and secondStep is 201, which leaves
        // mutationCounter at 73; the odd value lets the hash be returned.
        if (secondStep % 2 == 0) {
            throw NullPointerException()
        }
        return currentState
    }

    override fun equals(other: Any?): Boolean {
        val unusedRemainder = 2 % 2
        val firstStep = toggleCounter + 71
        var currentState = firstStep % 128
        mutationCounter = currentState
        // The counter update and parity check run before the identity test, so even comparing an
        // object with itself steps mutationCounter.
        if (firstStep % 2 == 0) {
            throw NullPointerException()
        }
        if (this === other) {
            return true
        }
        // Null and every other type reach this branch and return false.
        if (other !is DetectCountryResponse) {
            currentState += 17
            toggleCounter = currentState % 128
            val unusedParity = currentState % 2
            return false
        }
        if (countryCode != other.countryCode) {
            return false
        }
        return true
    }
//endregion

//region Implementation
    companion object {
        // Counters that only drive opaque branch conditions
        private var secondaryState: Int = 0
        private var primaryState: Int = 1
        private var mutationCounter: Int = 1
        private var toggleCounter: Int = 0
        /**
         * Used in two places: XORed with a fixed mask to form the key for DecryptionState.decrypt,
         * and passed unchanged as the last argument of each per-char call.
         */
        private val decryptKey: Long = 9061651266267084183

        // Decodes an obfuscated string through reflectively loaded helpers and stores it in output[0]
        private fun decryptString(
            seed: Int,
            encrypted: CharArray,
            output: Array<Any?>
        ) {
            val unusedRemainder = 2 % 2
            val state = DecryptionState()
            val data = DecryptionState.decrypt(
                decryptKey xor 0x8b80e35646639674UL.toLong(),
                encrypted, seed
            )
            state.position = 4
            // No statement in this loop body assigns state.position, so the loop can only end
            // through the second reflective call, which receives state.
            while (state.position < data.size) {
                state.offset = state.position - 4
                val start = state.position
                // Each char from index 4 onward is XORed with one of the first four chars, chosen
                // by position % 4, so index 6 uses data[2]; the offset passed along is position -
                // 4.
                val mixed = (data[state.position].code xor data[state.position % 4].code).toLong()
                val previousIndex = state.offset.toLong()
                val lastIndex = decryptKey
                val currentValue = try {
                    val arguments = arrayOf<Any?>(mixed, previousIndex, lastIndex)
                    // Methods are cached in ReflectionCache under fixed integer keys, so class
                    // loading and getMethod run only on a cache miss.
                    var method = ReflectionCache.methods.get(1395207140)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ReflectionCache.loadClass(
                            if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1,
                            17 - (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1),
                            (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 58394).toChar()
                        ) as Class<*>).getMethod(
                            "", Long::class.javaPrimitiveType!!,
                            Long::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!
                        )
                        ReflectionCache.methods.put(1395207140, method)
                    }
                    (method as Method).invoke(null, *arguments) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown exceptions in InvocationTargetException, and
                    // rethrowing the cause surfaces the original exception.
                    throw e.cause ?: e
                }
                data[start] = currentValue
                try {
                    val arguments = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(1839090878)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            -1 - TextUtils.indexOf("", '0', 0),
                            16 - ExpandableListView.getPackedPositionGroup(0L),
                            (TextUtils.getTrimmedLength("") + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839090878, method)
                    }
                    (method as Method).invoke(null, *arguments)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val step = primaryState + 51
                secondaryState = step % 128
                val unusedParity = step % 2
            }
            // The first four chars serve only as the XOR key and are left out of the string, so
            // data must hold at least four chars.
            val result = String(data, 4, data.size - 4)
            val step = secondaryState + 111
            primaryState = step % 128
            if (step % 2 == 0) {
                val unusedQuotient = 66 / 0
                output[0] = result
                return
            }
            // Both parity branches store the same string in output[0] for the caller to read back.
            output[0] = result
        }
    }
//endregion
}

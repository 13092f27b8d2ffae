/*
 * Converts ForgotPasswordResponse objects to and from JSON through the reader and writer types
 * passed in, handling one string property that fills the email field. fromJson and toJson only
 * advance the shared counters and hand the work to readResponse and writeResponse. The property
 * name, and the string given to the superclass constructor, are not stored as literals.
 * decodeString rebuilds them from char tables in the companion object. The companion also holds
 * counter fields that every instance reads and updates.
 */
package com.raltabex.dto

import android.media.AudioTrack
import android.text.AndroidCharacter
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method

import o.DecodeCursor
import o.ReflectionCache
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release

/**
 * decodeFirst runs inside the superclass constructor call, before any instance field exists, so it
 * may use only companion state.
 */
class KotshiForgotPasswordResponseJsonAdapter : DatesKt<ForgotPasswordResponse>(decodeFirst()) {
    /**
     * options is built from exactly one decoded name, so accessgetALLcp(options) can report only
     * index 0 for that name or -1 for any other. writeResponse writes the same decoded name, so
     * output matches what readResponse looks for.
     */
    private val options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*arrayOf(decodeOptionName()))

    override fun fromJson(reader: CloseableReferenceCloseableRefType): ForgotPasswordResponse? {
        val zero = 2 % 2
        // When stateCounter still holds its initial 1, step is 38, stateIndex becomes 38 and the
        // even branch is taken, so the read result is returned.
        val step = stateCounter + 37
        stateIndex = step % 128
        if (step % 2 != 0) {
            readResponse(reader)
            throw NullPointerException()
        }
        val response = readResponse(reader)
        val nextStep = stateCounter + 79
        stateIndex = nextStep % 128
        val parity = nextStep % 2
        return response
    }

    fun readResponse(reader: CloseableReferenceCloseableRefType): ForgotPasswordResponse? {
        val zero = 2 % 2
        val token = reader.ViewportPluginDefaultImpls()
        val nullToken = CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL
        var emailValue: String? = null
        // A JSON null as the first token is passed to accessconstructMessage and its result is
        // returned as is, so no property loop runs and no ForgotPasswordResponse is built here.
        if (token == nullToken) {
            val response = reader.accessconstructMessage() as ForgotPasswordResponse?
            val step = stateCounter + 43
            stateIndex = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return response
        }
        // The no-argument accessgetALLcp before the loop and findIgnoreUnknownProperties after it
        // enclose the property loop, which repeats while getPurchaseDetailsMap reports more input.
        reader.accessgetALLcp()
        while (reader.getPurchaseDetailsMap()) {
            // selected is the position of the current name in options: -1 for a name not listed, 0
            // for the only listed name.
            val selected = reader.accessgetALLcp(this.options)
            if (selected != -1) {
                val step = stateCounter + 47
                stateIndex = step % 128
                val parity = step % 2
                // With one option, 0 is the only listed index, so any other non-negative value is
                // passed over.
                if (selected != 0) {
                    continue
                }
                // A null value goes to printStackTrace and leaves emailValue unchanged. For a
                // duplicate such as a string followed by null, the earlier string is kept, while a
                // later string replaces an earlier one.
                if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    val nullStep = stateIndex + 83
                    stateCounter = nullStep % 128
                    val nullParity = nullStep % 2
                    reader.printStackTrace()
                    continue
                }
                emailValue = reader.updateHead()
                continue
            }
            // An unknown name takes two reader calls, ClassifierNamePolicySHORT and then
            // printStackTrace, before the loop checks for more input.
            reader.ClassifierNamePolicySHORT()
            reader.printStackTrace()
            val i5 = stateCounter + 33
            stateIndex = i5 % 128
            val i6 = i5 % 2
        }
        reader.findIgnoreUnknownProperties()
        // emailValue stays null when the property is absent, so the response is built with a null
        // email and no error.
        val response = ForgotPasswordResponse(emailValue)
        val i7 = stateIndex + 61
        stateCounter = i7 % 128
        val i8 = i7 % 2
        return response
    }

    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: ForgotPasswordResponse?) {
        val zero = 2 % 2
        val step = stateCounter + 125
        stateIndex = step % 128
        val parity = step % 2
        // writeResponse runs before the parity check, so the output is already written whichever
        // branch follows.
        writeResponse(writer, value)
        if (parity != 0) {
            throw NullPointerException()
        }
        val i = stateCounter + 29
        stateIndex = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun writeResponse(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, response: ForgotPasswordResponse?) {
        val i = 2 % 2
        val step = stateCounter + 31
        stateIndex = step % 128
        val parity = step % 2
        // A null response is written through the no-argument findIgnoreUnknownProperties call
        // alone, with no surrounding object calls.
        if (response == null) {
            val nullStep = stateCounter + 55
            stateIndex = nullStep % 128
            if (nullStep % 2 != 0) {
                writer.findIgnoreUnknownProperties()
                throw NullPointerException()
            }
            writer.findIgnoreUnknownProperties()
            return
        }
        // response.email is passed even when it is null.
        writer.accessgetALLcp()
        writer.findIgnoreUnknownProperties(decodeOptionName())
        writer.ProtoBufTypeBuilder(response.email)
        writer.setIconSize()
    }

    companion object {
        /**
         * These four chars feed the rounds in decodeString. keyChar and saltChar are folded with a
         * fixed 64-bit constant and narrowed to a char before they are added. maskChar and
         * tailChar are passed as the fourth argument of method x.
         */
        private var maskChar = '\ue366'
        private var keyChar = '\u34a7'
        private var tailChar = '\u1740'
        private var saltChar = '\u631f'
        /**
         * stateSeedA and stateSeedB are used only by decodeString, and stateCounter and stateIndex
         * only by the adapter methods.
         */
        private var stateSeedA = 0
        private var stateSeedB = 1
        private var stateCounter = 1
        private var stateIndex = 0

        private fun decodeFirst(): String {
            // The delay shifted right by 16 is 0 for any delay under 65536, which gives 41 of the
            // 42 encoded chars; the last char only completes the final pair.
            val length = 41 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
            val encoded = charArrayOf('\u89e6', '\ue12a', '\u3883', '\u1151', '\uc73f', '\ud64f', '\u4526', '\u8845', '\u43d9', '\u0cd3',
                '\ufaa2', '\u7c91', '\u03e5', '\u5c71', '\ua317', '\u97ed', '\u12ba', '\u43f6', '\uf913', '\u72e8',
                '\u6bc8', '\u3112', '\uc96d', '\u845a', '\u3998', '\u0fb4', '\ue603', '\u5501', '\u81e6', '\u1673',
                '\u0ea6', '\u5f1b', '\ufbb5', '\u6ba6', '\u49e9', '\u3082', '\u43d9', '\u0cd3', '\u589a', '\u594f',
                '\u8680', '\u5094')
            val out = arrayOfNulls<Any>(1)
            decodeString(length, encoded, out)
            // intern returns the canonical instance, so repeated decodes of equal text share one
            // String.
            return (out[0] as String).intern()
        }

        private fun decodeOptionName(): String {
            // resolveSizeAndState(0, 0, 0) returns 0 for an unspecified spec of size 0, so length
            // is 5 and the sixth encoded char only fills out the last pair.
            val length = View.resolveSizeAndState(0, 0, 0) + 5
            val encoded = charArrayOf('\u8446', '\u1a64', '\ubdd4', '\u7f2f', '\u0223', '\u491c')
            val out = arrayOfNulls<Any>(1)
            decodeString(length, encoded, out)
            return (out[0] as String).intern()
        }

        // Decodes an embedded string two chars at a time through reflectively resolved helper methods.
        private fun decodeString(length: Int, encoded: CharArray, out: Array<Any?>) {
            val zero = 2 % 2
            val cursor = DecodeCursor()
            // decoded has the same size as encoded and each pass writes two slots, so encoded must
            // have even length; both tables here do, with 42 and 6 chars.
            val decoded = CharArray(encoded.size)
            cursor.position = 0
            val pair = CharArray(2)
            while (cursor.position < encoded.size) {
                // Starting from stateSeedA 0, seed is 51, which is odd, so the first pair takes
                // the branch that loads both chars and starts at round 0.
                val seed = stateSeedA + 51
                stateSeedB = seed % 128
                var round: Int
                if (seed % 2 == 0) {
                    pair[1] = encoded[cursor.position]
                    pair[1] = encoded[cursor.position]
                    round = 1
                } else {
                    pair[0] = encoded[cursor.position]
                    pair[1] = encoded[cursor.position + 1]
                    round = 0
                }
                // sum starts at 58224 and drops by 40503 after every round, so it is 17721 in
                // round two and -22782 in round three. Int arithmetic lets it go negative without
                // error.
                var sum = 58224
                while (round < 16) {
                    val roundSeed = stateSeedB + 57
                    stateSeedA = roundSeed % 128
                    val roundParity = roundSeed % 2
                    // Each round first rebuilds the high char from the low char and then the low
                    // char from the new high char, so the two halves must stay in this order.
                    val high = pair[1]
                    val low = pair[0]
                    val lowMix = (low.code + sum) xor
                        ((low.code shl 4) + (keyChar.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
                    val lowShift = low.code ushr 5
                    val lowSalt = maskChar
                    val newHigh = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = lowSalt.code
                        args[2] = lowShift
                        args[1] = lowMix
                        args[0] = high.code
                        // The resolved Method is cached in ReflectionCache.methods under a fixed
                        // key, so the class lookup and getMethod run only while that key is
                        // absent. Both halves use the same key and so the same method.
                        var method = ReflectionCache.methods.get(1975772193)
                        if (method == null) {
                            val delay = ViewConfiguration.getScrollDefaultDelay() shr 16
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = (ReflectionCache.loadClass(delay,
                                17 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                (View.combineMeasuredStates(0, 0) + 58394).toChar()) as Class<*>)
                                .getMethod("x", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1975772193, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps errors thrown by the target in
                        // InvocationTargetException. Rethrowing the cause brings up the underlying
                        // error, or the throwable itself when it has no cause.
                        throw e.cause ?: e
                    }
                    pair[1] = newHigh
                    val current = pair[0]
                    val highMix = (newHigh.code + sum) xor
                        ((newHigh.code shl 4) + (saltChar.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
                    val highShift = newHigh.code ushr 5
                    val highSalt = tailChar
                    val newLow = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = highSalt.code
                        args[2] = highShift
                        args[1] = highMix
                        args[0] = current.code
                        var method = ReflectionCache.methods.get(1975772193)
                        if (method == null) {
                            // '0' has no mirror and getAbsoluteGravity(0, 0) is 0, so this lookup
                            // passes 0 and 16, matching the first lookup when its delay shift is 0
                            // and the maximum volume is positive.
                            method = (ReflectionCache.loadClass(48 - AndroidCharacter.getMirror('0').code,
                                16 - Gravity.getAbsoluteGravity(0, 0),
                                ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 58394).toChar()) as Class<*>)
                                .getMethod("x", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1975772193, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLow
                    sum -= 40503
                    round++
                }
                // After the rounds, the pair is stored at the cursor's current position and the
                // slot after it.
                decoded[cursor.position] = pair[0]
                decoded[cursor.position + 1] = pair[1]
                try {
                    // The shown loop body changes cursor.position only through this call, which
                    // gets the cursor as both arguments. The outer loop ends only when position
                    // reaches encoded.size.
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methods.get(-1608582974)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(KeyEvent.getMaxKeyCode() shr 16,
                            (ViewConfiguration.getScrollBarSize() shr 8) + 16,
                            ((ViewConfiguration.getFadingEdgeLength() shr 16) + 58394).toChar()) as Class<*>)
                            .getMethod("y", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1608582974, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars become the result, so length must not exceed
            // encoded.size, or the String constructor throws.
            out[0] = String(decoded, 0, length)
        }
    }

}

/*
 * Converts the two-value enum ClassGroupHero to and from a JSON string with Moshi, while every
 * JSON name and message text is produced at runtime by decode from an integer seed. fromJson
 * matches the incoming string against a two-entry Options table and maps index 0 to DARK and index
 * 1 to LIGHT. toJson writes the string whose seed matches that table entry, so reading back what
 * was written gives the same constant. Both methods and decode update shared counters in the
 * companion object. decode runs decryptString, which builds characters through methods looked up
 * by reflection and cached in DecodeSupport.methodCache.
 */
package com.raltabex.dto.collections

import android.graphics.Color
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Method
import o.DecodeState
import support.DecodeSupport
import common.NamedAdapter as JsonAdapterBase
import com.squareup.moshi.JsonReader as JsonInput
import com.squareup.moshi.JsonWriter as JsonOutput

class KotshiClassGroupHeroJsonAdapter
: JsonAdapterBase<ClassGroupHero>(decode(35490 - TextUtils.indexOf("", '0', 0))){
    // The order is fixed: selectName returns the position in this table, so the first entry must
    // stay the DARK name and the second the LIGHT name, matching the seeds used in toJson.
    private val options = JsonInput.Options.of(
        *arrayOf(
        decode(36187 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)),
        decode(View.MeasureSpec.getSize(0) + 50417)))

    override fun fromJson(reader: JsonInput): ClassGroupHero? {
        val hero: ClassGroupHero?
        if (reader.peekToken() == JsonInput.Token.NULL) {
            val entry = branchSeed + 35
            branchState = entry % 128
            if (entry % 2 == 0) {
                reader.readNull() as ClassGroupHero?
                throw NullPointerException()
            }
            hero = reader.readNull() as ClassGroupHero?
        } else {
            // selectName consumes the string only on a match and returns -1 otherwise, which sends
            // control to the error branch below.
            val selected = reader.selectName(options)
            if (selected != 0) {
                val entry = branchSeed + 119
                branchState = entry % 128
                if (selected != 1) {
                    // The unmatched value is read here so that its text and the reader path can go
                    // into the exception message.
                    val name = reader.readString()
                    val path = reader.currentPath()
                    val prefix = decode(TextUtils.indexOf("", "", 0) + 56039)
                    val builder = StringBuilder(prefix).append(name)
                    val minVolume = AudioTrack.getMinVolume()
                    // The separator seed depends on the sign of the minimum volume: 7866 if it is
                    // positive, 7867 if it is zero, 7868 if it is negative.
                    val separator = decode(7867 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1))
                    throw JsonDataException(builder.append(separator).append(path).toString())
                }
                // Reached only when selectName returned 1.
                hero = ClassGroupHero.LIGHT
            } else {
                hero = ClassGroupHero.DARK
            }
        }
        return hero
    }

    override fun toJson(writer: JsonOutput, value : ClassGroupHero?) {
        val entry = branchSeed + 51
        branchState = entry % 128
        if (entry % 2 == 0) {
            throw NullPointerException()
        }
        if (value == null) {
            writer.writeNull()
            return
        }
        // These updates change only the shared counters; the value written does not depend on
        // them.
        val mapped = branchState + 91
        branchSeed = mapped % 128
        val matched = branchState + 63
        branchSeed = matched % 128
        when (value) {
            ClassGroupHero.DARK -> {
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                // With a positive CPU time the seed is 36187, the same seed as the first Options
                // entry, so DARK is written with the name that fromJson maps back to DARK.
                writer.writeString(decode(36188 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)))
                val written = branchSeed + 51
                branchState = written % 128
            }
            // axisFromString returns -1 for an unknown name, giving seed 50417, the same seed as
            // the second Options entry.
            ClassGroupHero.LIGHT -> writer.writeString(decode(50416 - MotionEvent.axisFromString("")))
            else -> return
        }
    }

    companion object {
        // Branch counters; the branches they guard are never taken.
        private var branchSeed = 0
        private var branchState = 1
        private var decodeBranchState = 0
        private var decodeBranchSeed = 1

        /**
         * Mixed with a second constant at each character, so the key used is keyMask xor that
         * constant, not keyMask alone.
         */
        private val keyMask: Long = 2808056338968710476L

        /**
         * intern returns a canonical instance, so every call with the same seed shares one string
         * object.
         */
        private fun decode(seed: Int): String {
            val os = arrayOfNulls<Any>(1)
            decryptString(seed, CharArray(0), os)
            return (os[0] as String).intern()
        }

        // Decodes an obfuscated string through reflectively resolved mixing steps.
        private fun decryptString(seed: Int, chars: CharArray, os: Array<Any?>) {
            try {
                // DecodeState carries the seed and the current index between the reflective calls,
                // which read and update it.
                val state = DecodeState()
                state.seed = seed
                val length = chars.size
                val encodedChars = LongArray(length)
                state.index = 0
                while (state.index < chars.size) {
                    val step = decodeBranchSeed + 55
                    decodeBranchState = step % 128
                    val position = state.index
                    val c = chars[state.index]
                    // Each method is resolved once and stored in methodCache under a fixed int
                    // key; later characters and later calls reuse it.
                    var mixMethod = DecodeSupport.methodCache.get(-1629093975)
                    if (mixMethod == null) {
                        mixMethod = (DecodeSupport.loadClass(
                            ExpandableListView.getPackedPositionGroup(0L),
                            TextUtils.indexOf("", "", 0, 0) + 16,
                            (58394 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        DecodeSupport.methodCache.put(-1629093975, mixMethod)
                    }
                    // The mix step turns the character code and the state into a long, which the
                    // next line XORs with the combined key.
                    val longValue = (mixMethod as Method).invoke(null, c.code, state, state) as Long
                    encodedChars[position] = longValue xor (keyMask xor 0x4f122820fd3855ffL)
                    var advanceMethod = DecodeSupport.methodCache.get(-96569409)
                    if (advanceMethod == null) {
                        advanceMethod = (DecodeSupport.loadClass(
                            TextUtils.getOffsetBefore("", 0),
                            16 - TextUtils.getCapsMode("", 0, 0),
                            ((ViewConfiguration.getTapTimeout() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DecodeSupport.methodCache.put(-96569409, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                }
                // The second pass keeps only the low 16 bits of each long as a char, after the
                // index has been reset to 0.
                val resultChars = CharArray(length)
                state.index = 0
                while (state.index < chars.size) {
                    val step = decodeBranchSeed + 105
                    decodeBranchState = step % 128
                    resultChars[state.index] = encodedChars[state.index].toInt().toChar()
                    var advanceMethod = DecodeSupport.methodCache.get(-96569409)
                    if (advanceMethod == null) {
                        advanceMethod = (DecodeSupport.loadClass(
                            Color.argb(0, 0, 0, 0),
                            AndroidCharacter.getMirror('0').code - 32,
                            (KeyEvent.getModifierMetaStateMask().toByte() + 58395).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DecodeSupport.methodCache.put(-96569409, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                    val next = decodeBranchSeed + 91
                    decodeBranchState = next % 128
                }
                os[0] = String(resultChars)
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException, so the underlying
                // cause is rethrown when one exists and the original exception otherwise.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
    }
}

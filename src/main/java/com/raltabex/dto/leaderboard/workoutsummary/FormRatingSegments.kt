/*
 * Holds one form-rating entry: a type string and a percentage of good form. It offers getters,
 * component operators, copy, equals, hashCode and toString. Every accessor reads or writes the
 * companion counters sequenceIndex and sequenceSeed, which each update keeps in 0..127 by taking
 * it modulo 128. Those counters are shared by all instances, so what one call does depends on the
 * calls made before it. toString builds its text from three strings made by decryptString, which
 * rewrites a char array in place using reflectively found methods cached in
 * ReflectionCache.methodCache.
 */
package com.raltabex.dto.leaderboard.workoutsummary

import android.graphics.drawable.Drawable
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.DecoderState
import o.ReflectionCache

/**
 * The constructor parameters are stored in private fields, and the public properties read them
 * back.
 */
class FormRatingSegments(
    type: String,
    percentOfGoodForm: Double
) {
    private val typeValue: String = type
    private val percentValue: Double = percentOfGoodForm

    val type: String
        get() {
            // sequenceIndex is read once so both seed updates use the same value. With index 1,
            // sequenceSeed becomes 28 and then 14, and because 14 is even the type is returned.
            val index = sequenceIndex
            sequenceSeed = (index + 27) % 128
            val type = typeValue
            sequenceSeed = (index + 13) % 128
            if ((index + 13) % 2 != 0) {
                throw NullPointerException()
            }
            return type
        }

    val percentOfGoodForm: Double
        get() {
            val index = sequenceIndex
            // With index 1, 1 + 113 is 114, which is even, so no exception is thrown and
            // sequenceSeed then becomes 36.
            sequenceSeed = (index + 113) % 128
            if ((index + 113) % 2 != 0) {
                throw NullPointerException()
            }
            val percent = percentValue
            sequenceSeed = (index + 35) % 128
            return percent
        }

    companion object {
        /**
         * These counters are shared by every instance. sequenceIndex and sequenceSeed change on
         * each accessor call, while sequenceStep is written only by decryptString.
         */
        private var sequenceBase: Int = 0
        private var sequenceStep: Int = 1
        private var sequenceIndex: Int = 1
        private var sequenceSeed: Int = 0
        private var sequenceKey: Long = -6829173477816254848L

        // Decodes an encoded string through reflectively loaded helpers and stores it in result[0].
        private fun decryptString(seed: Int, encoded: CharArray, result: Array<Any?>) {
            val state = DecoderState()
            // The first four prepared chars act as a mask. Only positions from 4 up are
            // overwritten below, so chars[position % 4] stays the same for the whole loop.
            val chars = DecoderState.prepare(sequenceKey xor 0x8b80e35646639674uL.toLong(), encoded, seed)
            state.position = 4
            sequenceStep = (sequenceBase + 5) % 128
            // Nothing in this loop body moves state.position directly, so the loop ends only when
            // the reflective advance call changes it.
            while (state.position < chars.size) {
                state.index = state.position - 4
                val position = state.position
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val index = state.index.toLong()
                val key = sequenceKey
                try {
                    // The method is looked up at most once per cache key and reused afterwards.
                    // The lookup arguments come from platform calls made on zero inputs.
                    var decodeMethod = ReflectionCache.methodCache[1395207140]
                    if (decodeMethod == null) {
                        val maxKeyShift = KeyEvent.getMaxKeyCode() shr 16
                        val complex = TypedValue.complexToFloat(0)
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val complexSign = if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1
                        val packedSign = if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1
                        decodeMethod = (ReflectionCache.loadClass(
                            maxKeyShift,
                            complexSign + 16,
                            (58394 - packedSign).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[1395207140] = decodeMethod
                    }
                    // Each decoded char replaces its masked source char in place.
                    chars[position] = (decodeMethod as Method).invoke(null, mixed, index, key) as Char

                    var advanceMethod = ReflectionCache.methodCache[1839090878]
                    if (advanceMethod == null) {
                        advanceMethod = (ReflectionCache.loadClass(
                            Drawable.resolveOpacity(0, 0),
                            View.resolveSize(0, 0) + 16,
                            (58394 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[1839090878] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // A reflective call wraps a failure in an exception whose cause is the real
                    // error. Rethrowing the cause surfaces that error, and the wrapper itself is
                    // thrown when it has no cause.
                    throw e.cause ?: e
                }
                sequenceStep = (sequenceBase + 75) % 128
            }
            // Drops the four mask chars, so a prepared array of size 10 gives a 6-char string.
            result[0] = String(chars, 4, chars.size - 4)
        }
    }

    override fun toString(): String {
        val int0 = 2 % 2
        val type = typeValue
        val percentOfGoodForm = percentValue
        // The sign of this value becomes the seed for decoding the prefix.
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val degreesSign = if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1
        val prefix = arrayOfNulls<Any>(1)
        decryptString(degreesSign, charArrayOf(), prefix)
        // The text is built as prefix, type, separator, percent and then suffix. intern returns
        // the pooled instance of each decoded piece.
        val builder = StringBuilder((prefix[0] as String).intern()).append(type)
        val separator = arrayOfNulls<Any>(1)
        decryptString(View.MeasureSpec.makeMeasureSpec(0, 0), charArrayOf(), separator)
        builder.append((separator[0] as String).intern()).append(percentOfGoodForm)
        val suffix = arrayOfNulls<Any>(1)
        decryptString(TextUtils.indexOf("", "", 0, 0), charArrayOf(), suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()
        sequenceIndex = (sequenceSeed + 23) % 128
        return text
    }

    override fun hashCode(): Int {
        val int0 = 2 % 2
        // The parity of sequenceSeed + 45 picks the formula. With seed 0 the step is 45, which is
        // odd, so the result is typeValue.hashCode() * 31 + percentValue.hashCode(). In the even
        // branch, an Int shift by 106 is taken modulo 32, so it shifts by 10.
        val step = sequenceSeed + 45
        sequenceIndex = step % 128
        val hashCode: Int = typeValue.hashCode()
        return if (step % 2 == 0) {
            (hashCode shl 106) % percentValue.hashCode()
        } else hashCode * 31 + percentValue.hashCode()
    }

    operator fun component1(): String {
        val index = sequenceIndex
        sequenceSeed = (index + 47) % 128
        if ((index + 47) % 2 != 0) {
            throw NullPointerException()
        }
        val type = typeValue
        sequenceSeed = (index + 25) % 128
        if ((index + 25) % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return type
    }

    operator fun component2(): Double {
        // With sequenceIndex 1, sequenceSeed becomes 2 and sequenceIndex becomes 69.
        val seed = (sequenceIndex + 1) % 128
        sequenceSeed = seed
        val percent = percentValue
        sequenceIndex = (seed + 67) % 128
        return percent
    }

    /**
     * The defaults keep the current values, so copy() with no arguments builds an instance whose
     * fields match this one.
     */
    fun copy(type: String = typeValue, percentOfGoodForm: Double = percentValue): FormRatingSegments {
        val segments = FormRatingSegments(type, percentOfGoodForm)
        val step = sequenceSeed + 41
        sequenceIndex = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return segments
    }

    override fun equals(other: Any?): Boolean {
        val int0 = 2 % 2
        // With seed 0 the step is 91, which is odd, so index becomes 91.
        val step = sequenceSeed + 91
        val index = step % 128
        sequenceIndex = index
        if (step % 2 == 0) {
            throw NullPointerException()
        }

        if (this === other) {
            // An identical reference returns true only when index + 101 is even. With index 91 the
            // sum is 192, so the result is true.
            sequenceSeed = (index + 101) % 128
            return (index + 101) % 2 == 0
        }

        if (other !is FormRatingSegments) {
            sequenceSeed = (index + 65) % 128
            return false
        }

        if (typeValue != other.typeValue) {
            return false
        } else {
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This
            // matches the Double.hashCode used in hashCode.
            if (java.lang.Double.compare(percentValue, other.percentValue) != 0) {
                sequenceIndex = (sequenceSeed + 63) % 128
                return false
            } else {
                return true
            }
        }
    }
}

/*
 * Turns a SurveyResponse to and from JSON as one object with a single list-of-SurveyQuestion
 * field. The list itself is handled by surveyAdapter, which is obtained from the factory passed to
 * the constructor. Every fixed string, such as the field name, the superclass argument and the
 * error text, comes from decodeString. decodeString runs sixteen mixing rounds over pairs of chars
 * through helper methods found by reflection and cached in MethodCache. fromJson matches field
 * names through options and throws JsonDataException when the survey field never appears. The
 * companion counters are shared mutable state that many paths move forward modulo 128.
 */
package com.calmevan.guidance.dto

import android.graphics.Color
import android.os.Process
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
import o.DecodeState
import o.MethodCache
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o.accessgetALLcp
import java.lang.reflect.Method
import com.squareup.moshi.Types

/**
 * The superclass receives an interned string that decodeString builds with a requested length of
 * 33.
 */
class KotshiSurveyResponseJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) :
        DatesKt<SurveyResponse>(
                (arrayOfNulls<Any>(1).also { decodeString(33, CharArray(0), it) }[0] as String).intern()) {

    companion object {
        /**
         * decodeString rewrites nextSlot and slot on each encoded pair; from slot 1, nextSlot
         * becomes (1+117)%128=118 and slot becomes (118+11)%128=1, so the two values repeat that
         * cycle.
         */
        private var nextSlot: Int = 0
        private var slot: Int = 1
        /**
         * These four chars are the round keys; keyTop and keyLow are first XORed with a 64-bit
         * constant and cut down to a char before use.
         */
        private val keyHigh: Char = '\u31ca'
        private val keyLow: Char = '\u9ee9'
        /**
         * toJson and fromJson add a fixed step to accessCounter and stateCounter and take the
         * result modulo 128, so both stay in 0..127; for example, accessCounter 0 makes fromJson's
         * entry set stateCounter to 81.
         */
        private var accessCounter: Int = 0
        private val keyMid: Char = '\ud3c9'
        private var stateCounter: Int = 1
        private val keyTop: Char = '\uf8e1'

        // Decodes an encoded string constant and stores it in output[0].
        private fun decodeString(
            length: Int,
            encoded: CharArray,
            output: Array<Any?>) {
            // This method never increments state.index itself; only the reflective call that
            // receives state can move the loop on.
            val state = DecodeState()
            val decoded = CharArray(encoded.size)
            state.index = 0
            val pair = CharArray(2)
            // Each pass reads encoded[index] and encoded[index + 1], so an odd-length array would
            // index past its end.
            while (state.index < encoded.size) {
                val outerStep = slot + 117
                nextSlot = outerStep % 128
                pair[0] = encoded[state.index]
                pair[1] = encoded[state.index + 1]
                val innerStep = nextSlot + 11
                slot = innerStep % 128
                // sum starts at 58224 and drops by 40503 in every round, so it has dropped by
                // 648048 in total after sixteen rounds.
                var sum = 58224
                var round = 0
                // 16 mixing rounds; each half is combined by a helper resolved through reflection
                while (round < 16) {
                    val right = pair[1]
                    val left = pair[0]
                    // The left half is mixed with sum and with a key added to left shl 4, and left
                    // ushr 5 goes alongside it; the helper combines both with the right half and
                    // keyMid.
                    val mixedLeft = (left.code + sum) xor
                            ((left.code shl 4) + (keyTop.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val nextRight: Char
                    try {
                        val args = arrayOf<Any?>(right.code, mixedLeft, shiftedLeft, keyMid.code)
                        // Both halves look up the same cache key, so whichever one runs first
                        // loads the helper and every later lookup reuses it.
                        var method = MethodCache.methods[1975772193]
                        if (method == null) {
                            method = (MethodCache.loadClass(
                                    ViewConfiguration.getFadingEdgeLength() shr 16,
                                    Process.getGidForName("") + 17,
                                    (Color.argb(0, 0, 0, 0) + 58394).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodCache.methods[1975772193] = method
                        }
                        nextRight = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps the helper's exceptions in
                        // InvocationTargetException; rethrowing the cause brings back the original
                        // exception.
                        throw e.cause ?: e
                    }
                    // The new right value is stored before the second half runs, which mixes that
                    // new value and not the old one; changing this order would change every
                    // decoded char.
                    pair[1] = nextRight
                    val currentLeft = pair[0]
                    val mixedRight = (nextRight.code + sum) xor
                            ((nextRight.code shl 4) + (keyLow.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
                    val shiftedRight = nextRight.code ushr 5
                    val nextLeft: Char
                    try {
                        val args = arrayOf<Any?>(currentLeft.code, mixedRight, shiftedRight, keyHigh.code)
                        var method = MethodCache.methods[1975772193]
                        if (method == null) {
                            method = (MethodCache.loadClass(
                                    -1 - KeyEvent.getModifierMetaStateMask().toByte(),
                                    15 - TextUtils.lastIndexOf("", '0'),
                                    (View.combineMeasuredStates(0, 0) + 58394).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodCache.methods[1975772193] = method
                        }
                        nextLeft = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = nextLeft
                    // The second half uses the same sum as the first half in each round, and sum
                    // only changes after both halves are done.
                    sum -= 40503
                    round += 1
                }
                // The mixed pair goes back into the same two positions it was read from.
                decoded[state.index] = pair[0]
                decoded[state.index + 1] = pair[1]
                try {
                    val args = arrayOf<Any?>(state, state)
                    // A second cached helper, under its own key, receives the shared state object
                    // as both arguments.
                    var method = MethodCache.methods[-1608582974]
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        method = (MethodCache.loadClass(
                                1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                                ((Process.getThreadPriority(0) + 20) shr 6) + 16,
                                ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 58394).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods[-1608582974] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so length must not exceed encoded.size or the
            // String constructor throws.
            output[0] = String(decoded, 0, length)
        }
    }

    // The list adapter is built once per instance, with an empty annotation set and a decoded
    // 6-char name.
    private val surveyAdapter: WeekHeader<List<SurveyQuestion>> = moshi
            .accessgetALLcp(
                    Types.newParameterizedType(
                            List::class.java,
                            SurveyQuestion::class.java),
                    emptySet<Annotation>(),
                    (arrayOfNulls<Any>(1).also { decodeString(6, CharArray(0), it) }[0] as String).intern())

    // fromJson matches each field name against these options: index 0 selects the survey field and
    // -1 marks a name that is not listed.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder =
            CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
                    (arrayOfNulls<Any>(1).also {
                        decodeString(5 - MotionEvent.axisFromString(""), CharArray(0), it)
                    }[0] as String).intern())

    // A null value takes the writer's no-argument call and returns without writing the object's
    // field.
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: SurveyResponse?) {
        if (value == null) {
            val nullStep = accessCounter + 51
            stateCounter = nullStep % 128
            writer.findIgnoreUnknownProperties()
            return
        }
        // The field name is written before surveyAdapter writes the list, and setIconSize comes
        // after the value.
        writer.accessgetALLcp()
        writer.findIgnoreUnknownProperties(
                (arrayOfNulls<Any>(1).also { decodeString(6, CharArray(0), it) }[0] as String).intern())
        surveyAdapter.toJson(writer, value.survey)
        writer.setIconSize()
        // accessCounter is only read here, so stateCounter ends up as (accessCounter + 95) % 128.
        val exitStep = accessCounter + 95
        stateCounter = exitStep % 128
        if (exitStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun fromJson(reader: CloseableReferenceCloseableRefType): SurveyResponse? {
        val entryStep = accessCounter + 81
        stateCounter = entryStep % 128
        // A NULL token is passed to accessconstructMessage and its result is returned, without
        // entering the field loop.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val nullStep = stateCounter + 109
            accessCounter = nullStep % 128
            if (nullStep % 2 != 0) {
                reader.accessconstructMessage<SurveyResponse>()
                throw NullPointerException()
            }
            val response = reader.accessconstructMessage<SurveyResponse>()
            val returnStep = accessCounter + 61
            stateCounter = returnStep % 128
            if (returnStep % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return response
        }
        // survey starts as null, so after the loop a null value shows that the field never
        // appeared.
        var survey: List<SurveyQuestion>? = null
        reader.accessgetALLcp()
        // The loop runs while getPurchaseDetailsMap reports more content, and it matches each name
        // against options.
        while (reader.getPurchaseDetailsMap()) {
            val loopStep = stateCounter + 21
            accessCounter = loopStep % 128
            if (loopStep % 2 != 0) {
                reader.accessgetALLcp(options)
                throw NullPointerException()
            }
            when (reader.accessgetALLcp(options)) {
                // If the field appears more than once, each later value replaces the earlier one.
                0 -> survey = surveyAdapter.fromJson(reader)
                -1 -> {
                    // A name that is not in options makes these two reader calls and does not
                    // touch survey.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
                else -> {
                    // Any other index only advances stateCounter.
                    val skipStep = accessCounter + 75
                    stateCounter = skipStep % 128
                }
            }
        }
        // This call comes after the loop, once all fields have been read.
        reader.findIgnoreUnknownProperties()
        // The message builder is created only when survey is missing; its decoded prefix length is
        // 6 when elapsed CPU time is positive and 5 when it is zero.
        val missing = if (survey == null) {
            val cpuTime = Process.getElapsedCpuTime()
            (null as StringBuilder?).accessgetALLcp(
                    (arrayOfNulls<Any>(1).also {
                        decodeString(
                                (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 5,
                                CharArray(0),
                                it)
                    }[0] as String).intern())
        } else
            null
        // The error text is the prefix, then a 10-char decoded string, then the value of
        // reader.ChannelKtcollect1(), then a closing parenthesis.
        if (missing != null) {
            throw JsonDataException(
                    missing
                            .append(
                                    (arrayOfNulls<Any>(1).also {
                                        decodeString(
                                                10,
                                                CharArray(0),
                                                it)
                                    }[0] as String).intern())
                            .append(reader.ChannelKtcollect1())
                            .append(')')
                            .toString())
        }
        // survey is non-null here because a missing value has already thrown above.
        return SurveyResponse(survey!!)
    }
}

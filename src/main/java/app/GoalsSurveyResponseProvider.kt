/*
 * Builds a fixed list of twelve goal choices for a survey, each pairing a title read through the
 * injected ResourceProvider with a string key, all in title-only, full-width style. The first
 * choice's key is not a literal: decodeString produces it from a char array and it is then
 * interned, while the other eleven keys are plain literals. decodeString walks its input two chars
 * at a time and runs mixing rounds whose per-half step is a static method found by reflection and
 * cached in ReflectionCache.methods. The companion counters are static state shared by both
 * methods.
 */
package app

import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import com.calmevan.findfirstclass.SurveyResponseDomainModel
import java.lang.reflect.Method
import o.CharCursor

/**
 * layout is the only instance state and supplies every title through getString.
 */
class GoalsSurveyResponseProvider @Injectable constructor(private val layout: ResourceProvider) {
    companion object {
        private var tickIndex: Int = 0
        private var tickBase: Int = 1
        /**
         * keyA to keyD feed the rounds: keyC and keyB are mixed into the shifted terms for the
         * left and right halves, while keyD and keyA go to the reflective step as its fourth
         * argument.
         */
        private var keyA: Char = '\u6a62'
        private var stepCounter = 0
        private var keyB: Char = '\ud495'
        private var stepIndex = 1
        private var keyC: Char = '\udf46'
        private var keyD: Char = '\u5307'

        // Block decoder; each round's mixing step is run by a reflectively loaded method.
        private fun decodeString(length: Int, encoded: CharArray, out: Array<Any?>) {
            // out must have at least one slot and receives the result in out[0]. encoded is read
            // in pairs, so an odd size makes encoded[cursor.index + 1] read past the end.
            val cursor = CharCursor()
            val decodedChars = CharArray(encoded.size)
            // The loop ends only once cursor.index reaches encoded.size, and this method never
            // assigns index again, so progress rests on the call made with the cursor after each
            // block.
            cursor.index = 0
            val block = CharArray(2)

            while (cursor.index < encoded.size) {
                // tickBase is never reassigned, so loopTick is 1 + 33 = 34, tickIndex becomes 34
                // and loopStep is 0, which picks the else branch. The other branch loads only
                // block[0], keeps block[1] from the previous block and starts at round 1.
                val loopTick = tickBase + 33
                tickIndex = loopTick % 128
                val loopStep = loopTick % 2
                // sum starts at 58224 and drops by 40503 each round in Int arithmetic, e.g. 58224,
                // then 17721, then -22782.
                var sum = 58224
                var round: Int
                if (loopStep != 0) {
                    block[0] = encoded[cursor.index]
                    block[0] = encoded[cursor.index]
                    round = 1
                } else {
                    block[0] = encoded[cursor.index]
                    block[1] = encoded[cursor.index + 1]
                    round = 0
                }
                // Each round first rewrites the right half from the left, then rewrites the left
                // half from the new right, so the order of the two steps matters.
                while (round < 16) {
                    val roundTick = tickBase + 75
                    tickIndex = roundTick % 128
                    val right = block[1]
                    val left = block[0]
                    // leftMix is (left + sum) xor ((left shl 4) + k), where k is keyC xored with a
                    // 64-bit constant and cut down to one char. leftShift is left ushr 5.
                    val leftMix = (left.code + sum) xor
                        ((left.code shl 4) + (keyC.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    val rightKey = keyD
                    // The new right half comes from the reflective method called with right,
                    // leftMix, leftShift and keyD, in that order, and its result is cast to Char.
                    val newRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = rightKey.code
                        args[2] = leftShift
                        args[1] = leftMix
                        args[0] = right.code
                        // The method is looked up by an int key. On a miss, it is resolved once
                        // through ReflectionCache.loadClass and getMethod with four primitive int
                        // parameters, then stored so later rounds and blocks skip reflection. Both
                        // halves share the key 1975772193, so whichever misses first fills the
                        // cache for both.
                        var method = ReflectionCache.methods.get(1975772193)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                TextUtils.indexOf("", '0') + 1,
                                TextUtils.indexOf("", "", 0) + 16,
                                (TextUtils.indexOf("", '0') + 58395).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1975772193, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything the target throws in an
                        // InvocationTargetException, so rethrowing the cause surfaces the original
                        // error. A failure without a cause is rethrown as is.
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val currentLeft = block[0]
                    // This mirrors the left-half step, but it uses the new right half, keyB for
                    // the shifted term and keyA for the call.
                    val rightMix = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (keyB.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    val leftKey = keyA
                    val newLeft = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = leftKey.code
                        args[2] = rightShift
                        args[1] = rightMix
                        // currentLeft is read after block[1] was replaced, yet it is still the
                        // left half from before this round, because only block[1] has changed.
                        args[0] = currentLeft.code
                        var method = ReflectionCache.methods.get(1975772193)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            method = (ReflectionCache.loadClass(
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1,
                                17 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                                (TextUtils.indexOf("", '0') + 58395).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1975772193, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    // Lowering sum after both halves are updated gives every round its own
                    // additive constant.
                    sum -= 40503
                    round++
                }
                // The mixed pair is written back at the same positions it was read from, so
                // decodedChars lines up with encoded.
                decodedChars[cursor.index] = block[0]
                decodedChars[cursor.index + 1] = block[1]
                try {
                    // After each block, a second cached method under key -1608582974 is called
                    // statically with the cursor passed as both of its two Object arguments.
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methods.get(-1608582974)
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(
                            if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1,
                            16 - TextUtils.indexOf("", "", 0),
                            ((ViewConfiguration.getLongPressTimeout() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1608582974, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    // As in the rounds, the target's own exception is unwrapped and rethrown.
                    throw e.cause ?: e
                }
            }

            // Only the first length chars are kept, so trailing chars of the last block are
            // dropped when length is less than encoded.size.
            out[0] = String(decodedChars, 0, length)
        }
    }

    /**
     * Returns a new mutable list on every call, in display order with the other choice last. Each
     * title is fetched again from layout on each call.
     */
    fun buildSurveyModels(): List<SurveyResponseDomainModel> {
        val goalsTitle = layout.getString(R.string.goals_survey_response_improve_strength)
        val style = ResponseDisplayStyle.TITLE_ONLY
        val fullWidth = ResponseWidth.FULL_WIDTH
        val goalsSurveyResponse = SurveyResponseDomainModel.CREATOR
        val complexToFloat = TypedValue.complexToFloat(0)
        // keyLength is the number of decoded chars that decodeString keeps for the first choice's
        // key.
        val keyLength = 8 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
        val encodedKey = charArrayOf()
        // decoded is a one-slot out array that decodeString fills in place of a return value.
        val decoded = arrayOfNulls<Any>(1)
        decodeString(keyLength, encodedKey, decoded)
        // The cast fails if decodeString leaves the slot empty. intern returns the canonical
        // instance of the decoded text.
        val key = (decoded[0] as String).intern()
        // This first choice differs from the rest only in that its key comes from the decoded
        // string instead of a literal.
        val model = SurveyResponseDomainModel(null, goalsTitle, null, null, key, style, false, fullWidth, 1)
        val goalsTitle2 = layout.getString(R.string.goals_survey_response_endurance)
        val fullWidth2 = ResponseWidth.FULL_WIDTH
        val style2 = ResponseDisplayStyle.TITLE_ONLY
        val goalsSurveyResponse3 = SurveyResponseDomainModel(null, goalsTitle2, null, null, "endurance", style2, false, fullWidth2, 1)
        val goalsTitle3 = layout.getString(R.string.goals_survey_response_train_for_race)
        val fullWidth3 = ResponseWidth.FULL_WIDTH
        val style3 = ResponseDisplayStyle.TITLE_ONLY
        val goalsSurveyResponse4 = SurveyResponseDomainModel(null, goalsTitle3, null, null, "train_for_race", style3, false, fullWidth3, 1)
        val goalsTitle4 = layout.getString(R.string.goals_survey_response_feel_good)
        val fullWidth4 = ResponseWidth.FULL_WIDTH
        val style4 = ResponseDisplayStyle.TITLE_ONLY
        val goalsSurveyResponse5 = SurveyResponseDomainModel(null, goalsTitle4, null, null, "feel_good", style4, false, fullWidth4, 1)
        val goalsTitle5 = layout.getString(R.string.goals_survey_response_muscle)
        val fullWidth5 = ResponseWidth.FULL_WIDTH
        val style5 = ResponseDisplayStyle.TITLE_ONLY
        val goalsSurveyResponse6 = SurveyResponseDomainModel(null, goalsTitle5, null, null, "muscle", style5, false, fullWidth5, 1)
        val goalsTitle6 = layout.getString(R.string.goals_survey_response_lose_weight)
        val fullWidth6 = ResponseWidth.FULL_WIDTH
        val style6 = ResponseDisplayStyle.TITLE_ONLY
        val goalsSurveyResponse7 = SurveyResponseDomainModel(null, goalsTitle6, null, null, "lose_weight", style6, false, fullWidth6, 1)
        val goalsTitle7 = layout.getString(R.string.goals_survey_response_injury_recovery)
        val fullWidth7 = ResponseWidth.FULL_WIDTH
        val style7 = ResponseDisplayStyle.TITLE_ONLY
        val goalsSurveyResponse8 = SurveyResponseDomainModel(null, goalsTitle7, null, null, "injury_recovery", style7, false, fullWidth7, 1)
        val goalsTitle8 = layout.getString(R.string.goals_survey_response_improve_performance)
        val fullWidth8 = ResponseWidth.FULL_WIDTH
        val style8 = ResponseDisplayStyle.TITLE_ONLY
        val goalsSurveyResponse9 = SurveyResponseDomainModel(null, goalsTitle8, null, null, "performance", style8, false, fullWidth8, 1)
        val goalsTitle9 = layout.getString(R.string.goals_survey_response_look_my_best)
        val fullWidth9 = ResponseWidth.FULL_WIDTH
        val style9 = ResponseDisplayStyle.TITLE_ONLY
        val goalsSurveyResponse10 = SurveyResponseDomainModel(null, goalsTitle9, null, null, "look_my_best", style9, false, fullWidth9, 1)
        val goalsTitle10 = layout.getString(R.string.goals_survey_response_flexibility)
        val fullWidth10 = ResponseWidth.FULL_WIDTH
        val style10 = ResponseDisplayStyle.TITLE_ONLY
        val goalsSurveyResponse11 = SurveyResponseDomainModel(null, goalsTitle10, null, null, "flexibility", style10, false, fullWidth10, 1)
        val goalsTitle11 = layout.getString(R.string.goals_survey_response_manage_stress)
        val fullWidth11 = ResponseWidth.FULL_WIDTH
        val style11 = ResponseDisplayStyle.TITLE_ONLY
        val goalsSurveyResponse12 = SurveyResponseDomainModel(null, goalsTitle11, null, null, "manage_stress", style11, false, fullWidth11, 1)
        val goalsTitle12 = layout.getString(R.string.goals_survey_response_other)
        val fullWidth12 = ResponseWidth.FULL_WIDTH
        val style12 = ResponseDisplayStyle.TITLE_ONLY
        // All twelve entries use null for the first, third and fourth arguments, false for the
        // seventh and 1 for the last.
        val listOf = mutableListOf(
            model,
            goalsSurveyResponse3,
            goalsSurveyResponse4,
            goalsSurveyResponse5,
            goalsSurveyResponse6,
            goalsSurveyResponse7,
            goalsSurveyResponse8,
            goalsSurveyResponse9,
            goalsSurveyResponse10,
            goalsSurveyResponse11,
            goalsSurveyResponse12,
            SurveyResponseDomainModel(null, goalsTitle12, null, null, "other", style12, false, fullWidth12, 1)
        )
        // stepCounter is never reassigned, so stepIndex becomes (0 + 39) % 128 = 39. This has no
        // effect on the returned list.
        stepIndex = (stepCounter + 39) % 128
        return listOf
    }
}

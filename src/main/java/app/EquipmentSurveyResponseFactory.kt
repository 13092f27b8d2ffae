/*
 * Builds the ordered list of equipment survey answers, each with localized text from the injected
 * StringResolver, an id, a title style and a column span. Most ids are literals, but four (foam
 * roller, workout mat, yoga mat, yoga strap) come from decodeText, which writes its string into a
 * one-slot array that the caller then casts and interns. decodeText works through a DecoderState,
 * methods loaded by reflection and cached in DecoderRuntime.methodCache, and the mutable key
 * fields of the companion object. Because those fields are companion vars, every instance and
 * every call shares them.
 */
package app

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.calmevan.findfirstclass.SurveyResponseDomainModel
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * source resolves every display string in the list and is the only constructor dependency.
 */
class EquipmentSurveyResponseFactory @ConstructorInjection constructor(private val source: StringResolver)  {

    /**
     * Builds a new list in display order: the "no equipment" answer first, with no image and a
     * span of one column, then eleven image answers that each span two columns.
     */
    fun buildSurveyResponses(): List<SurveyResponseDomainModel> {
        val i = 2 % 2

        val responses = mutableListOf<SurveyResponseDomainModel>()

                // Only this entry uses TitleStyle.TITLE_ONLY and ImageWidth.FULL_WIDTH, and it is
                // the only one without imageRes.
                responses.add(
                SurveyResponseDomainModel(
                        text = source.getString(R.string.equipment_survey_response_i_dont_have_any),
                        responseId = "empty_list",
                        titleStyle = TitleStyle.TITLE_ONLY,
                        imageWidth = ImageWidth.FULL_WIDTH,
                        columnSpan = 1
                )
        )

        // The text is resolved before the add, which gives the same result as resolving it inline
        // like the other entries.
        val text = source.getString(R.string.equipment_survey_response_any_indoor_bike)

        responses.add(
                SurveyResponseDomainModel(
                        imageRes = R.drawable.ic_equipment_indoor_bike,
                        text = text,
                        responseId = "any_indoor_bike",
                        titleStyle = TitleStyle.TITLE_WIDTH_TOOLTIP_AND_CAPTION,
                        columnSpan = 2
                )
        )

                responses.add(
                SurveyResponseDomainModel(
                        imageRes = R.drawable.ic_equipment_treadmill,
                        text = source.getString(R.string.equipment_survey_response_any_treadmill),
                        responseId = "any_treadmill",
                        titleStyle = TitleStyle.TITLE_WIDTH_TOOLTIP_AND_CAPTION,
                        columnSpan = 2
                )
        )

                responses.add(
                SurveyResponseDomainModel(
                        imageRes = R.drawable.ic_equipment_resistance_bands,
                        text = source.getString(R.string.equipment_survey_response_resistance_bands),
                        responseId = "resistance_bands",
                        titleStyle = TitleStyle.TITLE_WIDTH_TOOLTIP_AND_CAPTION,
                        columnSpan = 2
                )
        )

        // decodeText returns its string through slot 0 of this array instead of a return value.
        // The slot stays null until decodeText finishes, so the cast below depends on decodeText
        // completing without throwing.
        val foamRollerId = arrayOfNulls<Any>(1)
        // The first argument comes from getPackedPositionGroup(0L) converted to a char. The key is
        // a constant plus the upper 16 bits of the key repeat delay.
        decodeText(ExpandableListView.getPackedPositionGroup(0L).toChar(), charArrayOf(), charArrayOf(), (ViewConfiguration.getKeyRepeatDelay() shr 16) + 365168974, charArrayOf(), foamRollerId)

                // intern() returns the canonical instance for the decoded id, so it compares by
                // identity the same way as the literal ids in the other entries.
                responses.add(
                SurveyResponseDomainModel(
                        imageRes = R.drawable.ic_equipment_foam_roller,
                        text = source.getString(R.string.equipment_survey_response_foam_roller),
                        responseId = (foamRollerId[0] as String).intern(),
                        titleStyle = TitleStyle.TITLE_WIDTH_TOOLTIP_AND_CAPTION,
                        columnSpan = 2
                )
        )

        // Only the three dumbbell entries set tooltipText, and each reads it from its own subtitle
        // resource.
        responses.add(
                SurveyResponseDomainModel(
                        imageRes = R.drawable.ic_equipment_light_dumbbells,
                        text = source.getString(R.string.equipment_survey_response_light_dumbbells_title),
                        tooltipText = source.getString(R.string.equipment_survey_response_light_dumbbells_subtitle),
                        responseId = "light_dumbbells",
                        titleStyle = TitleStyle.TITLE_WIDTH_TOOLTIP_AND_CAPTION,
                        columnSpan = 2
                )
        )

                responses.add(
                SurveyResponseDomainModel(
                        imageRes = R.drawable.ic_equipment_medium_dumbbells,
                        text = source.getString(R.string.equipment_survey_response_medium_dumbbells_title),
                        tooltipText = source.getString(R.string.equipment_survey_response_medium_dumbbells_subtitle),
                        responseId = "medium_dumbbells",
                        titleStyle = TitleStyle.TITLE_WIDTH_TOOLTIP_AND_CAPTION,
                        columnSpan = 2
                )
        )

                responses.add(
                SurveyResponseDomainModel(
                        imageRes = R.drawable.ic_equipment_heavy_dumbbells,
                        text = source.getString(R.string.equipment_survey_response_heavy_dumbbells_title),
                        tooltipText = source.getString(R.string.equipment_survey_response_heavy_dumbbells_subtitle),
                        responseId = "heavy_dumbbells",
                        titleStyle = TitleStyle.TITLE_WIDTH_TOOLTIP_AND_CAPTION,
                        columnSpan = 2
                )
        )

        // Only the sign of this converted value is used, as the first argument below.
        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val workoutMatId = arrayOfNulls<Any>(1)
        decodeText((if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1).toChar(), charArrayOf(), charArrayOf(), -353456094 - (ViewConfiguration.getKeyRepeatDelay() shr 16), charArrayOf(), workoutMatId)

                responses.add(
                SurveyResponseDomainModel(
                        imageRes = R.drawable.ic_equipment_workout_mat,
                        text = source.getString(R.string.equipment_survey_response_workout_mat),
                        responseId = (workoutMatId[0] as String).intern(),
                        titleStyle = TitleStyle.TITLE_WIDTH_TOOLTIP_AND_CAPTION,
                        columnSpan = 2
                )
        )

                // Yoga blocks keeps a literal id even though it sits between two decoded entries.
                responses.add(
                SurveyResponseDomainModel(
                        imageRes = R.drawable.ic_equipment_yoga_blocks,
                        text = source.getString(R.string.equipment_survey_response_yoga_blocks),
                        responseId = "yoga_blocks",
                        titleStyle = TitleStyle.TITLE_WIDTH_TOOLTIP_AND_CAPTION,
                        columnSpan = 2
                )
        )

        val yogaMatId = arrayOfNulls<Any>(1)
        // The key is the sign of the scroll friction minus one, so a positive friction gives 0,
        // zero gives -1 and a negative friction gives -2.
        decodeText((ViewConfiguration.getTouchSlop() shr 8).toChar(), charArrayOf(), charArrayOf(), ViewConfiguration.getScrollFriction().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } - 1, charArrayOf(), yogaMatId)

                responses.add(
                SurveyResponseDomainModel(
                        imageRes = R.drawable.ic_equipment_yoga_mat,
                        text = source.getString(R.string.equipment_survey_response_yoga_mat),
                        responseId = (yogaMatId[0] as String).intern(),
                        titleStyle = TitleStyle.TITLE_WIDTH_TOOLTIP_AND_CAPTION,
                        columnSpan = 2
                )
        )

        val yogaStrapId = arrayOfNulls<Any>(1)
        // Any positive uptime has sign 1, so the first argument becomes the char 0. The key is the
        // touch slop shifted right by 8.
        decodeText((SystemClock.uptimeMillis().sign - 1).toChar(), charArrayOf(), charArrayOf(), ViewConfiguration.getTouchSlop() shr 8, charArrayOf(), yogaStrapId)

                responses.add(
                SurveyResponseDomainModel(
                        imageRes = R.drawable.ic_equipment_yoga_strap,
                        text = source.getString(R.string.equipment_survey_response_yoga_strap),
                        responseId = (yogaStrapId[0] as String).intern(),
                        titleStyle = TitleStyle.TITLE_WIDTH_TOOLTIP_AND_CAPTION,
                        columnSpan = 2
                )
        )

        val i2 = rollingIndex + 119
        rollingIndexD = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
        // The caller receives the mutable list under the read-only List type.
        return responses
    }

    // Decodes text3 with the key chars of text2 and the table in result; the string is stored in result1[0].
    private fun decodeText(text1: Char, text2: CharArray, text3: CharArray, key: Int, result: CharArray, result1: Array<Any?>) {
        // The reflective steps below receive this state object, and the loop reads its index and
        // keyChar from it.
        val stringDecoder = DecoderState()
        // text2 and result are copied before they are changed in place, so the callers' arrays
        // keep their contents.
        val text21 = CharArray(text2.size)
        val text31 = CharArray(result.size)
        System.arraycopy(text2, 0, text21, 0, text2.size)
        System.arraycopy(result, 0, text31, 0, result.size)
        // text1 changes the first key char by XOR. For example, a key char of 0x41 with text1 0x01
        // becomes 0x40.
        text21[0] = (text21[0].code xor text1.code).toChar()
        // The key is added to table slot 2, and toChar keeps only the low 16 bits. For example,
        // 'A' (65) plus 1 gives 'B', and 0xFFFF plus 1 wraps to 0.
        text31[2] = (text31[2].code + key).toChar()
        // The output has exactly one char for each char of text3, so an empty text3 skips the loop
        // and yields an empty string.
        val result12 = CharArray(text3.size)
        stringDecoder.index = 0

        val i = rollingIndexA + 21
        rollingIndexB = i % 128
        if (i % 2 == 0) {
            val i2 = 2 / 3
        }
        // Each pass turns one char of text3 into one output char and also updates the key and
        // table copies, so the result for a char depends on all the chars before it.
        while (stringDecoder.index < text3.size) {

            val i3 = rollingIndexA + 47
            rollingIndexB = i3 % 128
            val i4 = i3 % 2

            // The decoding steps are looked up reflectively and cached by key.
            val firstIndex = try {
                // On a cache miss the class is loaded and its method resolved, then stored under
                // the same key. Later passes and later calls then reuse it, because methodCache is
                // shared.
                var method = DecoderRuntime.methodCache.get(669766855)
                if (method == null) {
                    method = (DecoderRuntime.loadClass(
                            1 - SystemClock.elapsedRealtimeNanos().sign,
                            -16777200 - Color.rgb(0, 0, 0),
                            (SystemClock.elapsedRealtime().sign + 58393).toChar()
                    ) as Class<*>).getMethod("", Any::class.java)
                    DecoderRuntime.methodCache.put(669766855, method)
                }
                (method as Method).invoke(null, stringDecoder) as Int
            } catch (e: Throwable) {
                // Reflection wraps an exception thrown by the target in InvocationTargetException.
                // Rethrowing the cause passes the original exception to the caller, and a
                // Throwable with no cause is rethrown as is.
                throw e.cause ?: e
            }

            // secondIndex is found the same way and selects the key and table slots that this pass
            // overwrites.
            val secondIndex = try {
                var method = DecoderRuntime.methodCache.get(247065029)
                if (method == null) {
                    method = (DecoderRuntime.loadClass(
                            ViewConfiguration.getDoubleTapTimeout() shr 16,
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 16,
                            (ViewConfiguration.getScrollFriction().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } + 58393).toChar()
                    ) as Class<*>).getMethod("", Any::class.java)
                    DecoderRuntime.methodCache.put(247065029, method)
                }
                (method as Method).invoke(null, stringDecoder) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // The key char is chosen by the index modulo 4, so index 5 reads text21[1]. This needs
            // at least four key chars once the index reaches 3.
            val firstProduct = text21[stringDecoder.index % 4].code * 32718
            val firstChar = text31[firstIndex]
            // The return value of this step is discarded, so it can only matter through its effect
            // on stringDecoder, which it receives.
            try {
                var method = DecoderRuntime.methodCache.get(1739122216)
                if (method == null) {
                    method = (DecoderRuntime.loadClass(
                            TextUtils.getTrimmedLength(""),
                            16 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            (TextUtils.lastIndexOf("", '0', 0) + 58395).toChar()
                    ) as Class<*>).getMethod(
                            "",
                            Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                    )
                    DecoderRuntime.methodCache.put(1739122216, method)
                }
                (method as Method).invoke(null, stringDecoder, firstProduct, firstChar.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val secondProduct = text21[secondIndex].code * 32718
            val secondChar = text31[firstIndex]
            // The product and the table char are combined into the new table char, which is stored
            // at secondIndex.
            val decodedChar = try {
                var method = DecoderRuntime.methodCache.get(-194286794)
                if (method == null) {
                    method = (DecoderRuntime.loadClass(
                            TextUtils.lastIndexOf("", '0') + 1,
                            17 - AudioTrack.getMaxVolume().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 },
                            (58394 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                    ) as Class<*>).getMethod(
                            "",
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    DecoderRuntime.methodCache.put(-194286794, method)
                }
                (method as Method).invoke(null, secondProduct, secondChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // The table slot is written before the key slot at the same index is replaced with the
            // state's keyChar, and later passes read both updated copies.
            text31[secondIndex] = decodedChar
            text21[secondIndex] = stringDecoder.keyChar
            val dataChar = text3[stringDecoder.index]

            // The output char is the updated key char XOR the data char, further XORed with each
            // of the three companion keys after unmasking with XOR_MASK. The final toChar keeps
            // only the low 16 bits, so a term of 0x10041 contributes only 0x0041.
            result12[stringDecoder.index] =
                    ((text21[secondIndex].code xor dataChar.code).toLong()
                            xor (xorKeyLong xor XOR_MASK)
                            xor (xorKeyInt.toLong() xor XOR_MASK).toInt().toLong()
                            xor (xorKeyChar.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()).toInt().toChar()
            // The index is both the loop counter and state that the reflective steps can read
            // through stringDecoder.
            stringDecoder.index++

            val i5 = rollingIndexA + 59
            rollingIndexB = i5 % 128
            val i6 = i5 % 2
        }
        val s = String(result12)

        val i7 = rollingIndexB + 103
        rollingIndexA = i7 % 128
        val i8 = i7 % 2

        // The string is stored only at the end, so if any step throws, result1[0] is left
        // unchanged.
        result1[0] = s
    }

    /**
     * These fields are static and shared by every instance and every call to decodeText.
     */
    companion object {

        // Same bits as 0x952c52a0aee69d22.
        private const val XOR_MASK = -0x6ad3ad5f511962deL

        private var rollingIndex = 0

        private var rollingIndexA = 0

        private var rollingIndexB = 1

        /**
         * xorKeyLong, xorKeyInt and xorKeyChar are each unmasked with XOR_MASK and folded into
         * every decoded char. Because they are vars, reassigning one changes every id decoded
         * after that.
         */
        private var xorKeyLong = -7713659151351347592

        private var xorKeyInt = -1360618206

        private  var xorKeyChar: Char = '\u9d22'

        private  var rollingIndexD = 1
    }
}

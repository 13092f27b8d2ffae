/*
 * Sends onboarding and quiz analytics events through the injected EventTracker. trackStep and
 * trackQuizEvent both turn an OnboardingStep into a fixed label with labelFor. trackStep also
 * takes its trigger source from the step through sourceFor, while trackQuizEvent and track take
 * the source from the caller. Before a quiz question type is sent, decodeSegments rebuilds it from
 * case-converted segments, and the separator between them comes from the companion's decodeString.
 * The tracker is the only state the class holds.
 */
package o

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.usersurveys.QuestionOptionDomainModel
import com.calmevan.usersurveys.SurveyQuestionDomainModel
import java.lang.reflect.Method
import java.util.Locale

class QuizAnalytics @InjectConstructor constructor(
    private val tracker: EventTracker,
) {

    /**
     * Both the label and the source come from the step. For example, PERSONALIZED_PLANS yields
     * "Personalized Plans" and the display name of NavigationSource.PersonalizedPlans. The
     * question model is passed on whole.
     */
    fun trackStep(
        step: OnboardingStep,
        position: Int,
        total: Int,
        item: SurveyQuestionDomainModel,
    ) {
        tracker.trackEvent(
            PersonalizedEvent(
                label = labelFor(step),
                position = position,
                total = total,
                question = item,
                triggerSource = sourceFor(step).displayName()
            )
        )
    }

    /**
     * Unlike trackStep, the caller supplies the source. The question is reduced to its text and
     * its converted type, and the options are forwarded as given.
     */
    fun trackQuizEvent(
        step: OnboardingStep,
        position: Int,
        total: Int,
        item: SurveyQuestionDomainModel,
        options: List<QuestionOptionDomainModel>,
        source: NavigationSource,
    ) {
        tracker.trackEvent(
            QuizEvent(
                label = labelFor(step),
                position = position,
                total = total,
                questionText = item.text(),
                questionType = item.type.decodeSegments(),
                options = options,
                triggerSource = source
            )
        )
    }

    /**
     * Forwards the property map untouched, so the keys and values are whatever the caller built.
     */
    fun track(map: Map<String, Any?>, source: NavigationSource) {
        tracker.trackEvent(SourceMapEvent(triggerSource = source, properties = map))
    }

    /**
     * Each segment is converted with Locale.US, so the result does not depend on the device's
     * default locale. The separator is rebuilt by decodeString on every call and then interned.
     */
    private fun String.decodeSegments(): String =
        split(*charArrayOf()).joinToString(
            separator = decodeString(
                (TextUtils.getTrimmedLength("") + 38048).toChar(),
                charArrayOf(),
                charArrayOf('\u3e74'),
                -85172538 - TextUtils.getTrimmedLength(""),
                charArrayOf(),
            ).intern()
        ) { segment ->
            TextCasing.convert(segment, Locale.US)
        }

    /**
     * These two when expressions have no else branch and cover both steps shown. A new
     * OnboardingStep value therefore has to be added to both before they compile.
     */
    private fun labelFor(step: OnboardingStep): String = when (step) {
        OnboardingStep.ONBOARDING_QUIZ -> "Onboarding Quiz"
        OnboardingStep.PERSONALIZED_PLANS -> "Personalized Plans"
    }

    private fun sourceFor(step: OnboardingStep): NavigationSource = when (step) {
        OnboardingStep.ONBOARDING_QUIZ -> NavigationSource.AccountCreation
        OnboardingStep.PERSONALIZED_PLANS -> NavigationSource.PersonalizedPlans
    }

    /**
     * In the last step of decodeString these four constants are XORed together into one fixed
     * value, and DECODE_MASK takes part in each term.
     */
    companion object {
        private const val DECODE_KEY = -7697686813000426206L
        private const val DECODE_SALT = -1347956284
        private const val DECODE_CHAR = '\u9d22'
        private const val DECODE_MASK = -0x6ad3ad5f511962deL

        /** Decodes an obfuscated string, using cipher steps looked up through reflection. */
        private fun decodeString(
            seed: Char,
            key: CharArray,
            input: CharArray,
            offset: Int,
            table: CharArray,
        ): String {
            // CipherState carries the loop index and a value, and it is handed to the reflected
            // methods on every iteration.
            val state = CipherState()
            // Working copies of key and table are made so that the caller's arrays are never
            // modified by the writes below.
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, key.size)
            System.arraycopy(table, 0, tableCopy, 0, table.size)
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset.toChar().code).toChar()
            val output = CharArray(input.size)
            state.index = 0
            // Each pass writes exactly one char at state.index, so the output is always as long as
            // input.
            while (state.index < input.size) {
                val firstIndex = try {
                    // Each reflected method is loaded only the first time its id is missing from
                    // CipherRuntime.methodCache. Later passes and later calls reuse the cached
                    // Method.
                    var method: Any? = CipherRuntime.methodCache.get(669766855)
                    if (method == null) {
                        method = (CipherRuntime.loadClass(
                            ViewConfiguration.getPressedStateDuration() shr 16,
                            16 - Color.red(0),
                            (KeyEvent.keyCodeFromString("") + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        CipherRuntime.methodCache.put(669766855, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps any exception from the target in an
                    // InvocationTargetException. Rethrowing its cause surfaces the original error
                    // instead of the wrapper.
                    throw e.cause ?: e
                }
                val secondIndex = try {
                    var method: Any? = CipherRuntime.methodCache.get(247065029)
                    if (method == null) {
                        method = (CipherRuntime.loadClass(
                            android.os.Process.myTid() shr 22,
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 16,
                            (58394 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        CipherRuntime.methodCache.put(247065029, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The index modulo 4 cycles through key positions 0 to 3. For example, index 5
                // reads keyCopy[1].
                val keyProduct = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[firstIndex]
                try {
                    var method: Any? = CipherRuntime.methodCache.get(1739122216)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (CipherRuntime.loadClass(
                            1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            Color.blue(0) + 16,
                            (Color.argb(0, 0, 0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        CipherRuntime.methodCache.put(1739122216, method)
                    }
                    (method as Method).invoke(null, state, keyProduct, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondProduct = keyCopy[secondIndex].code * 32718
                val secondTableChar = tableCopy[firstIndex]
                val transformed = try {
                    var method: Any? = CipherRuntime.methodCache.get(-194286794)
                    if (method == null) {
                        method = (CipherRuntime.loadClass(
                            TextUtils.indexOf("", '0') + 1,
                            16 - TextUtils.getTrimmedLength(""),
                            (Color.alpha(0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        CipherRuntime.methodCache.put(-194286794, method)
                    }
                    (method as Method).invoke(null, secondProduct, secondTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both arrays are written back at secondIndex, so later passes read the updated
                // entries. The key slot takes whatever value state holds at this point.
                tableCopy[secondIndex] = transformed
                keyCopy[secondIndex] = state.value
                val position = state.index
                val inputChar = input[state.index]
                // The output char is the updated key char XOR the input char XOR the combined
                // companion constant. Converting to Char keeps only the low 16 bits of the Long
                // result.
                output[position] = ((keyCopy[secondIndex].code xor inputChar.code).toLong() xor
                    (DECODE_KEY xor DECODE_MASK) xor
                    (DECODE_SALT.toLong() xor DECODE_MASK).toInt().toLong() xor
                    (DECODE_CHAR.code.toLong() xor DECODE_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                // Advancing the shared index both ends the loop and gives the reflected methods
                // the next position.
                state.index++
            }
            return String(output)
        }
    }
}

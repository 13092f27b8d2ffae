/*
 * Builds an analytics event for a survey question the user viewed, filling all its properties once
 * in the constructor. The question title is split on underscores, each part is lowercased through
 * LowercaseMapper, and the parts are rejoined with a separator returned by decode. decode turns
 * each entry of encodedChars into a numeric value through two reflective calls, then narrows those
 * values to chars. callRuntime resolves each method by name on a class from ReflectionCache and
 * stores it in the shared methodCache under an int key, so later calls skip the lookup.
 */
package o

import analytics.AnalyticsEvent
import com.calmevan.usersurveys.SurveyQuestionDomainModel
import java.lang.reflect.Method

class ViewedSurveyQuestionEvent(
    surveyName: String,
    questionIndex: Int,
    totalQuestions: Int,
    question: SurveyQuestionDomainModel,
    source: String
) : AnalyticsEvent() {

    init {
        super.putProperty("Survey Name", surveyName)
        super.putProperty("Survey Total Questions", totalQuestions)
        // For example, a title "MORNING_ROUTINE" becomes the parts "morning" and "routine", joined
        // by the decoded separator.
        super.putProperty("Question Title", question.title.formatTitle())
        super.putProperty("Question Text", question.text)
        // questionIndex is zero-based. For index 2 of 5 questions, Question Number is 3 and both
        // First Question and Last Question are false; index 4 makes Last Question true.
        super.putProperty("Question Number", questionIndex + 1)
        // Only the option texts are stored, in the same order as question.options.
        super.putProperty("Response Options", question.options.map { it.text })
        super.putProperty("First Question", questionIndex == 0)
        super.putProperty("Last Question", questionIndex == totalQuestions - 1)
        super.putProperty("Source", source)
    }

    // The separator between the lowercased title parts is decoded at runtime.
    private fun String.formatTitle() =
        split('_').joinToString(decode(0.toChar(), 1, 0).intern(), transform = LowercaseMapper)

    override fun getName(): String = "Viewed Survey Question"

    companion object {
        /**
         * Only one entry exists, so decode stays in range only while offset + length is at most 1.
         */
        private val encodedChars = charArrayOf('\u2d14')
        /**
         * The same key goes into every per-char call, so each output char depends on it.
         */
        private const val DECODE_KEY = -1648608280801133725L

        // Decodes `length` chars of encodedChars starting at `offset`, one at a time,
        // through methods of the runtime class loaded by ReflectionCache.
        private fun decode(key: Char, length: Int, offset: Int): String {
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val index = cursor.index
                // The read index is offset plus the position, so a range past the array's end
                // throws.
                val encoded = encodedChars[offset + cursor.index]
                val unscrambled = callRuntime(
                    1949535832, "D",
                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
                    encoded.code
                ) as Long
                values[index] = callRuntime(
                    293044877, "C",
                    arrayOf<Class<*>?>(
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    ),
                    unscrambled, cursor.index.toLong(), DECODE_KEY, key.code
                ) as Long
                advance(cursor)
            }
            val chars = CharArray(length)
            // The first loop leaves index at length, so it must be reset before the second pass.
            cursor.index = 0
            while (cursor.index < length) {
                // toInt().toChar() keeps only the low 16 bits of each Long value.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                advance(cursor)
            }
            return String(chars)
        }

        private fun advance(cursor: DecodeCursor) {
            // Both loops end only if this call moves cursor.index forward.
            callRuntime(1108797586, "I", arrayOf<Class<*>?>(Any::class.java, Any::class.java), cursor, cursor)
        }

        // Looks the method up once, caches it, and rethrows the cause of a failed call.
        private fun callRuntime(cacheKey: Int, name: String, parameterTypes: Array<Class<*>?>, vararg args: Any?): Any? {
            try {
                // Cached methods are shared by key, so each cacheKey must always pair with one
                // name and signature.
                var method = ReflectionCache.methodCache.get(cacheKey)
                if (method == null) {
                    method = (ReflectionCache.loadClass(0, 16, 58394.toChar()) as Class<*>)
                        .getMethod(name, *parameterTypes)
                    ReflectionCache.methodCache.put(cacheKey, method)
                }
                // A null receiver means the resolved method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps an exception thrown by the invoked method, so its cause is
                // rethrown instead; an error with no cause is rethrown as is.
                throw e.cause ?: e
            }
        }
    }
}

package o

import com.calmevan.guidance.dto.SurveyQuestion
import com.calmevan.guidance.dto.getSelectionMode

/** A survey question's type: how its options are chosen, read from its questionType slug. */
object SurveyQuestionTypeResolver {
    @JvmStatic
    fun typeOf(question: SurveyQuestion): SurveyQuestionType = question.getSelectionMode()
}

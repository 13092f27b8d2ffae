/*
 * Callable wrapper that binds one SurveyQuestionsModel, so each invocation passes a question list
 * to SurveyQuestionsModel.updateQuestions.
 */
package o

import com.calmevan.usersurveys.SurveyQuestionDomainModel

public class SurveyQuestionsLoadLambda(public val model: SurveyQuestionsModel) {
    public suspend operator fun invoke(questions: List<SurveyQuestionDomainModel>) {
        SurveyQuestionsModel.updateQuestions(model, questions)
    }
}

/*
 * Suspending wrapper that hands the given model to SurveyQuestionsModel.collect unchanged.
 */
package o

public suspend fun collectSurveyQuestions(model: SurveyQuestionsModel) {
    SurveyQuestionsModel.collect(model)
}

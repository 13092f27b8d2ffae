/*
 * Wraps setupSurveyQuestions of a bound SurveyContainerFragmentDelegate as a suspend function over
 * a list of SurveyQuestionDomainModel. That method takes a java.util.List and returns void, so the
 * list reaches the delegate unchanged.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package o

import com.calmevan.usersurveys.SurveyQuestionDomainModel
import kotlin.jvm.internal.AdaptedFunctionReference

internal class SetupSurveyQuestionsRef(
    boundReceiver: Any?
) : AdaptedFunctionReference(
    2,
    boundReceiver,
    SurveyContainerFragmentDelegate::class.java,
    "setupSurveyQuestions",
    "setupSurveyQuestions(Ljava/util/List;)V",
    4
), suspend (List<SurveyQuestionDomainModel>) -> Unit {

    override suspend fun invoke(questions: List<SurveyQuestionDomainModel>) {
        (receiver as SurveyContainerFragmentDelegate).setupSurveyQuestions(questions)
    }
}

package app

import com.calmevan.guidance.dto.SurveyResponse
import o.Outcome

/** A survey request's result as the screens show it: the survey, none (empty), or the failure. */
object SurveyMapper {

    fun toOutcome(result: Result<SurveyResponse?>): Outcome<SurveyResponse, Throwable> =
        result.fold(
            onSuccess = { survey -> if (survey == null) Outcome.Empty else Outcome.Success(survey) },
            onFailure = { Outcome.Failure(it) },
        )
}

/** The survey that an outcome holds, or null when it holds none. */
object ResponseExtractor {

    fun extract(outcome: Outcome<SurveyResponse, Throwable>): SurveyResponse? =
        (outcome as? Outcome.Success<SurveyResponse>)?.value
}

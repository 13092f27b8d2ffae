/*
 * Orders survey recommendations by score, highest first, returning a new list and leaving the
 * receiver as it was.
 */
package o

import com.calmevan.findfirstclass.SurveyRecommendationDomainModel

fun List<SurveyRecommendationDomainModel>.sortSurveyRecommendations(): List<SurveyRecommendationDomainModel> {
    // Swapping the arguments to compareValues gives descending order, so scores 3, 7, 5 come out
    // as 7, 5, 3; sortedWith is stable, so equal scores keep their input order.
    return this
        .sortedWith(
            Comparator { survey1:
                                                                                                                             SurveyRecommendationDomainModel,
                                                                                                                         survey2:
                                                                                                                             SurveyRecommendationDomainModel ->
                compareValues(survey2.score, survey1.score)
            }
        )
}

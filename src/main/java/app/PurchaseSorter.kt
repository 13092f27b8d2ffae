/*
 * Orders survey recommendations by score, highest first.
 */
package app

import com.calmevan.findfirstclass.SurveyRecommendationDomainModel

/**
 * Comparing right against left gives descending order, and equal scores keep their input order.
 */
fun List<SurveyRecommendationDomainModel>.sortByScoreDescending(): List<SurveyRecommendationDomainModel> =
    sortedWith{ left, right ->
        compareValues(right.score, left.score)
    }

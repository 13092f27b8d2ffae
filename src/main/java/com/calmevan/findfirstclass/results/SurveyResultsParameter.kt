/*
 * Carries the recommendation items and navigation source that SurveyResultsFragment.create passes
 * to withGeneratedArguments, with @Parcelize generating the Parcelable code from the constructor
 * properties.
 */
package com.calmevan.findfirstclass.results

import com.calmevan.findfirstclass.SurveyRecommendationDomainModel
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.dagger.viewmodel.ViewModelParameter as BundlePutter
import kotlinx.parcelize.Parcelize

@Parcelize
data class SurveyResultsParameter(
    val items: List<SurveyRecommendationDomainModel>,
    val source: NavigationSource
) : BundlePutter {
    /**
     * Replaces the data class toString, printing items and source under the labels shown.
     */
    override fun toString(): String =
        "SurveyResultsParameter(setIconSize=$items, findIgnoreUnknownProperties=$source)"
}

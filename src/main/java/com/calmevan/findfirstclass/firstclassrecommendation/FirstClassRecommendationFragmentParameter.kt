/*
 * Parcelable argument for the recommendation screen, carrying its navigation source, resolved
 * recommendation type and optional campaign name to the view model.
 */
package com.calmevan.findfirstclass.firstclassrecommendation

import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.navigation.common.NavigationSource
import kotlinx.parcelize.Parcelize

@Parcelize
data class FirstClassRecommendationFragmentParameter(
    val navigationSource: NavigationSource,
    val recommendationType: RecommendationType,
    val campaignName: String?,
) : ViewModelParameter

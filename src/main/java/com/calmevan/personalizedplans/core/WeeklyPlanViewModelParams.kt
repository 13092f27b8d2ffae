/*
 * Carries the navigation source and optional featured module properties into the weekly plan view
 * model as a parcelable parameter.
 */
package com.calmevan.personalizedplans.core

import com.calmevan.navigation.common.NavigationSource
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import kotlinx.parcelize.Parcelize
import com.calmevan.dagger.viewmodel.ViewModelParameter as BundleParcelable

@Parcelize
data class WeeklyPlanViewModelParams(
    val navigationSource: NavigationSource,
    val featuredModuleProperties: FeaturedModuleProperties?
) : BundleParcelable {

    /**
     * Replaces the data class's default string, printing both values under these labels.
     */
    override fun toString(): String =
        "WeeklyPlanViewModelParams(ProtoBufTypeBuilder=$navigationSource, setIconSize=$featuredModuleProperties)"
}

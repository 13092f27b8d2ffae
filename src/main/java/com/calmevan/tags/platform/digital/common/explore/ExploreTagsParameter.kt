/*
 * Parcelable argument carrying the ExploreTagsType into ExploreTagsFragment's arguments bundle,
 * and toString replaces the data-class default with its own label.
 */
package com.calmevan.tags.platform.digital.common.explore

import kotlinx.parcelize.Parcelize
import com.calmevan.dagger.viewmodel.ViewModelParameter as BundleParameter
import shared.ExploreTagsType

@Parcelize
data class ExploreTagsParameter(val type: ExploreTagsType) : BundleParameter {
    override fun toString(): String = "ExploreTagsParameter(accessgetALLcp=$type)"
}

/*
 * Parcelable key and sub-filter type that are handed to the view model as its parameters.
 */
package com.calmevan.filters.digital.subscreen

import com.calmevan.dagger.viewmodel.ViewModelParameter as ViewModelParameters
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class SubFilterFragmentViewModelParameters(
  val key: String,
  val type: SubFilterType
) : ViewModelParameters

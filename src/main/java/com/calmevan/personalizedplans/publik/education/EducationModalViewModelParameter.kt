/*
 * Carries the navigation source into the education modal as a parcelable ViewModelParameter
 * generated by Parcelize.
 */
package com.calmevan.personalizedplans.publik.education

import com.calmevan.navigation.common.NavigationSource
import kotlinx.parcelize.Parcelize
import com.calmevan.dagger.viewmodel.ViewModelParameter

@Parcelize
data class EducationModalViewModelParameter(
  val source: NavigationSource
) : ViewModelParameter

/*
 * Holds the workout source and navigation source passed to the freestyle fragment, made Parcelable
 * through Parcelize so it can travel in fragment arguments.
 */
package com.calmevan.inclass.freestyle

import com.calmevan.navigation.common.NavigationSource

import kotlinx.parcelize.Parcelize

import com.calmevan.dagger.viewmodel.ViewModelParameter as FragmentParameter
import app.FreestyleWorkoutSource

@Parcelize
data class FreestyleWorkoutFragmentParameter(
    val source: FreestyleWorkoutSource,
    val navigationSource: NavigationSource
) : FragmentParameter

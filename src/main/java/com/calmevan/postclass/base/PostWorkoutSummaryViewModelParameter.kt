/*
 * Contract for view model arguments that name a workout by id and the navigation source it was
 * opened from.
 */
package com.calmevan.postclass.base

import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.navigation.common.NavigationSource

interface PostWorkoutSummaryViewModelParameter : ViewModelParameter {
    val workoutId: String
    val source: NavigationSource
}

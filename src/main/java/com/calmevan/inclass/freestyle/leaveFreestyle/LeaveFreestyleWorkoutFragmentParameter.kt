package com.calmevan.inclass.freestyle.leaveFreestyle

import com.calmevan.navigation.common.NavigationSource
import kotlinx.parcelize.Parcelize
import com.calmevan.dagger.viewmodel.ViewModelParameter as FragmentParameter
import o.WorkoutType
import org.joda.time.DateTime

/**
 * Parameter interface class for instantiating a LeaveFreestyleWorkoutFragment fragment.
 */
@Parcelize
data class LeaveFreestyleWorkoutFragmentParameter(
	val workoutType: WorkoutType,
	val source: NavigationSource,
	val startTime: Long,
	val dateTime: DateTime
) : FragmentParameter

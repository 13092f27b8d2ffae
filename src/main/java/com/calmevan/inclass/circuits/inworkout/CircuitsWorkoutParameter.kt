/*
 * Carries one workout id as a parcelable view-model parameter; its toString prints that id under
 * the label findIgnoreUnknownProperties.
 */
package com.calmevan.inclass.circuits.inworkout

import com.calmevan.dagger.viewmodel.ViewModelParameter as FragmentParameter
import kotlinx.parcelize.Parcelize

@Parcelize
data class CircuitsWorkoutParameter(
    val workoutId: String
) : FragmentParameter {

    override fun toString(): String =
        "CircuitsWorkoutParameter(findIgnoreUnknownProperties=" + workoutId + ")"
}

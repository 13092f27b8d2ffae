/*
 * Parcelable holder for the workout key passed to the details fragment.
 */
package com.calmevan.circuits.details

import com.calmevan.dagger.viewmodel.ViewModelParameter as FragmentParameter
import kotlinx.parcelize.Parcelize

@Parcelize
data class CircuitsWorkoutDetailsParameter(
    val key: String
) : FragmentParameter

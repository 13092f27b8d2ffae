/*
 * Holds a single enabled flag as a parcelable ViewModelParameter, so it can be stored in and
 * restored from a Parcel.
 */
package com.calmevan.inclass.instructed.rateworkout

import kotlinx.parcelize.Parcelize

import com.calmevan.dagger.viewmodel.ViewModelParameter as FragmentParameter

/**
 * Parcelize builds the Parcel code from the constructor, so only isEnabled is saved.
 */
@Parcelize
internal data class RateWorkoutBottomSheetFragmentParameter(
    val isEnabled: Boolean
) : FragmentParameter {

    override fun toString(): String =
        "RateWorkoutBottomSheetFragmentParameter(findIgnoreUnknownProperties=$isEnabled)"
}

package com.calmevan.postclass.summary.celebrations

import android.os.Parcelable
import androidx.fragment.app.Fragment
import common.BaseViewModel
import o.CelebrationStatus

/** What the post-class celebrations modal shows: the celebrations its parameter holds. */
data class CelebrationState(val celebrations: List<Parcelable>) {
    val status: CelebrationStatus
        get() = if (celebrations.isEmpty()) CelebrationStatus.NONE else CelebrationStatus.CELEBRATED
}

/** The celebrations state of a fragment whose arguments hold a [PostClassCelebrationsFragmentParameter]. */
@Suppress("DEPRECATION")
fun Fragment.celebrationState(): CelebrationState {
    val parameter = arguments?.getParcelable<Parcelable>(BaseViewModel.PARAMETER_KEY) as? PostClassCelebrationsFragmentParameter
    return CelebrationState(parameter?.celebrations.orEmpty())
}

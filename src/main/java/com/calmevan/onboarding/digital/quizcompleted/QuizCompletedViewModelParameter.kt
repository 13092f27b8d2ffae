package com.calmevan.onboarding.digital.quizcompleted

import kotlinx.parcelize.Parcelize

import com.calmevan.dagger.viewmodel.ViewModelParameter

/**
 * Parcelable so the flag can be stored in the fragment's arguments Bundle.
 */
@Parcelize
data class QuizCompletedViewModelParameter(
    val value: Boolean
) : ViewModelParameter {
    // Keeps the original text of the generated representation.
    override fun toString(): String = "QuizCompletedViewModelParameter(setIconSize=$value)"
}

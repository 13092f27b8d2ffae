/*
 * Parcelable email and notification-consent flag, handed to the create-password view model as its
 * parameter.
 */
package com.calmevan.onboarding.digital.educationalintro.password

import com.calmevan.dagger.viewmodel.ViewModelParameter
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreatePasswordViewModelParameter(val email: String, val isEmailNotificationAccepted: Boolean) : ViewModelParameter

/*
 * Passes an old-enough response and birthday millis straight to the view model's submitOldEnough.
 */
package com.calmevan.onboarding.digital.confirmage

import com.raltabex.dto.BirthdayOldEnoughResponse

internal suspend fun ConfirmAgeFragmentViewModel.checkBirthday(
    response: BirthdayOldEnoughResponse,
    birthdayMillis: Long
) {
    submitOldEnough(response, birthdayMillis)
}

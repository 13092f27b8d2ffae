/*
 * Passes an old-enough response, with the constructor's email value, to the view model's birthday
 * submission.
 */
package com.calmevan.onboarding.digital.confirmage

import com.raltabex.dto.BirthdayOldEnoughResponse

internal class BirthdaySubmitter(
    private val model: ConfirmAgeFragmentViewModel,
    private val email: Long
) {
    suspend fun submit(outcome: BirthdayOldEnoughResponse) {
        model.submitBirthday(outcome, email)
    }
}

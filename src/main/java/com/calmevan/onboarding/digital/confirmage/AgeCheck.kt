/*
 * Resets the view model's state, then, for a Params age source, loads the stored user and prefills
 * the birthday field with its formatted birthday.
 */
package com.calmevan.onboarding.digital.confirmage

import com.calmevan.onboarding.digital.completeaccount.CompleteAccountFragmentViewModel

import kotlinx.coroutines.flow.firstOrNull

import common.UserMapper

internal class AgeCheck(private val model: ConfirmAgeFragmentViewModel) {
    suspend fun run() {
        model.resetState()

        val ageSource = model.ageSource()
        if (ageSource !is CompleteAccountFragmentViewModel.Params) {
            return
        }

        // The source's user id is used first, then the repository's; with neither, the run stops.
        val userId = ageSource.userId() ?: model.userRepository().getUserId() ?: return
        val parms = model.backend().fetchParmsFor(userId)
        // Only the first emission is used; an empty flow or a null mapped user leaves the field
        // unset.
        val entity = model.userRepository().lookupById(userId, parms).firstOrNull() ?: return
        val user = UserMapper.toUser(entity) ?: return
        // Prefill the birthday field from the stored user's birthday
        val birthdayDate = user.birthday
        if (birthdayDate != null) {
            val birthday = model.ageFormatter().format(birthdayDate.toDateTimeAtStartOfDay())
            model.birthdayField().value = birthday
        }
    }
}

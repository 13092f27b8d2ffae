/*
 * Wraps the view model's values method as a suspend function, so code that takes a function can
 * hand a valueOf to it.
 */
package com.calmevan.onboarding.digital.combinedcompleteaccount

/**
 * Function reference to [CombinedCompleteAccountFragmentViewModel.values].
 */
internal class UserDataReference(private val receiver: CombinedCompleteAccountFragmentViewModel) :
    suspend (CombinedCompleteAccountFragmentViewModel.valueOf) -> Unit {

    override suspend fun invoke(data: CombinedCompleteAccountFragmentViewModel.valueOf) {
        receiver.values(data)
    }
}

/*
 * A user callback that passes each received user straight to the model's
 * updateContractsShownAndHeldForApiUpdate method.
 */
package com.calmevan.legal.digital.accepttermsfragment

import com.raltabex.dto.User
import kotlin.Unit

internal class ContractsHeldUpdater(
    private val model: AcceptTermsFragmentViewModel,
) : (User) -> Unit {
    override fun invoke(user: User) {
        model.updateContractsShownAndHeldForApiUpdate(user)
    }
}

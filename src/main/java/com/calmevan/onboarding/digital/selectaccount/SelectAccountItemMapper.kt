/*
 * Builds the select-account list items by passing the subscription, user outcomes, reporter flag
 * and continuation to the view model's static dispatch.
 */
package com.calmevan.onboarding.digital.selectaccount

import com.calmevan.subscriptions.dto.Subscription
import com.raltabex.dto.User
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import shared.Failure
import o.Outcome
import shared.SelectAccountItemViewData

internal class SelectAccountItemMapper(
    private val model: SelectAccountFragmentViewModel
) {
    /**
     * If dispatch returns the suspension marker, the caller suspends until the continuation in the
     * array is resumed. Any other result is cast to the item list, so a value that is not a list
     * throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(
        subscription: Subscription?,
        users: Map<String, Outcome<User, out Failure>>,
        reporter: Boolean
    ): List<SelectAccountItemViewData> = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        // Reaches mapToSelectAccountItemViewData through the view model's dispatch entry point
        SelectAccountFragmentViewModel.dispatch(
            arrayOf<Any?>(model, subscription, users, reporter, continuation),
            577893429,
            -577893426,
            System.currentTimeMillis().toInt()
        )
    } as List<SelectAccountItemViewData>
}

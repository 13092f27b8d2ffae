/*
 * Passes a CancelAllFlowCollector built on the delegate to FlowScopes.repeatInScope, together with
 * the caller's coroutine scope.
 */
package com.calmevan.profile.screen

import common.FlowScopes
import kotlinx.coroutines.CoroutineScope

internal class CancelAllRunner(
    private val outer: ProfileFragmentDelegateMobile
) {
    suspend fun run(scope: CoroutineScope) {
        FlowScopes.repeatInScope(scope, CancelAllFlowCollector(outer))
    }
}

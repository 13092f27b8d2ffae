package com.calmevan.profile.screen

import common.FlowScope
import common.FlowScopes
import common.RepeatScope

// Binds both flows of the delegate to the scope and collects each of them.
internal class CancelAllFlowCollector(
    private val outer: ProfileFragmentDelegateMobile
) : suspend (RepeatScope) -> Unit {
    override suspend fun invoke(scope: RepeatScope) {
        // The cast throws ClassCastException when the scope is not a FlowScope, and it makes bind
        // callable below.
        scope as FlowScope
        FlowScopes.collectIn(scope.bind(ProfileFragmentDelegateMobile.primarySource(outer).updates()), FirstCancelCollector(outer))
        FlowScopes.collectIn(scope.bind(ProfileFragmentDelegateMobile.secondarySource(outer).changes()), SecondCancelCollector(outer))
    }
}

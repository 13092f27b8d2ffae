package com.calmevan.membership.settings.memberships

import o.Resource

// Suspend adapter passing each emitted state to the controller's setData.
internal class MembershipsFragmentDelegateFlow internal constructor(
    private val receiver: MembershipsFragmentDelegateController
) : suspend (Resource<MembershipsViewModel.State, out Throwable>) -> Unit {
    /**
     * Each emission replaces the controller's data, so every state triggers a rebuild.
     */
    override suspend fun invoke(state: Resource<MembershipsViewModel.State, out Throwable>) {
        receiver.setData(state)
    }
}

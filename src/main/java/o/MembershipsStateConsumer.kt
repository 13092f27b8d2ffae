package o

import com.calmevan.membership.settings.memberships.MembershipsViewModel

/**
 * Passes each collected memberships state on to the [MembershipsController].
 */
internal fun membershipsStateConsumer(
    controller: MembershipsController
): suspend (Resource<MembershipsViewModel.State, Throwable>) -> Unit = controller::setData

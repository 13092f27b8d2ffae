/*
 * Supplies fixed values to the converter base: 0.02 from cancel(), and the invite_count_min_width
 * and invite_count_max_width resource ids from valueOf() and INotificationSideChannel().
 */
package o

import javax.inject.Inject

/**
 * Provides the invite count width limits to [converter].
 */
class InviteCountConverter @Inject constructor(
        provider: SerializerProvider,
        resources: readExternal
) : converter(provider, resources as buildArraySerializer) {

    override fun cancel(): Float = 0.020000f

    override fun valueOf(): Int = _addExplicitDelegatingCreator.cancelAll.invite_count_min_width

    override fun INotificationSideChannel(): Int = _addExplicitDelegatingCreator.cancelAll.invite_count_max_width

}

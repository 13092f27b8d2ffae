/*
 * Decorates the default schedule item factory: each card is first built by the delegate with the
 * same arguments, then wrapped in a TieredClassCard with membership tiering info read anew on
 * every call.
 */
package app

import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.invites.InviteId
import kotlinx.coroutines.CoroutineScope

internal class MembershipTieringScheduleItemModelFactory @Injectable constructor(
    private val delegate: DefaultScheduleItemModelFactory,
    private val deviceContext: MembershipTieringProvider
) : ScheduleItemModelFactory {
    /**
     * The delegate's result must be a non-null standard class card; a null result throws
     * NullPointerException from the !! and any other card type throws ClassCastException.
     */
    override fun create(
        pageScope: CoroutineScope,
        userId: (String, InviteId) -> Unit,
        navigator: ScheduleNavigator,
        instructorId: NavigationTracker,
        lesson: ScheduleItem,
        duration: Int,
        classType: Int,
        isForce: Boolean
    ): AttributionChangeListener =
        TieredClassCard(
            delegate.create(pageScope, userId, navigator, instructorId, lesson, duration, classType, isForce)!!
                as ScheduleItemCard.ClassCard.Standard,
            deviceContext.membershipTieringInfo()
        )
}

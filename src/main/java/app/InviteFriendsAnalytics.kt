/*
 * Sends invite-related analytics events through the injected tracker. Most methods wrap their
 * arguments in an event directly. The viewed and sent events first look up the scheduled class's
 * capacity in scheduledClassCache, and the viewed event also reads the invited-user count from
 * inviteUsersStore. The shared event goes through a companion entry point, which receives this
 * instance inside an array along with an identity hash and then posts the event.
 */
package app

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.invitefriends.InviteOrigin
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import com.raltabex.dto.Ride
import java.lang.reflect.InvocationTargetException
import javax.inject.Inject

class InviteFriendsAnalytics @Inject constructor(
    private val tracker: AnalyticsTracker,
    private val analyticsContext: AnalyticsContext,
    private val scheduledClassCache: ScheduledClassCache,
    private val inviteUsersStore: InviteUsersStore
) {

    fun trackInviteFriendsViewed(navigationSource: NavigationSource, inviteOrigin: InviteOrigin) {
        // Only an ExistingInvite origin triggers a store lookup. For other origins, invite and
        // numInvited both stay null, and numInvited is also null when the store returns null.
        val inviteClass = (inviteOrigin as? InviteOrigin.ExistingInvite)
        val invite = if (inviteClass != null) inviteUsersStore.getInviteUsers((inviteOrigin as InviteOrigin.ExistingInvite).getInviteId()) else null
        val numInvited = if (inviteClass != null && invite != null) invite.getTotalInvitedUsers() else null
        // Because this when is used as an expression, it must cover every InviteOrigin case;
        // capacity is null for ClassDetails or when the cache has no matching class.
        val meetupEventCapacity = when (inviteOrigin) {
            is InviteOrigin.ExistingInvite -> scheduledClassCache.find(inviteOrigin.getInvite().getScheduledClassDomainModel().getId())?.getCapacity()
            is InviteOrigin.ScheduledClassDetails -> scheduledClassCache.find(inviteOrigin.getScheduledClassId().getValue())?.getCapacity()
            is InviteOrigin.ClassDetails -> null
        }
        tracker.trackEvent(InviteFriendsViewedEvent(navigationSource, inviteOrigin, numInvited, meetupEventCapacity))
    }

    fun trackInviteFriendsDismissed() {
        tracker.trackEvent(InviteFriendsDismissedEvent())
    }

    fun trackInviteClassSelected(inviteClass: ScheduleItem.InviteClass, number: Int, inviteOrigin: InviteOrigin, featuredProperties: FeaturedModuleProperties?) {
        tracker.trackEvent(InviteClassSelectedEvent(inviteClass, number, inviteOrigin, featuredProperties))
    }

    fun trackRideInviteOpened(inviteOrigin: InviteOrigin, navigationSource: NavigationSource) {
        val ride: Ride = inviteOrigin.getRide()
        tracker.trackEvent(RideInviteOpenedEvent(ride, navigationSource, inviteOrigin))
    }

    fun trackInviteToggled(flag: Boolean) {
        tracker.trackEvent(InviteToggledEvent(flag))
    }

    fun trackInvitesSent(value: Int, inviteOrigin: InviteOrigin, navigationSource: NavigationSource) {
        // Capacity is null when the origin has no scheduled class id or the cache has no entry for
        // it; the lambda's inviteId holds that scheduled class id.
        val meetupEventCapacity = inviteOrigin.scheduledClassId()?.let { inviteId -> scheduledClassCache.find(inviteId)?.getCapacity() }
        tracker.trackEvent(InvitesSentEvent(analyticsContext, value, inviteOrigin, navigationSource, meetupEventCapacity))
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Any failure in the reflective identityHashCode call surfaces as one of the declared
     * exceptions before the event is tracked.
     */
    fun trackInviteFriendsShared() {
        dispatchInviteFriendsShared(
            arrayOf(this), -1709057460, 1709057460,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, this) as Int
        )
    }

    companion object {
        // Static entry point; the numeric arguments are not used.
        @JvmStatic
        fun dispatchInviteFriendsShared(args: Array<Any?>, code: Int, mask: Int, hash: Int): Any? {
            return sendInviteFriendsShared(args)
        }

        @JvmStatic
        private fun sendInviteFriendsShared(args: Array<Any?>): Any? {
            // args must hold an InviteFriendsAnalytics at index 0; anything else there throws
            // ClassCastException, and an empty array throws ArrayIndexOutOfBoundsException.
            val analytics = args[0] as InviteFriendsAnalytics
            analytics.tracker.trackEvent(InviteFriendsSharedEvent())
            // Always null, so the result of dispatchInviteFriendsShared carries no data.
            return null
        }
    }
}

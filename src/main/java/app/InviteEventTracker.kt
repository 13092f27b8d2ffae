/*
 * Builds analytics events for invite flows and sends each one through AnalyticsTracker. Most
 * methods just wrap their arguments in a single event. trackInvite and trackInviteChange first add
 * a count looked up from ClassSummaryStore, and trackInvite also reads the invited-user total from
 * InviteUsersStore. Nothing is kept between calls.
 */
package app

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.invitefriends.InviteOrigin
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties

class InviteEventTracker @InjectedConstructor constructor(
  private val tracker: AnalyticsTracker,
  private val sourceResolver: SourceResolver,
  private val introspectorLookup: ClassSummaryStore,
  private val inviteUsersStore: InviteUsersStore,
) {
  fun trackInvite(
    source: NavigationSource,
    origin: InviteOrigin,
  ) {
    // Only an existing invite has an id for looking up invited users, so every other origin leaves
    // inviteCount null.
    val invite = origin as? InviteOrigin.ExistingInvite
    val inviteUsers = invite?.let { inviteUsersStore.find(it.inviteId) }
    val inviteCount = inviteUsers?.totalInvitedUsers

    // Set to the count of the ClassSummaryStore entry for the origin's class id, or null when
    // nothing is found; ClassDetails origins never do a lookup.
    val inviteMethod: Int? = when (origin) {
      is InviteOrigin.ExistingInvite -> {
        introspectorLookup.find(origin.invite.scheduledClassDomainModel.id)?.count()
      }

      is InviteOrigin.ScheduledClassDetails -> {
        val classId = origin.scheduledClassId
        introspectorLookup.find(classId.value)?.count()
      }

      is InviteOrigin.ClassDetails -> {
        null
      }
    }

    tracker.trackEvent(
      InviteEvent(
        source,
        origin,
        inviteCount,
        inviteMethod,
      ),
    )
  }

  fun trackPrepend() {
    tracker.trackEvent(
      InitInviteEvent(),
    )
  }

  fun trackContentAs() {
    tracker.trackEvent(
      InviteDetailsViewEvent(),
    )
  }

  fun trackCreatedEventInvite(
    inviteClass: ScheduleItem.InviteClass,
    totalMembers: Int,
    origin: InviteOrigin,
    featuredModule: FeaturedModuleProperties?,
  ) {
    tracker.trackEvent(
      CreatedEventInviteEvent(
        inviteClass = inviteClass,
        totalMembers = totalMembers,
        origin = origin,
        featuredModule = featuredModule,
      ),
    )
  }

  fun trackInviteLimitError(isUpgraded: Boolean) {
    tracker.trackEvent(
      InviteLimitError(
        isUpgradedUser = isUpgraded,
      ),
    )
  }

  fun trackInviteChange(
    count: Int,
    origin: InviteOrigin,
    source: NavigationSource,
  ) {
    // The class-summary count comes from classIdOf(origin), so an origin that gives no id sends
    // null.
    tracker.trackEvent(
      UpdatedGuestInviteEvent(
        sourceResolver,
        count,
        origin,
        source,
        classIdOf(origin)?.let { introspectorLookup.find(it)?.count() },
      ),
    )
  }

  fun trackAttributes(
    origin: InviteOrigin,
    source: NavigationSource,
  ) {
    val ride = origin.ride
    tracker.trackEvent(
      InvitableClassViewedEvent(
        ride,
        source,
        origin,
      ),
    )
  }
}

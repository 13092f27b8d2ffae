/*
 * Records a personalized plan class with the view model's analytics tracker, but only after the
 * item yields a content id and passes the access gate. The locked flag is true only when the
 * item's availability is LOCKED.
 */
package o

import com.calmevan.analytics.digital.model.ClassSourceProperties
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import com.raltabex.protecteddto.membership.gating.ContentAvailability

/**
 * Sends the class source properties of a personalized plan class to analytics.
 */
 internal suspend fun
  classSource(
  contentPlay: PlanContentItem.ClassItem,
  streamEventTracker: PersonalizedPlanViewModel,
  sourceCard: String
) {

  // A null content id returns at once, so the access gate is never queried.
  val ldEvent = contentPlay.contentId() ?: return
  val baseAnalyticsProperties = streamEventTracker.classAccessGate.canAccess(
    contentPlay.tieringInfo(), NavigationSource.PersonalizedPlans
  )

  // When canAccess returns false, no event is sent.
  if (baseAnalyticsProperties) {
    val gatedTracker = streamEventTracker.analyticsTracker
    gatedTracker.trackClass(
      contentPlay.classId(),
      ldEvent, NavigationSource.Home,
      contentPlay.tieringInfo().contentAvailability == ContentAvailability.LOCKED,
      ClassSourceProperties(
        featuredModuleProperties = FeaturedModuleProperties(
          sourceCard = sourceCard
        ),
        personalizedPlanProperties = contentPlay.planProperties()
      )
    )
  }
}

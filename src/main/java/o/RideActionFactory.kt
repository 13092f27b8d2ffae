/*
 * Builds a RideActionItem from one RecommendationEntry plus caller-supplied display values,
 * copying fields out of the entry's content and passing the injected navigator, color provider and
 * tooltip style straight through. Two callbacks are attached: one forwards actions to the
 * ActionHandler, and the other opens the ride through the navigator.
 */
package o

import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import com.raltabex.dto.extensions.RideUtils

import com.calmevan.navigation.common.NavigationSource

class RideActionFactory @InjectConstructor constructor(
  private val readResolver: ClassNavigator,
  private val colors: ColorProvider,
  private val tooltipStyle: TooltipStyle,
  private val onAction: ActionHandler
) {
  fun create(
    index: Int,
    timePlayedSecond: Int,
    highFives: Int,
    name: String,
    profileImageUrl: String,
    formattedTimestamp: String,
    leaderboardRank: Int,
    ride: RecommendationEntry
  ): RideActionItem {
    // The string is profileImageUrl followed by the entry's key suffix.
    val fullName = profileImageUrl + ride.keySuffix()
    val userId = ride.content().ride()
    val profileImage = ride.content().image()
    val fitnessDiscipline = ride.content().fitnessDiscipline()
    val resolver = readResolver
    val colorSource = colors
    val style = tooltipStyle
    // The last argument is index + 1, so index 0 becomes 1.
    val highFive = FeaturedModuleProperties(formattedTimestamp, name, highFives, timePlayedSecond, index + 1)
    val title = ride.content().title()
    val description = ride.content().description()
    val content = ride.content()
    // The content's identity hash, fetched reflectively from System, is passed with the content to
    // RecommendationContent.dispatch, and the result is cast to String.
    val id = RecommendationContent.dispatch(arrayOf<Any>(content), -1542187478, 1542187478,
      Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
        .invoke(null, content) as Int) as String
    // This local shadows the field, so this.onAction is needed to reach the handler.
    val onAction = { actionId: Int, eventDate: String -> this.onAction.handleAction(actionId, eventDate) }
    // Navigation happens only when both the safe id and joinTokens?.onDemand are non-null;
    // otherwise the click does nothing.
    val onDetailClick = {
      val rideId = RideUtils.safeId(ride.content().ride())
      val location = ride.content().ride().joinTokens?.onDemand
      if (rideId != null && location != null) {
        readResolver.openClass(rideId, location, NavigationSource.FirstClassRecommendation, true)
      }
    }
    return RideActionItem(
      fullName, userId, profileImage, fitnessDiscipline, leaderboardRank, resolver, colorSource,
      style, highFive, title, description, id, onAction, onDetailClick
    )
  }
}

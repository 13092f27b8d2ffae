/*
 * Assembles the home feed state. refreshFeed publishes each non-null load to results,
 * refreshSession hands off to sessionRefresher, and combineFeed merges ten inputs into one
 * Resource of FeedContent. Only the featured resource decides whether that outcome is success,
 * failure or loading; the other inputs only shape the success content.
 */
package home

import com.calmevan.browse.components.core.dto.PromotionResponse
import com.calmevan.featured.core.dto.FeatureModule
import com.calmevan.goals.dto.Goal
import com.raltabex.dto.Ride
import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo
import com.raltabex.protecteddto.membership.tiers.hasFullAccess
import kotlinx.coroutines.CoroutineScope
import o.Resource

class HomeFeed {

    companion object {

        // Loads the latest result and publishes it when there is one
        internal val refreshFeed: suspend CoroutineScope.() -> Unit = {
            val result = source.load()
            if (result != null) {
                // A null load publishes nothing, so results is left untouched rather than given an
                // empty value.
                results.tryEmit(result)
            }
        }

        /**
         * Calls sessionRefresher and nothing more; unlike refreshFeed it emits nothing to results.
         */
        internal val refreshSession: suspend CoroutineScope.() -> Unit = {
            sessionRefresher.refresh()
        }

        // Combines the separate sources into a single feed state
        internal val combineFeed: suspend (
            Resource<List<FeatureModule>, Throwable>,
            Resource<*, *>,
            FeedConfig,
            RideState?,
            Boolean,
            Resource<PromotionResponse, Throwable>,
            FeedHeader,
            GoalConfig,
            Resource<Goal, Throwable>,
            MembershipTieringInfo?
        ) -> Resource<FeedContent, Throwable> =
            { featured, classes, config, rideState, rideEnabled, promotion, header, goalConfig, goal, membership ->
                val classList = if (isEligible(membership)) dataOrNull(classes) as List<*>? else null
                when (featured) {
                    is Resource.Success -> {
                        // Goals stay enabled unless the membership tier lacks full access
                        val goalsEnabled = membership == null || membership.hasFullAccess()
                        // The goal resource may still be loading or failed here without changing
                        // the feed's overall state, since only featured selects the branch.
                        val goalSection = buildGoalSection(featured, goalConfig, goalsEnabled, goal)
                        // classList is null when isEligible(membership) is false or classes yields
                        // no data, and that null is passed on unchanged.
                        val primaryModules = buildPrimaryModules(classList, membership)
                        val hero = buildHero(featured.data)
                        val modules = buildModules(featured.data, config, membership)
                        // No card when rideState is null or not available, so an unavailable ride
                        // gives a null rideCard whatever rideEnabled is.
                        val rideCard = rideState
                            ?.takeIf { it.isAvailable }
                            ?.let { RideCard(it.ride, rideEnabled, ::onRideClicked) }
                        // The result is Success whatever state promotion is in; dataOrNull only
                        // decides what promotion value the content carries.
                        Resource.Success(
                            FeedContent(
                                primaryModules,
                                hero,
                                modules,
                                rideCard,
                                dataOrNull(promotion),
                                goalSection,
                                header
                            )
                        )
                    }
                    is Resource.Failure -> Resource.Failure(featured.error)
                    else -> Resource.Loading
                }
            }
    }
}

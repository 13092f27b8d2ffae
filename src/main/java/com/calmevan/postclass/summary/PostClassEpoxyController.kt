/*
 * Builds the list models for the post-class summary screen: the base controller adds its models
 * first, and this controller may then add a block showing either an up-next ride or a list of
 * recommendations. The block sits between two spacers on a three-column grid, and its spacing and
 * card widths depend on the useFullScreenDesign flag. Clicks on the cards go back to
 * PostClassViewModel, which handles the navigation and starting a ride.
 */
package com.calmevan.postclass.summary

import com.calmevan.postclass.base.BasePostWorkoutEpoxyController
import com.calmevan.ui.common.DebouncingClickListener
import com.raltabex.dto.Ride
import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo
import app.BookmarkManager
import o.R as DesignR
import app.EpoxyModelHelper
import app.PostClassUtils
import app.PostClassViewModel
import common.PostWorkoutState
import app.R
import app.RecommendationEpoxyModel
import app.RecommendationSource
import app.RideCardModel
import app.SpaceEpoxyModel
import app.SystemResources

/**
 * The four view-model method references are passed to the base controller as its callbacks, so
 * this controller and the base share the same view model.
 */
class PostClassEpoxyController(
    private val bookmarkManager: BookmarkManager,
    private val viewModel: PostClassViewModel,
    private val systemResources: SystemResources
) : BasePostWorkoutEpoxyController<PostWorkoutState.Loaded>(
    systemResources,
    viewModel::navigateToWorkoutDetails,
    viewModel::doneWorkout,
    viewModel::restartClock,
    viewModel::pinchToExit
) {

    /**
     * The base models are added first, so the up-next or recommendations block always comes after
     * them.
     */
    override fun buildModels(contentLoaded: PostWorkoutState.Loaded) {
        super.buildModels(contentLoaded)
        if (contentLoaded.showUpNextOrRecommendations()) {
            addUpNextOrRecommendationsModel(contentLoaded)
        }
    }

    private fun addUpNextOrRecommendationsModel(contentLoaded: PostWorkoutState.Loaded) {
        // Up-next or recommendations must have content; if both lack it, no spacers or
        // cards are added at all.
        if (PostClassUtils.hasContent(contentLoaded.recommendations) ||
            PostClassUtils.hasContent(contentLoaded.upNext)
        ) {
            // The id includes the layout flag, so the top spacer has a different id in each layout
            // ("space true" versus "space false").
            add(
                SpaceEpoxyModel(
                    id = "space $useFullScreenDesign",
                    space = if (useFullScreenDesign) {
                        systemResources.toPixelSize(DesignR.dimen.huge_40dp)
                    } else {
                        systemResources.toPixelSize(R.dimen.post_class_vertical_design_space_height_reco_space)
                    },
                    columns = 3
                )
            )

            // A null from dataOrNull means that source is skipped below, even though the earlier
            // hasContent check passed.
            val upNextRide: Ride? = PostClassUtils.dataOrNull(contentLoaded.upNext)
            val recommendations: List<Pair<Ride, RecommendationSource>>? =
                PostClassUtils.dataOrNull(contentLoaded.recommendations)

            // Only the first matching branch runs, so an up-next ride hides any loaded
            // recommendations. If both values are null, only the two spacers are added.
            when {
                upNextRide != null -> {
                    // The up-next card spans all three columns. It opens the ride with position 0
                    // and total 0, marked as coming from the rail title, and uses the navigation
                    // mode the card passes back.
                    add(
                        EpoxyModelHelper.withSpanSizeOverride(
                            RideCardModel(
                                item = upNextRide,
                                useEpoxyNavigation = viewModel.useEpoxyNavigation,
                                onNavigateToUpNext = { useEpoxyNavigation ->
                                    viewModel.openRide(
                                        ride = upNextRide,
                                        position = 0,
                                        total = 0,
                                        fromRailTitle = true,
                                        useEpoxyNavigation = useEpoxyNavigation
                                    )
                                }
                            ),
                            EpoxyModelHelper.spanSizeCallback { 3 }
                        )
                    )
                }
                recommendations != null -> {
                    // Positions start at 1: with three recommendations, the cards get positions 1,
                    // 2 and 3, each with total 3.
                    for ((i, value) in recommendations.withIndex()) {
                        val (ride, recommendation) = value

                        add(
                            EpoxyModelHelper.withSpanSizeOverride(
                                createRecommendationEpoxyModel(
                                    ride = ride,
                                    position = (i + 1),
                                    total = recommendations.size,
                                    recommendation = recommendation,
                                    compactLayout = !useFullScreenDesign,
                                    membershipTieringInfo = contentLoaded.membershipTieringInfo
                                ),
                                EpoxyModelHelper.spanSizeCallback {
                                    // In the full-screen design each card spans one of three
                                    // columns, so three cards fit in a row. Otherwise each card
                                    // fills a whole row.
                                    if (useFullScreenDesign) 1 else 3
                                }
                            )
                        )
                    }
                }
            }

            // The bottom spacer is small in the full-screen design and large in the compact one,
            // and its id also changes with the layout.
            add(
                SpaceEpoxyModel(
                    id = "spaceBottom $useFullScreenDesign",
                    space = systemResources.toPixelSize(
                        if (useFullScreenDesign) {
                            DesignR.dimen.xTiny_1dp
                        } else {
                            DesignR.dimen.xxxGiant_128dp
                        }
                    ),
                    columns = 3
                )
            )
        }
    }

    /**
     * Each recommendation keeps its own position and total so that card clicks, action clicks and
     * ride starts all report where the ride sits in the list. Both click handlers are wrapped in
     * DebouncingClickListener.
     */
    private fun createRecommendationEpoxyModel(
        ride: Ride,
        position: Int,
        total: Int,
        recommendation: RecommendationSource,
        compactLayout: Boolean,
        membershipTieringInfo: MembershipTieringInfo
    ) = RecommendationEpoxyModel(
        item = ride,
        recommendation = recommendation,
        compactLayout = compactLayout,
        bookmarkManager = bookmarkManager,
        navigationSource = viewModel.navigationArgs().navigationSource(),
        cardClickListener = DebouncingClickListener {
            viewModel.openRideCard(ride, position, total)
        },
        actionClickListener = DebouncingClickListener {
            // Unlike the up-next card, this always requests epoxy navigation and marks the open as
            // not coming from the rail title.
            viewModel.openRide(
                ride = ride,
                position = position,
                total = total,
                fromRailTitle = false,
                useEpoxyNavigation = true
            )
        },
        onStartRide = {
            viewModel.startRide(ride, position, total)
        },
        membershipTieringInfo = membershipTieringInfo
    )
}

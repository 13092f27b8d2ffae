/*
 * Turns a post-workout data snapshot into list content: each build adds exactly one composable
 * item, picked by the state of the summary resource. Success and pending states both give the
 * stats item, pending with a placeholder summary, while an error gives an error item with retry.
 * Button callbacks come from the base, wired here to view-model functions.
 */
package com.calmevan.postclass.summary

import com.calmevan.postclass.base.BasePostWorkoutEpoxyController
import shared.ComposableItems
import shared.PostJWOSummaryViewModel
import shared.PostWorkoutData
import shared.PostWorkoutErrorItem
import shared.PostWorkoutHeaderText
import shared.PostWorkoutStatsItem
import o.Resource
import shared.WorkoutSummary

/**
 * The third callback slot gets an empty lambda, so whatever the base routes through it does
 * nothing.
 */
class PostJWOEpoxyController(
    private val viewModel: PostJWOSummaryViewModel,
    headerText: PostWorkoutHeaderText
) : BasePostWorkoutEpoxyController<PostWorkoutData.Jwo>(
    headerText,
    viewModel::accessconstructMessage,
    viewModel::BuiltInFictitiousFunctionClassFactory,
    { },
    viewModel::registerStringToReplace
) {

    override fun buildModels(inline: PostWorkoutData.Jwo) {
        addHeaderStats(inline)
    }

    // Because the when is an expression, every branch must return an item and the trailing let
    // adds it, so no state leaves the list empty.
    private fun addHeaderStats(inline: PostWorkoutData.Jwo) =
        when (val stats = inline.summary) {
            is Resource.Success -> {
                val data = stats.data
                PostWorkoutStatsItem(
                    data,
                    inline.headerStats,
                    inline.shouldAnimate,
                    onViewWorkoutButtonClicked,
                    onDoneWorkoutButtonClicked,
                    onAnimationCompleteListener
                )
            }

            is Resource.Loading, Resource.Idle -> {
                // Placeholder summary while the data is loading
                val data = WorkoutSummary.Placeholder
                PostWorkoutStatsItem(
                    data,
                    inline.headerStats,
                    inline.shouldAnimate,
                    onViewWorkoutButtonClicked,
                    onDoneWorkoutButtonClicked,
                    onAnimationCompleteListener
                )
            }

            is Resource.Error -> PostWorkoutErrorItem(
                stats.error,
                onRetryButtonClicked,
                onViewWorkoutButtonClicked
            )
        }.let { add(ComposableItems.toEpoxyModel(it, ComposableItems.options { 3 })) }
}

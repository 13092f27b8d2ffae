package com.calmevan.postclass.summary

import com.calmevan.postclass.base.BasePostWorkoutEpoxyController
import common.PostWorkoutState
import o.SystemResources
import shared.PostJWOSummaryViewModel

/**
 * The just-workout summary's list (PostJWOEpoxyController.kt is another version's, kept out): the
 * base's spacer and header; the header's animation asks nothing of this workout type.
 */
class PostJWOEpoxyController(
    viewModel: PostJWOSummaryViewModel,
    systemResources: SystemResources,
) : BasePostWorkoutEpoxyController<PostWorkoutState.Jwo>(
    systemResources,
    viewModel::navigateToWorkoutDetails,
    viewModel::doneWorkout,
    { },
    viewModel::load
)

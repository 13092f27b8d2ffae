/*
 * Builds the post-workout screen list from a typed state. Each build adds a top spacer whose
 * height depends on the full-screen display option, then one header model chosen from the state's
 * resource: the workout summary on success, an empty summary while loading or idle, or an error
 * view with retry on failure. Both models span all COLUMN_SIZE grid columns, and the constructor's
 * click and animation callbacks are handed straight to them.
 */
package com.calmevan.postclass.base

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.TypedEpoxyController
import o.R as DesignR
import common.ErrorModel
import o.R as PostClassR
import common.PostWorkout
import common.PostWorkoutModel
import common.PostWorkoutState
import o.Resource
import common.SpaceModel
import common.SystemResources
import common.spanSizeCallback
import common.withSpanSize

open class BasePostWorkoutEpoxyController<VS : PostWorkoutState>(
    private val systemResources: SystemResources,
    protected val onViewWorkoutButtonClicked: () -> Unit,
    protected val onDoneWorkoutButtonClicked: () -> Unit,
    protected val onAnimationCompleteListener: () -> Unit,
    protected val onRetryButtonClicked: () -> Unit
) : TypedEpoxyController<VS>() {

    /**
     * Mirrors the latest state's full-screen flag. It is written inside addTopSpace during each
     * build, so it reads false until the first build has run.
     */
    var useFullScreenDesign = false
        private set

    public override fun buildModels(data: VS) {
        // The spacer is added first so it sits above the header in the list.
        addTopSpace(data)
        addHeaderStats(data)
    }

    private fun addHeaderStats(data: VS) {
        // Loading and Idle share an empty summary, so the header stays on screen before data
        // arrives.
        val next: EpoxyModel<*> = when (val resource = data.resource) {
            is Resource.Success -> PostWorkoutModel(
                postWorkout = resource.data,
                workouts = data.workouts,
                onViewWorkoutButtonClicked = onViewWorkoutButtonClicked,
                onDoneWorkoutButtonClicked = onDoneWorkoutButtonClicked,
                onAnimationComplete = onAnimationCompleteListener
            )
            is Resource.Loading, Resource.Idle -> PostWorkoutModel(
                postWorkout = PostWorkout.Empty,
                workouts = data.workouts,
                onViewWorkoutButtonClicked = onViewWorkoutButtonClicked,
                onDoneWorkoutButtonClicked = onDoneWorkoutButtonClicked,
                onAnimationComplete = onAnimationCompleteListener
            )
            is Resource.Error -> ErrorModel(
                error = resource.error,
                onRetryButtonClicked = onRetryButtonClicked,
                onViewWorkoutButtonClicked = onViewWorkoutButtonClicked
            )
        }
        // The header spans the full grid width
        add(next.withSpanSize(spanSizeCallback { COLUMN_SIZE }))
    }

    private fun addTopSpace(data: VS) {
        useFullScreenDesign = data.displayOptions.useFullScreenDesign
        // The flag is part of the key, so switching design gives the spacer a different model id
        // rather than reusing one id with a new height.
        val key = "spaceTop $useFullScreenDesign"
        val dimen = if (useFullScreenDesign) {
            DesignR.dimen.huge_40dp
        } else {
            PostClassR.dimen.post_class_vertical_design_space_height
        }
        add(
            SpaceModel(
                key = key,
                height = systemResources.toPx(dimen),
                columnSize = COLUMN_SIZE
            )
        )
    }

    companion object {
        /**
         * Grid width in columns. The spacer and the header both use it to fill a whole row.
         */
        const val COLUMN_SIZE = 3
    }
}

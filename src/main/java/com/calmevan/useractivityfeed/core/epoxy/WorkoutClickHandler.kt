/*
 * A one-argument function callback that passes its TypeResolutionContext unchanged to the
 * controller's onWorkoutClicked and returns Unit.
 */
package com.calmevan.useractivityfeed.core.epoxy

import o.TypeResolutionContext

internal class WorkoutClickHandler(
    private val controller: UserActivityFeedItemsEpoxyController
) : Function1<TypeResolutionContext, Unit> {
    override fun invoke(context: TypeResolutionContext) {
        controller.onWorkoutClicked(context)
    }
}

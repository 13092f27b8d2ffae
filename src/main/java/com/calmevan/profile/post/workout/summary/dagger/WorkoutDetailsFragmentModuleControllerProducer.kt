/*
 * Supplies the workout details adapter to Producer callers: get delegates to createController,
 * which asks the injected isGroupable scope for WorkoutDetailsFragmentAdapter.
 */
package com.calmevan.profile.post.workout.summary.dagger

import common.Producer
import common.WorkoutDetailsFragmentAdapter
import o.isGroupable

class ControllerProducer(private val scope: isGroupable) : Producer<WorkoutDetailsFragmentAdapter> {
    override fun get(): WorkoutDetailsFragmentAdapter = createController()

    fun createController(): WorkoutDetailsFragmentAdapter = scope.values(WorkoutDetailsFragmentAdapter::class.java)
}

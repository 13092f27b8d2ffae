/*
 * Wraps the delegate as a suspending ControlsVisibility callback, so each value passed in reaches
 * ClassWorkoutFragmentDelegateMobile.values together with the delegate.
 */
package com.calmevan.inclass.instructed

/**
 * Forwards controls visibility changes to the delegate.
 */
internal class SideChannelParcel(
    private val receiver: ClassWorkoutFragmentDelegateMobile,
) : suspend (ClassWorkoutFragmentDelegateMobile.ControlsVisibility) -> Unit {
    suspend fun cancel(all: ClassWorkoutFragmentDelegateMobile.ControlsVisibility) {
        ClassWorkoutFragmentDelegateMobile.values(receiver, all)
    }

    /**
     * Suspends for as long as cancel does.
     */
    override suspend fun invoke(p1: ClassWorkoutFragmentDelegateMobile.ControlsVisibility) {
        cancel(p1)
    }
}

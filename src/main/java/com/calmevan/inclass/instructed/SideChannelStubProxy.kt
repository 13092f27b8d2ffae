/*
 * Turns the delegate into a suspending Boolean callback; each value goes unchanged, with the
 * delegate, to its static cancelAll.
 */
package com.calmevan.inclass.instructed

/**
 * Forwards portrait scrubber visibility changes to the delegate.
 */
internal class SideChannelStubProxy(
    private val receiver: ClassWorkoutFragmentDelegateMobile,
) : suspend (Boolean) -> Unit {
    suspend fun cancelAll(visible: Boolean) {
        ClassWorkoutFragmentDelegateMobile.cancelAll(receiver, visible)
    }

    override suspend fun invoke(p1: Boolean) {
        cancelAll(p1)
    }
}

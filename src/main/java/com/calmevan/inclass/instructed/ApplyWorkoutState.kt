package com.calmevan.inclass.instructed

import common.ClassWorkoutState

/** Forwards a combined state and flag to the delegate. */
internal suspend fun ClassWorkoutFragmentDelegateMobile.applyWorkoutState(state: ClassWorkoutState, enabled: Boolean) {
    // Both arguments pass straight through, with no check or change here.
    setAccessTokenTracker(state, enabled)
}

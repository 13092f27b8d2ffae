package o

/**
 * Reports the workout. On success the share state is updated, on failure an error message is shown.
 */
internal suspend fun WorkoutShareViewModel.reportWorkout() {
    when (val reportResult = workoutsNetwork.reportWorkout(classId, "Workout Details")) {
        is ApiResult.Success -> {
            reportResult.data
            // Share state, repository, cache and analytics change only after the server accepts
            // the report; a failure leaves them all untouched.
            markWorkoutShared()
            shareRepository.markShared(classId)
            workoutsCache.invalidate()
            shareAnalytics.trackShared()
            reportFinished()
        }

        is ApiResult.Failure -> {
            reportResult.error
            context.showToast(R.string.socialshare_share_to_story_error)
        }
    }
}

/*
 * Works out completion once, at construction, from per-task progress.
 */
package com.raltabex.dto.challenges

data class TaskBasedChallenge(
    val challengeSummary: ChallengeSummary,
    val progress: List<ChallengeMultipartProgress>,
    val startTime: Int,
    val endTime: Int
) {
    val percentageComplete: Float

    val tasksCompleted: Int

    val completed: Boolean

    init {
        tasksCompleted = progress.count { it.progressPercentage >= 1F }
        // This is the share of fully done tasks, not average progress: 2 of 4 done gives 0.5, and
        // no tasks gives 0.
        percentageComplete = if(progress.isEmpty()) 0F else tasksCompleted / progress.size.toFloat()
        completed = percentageComplete >= 1F
    }
}

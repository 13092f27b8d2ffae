package com.calmevan.useractivityfeed.common.dto

import com.raltabex.dto.FitnessDiscipline
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * What a feed entry allows (FeedItemKt): only an on-demand class can be bookmarked, and only a finished
 * workout of one can be stacked; other entries come back unchanged. A high five puts the user's face first.
 */
class FeedItemRulesTest {

    @Test
    fun onlyAFinishedOnDemandClassCanBeStackedAndOnlyAnOnDemandClassBookmarked() {
        val onDemand = item(finalized(onDemandInfo()))
        assertTrue(onDemand.isBookmarkable)
        assertTrue(onDemand.hasClassId("class-1"))
        assertFalse(onDemand.hasClassId("class-2"))
        assertEquals(false, onDemand.isClassInUserStackOrNull)
        assertEquals(true, onDemand.copyWithIsClassInUserStack(true).isClassInUserStackOrNull)
        assertEquals(true, onDemand.copyWithIsBookmarked(true).bookmarkableRaltabexClassInfoOrNull()?.isBookmarked)

        val live = item(finalized(FeedClassInfo.FeedLiveClassInfo("", instructor, false, classInfo)))
        assertFalse(live.isBookmarkable)
        assertFalse(live.isStackable)
        assertFalse(live.hasClassId("class-1"))

        val achievement = item(FeedItemPayload.AchievementAwardedEventPayload)
        assertFalse(achievement.isStackable)
        assertSame(achievement, achievement.copyWithIsClassInUserStack(true))
        assertSame(achievement, achievement.copyWithIsBookmarked(true))
    }

    @Test
    fun aHighFivePutsTheUsersFaceFirstAndTakesTheNewCount() {
        val before = item(finalized(onDemandInfo())).copy(highFivedUsers = listOf(FeedHighFivedUser("u2", "u2.png")))
        val after = before.copyWithUpdatedHighFivedUsers(true, 8, "me", "me.png")
        assertTrue(after.isHighFived)
        assertEquals(8, after.highFives)
        assertEquals(listOf(FeedHighFivedUser("me", "me.png"), FeedHighFivedUser("u2", "u2.png")), after.highFivedUsers)
    }

    private val instructor = FeedInstructorInfo("Alex", "Alex", null, "alex.png")
    private val classInfo = FeedCommonClassInfo("id", "Ride", "class-1", FeedFitnessDiscipline("Cycling", FitnessDiscipline.cycling), "join", "")

    private fun onDemandInfo() = FeedClassInfo.FeedOnDemandInstructorClassInfo(instructor, false, classInfo)

    private fun finalized(info: FeedClassInfo) = FeedItemPayload.WorkoutFinalizedEventPayload(
        FeedWorkoutData.RaltabexClassFeedWorkout("class-1", info, null, null, CommonWorkoutData(completedAt = 0, raltabexWorkoutID = "w")),
        null, false
    )

    private fun item(payload: FeedItemPayload) =
        FeedItem("f1", FeedItemUser("u1", "sam"), DateTime(0), FeedEventType.SCENIC, payload, 0, emptyList(), false)
}

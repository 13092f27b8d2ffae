package com.raltabex.dto

import org.joda.time.DateTime
import org.joda.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A workout's identity and derived values (Workout): the same id in any case is the same workout, one
 * without an id matches none; the duration needs both ends; a missing output counts as 0; only the exact
 * status COMPLETE is complete.
 */
class WorkoutRulesTest {

    @Test
    fun theIdDecidesEqualityIgnoringCaseAndNoIdMatchesNothing() {
        assertEquals(Workout(id = "abc", status = "COMPLETE"), Workout(id = "ABC"))
        assertNotEquals(Workout(id = "abc"), Workout(id = "abd"))
        assertNotEquals(Workout(id = "abc"), Workout())
        assertNotEquals(Workout(userId = "u"), Workout(userId = "u"))
    }

    @Test
    fun theSameIdInAnyCaseFindsTheWorkoutInASet() {
        assertTrue(hashSetOf(Workout(id = "abc")).contains(Workout(id = "ABC")))
    }

    @Test
    fun derivedValuesNeedTheirInputs() {
        val start = DateTime(2026, 3, 2, 18, 0)
        assertEquals(Duration.standardMinutes(45), Workout(startTime = start, endTime = start.plusMinutes(45)).duration)
        assertNull(Workout(startTime = start).duration)
        assertNull(Workout(endTime = start).duration)
        assertEquals(0.0, Workout().totalPower, 0.0)
        assertEquals(180.5, Workout(totalWork = 180.5).totalPower, 0.0)
        assertTrue(Workout(status = "COMPLETE").isComplete)
        assertFalse(Workout(status = "complete").isComplete)
        assertTrue(Workout(status = "IN_PROGRESS").inProgress())
    }
}

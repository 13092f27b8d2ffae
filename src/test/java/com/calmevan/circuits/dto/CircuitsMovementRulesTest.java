package com.calmevan.circuits.dto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.StringResolver;

import o.R;
import com.raltabex.dto.timeline.MovementStub;

import java.util.List;

import o.ByteBufferDeserializer;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules of a circuits movement on the workout screen: its timer (rests get no countdown and
 * their own colours), its video token's expiry, its reps-or-time text, and which movements a tap
 * expands or plays (CircuitsWorkoutUiData).
 */
@RunWith(RobolectricTestRunner.class)
public class CircuitsMovementRulesTest {

    private static final List<MovementStub.MuscleGroup> LEGS = List.of(new MovementStub.MuscleGroup("legs", "Legs", 1));

    @Test
    public void onlyTimedMovementsGetATimerAndRestsNoCountdown() {
        CircuitsMovementUiData rest = movement("rest", List.of(), null, 30, null);
        assertTrue(rest.getShouldShowTimer());
        assertFalse(rest.getShouldShowPreStartCountdown());
        assertEquals(new ByteBufferDeserializer(30, R.string.circuits_rest_timer_complete,
                new ByteBufferDeserializer.TargetApi(R.color.white_30p, R.color.white)), rest.toTimerSegmentDataOrNull());

        CircuitsMovementUiData squat = movement("squat", LEGS, null, 40, null);
        assertTrue(squat.getShouldShowPreStartCountdown());
        assertEquals(new ByteBufferDeserializer(40, R.string.circuits_movement_timer_complete, null), squat.toTimerSegmentDataOrNull());

        CircuitsMovementUiData counted = movement("lunge", LEGS, 12, null, null);
        assertFalse(counted.getShouldShowTimer());
        assertFalse(counted.getShouldShowPreStartCountdown());
        assertNull(counted.toTimerSegmentDataOrNull());
    }

    @Test
    public void theVideoTokenCountsAsExpiredAMinuteEarlyAndWhenMissing() {
        assertTrue(movement("a", LEGS, 1, null, null).isShortVideoTokenExpired());
        assertTrue(movement("a", LEGS, 1, null, DateTime.now().plusSeconds(30)).isShortVideoTokenExpired());
        assertFalse(movement("a", LEGS, 1, null, DateTime.now().plusMinutes(5)).isShortVideoTokenExpired());
    }

    @Test
    public void theTextIsTheLadderCopyElseRepsElseTimeElseNothing() {
        Context context = RuntimeEnvironment.getApplication();
        StringResolver resolver = new StringResolver(context.getResources(), context);
        String ladder = context.getString(R.string.circuits_movement_round_reps);
        String reps = "Circuits movement reps 12";
        String time = "Circuits movement time 30";

        assertEquals(ladder, data(12, 30).getRepsOrDurationStringForMovement(true, resolver));
        assertEquals(reps, data(12, 30).getRepsOrDurationStringForMovement(false, resolver));
        assertEquals(time, data(null, 30).getRepsOrDurationStringForMovement(false, resolver));
        assertEquals("", data(null, null).getRepsOrDurationStringForMovement(false, resolver));
    }

    @Test
    public void expandingOneMovementCollapsesTheOthersButCollapsingLeavesThem() {
        CircuitsWorkoutUiData workout = workout(movement("a", LEGS, 1, null, null), movement("b", LEGS, 1, null, null), movement("c", LEGS, 1, null, null));
        workout = workout.updateMovementUiDataWithExpandStatus(true, "a");
        workout = workout.updateMovementUiDataWithExpandStatus(true, "b");
        assertEquals(List.of(false, true, false), expanded(workout));
        workout = workout.updateMovementUiDataWithExpandStatus(false, "c");
        assertEquals(List.of(false, true, false), expanded(workout));

        workout = workout.updateMovementUiDataWithUrl("https://example.com/c.mp4", "c")
                .updateMovementUiDataWithUrl("https://example.com/a.mp4", "a");
        List<CircuitsMovementUiData> movements = workout.getMovementGroupsList().get(0).getMovements();
        assertTrue(movements.get(0).isPlaying());
        assertFalse("only one movement plays", movements.get(2).isPlaying());
        assertEquals("https://example.com/c.mp4", movements.get(2).getShortVideoUrl());

        assertEquals(List.of(false, false, false), expanded(workout.collapseAllMovementUiData()));
    }

    private static List<Boolean> expanded(CircuitsWorkoutUiData workout) {
        return workout.getMovementGroupsList().get(0).getMovements().stream().map(CircuitsMovementUiData::isExpanded).toList();
    }

    private static CircuitsMovementRepsOrDurationData data(Integer reps, Integer seconds) {
        return new CircuitsMovementRepsOrDurationData(reps, seconds, MovementPattern.TOTAL);
    }

    private static CircuitsMovementUiData movement(String id, List<MovementStub.MuscleGroup> muscles, Integer reps,
            Integer seconds, DateTime tokenExpiresAt) {
        return new CircuitsMovementUiData(id, id, data(reps, seconds), null, muscles, null, null, tokenExpiresAt,
                id, MovementGroupType.AMRAP, false, false, null, false);
    }

    private static CircuitsWorkoutUiData workout(CircuitsMovementUiData... movements) {
        CircuitsMovementGroupUiData group = new CircuitsMovementGroupUiData("g", "g1", "Group", List.of(movements),
                MovementGroupType.AMRAP, List.of(), null);
        return new CircuitsWorkoutUiData("w", false, false, null, DateTime.now(), "Workout", 1, movements.length, null,
                List.of(group), List.of(), null, List.of(), null, 0);
    }
}

package com.calmevan.circuits.dto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import kotlin.collections.IndexedValue;

import org.junit.Test;

/**
 * A circuits group's tags and its place in the workout (CircuitsMovementGroupUiDataKt): the first tag of
 * each kind counts, a missing one gives none; a group is found by id with its position.
 */
public class CircuitsMovementGroupTagsTest {

    @Test
    public void theFirstTagOfEachKindCountsAndAGroupIsFoundWithItsPosition() {
        List<CircuitsMovementGroupTag> tags = List.of(
                new CircuitsMovementGroupTag.GROUP_TYPE("amrap"),
                new CircuitsMovementGroupTag.DURATION_SECONDS("600", 600),
                new CircuitsMovementGroupTag.TOTAL_ROUNDS("3", 3),
                new CircuitsMovementGroupTag.DURATION_SECONDS("300", 300),
                new CircuitsMovementGroupTag.TOTAL_ROUNDS("5", 5));
        assertEquals(Integer.valueOf(600), CircuitsMovementGroupUiDataKt.getDurationAsIntOrNull(tags));
        assertEquals(Integer.valueOf(3), CircuitsMovementGroupUiDataKt.getTotalRoundsAsIntOrNull(tags));
        assertNull(CircuitsMovementGroupUiDataKt.getSplitsValuesOrNull(tags));
        assertNull(CircuitsMovementGroupUiDataKt.getDurationAsIntOrNull(List.of(new CircuitsMovementGroupTag.TOTAL_ROUNDS("3", 3))));

        List<CircuitsMovementGroupUiData> groups = List.of(group("warmup"), group("main"), group("main"));
        IndexedValue<CircuitsMovementGroupUiData> found = CircuitsMovementGroupUiDataKt.findMovementGroupWithIndex(groups, "main");
        assertEquals(1, found.getIndex());
        assertNull(CircuitsMovementGroupUiDataKt.findMovementGroupWithIndex(groups, "cooldown"));
    }

    private static CircuitsMovementGroupUiData group(String id) {
        return new CircuitsMovementGroupUiData(id, id, id, List.of(), MovementGroupType.AMRAP, List.of(), null);
    }
}

/*
 * Lookup helpers: find a movement group and its list position by id, or read the first tag of one
 * kind from a tag list, giving null when nothing matches.
 */
package com.calmevan.circuits.dto

/**
 * The first match wins, so a later group with a repeated id is never returned.
 */
public fun List<CircuitsMovementGroupUiData>.findMovementGroupWithIndex(
    id: String,
): IndexedValue<CircuitsMovementGroupUiData>? =
    withIndex().find { indexedMovementGroup -> indexedMovementGroup.value.id == id }

/**
 * If several tags share a kind, only the first one's value is read.
 */
public fun List<CircuitsMovementGroupTag>.getDurationAsIntOrNull(): Int? =
    filterIsInstance<CircuitsMovementGroupTag.DURATION_SECONDS>().firstOrNull()?.duration

public fun List<CircuitsMovementGroupTag>.getTotalRoundsAsIntOrNull(): Int? =
    filterIsInstance<CircuitsMovementGroupTag.TOTAL_ROUNDS>().firstOrNull()?.rounds

public fun List<CircuitsMovementGroupTag>.getSplitsValuesOrNull(): CircuitsMovementGroupTag.SPLITS? =
    filterIsInstance<CircuitsMovementGroupTag.SPLITS>().firstOrNull()

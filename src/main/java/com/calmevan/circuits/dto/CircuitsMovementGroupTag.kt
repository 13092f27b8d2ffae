/*
 * Turns a list of movement-group tags into one comma-joined display string, with round counts and
 * durations taken from string resources and other tags from their raw value. It also checks a list
 * for a ladder tag.
 */
package com.calmevan.circuits.dto

import common.DisplayText
import common.R
import app.ResourceProvider as StringProvider
import kotlin.time.DurationUnit
import kotlin.time.toDuration

fun List<CircuitsMovementGroupTag>.hasLadderComposition(): Boolean = any { it is CircuitsMovementGroupTag.LADDER_COMPOSITION }

fun List<CircuitsMovementGroupTag>.tagsText(resources: StringProvider, long: Boolean): String =
    map {
        when (it) {
            is CircuitsMovementGroupTag.TOTAL_ROUNDS -> {
                if (long)
                    resources.getQuantityString(R.plurals.circuits_total_rounds_long, it.rounds, it.rounds)
                else
                    resources.getString(R.string.circuits_total_rounds_short, it.rounds)
            }
            is CircuitsMovementGroupTag.DURATION_SECONDS -> {
                // Seconds become whole minutes and the remainder is dropped, so 90 shows as 1.
                resources.getString(R.string.circuits_duration_minutes, it.duration.toDuration(DurationUnit.SECONDS).inWholeMinutes)
            }
            else -> (DisplayText.fromRawValue(it.rawValue))
        }
    }.joinToString()

/*
 * Formats each tag by its kind through the given formatter, falls back to the tag's raw value for
 * other kinds, and joins the pieces with a comma and space into one string.
 */
@file:JvmName("CircuitsMovementGroupTagKt")

package com.calmevan.circuits.dto

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import shared.ResourceIds
import shared.TextFormatter
import shared.asTagGroupText

fun List<CircuitsMovementGroupTag>.tagsText(
        formatter: TextFormatter,
        useLong: Boolean
) = map { tag ->
    when (tag) {
        is CircuitsMovementGroupTag.TOTAL_ROUNDS -> {
            when {
                // The long form uses the round count both to pick the plural form and as its
                // format argument.
                useLong -> formatter.getQuantityString(
                        ResourceIds.Plurals.circuits_total_rounds_long,
                        tag.rounds,
                        tag.rounds
                )
                else -> formatter.getString(
                        ResourceIds.Strings.circuits_total_rounds_short,
                        tag.rounds
                )
            }
        }
        is CircuitsMovementGroupTag.DURATION_SECONDS -> {
            // Seconds are truncated to whole minutes, so 90 shows as 1 and 59 as 0.
            formatter.getString(
                    ResourceIds.Strings.circuits_duration_minutes,
                    tag.duration.toDuration(DurationUnit.SECONDS).inWholeMinutes
            )
        }
        else -> tag.rawValue.asTagGroupText()
    }
}.joinToString()

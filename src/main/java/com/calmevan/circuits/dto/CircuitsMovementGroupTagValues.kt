package com.calmevan.circuits.dto

/**
 * One tag of a movement group, as the workout's tags give it (key and raw text value); the
 * numeric tags also carry their value parsed.
 */
sealed class CircuitsMovementGroupTag {
    abstract val rawValue: String

    data class MOVEMENT_ORDER(override val rawValue: String) : CircuitsMovementGroupTag()

    data class LADDER_COMPOSITION(override val rawValue: String) : CircuitsMovementGroupTag()

    data class GROUP_TYPE(override val rawValue: String) : CircuitsMovementGroupTag()

    /** "20/10" gives splitHigh 20 and splitLow 10. */
    data class SPLITS(override val rawValue: String, val splitHigh: Int, val splitLow: Int) : CircuitsMovementGroupTag()

    data class TOTAL_ROUNDS(override val rawValue: String, val rounds: Int) : CircuitsMovementGroupTag()

    data class DURATION_SECONDS(override val rawValue: String, val duration: Int) : CircuitsMovementGroupTag()
}

package app

import com.raltabex.dto.Settings

/**
 * What a rowing tile shows: the distance rowed, the unit setting it is shown in (null leaves the
 * distance text as it was) and the pace, already formatted as text.
 */
data class RowingTileData(
    private val distance: RowDistance,
    private val unitType: Settings.UnitType?,
    private val pace: String
) {
    fun distance(): RowDistance = distance

    fun unitType(): Settings.UnitType? = unitType

    fun pace(): String = pace
}

/*
 * Holds two getRegionCode values, each defaulting to getRegionCode itself.
 */
package o

internal data class ModifierPair(
    val first: getRegionCode = getRegionCode,
    val second: getRegionCode = getRegionCode
)

/*
 * Gating settings; GatingOptions() means flag off, no mode or details, PRODUCTION.
 */
package o

data class GatingOptions(
    val flag: Boolean = false,
    val incline: GatingMode? = null,
    val presence: GatingDetails? = null,
    val weeks: Environment = Environment.PRODUCTION,
)

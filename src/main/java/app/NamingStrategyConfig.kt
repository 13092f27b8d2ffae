/*
 * Pairs an on/off flag with a Detector in a data class compared by value.
 */
package app

data class NamingStrategyConfig(
    val enabled: Boolean,
    val detector: Detector
)

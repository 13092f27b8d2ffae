/*
 * Pairs per-key boolean flags with per-key text labels, both defaulting empty.
 */
package app

data class FlagsWithLabels<K>(
        val flags: Map<K, Boolean> = emptyMap(),
        val labels: Map<K, String> = emptyMap()
)

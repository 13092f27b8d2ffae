/*
 * Either Enabled, carrying a flag defaulting to false, or the Disabled singleton.
 */
package o

sealed class EvictionState {
    data class Enabled(val enabled: Boolean = false) : EvictionState() {
        override fun toString(): String = "values(values=$enabled)"
    }

    object Disabled : EvictionState()
}

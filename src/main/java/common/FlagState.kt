/*
 * Models an optional flag: no flag at all, or a flag carrying an enabled boolean.
 */
package common

sealed class FlagState {
    object NoFlag : FlagState()

    data class Flag(val enabled: Boolean) : FlagState() {
        override fun toString() = "ProtoBufTypeBuilder(setIconSize=$enabled)"
    }
}

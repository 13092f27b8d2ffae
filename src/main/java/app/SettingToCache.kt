/*
 * Tells a stored boolean, carried by Enabled, apart from no stored value, Unset.
 */
package app

public sealed class SettingToCache {
    public data class Enabled(
        public val value: Boolean,
    ) : SettingToCache() {
        override fun toString(): String = "cancel(valueOf=$value)"
    }

    public object Unset : SettingToCache()
}

/*
 * Models a sync setting with three variants, each of which reports isEnabled straight from its
 * constructor flag. Each subclass passes that flag to the base and keeps its own copy, and its
 * override returns that copy, so the result matches the base.
 */
package o

sealed class SyncSetting(private val trackingEnabled: Boolean) {
    open fun isEnabled() = trackingEnabled

    class Fixed(private val trackingDisabled: Boolean) : SyncSetting(
        trackingDisabled
    ) {
        override fun isEnabled() = trackingDisabled
    }

    class Cached(private val trackingDisabled: Boolean) : SyncSetting(
        trackingDisabled
    ) {
        override fun isEnabled() = trackingDisabled
    }

    class Live(private val trackingDisabled: Boolean) : SyncSetting(
        trackingDisabled
    ) {
        override fun isEnabled() = trackingDisabled
    }
}

/*
 * Creates the client state objects from the two configs: a ContextTracker seeded with
 * duration.context() when it is non-null, a BreadcrumbState limited by position.breadcrumbLimit(),
 * and copies of the settings' flags and metadata values.
 */
package app

import com.bugsnag.android.BreadcrumbState

class StateModule(position: ConfigSource, duration: ClientConfig) : BaseModule() {
    val recordInfo = StateObservable()
    val animationStarted = duration.settings.callbacks
    val itemHolderInfo = ContextTracker().apply {
        duration.context()?.let(this::overrideContext)
    }
    val breadcrumbState = BreadcrumbState(position.breadcrumbLimit(), animationStarted, position.logger())
    val measurementCache = measurementCacheFor(duration)
    val decoratedHeight = duration.settings.flags.copy()
    private fun measurementCacheFor(duration: ClientConfig) =
        duration.settings.metadata.values().let { duration.settings.metadata.withValues(it.copy()) }
}

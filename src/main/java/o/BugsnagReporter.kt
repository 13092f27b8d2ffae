/*
 * Sends app diagnostics to Bugsnag through the shared MetadataStore. Metadata is stored under
 * named sections, breadcrumbs are recorded as navigation or log entries, and errors are sent as
 * handled events. Only reportError checks the enabled flag, so metadata and breadcrumbs are stored
 * even when reporting is off. setMetadata feeds non-null values into the "Session Attributes"
 * section through addMetadata.
 */
package o

import com.bugsnag.android.BreadcrumbType
import timber.log.Timber

internal class BugsnagReporter(private val enabled: Boolean = false): ErrorSink {
    fun addValue(section: String?, key: String?, value: String?) {
        MetadataStore.putValue(section, key, value)
    }

    fun addMetadata(section: String, metadata: Map<String, Any?>) {
        // Exceptions from putAll are logged, not rethrown, so a failed map never reaches the
        // caller.
        try {
            MetadataStore.putAll(section, metadata = metadata)
        } catch (exception: Exception) {
            Timber.e(exception, "failed adding $metadata metadata")
        }
    }

    fun leaveNavigationBreadcrumb(name: String, metadata: Map<String, String>) {
        MetadataStore.record(name, metadata, BreadcrumbType.NAVIGATION)
    }

    override fun leaveLogBreadcrumb(message: String, metadata: Map<String, String>) {
        MetadataStore.record(message, metadata, BreadcrumbType.LOG)
    }

    override fun reportError(error: Throwable, metadata: Map<String, String>) {
        if (!enabled) {
            return
        }

        MetadataStore.notify(error) { event ->
            event.setUnhandled(false)
            true
        }
    }

    override fun setMetadata(key: String, value: String?) {
        // Null values are dropped, so this path never clears an existing key.
        if (value != null) {
            addMetadata(
                section = "Session Attributes",
                metadata = mapOf(key to value)
            )
        }
    }
}

/*
 * Sends app log events, metadata, session attributes and feature flags to the crash reporter,
 * running every reporter call inside SafeRunner.runSafely. Breadcrumbs are tagged as navigation or
 * log depending on the method used. Errors go out only when the logger is enabled. Session
 * attributes end up as metadata through addMetadataSection.
 */
package common

import com.bugsnag.android.BreadcrumbType

class CrashReportingLogger @JvmOverloads constructor(
    private val enabled: Boolean = false
) : AppLogger {

    fun addMetadataValue(section: String?, key: String?, value: String?) {
        SafeRunner.runSafely {
            CrashReporter.putMetadataValue(section, key, value)
        }
    }

    fun addMetadataSection(section: String, values: Map<String, Any>) {
        SafeRunner.runSafely {
            CrashReporter.putMetadataSection(section, values)
        }
    }

    fun logNavigation(message: String, metadata: Map<String, String>) {
        SafeRunner.runSafely {
            // Navigation breadcrumbs use the NAVIGATION type, while logBreadcrumb uses LOG, so the
            // reporter can tell the two apart.
            CrashReporter.leaveBreadcrumb(message, metadata, BreadcrumbType.NAVIGATION)
        }
    }

    override fun logBreadcrumb(message: String, metadata: Map<String, String>) {
        SafeRunner.runSafely {
            CrashReporter.leaveBreadcrumb(message, metadata, BreadcrumbType.LOG)
        }
    }

    override fun logError(throwable: Throwable, metadata: Map<String, String>) {
        // The no-argument constructor leaves enabled false, and then no errors are reported at
        // all.
        if (enabled) {
            SafeRunner.runSafely {
                // Reported as a handled error
                CrashReporter.notifyHandled(throwable) { event ->
                    event.setUnhandled(false)
                    // Returning true from the callback keeps the event, so it is delivered rather
                    // than discarded.
                    true
                }
            }
        }
    }

    override fun setSessionAttribute(key: String, value: String?) {
        // Null values are dropped; each non-null value is written as a one-entry map into the
        // "Session Attributes" section.
        if (value != null) {
            addMetadataSection("Session Attributes", mapOf(key to value))
        }
    }

    override fun setFeatureFlag(name: String, value: Boolean, track: Boolean) {
        // Flags with track false are never sent; the Boolean is passed as its string form, so true
        // becomes "true".
        if (!track) return
        SafeRunner.runSafely {
            CrashReporter.putFeatureFlag(name, value.toString())
        }
    }

}

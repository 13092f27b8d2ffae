/*
 * Declares a reporting contract where both identify overloads, setOptIn and track default to
 * no-ops, so implementers need only supply breadcrumb and logException, whose property maps
 * default to empty.
 */
package app

public interface CrashReporter {
    fun identify(userid: String, email: String?): Unit {
    }

    fun identify(userid: String, email: String, property: Map<String, Any>): Unit {
    }

    fun setOptIn(userid: String, crash: Boolean, trails: Boolean): Unit {
    }

    fun breadcrumb(tip: String, property: Map<String, String> = emptyMap())

    fun track(event: String, bookmark: String, properties: Map<String, Any>) {
    }

    fun logException(error: Throwable, property: Map<String, String> = emptyMap())
}

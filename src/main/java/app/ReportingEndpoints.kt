/*
 * Holds nullable notify and session endpoint addresses, each defaulting to the error-reporting
 * service's public host.
 */
package app

class ReportingEndpoints(
    val notifyEndpoint: String? = "https://notify.bugsnag.com",
    val sessionsEndpoint: String? = "https://sessions.bugsnag.com"
)

/*
 * Enumerates the states of a redirect: none, cancelled, redirected, or redirect cancelled.
 */
package o

enum class RedirectStatus {
    None,

    Cancelled,

    Redirected,

    RedirectCancelled,
}

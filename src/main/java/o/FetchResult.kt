/*
 * Outcome of a fetch: empty, pending, or a failure holding its error.
 */
package o

sealed interface FetchResult {
    object Empty : FetchResult
    object Pending : FetchResult
    data class Failure(val error: Throwable) : FetchResult
}

package o

/**
 * The outcome of a deals request, as InitialDealsRepository.fetchSubscriptionInfo returns it.
 */
sealed class DealsResult<out T> {

    /** The request succeeded with [value]. */
    data class Success<out T>(val value: T) : DealsResult<T>()
}

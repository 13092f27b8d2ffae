/*
 * Sealed, so a when-expression over Movement and Tracking is exhaustive; both carry an
 * EventProvider.
 */
package o

sealed class ProviderEvent  {

    abstract val provider: EventProvider

    data class Movement(override val provider: EventProvider) : ProviderEvent()

    data class Tracking(override val provider: EventProvider) : ProviderEvent()
}

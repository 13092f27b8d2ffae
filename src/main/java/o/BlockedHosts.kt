package o

/**
 * More hosts whose requests HostFilteringInterceptor hands to its delegate.
 */
interface BlockedHosts {
    fun hosts(): List<String>
}

package o

/**
 * The hosts whose requests HostFilteringInterceptor hands to its delegate.
 */
interface HostSource {
    fun hosts(): List<String>
}

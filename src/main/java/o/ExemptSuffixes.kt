package o

/**
 * Host suffixes (matched at the end of the host) whose requests HostFilteringInterceptor hands to its delegate.
 */
interface ExemptSuffixes {
    fun suffixes(): List<String>
}

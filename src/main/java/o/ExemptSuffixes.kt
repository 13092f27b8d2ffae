package o

/**
 * Host parts (matched anywhere in the host) whose requests HostFilteringInterceptor hands to its delegate.
 */
interface ExemptSuffixes {
    fun suffixes(): List<String>
}

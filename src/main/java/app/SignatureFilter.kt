package app

import com.calmevan.navigation.common.NavigationSource

/** SignatureFilter hands a URL to the first consumed [Signature] that matches it. */
class SignatureFilter @InjectConstructor constructor(
    private val signatures: Set<@JvmSuppressWildcards Signature>
) {

    /**
     * @return true if the URL matched any signatures and was processed, false otherwise.
     */
    fun filter(
        url: String,
        navigationSource: NavigationSource
    ): Boolean {
        // Only the first matching signature in set iteration order handles the URL; later matches
        // are skipped.
        signatures.forEach {
            if (it.matches(url)) {
                it.handle(url, navigationSource)
                return true
            }
        }

        return false
    }
}

/*
 * Maps sign-in provider identifiers to display names, matching case-insensitively.
 */
package o

import javax.inject.Inject

class ProviderNameFormatter @Inject constructor() {

    /**
     * Unknown values pass through unchanged, e.g. "GOOGLE-OAUTH2" gives "Google", "github" stays
     * "github", and null becomes "null".
     */
    fun providerName(provider: String?): String {
        return when {
            "apple".equals(provider, ignoreCase = true) -> "Apple"
            "email".equals(provider, ignoreCase = true) -> "Email"
            "google-oauth2".equals(provider, ignoreCase = true) -> "Google"
            else -> provider.toString()
        }
    }

    companion object
}

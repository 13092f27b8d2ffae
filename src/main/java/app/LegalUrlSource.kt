package app

/**
 * Source of the legal documents' links (privacy policy, terms of service, membership terms), as
 * LegalTextProvider reads them: each link's value() is its URL.
 */
interface LegalUrlSource {
    fun urls(): Urls

    interface Urls {
        fun privacyPolicy(): Link
        fun termsOfService(): Link
        fun membershipTerms(): Link
    }

    interface Link {
        fun value(): String
    }
}

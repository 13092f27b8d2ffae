package app

/**
 * Where a modal prompt was shown from, as named in analytics.
 */
interface ModalSource {
    fun analyticsName(): String
}

package agreements

/** Gives the agreements stored under a tag. */
interface AgreementFetcher<T> {
    suspend fun fetchAgreements(tag: String): List<T>
}

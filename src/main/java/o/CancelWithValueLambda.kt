package o

/**
 * Suspend lambda that fetches a snapshot for [key] from the repository.
 */
internal class CancelWithValueLambda(
    private val repo: UserSyncRepository,
    private val key: String,
) {

    public suspend fun run(): Any? {
        // Passes the fixed argument 30 with key through, and returns the result untyped.
        return UserSyncRepository.fetchSnapshot(repo, 30, key)
    }
}

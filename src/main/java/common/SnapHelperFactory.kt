package common

/** Told when the account has been completed. */
interface SnapHelperFactory {
    suspend fun onAccountCompleted()
}

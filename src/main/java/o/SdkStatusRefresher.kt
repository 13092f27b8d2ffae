package o

/**
 * Refreshes the SDK status; [SdkStatusDialogLauncher] calls it each time its activity is started.
 */
interface SdkStatusRefresher {
    suspend fun refresh()
}

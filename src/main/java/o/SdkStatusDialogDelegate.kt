package o

/**
 * Shows or hides the SDK status dialog for the current status; [SdkStatusDialogLauncher] calls
 * [update] after each refresh.
 */
interface SdkStatusDialogDelegate {
    fun update()
}

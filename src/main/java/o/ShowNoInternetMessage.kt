package o

/**
 * Shows the string resource [message] as a message of the debug view.
 */
internal class ShowNoInternetMessage(private val listener: InAppPurchasesDebugViewModel, private val message: Int) {
    /**
     * The string is resolved when this is invoked, not when it is built. Restore uses it for every
     * result, success included.
     */
    operator fun invoke() {
        listener.messageDisplay.show(listener.resources.getString(message))
    }
}

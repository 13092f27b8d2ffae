package feed

import kotlin.jvm.internal.Lambda

internal class InterfaceStringHandler(private val owner: FeedController) : Lambda<Unit>(1), (String) -> Unit {
    /**
     * Implement the `invoke` function of a lambda functional interface.
     * This function takes a single string argument and invokes the `interfaceCall` method.
     */
    override fun invoke(parameter: String) {
        interfaceCall(parameter)
    }

    /**
     * A method that calls the `onTextEntered` method
     * on the listener of the `owner`.
     * This method takes a single string argument.
     */
    fun interfaceCall(parameter: String) {
        // The text is passed through as given, with no trimming or empty check, so an empty string
        // also reaches the listener.
        owner.listener.onTextEntered(parameter)
    }
}

/*
 * Holds the touch-mode warning text and returns it when invoked as a function.
 */
package o

internal object TouchModeMessage : () -> String {
    override fun invoke(): String = message

    val message: String = "The device is not currently in touch mode. " +
        "This message requires user touch interaction to display properly."
}

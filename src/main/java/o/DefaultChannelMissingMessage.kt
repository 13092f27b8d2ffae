/*
 * Lazy log message for a missing default channel that is about to be created.
 */
package o

internal object DefaultChannelMissingMessage : Function0<String> {
    override fun invoke() = "Braze default notification channel does not exist on device. Creating default channel."
}

/*
 * Lazy log message for null extras, where no channel can be found.
 */
package o

internal object NullExtrasMessage: Function0<String> {
    override fun invoke() = "Notification extras bundle was null. Could not find a valid notification channel"
}

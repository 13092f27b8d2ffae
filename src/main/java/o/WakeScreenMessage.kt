/*
 * Lazy log message saying the screen is woken for a notification.
 */
package o

internal object WakeScreenMessage: Function0<String> {
    override fun invoke() = "Waking screen for notification"
}

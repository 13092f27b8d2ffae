/*
 * Wraps a ProfileFieldWatcher so edited text reaches its INotificationSideChannel method as a
 * plain function value.
 */
package o

import android.text.Editable

internal class ContactChangedRef(private val receiver: ProfileFieldWatcher)
    : Function1<Editable, Unit> {

    override fun invoke(p1: Editable) {
        receiver.INotificationSideChannel(p1)
    }
}

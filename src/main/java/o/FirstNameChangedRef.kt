/*
 * Wraps a ProfileFieldWatcher so each Editable it receives goes to onFirstNameChanged.
 */
package o

import android.text.Editable

internal class FirstNameChangedRef(private val receiver: ProfileFieldWatcher)
    : Function1<Editable, Unit> {

    override fun invoke(p1: Editable) {
        receiver.onFirstNameChanged(p1)
    }
}

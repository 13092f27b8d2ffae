/*
 * Routes each Editable to ProfileFieldWatcher.values, usable wherever a one-argument function is
 * expected.
 */
package o

import android.text.Editable

internal class ValueChangedRef(private val receiver: ProfileFieldWatcher)
    : Function1<Editable, Unit> {

    override fun invoke(p1: Editable) {
        receiver.values(p1)
    }
}

/*
 * Forwards each Editable to ProfileFieldWatcher.onLocationChanged as a plain one-argument function
 * value.
 */
package o

import android.text.Editable

internal class LocationChangedRef(private val receiver: ProfileFieldWatcher)
    : Function1<Editable, Unit> {

    override fun invoke(p1: Editable) {
        receiver.onLocationChanged(p1)
    }
}

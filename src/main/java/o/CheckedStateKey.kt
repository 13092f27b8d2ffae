/*
 * Exposes a read-only Glance action parameter key for a Boolean checked state.
 */
package o

import androidx.glance.action.ActionParameters

private val checked: ActionParameters.Key<Boolean> = ActionParameters.Key("android.widget.extra.CHECKED")

val checkedStateKey: ActionParameters.Key<Boolean>
    get() {
        return checked
    }

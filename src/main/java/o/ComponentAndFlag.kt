/*
 * A Flagged holder whose component starts null and flag false.
 */
package o

import android.content.ComponentName

class ComponentAndFlag : Flagged {
    val component: ComponentName? = null
    override val flag: Boolean = false
}

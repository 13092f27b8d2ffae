/*
 * A Flagged holder whose intent starts null and flag false.
 */
package o

import android.content.Intent

class IntentAndFlag : Flagged {
    val intent: Intent? = null
    override val flag: Boolean = false
}

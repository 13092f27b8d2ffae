/*
 * Contract for showing an accepted state with a Context that may be null.
 */
package o

import android.content.Context

interface InvitedUserStatusAccepted {
    fun showAccepted(context: Context?)
}

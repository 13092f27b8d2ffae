/*
 * Lets a listener be told which ProfileUnit was cancelled.
 */
package o

import com.calmevan.profile.digital.edit.util.ProfileUnit

interface ProfileUnitCallback {
    fun onUnitCancelled(profileActionType: ProfileUnit)
}

/*
 * Declares paired calls to request and release showing an activity on the lock screen.
 */
package shared

interface LockScreenActivityController {
    fun releaseShowingOfActivityOnLockScreen()

    fun requestShowingOfActivityOnLockScreen()
}

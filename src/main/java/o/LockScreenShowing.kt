/*
 * Declares paired calls to request and release showing an activity above the lock screen.
 */
package o

interface LockScreenShowing {
    fun requestShowingOfActivityOnLockScreen()
    fun releaseShowingOfActivityOnLockScreen()
}

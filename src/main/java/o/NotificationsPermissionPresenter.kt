package o

import com.calmevan.onboarding.digital.allownotifications.AllowNotificationsFragment

class NotificationsPermissionPresenter @InjectedConstructor constructor(
    private val host: FragmentHost
) {

    /**
     * Callback stored when the notifications fragment is shown.
     */
    private var pendingCallback: (suspend () -> Unit)? = null

    /**
     * Shows the [AllowNotificationsFragment] fragment and stores [callback].
     */
    fun showNotificationsFragment(
        permissionState: Boolean,
        callback: suspend () -> Unit
    ) {
        val fragment  = AllowNotificationsFragment.create(permissionState)
        // Each call replaces any earlier pending callback, so only the latest is kept. It is
        // stored before the fragment is shown.
        pendingCallback = callback

        host.showFragment(
            fragment,
            AllowNotificationsFragment.FRAGMENT_NAME
        )
    }

}

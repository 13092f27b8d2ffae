/*
 * While the activity is started on Android 13 or later, it watches a stored status flow and
 * compares whether the current preference key is active with whether notification permission is
 * granted, opening notification settings through the navigator when the two differ. Collection
 * restarts on each return to STARTED.
 */
package app

import android.os.Build
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

class NotificationPermissionSync @InjectedConstructor constructor(
    activity: FragmentActivity,
    @DependencyName(name = "NotificationsPermissionsDatastore") private val statusProvider: StatusFlowProvider<Status>,
    private val permissionChecker: PermissionChecker,
    private val navigator: SettingsNavigator,
) {
    init {
        activity.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collect when the activity drops below STARTED and
            // relaunches it on return.
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The POST_NOTIFICATIONS runtime permission exists only from API 33, so older
                // devices collect nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    statusProvider
                        .flow()
                        .collect { status ->
                            val alarmSetCheck = status.isActive(PreferenceKeys.currentKey())
                            val notificationPermissionCheckBool =
                                permissionChecker.isGranted(Permissions.POST_NOTIFICATIONS.permissions().first())
                            // This fuller check result goes to the navigator alongside the
                            // destination.
                            val notificationPermissionCheck = permissionChecker.checkFor(Permissions.POST_NOTIFICATIONS)
                            // Stored state and actual grant state disagree: send the user to the notification settings.
                            if (alarmSetCheck != notificationPermissionCheckBool) {
                                navigator.navigate(
                                    Permissions.POST_NOTIFICATIONS,
                                    notificationPermissionCheck,
                                    Destinations.NOTIFICATIONS_SETTINGS,
                                )
                            }
                        }
                }
            }
        }
    }
}

/*
 * Shows coach onboarding as a Compose view and keeps its view model informed of whether
 * notifications may be posted. viewModels() uses the injected factory through
 * defaultViewModelProviderFactory, so viewModel must not be read before injection. Each onResume
 * checks the permission again, which picks up changes made in system settings while the fragment
 * was paused.
 */
package com.calmevan.virtualcoach.onboarding

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.raltabex.dagger.support.DaggerViewHostFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import o.DigitalToggleRepository
import common.Dismissible
import o.OsBuildProperties
import o.PerformanceMonitorFactory
import o.PermissionType
import o.PermissionsCoordinator
import o.PermissionsNavigator
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import o.isGranted

class VirtualCoachOnboardingFragment : DaggerViewHostFragment(), Dismissible {

    companion object

    @Inject
    lateinit var toggleRepository: DigitalToggleRepository

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var osBuildProperties: OsBuildProperties

    @Inject
    lateinit var notificationManager: NotificationManagerCompat

    @Inject
    lateinit var permissionsCoordinator: PermissionsCoordinator

    @Inject
    lateinit var permissionsNavigator: PermissionsNavigator

    @Inject
    lateinit var performanceMonitorUtilFactory: PerformanceMonitorFactory

    private val viewModel: VirtualCoachOnboardingViewModel by viewModels()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory

    /**
     * Lists the activity's back stack from bottom to top and returns the last entry named tag,
     * which is the topmost match. It returns null when there is no activity or no match. For
     * example, names [A, B, A] with tag A give the third entry.
     */
    fun findFragmentByTag(tag: String?): FragmentManager.BackStackEntry? {
        return activity?.supportFragmentManager?.let { fragmentManager ->
            fragmentManager.run {
                (0 until backStackEntryCount).map { getBackStackEntryAt(it) }
            }.findLast {
                // the last opened (visible) fragment would be on top
                it.name == tag
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                screenContent()
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // From Android 13 (TIRAMISU) on, posting needs the POST_NOTIFICATIONS runtime permission,
        // so the coordinator's status decides, and a null status counts as not granted.
        val hasPermission: Boolean = if (osBuildProperties.sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            val status = permissionsCoordinator.permissionStatus(PermissionType.POST_NOTIFICATIONS, true)
            status?.let { it.isGranted() } ?: false
        } else {
            notificationManager.areNotificationsEnabled()
        }
        // A StateFlow update only notifies collectors when the value differs from the last one.
        viewModel.hasNotificationPermission.update { hasPermission }
    }
}

/*
 * Queues permission prompts, shows them one at a time as fragments, then runs a caller-supplied
 * action. start stores the action and either shows the first queued request or runs the action at
 * once. advance removes the shown fragment and shows the next request, or runs the action when
 * none remain. The queue is rebuilt each time the action runs. It only ever holds a notification
 * request, added on SDK 33 or later when that permission is not granted.
 */
package o

import android.os.Build
import app.PermissionsRepository
import core.PermissionStatus as PermissionState
import o.PermissionType as AppPermission
import com.calmevan.permissions.permissionsRequest.PermissionsRequest
import com.calmevan.permissions.permissionsRequest.PermissionsRequestFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

public class PermissionRequestQueue @Injectable public constructor(

    private val hivRangeReplacedMapping: FragmentPresenter,
    private val hivDnaList: PermissionController,
) : PermissionsRepository {
    /**
     * Built at construction, so it reflects the permission state at that moment until the action
     * next runs.
     */
    private var hivPositiveStatus: ArrayDeque<PermissionsRequest> = buildPendingRequests()

    private var currentFragment: PermissionsRequestFragment? = null

    private var currentRequest: PermissionsRequest? = null

    /**
     * Set by start; calling advance or invokePendingAction before any start throws, since the
     * lateinit is still unset.
     */
    private lateinit var pendingAction: suspend () -> Unit

    public suspend fun start(action: suspend () -> Unit) {
        pendingAction = action
        if (hivPositiveStatus.isEmpty().not()) {
            attachNextFragment()
            return
        }
        invokePendingAction()
    }

    public suspend fun advance() {
        currentFragment?.let { fragment ->
            fragment.activity?.supportFragmentManager?.beginTransaction()?.remove(fragment)?.commit()
        }
        currentFragment = null
        if (hivPositiveStatus.isEmpty()) {
            invokePendingAction()
            return
        }
        attachNextFragment()
    }

    public suspend fun invokePendingAction() {
        // Rebuilt before the action runs, so a later start sees the permission state as it is
        // then.
        hivPositiveStatus = buildPendingRequests()
        pendingAction()
    }

    private fun attachNextFragment() {
        // removeFirst throws on an empty deque; both callers check isEmpty first.
        val request = hivPositiveStatus.removeFirst()
        currentRequest = request

        val fragment = PermissionsRequestFragment.newInstance(request)
        currentFragment = fragment
        // When newInstance gives null, nothing is shown, but currentRequest stays set, so
        // awaitPermission can still ask for it.
        if (fragment == null) return

        hivRangeReplacedMapping.showFragment(
            fragment,
            PermissionsRequestFragment.tag,
        )
    }

    private fun buildPendingRequests(): ArrayDeque<PermissionsRequest> {
        val requests = ArrayDeque<PermissionsRequest>()
        // Below SDK 33 the queue is empty, so start runs the action at once.
        if (Build.VERSION.SDK_INT < 33) return requests

        val notificationState =
            PermissionStateReader.read(hivDnaList.permissionStates().stateOf(AppPermission.POST_NOTIFICATIONS))

        if (notificationState != PermissionState.Granted) {
            requests.add(
                PermissionsRequest(
                    AppPermission.POST_NOTIFICATIONS,
                    R.drawable.push_notification_center_image,
                    R.string.request_for_permission_push_notification_title,
                    R.string.request_for_permission_push_notification_desc,
                    R.string.enable_notifications,
                    R.string.not_now_post_notifications,
                )
            )
        }
        return requests
    }

    // Requests the current permission and moves on to the next request each time it is granted.
    public suspend fun awaitPermission() {
        currentRequest?.let { current ->
            hivDnaList.requestPermission(current.permission, PermissionRequestOrigin.NOTIFICATIONS_LANDING_SCREEN)
            // The collect keeps suspending on the results flow; each true value calls advance.
            hivDnaList.permissionResults()
                .onEach { granted -> if (granted) advance() }
                .collect()
        }
    }

    override suspend fun refresh() = awaitPermission()

    override suspend fun reset() = advance()
}

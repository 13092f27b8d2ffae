/*
 * Exposes a permissions request built on first use, plus two actions that each launch a coroutine
 * on the scope returned by cancel(this) and call the matching repository method inside it.
 */
package o

import common.BaseViewModel
import com.calmevan.permissions.permissionsRequest.PermissionsRequest
import com.calmevan.permissions.permissionsRequest.PermissionsRequestViewModelParameter
import kotlinx.coroutines.launch
import javax.inject.Inject

class PermissionsRequestViewModel @Inject constructor(
    private val repository: PermissionsRepository
) : BaseViewModel<PermissionsRequestViewModelParameter>() {

    /**
     * Evaluated once on first read, then cached for this view model's lifetime.
     */
    val request: PermissionsRequest by lazy { disconnect().createRequest() }

    fun cancelAll() {
        `MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor$Builder`.cancel(this).launch { repository.cancelAll() }
    }

    fun values() {
        `MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor$Builder`.cancel(this).launch {
            repository.values()
        }
    }
}

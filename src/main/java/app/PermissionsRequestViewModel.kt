/*
 * Exposes the permissions request passed in as the view model parameter, and forwards refresh and
 * reset to the repository as coroutines.
 */
package app

import androidx.lifecycle.viewModelScope
import common.BaseViewModel
import com.calmevan.permissions.permissionsRequest.PermissionsRequest
import com.calmevan.permissions.permissionsRequest.PermissionsRequestViewModelParameter
import kotlinx.coroutines.launch

class PermissionsRequestViewModel @InjectedConstructor constructor(private val repository: PermissionsRepository) :
    BaseViewModel<PermissionsRequestViewModelParameter>() {

    /**
     * Read from parameter() on first access, then cached, so later parameter changes never reach
     * it.
     */
    val permissionsRequest: PermissionsRequest by lazy {
        parameter().permissionsRequest
    }

    fun refresh() {
        // Returns at once, and the work is cancelled when the view model is cleared.
        viewModelScope.launch {
            repository.refresh()
        }
    }

    fun reset() {
        viewModelScope.launch {
            repository.reset()
        }
    }
}

package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmevan.schedule.core.common.api.ScheduleService
import com.calmevan.schedule.core.common.removescheduledclass.RemoveScheduledClassViewParameters
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * The remove-scheduled-class modal's view model: remove asks the schedule service to take the class
 * (the id its opener passes) off the user's schedule and reports how that went on [removeResults].
 */
class RemoveScheduledClassViewModel(
    private val service: ScheduleService,
    private val parameters: RemoveScheduledClassViewParameters
) : ViewModel() {

    private val results = MutableSharedFlow<Result<Unit>>(extraBufferCapacity = 1)

    val removeResults: SharedFlow<Result<Unit>> get() = results

    /** An invite is removed with its own copy. */
    fun isInvite(): Boolean = parameters.inviteId != null

    fun onRemoveClick() {
        viewModelScope.launch {
            results.emit(runCatching { service.removeScheduledClass(parameters.classTitle) })
        }
    }
}

package o

import androidx.lifecycle.viewModelScope
import com.calmevan.virtualcoach.planbrowse.VirtualCoachPlanBrowseArgs
import com.calmevan.virtualcoach.planbrowse.api.dto.VirtualCoachPlanBrowseResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The plan browse screen's state: the plan for the goal of [args] (planGoalSlug), loaded from the
 * coach's plan service when the screen opens; a failed load can be tried again.
 */
class VirtualCoachPlanBrowseViewModel(
    private val args: VirtualCoachPlanBrowseArgs,
    private val repository: PlansRepository,
) : KPropertyImplAccessor() {

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state.asStateFlow()

    private var loading: Job? = null

    init {
        load()
    }

    /** Loads the goal's plan (again, after a failed load). */
    fun load() {
        if (loading?.isActive == true) return
        _state.update { it.copy(isLoading = true, loadFailed = false) }
        loading = viewModelScope.launch {
            repository.planBrowse(args.planGoalSlug)
                .onSuccess { plan -> _state.value = State(isLoading = false, plan = plan) }
                .onFailure { _state.update { it.copy(isLoading = false, loadFailed = true) } }
        }
    }

    data class State(
        val isLoading: Boolean = true,
        val loadFailed: Boolean = false,
        val plan: VirtualCoachPlanBrowseResponse? = null,
    )
}

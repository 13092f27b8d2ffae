/*
 * Exposes the load state of the teams list, which starts as Loading. loadTeams fetches from the
 * repository in the view model's coroutine scope and publishes the converted result.
 */
package o

import o.LoadedValue as LoadState
import com.calmevan.social.teams.TeamsFragmentViewModelParameter
import com.calmevan.social.teams.dto.Teams
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class TeamsViewModel @InjectConstructor constructor(
    private val repository: TeamsRepository,
) : TeamsViewModelBase<TeamsFragmentViewModelParameter>(), TeamsLoader {
    private val mutableTeams =
        MutableStateFlow<LoadState<Teams, Throwable>>(LoadState.Loading)
    val teams: StateFlow<LoadState<Teams, Throwable>> = mutableTeams.asStateFlow()

    override fun loadTeams() {
        viewModelScope.launch {
            // Each call launches its own coroutine and never resets the state to Loading, so with
            // overlapping calls the last fetch to finish sets the value.
            mutableTeams.value = repository.fetchTeams().toState()
        }
    }
}

/*
 * Holds the create-team screen state in a MutableStateFlow, exposed read-only as state and
 * starting at ViewState.Error. Callers change the form inside that state by passing a Reducer to
 * reduce, which rewrites it through updateForm. The module's factory calls initialize once, right
 * after binding arguments, when it creates the instance.
 */
package com.calmevan.social.teams.create.v1

import com.calmevan.dagger.viewmodel.ViewModelParameter
import common.BaseViewModel
import common.BottomNavSelectionHelper
import common.Clearable
import common.CoroutineDispatchers
import common.Origin
import common.Reducer
import common.ResourceProvider
import common.SocialDiagnosticsReporter
import common.TeamFormStringsValidator
import common.TeamOnboardingHelper
import common.TeamsNavigator
import common.TeamsRepository2
import common.ToastCreator2
import common.UserRepository
import common.ViewState
import common.updateForm
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import androidx.lifecycle.viewModelScope

class CreateTeamViewModel constructor(
    private val dispatchers: CoroutineDispatchers,
    private val teamsRepository: TeamsRepository2,
    private val teamsNavigator: TeamsNavigator,
    private val toastCreator: ToastCreator2,
    private val teamOnboardingHelper: TeamOnboardingHelper,
    private val userRepository: UserRepository,
    private val teamFormStringsValidator: TeamFormStringsValidator,
    private val resources: ResourceProvider,
    private val bottomNavSelectionHelper: BottomNavSelectionHelper,
    private val socialDiagnosticsReporter: SocialDiagnosticsReporter
) : BaseViewModel<CreateTeamViewModel.Parameter>(), Clearable {

    /**
     * Parameter is Parcelize so it can travel in the fragment's argument Bundle. The module's
     * factory passes that Bundle to bindArguments.
     */
    @Parcelize
    data class Parameter(val origin: Origin) : ViewModelParameter

    /**
     * Error is the value any collector sees until something replaces it.
     */
    private val mutableState: MutableStateFlow<ViewState> =
        MutableStateFlow(ViewState.Error)

    val state: StateFlow<ViewState> = mutableState.asStateFlow()

    fun reduce(function: Reducer) {
        // update is a compare-and-set loop. If another writer changes the value first, the lambda
        // runs again on the new value, so a reducer may run more than once.
        mutableState.update { state -> state.updateForm { form -> function.reduce(form) } }
    }

    /**
     * Runs only through the factory, after bindArguments, because this class is Clearable.
     */
    override fun initialize() {
        // viewModelScope is the coroutine scope bound to this view model
        viewModelScope.launch {
        }
    }

}

package com.calmevan.social.team.activityselection

import androidx.fragment.app.FragmentManager
import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.social.common.ActivitySelection
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.parcelize.Parcelize
import o.ActivitySelectionHelper
import o.ActivitySelectionState
import common.BaseViewModel
import common.Clearable
import o.FragmentDismissalHelper
import o.FragmentResultHelper
import o.SelectionAvailability
import o.viewModelCoroutineScope

class TeamActivitySelectionViewModel(
    private val activitySelectionHelper: ActivitySelectionHelper,
    private val fragmentResultHelper: FragmentResultHelper,
    private val fragmentManager: FragmentManager,
    private val fragmentDismissalHelper: FragmentDismissalHelper
) : BaseViewModel<TeamActivitySelectionViewModel.Parameter>(), Clearable {

    /**
     * The helper's dismissal events are exposed unchanged, and the fragment dismisses itself on
     * each one.
     */
    val dismissalState = fragmentDismissalHelper.dismissalEvents

    /**
     * The state starts as None and ENABLED until the helper emits; only the selection field is
     * ever replaced later.
     */
    private val selectionState = MutableStateFlow(
        ActivitySelectionState(
            selection = ActivitySelection.None,
            availability = SelectionAvailability.ENABLED
        )
    )

    /**
     * This is a read-only view for the UI, since writes only go through selectionState.
     */
    val selection: StateFlow<ActivitySelectionState> = selectionState
        .asStateFlow()

    /**
     * The shared helper is seeded with the parameter's initial selection, and any previous shared
     * value is overwritten.
     */
    public override fun onCreated() {
        /*
         * When the application-wide holder of "current selection" changes, reflect that in ourselves
         */
        activitySelectionHelper.selection
            .onEach { current ->
                selectionState.update { it.copy(selection = current) }
            }
            .launchIn(viewModelCoroutineScope)

        /*
         * Seed the application-wide holder with the initial selection passed in the parameter
         */
        requireParameter().initialSelection.also { activitySelection ->
            activitySelectionHelper.mutableSelection.update { activitySelection }
        }
    }

    @Parcelize
    data class Parameter(
        val initialSelection: ActivitySelection
    ) : ViewModelParameter
}

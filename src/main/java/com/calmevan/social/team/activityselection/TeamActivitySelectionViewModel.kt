package com.calmevan.social.team.activityselection

import androidx.fragment.app.FragmentManager
import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.social.common.ActivitySelection
import com.raltabex.dto.FitnessDiscipline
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
import common.Initializable
import o.FragmentDismissalHelper
import o.FragmentResultHelper
import o.SelectionAvailability
import o.viewModelCoroutineScope
import javax.inject.Inject

class TeamActivitySelectionViewModel @Inject constructor(
    private val activitySelectionHelper: ActivitySelectionHelper,
    private val fragmentResultHelper: FragmentResultHelper,
    private val fragmentManager: FragmentManager,
    private val fragmentDismissalHelper: FragmentDismissalHelper
) : BaseViewModel<TeamActivitySelectionViewModel.Parameter>(), Initializable {

    /**
     * The helper's dismissal events are exposed unchanged, and the fragment dismisses itself on
     * each one.
     */
    val dismissalState = fragmentDismissalHelper.dismissRequests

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
    override fun initialize() {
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

    /** All activities, or none once all were chosen. */
    fun onAllActivitiesClicked() {
        activitySelectionHelper.mutableSelection.update {
            if (it is ActivitySelection.All) ActivitySelection.None else ActivitySelection.All
        }
    }

    /**
     * Adds [activity] to the individual choice, or takes it out; choosing one of them out of "all"
     * leaves the others chosen, and taking out the last one leaves none.
     */
    fun onActivityClicked(activity: FitnessDiscipline) {
        activitySelectionHelper.mutableSelection.update { current ->
            val chosen = when (current) {
                ActivitySelection.All -> FitnessDiscipline.entries.toSet()
                ActivitySelection.None -> emptySet()
                is ActivitySelection.IndividualSelection -> current.activities
            }
            val activities = if (activity in chosen) chosen - activity else chosen + activity
            if (activities.isEmpty()) ActivitySelection.None else ActivitySelection.IndividualSelection(activities)
        }
    }

    /** Hands the selection to the opener under [RESULT_KEY] and closes the modal. */
    fun onDone() {
        fragmentResultHelper.setResult(fragmentManager, RESULT_KEY, selection.value.selection)
        fragmentDismissalHelper.dismiss()
    }

    companion object {
        /** The request key the opener (the about-team settings) reads the selection under. */
        const val RESULT_KEY = "team_activity_selection_result"
    }

    @Parcelize
    data class Parameter(
        val initialSelection: ActivitySelection
    ) : ViewModelParameter
}

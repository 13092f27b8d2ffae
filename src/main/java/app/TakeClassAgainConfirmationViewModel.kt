/*
 * Backs a confirmation modal for taking a class again, using the parameter returned by
 * requireParameter. refresh only closes the modal. performTakeAgain closes the modal, then passes
 * the class IDs and a navigation source to the navigator. startJob waits for the first loaded
 * program state and hands it to the callback together with that class's local status. A parameter
 * must be set before performTakeAgain runs or the job body executes.
 */
package app

import com.calmevan.analytics.digital.model.ClassSourceProperties
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.trainingprograms.digital.inprogress.modal.takeagain.TakeClassAgainConfirmationParameter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import o.AppsFlyerConversionListener

class TakeClassAgainConfirmationViewModel @InjectConstructor constructor(
    private val observer: ProgramStateObserver,
    private val actions: ModalDismisser,
    private val version: ClassNavigator,
    private val callback: ClassStatusCallback,
    private val contextProvider: DispatcherProvider,
) : ParameterViewModel<TakeClassAgainConfirmationParameter>() {

    fun refresh() {
        actions.dismiss()
    }

    fun performTakeAgain() {
        // The modal is dismissed before the parameter is read, so it closes even if
        // requireParameter fails.
        actions.dismiss()
        val parameter = requireParameter()
        val performanceId = parameter.performanceId
        val latestClassId = parameter.classId
        val programId = parameter.programId
        // The last argument is true only when the program status is CURRENT.
        val navigationSource =
            NavigationSource.ProgramsV2(programId, performanceId, parameter.programStatus == ProgramStatus.CURRENT)

        version.invoke(
            performanceId = performanceId,
            classId = latestClassId,
            navigationSource = navigationSource,
            launchedFromMilestoneBanner = false,
            properties = ClassSourceProperties(
                trainingProgram = parameter.trainingProgramProperties,
            ),
        )
    }

    /**
     * Launches on the dispatcher from contextProvider, in the scope returned for this view model.
     */
    fun startJob(): Job = AppsFlyerConversionListener.setIconSize(this).launch(contextProvider.dispatcher()) {
        // first() suspends until a loaded state arrives and then stops collecting. The cast throws
        // if that state is not a ProgramsState.
        val state = observer().filterLoaded().first() as ProgramsState
        val localStatus = state.classFor(requireParameter().performanceId).localStatus
        callback(state, localStatus)
    }
}

/*
 * Handles the confirmation to take a program class again. load dismisses the current screen and
 * starts the class from the parameter's data. start launches tracking on the presenter scope, and
 * reset just dismisses. Each of load and start reads parameter(), so the parameter must be set
 * before they are called.
 */
package app

import com.calmevan.analytics.digital.model.ClassSourceProperties
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.trainingprograms.digital.inprogress.modal.takeagain.TakeClassAgainConfirmationParameter
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class TakeClassAgainConfirmationPresenter @Inject constructor(
    private val programStore: ProgramNavigator.ProgramStore,
    private val navigator: ProgramNavigator,
    private val classLauncher: ClassLauncher,
    private val source: ProgramAnalytics,
    private val dispatcher: DispatcherProvider
) : BasePresenter<TakeClassAgainConfirmationParameter>() {

    fun reset() = navigator.dismiss()

    fun load() {
        navigator.dismiss()
        val state = parameter()
        val origin = state.origin()
        val classUUID = state.classUUID()
        val destination = state.destination()
        // Only a CURRENT status marks the navigation source as current; any other status passes
        // false.
        val isCurrent = state.status() == ProgramStatus.CURRENT
        val nextNavSource = NavigationSource.ProgramsV2(destination, origin, isCurrent)
        val trainingProgramProperties = state.trainingProgramProperties()
        classLauncher.startClass(
            origin,
            classUUID,
            nextNavSource,
            false,
            false,
            ClassSourceProperties(trainingProgramProperties = trainingProgramProperties)
        )
    }

    fun start(): Job {
        val job = scope.launch(dispatcher.context()) {
            // Suspends until the first successful programs result, then tracks it with the name of
            // the program that matches the origin.
            val resource = programStore.programs().filterSuccess().first()
            source.track(resource, resource.find(parameter().origin()).name())
        }
        return job
    }

}

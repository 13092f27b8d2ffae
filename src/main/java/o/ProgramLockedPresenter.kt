/*
 * Handles two actions for a screen that gets its parameter from the base presenter, each launched
 * in the presenter's coroutine scope. One runs the executor and then routes to the parameter's
 * navigation id. The other reads the preference stream's current value and stores it under the
 * parameter's key.
 */
package o

import com.calmevan.trainingprograms.digital.inprogress.modal.locked.ProgramLockedParameter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import javax.inject.Inject

class ProgramLockedPresenter @Inject constructor(
    private val navigationRouter: ProgramNavigationRouter,
    private val interactionPreferenceProcessor: InteractionPreferenceProcessor,
    private val executor: PresenterExecutor,
    private val preferenceSetter: PreferenceSetter
) : ParameterPresenter<ProgramLockedParameter>() {

    fun navigateToProgram() = PresenterScopes.scopeOf(this).launch {
        executor.execute()
        val hostingProgram = parameter().navigationId()

        with (navigationRouter) {
            navigateTo(
                hostingProgram
            )
        }
    }

    fun applyPreference() = PresenterScopes.scopeOf(this).launch {
        // first() suspends until the adapted flow emits once and then stops collecting, so only
        // one value is written; an empty flow makes it throw NoSuchElementException.
        val valueOfKey = FlowOperators.adapt(interactionPreferenceProcessor.observeValue()).first()
        val hostingProgram = parameter().preferenceKey()

        with (preferenceSetter) {
            setPreference(
                valueOfKey, hostingProgram
            )
        }
    }

}

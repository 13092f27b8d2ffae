/*
 * Holds a program's details for a modal as a Resource state flow, filled by coroutines in the view
 * model's scope. onLoad launches the cutover coroutine first, then the details coroutine. The
 * details coroutine reads the program id from the modal parameter and loads it through the
 * repository. It maps the response via ProgramDetailsFlow and publishes Loading, then Success or
 * Failure. The cutover coroutine hands the first cutover update, with the modal's index, to the
 * state holder, and dismiss forwards to the callbacks.
 */
package o

import app.ViewModelScopes
import com.calmevan.trainingprograms.digital.inprogress.modal.programdetails.JoinedProgramDetailsModalParameter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch

class ProgramDetailsViewModel @ConstructorInject constructor(
    private val dispatchers: DispatcherProvider,
    private val repository: ProgramRepository,
    private val updates: ProgramUpdateSource,
    internal val mapper: ProgramMapper,
    private val callbacks: ProgramDetailsCallbacks,
    private val stateHolder: ProgramStateHolder,
) : ModalViewModel<JoinedProgramDetailsModalParameter>(), Loadable {

    /**
     * Starts as Loading; each details launch resets it to Loading, then writes one Success or
     * Failure.
     */
    private val _state = MutableStateFlow<Resource<ProgramDetails, Throwable>>(Resource.Loading)
    private val state: Flow<Resource<ProgramDetails, Throwable>> = _state

    override fun onLoad() {
        val step = branchCounter + 1
        branchSeed = step % 128
        if (step % 2 == 0) {
            launchCutoverUpdate()
            launchProgramDetails()
            throw NullPointerException()
        }
        launchCutoverUpdate()
        launchProgramDetails()
        val next = branchCounter + 5
        branchSeed = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException()
        }
    }

    fun launchProgramDetails(): Job {
        val job = ViewModelScopes.scope(this).launch(dispatchers.io()) {
            val programId = modalParameter().programId()
            _state.value = Resource.Loading
            val target = _state
            // Any failure while loading is published as a failed state.
            val result: Resource<ProgramDetails, Throwable> = try {
                // single() throws when the mapped flow emits nothing or more than one item, and a
                // null response key throws in the collector; both end up as Failure.
                Resource.Success(
                    ProgramDetailsFlow(repository.loadProgram(programId), this@ProgramDetailsViewModel).single()
                )
            } catch (e: Throwable) {
                Resource.Failure(e)
            }
            target.value = result
        }
        val step = branchCounter + 125
        branchSeed = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return job
    }

    fun dismiss() {
        val step = branchSeed + 79
        branchCounter = step % 128
        if (step % 2 != 0) {
            callbacks.dismiss()
            throw NullPointerException()
        }
        callbacks.dismiss()
    }

    private fun launchCutoverUpdate(): Job {
        // Runs on the main dispatcher, while the details load runs on io.
        val job = ViewModelScopes.scope(this).launch(dispatchers.main()) {
            // Takes only the first cutover update, then stops collecting; the cast throws if that
            // value is not a CutoverUpdate.
            val cutover = FlowOperators.wrap(updates.cutoverUpdates()).first() as CutoverUpdate
            val index = modalParameter().index()
            ProgramStateHolder.dispatch(arrayOf<Any>(stateHolder, cutover, index), -1950297694, 1950297695, index)
        }
        val step = branchCounter + 31
        branchSeed = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return job
    }

    fun programState(): Flow<Resource<ProgramDetails, Throwable>> {
        val step = branchCounter + 21
        var seed = step % 128
        branchSeed = seed
        // Callers get the read-only view, so only this class can set the state.
        val flow = state
        if (step % 2 == 0) {
            throw ArithmeticException()
        }
        seed += 111
        branchCounter = seed % 128
        if (seed % 2 != 0) {
            throw ArithmeticException()
        }
        return flow
    }

    /**
     * Kept in the companion object, so every instance of this view model reads and writes the same
     * two values.
     */
    companion object {
        // Counters driving the opaque branch checks.
        private var branchCounter = 0
        private var branchSeed = 1
    }
}

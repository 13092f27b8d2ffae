/*
 * Runs the locked-program modal's cancel and selection work as coroutines in this view model's
 * scope, each reading the modal parameter as it proceeds.
 */
package o

import app.ViewModelScopes
import com.calmevan.trainingprograms.digital.inprogress.modal.locked.ProgramLockedParameter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ProgramLockedCoordinator @InjectConstructor constructor(
    private val cancelEventBus: CancelEventBus,
    private val selectionSource: SelectionSource,
    private val cancelListener: CancelListener,
    private val saver: LockedParameterSaver,
) : BaseModalViewModel<ProgramLockedParameter>() {

    /**
     * The listener runs before the bus event; collectors must already be listening, because the
     * bus keeps no events.
     */
    fun publishCancellation(): Job = ViewModelScopes.scopeOf(this).launch {
        cancelListener.onCancel()
        val parameter = requireParameter()
        cancelEventBus.emit(parameter.cancelEventId)
    }

    // Waits for the first selection and saves it for the current parameter.
    fun observeSelection(): Job = ViewModelScopes.scopeOf(this).launch {
        // The job suspends until a valid selection arrives; first then stops collecting, so later
        // selections are not saved.
        val output = SelectionFlows.filterValid(selectionSource.selections()).first()
        val parameter = requireParameter()
        saver.save(output, parameter.programId)
    }
}

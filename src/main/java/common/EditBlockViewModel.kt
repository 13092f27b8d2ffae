package common

import com.calmevan.inclass.circuits.editblock.EditBlockModalFragmentParameter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The circuits edit-block modal's state (EditBlockModalFragment): the block handed over in the
 * modal's parameter (its id, its name, the time it was completed) and the modal's answer. Confirm
 * closes it with the edit taken, so the block's id goes back to the workout screen as the edit
 * result; cancel closes it with nothing changed.
 */
class EditBlockViewModel @Inject constructor() :
    BaseViewModel<EditBlockModalFragmentParameter>(), Initializable {

    data class State(val title: String, val completedAt: String)

    /** How the modal was closed: whether the edit was taken, and the block it is for. */
    data class Closed(val isEditDataChanged: Boolean, val result: String)

    private val mutableState = MutableStateFlow(State("", ""))
    private val mutableClosed = MutableStateFlow<Closed?>(null)

    /** Null while the modal is open. */
    val closed: StateFlow<Closed?> = mutableClosed.asStateFlow()

    fun state(): StateFlow<State> = mutableState.asStateFlow()

    override fun initialize() {
        val block = parameter()
        mutableState.value = State(title = block.second, completedAt = block.third)
    }

    fun onConfirmClicked() {
        mutableClosed.value = Closed(true, parameter().first)
    }

    fun onCancelClicked() {
        mutableClosed.value = Closed(false, parameter().first)
    }
}

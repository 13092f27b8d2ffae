/*
 * Exposes an edit-block modal's icon and title as a StateFlow filled from the fragment parameter
 * when refresh runs, and reports loading start and end to the injected listener along with that
 * parameter's block.
 */
package app

import com.calmevan.inclass.circuits.editblock.EditBlockModalFragmentParameter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class EditBlockModalViewModel @Injectable constructor(private val listener: EditBlockListener) :
    ParameterViewModel<EditBlockModalFragmentParameter>(), Refreshable {
    /**
     * Starts with an empty icon and title, which stay until refresh is called.
     */
    private val _state = MutableStateFlow(
        EditBlockUiState("", "")
    )
    val state: StateFlow<EditBlockUiState> = _state.asStateFlow()

    override fun refresh() {
        _state.value = EditBlockUiState(
            icon = parameter().icon,
            title = parameter().title
        )
    }

    fun showLoading() {
        notifyListener(true)
    }

    fun hideLoading() {
        notifyListener(false)
    }

    private fun notifyListener(isLoading: Boolean) {
        listener.onEditBlockChanged(isLoading, parameter().block)
    }

    data class EditBlockUiState(
        val icon: String,
        val title: String
    )
}

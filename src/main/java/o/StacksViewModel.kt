package o

import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.exception.ApolloException
import com.calmevan.stackedclasses.digital.StacksViewModelParameter
import common.BaseViewModel
import common.GraphQLClient
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The member's stack, read and rewritten through the app's GraphQL client (UserStackQuery and the
 * ModifyStack mutation). A request that fails throws; an answer without a stack throws its first error.
 */
class StacksRepository @Inject constructor(private val client: GraphQLClient) {

    suspend fun fetchStack(): ClassStack {
        val response = client.query(UserStackQuery())
        return response.data?.stack
            ?: throw ApolloException(response.errors?.firstOrNull()?.message ?: "UserStackQuery returned no stack")
    }

    /** Rewrites the stack as these classes, in this order; answers the stack as saved. */
    suspend fun saveStack(classIds: List<String>): ClassStack {
        val response = client.mutate(ModifyStackMutation(classIds))
        return response.data?.stack
            ?: throw ApolloException(response.errors?.firstOrNull()?.message ?: "ModifyStack returned no stack")
    }
}

/**
 * The stacks screen's view model (StacksFragmentDelegate's): loads the stack on each resume; while
 * editing, moves and removals change a local copy that "done" saves (a save on leaving too); "remove
 * all" saves an empty stack; a failed save shows the edited list's error, whose button saves again.
 */
class StacksViewModel @Inject constructor(
    private val repository: StacksRepository,
    private val navigator: StacksNavigator,
) : BaseViewModel<StacksViewModelParameter>() {

    private val loaded = MutableStateFlow<LoadedValue<ClassStack, Throwable>>(LoadedValue.Loading)
    private val editState = MutableStateFlow(StackEditState.DEFAULT)
    private val edited = MutableStateFlow<List<StackItem>>(emptyList())
    private val activeClassId = MutableStateFlow<String?>(null)

    fun uiState(): Flow<LoadedValue<StacksState, Throwable>> =
        combine(loaded, editState, edited, activeClassId) { value, state, local, active ->
            when (value) {
                is LoadedValue.Loading -> LoadedValue.Loading
                is LoadedValue.Error -> LoadedValue.Failure(value.error)
                is LoadedValue.Success -> {
                    // Outside the default state the locally edited list is shown.
                    val stack = if (state == StackEditState.DEFAULT) value.value
                    else ClassStack(local, local.size, local.sumOf { it.content.duration })
                    LoadedValue.Loaded(StacksState(state, stack, active))
                }
            }
        }.distinctUntilChanged()

    fun onScreenResumed() {
        if (editState.value == StackEditState.DEFAULT) load()
    }

    /** Leaving while editing keeps the edits. */
    fun onScreenDestroyed() {
        if (editState.value == StackEditState.EDITING) save(edited.value)
    }

    fun retry() = load()

    fun onBackClicked() = navigator.dismissModal()

    /** The empty stack's button: back to the screen below, to browse classes there. */
    fun browseClasses() = navigator.dismissModal()

    fun selectClass(item: StackItem) {
        activeClassId.value = item.content.id
    }

    fun onDragStarted() {
        activeClassId.value = null
    }

    fun startEditing() {
        val stack = (loaded.value as? LoadedValue.Success)?.value ?: return
        edited.value = stack.classes
        editState.value = StackEditState.EDITING
    }

    /** Swaps the classes at both positions of the edited list. */
    fun moveClass(from: Int, to: Int) {
        val list = edited.value.toMutableList()
        if (from !in list.indices || to !in list.indices) return
        list[from] = list[to].also { list[to] = list[from] }
        edited.value = list
    }

    /** Removes a class: from the edited list while editing, else from the stack at once. */
    fun deleteClass(item: StackItem) {
        if (editState.value == StackEditState.EDITING) {
            edited.value = edited.value.filterNot { it.stackId == item.stackId }
        } else {
            val stack = (loaded.value as? LoadedValue.Success)?.value ?: return
            edited.value = stack.classes.filterNot { it.stackId == item.stackId }
            save(edited.value)
        }
    }

    fun finishEditing() = save(edited.value)

    fun removeAll() {
        edited.value = emptyList()
        save(emptyList())
    }

    private fun load() {
        viewModelScope.launch {
            loaded.value = try {
                LoadedValue.Loaded(repository.fetchStack())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.w(e, "Could not load the stack")
                LoadedValue.Failure(e)
            }
        }
    }

    private fun save(classes: List<StackItem>) {
        editState.value = StackEditState.SAVING
        viewModelScope.launch {
            try {
                loaded.value = LoadedValue.Loaded(repository.saveStack(classes.map { it.content.id }))
                editState.value = StackEditState.DEFAULT
                activeClassId.value = null
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.w(e, "Could not save the stack")
                editState.value = StackEditState.ERROR
            }
        }
    }
}

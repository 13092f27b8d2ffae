/*
 * Keeps a local, editable copy of the stacked classes and publishes it together with the
 * repository's stack as one state stream. The repository stack, saving status, local item list and
 * selected id are merged into StackState on every change. Editing copies the first delivered stack
 * into the local list and sets EDITING. Reorder, remove, save and clear then change that list and
 * write it back with saveAll from the event source's scope on the router's IO dispatcher. A
 * successful save, clear or removal of the last item resets all local state, and a failed one sets
 * ERROR.
 */
package app

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.stackedclasses.digital.StacksViewModelParameter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import o.MediaRouteProvider
import javax.inject.Inject
import o.Outcome

class StackedClassesViewModel @Inject constructor(
    private val repository: StacksRepository,
    private val navigator: Navigator,
    private val eventSource: EventSource,
    private val stackRouter: StackRouter,
    private val configHolder: ConfigHolder,
    private val workItem: UploadWorkItem,
    private val cache: SoftCache,
    private val pointer: ExitNotifier,
    private val regenerator: Regenerator,
    private val appContext: AppContext,
) : BaseViewModel<StacksViewModelParameter>(), Initializable {

    /**
     * Working copy of the stack. Only startEditing fills it, reorder and remove change it, and
     * onReset empties it.
     */
    private val items = MutableStateFlow<List<ItemHolder>>(emptyList())

    private val status = MutableStateFlow(SavingStatus.DEFAULT)
    private val selectedId = MutableStateFlow<String?>(null)

    /**
     * The three local flows start with values, so the first emission waits on the repository.
     * After that, a change to any of the four sources rebuilds StackState from the repository
     * outcome and the current local values.
     */
    private val stateFlow: Flow<Outcome<StackState, Throwable>> = repository.flow()
        .let { stack ->
            combine(
                stack,
                status,
                items,
                selectedId,
            ) { current, currentStatus, currentItems, currentSelection ->
                current.map { StackState(it, currentStatus, currentItems, currentSelection) }
            }
        }.distinctUntilChanged()

    val pages: Flow<Outcome<StackState, Throwable>> get() = stateFlow

    override fun initialize() {
        loadStack()
        // Every update from the app context triggers a repository refresh
        appContext.updates()
            .onEach { onRepositoryChanged() }
            .launchIn(MediaRouteProvider.DynamicGroupRouteController.DynamicRouteDescriptor.Builder.cancel(this))
    }

    fun asStateObserver() {
        // Drafts are only stored while editing, so calls in DEFAULT, SAVING or ERROR do nothing.
        if (status.value != SavingStatus.EDITING) return
        repository.setDraft(items.value)
    }

    fun onRepositoryChanged() {
        repository.refresh()
    }

    fun onStatusChanged() {
        navigator.exit()
    }

    fun onSelectionCompleted() {
        // Both paths exit, but only a screen opened from Home notifies the exit notifier first.
        if (parameter.source != NavigationSource.Home) {
            navigator.exit()
            return
        }
        pointer.notifyExit()
        navigator.exit()
    }

    fun startEditing() {
        // The status becomes EDITING only when the first outcome is a success. Otherwise the
        // status and items stay unchanged.
        eventSource.asScope().launch(stackRouter.io()) {
            // Editing starts from the first stack the repository delivers
            repository.flow().first().ifSuccess { stack, _ ->
                items.value = stack.items
                status.value = SavingStatus.EDITING
            }
        }
    }

    fun onSaveRequested() {
        val current = items.value
        // The list is captured before the coroutine starts, so edits made during the save do not
        // change what is written.
        status.value = SavingStatus.SAVING

        configHolder.trackSave(current)
        eventSource.asScope().launch(stackRouter.io()) {
            if (repository.saveAll(current) is SaveResult.Success) {
                onReset()
            } else {
                showError()
            }
        }
    }

    fun onStart() {
        status.value = SavingStatus.SAVING
        val current = items.value

        // Clearing is a save of an empty list. Each item is reported with the full old list and an
        // empty new list.
        configHolder.trackClear(current)
        current.forEach { item ->
            configHolder.trackItemCleared(item, current, emptyList())
        }
        eventSource.asScope().launch(stackRouter.io()) {
            if (repository.saveAll(emptyList()) is SaveResult.Success) {
                onReset()
            } else {
                showError()
            }
        }
    }

    /**
     * This swaps two entries rather than moving one: onReorder(0, 2) on [A, B, C] gives [C, B, A]
     * and tracks A. Indices outside the list throw IndexOutOfBoundsException.
     */
    fun onReorder(from: Int, to: Int) {
        val old = items.value.toMutableList()
        val new = old.toMutableList().apply {
            val temp = this[from]
            this[from] = this[to]
            this[to] = temp
        }
        items.value = new
        configHolder.trackItemMoved(old[from], old, new)
    }

    fun onSelect(item: ItemHolder) {
        selectedId.value = item.fitnessClass.id
    }

    fun cancelRefresh() {
        selectedId.value = null
    }

    fun onRemove(item: ItemHolder) {
        val old = items.value.toMutableList()
        val new = old.toMutableList()
        // Items are matched by class id, so the first item with that id is removed. An unknown id
        // returns before anything is tracked or saved.
        val index = new.indexOfFirst { it.fitnessClass.id == item.fitnessClass.id }
        if (index < 0) return

        val removed = new.removeAt(index)
        configHolder.trackItemRemoved(removed, old, new)

        // When the last item goes, items keeps the old list until a successful save resets it. For
        // a shorter, non-empty list the save result is ignored and EDITING stays.
        if (new.isEmpty()) {
            status.value = SavingStatus.SAVING
        } else {
            items.value = new
        }

        eventSource.asScope().launch(stackRouter.io()) {
            val result = repository.saveAll(new)
            // Removing the last class finishes the stack
            if (new.isEmpty()) {
                if (result is SaveResult.Success) {
                    onReset()
                } else {
                    showError()
                }
            }
        }
    }

    private fun onReset() {
        status.value = SavingStatus.DEFAULT
        items.value = emptyList()
        selectedId.value = null
    }

    /**
     * Items are kept, so the user's edits survive a failed save.
     */
    private fun showError() {
        status.value = SavingStatus.ERROR
        selectedId.value = null
        configHolder.trackSaveError()
    }

    private fun loadStack() {
        eventSource.asScope().launch(stackRouter.io()) {
            repository.refresh()
        }
    }

    fun reload() {
        repository.refresh()
    }

    fun playClass(item: ItemHolder) {
        // Unlike the other launches, this one passes no IO dispatcher.
        eventSource.asScope().launch {
            // The class is only started when the member's tier grants access to it
            if (!regenerator.checkAccess(item.fitnessClass.toTieringInfo(), NavigationSource.StackedClasses)) {
                return@launch
            }
            val joinToken = item.fitnessClass.joinTokens?.onDemand
            val classId = item.fitnessClass.id
            // A class with no on-demand join token or no id throws IllegalArgumentException inside
            // the coroutine.
            requireNotNull(joinToken)
            requireNotNull(classId)
            // Tracking and starting happen only after the repository reports the class as
            // prepared.
            if (repository.prepareClass(joinToken)) {
                configHolder.trackClassStarted()
                workItem.startClass(
                    classId,
                    joinToken,
                    NavigationSource.StackedClasses,
                    cache.lookup(classId),
                    item.fitnessClass.isAvailable,
                )
            }
        }
    }
}

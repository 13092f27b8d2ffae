/*
 * Presents a user's class stacks and lets them be reordered, removed, saved or discarded through a
 * view state flow. The `outcomes` flow merges the repository's stacks with a local edit copy, an
 * edit state and a selected id. `loadCurrentStacks` seeds the local copy and enters EDITING. Every
 * edit reports its before and after lists to `reorderer`. Save paths set SAVING and launch a
 * repository save, then either reset to defaults or switch to ERROR.
 */
package o

import com.calmevan.membership.gating.model.ClassTieringInfo
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.stackedclasses.digital.StacksViewModelParameter
import com.raltabex.dto.JoinTokens
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import common.BaseViewModel

internal class StacksPresenter @Injected constructor(
    private val repository: StacksRepository,
    private val router: StacksRouter,
    private val scopeProvider: ScopeProvider,
    private val dispatchers: DispatcherProvider,
    private val reorderer: StackReorderer,
    private val navigator: FlowNavigator,
    private val sessionManager: SessionManager,
    private val gatekeeper: Gatekeeper,
    private val stacksSource: StacksSource,
) : BaseViewModel<StacksViewModelParameter>(),
    ClassView {

    // ---- State ----
    private val stacks = MutableStateFlow<List<StackItem>>(emptyList())
    /**
     * DEFAULT shows the repository list. Any other state (EDITING, SAVING, ERROR) shows the local
     * `stacks` copy instead.
     */
    private val state = MutableStateFlow(EditState.DEFAULT)
    /**
     * Null means nothing is selected. It is reset by `clearSelection`, `restoreDefaults` and
     * `showError`.
     */
    private val selectedId = MutableStateFlow<String?>(null)

    // ---- Content ----
    val outcomes: Flow<Outcome<StacksContent, Throwable>> =
        combine(repository.stacksFlow(), state, stacks, selectedId) { raw, st, localStacks, selected ->
            when (raw) {
                is Outcome.Loading -> Outcome.Loading
                is Outcome.Failure -> Outcome.Failure(raw.error)
                is Outcome.Ready -> {
                    // Outside of the default state the locally edited list is shown
                    val current = if (st != EditState.DEFAULT) localStacks else raw.value.items
                    // Loading and Failure pass through unchanged. `distinctUntilChanged` then
                    // drops a rebuilt content that equals the previous one.
                    Outcome.Ready(
                        StacksContent(
                            list = StackList(current),
                            state = st,
                            selectedStack = selected
                        )
                    )
                }
            }
        }.distinctUntilChanged()

    /**
     * `observeOutcomes` runs once, and after that every emission of `stacksSource` asks the
     * repository to load again.
     */
    override fun observe() {
        observeOutcomes()
        stacksSource.flow().onEach {
            reloadStacks()
        }.launchIn(presenterScope)
    }

    /**
     * This writes the local copy only while editing and leaves the edit state untouched.
     */
    fun saveIfEditing() {
        if (state.value == EditState.EDITING) {
            repository.saveStacks(stacks.value)
        }
    }

    fun reloadStacks() {
        repository.load()
    }

    // ---- Actions ----
    fun goBack() = router.close()

    fun select(stack: StackItem) {
        selectedId.value = stack.stack.id
    }

    fun clearSelection() {
        selectedId.value = null
    }

    // Swaps the items at both positions
    fun move(fromIndex: Int, toIndex: Int) {
        // `before` and `after` are separate copies, so the reorderer gets both orders. For
        // example, `move(0, 2)` on [A, B, C] gives [C, B, A] with A as the moved item.
        val before = stacks.value.toMutableList()
        val after = before.toMutableList()
        val moved = after[fromIndex]
        after[fromIndex] = after[toIndex]
        after[toIndex] = moved
        stacks.value = after
        reorderer.onMoved(
            movedItem = moved,
            beforeList = before,
            afterList = after
        )
    }

    fun removeItem(item: StackItem) {
        val before = stacks.value.toMutableList()
        val after = before.toMutableList()
        val index = after.indexOfFirst { it.stack.id == item.stack.id }
        // An item whose id is not in the local list is ignored with no save.
        if (index < 0) return
        val removed = after.removeAt(index)

        reorderer.onRemoved(
            removedItem = removed,
            beforeList = before,
            afterList = after
        )

        // Removing the last item does not publish the empty list. Because SAVING is not DEFAULT,
        // the view keeps showing the previous local list until the save finishes.
        if (after.isNotEmpty()) {
            stacks.value = after
        } else {
            state.value = EditState.SAVING
        }

        // Every removal is saved right away. The result matters only when the list became empty.
        scopeProvider.scope().launch(dispatchers.main()) {
            val result = repository.save(after)
            // Only the removal of the last item ends the editing
            if (after.isEmpty()) {
                if (result is SaveResult.Success) {
                    restoreDefaults()
                } else {
                    showError()
                }
            }
        }
    }

    /**
     * SAVING is set before the launch, so the view reflects the save immediately. Success clears
     * all local state, and any other result leads to ERROR.
     */
    fun saveStacks() {
        val toSave = stacks.value
        state.value = EditState.SAVING
        reorderer.prepare(toSave)

        scopeProvider.scope().launch(dispatchers.main()) {
            when (repository.save(toSave)) {
                is SaveResult.Success -> restoreDefaults()
                else -> showError()
            }
        }
    }

    /**
     * Discarding unlinks each item against an empty after list and then saves an empty list. This
     * follows the same success and error paths as `saveStacks`.
     */
    fun discardChanges() {
        state.value = EditState.SAVING
        val items = stacks.value

        reorderer.snapshot(items)
        items.forEach { removed ->
            reorderer.unlink(
                removedItem = removed,
                beforeList = items,
                afterList = emptyList()
            )
        }

        scopeProvider.scope().launch(dispatchers.main()) {
            when (repository.save(emptyList())) {
                is SaveResult.Success -> restoreDefaults()
                else -> showError()
            }
        }
    }

    fun loadCurrentStacks() {
        scopeProvider.scope().launch(dispatchers.main()) {
            // Only the first value of the repository flow is read. Its items become both the
            // reorderer's input and the local copy before EDITING is entered.
            val outcome = repository.stacksFlow().first()
            outcome.bind { content, _ ->
                reorderer.reorder(content.items)
                stacks.value = content.items
                state.value = EditState.EDITING
            }
        }
    }

    /**
     * Opens a stack if it passes the class tiering gate and its ids are present.
     *
     * Flow:
     *  1) Build the tiering info and consult [gatekeeper].
     *  2) If blocked, stop.
     *  3) Require the on-demand join token and the stack id.
     *  4) Resolve the stack via [repository].
     *  5) If resolved, open it through [router] and navigate.
     */
    fun openStack(item: StackItem) {
        scopeProvider.scope().launch {
            val ctx: ClassTieringInfo = item.stack.toClassTieringInfo()
            val source = NavigationSource.StackedClasses
            if (!gatekeeper.canAccess(ctx, source)) return@launch

            val onDemandId: JoinTokens? = item.stack.joinTokens
            val liveId = onDemandId?.onDemand
            val stackId = item.stack.id
            // `requireNotNull` throws inside the coroutine when either id is null, so nothing is
            // resolved or opened.
            requireNotNull(liveId)
            requireNotNull(stackId)

            if (repository.resolve(liveId)) {
                router.open()
                navigator.navigateTo(
                    ondemandId = stackId,
                    liveId = liveId,
                    source = NavigationSource.StackedClasses,
                    isPaywallAvailable = item.stack.isAvailable
                )
            }
        }
    }

    /**
     * The session refresh happens only when the screen was opened from Home. The router closes in
     * every case.
     */
    fun checkHome() {
        if (parameter().source() == NavigationSource.Home) {
            sessionManager.refresh()
        }
        router.close()
    }

    fun openCreation() = repository.load()

    // ---- Internal helpers ----
    private fun restoreDefaults() {
        // Emptying the local copy means the next `loadCurrentStacks` reseeds it from the
        // repository.
        state.value = EditState.DEFAULT
        stacks.value = emptyList()
        selectedId.value = null
    }

    /**
     * The local copy is kept. Since ERROR is not DEFAULT, the view keeps showing the unsaved
     * edits.
     */
    private fun showError() {
        state.value = EditState.ERROR
        selectedId.value = null
        reorderer.clear()
    }

    private fun observeOutcomes() {
        // Only the first ready content is taken, so the order is applied once per `observe` call.
        scopeProvider.scope().launch(dispatchers.main()) {
            val content = outcomes.readyValues().first()
            val items = content.list.items
            reorderer.applyOrder(source = parameter().source().id, items = items)
        }
    }
}

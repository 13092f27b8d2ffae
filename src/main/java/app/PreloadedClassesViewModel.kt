/*
 * Drives a selectable list of cached preloaded classes. Cached classes from the cache manager are
 * wrapped as list items and combined with the selection store's check state, selected ids and
 * account type into one UI state. User actions (click, long click, edit, select all, back) write a
 * new check state and id set to the selection store, and these flow back through that combined
 * state. The ids of all cached classes live in a field refreshed whenever the cached list is
 * mapped, and both the "all selected" decision and the total size read it. Analytics events run as
 * coroutines on the io dispatcher, each reading the cached list when it runs.
 */
package app

import app.ResourceProvider as StringProvider
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.preload.platform.digital.PreloadModalMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import o.`MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor$Builder`
import javax.inject.Inject
import o.isTransferable

class PreloadedClassesViewModel @Inject constructor(
    preloadEvents: PreloadEvents,
    private val dispatcherProvider: DispatcherProvider,
    private val cacheManager: PreloadCacheManager,
    private val impressionReporterCache: ImpressionReporterCache,
    private val navigationService: NavigationService,
    private val stringProvider: StringProvider,
    accountRepository: AccountRepository,
    private val selectionStore: PreloadSelectionStore,
    private val analytics: PreloadAnalytics
) : isTransferable(), ViewCreatedListener {

    private val selectedClassIds: StateFlow<HashSet<String>> = selectionStore.selectedIds()
    /**
     * Starts empty, so until the cached list is first collected, select all selects nothing and
     * totalSize returns 0.
     */
    private var allClassIds: List<String> = emptyList()

    // Cached classes as list items; keeps the ids of all cached classes up to date
    private val selectedClasses: Flow<List<PreloadedClassItem>> =
        cacheManager.classes().distinctUntilChanged().map { classes ->
            allClassIds = classes.mapNotNull { it.id }
            classes.map { PreloadedClassItem(it) }
        }
    val checkState: StateFlow<CheckState> = selectionStore.checkState()
    /**
     * The combine lambda sets each item's checkbox from the check state and then builds the header
     * text. In Inactive it is a fixed string; otherwise it is a plural keyed by the number of
     * selected ids, so 2 selected ids give the plural form for 2 with 2 as its argument.
     */
    val paginationState: Flow<PreloadedClassesUiState> =
        combine(
            selectedClasses, checkState,
            selectedClassIds, accountRepository.accountType()
        ) { classes, checkState, selectedIds, accountType ->
            when (checkState) {
                is CheckState.NoneSelected -> classes.forEach { it.setCheckboxState(CheckboxState.VisibleAndUnselected) }
                is CheckState.AllSelected -> classes.forEach { it.setCheckboxState(
                    CheckboxState.VisibleAndSelected
                ) }
                is CheckState.SomeSelected -> classes.forEach {
                    // In SomeSelected an item is checked only if its class id is among the
                    // selected ids; this relies on every listed class having a non-null id.
                    it.setCheckboxState(if (selectedIds.contains(it.classDetails().id!!)) {
                        CheckboxState.VisibleAndSelected
                    } else CheckboxState.VisibleAndUnselected)
                }
                is CheckState.Inactive -> classes.forEach {
                    it.setCheckboxState(
                        CheckboxState.Hidden
                    )
                }
            }

            // totalSize sums over allClassIds, which the map in selectedClasses refreshes before
            // its list reaches this combine.
            PreloadedClassesUiState(
                classes, checkState, if (checkState is CheckState.Inactive) {
                    stringProvider.getString(CoreResources.string.preloaded)
                } else stringProvider.getQuantityString(
                    PreloadResources.plurals.preload_classes_selected,
                    selectedIds.size,
                    selectedIds.size
                ),
                totalSize(), accountType
            )
        }

    init {
        // While everything is selected, newly listed classes become selected as well
        selectedClasses.filter { checkState.value is CheckState.AllSelected }.onEach {
            selectionStore.setSelectedIds(allClassIds.toHashSet())
        }.launchIn(`MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor$Builder`.cancel(this))

        // Each preload event ends editing: the selection is cleared and the screen leaves
        // selection mode.
        preloadEvents.events().onEach {
            clearSelection()
            setCheckState(CheckState.Inactive)
        }.flowOn(dispatcherProvider.io()).launchIn(`MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor$Builder`.cancel(this))
    }

    /**
     * Toggles one class in the selected set and derives the new check state by comparing the set's
     * size with all cached ids. With 3 cached classes, selecting the third gives AllSelected,
     * unselecting one of 3 gives SomeSelected(2), and removing the last gives NoneSelected.
     */
    fun onClassClicked(classId: String) {
        val selectedIds = selectedClassIds.value

        // An unknown size is reported to analytics as 0.
        val classSize = cacheManager.classSize(classId) ?: 0L

        if (selectedIds.contains(classId)) {
            trackClassSelection(
                SelectionAction.Unselected,
                classSize
            )
            // The set read from the state flow is changed in place and then handed back to the
            // store below.
            selectedIds.remove(classId)
        } else {
            trackClassSelection(
                SelectionAction.Selected,
                classSize
            )
            selectedIds.add(classId)
        }

        val checkState = when {
            selectedIds.isEmpty() -> CheckState.NoneSelected
            selectedIds.size == allClassIds.size -> {
                CheckState.AllSelected
            }
            else -> CheckState.SomeSelected(selectedIds.size)
        }

        // The check state is written before the ids.
        setCheckState(checkState)
        setSelectedIds(selectedIds)
    }

    override fun onViewCreated() {
        // Whenever the cached list becomes empty, selection mode is switched off, so an emptied
        // cache does not leave the screen in edit mode. Repeated empty lists do not trigger it
        // again.
        cacheManager.classes().distinctUntilChanged().filter { it.isEmpty() }.onEach {
            selectionStore.setCheckState(CheckState.Inactive)
        }.launchIn(`MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor$Builder`.cancel(this))
        trackScreenViewed()
    }

    fun onBackPressed() {
        // In Inactive, back only clears the impression cache. In any selection state it instead
        // cancels editing, drops the selection and returns to Inactive.
        when (checkState.value) {
            is CheckState.Inactive -> clearImpressionCache()
            else -> {
                trackEditCancelled()
                clearSelection()
                selectionStore.setCheckState(CheckState.Inactive)
            }
        }
    }

    fun clearImpressionCache() {
        impressionReporterCache.clear()
    }

    /**
     * The edit button has three roles. From Inactive it enters selection mode with nothing
     * selected. With some classes selected it opens the remove modal for them, reported as a
     * single or multi delete by count. With all selected it opens the remove-all modal. In
     * NoneSelected it does nothing.
     */
    fun onEditClicked() {
        val state = checkState.value
        val allSelectedClasses = selectedClassIds.value
        when {
            state is CheckState.Inactive -> {
                trackEditTapped()
                setCheckState(CheckState.NoneSelected)
            }
            state is CheckState.SomeSelected -> {
                trackDelete(if (allSelectedClasses.size <= 1) DeleteType.SingleDelete else DeleteType.MultiSelectDelete)
                navigationService.showModal(PreloadModalMode.RemoveMultiple(allSelectedClasses.toList()), NavigationSource.PreloadedClasses)
            }
            state is CheckState.AllSelected -> {
                trackDelete(DeleteType.DeleteAll)
                navigationService.showModal(PreloadModalMode.RemoveAll(allSelectedClasses.toList()), NavigationSource.PreloadedClasses)
            }
        }
    }

    fun onSelectAllClicked() {
        // Toggles between selecting every cached id and clearing the selection.
        if (checkState.value is CheckState.AllSelected) {
            trackSelectAll(SelectAllAction.UnselectedAll)
            clearSelection()
            setCheckState(CheckState.NoneSelected)
        } else {
            trackSelectAll(SelectAllAction.SelectedAll)
            setSelectedIds(allClassIds.toHashSet())
            setCheckState(CheckState.AllSelected)
        }
    }

    /**
     * Returns true so the long click counts as handled; it enters selection mode just as the edit
     * button does from Inactive.
     */
    fun onClassLongClicked(): Boolean {
        trackEditTapped()
        setCheckState(CheckState.NoneSelected)
        return true
    }

    fun setCheckState(checkState: CheckState) {
        selectionStore.setCheckState(checkState)
    }

    fun setSelectedIds(classList: HashSet<String>) {
        selectionStore.setSelectedIds(classList)
    }

    fun clearSelection() {
        setSelectedIds(hashSetOf())
    }

    /**
     * Adds up the cached size of each known class id and counts unknown sizes as 0, so sizes 100
     * and 250 plus one unknown give 350.
     */
    private fun totalSize(): Long {
        return allClassIds.fold(0L) { acc, classId ->
            acc + (cacheManager.classSize(classId) ?: 0L)
        }
    }

    /**
     * Waits for the first mapped cached list, which also refreshes allClassIds, and reports its
     * count.
     */
    private fun trackScreenViewed() = `MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor$Builder`.cancel(this).launch(dispatcherProvider.io()) {
        analytics.screenViewed(selectedClasses.first().size)
    }

    private fun trackEditTapped() = `MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor$Builder`.cancel(this).launch(dispatcherProvider.io()) {
        analytics.editTapped(cacheManager.classes().first(),
            totalSize()
        )
    }

    /**
     * Reports the cached list, the total size and the number of selected ids as they stand when
     * the coroutine reads them.
     */
    private fun trackEditCancelled() = `MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor$Builder`.cancel(this).launch(dispatcherProvider.io()) {
        analytics.editCancelled(cacheManager.classes().first(),
            totalSize(),
            selectedClassIds.value.size
        )
    }

    private fun trackDelete(deleteType: DeleteType) = `MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor$Builder`.cancel(this).launch(dispatcherProvider.io()) {
        analytics.deleteTapped(cacheManager.classes().first(), totalSize(), deleteType)
    }

    /**
     * The parameter named checkState carries the selection action. It is reported together with
     * the number of cached classes and the toggled class's size.
     */
    private fun trackClassSelection(
        checkState: SelectionAction,
        classSize: Long
    ) = `MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor$Builder`.cancel(this).launch(dispatcherProvider.io()) {
        analytics.classSelectionChanged(cacheManager.classes().first().size,
            classSize,
            checkState)
    }

    private fun trackSelectAll(checkAction: SelectAllAction) = `MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor$Builder`.cancel(this).launch(dispatcherProvider.io()) {
        analytics.selectAllChanged(
            cacheManager.classes().first(),
            totalSize(),
            checkAction
        )
    }
}

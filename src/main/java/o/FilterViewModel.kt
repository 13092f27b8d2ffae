/*
 * Backs a filter screen. It loads the filters for one browse category, gives the UI flows for the
 * title, the category and the results, and passes user actions on to a store, a selection handler,
 * a coordinator and analytics. The parameters pick the mode. With a fixed category, the id comes
 * from the parameters. With a dynamic selection, the id is read from a category-selection state
 * flow, and the filters reload on each change. The init block takes one snapshot of the available
 * and selected filters, which discardChanges writes back into the store.
 */
package o

import app.ResourceProvider as StringProvider
import com.calmevan.filters.digital.screen.FilterFragmentViewModelParameters
import com.raltabex.dto.FilterValue
import java.lang.reflect.Method
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class FilterViewModel @InjectConstructor constructor(
    resultsLoader: FilterResultsLoader,
    initialFilters: InitialFiltersSource,
    filterEvents: FilterEventSource,
    navigationEvents: NavigationEventSource,
    private val filterCoordinator: FilterCoordinator,
    private val filterStore: FilterStore,
    private val dispatchers: DispatcherProvider,
    private val interactionTracker: FilterInteractionTracker,
    private val filterLoader: FilterLoader,
    private val sortPreferences: SortPreferences,
    private val sortFeatureFlag: SortFeatureFlag,
    private val selectionHandler: FilterSelectionHandler,
    private val analytics: FilterAnalytics,
    private val screenState: FilterScreenState,
    private val categorySelection: CategorySelection,
    private val strings: StringProvider,
) : ParametersViewModel<FilterFragmentViewModelParameters>(), FilterScreenViewModel {
    /**
     * Written by the init coroutine and empty until it finishes, so a discardChanges that runs
     * earlier publishes empty maps.
     */
    private var initialAvailableFilters: Map<String, Set<FilterValue>> = emptyMap()

    /**
     * Filled after initialAvailableFilters inside the same coroutine, from the first value of the
     * selected-filters flow.
     */
    private var initialSelectedFilters: Map<String, FilterValue> = emptyMap()

    /**
     * Resolved from the parameters' slug on first access and kept from then on, even if the
     * parameters change later.
     */
    val browseCategory: BrowseCategory by lazy { resolveCategory(parameters()) }

    /**
     * True only for the dynamic variant, and computed once like browseCategory.
     */
    val isDynamicCategorySelection: Boolean by lazy {
        parameters() is FilterFragmentViewModelParameters.WithDynamicBrowseCategorySelection
    }

    /**
     * Read only in dynamic mode. Null means no category is chosen yet, and callers then use a
     * fixed fallback id.
     */
    private val selectedCategoryId: StateFlow<String?> = categorySelection.selectedCategoryId()

    val categoryState: Flow<CategoryState> = categorySelection.state()

    /**
     * Built with FlowMatchers.matching from the navigation stream and NavigationEvent.SubFilter.
     * Its Unit type tells subscribers only that a request happened.
     */
    val subFilterRequests: Flow<Unit> = FlowMatchers.matching(
        navigationEvents.events(),
        NavigationEvent.SubFilter
    )

    /**
     * The loader gets three callbacks bound to this instance. Toggles, changes and applied filters
     * from the results UI therefore all go through selectionHandler, and applied filters also go
     * to analytics.
     */
    val results: Flow<Outcome<FilterResults, Throwable>> =
        resultsLoader.load(
            ::onFilterChanged,
            ::onToggle,
            ::onFilterApplied
        )

    val events: Flow<FilterEvent> = filterEvents.events()

    init {
        // Remembers the initial filters so that discarded changes can be restored.
        ViewModelScopes.scope(this).launch(dispatchers.io()) {
            // Only the first emission of each flow is taken, and the two reads run one after the
            // other on the io dispatcher.
            initialAvailableFilters = initialFilters.availableFilters().first()
            initialSelectedFilters = initialFilters.selectedFilters().first()
        }
    }

    /**
     * Fixed at first access and wrapped in a single-value flow. In dynamic mode the slug
     * "circuits" gives the gym title, and any other slug, such as "yoga", gives the classes title.
     */
    val title: Flow<String> by lazy {
        val parameters = parameters()
        val text = when (parameters) {
            is FilterFragmentViewModelParameters.WithDynamicBrowseCategorySelection -> {
                if (parameters.browseCategorySlug() != "circuits") {
                    strings.getString(R.string.filter_screen_title_classes)
                } else {
                    strings.getString(R.string.filter_screen_title_gym)
                }
            }
            is FilterFragmentViewModelParameters.WithFixedBrowseCategory -> {
                parameters.title()
            }
        }
        flowOf(text)
    }

    /**
     * The category id is computed once and shared by screenState and analytics. loadFilters only
     * launches a coroutine, so the load runs in parallel with the setup steps after it.
     */
    override fun start() {
        loadFilters()
        val categoryId = currentCategoryId()
        screenState.setCategoryId(categoryId)
        screenState.setBrowseCategory(browseCategory)
        analytics.trackOpened(categoryId, browseCategory)

        // The when covers both parameter variants. A fixed category needs no observer because its
        // id comes from the parameters.
        when (parameters()) {
            is FilterFragmentViewModelParameters.WithDynamicBrowseCategorySelection -> observeSelectedCategory()
            is FilterFragmentViewModelParameters.WithFixedBrowseCategory -> Unit
        }
    }

    /**
     * Reloads the filters for browseCategory on every emitted category id. flowOn moves the work
     * onto the io dispatcher, and the collection lasts as long as the view model scope.
     */
    private fun observeSelectedCategory() {
        selectedCategoryId
            .onEach { categoryId ->
                val id = categoryId ?: decodeAltString(
                    18585.toChar(),
                    charArrayOf('\uef0e', '\u15bb', '\u9941', '\ufe48'),
                    charArrayOf('\ub992', '\u420d', '\ub834'),
                    1091943407,
                    charArrayOf('\u8924', '\u6a2f', '\u5cdb', '\ubb4d')
                ).intern()
                // The load runs inside onEach, so the collector waits for it to finish before it
                // handles the next id.
                filterLoader.load(browseCategory, id)
            }
            .flowOn(dispatchers.io())
            .launchIn(ViewModelScopes.scope(this))
    }

    override fun onCleanup() {
        // Cleanup is handed to a static call on FilterStore that receives the store instance.
        FilterStore.dispatch(arrayOf<Any?>(filterStore), 1909533647, -1909533646, System.identityHashCode(filterStore))
    }

    fun reload() {
        loadFilters()
    }

    /**
     * SortOption.dispatch turns the option into the String the store takes. The choice is saved
     * per category only while sortFeatureFlag is on; otherwise it lives only in the store.
     */
    fun onSortSelected(option: SortOption) {
        filterStore.selectSort(
            SortOption.dispatch(arrayOf<Any?>(option), 1303428080, -1303428080, System.identityHashCode(option)) as String
        )

        // The category id is read at call time, so in dynamic mode the preference goes to
        // whichever category is selected now.
        if (FeatureFlags.isEnabled(sortFeatureFlag)) {
            sortPreferences.save(currentCategoryId(), SortOptionValues.toStoredValue(option))
        }
    }

    fun onCloseClicked() {
        // The interaction is recorded before the close event is tracked.
        interactionTracker.onInteraction()
        analytics.trackClosed(currentCategoryId(), browseCategory)
    }

    fun discardChanges() {
        interactionTracker.onInteraction()
        // Writes the init snapshot back and replaces both store values. Any edits made since the
        // snapshot are lost.
        publishFilters(initialAvailableFilters, initialSelectedFilters)
        // The analytics instance, the current category id and browseCategory are passed to a
        // static call on FilterAnalytics.
        FilterAnalytics.dispatch(
            arrayOf<Any?>(analytics, currentCategoryId(), browseCategory),
            -365238187,
            365238188,
            System.identityHashCode(analytics)
        )
    }

    fun notifyInteraction() {
        interactionTracker.onInteraction()
    }

    fun resetScreen() {
        screenState.clear()
    }

    /**
     * Does the same as notifyInteraction: it only marks an interaction on the tracker.
     */
    fun notifyScreenInteraction() {
        interactionTracker.onInteraction()
    }

    fun selectCategory(categoryId: String) {
        // Only updates the selection source and starts no load here.
        categorySelection.select(categoryId)
    }

    /**
     * Reads the selected filters when the coroutine runs, not when the method is called. The
     * returned Job lets callers wait until both the apply and the tracking are done.
     */
    fun applyFilters(): Job = ViewModelScopes.scope(this).launch(dispatchers.io()) {
        filterCoordinator.apply(filterStore.selectedFilters().value)
        analytics.trackApplied(currentCategoryId(), browseCategory)
    }

    private fun onToggle(toggle: FilterToggle) {
        // Callback given to resultsLoader, which forwards a toggle with no analytics.
        selectionHandler.toggle(toggle)
    }

    private fun onFilterApplied(change: FilterChange) {
        // The selection handler and the change are passed to a static call on
        // FilterSelectionHandler.
        FilterSelectionHandler.dispatch(
            arrayOf<Any?>(selectionHandler, change),
            -602280516,
            602280516,
            System.identityHashCode(selectionHandler)
        )
        // Tracks the filter key together with a String taken from the change through
        // FilterChange.dispatch.
        analytics.trackFilterApplied(
            change.filterKey(),
            FilterChange.dispatch(arrayOf<Any?>(change), 979501886, -979501886, System.identityHashCode(change)) as String
        )
    }

    private fun onFilterChanged(change: FilterChange) {
        // Callback given to resultsLoader. Unlike onFilterApplied, it records no analytics.
        selectionHandler.change(change)
    }

    private fun resolveCategory(parameters: FilterFragmentViewModelParameters): BrowseCategory =
        BrowseCategories.fromSlug(parameters.browseCategorySlug())

    /**
     * Runs again on every call. In dynamic mode it follows the live selection and falls back to a
     * fixed string when the selection is null. In fixed mode it returns the parameters' id.
     */
    private fun currentCategoryId(): String = when (val parameters = parameters()) {
        is FilterFragmentViewModelParameters.WithDynamicBrowseCategorySelection -> {
            categorySelection.selectedCategoryId().value ?: decodeString('\u0000', 3, 0).intern()
        }
        is FilterFragmentViewModelParameters.WithFixedBrowseCategory -> {
            parameters.categoryId()
        }
    }

    private fun publishFilters(available: Map<String, Set<FilterValue>>, selected: Map<String, FilterValue>) {
        // The available filters are written before the selected ones, so a collector watching both
        // sees the new options first.
        filterStore.availableFilters().value = available
        filterStore.selectedFilters().value = selected
    }

    /**
     * Launched on the io dispatcher. Callers such as start and reload ignore the returned Job.
     */
    private fun loadFilters(): Job = ViewModelScopes.scope(this).launch(dispatchers.io()) {
        filterLoader.load(browseCategory, currentCategoryId())
    }

    private companion object {
        /**
         * Read only by decodeString, at indices offset up to offset + length - 1.
         */
        private val CIPHER_DATA = charArrayOf('\u2d75', '\u0256', '\u7344')
        private const val CIPHER_KEY = -2332825797577342406L
        private const val ALT_CIPHER_KEY = 3341968323230897158L
        private const val ALT_CIPHER_SEED = -1360618206
        private const val ALT_CIPHER_CHAR = '\u9d22'
        private const val ALT_CIPHER_MASK = -0x6ad3ad5f511962deL

        // Looks up a cipher primitive by name, caches it and invokes it, rethrowing the underlying cause.
        private fun invokeCipher(cacheKey: Int, name: String, parameterTypes: Array<Class<*>>, vararg args: Any?): Any? {
            // Each Method is looked up once per cacheKey, stored in StringCipher.methodCache, and
            // then invoked as a static method with a null receiver.
            try {
                var method = StringCipher.methodCache.get(cacheKey)
                if (method == null) {
                    method = (StringCipher.loadClass(0, 16, 58394.toChar()) as Class<*>).getMethod(name, *parameterTypes)
                    StringCipher.methodCache.put(cacheKey, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Rethrows the cause when there is one, so callers see the method's own exception
                // instead of the reflection wrapper.
                throw e.cause ?: e
            }
        }

        // Decodes an obfuscated string constant.
        private fun decodeString(key: Char, length: Int, offset: Int): String {
            // Works in two passes. The first pass turns CIPHER_DATA entries into one Long each,
            // using "D" and then "C" with the index, CIPHER_KEY and key. The second pass narrows
            // each Long to a Char. offset + length must not exceed CIPHER_DATA.size: offset 0 with
            // length 3 reads all three entries.
            val cursor = CipherCursor()
            val codes = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                val mixed = invokeCipher(
                    1949535832,
                    "D",
                    arrayOf(Integer.TYPE),
                    CIPHER_DATA[offset + cursor.index].code
                ) as Long
                codes[position] = invokeCipher(
                    293044877,
                    "C",
                    arrayOf(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE),
                    mixed,
                    cursor.index.toLong(),
                    CIPHER_KEY,
                    key.code
                ) as Long
                // Nothing else changes cursor.index, so the loop ends only because this call moves
                // it forward.
                invokeCipher(1108797586, "I", arrayOf(Any::class.java, Any::class.java), cursor, cursor)
            }
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = codes[cursor.index].toInt().toChar()
                // The second pass advances the cursor the same way as the first.
                invokeCipher(1108797586, "I", arrayOf(Any::class.java, Any::class.java), cursor, cursor)
            }
            return String(chars)
        }

        // Decodes an obfuscated string constant.
        private fun decodeAltString(key: Char, seed: CharArray, data: CharArray, shift: Int, table: CharArray): String {
            // Works on copies, so the caller's seed and table arrays stay unchanged. The output
            // has one char per entry of data.
            val state = CipherState()
            val mixedSeed = seed.copyOf()
            val mixedTable = table.copyOf()
            // Before the loop, key is mixed into seed[0] and shift into table[2], so the table
            // needs at least three entries.
            mixedSeed[0] = (mixedSeed[0].code xor key.code).toChar()
            mixedTable[2] = (mixedTable[2].code + shift.toChar().code).toChar()
            val decoded = CharArray(data.size)
            state.index = 0
            while (state.index < data.size) {
                val tableIndex = invokeCipher(669766855, "n", arrayOf(Any::class.java), state) as Int
                val seedIndex = invokeCipher(247065029, "l", arrayOf(Any::class.java), state) as Int
                // The seed is indexed modulo 4, so it needs at least four entries.
                invokeCipher(
                    1739122216,
                    "o",
                    arrayOf(Any::class.java, Integer.TYPE, Integer.TYPE),
                    state,
                    mixedSeed[state.index % 4].code * 32718,
                    mixedTable[tableIndex].code
                )
                mixedTable[seedIndex] = invokeCipher(
                    -194286794,
                    "m",
                    arrayOf(Integer.TYPE, Integer.TYPE),
                    mixedSeed[seedIndex].code * 32718,
                    mixedTable[tableIndex].code
                ) as Char
                // Stores the value the "o" call left in state.carry, and the next line reads it
                // back for this position.
                mixedSeed[seedIndex] = state.carry
                // Each output char is the updated seed char XORed with the data char and the fixed
                // constants, then narrowed to a Char.
                decoded[state.index] = (mixedSeed[seedIndex].code.toLong()
                    xor data[state.index].code.toLong()
                    xor (ALT_CIPHER_KEY xor ALT_CIPHER_MASK)
                    xor (ALT_CIPHER_SEED.toLong() xor ALT_CIPHER_MASK).toInt().toLong()
                    xor (ALT_CIPHER_CHAR.code.toLong() xor ALT_CIPHER_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                // Here the index is advanced directly, unlike the cursor in decodeString.
                state.index++
            }
            return String(decoded)
        }
    }
}

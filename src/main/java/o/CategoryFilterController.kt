/*
 * Keeps one category-filter state in a MutableStateFlow and exposes it three ways: raw, mapped to
 * its selected category, and mapped to its loading flag. The state starts as loading, with the
 * selection read once from the injected source. Callers change it through updateSelection or
 * resetSelection. Read-side helpers derive a slug, a display name, an analytics label and a
 * FilterDescriptor from the current state, plus the selected filters held by the repository.
 */
package o

import com.raltabex.dto.BrowseCategory
import com.raltabex.dto.FilterName
import com.raltabex.dto.extensions.toAnalyticsName

import java.lang.reflect.Method

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

public class CategoryFilterController(
    private val resources: CircularRevealFrameLayout,
    private val categoryHolder: CategoryHolder,
    private val filterRepository: FilterRepository,
    private val selectionSource: FilterSelectionSource,
) : FilterSelectionSource {
    /**
     * Kept so resetSelection can rebuild from it; fields other than loading and selection keep
     * their construction-time values there.
     */
    private val initialState: CategoryFilterState
    private val stateFlow: MutableStateFlow<CategoryFilterState>
    private val categoryFlow: Flow<BrowseCategory?>
    private val readyFlow: Flow<Boolean>
    
    /**
     * stateFlow must be assigned before the two mapped flows wrap it, so this order matters.
     */
    init {
        initialState = CategoryFilterState(
            loading = true,
            selection = selectionSource.getFilterSelection(),
        )
        stateFlow = MutableStateFlow(initialState)
        categoryFlow = CategoryMapping(stateFlow)
        // stateFlowView returns stateFlow itself, so this emits the loading flag of every state
        // stateFlow holds.
        readyFlow = BooleanMapping(stateFlowView())
    }
    
    public fun stateFlowView(): Flow<CategoryFilterState> = stateFlow
    
    public fun currentState(): CategoryFilterState = stateFlow.value
    
    /**
     * Only the selection changes; loading is untouched. Assigning a state equal to the current one
     * emits nothing, since StateFlow skips equal values.
     */
    public fun updateSelection(selection: FilterSelection) {
        stateFlow.value = stateFlow.value.copy(selection = selection)
    }
    
    /**
     * Keeps the current selection and only clears loading; for example, (loading=true,
     * selection=S) becomes (loading=false, selection=S).
     */
    public fun resetSelection() {
        stateFlow.value =
            initialState.copy(
                loading = false,
                selection = currentState().selection,
            )
    }
    
    /**
     * With no selected category, the fallback is the string built by decode from the companion
     * table.
     */
    public fun currentSlug(): String = currentState().selection.category?.slug ?: decode(null, byteArrayOf(-126, -126, -127), 127, null).intern()
    /**
     * With no selected category, falls back to the string resource looked up through
     * resources.scheduleImpl.
     */
    public fun currentCategoryName(): String = currentState().selection.category?.name ?: resources.scheduleImpl(
            R.string.scheduled_class_browse_category_all
        )
    
    public fun currentLabel(): String {
        val filter = currentState().selection
        // Prefers the category's analytics name, then the selection's own analyticsName.
        val label = filter.category?.toAnalyticsName() ?: filter.analyticsName
        // Compared case-insensitively with the same decoded fallback currentSlug uses; a match is
        // replaced by the fixed label.
        return if (label.equals(decode(null, byteArrayOf(-126, -126, -127), 127, null).intern(), ignoreCase = true)) {
            "All Selected"
        } else {
            label
        }
    }
    
    /**
     * Lists are stored via List.toString, so values ["a", "b"] become "[a, b]", and an absent
     * filter stores null.
     */
    public fun purchaseDescriptor(): FilterDescriptor {
        val state = currentState()
        val descriptor = FilterDescriptor()
        descriptor.setCategory(state.selection.category)
        descriptor.setLoading(state.loading)
        val instructorValues = valuesFor(FilterName.INSTRUCTOR_ID)
        descriptor.setInstructorIds(instructorValues?.toString())
        val instructorNames = displayNamesFor(FilterName.INSTRUCTOR_ID)
        descriptor.setInstructorNames(instructorNames?.toString())
        val durationValues = valuesFor(FilterName.DURATION)
        descriptor.setDurationValues(durationValues?.toString())
        val durationNames = displayNamesFor(FilterName.DURATION)
        descriptor.setDurationNames(durationNames?.toString())
        return descriptor
    }
    
    public fun readyFlowView(): Flow<Boolean> = readyFlow
    
    /**
     * Reads selectionSource directly rather than stateFlow, so after updateSelection this can
     * differ from currentState().selection.
     */
    override fun getFilterSelection(): FilterSelection = selectionSource.getFilterSelection()
    
    /**
     * Looks up the repository's current selected filters by the filter's slug, sorts them by
     * ascending listOrder and keeps their values; an absent key gives null. For example, listOrder
     * 2 then 1 yields the value of 1 first.
     */
    private fun valuesFor(filterName: FilterName): List<String>? =
        filterRepository.selectedFilters().value[filterName.slug]
            ?.sortedWith(ListOrderComparator())
            ?.map { it.value }
    
    /**
     * Same lookup and ordering as valuesFor, but keeps display names, which may be null.
     */
    private fun displayNamesFor(filterName: FilterName): List<String?>? =
        filterRepository.selectedFilters().value[filterName.slug]
            ?.sortedWith(ListOrderComparatorTwo())
            ?.map { it.displayName }
    
    public fun categories(): Flow<BrowseCategory?> = categoryFlow

    public companion object {
        /**
         * Every entry is passed through the runtime method "z" before it is used as a lookup
         * table.
         */
        private val decodeTable: CharArray? = charArrayOf('\u1963', '\u1958')
        private val usesByteInput = true
        private val decodeKey = 42539308
        private val usesCharInput = true

        // Rebuilds a string from table indices read back to front; table and key are first run through the runtime decoder.
        private fun decode(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?): String {
            // The cursor carries index and length; the runtime advance method receives it as both
            // of its arguments.
            val cursor = DecodeCursor()
            val source = decodeTable
            var table = source
            if (source != null) {
                // Transforms into a fresh array, so decodeTable itself is never modified.
                val transformed = CharArray(source.size)
                for (position in source.indices) {
                    transformed[position] = unwrapReflection {
                        decoderMethod(1951144546, "z", Int::class.javaPrimitiveType)
                            .invoke(null, source[position].code) as Char
                    }
                }
                table = transformed
            }
            // The key is likewise passed through runtime method "A" before use.
            val key = unwrapReflection {
                decoderMethod(1949446459, "A", Int::class.javaPrimitiveType).invoke(null, decodeKey) as Int
            }
            if (usesByteInput) {
                // bytes must be non-null here; a null throws NullPointerException.
                cursor.length = bytes!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Output is filled front to back from input read back to front: with three
                    // bytes, decoded[0] uses bytes[2] and decoded[2] uses bytes[0]. Each byte plus
                    // offset indexes the table, and key is subtracted from the entry.
                    decoded[cursor.index] = table!![bytes[cursor.length - 1 - cursor.index] + offset] - key
                    // The runtime decoder advances the cursor.
                    unwrapReflection {
                        decoderMethod(1773517707, "B", Any::class.java, Any::class.java).invoke(null, cursor, cursor)
                    }
                }
                return String(decoded)
            }
            if (usesCharInput) {
                cursor.length = chars!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // The char branch subtracts offset from the char code, where the byte branch
                    // adds it.
                    decoded[cursor.index] = table!![chars[cursor.length - 1 - cursor.index].code - offset] - key
                    unwrapReflection {
                        decoderMethod(1773517707, "B", Any::class.java, Any::class.java).invoke(null, cursor, cursor)
                    }
                }
                return String(decoded)
            }
            cursor.length = ints!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                // The int branch advances the cursor directly instead of calling the runtime
                // method.
                decoded[cursor.index] = table!![ints[cursor.length - 1 - cursor.index] - offset] - key
                cursor.index++
            }
            return String(decoded)
        }

        /**
         * Resolves a Method once per cacheKey and stores it in DecoderRuntime.methodCache; later
         * calls with that key reuse the cached instance.
         */
        private fun decoderMethod(cacheKey: Int, name: String, vararg parameterTypes: Class<*>?): Method {
            var method = DecoderRuntime.methodCache[cacheKey]
            if (method == null) {
                method = (DecoderRuntime.loadClass(0, 16, 58394.toChar()) as Class<*>).getMethod(name, *parameterTypes)
                DecoderRuntime.methodCache[cacheKey] = method
            }
            return method as Method
        }

        // Reflection failures surface as their underlying cause when there is one.
        private inline fun <T> unwrapReflection(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
    }
}

/*
 * Turns the store's collection filters, toggle filters, sort and status streams into flows for the
 * screen: item lists per filter type, an ordered list of chosen filters, a sort state, a count of
 * active values and a map of request keys. The only instance state is the selected set, which
 * mergeSelected replaces on every selectedFlow emission so earlier picks keep their place.
 * countFlow feeds PurchaseDetailsFlow, which calls back into flattenFilters to turn each map into
 * strings. Each property combines store flows on its own, so every collector runs its own
 * upstream.
 */
package app

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.raltabex.dto.Filter
import com.raltabex.dto.FilterName
import com.raltabex.dto.FilterValue
import com.raltabex.dto.Sort
import java.lang.reflect.Method
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import o.CipherRuntime

class FilterStateHolder @InjectConstructor constructor(
    val store: FilterStore
) {
    /**
     * Insertion-ordered so earlier picks stay ahead of later ones; mergeSelected swaps in a new
     * set, so a reference from selectedItems keeps the old contents after the next emission.
     */
    private var selected = LinkedHashSet<SelectedFilter>()

    fun selectedItems(): LinkedHashSet<SelectedFilter> = selected

    /**
     * One per toggle entry plus every value in every collection set, e.g. two toggles and sets of
     * sizes 3 and 1 give 6.
     */
    val offsetFlow: Flow<Int> = combine(
        store.toggleFilters(),
        store.collectionFilters()
    ) { toggles, collections -> toggles.values.size + collections.values.flatten().size }

    val filtersFlow: Flow<Map<String, Set<FilterValue>>> = store.collectionFilters()
    val sortFlow: Flow<Map<String, FilterValue>> = store.toggleFilters()

    /**
     * The sort stream is the store's dispatch result cast to MutableStateFlow<Sort>; the flag is
     * true only while the status string equals "sort".
     */
    val standardFlow: Flow<SortState> = combine(
        store.titleFlow(),
        (FilterStore.dispatch(arrayOf<Any>(store), -709896605, 709896607, System.identityHashCode(store)) as MutableStateFlow<Sort>),
        store.statusFlow()
    ) { list, sort, status -> SortState(list, sort, status == "sort") }

    val sortStateFlow: Flow<Sort> =
        (FilterStore.dispatch(arrayOf<Any>(store), -709896605, 709896607, System.identityHashCode(store)) as MutableStateFlow<Sort>)

    /**
     * Every emission rewrites the shared selected set through mergeSelected.
     */
    val selectedFlow: Flow<List<SelectedFilter>> = combine(filtersFlow, sortFlow) { f, s ->
        mergeSelected(f, s)
    }

    val namesFlow: Flow<List<CollectionFilterItem>> = combine(
        store.bindings().toFilterList(),
        store.collectionFilters(),
        store.statusFlow()
    ) { infos, state, status -> buildNames(infos, state, status) }

    val filterFlow: Flow<List<SingleValueFilterItem>> = combine(
        store.bindings().toFilterList(),
        store.toggleFilters()
    ) { infos, values ->
        infos.filter {
            // resolveSizeAndState(0, 0, 0) yields 0, so the offset passed to decode is 127; each
            // kept filter is paired with its toggle value, or null when none is set.
            it.type == decode(null, byteArrayOf(-123, -124, -125, -125, -126, -127), View.resolveSizeAndState(0, 0, 0) + 127, null).intern()
        }.map { f -> SingleValueFilterItem(f, values[f.name]) }
    }

    /**
     * Toggle keys are written after collection keys in buildMap, so a name present in both ends
     * with the toggle value; distinctUntilChanged suppresses equal consecutive maps.
     */
    val countFlow: Flow<Map<String, Any?>> = combine(
        filtersFlow,
        sortFlow
    ) { f, s -> buildMap(f, s) }.distinctUntilChanged()

    val detailsFlow: Flow<Map<String, String>> = PurchaseDetailsFlow(countFlow, this)

    // Keeps the previously selected filters that are still active, then appends the current ones
    private fun mergeSelected(
        filters: Map<String, Set<FilterValue>>,
        toggles: Map<String, FilterValue>
    ): List<SelectedFilter> {
        // Each value becomes its own entry, so a collection filter with three values gives three
        // SelectedFilter items.
        val coll = filters.flatMap { (name, vals) ->
            vals.map { SelectedFilter(SelectedFilter.Type.COLLECTION_FILTER, name, it) }
        }
        val toggle = toggles.map { (name, value) ->
            SelectedFilter(SelectedFilter.Type.TOGGLE_FILTER, name, value)
        }
        // Membership depends on SelectedFilter equality, and when is exhaustive over the two
        // types, so any new type must be handled here.
        val remaining = selected.filter {
            when (it.type()) {
                SelectedFilter.Type.COLLECTION_FILTER -> coll.contains(it)
                SelectedFilter.Type.TOGGLE_FILTER -> toggle.contains(it)
            }
        }
        // Survivors keep their old order and addAll skips entries already present, so only newly
        // active filters go to the end, e.g. selected [A, B] with current [B, C] gives [B, C].
        selected = LinkedHashSet(remaining)
        selected.addAll(coll)
        selected.addAll(toggle)
        return selected.toList()
    }

    /**
     * Status holds the name of the open filter; an item is marked open only when its filter name
     * equals it, and a filter with no state gets an empty list.
     */
    private fun buildNames(
        infos: List<Filter>,
        state: Map<String, Set<FilterValue>>,
        status: String?
    ): List<CollectionFilterItem> =
        infos.filter { it.type == "collection" }
            .map { f ->
                CollectionFilterItem(
                    f,
                    state[f.name].orEmpty().toList(),
                    status == f.name
                )
            }

    private fun buildMap(
        filters: Map<String, Set<FilterValue>>,
        toggles: Map<String, FilterValue>
    ): Map<String, Any?> {
        // Null when the config state has no value, in which case toSourceKey leaves every key
        // unchanged.
        val source = store.configState().value?.source()
        val m = mutableMapOf<String, Any?>()
        filters.forEach { (k, v) -> m[k.toSourceKey(source)] = v.map { it.value } }
        toggles.forEach { (k, v) -> m[k.toSourceKey(source)] = v.value }
        return m.toMap()
    }

    // For the collections source, a slug is replaced by the matching filter's collections slug
    private fun String.toSourceKey(source: FilterSource?): String {
        if (source is FilterSource.Collections) {
            // Matching either slug means a key already in collections form maps to itself; keys
            // with no matching FilterName pass through as they are.
            val name = FilterName.entries.firstOrNull { it.slug == this || it.collectionsSlug == this }
            return name?.collectionsSlug ?: this
        }
        return this
    }

    /**
     * Lists become comma-joined strings, e.g. [a, b] gives "a,b"; null and any other value type
     * are dropped from the result.
     */
    internal fun flattenFilters(map: Map<String, Any?>): Map<String, String> {
        val m = mutableMapOf<String, String>()
        map.forEach { (k, v) ->
            when (v) {
                is List<*> -> m[k] = v.joinToString(",")
                is String -> m[k] = v
            }
        }
        return m.toMap()
    }

    companion object {
        /**
         * Read by decode; with both flags initialized true, decode takes the byte-array branch.
         */
        private val cipherTable: CharArray? = charArrayOf('\u193f', '\u1924', '\u192c', '\u1927', '\u192e')
        private var cipherKey = 42539403
        private var byteIndexed = true
        private var charIndexed = true

        // Decodes a string from the cipher table through the runtime's reflective helpers
        private fun decode(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?): String {
            val state = DecodeState()
            var table = cipherTable
            try {
                if (table != null) {
                    val decoded = CharArray(table.size)
                    for (index in table.indices) {
                        // Each table char is first converted through method z, found once through
                        // loadClass and cached in methodCache under a fixed id so later calls skip
                        // the lookup.
                        var method = CipherRuntime.methodCache[1951144546]
                        if (method == null) {
                            val length = PointF.length(0.0f, 0.0f)
                            method = (CipherRuntime.loadClass(
                                Color.blue(0),
                                16 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                                (58394 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                            ) as Class<*>).getMethod("z", Int::class.javaPrimitiveType)
                            CipherRuntime.methodCache[1951144546] = method
                        }
                        decoded[index] = (method as Method).invoke(null, table[index].code) as Char
                    }
                    table = decoded
                }
                var keyMethod = CipherRuntime.methodCache[1949446459]
                if (keyMethod == null) {
                    val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    keyMethod = (CipherRuntime.loadClass(
                        1 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1),
                        15 - TextUtils.indexOf("", '0', 0),
                        ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 58394).toChar()
                    ) as Class<*>).getMethod("A", Int::class.javaPrimitiveType)
                    CipherRuntime.methodCache[1949446459] = keyMethod
                }
                // The stored key is passed through method A, cached the same way, and the result
                // is subtracted from every output char.
                val key = (keyMethod as Method).invoke(null, cipherKey) as Int
                if (byteIndexed) {
                    state.length = bytes!!.size
                    val out = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        // Output is filled back to front: position i reads bytes[length - 1 - i],
                        // adds offset to index the converted table and subtracts the key.
                        out[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                        var stepMethod = CipherRuntime.methodCache[1773517707]
                        if (stepMethod == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            stepMethod = (CipherRuntime.loadClass(
                                TextUtils.indexOf("", "", 0, 0),
                                TextUtils.indexOf("", '0', 0) + 17,
                                (58394 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar()
                            ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                            CipherRuntime.methodCache[1773517707] = stepMethod
                        }
                        (stepMethod as Method).invoke(null, state, state)
                    }
                    return String(out)
                }
                if (charIndexed) {
                    state.length = chars!!.size
                    val out = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        // Same scheme as the byte branch, except the char code has offset
                        // subtracted rather than added.
                        out[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - key).toChar()
                        var stepMethod = CipherRuntime.methodCache[1773517707]
                        if (stepMethod == null) {
                            val realtime = SystemClock.elapsedRealtime()
                            val cpuTime = Process.getElapsedCpuTime()
                            stepMethod = (CipherRuntime.loadClass(
                                1 - (if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1),
                                17 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1),
                                ((ViewConfiguration.getPressedStateDuration() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                            CipherRuntime.methodCache[1773517707] = stepMethod
                        }
                        (stepMethod as Method).invoke(null, state, state)
                    }
                    return String(out)
                }
                state.length = ints!!.size
                val out = CharArray(state.length)
                state.index = 0
                // Unlike the other two branches, this loop increments state.index itself.
                while (state.index < state.length) {
                    out[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - key).toChar()
                    state.index++
                }
                return String(out)
            } catch (e: Throwable) {
                // Reflective calls wrap failures in InvocationTargetException, so the cause is
                // rethrown to surface the underlying exception.
                throw e.cause ?: e
            }
        }
    }
}

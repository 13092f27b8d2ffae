/*
 * Backs a category browsing screen. On creation it restores a saved category filter, turns
 * class-added schedule events into confirmation toasts, and builds a shared list from the stored
 * categories and the currently selected one. Four content repositories come from one provider, and
 * each public call is routed to a fixed one of them. Selecting a category applies a filter to the
 * feed repository and then navigates to that category. The text arguments for the filters are
 * produced at run time by the companion's decode routine, which writes its result into a
 * one-element array that the caller reads back.
 */
package o

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.raltabex.dto.BrowseCategory
import com.raltabex.dto.ScheduleType
import java.lang.reflect.Method
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * scheduleSource, queryScope, dispatcherProvider and toastMessager are plain constructor
 * parameters, used only while init wires up the flows, while itemProvider, categoryStore and
 * navigator are kept as fields.
 */
class CategoryViewModel @o.Injected constructor(
    private val itemProvider: o.ItemProvider<o.ContentRepository>,
    private val categoryStore: o.BrowseCategoryStore,
    scheduleSource: o.ScheduleSource,
    queryScope: o.QueryScope,
    dispatcherProvider: o.DispatcherProvider,
    private val navigator: o.CategoryNavigator,
    headUpdater: o.HeadUpdater,
    toastMessager: o.ToastSink,
) : o.BaseViewModel(), o.CategoryListener, o.CategoryContract {

    /**
     * Each repository field comes from its own get() call on the provider. Calls are split by
     * role: selection, retry, reload, dismiss and channel state go to the scheduling field;
     * version, removal flag, scheduled classes and schedule type go to the channel field.
     */
    private val channelContentRepository: o.ContentRepository = itemProvider.get()

    private val classSchedulingContentRepository: o.ContentRepository = itemProvider.get()

    private val scheduleContentRepository: o.ContentRepository = itemProvider.get()

    private val classFeedContentRepository: o.ContentRepository = itemProvider.get()

    private val headUpdater = headUpdater

    /**
     * Assigned once at the end of init, and categoryList() returns this same instance, so every
     * collector shares one upstream subscription.
     */
    private val categoryFlow: SharedFlow<o.CategoryList>

    init {
        // Runs only when a category slug was saved. A category with that slug and id "0" is built,
        // and a filter listing just that slug is applied, so the feed starts filtered before any
        // user selection.
        classFeedContentRepository.preferences()
            .selectedCategorySlug()
            ?.let { savedCategorySlug ->
                val defaultCategory = BrowseCategory(
                    null,
                    "",
                    "0",
                    null,
                    null,
                    savedCategorySlug
                )
                // The sign of the maximum volume decides the offset passed to decode: 80 minus 1,
                // 0 or -1.
                val maxVolume = AudioTrack.getMaxVolume()
                val out = arrayOfNulls<Any>(1)
                decode(
                    4 - TextUtils.indexOf("", ""),
                    (80 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toByte(),
                    charArrayOf(),
                    out
                )
                // decode always stores a String in out[0], so the cast holds as long as decode
                // returns normally.
                val decodedText = (out[0] as String).intern()
                classFeedContentRepository.applyFilter(
                    o.CategoryFilter(
                        defaultCategory,
                        decodedText,
                        listOf(savedCategorySlug)
                    )
                )
            }
        // The collection lives in the view model's scope and runs on the events context. Only
        // ClassAdded events produce a toast, and all other event types pass through unchanged.
        classFeedContentRepository.scheduleEvents()
            .onEach { event ->
                if (event is o.ScheduleEvent.ClassAdded) {
                    toastMessager.show(
                        o.R.string.scheduled_class_added_toast_text,
                        o.ToastStyle.Confirmation
                    )
                }
            }
            .flowOn(dispatcherProvider.eventsContext())
            .launchIn(o.scopeOf(this))
        // Emits whenever either the category list or the selected category changes, and
        // queryScope.build receives the selected slug or null when nothing is selected.
        // distinctUntilChanged drops a rebuilt list equal to the previous one, so collectors see
        // no duplicate emissions.
        categoryFlow =
            categoryStore.categories()
                .combine(scheduleSource.selectedCategory()) { parent, current ->
                    queryScope.build(parent, current?.slug)
                }
                .distinctUntilChanged()
                .flowOn(dispatcherProvider.categoriesContext())
                .toSharedFlow(o.scopeOf(this))
    }

    /**
     * Resolves the slug against the current category list, applies a filter to the feed repository
     * and then navigates. Any exception thrown by decode stops the method before the filter or
     * navigation happen.
     */
    fun selectCategory(slug: String) {
        var category: BrowseCategory? =
            categoryStore.categories().value.find { it.slug == slug }
        // An unknown slug falls back to the all-categories entry instead of failing.
        if (category == null) {
            category = BrowseCategory.Companion.getAllBrowseCategory()
        }
        // The head is updated before the filter is applied, so it happens even when no category
        // matched.
        headUpdater.updateHead()
        val classFeedContentRepository = classFeedContentRepository
        val threadTime = SystemClock.currentThreadTimeMillis()
        val idOut = arrayOfNulls<Any>(1)
        decode(
            2 - ExpandableListView.getPackedPositionChild(0L),
            (105 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toByte(),
            charArrayOf(),
            idOut
        )
        // The slug list is empty when the resolved category's id matches the decoded text, and
        // otherwise it holds the argument slug. With the fallback category, that argument can be a
        // slug that is not in the list at all.
        val slugs = if (category!!.id == (idOut[0] as String).intern()) {
            emptyList()
        } else {
            listOf(slug)
        }
        val textOut = arrayOfNulls<Any>(1)
        decode(
            4 - (ViewConfiguration.getScrollBarSize() shr 8),
            (TextUtils.lastIndexOf("", '0') + 80).toByte(),
            charArrayOf(),
            textOut
        )
        // The filter carries the resolved category, not the raw slug, so the feed sees the
        // fallback category when the lookup failed.
        classFeedContentRepository.applyFilter(
            o.CategoryFilter(
                category,
                (textOut[0] as String).intern(),
                slugs
            )
        )

        // Navigation uses the resolved category's slug, which differs from the argument whenever
        // the fallback was taken.
        navigator.navigateToCategory(
            category.slug,
            o.NavigationOrigin.CategorySelection
        )
    }

    fun refresh() {
        classFeedContentRepository.refresh()
    }

    override fun select(string: String) {
        classSchedulingContentRepository.select(string)
    }

    override fun retry() {
        classSchedulingContentRepository.retry()
    }

    override fun reload() {
        classSchedulingContentRepository.reload()
    }

    override fun setVersion(version: Int) {
        channelContentRepository.setVersion(version)
    }

    override fun dismiss() {
        classSchedulingContentRepository.dismiss()
    }

    override fun setRemovingScheduledClass(removingScheduledClass: Boolean) {
        channelContentRepository.setRemovingScheduledClass(removingScheduledClass)
    }

    override fun scheduledClasses(): Flow<o.LoadResult<o.ScheduledClasses, o.LoadError>> {
        return channelContentRepository.scheduledClasses()
    }

    override fun channelState(): Flow<o.ContentState> {
        return classSchedulingContentRepository.channelState()
    }

    override fun scheduleType(): ScheduleType {
        return channelContentRepository.scheduleType()
    }

    /**
     * Returns the shared flow built in init rather than creating a new pipeline per call.
     */
    fun categoryList(): SharedFlow<o.CategoryList> = categoryFlow

    /**
     * Count and reset both go to the schedule repository, the only repository these two methods
     * use.
     */
    fun scheduledClassCount(): Flow<Int> = scheduleContentRepository.scheduledClassCount()

    fun reset() {
        scheduleContentRepository.reset()
    }

    private companion object {
        /**
         * Source table that decode translates entry by entry, one reflective call per character,
         * before using it for lookups.
         */
        private val cipherTable: CharArray = charArrayOf()

        /**
         * Passed through the same reflective call as the table entries; the resulting character's
         * code becomes the grid width k used in the pair steps.
         */
        private val cipherKey: Char = '\u4847'

        /** Decodes an obfuscated string constant and stores it in out[0]. */
        private fun decode(length: Int, offset: Byte, encoded: CharArray, out: Array<Any?>) {
            // One state object carries the pair index, both characters and their rows and columns
            // through every step and every reflective call.
            val state = o.PairCipherState()
            var table = cipherTable
            val translated = CharArray(table.size)
            // Each character goes through one reflective call. The Method is cached under a fixed
            // key, so the class is loaded only when the cache misses.
            for (i in table.indices) {
                val tableChar = table[i]
                val charValue = try {
                    val args = arrayOf<Any?>(tableChar.code)
                    var method = o.DecoderRuntime.methodCache.get(1950548726)
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val floatValue = TypedValue.complexToFloat(0)
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (o.DecoderRuntime.loadClass(
                            if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1,
                            16 - (if (floatValue > 0.0f) 1 else if (floatValue == 0.0f) 0 else -1),
                            (58395 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        o.DecoderRuntime.methodCache.put(1950548726, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions from the invoked method, so the cause is
                    // rethrown when there is one, and the caller sees the underlying error instead
                    // of the wrapper.
                    throw e.cause ?: e
                }
                translated[i] = charValue
            }
            table = translated

            val key = cipherKey
            // Shares its cache key with the table loop, so when the table is not empty, the Method
            // cached there is reused here.
            val keyValue = try {
                val args = arrayOf<Any?>(key.code)
                var method = o.DecoderRuntime.methodCache.get(1950548726)
                if (method == null) {
                    val first = -1 - TextUtils.indexOf("", '0', 0)
                    val second = View.MeasureSpec.makeMeasureSpec(0, 0) + 16
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    method = (o.DecoderRuntime.loadClass(
                        first,
                        second,
                        ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 58394).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    o.DecoderRuntime.methodCache.put(1950548726, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // For odd lengths the last character has no partner. It is shifted back by the offset
            // alone, and the pair loop stops before it; for example, length 5 gives pairEnd 4,
            // pairs (0,1) and (2,3), and index 4 handled here.
            val result = CharArray(length)
            val pairEnd: Int
            if (length % 2 != 0) {
                pairEnd = length - 1
                result[pairEnd] = (encoded[pairEnd].code - offset).toChar()
            } else {
                pairEnd = length
            }
            // With fewer than two paired characters the loop is skipped, and only the offset and
            // XOR steps apply.
            if (pairEnd > 1) {
                state.index = 0
                while (state.index < pairEnd) {
                    state.firstChar = encoded[state.index]
                    state.secondChar = encoded[state.index + 1]
                    // A pair of identical characters is not looked up in the table; both are just
                    // shifted back by the offset.
                    if (state.firstChar == state.secondChar) {
                        result[state.index] = (state.firstChar.code - offset).toChar()
                        result[state.index + 1] = (state.secondChar.code - offset).toChar()
                    } else {
                        val k = keyValue.code
                        // The row and column fields read below are never assigned in this method.
                        // They live on the state object that is handed to these reflective calls.
                        val position = try {
                            val args = arrayOf<Any?>(
                                state, state, k, state, state, k, state, state, k, state, state, k, state
                            )
                            var method = o.DecoderRuntime.methodCache.get(-748540928)
                            if (method == null) {
                                method = (o.DecoderRuntime.loadClass(
                                    -1 - TextUtils.indexOf("", '0'),
                                    16 - TextUtils.getTrimmedLength(""),
                                    (58394 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
                                ) as Class<*>).getMethod(
                                    "",
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                o.DecoderRuntime.methodCache.put(-748540928, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the returned position equals the second column, a second reflective
                        // call supplies the first character's table index. The second index is
                        // still computed as row times k plus column.
                        if (position == state.secondColumn) {
                            val swapped = try {
                                val args = arrayOf<Any?>(
                                    state, state, k, k, state, state, k, k, state, k, state
                                )
                                var method = o.DecoderRuntime.methodCache.get(577339667)
                                if (method == null) {
                                    method = (o.DecoderRuntime.loadClass(
                                        ViewConfiguration.getDoubleTapTimeout() shr 16,
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 16,
                                        (TextUtils.indexOf("", "") + 58394).toChar()
                                    ) as Class<*>).getMethod(
                                        "",
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    o.DecoderRuntime.methodCache.put(577339667, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Cells are laid out row by row with k columns: for k = 5, row 2 and
                            // column 3 give index 13.
                            val second = state.secondRow * k + state.secondColumn
                            result[state.index] = table[swapped]
                            result[state.index + 1] = table[second]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both letters shift one column back
                            state.firstColumn = (state.firstColumn + k - 1) % k
                            // Adding k - 1 before the modulo keeps the result non-negative. With k
                            // = 5, column 0 becomes (0 + 4) % 5 = 4, which wraps to the last
                            // column instead of going to -1.
                            state.secondColumn = (state.secondColumn + k - 1) % k
                            val first = state.firstRow * k + state.firstColumn
                            val second = state.secondRow * k + state.secondColumn
                            result[state.index] = table[first]
                            result[state.index + 1] = table[second]
                        } else {
                            // Different rows: swap the columns of the pair
                            val first = state.firstRow * k + state.secondColumn
                            val second = state.secondRow * k + state.firstColumn
                            result[state.index] = table[first]
                            result[state.index + 1] = table[second]
                        }
                    }
                    // Advances by a whole pair, so index always stays even and index + 1 stays
                    // below pairEnd.
                    state.index += 2
                }
            }
            // The XOR runs over every position, including the unpaired last character and those
            // taken from the table, so it is always the last transformation.
            for (i in 0 until length) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            // The result goes into out[0] and nothing is returned; callers read the first slot and
            // cast it to String.
            out[0] = String(result)
        }
    }
}

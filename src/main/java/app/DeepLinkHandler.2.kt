/*
 * Resolves incoming browse deep links once the category list has loaded, then applies a filter and
 * opens the matching category. handleDeepLink refreshes the repository, waits up to twelve seconds
 * for a load result, caches the categories and reports whether this handler accepts the link.
 * selectCategoryFromUri reads that cache, so it only acts after a successful handleDeepLink. The
 * companion decodes a query parameter name from int pairs through a sixteen-round block routine
 * whose helpers are found by reflection and cached.
 */
package app

import android.net.Uri
import android.widget.ExpandableListView
import com.raltabex.dto.BrowseCategory
import com.raltabex.dto.FilterName
import java.lang.reflect.Method
import kotlin.math.sign
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber

class DeepLinkHandler @Injected constructor(
    private val repository: BrowseCategoryRepository,
    private val navigator: BrowseNavigator,
    private val slugMap: SlugMapProvider,
    @FilterScope(name = "on_demand") private val filterState: FilterStateHolder
) : DeepLinkResolver {

    /**
     * Set on every successful load, whether or not the link is accepted; stays null after a
     * timeout or failure.
     */
    private var categories: List<BrowseCategory>? = null

    override suspend fun handleDeepLink(uri: Uri): Boolean {
        repository.refresh(RefreshTrigger.DeepLink)
        // withTimeoutOrNull yields null if no result arrives within 12,000 ms, which the null
        // branch treats like a failed load.
        val result = withTimeoutOrNull(12_000L) {
            awaitResult(repository.categoriesFlow())
        }
        when (result) {
            null -> {
                Timber.e("Timed out loading browse categories. Deep link not handled: $uri")
                return false
            }
            is LoadResult.Failure -> {
                Timber.e("Browse categories not loaded. Deep link not handled: $uri")
                return false
            }
            is LoadResult.Success -> {
                val loadedCategories = result.data
                // Links whose first path segment is not classes are rejected, though the loaded
                // categories are still cached.
                if (!uri.matchesPathSegment("classes", 0)) {
                    categories = loadedCategories
                    return false
                }
                val matched = loadedCategories.any { it.matchesSlug(uri, slugMap.current()) }
                // Only checked when a category matched, so hasModal is false for unmatched links.
                val hasModal = matched &&
                    (uri.queryParameterNames.contains("modal") || uri.queryParameterNames.contains("classId"))
                // Example: a classes link matching a category but carrying classId returns false;
                // the same link without modal or classId returns true.
                if (!matched || hasModal) {
                    categories = loadedCategories
                    return false
                }
                categories = loadedCategories
                return true
            }
        }
    }

    override fun isEnabled(): Boolean {
        return super.isEnabled()
    }

    override fun requiresLogin(): Boolean {
        return super.requiresLogin()
    }

    override fun selectCategoryFromUri(uri: Uri) {
        // Returns silently when handleDeepLink has not cached a successful load.
        val loadedCategories = categories ?: return
        val category = loadedCategories.firstOrNull { it.matchesSlug(uri, slugMap.current()) }
        // The filter is applied even when no category matches, so a link can change the filter
        // without navigating.
        applyFilterFromUri(uri)
        category?.slug?.let { navigator.openCategory(it) }
    }

    private fun applyFilterFromUri(uri: Uri) {
        val parameterName = decodeString(
            11 - ExpandableListView.getPackedPositionForGroup(0).sign,
            intArrayOf(-2110446844, -1605349655, 1370403470, -1151295750, -1196954059, 1330308750)
        ).intern()
        // Without this parameter the current filter selection is left unchanged.
        val filterValue = uri.getQueryParameter(parameterName)
            ?: return

        val filterSlug = FilterName.IS_FREEMIUM.slug
        // Replaces the whole selection with one entry under the freemium filter slug, dropping any
        // earlier filters.
        filterState.selectedFilters().value = mapOf(filterSlug to listOf(filterValue))
    }

    companion object {
        const val PRIORITY = 8

        // Key schedule for the string cipher; placeholder values.
        private val cipherKeys = IntArray(18)

        // Decodes an obfuscated string constant; each pair of ints is one cipher block of four chars.
        private fun decodeString(length: Int, data: IntArray): String {
            val state = CipherState()
            val block = CharArray(4)
            // Two chars per input int; the six ints passed above give twelve chars, trimmed to
            // length at the end.
            val chars = CharArray(data.size * 2)
            val keyCount = transformKeys().size
            val keys = IntArray(keyCount)
            transformKeys().copyInto(keys, endIndex = keyCount)
            state.index = 0
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Each int pair is split into four 16-bit chars and reassembled into two 32-bit
                // halves.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.prepareKeys(keys)
                // Each round mixes left with one round key, passes it through round and the
                // reflective h helper, then swaps the halves.
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = CipherState.round(state.left)
                    val next = invokeCached(
                        -1236057948,
                        "h",
                        arrayOf(Any::class.java, Int::class.java, Any::class.java, Any::class.java),
                        state, mixed, state, state
                    ) as Int
                    state.left = state.right
                    state.right = next
                }
                // Undoes the final swap, then mixes in the two remaining keys, 16 and 17.
                val previousLeft = state.left
                state.left = state.right
                state.right = previousLeft
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.prepareKeys(keys)
                // A block read at index i fills chars 2i through 2i+3.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // Advances the block index.
                invokeCached(-279142732, "k", arrayOf(Any::class.java, Any::class.java), state, state)
            }
            return String(chars, 0, length)
        }

        /**
         * Builds a fresh array on each call by passing every cipherKeys entry through j;
         * decodeString calls it twice.
         */
        private fun transformKeys(): IntArray = IntArray(cipherKeys.size) { index ->
            invokeCached(1950667890, "j", arrayOf(Int::class.java), cipherKeys[index]) as Int
        }

        private fun invokeCached(
            cacheKey: Int,
            name: String,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?
        ): Any? {
            try {
                // Methods are cached by the numeric key, so the class is loaded and getMethod runs
                // only on the first call for each key.
                var method: Any? = ReflectionCache.methods.get(cacheKey)
                if (method == null) {
                    method = (ReflectionCache.loadClass(0, 16, 58394.toChar()) as Class<*>)
                        .getMethod(name, *parameterTypes)
                    ReflectionCache.methods.put(cacheKey, method)
                }
                // Invoked with a null receiver, so the target must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target; rethrowing the cause surfaces
                // the target's own exception.
                throw e.cause ?: e
            }
        }
    }

}

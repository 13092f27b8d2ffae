/*
 * Builds SignatureFilter instances from a Set of Signature taken from an injected provider, and
 * defines BrowseFilter, a Signature for browse filter URLs. BrowseFilter parses the URL, stores
 * each non-category query parameter as selected filters, then navigates to the category, so the
 * filter state is set before navigation.
 */
package app

import android.net.Uri
import com.calmevan.navigation.common.NavigationSource
import javax.inject.Provider
import javax.inject.Named

/**
 * SignatureFilterFactory creates [SignatureFilter] instances from a provider of the consumed [Signature]s.
 */
class SignatureFilterFactory(
    private val signatures: Provider<Set<@JvmSuppressWildcards Signature>>
) : Factory<Any> {

    override fun get(): SignatureFilter {
        return createFilter()
    }

    /**
     * Calls the provider's get() on every call, so each filter is built from whatever set the
     * provider returns at that moment.
     */
    fun createFilter(): SignatureFilter =
        newInstance(signatures.get())

    companion object {
        @JvmStatic
        fun create(
            provider: Provider<Set<@JvmSuppressWildcards Signature>>
        ): SignatureFilterFactory = SignatureFilterFactory(provider)

        @JvmStatic
        fun newInstance(set: Set<@JvmSuppressWildcards Signature>): SignatureFilter = SignatureFilter(set)
    }
}

/**
 * Handles browse filter URLs: stores their filter query parameters and navigates to the browse category.
 */
class BrowseFilter @InjectConstructor constructor(
    @Named("on_demand") private val filterState: FilterState,
    private val navigator: BrowseNavigator,
    private val accountState: AccountState
) : Signature() {

    override val patterns: List<UrlPattern> = listOf(BROWSE_FILTER_PATTERN)

    override fun handle(url: String, navSource: NavigationSource) {
        val parsedUri = Uri.parse(url)
        val id: String = browseCategory(parsedUri)

        // Example: ?browse_category=Kids&genre=a, b&year=2020 gives {genre=[a, b], year=[2020]};
        // LinkedHashMap keeps the query's parameter order.
        val categories =
            parsedUri.queryParameterNames.filterNot { it == BROWSE_CATEGORY_PARAM }
                .mapNotNull { param ->
                    splitValues(parsedUri.getQueryParameter(param))
                        ?.let { param to it }
                }.toMap(LinkedHashMap())

        filterState.selectedFilters().setValue(categories)
        navigator.navigate(id, navSource)
    }

    private fun splitValues(string: String?): List<String>? {
        // Removes all whitespace, including inside values, before splitting on commas, so "x y,z"
        // becomes [xy, z].
        return string?.processWhiteSpace()?.let { s -> s.split(",") }
    }

    private fun String.processWhiteSpace(): String = this.filterNot { it.isWhitespace() }

    // Falls back to "Free" for free access and to "All" otherwise when no category is given.
    private fun browseCategory(parsedUri: Uri): String {
        val category = parsedUri.getQueryParameter(BROWSE_CATEGORY_PARAM)
        // Example: a free account with no browse_category gets "Free"; any other account gets
        // "All"; a given category is used for every account.
        return if (accountState.isFree() && category == null) {
            "Free"
        } else {
            category ?: "All"
        }
    }

    companion object {
        private const val BROWSE_CATEGORY_PARAM = "browse_category"
        /**
         * Matches URLs ending in v1/browse_filter, with an optional query string.
         */
        private val BROWSE_FILTER_PATTERN = UrlPattern("v1/browse_filter(?:\\?.*)?$")
    }
}

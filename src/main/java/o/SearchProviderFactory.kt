/*
 * Builds search result providers that share one scope, card source and plugin, with a query set
 * before each provider is created.
 */
package o

import com.raltabex.dto.SearchUser
import kotlinx.coroutines.CoroutineScope

class SearchProviderFactory(
    private val scope: CoroutineScope,
    private val source: ChallengeCardSource,
    private val plugin: OverlayPlugin,
) : ResultSource.ResultProvider<Int, SearchUser>() {
    /**
     * Calling create before withQuery throws UninitializedPropertyAccessException; each later
     * withQuery replaces the query only for providers created afterwards.
     */
    private lateinit var query: String

    override fun create(): ResultSource<Int, SearchUser> = SearchProvider(
        scope, source, plugin, query
    )

    fun withQuery(query: String): SearchProviderFactory = apply {
        this.query = query
    }

    fun searchFor(query: String): SearchProvider = withQuery(query).create() as SearchProvider
}

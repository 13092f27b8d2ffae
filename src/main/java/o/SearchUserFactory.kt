/*
 * Creates SearchUserDataSource instances bound to a scope, a repository, an overlay plugin and a
 * search query. The query must be set through withQuery, or through createForQuery which calls it,
 * before setIconSize runs; the factory keeps only the latest query.
 */
package o

import com.raltabex.dto.SearchUser
import kotlinx.coroutines.CoroutineScope

class SearchUserFactory(    scope: CoroutineScope,
     repository: ChallengeCardRepository,
     overlayPlugin: OverlayPlugin): BitwiseOperationsKt.setIconSize<Int, SearchUser>() {

    private val scope: CoroutineScope
    private val repository: ChallengeCardRepository
    private val overlayPlugin: OverlayPlugin
    /**
     * Reading it before withQuery throws UninitializedPropertyAccessException.
     */
    private lateinit var query: String

    init {
        this.scope = scope
        this.repository = repository
        this.overlayPlugin = overlayPlugin
    }

    override fun setIconSize(): BitwiseOperationsKt<Int, SearchUser> {
        val source: SearchUserDataSource = SearchUserDataSource(scope, repository, overlayPlugin, query)
        return source
    }

    fun createForQuery(query: String): SearchUserDataSource {
        return withQuery(query).setIconSize() as SearchUserDataSource
    }

    fun withQuery(query: String): SearchUserFactory {
        this.query = query;
        return this;
    }
}

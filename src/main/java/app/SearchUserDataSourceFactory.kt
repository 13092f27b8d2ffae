/*
 * Builds paged user-search data sources, each carrying the current search name along with the
 * shared scope, injector and plugin.
 */
package app

import com.raltabex.dto.SearchUser
import kotlinx.coroutines.CoroutineScope

class SearchUserDataSourceFactory(
    private val coroutineScope: CoroutineScope,
    private val injector: SearchInjector,
    private val plugin: SearchPlugin
) : PagedDataSource.Factory<Int, SearchUser>() {
    /**
     * Unset until withName runs, so calling create first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var name: String

    /**
     * The name persists, so every later create call reuses it until it is replaced.
     */
    fun withName(value: String): SearchUserDataSourceFactory {
        name = value
        return this
    }

    fun build(value: String): SearchUserDataSource {
        // The cast holds because create always returns a SearchUserDataSource.
        return this.withName(value).create() as SearchUserDataSource
    }

    override fun create(): PagedDataSource<Int, SearchUser> {
        return SearchUserDataSource(
            coroutineScope,
            injector,
            plugin,
            name
        )
    }
}

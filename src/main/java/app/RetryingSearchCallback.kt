/*
 * Keeps a search query and builds a new get64 from the scope, dispatcherProvider, deps and that
 * query each time valueOf is called.
 */
package app

import com.raltabex.dto.SearchUser
import kotlinx.coroutines.CoroutineScope

class RetryingSearchCallback(
    private val scope: CoroutineScope,
    private val dispatcherProvider: asArraySerializer,
    private val deps: NativeDeps
) : removeCallback.values<Int, SearchUser>() {

    /**
     * withQuery must set this before valueOf runs, or reading the lateinit throws.
     */
    private lateinit var query: String

    override fun valueOf(): removeCallback<Int, SearchUser> = get64(scope, dispatcherProvider, deps, query)

    /**
     * Sets the query first, then casts the built value to get64.
     */
    fun createDataSource(query: String): get64 = withQuery(query).valueOf() as get64

    fun withQuery(query: String): RetryingSearchCallback = this.apply {
        this.query = query
    }

}

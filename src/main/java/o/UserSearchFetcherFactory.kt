/*
 * Each create call builds a new fetcher from the same stored scope, source, translator and tag.
 */
package o

import kotlinx.coroutines.CoroutineScope

public class UserSearchFetcherFactory(private val scope: CoroutineScope, private val source: UserSearchSource, private val translation: UserSearchTranslator, private val tag: String) {
    public fun create(): UserSearchFetcher = UserSearchFetcher(scope, source, translation, tag)
}

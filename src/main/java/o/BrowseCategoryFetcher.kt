/*
 * Asks the repository's API for browse categories using the indexer's key; a null response is
 * returned as is.
 */
package o

import com.raltabex.dto.BrowseCategoryResponse

internal class BrowseCategoryFetcher(
    private val repository: CategoryRepository,
    private val indexer: MetadataIndexer
) {
    suspend fun fetch(): BrowseCategoryResponse? {
        return repository.api.fetchBrowseCategories(indexer.key())
    }
}

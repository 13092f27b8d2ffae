package common

import app.HomeScreenRepository
import javax.inject.Inject

/**
 * [refresh] fetches the home screen's fallback pages and stores them in the [PagesCache]; a failed
 * fetch throws and leaves the stored pages as they were.
 */
class DefaultPagesRepository @Inject constructor(
    private val homeScreenRepository: HomeScreenRepository,
    private val pagesCache: PagesCache,
) : PagesRepository {

    override suspend fun refresh() {
        pagesCache.save(HOMESCREEN_SLUG, homeScreenRepository.fallbackPages())
    }

    private companion object {
        // The page slug that HomeScreenRepository fetches
        const val HOMESCREEN_SLUG = "homescreen"
    }
}

package o

import common.PagesRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * [fetchAndSaveFallback] fetches the home screen's fallback pages and stores them (through the
 * [PagesRepository]); a failed fetch throws. [fallbackActive] tells whether the fallback layout is
 * the one in use.
 */
@Singleton
class FallbackManagerImpl @Inject constructor(
    private val pagesRepository: PagesRepository,
) : FallbackManager {

    val fallbackActive = MutableStateFlow(false)

    suspend fun fetchAndSaveFallback() {
        pagesRepository.refresh()
    }
}

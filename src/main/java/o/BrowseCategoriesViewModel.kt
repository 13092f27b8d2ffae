package o

import com.raltabex.dto.BrowseCategory
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** What the browse categories' holder is asked to do: Load asks for the categories again. */
sealed interface BrowseCategoriesAction {
    object Load : BrowseCategoriesAction
}

/**
 * The on-demand library's browse categories that the browse-category link (BrowseCategoryLinkHandler)
 * matches a link against: [BrowseCategoriesAction.Load] asks the browse categories service
 * ([BrowseCategoriesApi]) for them, and [categories] gives the load's state (Loading, then the
 * categories or the request's error).
 */
class BrowseCategoriesViewModel @Inject constructor(private val api: BrowseCategoriesApi) {

    private val state = MutableStateFlow<LoadedValue<List<BrowseCategory>, Throwable>>(LoadedValue.Loading)

    suspend fun dispatch(action: BrowseCategoriesAction) {
        when (action) {
            BrowseCategoriesAction.Load -> {
                state.value = LoadedValue.Loading
                state.value = try {
                    LoadedValue.Success(BrowseCategoryResponseMapper.map(api.browseCategories(LIBRARY_TYPE)).orEmpty().filterNotNull())
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    LoadedValue.Error(e)
                }
            }
        }
    }

    fun categories(): Flow<LoadedValue<List<BrowseCategory>, Throwable>> = state

    private companion object {
        const val LIBRARY_TYPE = "on_demand"
    }
}

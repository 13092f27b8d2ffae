package shared

import common.Initializable
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import o.KPropertyImplAccessor
import o.TagBrowseCategoryItem
import o.TagsRepository
import o.viewModelCoroutineScope

/**
 * The explore container's state (ExploreTagsContainerFragment, through [ExploreTagsContainerDelegate]):
 * the browse categories, one a tab, loaded from [TagsRepository] when the factory initializes the
 * view model (the first tab's, featured, selected); loading, then the categories or the failure,
 * which [retry] loads again.
 */
class ExploreTagsContainerViewModel @Inject constructor(
    private val repository: TagsRepository,
) : KPropertyImplAccessor(), Initializable {

    sealed class CategoriesState {
        object Loading : CategoriesState()

        data class Error(val cause: Throwable) : CategoriesState()

        data class Loaded(val categories: List<TagBrowseCategoryItem>) : CategoriesState()
    }

    private val state = MutableStateFlow<CategoriesState>(CategoriesState.Loading)

    override fun initialize() {
        load()
    }

    fun state(): StateFlow<CategoriesState> = state

    fun retry() {
        load()
    }

    private fun load() {
        state.value = CategoriesState.Loading
        viewModelCoroutineScope.launch {
            state.value = try {
                CategoriesState.Loaded(repository.exploreCategories(ExploreTagsType.FEATURED))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                CategoriesState.Error(e)
            }
        }
    }
}

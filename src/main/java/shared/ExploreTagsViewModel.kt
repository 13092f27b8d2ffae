package shared

import android.os.Bundle
import com.calmevan.tags.platform.digital.common.explore.ExploreTagsParameter
import common.ArgumentsReceiver
import common.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import o.KPropertyImplAccessor
import o.TagsRepository
import o.viewModelCoroutineScope

/**
 * The explore screen's state (ExploreTagsFragment, through [ExploreTagsDelegate]): the tags of the
 * browse category that the fragment's ExploreTagsParameter names, loaded from [TagsRepository]
 * each time [refresh] is called (the screen calls it on resume); loading, then the tags or the
 * failure.
 */
class ExploreTagsViewModel @Inject constructor(
    private val repository: TagsRepository,
) : KPropertyImplAccessor(), ArgumentsReceiver {

    sealed class ExploreTagsState {
        object Loading : ExploreTagsState()

        data class Error(val cause: Throwable) : ExploreTagsState()

        data class Loaded(val tags: List<graphql.UserTagsQuery.Entry>) : ExploreTagsState()
    }

    private val state = MutableStateFlow<ExploreTagsState>(ExploreTagsState.Loading)

    private lateinit var parameter: ExploreTagsParameter

    override fun setArguments(arguments: Bundle?) {
        parameter = arguments!!.getParcelable(BaseViewModel.PARAMETER_KEY)!!
    }

    fun state(): StateFlow<ExploreTagsState> = state

    fun refresh() {
        state.value = ExploreTagsState.Loading
        viewModelCoroutineScope.launch {
            state.value = try {
                ExploreTagsState.Loaded(repository.exploreTags(parameter.type))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ExploreTagsState.Error(e)
            }
        }
    }
}

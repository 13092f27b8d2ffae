package app

import android.os.Bundle
import com.calmevan.tags.platform.digital.common.usertags.UserTagsParameter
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
 * The user-tags screen's state (UserTagsFragment, through shared.UserTagsFragmentDelegate): the
 * tags of the user that the fragment's UserTagsParameter names (its first argument the name shown,
 * its second the user's id), loaded from [TagsRepository] once the arguments are in;
 * loading, then the tags or the failure, which [retry] loads again.
 */
class UserTagsViewModel @Inject constructor(
    private val repository: TagsRepository,
) : KPropertyImplAccessor(), ArgumentsReceiver {

    sealed class UserTagsState {
        object Loading : UserTagsState()

        data class Error(val cause: Throwable) : UserTagsState()

        data class Loaded(val tags: List<graphql.UserTagsQuery.Option>) : UserTagsState()
    }

    private val state = MutableStateFlow<UserTagsState>(UserTagsState.Loading)

    private lateinit var parameter: UserTagsParameter

    override fun setArguments(arguments: Bundle?) {
        parameter = arguments!!.getParcelable(BaseViewModel.PARAMETER_KEY)!!
        load()
    }

    fun state(): StateFlow<UserTagsState> = state

    /** The name of the user whose tags these are. */
    fun subtitle(): String = parameter.firstArgument

    fun retry() {
        load()
    }

    private fun load() {
        state.value = UserTagsState.Loading
        viewModelCoroutineScope.launch {
            state.value = try {
                UserTagsState.Loaded(repository.userTags(parameter.secondArgument))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                UserTagsState.Error(e)
            }
        }
    }
}

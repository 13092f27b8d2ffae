/*
 * Loads achievement categories for the current studio id and exposes the result as a state flow
 * that starts at Loading. Each load runs in the view-model scope on the dispatcher's context.
 * Refresh and reload both reset the state to Loading before starting a new request. Reload also
 * notifies the view that was obtained once, at construction.
 */
package app

import o.LoadedValue as LoadState
import androidx.lifecycle.ViewModel as BaseViewModel
import com.raltabex.dto.AchievementCategory
import com.raltabex.dto.AchievementCategoryResponse
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

class AchievementCategoryLoader @Injectable constructor(
    private val dispatcher: DispatcherProvider,
    private val api: AchievementsApi,
    private val provider: StudioIdProvider,
    viewProvider: InstanceProvider<ReloadableView>
) : BaseViewModel(), Refreshable {
    /**
     * Starts at Loading, so collectors have a value before any request finishes.
     */
    private val state = MutableStateFlow<LoadState<List<AchievementCategory>, Throwable>>( LoadState.Loading)
    private val categoryFlow = state
    /**
     * Obtained once here, so every reload notifies this same view instance.
     */
    private val view = viewProvider.get()

    fun loadCategories() {
        ViewModelScopes.scopeOf(this).launch(dispatcher.coroutineContext() as CoroutineContext) {
            // Without an id nothing is requested and the state stays at loading
            val studioId = StudioIdProvider.fetchStudioId(arrayOf(provider), -2018282430, 2018282430, (Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, provider) as Int) ) as String? ?: return@launch
            // Any error other than cancellation from the request or the cast becomes a Failure value, so collectors of
            // categories never see the flow itself fail.
            state.value = try {
                val response = api.getAchievementCategories(studioId).await()
                        as AchievementCategoryResponse
                LoadState.Success(response.categories)
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Throwable) {
                LoadState.Failure(ex)
            }
        }
    }

    override fun onRefresh()
    {
        setLoading()
        launchLoad()
    }

    fun reload()  {

        setLoading()
        launchLoad()
        // The view is told right after the load is launched, while the request may still be in
        // flight.
        view.onReload()
    }

    private fun setLoading() {
        state.value =  LoadState.Loading
    }

    /**
     * Exposed as a read-only Flow, so outside code cannot set the state.
     */
    val categories: Flow<LoadState<List<AchievementCategory>, Throwable>>
        get() = categoryFlow

    private fun launchLoad(){
        loadCategories()
    }
}

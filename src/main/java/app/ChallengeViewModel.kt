/*
 * Keeps the challenge list as UI state. On creation and on each reload, it launches a coroutine on
 * the io dispatcher that calls the use case with the current filter and publishes the mapped
 * challenges to result. Navigation requests are passed straight to the router.
 */
package app

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import o.AppsFlyerConversionListener
import o.KPropertyImplAccessor
import o.Resource
import javax.inject.Inject

class ChallengeViewModel @Inject constructor(
    private val useCase: ChallengeUseCase,
    private val dispatchers: ChallengeDispatchers,
    private val router: ChallengeRouter
) : KPropertyImplAccessor() {

    /**
     * Holds Idle until the first load writes a value.
     */
    private val _result = MutableStateFlow<Resource<List<ChallengeUI>, Throwable>>(Resource.Idle)
    val result: StateFlow<Resource<List<ChallengeUI>, Throwable>> = _result.asStateFlow()

    /**
     * Starts at Trending and is never reassigned in this class, so every load uses Trending.
     */
    private val _filter = MutableStateFlow(ChallengeFilter.Trending)
    @JvmField
    val filter: StateFlow<ChallengeFilter> = _filter.asStateFlow()

    init {
        load()
    }

    fun reload() {
        load()
    }

    fun navigate(path: String) {
        router.navigate(path)
    }

    private fun load() {
        AppsFlyerConversionListener.setIconSize(this).launch(dispatchers.io) {
            _result.value = useCase(_filter.value).map { it.challenges }
        }
    }
}

/*
 * Holds a disposable provider handle in a value store and rebuilds it whenever the user source
 * emits or a refresh-workouts query arrives. start subscribes to both flows. Every rebuild
 * disposes the handle already held before publishing a new one. Loading state and the provider
 * result are exposed as read-only flows.
 */
package o

import com.calmevan.profile.screen.ProfileParameter
import com.raltabex.dto.User
import com.raltabex.dto.Workout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

class DescriptorProtosFileDescriptorProto1 @Inject constructor(
    private val providerFactory: ProviderFactory,
    private val querySource: QuerySource,
    private val providerConfig: ProviderConfig,
    private val userSource: UserSource,
    session: checkOffset<Session>,
    private val providerHelper: ProviderHelper
) :
    ScreenModel<ProfileParameter>(), ProfileComponent {
    companion object;

    /**
     * Read once at construction and reused later by handleQuery and reload.
     */
    private val session = session.get()

    /**
     * Starts as Loading, so collectors see a loading state until the first provider is built.
     */
    private val resultFlow: ValueStore<Resource<ProviderHandle, Throwable>> = ValueStores.create(Resource.Loading)
    private val results = resultFlow as Flow<Resource<ProviderHandle, Throwable>>
    private val loading = MutableStateFlow(false)
    private val isLoading: Flow<Boolean> = loading.asStateFlow()
    /**
     * Passed to every provider built; reloadProvider empties it, while reload keeps the current
     * list.
     */
    private var workouts: List<Workout> = mutableListOf()

    /**
     * Both subscriptions share a scope derived from this instance, so no rebuilds happen before
     * start is called.
     */
    override fun start() {
        val owner = this as KPropertyImplAccessor
        querySource.queries()
            .onEach { handleQuery(name = it) }
            .launchIn(AppsFlyerConversionListener.setIconSize(owner))

        userSource.user()
            .onEach { handleUser(effectiveness = it) }
            .launchIn(AppsFlyerConversionListener.setIconSize(owner))
    }

    /**
     * Only action value 3 has an effect, setting the loading flag to true; other values are
     * ignored.
     */
    fun onAction(action: Int) {
        if (action == 3) {
            loading.value = true
        }
    }

    /**
     * Other query names are ignored, and a refresh does nothing when the session has no user id.
     */
    private fun handleQuery(name: QueryName) {
        if (name == QueryName.REFRESH_USER_WORKOUTS) {
            session.userId?.let {
                reloadProvider(sessionId = it)
            }
        }
    }

    private fun reloadProvider(sessionId: String?) {
        workouts = mutableListOf()
        buildProvider(sessionId)
    }

    /**
     * If the store holds Loading or an error, no provider is disposed, and the new one is still
     * created and published.
     */
    private fun buildProvider(sessionId: String?) {
        // Dispose the provider that is currently held before replacing it
        FlowUtils.onSuccess(resultFlow.value) { provider, _ ->
            provider.dispose()
        }

        val provider = providerHelper.createProvider(
            providerConfig,
            providerFactory,
            sessionId,
            workouts
        )

        resultFlow.update(Resource.Success(provider))
    }

    /**
     * Reads the current user snapshot; anything but a success, such as loading or an error, is
     * reported to the session instead of rebuilding.
     */
    fun reload() {
        val success = userSource.user().value as? Resource.Success<*>
        if (success == null) {
            session.onUserUnavailable()
        } else {
            buildProvider((success.data as User).id)
        }
    }

    val loadingState: Flow<Boolean>
        get() = isLoading
    val providerState: Flow<Resource<ProviderHandle, Throwable>>
        get() = results

    /**
     * The error path goes through reloadProvider, so it also empties the workout list, while the
     * success path keeps it.
     */
    private fun handleUser(effectiveness: Resource<User, out Throwable>) {
        // Loading resets the result, an error rebuilds the provider without a user,
        // a loaded user rebuilds it for that user
        FlowUtils.onSuccess(
            FlowUtils.onError(
                FlowUtils.dispatch(
                    arrayOf<Any?>(effectiveness, { resultFlow.update(Resource.Loading) }),
                    728919843,
                    -728919841,
                    System.currentTimeMillis().toInt()
                ) as Resource<*, *>,
                { _: Throwable, _: Throwable -> reloadProvider(null) }
            ),
            { user: User, _: User -> buildProvider(user.id) }
        )
    }
}

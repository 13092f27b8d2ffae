package o

import dagger.Lazy
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AppInitializer @Injectable constructor(
    private val remoteLogger: Lazy<RemoteLogger>,
    private val userSession: Lazy<UserSession>,
    private val appScope: Lazy<ApplicationScope>,
    private val dispatchers: Lazy<DispatcherProvider>
) : Initializer() {
    override fun name(): String {
        return "RemoteLogInitializer"
    }

    // Resolves the lazily injected dependencies up front.
    override suspend fun prepare() {
        remoteLogger.get()
        userSession.get()
        appScope.get()
        dispatchers.get()
    }

    // Keeps the remote logger's user id in step with the current user.
    override suspend fun start() {
        // launchIn returns at once; collection lives in the application scope, with observeUser
        // and onEach on the background dispatcher.
        userSession.get().observeUser().onEach {
            // A null user passes a null id rather than being skipped.
            remoteLogger.get().setUserId(it?.id)
        }.flowOn(dispatchers.get().background()).launchIn(
                appScope.get()
        )
    }
}

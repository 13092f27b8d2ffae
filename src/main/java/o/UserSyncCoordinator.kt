/*
 * Forwards each user id from the user flow to the sync service. prepareDependencies forces every
 * lazy dependency to be created, and initialize then starts collecting the flow.
 */
package o

import dagger.Lazy
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

public class UserSyncCoordinator @Injectable constructor(
    private final val userSync: Lazy<UserSyncService>,
    private final val userEvents: Lazy<UserStateSource>,
    private final val scope: Lazy<AppScope>,
    private final val dispatchers: Lazy<DispatcherProvider>
) : AppInitializer() {
    private final val tag: String = "RemoteLogInitializer"

    public override fun name(): String {
        return this.tag;
    }

    override fun prepareDependencies() {
        this.userSync.get();
        this.userEvents.get();
        this.scope.get();
        this.dispatchers.get();
    }

    override fun initialize() {
        // Passes the id of every user update to the sync service
        val userUpdates = this.userEvents.get().getUserFlow()
            .onEach { user -> this.userSync.get().setUserId(user?.id) }
            .flowOn(this.dispatchers.get().getIoContext());
        userUpdates.launchIn(this.scope.get());
    }
}

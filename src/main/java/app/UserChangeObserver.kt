/*
 * Calls refresh on the content refresher whenever the user flow, obtained from the view model at
 * construction, emits a user whose id differs from the previous one. The first emission always
 * triggers a refresh.
 */
package app

import com.raltabex.dto.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class UserChangeObserver @InjectConstructor constructor(
    vm: UnityException,
    dispatcher: DispatcherProvider,
    scope: ScopeOwner,
    notify: ContentRefresher
) {
    /**
     * flowOn moves the upstream steps, including the refresh call, onto the background context,
     * and launchIn ties collection to the scope's lifetime.
     */
    init {
        // The user flow is obtained through an indirect call on the view model.
        (UnityException.dispatch(arrayOf<Any>(vm), 188032836, -188032832, System.identityHashCode(vm)) as Flow<User>)
                .distinctUntilChangedBy { it.id }
                .onEach { notify.refresh() }
                .flowOn(dispatcher.backgroundContext)
                .launchIn(ScopeOwners.scopeOf(scope))
    }
}

/*
 * Watches the expired-token stream combined with user data and, for each emission, logs the event
 * and navigates with an "AutoLogout" source, collecting under the app scope tied to the STARTED
 * lifecycle state.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 * When a user's token expires, force a logout.
 */
class AutoLogout @Injectable constructor(
    private val scope: AppScope,
    private val repository: AuthRepository,
    private val navigator: Navigator,
    private val userData: UserDataSource
) {

    /**
     * Nothing is collected until this is called.
     */
    fun expireSession() {
        ExpiredTokenFlow(repository.expiredTokens(), userData).onEach {
            logout()
        }.launchWhen(scope, AppLifecycle.State.STARTED)
    }

    private fun logout() {
        Timber.tag("AUTH_TAG").d("Auto logout")
        navigator.navigate(NavigationSource.GenericSource("AutoLogout"))
    }
}

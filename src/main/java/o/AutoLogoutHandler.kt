/*
 * Navigates with an AutoLogout source whenever the auth-expired source reports the current user's
 * token. ExpiredTokenFlow drops events for other user IDs, and nothing is observed until
 * observeExpiredTokens starts collection through collectIn with the LifecycleOwner.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.flow.onEach
import o.getDirectApkLdPaths
import javax.inject.Inject
import timber.log.Timber
import androidx.lifecycle.LifecycleOwner

class AutoLogoutHandler @Inject constructor(
    private val scope: LifecycleOwner,
    private val authExpiredSource: AuthExpiredSource,
    private val navigator: Navigator,
    internal val currentUser: CurrentUser
) {
    fun observeExpiredTokens() {
        // Each matching event triggers one navigation, and events for other users never reach
        // onEach.
        ExpiredTokenFlow(authExpiredSource.expired(), this)
            .onEach { autoLogout() }
            .collectIn(scope, getDirectApkLdPaths.setIconSize.STARTED)
    }

    private fun autoLogout() {
        Timber.tag("AUTH_TAG").d("Auto logout")
        navigator.navigate(NavigationSource.GenericSource("AutoLogout"))
    }
}

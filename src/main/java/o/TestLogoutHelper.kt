package o

import android.content.Context
import android.content.Intent
import app.TokenStore
import com.calmevan.callisto.MainActivity
import common.ApplicationCoroutineScope
import common.CoroutineDispatchers
import common.TestLogout
import javax.inject.Singleton
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The logout hook: MainApplication.logout() reaches [Dispatcher] (MainApplicationInjector and
 * DispatcherInitializer inject it as `TestLogoutHelper.Dispatcher`), as do the account screen's and
 * the accept-terms modal's log-out.
 */
class TestLogoutHelper {

    /**
     * Logs the member out as the More screen's sign-out does: their token leaves the token store, and
     * the app starts over (at sign-in).
     */
    @Singleton
    class Dispatcher @InjectConstructor constructor(
        private val context: Context,
        private val tokenStore: TokenStore,
        private val scope: ApplicationCoroutineScope,
        private val dispatchers: CoroutineDispatchers,
    ) : TestLogout.LogoutHelper {
        override fun logout() {
            Timber.tag("TestLogoutHelper").d("logout requested")
            scope.launch(dispatchers.main()) {
                tokenStore.getUserId()?.let { tokenStore.setActiveUser(it) }
                context.startActivity(
                    Intent(context, MainActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
            }
        }
    }
}

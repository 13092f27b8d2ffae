package o

import common.TestLogout
import javax.inject.Singleton
import timber.log.Timber

/**
 * The logout hook for tests: MainApplication.logout() reaches [Dispatcher] (MainApplicationInjector
 * and DispatcherInitializer inject it as `TestLogoutHelper.Dispatcher`).
 */
class TestLogoutHelper {

    /**
     * Takes a logout request. The receiver that carries it out inside the app
     * (TestLogoutHelper.TestLogoutHelperReceiver, which ActivityClassInjectionManager takes) is not
     * in the tree, so the request is only recorded.
     */
    @Singleton
    class Dispatcher @InjectConstructor constructor() : TestLogout.LogoutHelper {
        override fun logout() {
            Timber.tag("TestLogoutHelper").d("logout requested")
        }
    }
}

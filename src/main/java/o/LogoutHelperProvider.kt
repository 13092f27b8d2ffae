/*
 * Registers a lazily resolved LogoutHelper dispatcher with LazyInitializer, identifying itself by
 * a fixed name string.
 */
package o

import dagger.Lazy

class LogoutHelperProvider @Injectable constructor(dispatcher: Lazy<LogoutHelper.Dispatcher>) :
    LazyInitializer<LogoutHelper.Dispatcher>(dispatcher) {

    private val initializerName: String =
        "TestLogoutHelperDspatcherInitializer"

    override fun name(): String {
        return initializerName
    }
}

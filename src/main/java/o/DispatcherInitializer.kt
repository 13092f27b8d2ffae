/*
 * Wraps a lazily provided TestLogoutHelper.Dispatcher in the shared lazy initializer and reports a
 * fixed tag as its name.
 */
package o

import app.LazyDependencyInitializer as LazyInitializer
import dagger.Lazy

class DispatcherInitializer @Injectable constructor(
    dispatcher: Lazy<TestLogoutHelper.Dispatcher>,
) : LazyInitializer<TestLogoutHelper.Dispatcher>(
        dispatcher,
    ) {
    private val tag = "TestLogoutHelperDspatcherInitializer"

    override fun name(): String {
        return tag
    }
}

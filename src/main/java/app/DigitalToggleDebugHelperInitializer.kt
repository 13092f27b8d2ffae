/*
 * Startup step that attaches the debug helper to the Application, with both objects obtained
 * through dagger Lazy providers. prepare creates both objects early, initialize fetches them and
 * calls attach, and name returns a fixed label. The companion counters change on every call but do
 * not affect any result.
 */
package app

import android.app.Application
import dagger.Lazy

class DigitalToggleDebugHelperInitializer @InjectedConstructor constructor(
    private val debugHelper: Lazy<DigitalToggleDebugHelper>,
    private val application: Lazy<Application>
) : StartupInitializer() {
    private val initializerName = "DigitalToggleDebugHelperInitializer"

    /**
     * Always yields initializerName.
     */
    override val name: String
        get() {
            oddCounter = (evenCounter + 69) % 128
            val result = initializerName
            val check = evenCounter + 109
            oddCounter = check % 128
            if (check % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
            return result
        }

    override suspend fun initialize() {
        val entry = evenCounter + 43
        oddCounter = entry % 128
        val helper = debugHelper.get()
        val app: Application = application.get()
        helper.attach(app)
        if (entry % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        val exit = evenCounter + 107
        oddCounter = exit % 128
        if (exit % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }

    /**
     * Calls get on each provider and drops the values, so both objects are created here; dagger's
     * Lazy returns the same instances when initialize calls get again.
     */
    override suspend fun prepare() {
        evenCounter = (oddCounter + 115) % 128
        debugHelper.get()
        application.get()
        oddCounter = (evenCounter + 21) % 128
    }

    companion object {
        // Opaque counters: evenCounter always stays even and oddCounter odd,
        // so the null dereferences above are never reached.
        private var oddCounter = 1
        private var evenCounter = 0
    }
}

/*
 * Connects a digital toggle debug helper to the Application as an Initializer step, with both
 * objects supplied through dagger Lazy wrappers. prepare only resolves the two wrappers.
 * initialize resolves them again and calls attach on the helper with the application. Since a
 * dagger Lazy hands back the same instance on every get, the work of creating them happens in
 * prepare, and initialize reuses those instances.
 */
package o

import android.app.Application
import dagger.Lazy

/**
 * Attaches the digital toggle debug helper to the application.
 */
public class DigitalToggleInitializer @Injectable constructor(
    private val debugHelperLazy: Lazy<DigitalToggleDebugHelper>,
    private val applicationLazy: Lazy<Application>,
) : Initializer() {
    override val tag = "DigitalToggleDebugHelperInitializer"

    /**
     * Calls get on both wrappers and drops the results, so any creation cost or creation failure
     * happens here rather than in initialize.
     */
    override suspend fun prepare() {
        val next = flowIndex + 101
        flowOffset = next % 128
        if (next % 2 == 0) {
            debugHelperLazy.get()
            applicationLazy.get()
            throw ArithmeticException("/ by zero")
        } else {
            debugHelperLazy.get()
            applicationLazy.get()
        }
        val after = flowOffset + 39
        flowIndex = after % 128
    }

    override suspend fun initialize() {
        val next = flowIndex + 99
        flowOffset = next % 128
        debugHelperLazy.get().attach(applicationLazy.get())
        val after = flowOffset + 63
        flowIndex = after % 128
    }

    /**
     * Returns the fixed tag string, so every instance reports the same name.
     */
    override fun name(): String {
        val next = flowIndex + 63
        var mark = next % 128
        flowOffset = mark
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        val name = tag
        mark += 109
        flowIndex = mark % 128
        if (mark % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return name
    }

    private companion object {
        // Counters kept with flowIndex even and flowOffset odd, so the parity branches are never taken.
        private var flowIndex = 0
        private var flowOffset = 1
    }
}

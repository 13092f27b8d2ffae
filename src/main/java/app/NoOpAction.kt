/*
 * A zero-argument callback that does nothing, shared through one static instance.
 */
package app

import kotlin.jvm.functions.Function0

internal class NoOpAction private constructor() : Function0<Unit> {
    override fun invoke() = doNothing()

    fun doNothing() {
    }

    companion object {
        @JvmStatic
        val instance = NoOpAction()
    }
}

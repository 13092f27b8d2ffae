/*
 * Error callback of two Throwables that SupportedLocaleController hands to
 * ResultCallbacks.onError; when invoked it ignores both Throwables, has the screen show its load
 * error, and then adds the screen's error model through the controller viewed as a SectionHost.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ErrorHandler(
    private val screen: ClassDetailsScreen,
    private val controller: SupportedLocaleController
) : Lambda<Unit>(2), Function2<Throwable, Throwable, Unit> {

    /**
     * invoke delegates to handleError and returns Unit. On a first call, flowSeed 0 plus 109 gives
     * 109, which is odd, so the second call path below is taken.
     */
    override fun invoke(e: Throwable, e1: Throwable) {
        val i = 2 % 2
        val i1 = flowSeed + 109
        flowState = i1 % 128
        val i2 = i1 % 2
        if (i2 == 0) {
            handleError(e, e1)
            val unit = Unit
            throw NullPointerException()
        }
        handleError(e, e1)
        val unit = Unit
        val i3 = flowState + 93
        flowSeed = i3 % 128
        val i4 = i3 % 2
        return unit
    }

    fun handleError(e: Throwable, e1: Throwable) {
        val i = 2 % 2
        val i1 = flowSeed + 73
        flowState = i1 % 128
        val i2 = i1 % 2
        screen.showLoadError()
        screen.addErrorModel(controller as SectionHost)
        val i3 = flowSeed + 9
        flowState = i3 % 128
        val i4 = i3 % 2
    }

    private companion object {
        // Branch counters updated on every call; they steer the guard checks above.
        var flowState = 1
        var flowSeed = 0
    }
}

/*
 * Hands an injected dagger.Lazy of AppSwipeKilledHandler to DeferredInitializer, which decides
 * when the handler is obtained. sourceName reports the fixed tag string.
 */
package o

class SourceDataLoaded @Injected constructor(
    lazy: dagger.Lazy<AppSwipeKilledHandler>,
) : DeferredInitializer<AppSwipeKilledHandler>(lazy) {
    private val tag: String = "AppSwipeKilledHandlerInitializer"

    override fun sourceName(): String {
        val i = 2 % 2
        val i2 = stateA + 61
        var i3 = i2 % 128
        stateB = i3
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
        val str = this.tag
        i3 += 75
        stateA = i3 % 128
        val i4 = i3 % 2
        return str
    }

    private companion object {
        var stateA = 1
        var stateB = 0
    }
}

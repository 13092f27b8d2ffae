/*
 * Loading callback that the controller hands, with its LoadResult, to ResultCallbacks.onLoading;
 * invoking it calls LoadingModels.showLoading$default for the controller viewed as a SectionHost,
 * with false as the flag.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ModelRefreshAction(
    private val controller: SupportedLocaleController
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        val i = 2 % 2
        val i1 = flowSeed + 117
        flowState = i1 % 128
        val i2 = i1 % 2
        refreshModels()
        val unit = Unit
        val i3 = flowState + 81
        flowSeed = i3 % 128
        val i4 = i3 % 2
        return unit
    }

    /**
     * The two calls differ only in the default-argument bitmask, 0 or 1, which the parity of
     * flowSeed + 37 selects. On a first call flowSeed is 0, which gives 37, odd, so mask 1 is
     * used.
     */
    fun refreshModels() {
        val i = 2 % 2
        val i1 = flowSeed + 37
        flowState = i1 % 128
        if (i1 % 2 == 0) {
            LoadingModels.`showLoading$default`(controller as SectionHost, false, 0, null)
        } else {
            LoadingModels.`showLoading$default`(controller as SectionHost, false, 1, null)
        }
    }

    private companion object {
        // Branch counters updated on every call; they steer the guard checks above.
        var flowState = 1
        var flowSeed = 0
    }
}

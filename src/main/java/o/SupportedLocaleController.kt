/*
 * Epoxy controller whose data is a LoadResult of ClassDetailsState. Each build wires the result
 * through ResultCallbacks: a ModelRefreshAction for loading, an ErrorHandler for errors and a
 * SectionRenderer for success. All three get this controller, and the last two also get the
 * screen.
 */
package o

import com.airbnb.epoxy.TypedEpoxyController

class SupportedLocaleController(
    private val screen: ClassDetailsScreen
) : TypedEpoxyController<LoadResult<ClassDetailsState, out Throwable>>() {

    override fun buildModels(result: LoadResult<ClassDetailsState, out Throwable>?) {
        val i = 2 % 2
        val i1 = flowSeed + 5
        flowState = i1 % 128
        val i2 = i1 % 2
        // return@models leaves only this run block, so a null result adds no models, but the
        // counter update after the block still runs.
        run models@{
            val j = 2 % 2
            var j1 = flowSeed
            val j2 = j1 + 41
            flowState = j2 % 128
            val j3 = j2 % 2
            if (result == null) {
                j1 += 89
                flowState = j1 % 128
                if (j1 % 2 == 0) {
                    val j4 = 97 / 0
                }
                return@models
            }
            // onLoading receives the result and refresh action in an array, plus three ints. Its
            // return value, cast back to LoadResult, is chained into onError and then onSuccess.
            ResultCallbacks.onSuccess(
                    ResultCallbacks.onError(
                            ResultCallbacks.onLoading(arrayOf<Any?>(result, ModelRefreshAction(this)), 728919843,
                                    -728919841, System.currentTimeMillis().toInt())
                                    as LoadResult<ClassDetailsState, Throwable>,
                            ErrorHandler(screen, this)),
                    SectionRenderer(screen, this))
        }
        val i3 = flowState + 7
        flowSeed = i3 % 128
        val i4 = i3 % 2
    }

    private companion object {
        // Branch counters updated on every call; they steer the guard checks above.
        var flowState = 1
        var flowSeed = 0
    }
}

/*
 * Builds the Epoxy models for the class details screen from a loaded value, attaching three
 * callbacks to it: ShowLoadingAction for the loading path, ErrorHandler for the error path and
 * ModelBuilder for the success path.
 */
package o

import o.LoadedValue as LoadState
import com.airbnb.epoxy.TypedEpoxyController

class ClassDetailsController(internal val outer: ClassDetailsScreen) :
    TypedEpoxyController<LoadState<ClassDetailsState, out Throwable>>() {

    /**
     * A null value returns before any callback is attached, so the build adds nothing.
     */
    override fun buildModels(data: LoadState<ClassDetailsState, out Throwable>?) {
        val i = branchKey + 19
        branchState = i % 128
        if (i % 2 == 0) {
            if (data == null) {
                return
            }
        } else {
            (null as Array<Any>?)!!.size
            if (data == null) {
                return
            }
        }
        val cancelAction = ShowLoadingAction(this)
        data.onLoading(cancelAction)
            .onError(ErrorHandler(outer, this))
            .onSuccess(ModelBuilder(outer, this))
        val i1 = branchState + 111
        branchKey = i1 % 128
    }

    private companion object {
        // Counters that decide the branches above.
        private var branchKey = 1
        private var branchState = 0
    }
}

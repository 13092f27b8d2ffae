/*
 * Connects the post-class summary screen's view model to an Epoxy controller that renders its
 * states. The view model is taken from the provider once, at construction, and is also passed to
 * the controller's constructor. The base class reads both through `controller()` and
 * `viewModel()`. Binding views toggles the ancestor controller on before the base binding runs,
 * and detaching toggles it off after the base detach. `launchCollectors` pushes every emitted
 * state into the controller.
 */
package o

import com.calmevan.postclass.base.BasePostWorkoutEpoxyController
import com.calmevan.postclass.summary.PostClassEpoxyController
import com.calmevan.postclass.summary.PostClassSummaryFragmentParameter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PostClassSummaryViewDelegate @InjectConstructor constructor(
    postWorkoutEntryPoints: InstanceProvider<SummaryViewModel>,
    sensorOutputListener: SensorOutputListener,
    flowApi: AncestorController,
    navigationScheduler: NavigationScheduler
) : BasePostClassViewDelegate() {

    /**
     * Fetched once here. Every later read goes through `summaryViewModel()`, so repeated calls
     * return this same instance.
     */
    private val trace: SummaryViewModel = postWorkoutEntryPoints.get()

    private val ancestor: AncestorController = flowApi

    /**
     * Must stay declared after `trace`. Its initializer reads `trace` through
     * `summaryViewModel()`, and moving it earlier would hand the controller an uninitialized
     * value.
     */
    private val epoxyController: PostClassEpoxyController =
        PostClassEpoxyController(sensorOutputListener, summaryViewModel(), navigationScheduler)

    /**
     * Exposes the Epoxy controller to the base class, typed to the base controller over
     * `SummaryContract.State`.
     */
    override fun controller(): BasePostWorkoutEpoxyController<SummaryContract.State> {
        val i = 2 % 2
        val i1 = stateB + 3
        stateA = i1 % 128
        if (i1 % 2 == 0) {
            summaryController()
            throw NullPointerException()
        }
        val controller: BasePostWorkoutEpoxyController<SummaryContract.State> = summaryController()
        val i2 = stateA + 81
        stateB = i2 % 128
        val i3 = i2 % 2
        return controller
    }

    /**
     * Exposes the same view model instance that the Epoxy controller was built with.
     */
    override fun viewModel(): StatefulViewModel<PostClassSummaryFragmentParameter, SummaryContract.State> {
        val i = 2 % 2
        val i1 = stateB + 21
        stateA = i1 % 128
        val i2 = i1 % 2
        val viewModel = summaryViewModel()
        if (i2 == 0) {
            throw NullPointerException()
        }
        return viewModel
    }

    /**
     * Switches the ancestor on before the base class handles the bound views, so it is already on
     * during `super.onViewsBound`.
     */
    protected override fun onViewsBound(
        previousState: BoundViews,
        owner: ViewsOwner
    ) {
        val i = 2 % 2
        val i1 = stateB + 21
        stateA = i1 % 128
        if (i1 % 2 == 0) {
            val ancestor = this.ancestor
            // Passes the ancestor and `true` in an array, along with two fixed ints and the
            // ancestor's identity hash code, obtained reflectively from `System.identityHashCode`.
            AncestorController.toggle(
                arrayOf<Any>(ancestor, true),
                -811389353,
                811389353,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, ancestor) as Int
            )
        } else {
            val ancestor = this.ancestor
            AncestorController.toggle(
                arrayOf<Any>(ancestor, true),
                -811389353,
                811389353,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, ancestor) as Int
            )
        }
        super.onViewsBound(previousState, owner)
        val i2 = stateA + 3
        stateB = i2 % 128
        if (i2 % 2 != 0) {
            val i3 = 45 / 0
        }
    }

    /**
     * Mirrors `onViewsBound` in reverse order: the base detach runs first, then the ancestor is
     * switched off with `false`.
     */
    protected override fun onDetach() {
        val i = 2 % 2
        val i1 = stateB + 19
        stateA = i1 % 128
        val i2 = i1 % 2
        super.onDetach()
        val ancestor = this.ancestor
        AncestorController.toggle(
            arrayOf<Any>(ancestor, false),
            -811389353,
            811389353,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, ancestor) as Int
        )
        val i3 = stateA + 83
        stateB = i3 % 128
        if (i3 % 2 != 0) {
            val i4 = 9 / 0
        }
    }

    /**
     * Collection runs in the given scope until that scope is cancelled. Each emitted state
     * replaces the controller's data through `setData`, so the controller always shows the latest
     * state.
     */
    protected override fun launchCollectors(coroutineScope: CoroutineScope) {
        val i = 2 % 2
        summaryViewModel().states().onEach {
            val i2 = 2 % 2
            val i1 = lambdaStateB + 39
            lambdaStateA = i1 % 128
            val i3 = lambdaStateB + 23
            lambdaStateA = i3 % 128
            val i4 = i3 % 2
            if (i4 != 0) {
                // The state is handed over as emitted, with no filtering or de-duplication, so
                // repeated equal states are each set again.
                summaryController().setData(it)
                val i5 = 30 / 0
            } else {
                summaryController().setData(it)
            }
            val i6 = lambdaStateA + 17
            lambdaStateB = i6 % 128
            if (i6 % 2 == 0) {
                throw NullPointerException()
            }
        }.launchIn(coroutineScope)
        val i1 = stateB + 105
        stateA = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Returns the view model fetched at construction. The Epoxy controller's initializer also
     * calls this during object creation.
     */
    protected fun summaryViewModel(): SummaryViewModel {
        val i = 2 % 2
        val counter = stateB
        val i1 = counter + 85
        stateA = i1 % 128
        val i2 = i1 % 2
        val viewModel = trace
        val i3 = counter + 93
        stateA = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return viewModel
    }

    /**
     * Returns the single Epoxy controller built at construction. `controller()` and the state
     * collector both read through here.
     */
    protected fun summaryController(): PostClassEpoxyController {
        val i = 2 % 2
        var counter = stateA
        val i1 = counter + 31
        stateB = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        val controller = epoxyController
        counter += 27
        stateB = counter % 128
        val i2 = counter % 2
        return controller
    }

    private companion object {
        // Opaque branch counters; some parities lead to a throw.
        private var stateA = 1
        private var stateB = 0
        private var lambdaStateA = 0
        private var lambdaStateB = 1
    }
}

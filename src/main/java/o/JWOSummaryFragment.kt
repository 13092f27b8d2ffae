package o

import com.calmevan.postclass.base.BasePostWorkoutEpoxyController
import com.calmevan.postclass.summary.PostJWOEpoxyController
import com.calmevan.postclass.summary.PostJWOSummaryFragmentParameter
import com.calmevan.ui.digital.modal.AlertModalResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class JWOSummaryFragment @InjectConstructor constructor(
    viewModelProvider: InstanceProvider<SummaryViewModel>,
    private val eventSource: EventSource,
    actionHandler: ActionHandler
) : BaseFragment<SummaryState.SummaryData, PostJWOSummaryFragmentParameter, SummaryViewModel>() {

    private val viewModel: SummaryViewModel = viewModelProvider.get()

    /**
     * This initializer calls getSummaryViewModel, which reads viewModel, so viewModel must stay
     * declared above it or the controller would get an unset model.
     */
    private val controller: PostJWOEpoxyController = PostJWOEpoxyController(getSummaryViewModel(), actionHandler)

    override fun createController(): BasePostWorkoutEpoxyController<SummaryState.SummaryData> {
        val i = 2 % 2
        // With the initial primaryCounter of 1, next is 60, so secondaryCounter becomes 60 and the
        // even parity lets the controller be returned.
        val next = primaryCounter + 59
        secondaryCounter = next % 128
        val parity = next % 2
        val controller: BasePostWorkoutEpoxyController<SummaryState.SummaryData> = getEpoxyController()
        if (parity != 0) {
            throw NullPointerException()
        }
        return controller
    }

    override fun viewModelFactory(): ParameterizedViewModel<PostJWOSummaryFragmentParameter, SummaryState.SummaryData> {
        val i = 2 % 2
        val next = primaryCounter + 69
        secondaryCounter = next % 128
        val parity = next % 2
        val factory = getSummaryViewModel() as ParameterizedViewModel<PostJWOSummaryFragmentParameter, SummaryState.SummaryData>
        if (parity != 0) {
            val i3 = 87 / 0
        }
        return factory
    }

    override fun onViewsBound(view: BoundView, state: SavedState) {
        val i = 2 % 2
        val next = secondaryCounter + 93
        primaryCounter = next % 128
        // The flag passed to the event source depends on the counter's parity.
        if (next % 2 == 0) {
            val eventSource = this.eventSource
            // The dispatch carries the event source, a flag and that source's identity hash, read
            // through reflection on System.identityHashCode.
            EventSource.dispatch(
                arrayOf<Any>(eventSource, false), -811389353, 811389353,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, eventSource) as Int
            )
        } else {
            val eventSource = this.eventSource
            EventSource.dispatch(
                arrayOf<Any>(eventSource, true), -811389353, 811389353,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, eventSource) as Int
            )
        }
        // Base binding runs only after the event source has been told the flag.
        super.onViewsBound(view, state)
        val after = primaryCounter + 111
        secondaryCounter = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun onViewsUnbound() {
        val i = 2 % 2
        val next = secondaryCounter + 1
        primaryCounter = next % 128
        // Both branches unbind first and then send false; only the bind path varies the flag.
        if (next % 2 == 0) {
            super.onViewsUnbound()
            val eventSource = this.eventSource
            EventSource.dispatch(
                arrayOf<Any>(eventSource, false), -811389353, 811389353,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, eventSource) as Int
            )
        } else {
            super.onViewsUnbound()
            val eventSource = this.eventSource
            EventSource.dispatch(
                arrayOf<Any>(eventSource, false), -811389353, 811389353,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, eventSource) as Int
            )
        }
        val after = secondaryCounter + 93
        primaryCounter = after % 128
        val parity = after % 2
    }

    override fun bindFlows(scope: CoroutineScope) {
        val i = 2 % 2
        // Each emission from updateHead replaces the controller's data; collection stops when the
        // scope is cancelled.
        getSummaryViewModel().updateHead()
            .onEach { data -> getEpoxyController().setData(data) }
            .launchIn(scope)
        val next = secondaryCounter + 107
        primaryCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun onAlertResult(result: AlertModalResult) {
        val i = 2 % 2
        val next = secondaryCounter + 19
        primaryCounter = next % 128
        // handleResult runs on both paths, and on an even sum it runs before the
        // NullPointerException is thrown.
        if (next % 2 == 0) {
            getSummaryViewModel().handleResult(result)
            throw NullPointerException()
        }
        getSummaryViewModel().handleResult(result)
    }

    protected fun getSummaryViewModel(): SummaryViewModel {
        val i = 2 % 2
        var counter = primaryCounter
        val next = counter + 93
        secondaryCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val summaryViewModel = viewModel
        counter += 25
        secondaryCounter = counter % 128
        val parity = counter % 2
        return summaryViewModel
    }

    protected fun getEpoxyController(): PostJWOEpoxyController {
        val i = 2 % 2
        val counter = secondaryCounter
        val next = counter + 105
        primaryCounter = next % 128
        val parity = next % 2
        val epoxyController = controller
        val after = counter + 67
        primaryCounter = after % 128
        val afterParity = after % 2
        return epoxyController
    }

    /**
     * These counters belong to the class, not to one fragment, so the branch a call takes depends
     * on calls made earlier by any instance; each write is reduced modulo 128, keeping them in
     * 0..127.
     */
    companion object {
        // Counters shared by the methods above; their parity picks the branches taken.
        private var primaryCounter = 1
        private var secondaryCounter = 0
    }
}

/*
 * Turns one BrileTor into a list of ProgramClassModel rows, one per ProgramClass returned by
 * BrileTor.dispatch. Each row gets lambdas that, when invoked, forward to the host's
 * BrileTorViewModel, the host's callbacks or the adapter. The host is read only while models are
 * built, and the row's index becomes the key for item-state callbacks.
 */
package app

import com.airbnb.epoxy.TypedEpoxyController

class BrileTorController(private val host: InProgressBrileTorFragmentDelegate) :
    TypedEpoxyController<BrileTor>() {

    /**
     * Epoxy calls this whenever setData supplies a BrileTor. The unchecked cast throws
     * ClassCastException if dispatch returns something other than a List.
     */
    override fun buildModels(data: BrileTor) {
        // Merged dispatch method; the selector arguments choose the week's class list.
        val programClasses = BrileTor.dispatch(
            arrayOf<Any>(data),
            1165265922,
            -1165265922,
            System.identityHashCode(data)
        ) as List<ProgramClass>
        // The index i is the row's position in this list, and the callbacks below use it to key
        // item state.
        for ((i, week) in programClasses.withIndex()) {
            // Read once per row while models are built, so a later change shows only after the
            // models are rebuilt.
            val renderVideoType = host.isReadOnly()
            val viewModel = InProgressBrileTorFragmentDelegate.getViewModel(host)
            ProgramClassModel(
                week,
                { viewModel.onClassSelected(week) },
                {
                    // The lambda captures this row's viewModel and week, so it acts on the week it
                    // was built for. It discards the dispatch result.
                    BrileTorViewModel.dispatch(
                        arrayOf<Any>(viewModel, week),
                        168014439,
                        -168014438,
                        System.identityHashCode(viewModel)
                    )
                },
                { viewModel.onClassOpened(week) },
                {
                    BrileTorViewModel.dispatch(
                        arrayOf<Any>(viewModel, week),
                        1724708055,
                        -1724708050,
                        System.identityHashCode(viewModel)
                    )
                },
                { ftpData: ProgramClassModel ->
                    viewModel.onItemPosition(adapter.BuiltInFictitiousFunctionClassFactory(
                        ftpData as AdapterModel))
                },
                {
                    // Callbacks are looked up at call time, not build time. If the host does not
                    // implement BrileTorCallbacks, the call does nothing.
                    val callbacks = InProgressBrileTorFragmentDelegate.getBrileTorCallbacks(host)
                    if (callbacks != null) {
                        BrileTorCallbacks.dispatch(arrayOf<Any>(callbacks, i), 1395315222, -1395315222, i)
                    }
                },
                { ftp: ClassItemState.Entry ->
                    InProgressBrileTorFragmentDelegate.getBrileTorCallbacks(host)
                        ?.onItemStateChanged(ftp, i)
                },
                { InProgressBrileTorFragmentDelegate.getBrileTorCallbacks(host)?.getItemState(i) },
                renderVideoType).addTo(this as ModelTarget)
        }
    }
}

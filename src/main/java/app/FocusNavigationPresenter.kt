/*
 * Connects a screen's root view to a focus model so that focus navigation follows model state. In
 * onAttach, each focusable child of the root view gets a selection listener that reports the
 * selected id to focusActions and stores it in focusSetter under the model's focus key. The
 * collector job, built at construction, then starts feeding the model's left and up id streams
 * into the root view's next-focus targets. The nested Instantiator builds presenters from
 * providers.
 */
package app

import javax.inject.Provider
import o.ViewFinder

class FocusNavigationPresenter @Injected constructor(
    context: ScreenContext,
    private val focusModel: FocusModel,
    private val focusSetter: FocusSetter,
    scheduler: TaskScheduler,
    private val focusActions: FocusActions,
    viewFinder: ViewFinder
) : BaseFocusPresenter(context, scheduler, viewFinder) {

    // Copies the model's focus targets onto the root view once started in onAttach.
    private val collectJob = focusSetter.launchCollector {
        observeIn(this) {
            // Each emitted left id or up id replaces the root view's current target in that
            // direction.
            subscribe(observe(focusModel.nextFocusLeftIds()), this@FocusNavigationPresenter::applyLeftFocus)
            subscribe(observe(focusModel.nextFocusUpIds()), this@FocusNavigationPresenter::setButtonHeaderFocusId)
        }
    }

    override fun onAttach(view: PresenterView) {
        // Base setup runs before rootView() is used below.
        super.onAttach(view)

        // Every selected child reports its id and stores it as the current focus.
        rootView().forEachFocusable { child ->
            child.setSelectionListener { selected ->
                focusActions.select(selected.id)
                // The key is read from the model on each selection, not once at attach.
                focusSetter.put(focusModel.focusKey(), selected.id)
            }
        }

        // Starting last means the children already carry listeners when the first focus ids reach
        // the root view.
        collectJob.start()
    }

    private fun applyLeftFocus(id: Int) =
        rootView().setNextFocusLeftId(id)

    /**
     * Despite its name, this sets the root view's next-up focus target, as applyLeftFocus does for
     * left.
     */
    private fun setButtonHeaderFocusId(id: Int) =
        rootView().setNextFocusUpId(id)

    class Instantiator(
        private val contextProvider: Provider<ScreenContext>,
        private val focusModelProvider: Provider<FocusModel>,
        private val focusSetterProvider: Provider<FocusSetter>,
        private val schedulerProvider: Provider<TaskScheduler>,
        private val focusActionsProvider: Provider<FocusActions>,
        private val viewFinderProvider: Provider<ViewFinder>
    ) : InstanceProvider<Any> {

        // Returns the same presenter as build, typed as Any to satisfy InstanceProvider<Any>.
        override fun get(): Any =
            build()

        // Calls get on every provider once per build, in constructor order.
        fun build(): FocusNavigationPresenter =
            newInstance(
                contextProvider.get(),
                focusModelProvider.get(),
                focusSetterProvider.get(),
                schedulerProvider.get(),
                focusActionsProvider.get(),
                viewFinderProvider.get()
            )

        companion object {
            // Only stores the providers; none is called until build runs.
            @JvmStatic
            fun create(
                contextProvider: Provider<ScreenContext>,
                focusModelProvider: Provider<FocusModel>,
                focusSetterProvider: Provider<FocusSetter>,
                schedulerProvider: Provider<TaskScheduler>,
                focusActionsProvider: Provider<FocusActions>,
                viewFinderProvider: Provider<ViewFinder>
            ): Instantiator =
                Instantiator(
                    contextProvider,
                    focusModelProvider,
                    focusSetterProvider,
                    schedulerProvider,
                    focusActionsProvider,
                    viewFinderProvider
                )

            // A plain constructor call, which build also uses.
            @JvmStatic
            fun newInstance(
                context: ScreenContext,
                focusModel: FocusModel,
                focusSetter: FocusSetter,
                scheduler: TaskScheduler,
                focusActions: FocusActions,
                viewFinder: ViewFinder
            ): FocusNavigationPresenter =
                FocusNavigationPresenter(context, focusModel, focusSetter, scheduler, focusActions, viewFinder)
        }
    }
}

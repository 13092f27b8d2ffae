/*
 * Ties a bubble's visibility to the host lifecycle and starts view-model work once views are
 * bound. Each lifecycle callback forwards to LifecycleDefaults first; pause then hides the bubble
 * and resume shows it. onViewsBound registers this presenter as a lifecycle observer and collects
 * the view model's state flow under a shared error config. It then launches a view-model handler
 * in the owner's coroutine scope. It also passes the QA text view and a Boolean from another
 * handler to ViewTracker.
 */
package o

import android.widget.TextView
import com.calmevan.onboarding.digital.landing.LandingFragmentViewModel

abstract class LandingBubblePresenter(private val bubbleController: BubbleLifecycle, private val flowObserver: FlowObserver, private val owner: LifecycleHost, pityViewModelProvider: InstanceProvider<LandingFragmentViewModel>) : PresenterBase(), LifecycleListener {

    /**
     * The view model is taken from the provider once, at construction, and reused by every later
     * call.
     */
    protected val viewModel: LandingFragmentViewModel = pityViewModelProvider.get()

    private val bubbleQA: TextView by getRootHolder().bindView(LandingR.id.QA_text_view, TextView::class)

    override fun onCreate(owner: LifecycleHost) = LifecycleDefaults.dispatchCreate(this, owner)

    override fun onDestroy(owner: LifecycleHost) = LifecycleDefaults.dispatchDestroy(this, owner)

    override fun onStart(owner: LifecycleHost) = LifecycleDefaults.dispatchStart(this, owner)

    override fun onStop(owner: LifecycleHost) = LifecycleDefaults.dispatchStop(this, owner)

    override fun onPause(owner: LifecycleHost) {
        LifecycleDefaults.dispatchPause(this, owner)
        bubbleController.hide()
    }

    override fun onResume(owner: LifecycleHost) {
        LifecycleDefaults.dispatchResume(this, owner)
        bubbleController.show()
    }

    override fun onViewsBound(viewBoundArgs: ViewBoundArgs, owner: LifecycleHost) {
        super.onViewsBound(viewBoundArgs, owner)
        // This registers on the owner property from the constructor, not on the owner parameter,
        // which shadows it here; lifecycle callbacks only arrive after views are bound.
        this.owner.lifecycle.addObserver(this)
        flowObserver.collectFlow(errorConfig, viewModel.stateFlow(), owner)

        // The handler runs asynchronously, while the tracking call below runs synchronously during
        // binding.
        LifecycleScopes.scopeOf(owner).launch {
            val model = viewModel
            // Calls the view model handler selected by the key pair
            LandingFragmentViewModel.dispatch(arrayOf<Any?>(model), -631229717, 631229717, System.identityHashCode(model))
        }
        val model = viewModel
        // Both calls go through key-selected static handlers; the second result is a Boolean
        ViewTracker.dispatch(
            arrayOf<Any?>(
                bubbleQA,
                LandingFragmentViewModel.dispatch(arrayOf<Any?>(model), -1234136199, 1234136202, System.identityHashCode(model)) as Boolean
            ),
            -1216385788,
            1216385794,
            System.currentTimeMillis().toInt()
        )
    }

    companion object {
        /**
         * One config is shared by all instances and tags collection errors with "error_landing".
         */
        private val errorConfig = FlowObserver.CollectConfig("error_landing")
    }
}

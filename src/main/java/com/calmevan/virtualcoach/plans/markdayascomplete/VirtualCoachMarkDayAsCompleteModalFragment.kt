/*
 * Shows a modal whose body is a Compose tree set into a ComposeView from the inflated layout, and
 * sends the view model's effects to a handler bound to this fragment. Effect collection and
 * content setup both run in onViewCreated, after the base class's own onViewCreated.
 */
package com.calmevan.virtualcoach.plans.markdayascomplete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import common.DestinationActionCoordinator
import o.KineticModalFragment
import common.ToastCreator2
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import common.toFragmentTag
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class VirtualCoachMarkDayAsCompleteModalFragment @Inject constructor() : KineticModalFragment() {

    @Inject
    lateinit var toastCreator: ToastCreator2

    @Inject
    lateinit var destinationActionCoordinator: DestinationActionCoordinator

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel by viewModels<VirtualCoachMarkDayAsCompleteViewModel>()

    override fun inflateContentView(inflater: LayoutInflater, parent: FrameLayout): View =
        inflater.inflate(R.layout.kinetic_modal_fragment, parent, false)

    /**
     * Hands the injected factory to the viewModels delegate, which reads it lazily on first access
     * in onViewCreated.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the view lifecycle, so the collection is cancelled with the view and restarted
        // each time the view is recreated.
        viewModel.effects.onEach(MarkDayAsCompleteEffects(this))
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The ComposeView must exist in kinetic_modal_fragment under this id, or findViewById
        // fails here.
        view.findViewById<ComposeView>(R.id.compose_view).apply {
            setContent {
                MarkDayAsCompleteContent()
            }
        }
    }

    companion object {
        /**
         * Tag built from this class with toFragmentTag.
         */
        val TAG = VirtualCoachMarkDayAsCompleteModalFragment::class.toFragmentTag()
    }
}

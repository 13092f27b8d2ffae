package com.calmevan.virtualcoach.common.plans.refresh

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.calmevan.virtualcoach.R
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.BaseContentFragment
import o.ToastCreator

internal class VirtualCoachRefreshPlansFragment : BaseContentFragment() {

    companion object {
        val TAG = VirtualCoachRefreshPlansFragment::class.simpleName
    }

    @Inject
    lateinit var toastCreator: ToastCreator

    private val viewModel: VirtualCoachRefreshPlansViewModel by viewModels()

    override fun onCreateContentView(
        inflater: LayoutInflater,
        layout: FrameLayout?,
    ): View {
        // Passing false leaves attaching the returned view to the caller. The view must hold a
        // ComposeView with id compose_view, which onViewCreated looks up.
        return inflater.inflate(R.layout.kinetic_modal_fragment, layout, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so collection stops when the view is destroyed and a
        // recreated view does not add a second collector.
        viewModel.events
            .onEach(::eventHandler)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        view.findViewById<ComposeView>(R.id.compose_view).setContent {
            screenContent()
        }
    }
}

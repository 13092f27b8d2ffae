/*
 * A modal fragment that shows metric selection as Compose content driven by an injected view
 * model. It mirrors the view model's loading flow into the modal's indicator and sends back
 * presses to the view model. Every access to the view model goes through the injected
 * BoundViewModelProvider.
 */
package com.calmevan.social.team.weeklystatssettings.metricselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import com.calmevan.ui.common.modal.ModalConfig
import com.calmevan.ui.common.modal.ModalFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import common.BoundViewModelProvider
import common.Dismissible
import javax.inject.Inject
import shared.addBackPressedHandler
import shared.isCompact
import common.tagFor

class MetricSelectionFragment : ModalFragment(), Dismissible {

    @Inject
    lateinit var boundViewModel: BoundViewModelProvider<MetricSelectionViewModel>

    /**
     * The content is a ComposeView, with no XML layout. It reads viewModel when composition runs,
     * which is after injection.
     */
    override fun onCreateContentView(inflater: LayoutInflater, parent: ViewGroup?): View =
        ComposeView(requireContext()).apply {
            setContent { MetricSelectionFragmentContent(viewModel) }
        }

    fun isContentPadded() = false

    override fun isDismissAllowed(): Boolean = true

    /**
     * This is resolved on every access, and it throws UninitializedPropertyAccessException if read
     * before boundViewModel is injected.
     */
    val viewModel: MetricSelectionViewModel
        get() = boundViewModel.get()

    // The modal style depends on the form factor reported by the modal host.
    override val modalConfig: ModalConfig get() =
        if (!isCompact(screenInfo().windowSize())) ModalConfig.BottomSheet(
        ) else ModalConfig.Hidden

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection runs in the view lifecycle's scope, not the view model's. Every loading change
        // starts or stops the indeterminate indicator.
        viewModel.isLoading.onEach { isLoading ->
            if (isLoading) startLoadingIndeterminate() else stopLoading()
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // A back press goes to the view model's onBack.
        addBackPressedHandler { viewModel.onBack() }
    }

    companion object {
        /**
         * This holds the tag derived from the class, for use when the fragment is added or looked
         * up.
         */
        val TAG: String = tagFor(MetricSelectionFragment::class)
    }
}

/*
 * Shows the add metrics screen. onCreateView inflates fragment_add_metrics. onViewCreated treats
 * that root as a ComposeView and gives it the add-metrics content (AddMetricsContent) for the view model read from
 * boundViewModel. newInstance attaches an AddMetricsViewModelParameter carrying the navigation
 * source, so the view model can receive it once the fragment is created.
 */
package com.calmevan.inclass.instructed.addmetrics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dagger.support.DaggerViewHostFragment
import o.AddMetricsViewModel
import common.FragmentSetup
import common.R
import common.withViewModelParameter
import o.checkOffset
import javax.inject.Inject

/**
 * Fragment for the add metrics entry point.
 */
class AddMetricsFragment : DaggerViewHostFragment() {
    /**
     * This must be assigned before onViewCreated reads it; because it is lateinit, an earlier read
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var boundViewModel: checkOffset<AddMetricsViewModel>

    /**
     * The root is returned without being attached to container, since attachToRoot is false.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(
        R.layout.fragment_add_metrics,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentSetup.setUp(this, false) {}
        // The cast to ComposeView below throws ClassCastException if the inflated layout's root is
        // any other view type.
        val viewModel = boundViewModel.get()
        (view as ComposeView).setContent { AddMetricsContent(viewModel) }
    }

    companion object {
        fun newInstance(navigationSrc: NavigationSource): AddMetricsFragment {
            // The result is cast back to AddMetricsFragment, so withViewModelParameter must return
            // the same fragment it was called on.
            return AddMetricsFragment().withViewModelParameter(
                AddMetricsViewModelParameter(navigationSrc)
            ) as AddMetricsFragment
        }
    }
}

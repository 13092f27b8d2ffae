/*
 * Shows the experiment screen as a Compose view. The fragment gets its view-model factory by
 * injection and returns it as the default provider factory. It then renders ExperimentContent
 * inside AppTheme, passing the experiment read back from its arguments. newInstance stores that
 * experiment under the "destinationExperiment" key and onCreateView reads the same key, so the two
 * must stay in step.
 */
package com.calmevan.virtualcoach.experiments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.raltabex.dagger.support.DaggerViewHostFragment
import o.AndroidMovementMonitor
import o.AppTheme
import o.ExperimentContent
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import o.getParcelableCompat
import javax.inject.Inject

class VirtualCoachExperimentsFragment :
    DaggerViewHostFragment(), AndroidMovementMonitor {

    /**
     * This field must be set before onCreateView or getDefaultViewModelProviderFactory runs,
     * because reading an unset lateinit property throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override val defaultViewModelProviderFactory: ViewModelFactory
        get() = viewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme(true) {
                    ExperimentContent(
                        defaultViewModelProviderFactory,
                        virtualCoachExperiment = requireArguments().getParcelableCompat(
                            "destinationExperiment",
                            VirtualCoachExperiment::class.java,
                        )
                    )
                }
            }
        }
    }

    companion object {
        /**
         * A null experiment is still stored, so the arguments bundle always exists and
         * requireArguments does not throw for fragments built here.
         */
        fun newInstance(experiment: VirtualCoachExperiment? = null) =
            VirtualCoachExperimentsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("destinationExperiment", experiment)
                }
            }
    }
}

/*
 * Fragment that renders the Facebook find-friends screen with Compose, drawing its
 * FacebookViewModel from the injected fragment-scoped BoundViewModelProvider.
 */
package com.calmevan.social.findfriends.facebook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.raltabex.dagger.support.DaggerViewHostFragment
import javax.inject.Inject
import common.BoundViewModelProvider
import shared.FacebookContent
import shared.FacebookViewModel
import shared.Logger
import o.PerformanceMonitorFactory

class FacebookFragment : DaggerViewHostFragment() {
    @Inject
    lateinit var performanceMonitorUtilFactory: PerformanceMonitorFactory
    private val logger = Logger.create("FacebookFragment")

    @Inject
    internal lateinit var boundViewModel: BoundViewModelProvider<FacebookViewModel>
    /**
     * Resolved through the provider on every read, so it is usable only after injection; repeated
     * reads return the same stored instance.
     */
    private val viewModel: FacebookViewModel get() = boundViewModel.get()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A new ComposeView is built on each view creation, and the view model is read when the
        // content composes.
        return ComposeView(requireContext()).apply {
            setContent {
                FacebookContent(viewModel = viewModel)
            }
        }
    }

    companion object FacebookFragmentCompanion {
    }
}

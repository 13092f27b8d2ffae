/*
 * Hosts the notifications screen as a Compose view bound to an injected view model, and on each
 * resume opens any sub-page the view model still holds pending. The view model is fetched through
 * the bound provider on every read of viewModel, so injection must have happened before
 * onCreateView or onResume use it.
 */
package com.calmevan.social.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.raltabex.dagger.support.DaggerViewHostFragment
import kotlinx.coroutines.launch
import common.BoundViewModelProvider
import javax.inject.Inject as Injected
import o.PerformanceMonitorFactory
import o.create
import o.SocialNotificationsViewModel
import o.loggingTag
import o.trackScreenPerformance
import o.viewModelCoroutineScope

/**
 * [DaggerViewHostFragment] for social notifications.
 */
class SocialNotificationsFragment :  DaggerViewHostFragment() {

    @Injected
    lateinit var performanceMonitorUtilFactory: PerformanceMonitorFactory

    @Injected
    lateinit var boundViewModel: BoundViewModelProvider<SocialNotificationsViewModel>

    val viewModel: SocialNotificationsViewModel get() = boundViewModel.get()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = ComposeView(requireContext()).apply {
        setContent { SocialNotificationsScreen(viewModel) }
        id = SocialNotificationsViewIds.VIEW_ID
    }

    override fun onResume() {
        super.onResume()
        viewModel.run {
            // Clear the value so that it doesn't interfere with future
            // lifecycle state (i.e. if user leaves and comes back)
            val page = subPageToOpen
            // The value is taken and set to null before the launch, so a pending sub-page opens at
            // most once and not again on later resumes.
            subPageToOpen = null
            if (page != null) {
                viewModelCoroutineScope.launch { openSubPage(page) }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Performance tracking starts once the view exists, with a monitor created for this
        // fragment's class.
        trackScreenPerformance { performanceMonitorUtilFactory.create(this::class) }
    }

    companion object {
        @JvmField
        val TAG = SocialNotificationsFragment::class.loggingTag()
    }
}

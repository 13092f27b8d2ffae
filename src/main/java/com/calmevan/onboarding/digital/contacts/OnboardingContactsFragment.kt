/*
 * Shows the contacts onboarding screen in a ComposeView built in code, with no layout file. It
 * renders OnboardingContactsContent with the fragment itself, so the content can reach the
 * fragment's members. Once the content is set, a block calling viewModel.onNavigate is passed to
 * observe.
 */
package com.calmevan.onboarding.digital.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import o.BaseFragment
import common.BoundViewModelProvider
import common.Dismissible
import o.OnboardingContactsContent
import o.OnboardingContactsViewModel
import o.PerformanceMonitorFactory
import o.PerformanceMonitorRequest
import o.TraceScreen
import javax.inject.Inject
import o.observe
import common.tagFor

class OnboardingContactsFragment : BaseFragment(), Dismissible {
    companion object {
        val TAG = OnboardingContactsFragment::class.tagFor()
    }

    /**
     * Built once per fragment instance; each getPerformanceMonitor call hands it to the factory
     * again.
     */
    private val trackingContext = PerformanceMonitorRequest.forScreen(TraceScreen.CONTACTS.traceName)

    @Inject
    lateinit var performanceMonitorUtilFactory: PerformanceMonitorFactory

    @Inject
    lateinit var boundViewModel: BoundViewModelProvider<OnboardingContactsViewModel>

    fun getPerformanceMonitor() = performanceMonitorUtilFactory.create(trackingContext)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast holds because onCreateView returns a ComposeView.
        val composeView = view as ComposeView
        composeView.apply {
            setContent {
                OnboardingContactsContent(this@OnboardingContactsFragment)
            }
        }

        observe {
            viewModel.onNavigate()
        }
    }

    /**
     * This is a getter rather than a stored value, so every read asks the provider again. A read
     * before injection throws, since boundViewModel is lateinit.
     */
    val viewModel
        get() = boundViewModel.get()
}

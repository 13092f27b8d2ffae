/*
 * Shows the member score screen as a Compose view. MemberScoreContent receives the injected
 * diagnostics and view model factory, plus navigation actions bound to MemberScoreNavigator, so
 * the composable never holds the fragment or the navigator itself. It also gets a performance
 * monitor factory that fixes the first argument and passes each onFinish callback on.
 */
package com.calmevan.callisto.memberscore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.raltabex.dagger.support.DaggerViewHostFragment
import javax.inject.Provider
import javax.inject.Inject
import shared.Diagnostics
import shared.MemberScoreNavigator
import o.PerformanceMonitorFactory
import shared.PlatformType
import shared.ViewModelFactoryHolder
import common.tagFor

internal class MemberScoreFragment : DaggerViewHostFragment() {
    @Inject
    lateinit var diagnostics: Diagnostics

    @Inject
    lateinit var navigator: MemberScoreNavigator

    @Inject
    lateinit var performanceMonitorUtilFactory: PerformanceMonitorFactory

    @Inject
    lateinit var viewModelFactory: ViewModelFactoryHolder

    @Inject
    lateinit var platformType: Provider<PlatformType>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view returned by the superclass is discarded, and only the ComposeView below is
        // shown.
        super.onCreateView(inflater, container, savedInstanceState)
        return ComposeView(requireContext()).apply {
            setContent {
                MemberScoreContent(
                    performanceMonitorUtilFactory = { onFinish ->
                        performanceMonitorUtilFactory(this, onFinish)
                    },
                    diagnostics = diagnostics,
                    navigateUp = navigator::navigateUp,
                    navigateToBenchmarkEdit = navigator::toBenchmarkEdit,
                    navigateToFtpCalculation = { startTestDetail ->
                        navigator.toFtpCalculation(startTestDetail = startTestDetail)
                    },
                    navigateToPerformanceDashboard = navigator::toPerformanceDashboard,
                    viewModelFactory = viewModelFactory
                )
            }
        }
    }

    internal companion object {
        val TAG: String = tagFor(MemberScoreFragment::class)
    }
}

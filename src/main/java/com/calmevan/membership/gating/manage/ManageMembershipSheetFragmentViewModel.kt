package com.calmevan.membership.gating.manage

import com.calmevan.navigation.common.NavigationSource

import javax.inject.Inject

import shared.ContentAvailability
import shared.FeatureFlagChecker
import shared.FeatureFlags
import com.calmevan.dagger.viewmodel.ViewModelParameter as FragmentParameters
import shared.MembershipNavigator
import shared.ParameterViewModel
import shared.SourceNavigationHandler
import shared.logTag

/**
 * ManageMembershipSheetFragment viewmodel, handles the state of the buttons and propagating the
 * various button clicks.
 */
class ManageMembershipSheetFragmentViewModel @Inject constructor(
    private val actions: ManageMembershipSheetFragment.Actions,
    private val navigator: MembershipNavigator,
    featureFlagChecker: FeatureFlagChecker,
    contentAvailability: ContentAvailability,
) : ParameterViewModel<ManageMembershipSheetFragmentViewModel.Parameter>(), SourceNavigationHandler {

    /**
     * Flag and availability are read once at construction, so showManage does not change for this
     * view model's lifetime.
     */
    private val hasSubscription = featureFlagChecker
        .isEnabled(FeatureFlags.getSausageRoll())

    // Shown when the content is available or the flag is off.
    private val manageVisible: Boolean = contentAvailability.isAvailable() || !hasSubscription

    /**
     * Reads the source attached by newInstance.
     */
    override fun navigateToSource() {
        navigate(requireParameter().navigationSource)
    }

    /**
     * Navigates based on where the sheet was opened from.
     */
    private fun navigate(source: NavigationSource) {
        navigator.navigate(source)
    }

    fun manage() {
        actions.onManage()
    }

    fun close() {
        actions.onDismiss()
    }

    /**
     * False only when the flag is on and content is unavailable; otherwise true.
     */
    val showManage: Boolean get() = manageVisible

    @kotlinx.parcelize.Parcelize
    data class Parameter(
        val navigationSource: NavigationSource,
    ) : FragmentParameters

    companion object {
        @JvmField
        val TAG: String = logTag(ManageMembershipSheetFragment::class)
    }
}

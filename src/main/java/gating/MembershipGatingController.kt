/*
 * Shows one membership gating modal on the activity's fragment manager in a chosen launch state.
 * For some states it suspends until the modal sends back a Boolean through the FragmentManager
 * result API. Each show method builds a MembershipGatingFragment with a LaunchState and shows it
 * under one shared tag. The suspending methods then wait in awaitResult for a request key. The set
 * and dismiss methods publish results under those keys, which resumes the waiting caller.
 * dismissModal closes whichever fragment the shared tag finds.
 */
package gating

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.calmevan.membership.gating.MembershipGatingFragment
import com.calmevan.membership.gating.MembershipGatingFragmentViewModel
import com.calmevan.membership.gating.classmembershipinfo.ClassGatingCardState
import com.calmevan.membership.gating.exclusive.ContainsLimitedOrExclusiveClassSheetFragmentViewModel
import com.calmevan.membership.gating.model.ClassTieringInfo
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Inject
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Warning, this controller is tightly bound to the lifecycle of the context [activity] passed in.
 * */
class MembershipGatingController @Inject constructor(
    private val activity: FragmentActivity,
) {
    /**
     * Taken once at construction; every show, result, listener and lookup goes through this one
     * manager.
     */
    private val fragmentManager: FragmentManager = activity.supportFragmentManager

    private fun findModalFragment(): ModalFragment? {
        // The as? cast yields null when no fragment has the tag or it is not a ModalFragment, so
        // dismissModal then does nothing.
        return fragmentManager.findFragmentByTag(MembershipGatingFragment.fragmentTag()) as? ModalFragment
    }

    /**
     * Uses showNow, which runs the transaction at once, while showProfilePlacement and
     * showPaywallPopup use show, which is committed asynchronously.
     */
    private fun showUpgradeFromFree(source: NavigationSource) {
        MembershipGatingFragment
            .newInstance(
                launchState = MembershipGatingFragmentViewModel.LaunchState.ShowUpgradeFromFree,
                source = source,
            )
            .showNow(
                fragmentManager,
                MembershipGatingFragment.fragmentTag(),
            )
    }

    private fun showProfilePlacement(source: NavigationSource) {
        MembershipGatingFragment.newInstance(
            launchState = MembershipGatingFragmentViewModel.LaunchState.ProfilePlacement,
            source = source,
        ).show(
            fragmentManager,
            MembershipGatingFragment.fragmentTag(),
        )
    }

    fun showPaywallPopup(source: NavigationSource) {
        MembershipGatingFragment.newInstance(
            launchState = MembershipGatingFragmentViewModel.LaunchState.ShowPaywallPopup,
            source = source,
        ).show(
            fragmentManager,
            MembershipGatingFragment.fragmentTag(),
        )
    }

    fun showMembershipInfo(cardState: ClassGatingCardState, source: NavigationSource) {
        MembershipGatingFragment.newInstance(
            launchState = MembershipGatingFragmentViewModel.LaunchState.ShowingMembershipInfo(cardState),
            source = source,
        )
            .showNow(
                fragmentManager,
                MembershipGatingFragment.fragmentTag(),
            )
    }

    suspend fun containsLimitedOrExclusiveClass(
        state: ContainsLimitedOrExclusiveClassSheetFragmentViewModel.Params,
        source: NavigationSource,
    ): Boolean {
        // showNow adds the modal synchronously, so the fragment exists before awaitResult starts
        // listening.
        MembershipGatingFragment.newInstance(
            launchState = MembershipGatingFragmentViewModel.LaunchState.CollectionWithLimitedOrExclusiveClass(
                state = state,
            ),
            source = source,
        )
            .showNow(fragmentManager, MembershipGatingFragment.fragmentTag())
        // getBoolean returns false if the bundle lacks the key.
        return awaitResult(GATING_CONTAINS_EXCLUSIVE_CLASS_REQUEST_KEY).getBoolean(
            GATING_CONTAINS_EXCLUSIVE_CLASS_BUNDLE_KEY,
        )
    }

    suspend fun shouldStartClass(tieringInfo: ClassTieringInfo, source: NavigationSource): Boolean {
        MembershipGatingFragment.newInstance(
            launchState = MembershipGatingFragmentViewModel.LaunchState.StartingClass(
                classTieringInfo = tieringInfo,
            ),
            source = source,
        )
            .showNow(fragmentManager, MembershipGatingFragment.fragmentTag())
        return awaitResult(GATING_SHOULD_START_CLASS_REQUEST_KEY).getBoolean(
            GATING_SHOULD_START_CLASS_BUNDLE_KEY,
        )
    }

    suspend fun startingProgramAsFreemium(source: NavigationSource): Boolean {
        MembershipGatingFragment.newInstance(
            launchState = MembershipGatingFragmentViewModel.LaunchState.StartingProgramAsFreemiumMember,
            source = source,
        )
            .showNow(fragmentManager, MembershipGatingFragment.fragmentTag())
        // Uses the same request and bundle keys as containsLimitedOrExclusiveClass, so
        // setContainsExclusiveClass also answers this prompt.
        return awaitResult(GATING_CONTAINS_EXCLUSIVE_CLASS_REQUEST_KEY).getBoolean(
            GATING_CONTAINS_EXCLUSIVE_CLASS_BUNDLE_KEY,
        )
    }

    /**
     * Publishes the answer first, so the waiting listener receives it, then closes the modal.
     */
    fun setContainsExclusiveClass(value: Boolean) {
        fragmentManager.setFragmentResult(
            GATING_CONTAINS_EXCLUSIVE_CLASS_REQUEST_KEY,
            bundleOf(GATING_CONTAINS_EXCLUSIVE_CLASS_BUNDLE_KEY to value),
        )
        dismissModal()
    }

    /**
     * Only publishes the answer; the modal stays open unless the caller closes it.
     */
    fun setShouldStartClass(value: Boolean) {
        fragmentManager.setFragmentResult(
            GATING_SHOULD_START_CLASS_REQUEST_KEY,
            bundleOf(GATING_SHOULD_START_CLASS_BUNDLE_KEY to value),
        )
    }

    /**
     * Publishes under the should-start-class key, not the exclusive-class key, so this resumes
     * shouldStartClass callers before closing the modal.
     */
    fun dismissContainsExclusiveClass(value: Boolean) {
        setShouldStartClass(value)
        dismissModal()
    }

    fun dismissModal() {
        findModalFragment()?.close()
    }

    private suspend fun awaitResult(key: String): Bundle {
        // Drop any stale result for this key before listening for a new one.
        fragmentManager.clearFragmentResult(key)
        // The listener is bound to the activity's lifecycle, so results are delivered only while
        // it is at least started, and it is removed on destroy. A suspended caller therefore waits
        // until the activity returns to the foreground, or until its coroutine is cancelled.
        return suspendCancellableCoroutine { continuation ->
            fragmentManager.setFragmentResultListener(
                key,
                activity,
            ) { requestKey, bundle ->
                if (requestKey == key && continuation.isActive) {
                    // The isActive check stops a second result from resuming the continuation
                    // twice. Removing the listener afterwards keeps later results for this key
                    // from reaching a finished call.
                    continuation.resume(bundle)
                    fragmentManager.clearFragmentResultListener(key)
                }
            }

            // Removes the listener if the caller's coroutine is cancelled, so it does not linger
            // and catch a result meant for a later call.
            continuation.invokeOnCancellation {
                fragmentManager.clearFragmentResultListener(key)
            }
        }
    }

    /**
     * Despite its name, this opens the modal in the ProfilePlacement state rather than closing
     * anything.
     */
    fun requestDismiss(source: NavigationSource) {
        showProfilePlacement(source)
    }

    fun requestUpgrade(source: NavigationSource) {
        showUpgradeFromFree(source)
    }

    companion object {
        /**
         * These keys pair each setter with its awaitResult call; the request and bundle keys only
         * need to stay distinct from each other.
         */
        private const val GATING_CONTAINS_EXCLUSIVE_CLASS_REQUEST_KEY = "GATING_CONTAINS_EXCLUSIVE_CLASS_REQUEST_KEY"
        private const val GATING_CONTAINS_EXCLUSIVE_CLASS_BUNDLE_KEY = "GATING_CONTAINS_EXCLUSIVE_CLASS_BUNDLE_KEY"
        private const val GATING_SHOULD_START_CLASS_REQUEST_KEY = "GATING_SHOULD_START_CLASS_REQUEST_KEY"
        private const val GATING_SHOULD_START_CLASS_BUNDLE_KEY = "GATING_SHOULD_START_CLASS_BUNDLE_KEY"
    }
}

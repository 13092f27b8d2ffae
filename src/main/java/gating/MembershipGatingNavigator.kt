/*
 * Opens one gating modal fragment in one of several launch states and, for the request methods,
 * suspends the caller until a boolean answer arrives through the activity's FragmentManager result
 * API. Each show or request method builds the fragment from a launch state and a navigation
 * source, then commits it synchronously with showNow under one shared tag. Request methods then
 * wait in awaitResult for their request key, and the set and publish methods supply the answer
 * under the matching request and bundle keys. Two request methods share the contains-exclusive
 * keys, so one setContainsExclusiveResult answers whichever of them is waiting.
 */
package gating

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentResultListener
import com.calmevan.membership.gating.MembershipGatingFragment
import com.calmevan.membership.gating.MembershipGatingFragmentViewModel
import com.calmevan.membership.gating.classmembershipinfo.ClassGatingCardState
import com.calmevan.membership.gating.exclusive.ContainsExclusiveOrPremiumClassSheetFragmentViewModel
import com.calmevan.membership.gating.model.ClassTieringInfo
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.ui.common.modal.ModalFragment
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

public class MembershipGatingNavigator(private val activity: FragmentActivity) {
    /**
     * Both publishing and listening go through this one activity-level manager, so a result set
     * here reaches the listener registered in awaitResult.
     */
    private val fragmentManager = activity.supportFragmentManager

    /**
     * Every show method uses the same tag, so this finds the modal whichever launch state opened
     * it; it is null when no fragment has that tag or the fragment is not a ModalFragment.
     */
    private val modal: ModalFragment?
        get() = fragmentManager
            .findFragmentByTag(MembershipGatingFragment.TAG) as? ModalFragment

    /** Presents the membership tier selection modal. */
    public fun showTierSelection(source: NavigationSource) {
        MembershipGatingFragment
            .create(
                MembershipGatingFragmentViewModel.LaunchState.ShowTierSelection,
                source,
            )
            .showNow(fragmentManager, MembershipGatingFragment.TAG)
    }

    /**
     * Presents the class membership info modal populated from [cardState].
     * Differs from [requestShouldStartClass] in that no response is expected.
     */
    public fun showClassGatingInfo(cardState: ClassGatingCardState, source: NavigationSource) {
        MembershipGatingFragment
            .create(
                MembershipGatingFragmentViewModel.LaunchState.ShowingMembershipInfo(cardState),
                source,
            )
            .showNow(fragmentManager, MembershipGatingFragment.TAG)
    }

    /**
     * Like the other show methods, this returns as soon as the modal is attached and awaits no
     * answer.
     */
    public fun showUpgradeFreeToAppOneMonthly(source: NavigationSource) {
        MembershipGatingFragment
            .create(
                MembershipGatingFragmentViewModel.LaunchState.ShowUpgradeFreeToAppOneMonthly,
                source,
            )
            .showNow(fragmentManager, MembershipGatingFragment.TAG)
    }

    /**
     * Opens the contains-exclusive modal and suspends until a result is published with
     * [setContainsExclusiveResult].
     *
     * @return the boolean provided by [setContainsExclusiveResult]
     */
    public suspend fun requestContainsExclusive(
        event: ContainsExclusiveOrPremiumClassSheetFragmentViewModel.SheetData,
        source: NavigationSource,
    ): Boolean {
        MembershipGatingFragment
            .create(
                MembershipGatingFragmentViewModel.LaunchState.CollectionWithExclusiveOrPremiumClass(
                    event,
                ),
                source,
            )
            .showNow(fragmentManager, MembershipGatingFragment.TAG)

        // Bundle.getBoolean yields false if the key is absent, so a result bundle without this key
        // reads as false.
        return awaitResult("GATING_CONTAINS_EXCLUSIVE_CLASS_REQUEST_KEY")
            .getBoolean("GATING_CONTAINS_EXCLUSIVE_CLASS_BUNDLE_KEY")
    }

    /**
     * Opens the start-class modal and suspends until a result is published with
     * [setShouldStartClassResult].
     *
     * @return the boolean provided by [setShouldStartClassResult]
     */
    public suspend fun requestShouldStartClass(gating: ClassTieringInfo, source: NavigationSource): Boolean {
        MembershipGatingFragment
            .create(
                MembershipGatingFragmentViewModel.LaunchState.StartingClass(gating),
                source,
            )
            .showNow(fragmentManager, MembershipGatingFragment.TAG)

        return awaitResult("GATING_SHOULD_START_CLASS_REQUEST_KEY")
            .getBoolean("GATING_SHOULD_START_CLASS_BUNDLE_KEY")
    }

    /**
     * Shows the modal for starting a program as a freemium member and suspends until a
     * result is published with [setContainsExclusiveResult].
     */
    public suspend fun requestContainsExclusiveFreemium(source: NavigationSource): Boolean {
        MembershipGatingFragment
            .create(
                MembershipGatingFragmentViewModel.LaunchState.StartingProgramAsFreemiumMember,
                source,
            )
            .showNow(fragmentManager, MembershipGatingFragment.TAG)

        // This waits on the same key as requestContainsExclusive, so its answer comes from
        // setContainsExclusiveResult.
        return awaitResult("GATING_CONTAINS_EXCLUSIVE_CLASS_REQUEST_KEY")
            .getBoolean("GATING_CONTAINS_EXCLUSIVE_CLASS_BUNDLE_KEY")
    }

    /**
     * For example, passing true stores a bundle holding true under the bundle key, and the pending
     * requestContainsExclusive or requestContainsExclusiveFreemium returns true.
     */
    public fun setContainsExclusiveResult(value: Boolean) {
        fragmentManager.setFragmentResult(
            "GATING_CONTAINS_EXCLUSIVE_CLASS_REQUEST_KEY",
            bundleOf("GATING_CONTAINS_EXCLUSIVE_CLASS_BUNDLE_KEY" to value),
        )
        refreshModal()
    }

    /**
     * Unlike setContainsExclusiveResult, this only publishes and does not call refreshModal;
     * publishShouldStartClass adds that step.
     */
    public fun setShouldStartClassResult(value: Boolean) {
        fragmentManager.setFragmentResult(
            "GATING_SHOULD_START_CLASS_REQUEST_KEY",
            bundleOf("GATING_SHOULD_START_CLASS_BUNDLE_KEY" to value),
        )
    }

    /**
     * Publishes the start-class result and refreshes the gating modal.
     */
    public fun publishShouldStartClass(purchasedAvailability: Boolean) {
        // The answer is published before the modal is refreshed.
        setShouldStartClassResult(purchasedAvailability)
        refreshModal()
    }

    /**
     * Reads the description of the gating modal, if one is shown.
     */
    public fun refreshModal() {
        modal?.description
    }

    private suspend fun awaitResult(key: String): Bundle {
        // A result stored earlier under this key, with no listener attached, would otherwise be
        // delivered at once to the new listener.
        fragmentManager.clearFragmentResult(key)
        // Registering with the activity as lifecycle owner means results are delivered only while
        // it is at least started.
        return suspendCancellableCoroutine { continuation ->
            fragmentManager.setFragmentResultListener(
                key,
                activity,
                // Resumes with the result published for [key], then stops listening.
                object : FragmentResultListener {
                    override fun onFragmentResult(requestKey: String, result: Bundle) {
                        // The isActive check keeps a cancelled or already resumed continuation
                        // from being resumed again.
                        if (requestKey == key && continuation.isActive) {
                            continuation.resume(result)
                            // Removing the listener after the first answer makes later results for
                            // this key be stored instead of delivered here.
                            fragmentManager.clearFragmentResultListener(key)
                        }
                    }
                },
            )

            // If the waiting coroutine is cancelled before an answer, the listener is removed so a
            // late result does not reach it.
            continuation.invokeOnCancellation {
                fragmentManager.clearFragmentResultListener(key)
            }
        }
    }
}

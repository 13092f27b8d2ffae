package o

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.FragmentNavigator
import app.GatingUiHandler
import com.calmevan.membership.gating.MembershipGatingFragment
import com.calmevan.membership.gating.MembershipGatingFragmentViewModel
import com.calmevan.membership.gating.model.ClassTieringInfo
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.social.externalsharing.v2.SocialShareBottomSheetWithTeamsViewModel
import com.calmevan.social.externalsharing.v2.SocialShareBottomsheetWithTeamsFragment
import com.calmevan.trainingprograms.digital.onboarding.ProgramOnboardingFragment
import common.OnboardingViewModel
import common.withParameter
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The programs v3 details screen's navigation: back closes the screen, an allowed start opens the
 * program's onboarding, and a share to a team shows the share sheet with teams and waits for its
 * answer (SOCIAL_SHARE_RESULT_KEY).
 */
class ProgramsV3Navigator @Inject constructor(
    private val activity: FragmentActivity,
    private val fragments: FragmentNavigator,
) {

    /** Closes the details screen, shown under [PROGRAMS_V3_DETAILS_TAG]. */
    fun close() = fragments.popUntil(PROGRAMS_V3_DETAILS_TAG)

    fun openOnboarding(programId: String) =
        fragments.show(ProgramOnboardingFragment.create(programId, NavigationSource.Programs), OnboardingViewModel.TAG)

    /** Shows the share sheet for the program [programId]; its answer, or a dismissal when it closes without one. */
    suspend fun awaitShareResult(programId: String, source: String): SocialShareBottomsheetWithTeamsFragment.Result {
        val sheet = SocialShareBottomsheetWithTeamsFragment().withParameter(
            SocialShareBottomSheetWithTeamsViewModel.Parameter(
                SocialShareBottomsheetWithTeamsFragment.SocialShareInfoForTeams.Program(programId), source))
        return activity.awaitProgramsV3Answer(sheet, SHARE_TAG, SHARE_RESULT_KEY,
            SocialShareBottomsheetWithTeamsFragment.Result.FragmentDismissedWithoutSharing) { bundle ->
            BundleCompat.getParcelable(bundle, SHARE_RESULT_KEY, SocialShareBottomsheetWithTeamsFragment.Result::class.java)
        }
    }

    companion object {
        const val PROGRAMS_V3_DETAILS_TAG = "ProgramsV3DetailsFragment"
        const val SHARE_RESULT_KEY = "SOCIAL_SHARE_RESULT_KEY"
        const val SHARE_TAG = "SocialShareBottomsheetWithTeams"
    }
}

/**
 * Asks before a program starts whether the member may: the membership gating screen for a freemium
 * member starting a program, whose answer (a purchase through the in-app purchases client, which
 * answers unpaid here) it waits for. Leaving the screen without an answer counts as no purchase.
 * It is the gating UI of a gated class's start too (app.ClassGatingCoordinator).
 */
class SubscriptionPurchaseChecker @Inject constructor(private val activity: FragmentActivity) : GatingUiHandler {

    override suspend fun showGatingUi(tieringInfo: ClassTieringInfo, startClassSource: NavigationSource): Boolean =
        didUserPurchaseSubscription(startClassSource)

    suspend fun didUserPurchaseSubscription(navigationSource: NavigationSource): Boolean {
        val gating = MembershipGatingFragment.newInstance(
            MembershipGatingFragmentViewModel.LaunchState.StartingProgramAsFreemiumMember, navigationSource)
        return activity.awaitProgramsV3Answer(gating, MembershipGatingFragment.TAG,
            MembershipGatingFragmentViewModel.CONTAINS_EXCLUSIVE_CLASS_REQUEST_KEY, false) { bundle ->
            bundle.getBoolean(MembershipGatingFragmentViewModel.CONTAINS_EXCLUSIVE_CLASS_BUNDLE_KEY)
        }
    }
}

/**
 * The gating of a programs v3 start: ungated content goes ahead; gated content goes ahead only
 * once the purchase checker says the member bought a membership.
 */
class CollectionGatingCoordinator @Inject constructor(private val subscriptionPurchaseChecker: SubscriptionPurchaseChecker) {

    suspend fun onGatingResult(programId: String, isGated: Boolean): Boolean =
        (!isGated || subscriptionPurchaseChecker.didUserPurchaseSubscription(NavigationSource.Programs)).also {
            timber.log.Timber.d("CollectionGatingCoordinator : onGatingResult : program=%s gated=%s allowed=%s", programId, isGated, it)
        }
}

/**
 * Shows [dialog] under [tag] and waits for its answer, read by [read] from the fragment result
 * posted under [key]; [none] when the dialog goes without posting one (back, a tap outside).
 */
internal suspend fun <T : Any> FragmentActivity.awaitProgramsV3Answer(
    dialog: DialogFragment,
    tag: String,
    key: String,
    none: T,
    read: (Bundle) -> T?,
): T {
    val manager = supportFragmentManager
    // An answer left from an earlier dialog (a sheet may answer again as it closes) is not this one's.
    manager.clearFragmentResult(key)
    return suspendCancellableCoroutine { continuation ->
        val gone = object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                if (f !== dialog) return
                manager.unregisterFragmentLifecycleCallbacks(this)
                manager.clearFragmentResultListener(key)
                if (continuation.isActive) continuation.resume(none)
            }
        }
        manager.setFragmentResultListener(key, this) { _, bundle ->
            manager.clearFragmentResultListener(key)
            if (continuation.isActive) continuation.resume(read(bundle) ?: none)
        }
        manager.registerFragmentLifecycleCallbacks(gone, false)
        continuation.invokeOnCancellation {
            manager.unregisterFragmentLifecycleCallbacks(gone)
            manager.clearFragmentResultListener(key)
        }
        dialog.show(manager, tag)
    }
}

/*
 * Routes every in-class screen change: it starts workouts, swaps the main workout screen, and
 * stacks leave, summary and celebration screens, dialogs and embedded modals. All in-workout UI is
 * placed through the child fragment manager of the fragment found under InWorkoutFragment.tag() in
 * the activity's manager. When that fragment is missing, most show and hide calls do nothing
 * without any error. Launches follow a fixed path: an optional access check through count, then
 * launchWorkout, which tells presenter and hands the params to writable.start. The workout
 * fragment that starts afterwards calls back into the show methods here.
 */
package app

import app.ResourceProvider as StringProvider
import android.os.Handler
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.calmevan.analytics.digital.model.ClassSourceProperties
import com.calmevan.audiocues.AudioCuesSetupFragment
import com.calmevan.inclass.circuits.editblock.EditBlockModalFragment
import com.calmevan.inclass.circuits.inworkout.CircuitsWorkoutFragment
import com.calmevan.inclass.circuits.leave.LeaveCircuitsWorkoutFragment
import com.calmevan.inclass.common.evvotra.connectdevices.ConnectDevicesModal
import com.calmevan.inclass.common.evvotra.connectdevices.DevicesInfoBottomsheet
import com.calmevan.inclass.common.evvotra.connectdevices.availabledevices.AvailableDevicesModal
import com.calmevan.inclass.common.data.WorkoutLaunchParams
import com.calmevan.inclass.core.InWorkoutFragment
import com.calmevan.inclass.core.error.ErrorFragment
import com.calmevan.inclass.core.location.LocationGlobalTogglePromptDialog
import com.calmevan.inclass.core.location.LocationPermissionPromptDialog
import com.calmevan.inclass.freestyle.FreestyleWorkoutFragment
import com.calmevan.inclass.freestyle.leaveFreestyle.LeaveFreestyleWorkoutFragment
import com.calmevan.inclass.instructed.ClassWorkoutFragment
import com.calmevan.inclass.instructed.addmetrics.AddMetricsFragment
import com.calmevan.inclass.instructed.leave.LeaveWorkoutFragment
import com.calmevan.inclass.instructed.multiaudio.MultiChannelAudioSelectionDialog
import com.calmevan.inclass.instructed.rateworkout.RateWorkoutBottomSheetFragment
import com.calmevan.inclass.instructed.subtitles.SubtitleSelectionDialog
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.postclass.summary.PostClassSummaryFragment
import com.calmevan.postclass.summary.PostJWOSummaryFragment
import com.calmevan.postclass.summary.firstclasscelebration.FirstClassCelebrationFragment
import com.calmevan.socialshare.platform.digital.SocialShareBottomsheet
import com.calmevan.socialshare.platform.digital.SocialShareInfo
import com.calmevan.ui.common.modal.ModalFragment
import com.calmevan.ui.digital.modal.AlertModal
import com.calmevan.ui.digital.modal.AlertModalConfiguration
import com.raltabex.dto.FitnessDiscipline
import com.raltabex.dto.Rating
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import timber.log.Timber
import common.FragmentUtils as FragmentTags
import common.SummaryType
import shared.DeviceType
import com.calmevan.callisto.R

/**
 * Implements many small navigator interfaces at once, so each screen of a class talks to this one
 * object. Its only state is what the fragment managers hold, so each call looks up the current
 * fragments again.
 */
class InClassNavigator @Inject constructor(
    private val activity: FragmentActivity,
    private val presenter: WorkoutLaunchPresenter,
    private val navigator: AppNavigator,
    private val launcher: DispatcherProvider,
    private val count: ClassAccessChecker,
    private val writable: WorkoutSession,
    private val lambda: WorkoutSyncer,
    private val scope: ApplicationScope,
    private val header: StringProvider
) : WorkoutLaunchNavigator,
    InWorkoutNavigator,
    LeaveWorkoutNavigator,
    PostClassNavigator,
    RateWorkoutNavigator,
    EvvoTraNavigator,
    SocialShareNavigator,
    LocationPromptNavigator,
    SubtitlesNavigator,
    MultiChannelAudioNavigator,
    AudioCuesNavigator,
    EditBlockNavigator,
    FreestyleOfflineNavigator,
    AddMetricsNavigator,
    ErrorNavigator,
    StacksNavigator {

    /**
     * Is null when no in-workout fragment is registered. Every child-manager call below uses ?. so
     * that case turns into a no-op rather than a crash.
     */
    private val childManagerOrNull: FragmentManager?
        get() = fragmentOrNull?.childFragmentManager

    private val fragmentOrNull: Fragment?
        get() = activity.supportFragmentManager.findFragmentByTag(InWorkoutFragment.tag())

    /**
     * Is true only once the in-workout fragment is added, not merely found by tag. The launch
     * methods use it to block a second workout.
     */
    private val isAttached: Boolean
        get() = fragmentOrNull?.isAdded == true

    override fun launchClass(
        slug: String,
        addOnsProductIds: String,
        source: NavigationSource,
        isInstructed: Boolean,
        properties: ClassSourceProperties?
    ) {
        // While a workout is on screen, only sources from inside the class may start another one.
        if (isAttached && source !is NavigationSource.InClass) return
        // Marks the launch before the access check runs. launchWorkout marks it again on its own
        // path.
        presenter.onLaunchRequested()
        // This ad-hoc scope on the main dispatcher is not tied to the activity's lifecycleScope,
        // so it is not cancelled when the activity is destroyed.
        CoroutineScope(launcher.main()).launch {
            // The launch is passed as a block, so whether and when it runs depends on checkAccess.
            count.checkAccess(slug, addOnsProductIds, source) {
                launchWorkout(
                    WorkoutLaunchParams.Instructed.OnDemand(slug, addOnsProductIds, isInstructed),
                    source,
                    properties
                )
            }
        }
    }

    override fun launchLiveClass(
        slug: String,
        sessionId: String,
        source: NavigationSource,
        skipAccessCheck: Boolean
    ) {
        // For a live session, sessionId goes in the second argument of checkAccess, where
        // launchClass passes addOnsProductIds.
        val launchParams = WorkoutLaunchParams.Instructed.Live(slug, sessionId)
        // Unlike launchClass, any open workout blocks a live launch, whatever the source.
        if (isAttached) return
        if (!skipAccessCheck) {
            // Runs in the activity's lifecycleScope, so a pending access check is cancelled if the
            // activity goes away.
            activity.lifecycleScope.launch(launcher.main()) {
                count.checkAccess(slug, sessionId, source) { launchWorkout(launchParams, source) }
            }
        } else {
            // With skipAccessCheck set, the launch goes straight to the session with no check.
            launchWorkout(launchParams, source)
        }
    }

    override fun launchFreestyleWorkout(freestyleClass: FreestyleConfig, source: NavigationSource) {
        // Freestyle launches skip both the attachment guard and the access check. Only the
        // config's discipline goes into the params.
        launchWorkout(WorkoutLaunchParams.Freestyle(freestyleClass.discipline()), source)
    }

    override fun launchCircuitsWorkout(
        slug: String,
        source: NavigationSource,
        leadInType: ClassSourceProperties?
    ) {
        launchWorkout(WorkoutLaunchParams.Circuits(slug), source, leadInType)
    }

    private fun launchWorkout(
        launchParams: WorkoutLaunchParams,
        source: NavigationSource,
        properties: ClassSourceProperties? = null
    ) {
        presenter.onLaunchRequested()
        CoroutineScope(launcher.main()).launch {
            // Starting the session is what moves the flow on. The show methods are expected to be
            // called once the session reports a workout.
            writable.start(launchParams, source, properties)
        }
    }

    override fun showClassWorkout(
        isENR: Boolean,
        isLive: Boolean,
        source: NavigationSource,
        slug: String,
        instructor: FitnessDiscipline?
    ) {
        // Tells presenter before the fragment swap, which then replaces whatever sits in the
        // workout container.
        presenter.onWorkoutShown()
        showWorkoutFragment(
            ClassWorkoutFragment.newInstance(
                isENR,
                isLive,
                source,
                slug,
                instructor
            ),
            ClassWorkoutFragment.TAG
        )
    }

    override fun showFreestyleWorkout(freestyleClass: FreestyleConfig, source: NavigationSource) {
        presenter.onWorkoutShown()
        showWorkoutFragment(
            FreestyleWorkoutFragment.newInstance(freestyleClass, source),
            FreestyleWorkoutFragment.TAG
        )
    }

    override fun showCircuitsWorkout(launchParams: WorkoutLaunchParams.Circuits) {
        presenter.onWorkoutShown()
        showWorkoutFragment(
            CircuitsWorkoutFragment.newInstance(launchParams),
            CircuitsWorkoutFragment.tag()
        )
    }

    override fun showMultiChannelAudioSelection() {
        // Embedded modals are tagged by simple class name in showModal. A hide method for one must
        // look it up by that same name.
        showModal(MultiChannelAudioSelectionDialog.newInstance())
    }

    override fun showSubtitleSelection() {
        showDialog(SubtitleSelectionDialog())
    }

    override fun hideSubtitleSelection() {
        // Uses the same tagOf tag that showDialog gave the dialog, so this finds the instance it
        // showed. If none is shown, nothing happens.
        dismissDialog(FragmentTags.tagOf(SubtitleSelectionDialog::class))
    }

    override fun showError() {
        // Replaces the workout screen itself, not an overlay, and uses the default tag from the
        // fragment's class.
        showWorkoutFragment(ErrorFragment())
    }

    override fun showLeaveWorkout(classSlug: NavigationSource, addOnsProductIds: ClassSourceProperties?) {
        showScreen(
            LeaveWorkoutFragment.newInstance(
                classSlug,
                addOnsProductIds
            ),
            isReplace = false
        )
    }

    override fun showLeaveFreestyleWorkout(
        source: NavigationSource,
        freestyleClass: FreestyleConfig,
        elapsedTimeInSeconds: Long,
        endedAt: DateTime
    ) {
        showScreen(
            LeaveFreestyleWorkoutFragment.newInstance(
                freestyleClass.workoutType,
                source,
                elapsedTimeInSeconds,
                endedAt
            ),
            isReplace = false
        )
    }

    override fun showLeaveCircuitsWorkout(
        classSlug: String,
        instructorId: Int,
        elapsedTime: Int,
        startedAt: Long,
        endedAt: DateTime,
        isAlternateEncore: Boolean
    ) {
        // The last argument sets the fade-in of showScreen; the fragment is still replaced into
        // the overlay area either way.
        showScreen(
            LeaveCircuitsWorkoutFragment.newInstance(
                classSlug,
                instructorId,
                elapsedTime,
                startedAt,
                endedAt
            ),
            isAlternateEncore
        )
    }

    override fun hideLeaveWorkout() {
        // The tag given here must equal the back-stack name that showScreen recorded with tagOf.
        // If no entry has that name, popBackStack removes nothing.
        removeScreen(LeaveWorkoutFragment.TAG)
    }

    override fun hideLeaveFreestyleWorkout() {
        removeScreen(LeaveFreestyleWorkoutFragment.tag())
    }

    override fun hideLeaveCircuitsWorkout() {
        removeScreen(LeaveCircuitsWorkoutFragment.TAG)
    }

    override fun navigateFromClass() {
        navigator.navigate(NavigationOrigin.IN_CLASS)
    }

    override fun showLocationPermissionPrompt() {
        showDialog(LocationPermissionPromptDialog())
    }

    override fun showLocationGlobalTogglePrompt() {
        showDialog(LocationGlobalTogglePromptDialog())
    }

    override fun showRateWorkout(shouldPutExtraArgs: Boolean) {
        // The rate sheet is embedded in the workout fragment's overlay container, so it cannot
        // show without that fragment.
        val fragment = fragmentOrNull ?: return
        RateWorkoutBottomSheetFragment.newInstance(shouldPutExtraArgs).showEmbedded(
            fragment,
            FragmentTags.tagOf(RateWorkoutBottomSheetFragment::class),
            R.id.inclass_overlays_container
        )
    }

    override fun onRateWorkoutResult(workoutId: Boolean, rating: Rating?) {
        // The result goes out on the child manager under "RateWorkoutRequestKey". Only listeners
        // set on that manager with that key receive it, and it is sent before the sheet is
        // dismissed.
        childManagerOrNull?.setFragmentResult(
            "RateWorkoutRequestKey",
            bundleOf(
                "RateWorkoutResultKey" to workoutId,
                "RateWorkoutRatingKey" to rating
            )
        )

        (childManagerOrNull?.findFragmentByTag(FragmentTags.tagOf(RateWorkoutBottomSheetFragment::class)) as? ModalFragment)
            ?.dismiss()
    }

    override fun isRateWorkoutShown(): Boolean {
        // Reports false both when the sheet is absent and when there is no workout fragment at
        // all.
        return childManagerOrNull?.findFragmentByTag(FragmentTags.tagOf(RateWorkoutBottomSheetFragment::class)) != null
    }

    override fun clearWorkoutResult() {
        // Passes null to complete, which the name treats as clearing the stored result.
        writable.complete(null)
    }

    override fun showFreestyleOfflineDialog() {
        // Both offline dialogs bail out without showing anything when no workout fragment exists.
        // Each uses its literal tag for both the config and the manager.
        val fragmentManager = childManagerOrNull ?: return
        AlertModal.newInstance(
            AlertModalConfiguration(
                tag = "LeavingFreestyleOfflineDialog",
                title = header.getString(R.string.freestyle_end_workout_offline_title),
                message = header.getString(R.string.freestyle_end_workout_offline_message),
                positiveText = header.getString(R.string.freestyle_end_workout_offline_primary_button),
                cancelable = true
            )
        ).show(fragmentManager, "LeavingFreestyleOfflineDialog")
    }

    override fun showFreestyleOfflineErrorDialog() {
        val fragmentManager = childManagerOrNull ?: return
        AlertModal.newInstance(
            AlertModalConfiguration(
                tag = "LeavingFreestyleOfflineErrorDialog",
                title = header.getString(R.string.freestyle_end_workout_offline_error_title),
                message = header.getString(R.string.freestyle_end_workout_offline_error_message),
                positiveText = header.getString(R.string.freestyle_end_workout_offline_error_primary_button),
                cancelable = true
            )
        ).show(fragmentManager, "LeavingFreestyleOfflineErrorDialog")
    }

    override fun endWorkout() {
        // Ends the session only. endWorkoutAndSync below also pushes data.
        writable.end()
    }

    override fun endWorkoutAndSync() {
        writable.end()
        // sync is started after end() returns, in scope rather than in the activity's
        // lifecycleScope.
        scope.launch {
            lambda.sync()
        }
    }

    override fun navigateBack() {
        navigator.navigateBack()
    }

    override fun showPostClassSummary(
        classSlug: String,
        instructorId: String,
        source: NavigationSource
    ) {
        // isReplace = true makes the summary fade in. Like every showScreen call, it goes on the
        // back stack under its class tag.
        showScreen(
            PostClassSummaryFragment.newInstance(
                classSlug,
                instructorId,
                source
            ),
            isReplace = true
        )
    }

    override fun showFreestyleSummary(
        classSlug: String,
        userQuery: FreestyleConfig,
        source: NavigationSource
    ) {
        showScreen(
            PostJWOSummaryFragment.newInstance(
                classSlug,
                source,
                SummaryType.Freestyle
            ), isReplace = true
        )
    }

    override fun showFirstClassCelebration(classSlug: String, instructorId: String, source: NavigationSource) {
        showScreen(
            FirstClassCelebrationFragment.newInstance(
                classSlug,
                instructorId,
                source
            ), isReplace = false
        )
    }

    override fun showSocialShare(workoutId: String) {
        // Shown in the activity's own manager, not the workout's child manager, so it does not
        // depend on the workout fragment.
        SocialShareBottomsheet.newInstance(
            SocialShareInfo.Workout(workoutId),
            true,
            true,
            "Post Class"
        ).show(activity.supportFragmentManager, "SocialShareBottomsheet")
    }

    override fun isSocialShareShown(): Boolean {
        val socialShareBottomsheetFragment =
            activity.supportFragmentManager.findFragmentByTag("SocialShareBottomsheet")
        return socialShareBottomsheetFragment != null
    }

    /**
     * Replaces without adding to the back stack, so Back never returns to an earlier workout
     * screen. commitAllowingStateLoss lets the swap happen even after the activity saved its
     * state, at the risk of the change being lost on restore.
     */
    private fun showWorkoutFragment(fragment: Fragment, tag: String = FragmentTags.tagOf(fragment::class)) {
        childManagerOrNull
            ?.beginTransaction()
            ?.replace(InWorkoutFragment.containerId(), fragment, tag)
            ?.commitAllowingStateLoss()
    }

    private fun dismissDialog(tag: String) {
        (childManagerOrNull?.findFragmentByTag(tag) as? DialogFragment)
            ?.dismiss()
    }

    private fun findModal(tag: String?): ModalFragment? {
        // Returns null for a missing tag, a missing child manager, or a fragment that is not a
        // ModalFragment.
        return childManagerOrNull?.findFragmentByTag(tag) as? ModalFragment
    }

    private fun dismissModal(tag: String?) {
        findModal(tag)?.dismiss()
    }

    // Adds the screen on top of the workout and keeps it on the back stack; optionally fades it in.
    private fun showScreen(fragment: Fragment, isReplace: Boolean) {
        // Is null when there is no workout fragment. Each later step is then skipped through ?.
        val transaction = childManagerOrNull?.beginTransaction()
        if (isReplace) {
            transaction?.setCustomAnimations(
                CoreR.anim.fade_in,
                0
            )
        }
        // Uses replace in the overlays container, so any earlier overlay in that container is
        // swapped out while the back stack still holds it. commit(), unlike showWorkoutFragment,
        // throws if the state was already saved.
        transaction
            ?.replace(
                InWorkoutFragment.overlaysId(),
                fragment,
                FragmentTags.tagOf(fragment::class)
            )
            ?.addToBackStack(FragmentTags.tagOf(fragment::class))
            ?.commit()
    }

    @Suppress("DEPRECATION")
    private fun removeScreen(slug: String) {
        // The pop is posted to the current thread's looper, so it runs after the caller returns.
        // The child manager is looked up again at that point, since the workout fragment may be
        // gone by then.
        Handler().post {
            val fragmentManager = childManagerOrNull
            if (fragmentManager != null) {
                // INCLUSIVE pops the named entry as well as any entries added above it.
                fragmentManager.popBackStack(slug, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            } else {
                Timber.e("Could not find childFragmentManager to remove $slug")
            }
        }
    }

    private fun showDialog(fragment: DialogFragment) {
        val fragmentManager = childManagerOrNull ?: return
        // Tagged by class through tagOf so dismissDialog can find the dialog later by that same
        // tag.
        fragment.show(fragmentManager, FragmentTags.tagOf(fragment::class))
    }

    private fun showModal(fragment: ModalFragment) {
        // Needs the host fragment itself rather than its child manager, because showEmbedded
        // attaches the modal inside R.id.inclass_overlays_container of that host.
        val host = fragmentOrNull ?: return
        fragment.showEmbedded(
            host,
            fragment::class.simpleName,
            R.id.inclass_overlays_container
        )
    }

    override fun showAudioCuesSetup() {
        showModal(AudioCuesSetupFragment.newInstance())
    }

    override fun hideAudioCuesSetup() {
        dismissModal(AudioCuesSetupFragment::class.simpleName)
    }

    override fun showEditBlock(fragmentKey: String, resultKey: String, inProgressClassSlug: String) {
        val childFragmentManager = childManagerOrNull ?: return
        // Shown as a normal dialog in the child manager under getTag(). onEditBlockClosed relies
        // on that tag to find it again.
        EditBlockModalFragment.newInstance(fragmentKey, resultKey, inProgressClassSlug)
            .show(childFragmentManager, EditBlockModalFragment.getTag())
    }

    override fun onEditBlockClosed(isEditDataChanged: Boolean, rpm: String) {
        // A result goes out only when data changed, with rpm as its value. The modal is dismissed
        // either way.
        if (isEditDataChanged) {
            childManagerOrNull?.setFragmentResult(
                "SET_EDIT_REQUEST_KEY",
                bundleOf(
                    "SET_EDIT_RESULT_KEY" to rpm
                )
            )
        }
        (childManagerOrNull?.findFragmentByTag(EditBlockModalFragment.getTag()) as? EditBlockModalFragment)
            ?.dismiss()
    }

    override fun showConnectDevices() {
        showModal(ConnectDevicesModal.newInstance())
    }

    override fun showDevicesInfo(modal: CompanionDeviceType) {
        showModal(DevicesInfoBottomsheet.newInstance(modal))
    }

    override fun hideDevicesInfo() {
        dismissModal(FragmentTags.tagOf(DevicesInfoBottomsheet::class))
    }

    override fun showAvailableDevices(modal: DeviceType) {
        showModal(AvailableDevicesModal.create(modal))
    }

    override fun hideAvailableDevices() {
        dismissModal(FragmentTags.tagOf(AvailableDevicesModal::class))
    }

    override fun showAddMetrics(bootSource: NavigationSource) {
        // Stacked on the back stack without the fade. Back pops it to show the workout beneath.
        showScreen(AddMetricsFragment.newInstance(bootSource), isReplace = false)
    }
}

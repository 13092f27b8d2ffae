/*
 * Hosts a developer menu: the fragment inflates a layout holding a ComposeView, renders
 * DevMenuScreen into it and hands the screen callbacks that open test screens, a test alert modal
 * and the privacy quiz. Most dependencies arrive by field injection, so they can only be read
 * after injection has run, before the view is built. Once the view exists, Back is routed to
 * popping the host's back stack, and the view model's state flow is collected for as long as the
 * view lives.
 */
package com.calmevan.dev.menu.kinetic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.coroutineScope
import com.calmevan.errors.notifications.digital.messagemodal.MessageModalFragmentNavigator
import com.calmevan.locationprivacy.locationprompt.PrivacyLocationPromptNavigator
import com.calmevan.locationprivacy.privacyquiz.PrivacyQuizNavigator
import com.calmevan.membership.inapppurchases.dev.MembershipInAppPurchasesDevNavigator
import com.calmevan.onboarding.digital.sociallogin.modal.accountexists.SocialLoginAccountExistsNavigator
import com.calmevan.toggles.digital.ui.DigitalToggleNavigator
import com.calmevan.ui.common.modal.ModalFragment
import com.calmevan.ui.digital.modal.AlertModal
import com.calmevan.ui.digital.modal.AlertModalConfiguration
import com.calmevan.usersurveys.UserSurveysNavigator
import com.raltabex.dto.Platform
import common.AcceptTermsQaHelper
import common.ApplicationCoroutineScope
import common.BaseFragment
import common.CollectionsNavigator
import common.CoroutineDispatchers
import common.DevMenuNavigator
import common.DigitalToggleRepository
import common.EnvironmentSwitcher
import common.ExplicitWarningNavigator
import common.FilterNavigator
import common.FindFirstClassStartNavigator
import common.FragmentUtils
import common.HeartRateNavigator
import common.HestiaNavigator
import common.IntentFactory
import common.LocationPrivacyRepository
import common.MembershipOnboardingNavigator
import common.MessageFragmentNavigator
import common.PaceTargetOnboardingNavigator
import common.PerformanceMonitor
import o.PerformanceMonitorFactory
import o.PerformanceMonitorRequest
import common.PermissionNavigator
import common.PermissionsCoordinator
import common.PlatformType
import common.PlaystoreReviewManager
import common.R
import common.RespondToInvitationsRepository
import common.StateHolder
import common.TestModalNavigator
import common.ToastCreator
import common.TrainingProgramsNavigator
import common.TutorialComponentsStore
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

/**
 * Every lateinit field below throws if read before the injector fills it, so none of them may be
 * touched from the constructor or from a field initializer.
 */
class DevMenuFragment : BaseFragment() {
    @Inject lateinit var tutorialComponentsStore: TutorialComponentsStore

    @Inject lateinit var digitalToggleRepository: DigitalToggleRepository

    @Inject lateinit var intentFactory: IntentFactory

    @Inject lateinit var paceTargetOnboardingNavigator: PaceTargetOnboardingNavigator

    @Inject lateinit var heartRateNavigator: HeartRateNavigator

    @Inject lateinit var membershipOnboardingNavigator: MembershipOnboardingNavigator

    @Inject lateinit var applicationCoroutineScope: ApplicationCoroutineScope

    @Inject lateinit var findFirstClassStartNavigator: FindFirstClassStartNavigator

    @Inject lateinit var collectionsNavigator: CollectionsNavigator

    @Inject lateinit var coroutineDispatchers: CoroutineDispatchers

    @Inject lateinit var toastCreator: ToastCreator

    @Inject lateinit var devMenuNavigator: DevMenuNavigator

    @Inject lateinit var filterNavigator: FilterNavigator

    @Inject lateinit var messageFragmentNavigator: MessageFragmentNavigator

    @Inject lateinit var messageModalFragmentNavigator: MessageModalFragmentNavigator

    @Inject lateinit var explicitWarningNavigator: ExplicitWarningNavigator

    @Inject lateinit var testModalNavigator: TestModalNavigator

    @Inject lateinit var digitalToggleNavigator: DigitalToggleNavigator

    @Inject lateinit var hestiaNavigator: HestiaNavigator

    @Inject lateinit var userSurveysNavigator: UserSurveysNavigator

    @Inject lateinit var trainingProgramsNavigator: TrainingProgramsNavigator

    @Inject lateinit var socialLoginAccountExistsNavigator: SocialLoginAccountExistsNavigator

    @Inject lateinit var privacyLocationPromptNavigator: PrivacyLocationPromptNavigator

    @Inject lateinit var permissionNavigator: PermissionNavigator

    @Inject lateinit var permissionsCoordinator: PermissionsCoordinator

    @Inject lateinit var privacyQuizNavigator: PrivacyQuizNavigator

    @Inject lateinit var environmentSwitcher: EnvironmentSwitcher

    @Inject lateinit var respondToInvitationsRepository: RespondToInvitationsRepository

    @Inject lateinit var locationPrivacyRepository: LocationPrivacyRepository

    @Inject lateinit var membershipInAppPurchasesDevNavigator: MembershipInAppPurchasesDevNavigator

    @Inject lateinit var acceptTermsQaHelper: AcceptTermsQaHelper

    @Inject lateinit var playstoreReviewManager: PlaystoreReviewManager

    @Inject lateinit var platformType: PlatformType

    @Inject lateinit var platform: Platform

    @Inject lateinit var performanceMonitorUtilFactory: PerformanceMonitorFactory

    @Inject lateinit var devMenuViewModel: DevMenuViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createContentView(inflater, container as? FrameLayout)

    fun createContentView(inflater: LayoutInflater, layout: FrameLayout?): View {
        // attachToRoot is false because the fragment system adds the returned view itself; the
        // parent only supplies layout parameters.
        return inflater.inflate(R.layout.dev_menu_fragment_compose, layout, false)
    }

    fun createPerformanceMonitor(): PerformanceMonitor {
        // Each call asks the factory with a request named after this fragment; nothing here stores
        // the returned monitor.
        return performanceMonitorUtilFactory.create(PerformanceMonitorRequest.create("DevMenuFragment"))
    }

    /**
     * Created once per fragment instance, so every composition and every view rebuilt on this
     * instance shares the same holder.
     */
    val stateHolder = StateHolder()

    fun showTestModal(isDismissible: Boolean) {
        // Title, message and button labels are fixed text; only cancelability varies between
        // calls.
        val configuration = AlertModalConfiguration(
            title = "My Title",
            message = "This is a pretty short message",
            positiveText = "My Button",
            negativeText = "Stuff",
            cancelable = isDismissible
        )
        val fragment: ModalFragment = AlertModal.newInstance(configuration)
        // The modal goes on the fragment manager of the activity held by testModalNavigator, under
        // a fixed tag; with isDismissible false it is built as non-cancelable.
        fragment.show(testModalNavigator.activity.supportFragmentManager, "MyTag")
    }

    /** Opens the privacy quiz for the location it asks about first. */
    private fun showPrivacyQuiz() {
        // The location is set before navigate is called, so it is already in the repository when
        // the quiz is requested.
        locationPrivacyRepository.setLocation("united-states", "washington")
        privacyQuizNavigator.navigate()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Back is handled by popping the back stack of the manager that holds this fragment.
        FragmentUtils.onBackPressed(this) { parentFragmentManager.popBackStack() }
        // Only PlatformType.Mobile counts as Android; every other platform type passes false to
        // the screen.
        val isAndroid = platformType == PlatformType.Mobile
        // The ComposeView is looked up inside the inflated layout, and setContent replaces
        // whatever content it had.
        view.findViewById<ComposeView>(R.id.compose_content).setContent {
            // The callbacks are method references, so taps in the screen run this fragment's
            // showTestModal and showPrivacyQuiz and the toggle navigator's navigate.
            DevMenuScreen(
                stateHolder = stateHolder,
                toastCreator = toastCreator,
                devMenuNavigation = devMenuNavigator,
                isAndroid = isAndroid,
                testModalNavigation = ::showTestModal,
                privacyQuizNavigation = ::showPrivacyQuiz,
                togglesNavigation = digitalToggleNavigator::navigate
            )
        }
        // Collection runs in the view lifecycle's coroutine scope and is cancelled when that
        // lifecycle is destroyed.
        devMenuViewModel.state.onEach(devMenuStateCollector(this)).launchIn(viewLifecycleOwner.lifecycle.coroutineScope)
    }

    companion object {
        /**
         * JvmField exposes the tag as a static field for Java callers; it is computed once, when
         * the companion is initialized.
         */
        @JvmField
        val tag = FragmentUtils.tagOf(DevMenuFragment::class)
    }
}

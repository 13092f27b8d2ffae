/*
 * A developer menu shown as a modal that renders a Compose screen and turns the view model's
 * events into navigation, toasts, permission prompts, restarts or a forced crash. onViewCreated
 * hosts DevMenuV2Screen in a ComposeView, passing it the injected DevMenuV2ViewModel and a
 * fragment-owned DevMenuScreenState, then collects the view model's events flow. handleEvent
 * routes each event, and onItemSelected maps a DevMenuItem to a navigator or QA helper before
 * closing the menu. Some calls go through static dispatch helpers that take an argument array, two
 * integer keys and the receiver's identity hash. The companion holds the factory and a string
 * decoder whose rounds run methods looked up by reflection and cached in
 * RuntimeLookup.methodCache.
 */
package com.calmevan.dev.menu.kinetic

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.jakewharton.processphoenix.ProcessPhoenix
import com.calmevan.legal.digital.accepttermsfragment.AcceptTermsFragmentViewModel
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.ui.common.modal.ModalFragment
import com.calmevan.ui.digital.modal.AlertModalConfiguration
import com.raltabex.dto.Platform
import com.raltabex.dto.Ride
import common.AcceptTermsButtonLayout
import common.AcceptTermsQaHelper
import common.AppPermission
import common.ApplicationCoroutineScope
import common.CipherPosition
import common.ContextType
import common.CoroutineDispatchers
import common.DevMenuBillingFragmentNavigator
import common.DevMenuCollectionsFragmentNavigator
import common.DevMenuFragmentNavigator
import common.DevMenuItem
import common.DevMenuScreenState
import common.DevMenuV2Event
import common.DevMenuV2ViewModel
import common.DigitalBottomSheetDialogNavigator
import common.DigitalToggleNavigator
import common.DigitalToggleSettingsRepositoryApi
import common.EnvironmentSwitcher
import common.ExplicitWarningNavigator
import common.FTPOtherNavigator
import common.FilterMode
import common.FilterToggleNavigator
import common.FiltersComposeNavigator
import common.HeartRateConnectionSource
import common.HeartRateNavigator
import common.HestiaConfirmationsFragmentNavigator
import common.LocationPrivacyRepository
import common.MembershipInAppPurchasesDevFragmentNavigator
import common.MembershipOnboardingNavigator
import common.MessageFragmentNavigator
import common.MessageModalFragmentNavigator
import common.PermissionNavigator
import common.PermissionR
import common.PermissionsCoordinator
import common.PlaystoreReviewManager
import common.PolarisPlatformType
import common.PrivacyLocationPromptNavigator
import common.PrivacyQuizNavigator
import common.PtIntentFactory
import common.R
import common.RuntimeLookup
import common.SocialLoginAccountExistsNavigator
import common.TestModalNavigator
import common.ToastCreator
import common.ToastType
import common.TutorialComponentAdapterNavigator
import common.TutorialComponents
import common.VirtualCoachExperimentsNavigator
import common.handleBackPress
import common.tagOf
import common.withNavigationParameter
import java.lang.reflect.Method
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject
import androidx.lifecycle.coroutineScope
import timber.log.Timber

/**
 * All injected fields are lateinit and are first read in onViewCreated or in event handlers, so
 * injection has to finish before the view is created; reading one earlier throws
 * UninitializedPropertyAccessException.
 */
class DevMenuV2Fragment : ModalFragment() {
    @Inject
    lateinit var acceptTermsQaHelper: AcceptTermsQaHelper

    @Inject
    lateinit var applicationCoroutineScope: ApplicationCoroutineScope

    @Inject
    lateinit var billingNavigator: DevMenuBillingFragmentNavigator

    @Inject
    lateinit var collectionsNavigator: DevMenuCollectionsFragmentNavigator

    @Inject
    lateinit var coroutineDispatchers: CoroutineDispatchers

    @Inject
    lateinit var devMenuNavigator: DevMenuFragmentNavigator

    @Inject
    lateinit var devMenuViewModel: DevMenuV2ViewModel

    @Inject
    lateinit var digitalToggleNavigator: DigitalToggleNavigator

    @Inject
    lateinit var digitalToggleRepository: DigitalToggleSettingsRepositoryApi

    @Inject
    lateinit var environmentSwitcher: EnvironmentSwitcher

    @Inject
    lateinit var explicitWarningNavigator: ExplicitWarningNavigator

    @Inject
    lateinit var filterNavigator: FiltersComposeNavigator

    @Inject
    lateinit var findFirstClassStartNavigator: FTPOtherNavigator

    @Inject
    lateinit var heartRateNavigator: HeartRateNavigator

    @Inject
    lateinit var hestiaNavigator: HestiaConfirmationsFragmentNavigator

    @Inject
    lateinit var intentFactory: PtIntentFactory

    @Inject
    lateinit var locationPrivacyRepository: LocationPrivacyRepository

    @Inject
    lateinit var membershipInAppPurchasesDevNavigator: MembershipInAppPurchasesDevFragmentNavigator

    @Inject
    lateinit var membershipOnboardingNavigator: MembershipOnboardingNavigator

    @Inject
    lateinit var messageFragmentNavigator: MessageFragmentNavigator

    @Inject
    lateinit var messageModalFragmentNavigator: MessageModalFragmentNavigator

    @Inject
    lateinit var permissionNavigator: PermissionNavigator

    @Inject
    lateinit var permissionsCoordinator: PermissionsCoordinator

    @Inject
    lateinit var platform: Platform

    @Inject
    lateinit var platformType: PolarisPlatformType

    @Inject
    lateinit var playstoreReviewManager: PlaystoreReviewManager

    @Inject
    lateinit var privacyLocationPromptNavigator: PrivacyLocationPromptNavigator

    @Inject
    lateinit var privacyQuizNavigator: PrivacyQuizNavigator

    @Inject
    lateinit var socialLoginAccountExistsNavigator: SocialLoginAccountExistsNavigator

    @Inject
    lateinit var testModalNavigator: TestModalNavigator

    @Inject
    lateinit var toastCreator: ToastCreator

    @Inject
    lateinit var trainingProgramsNavigator: DigitalBottomSheetDialogNavigator

    @Inject
    lateinit var tutorialComponentsStore: TutorialComponentAdapterNavigator

    @Inject
    lateinit var userSurveysNavigator: FilterToggleNavigator

    @Inject
    lateinit var virtualCoachExperimentsNavigator: VirtualCoachExperimentsNavigator

    /**
     * The state lives on the fragment rather than the view. Each composition set up in
     * onViewCreated gets this same instance, and refreshScreenState updates it in place.
     */
    private val screenState = DevMenuScreenState()

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // Passing false returns the inflated root without attaching it to container; onViewCreated
        // later looks up compose_content inside this view.
        return inflater.inflate(R.layout.dev_menu_fragment_compose, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses go to the view model instead of popping the fragment directly, so the view
        // model decides whether to emit CloseMenu or another event.
        handleBackPress {
            devMenuViewModel.onBackPressed()
        }

        val composeView = view.findViewById<ComposeView>(R.id.compose_content)

        // The platform check runs once, outside the composable, so the screen gets a plain Boolean
        // rather than reading the injected field during composition.
        val isTv = platformType == PolarisPlatformType.Tv
        composeView.setContent {
            DevMenuV2Screen(
                isTv = isTv,
                viewModel = devMenuViewModel,
                screenState = screenState
            )
        }

        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and a
        // recreated view starts one new collector instead of stacking a second one.
        devMenuViewModel.events
            .onEach { handleEvent(it) }
            .launchIn(viewLifecycleOwner.lifecycle.coroutineScope)
    }

    private fun handleEvent(event: DevMenuV2Event) {
        // Each event runs on the collecting coroutine. Event types not listed fall through to the
        // else branch and are ignored.
        when (event) {
            is DevMenuV2Event.ItemSelected -> onItemSelected(event.item)
            is DevMenuV2Event.OpenUri -> openUri(event.uri)
            is DevMenuV2Event.ImageDownloadFailed -> showImageDownloadError(event.message)
            DevMenuV2Event.NotImplemented -> showNotImplementedMessage()
            DevMenuV2Event.TutorialComponentsCleared -> showTutorialComponentsClearedToast()
            DevMenuV2Event.CloseMenu -> closeDevMenu()
            DevMenuV2Event.DataDeleted -> showDeletionSuccessfulToast()
            DevMenuV2Event.ForceCrash -> forceCrash()
            DevMenuV2Event.RequestReview -> requestPlayStoreReview()
            DevMenuV2Event.ShowOsErrorToast -> showCustomOsErrorToast()
            DevMenuV2Event.ShowErrorToast -> showErrorToast()
            DevMenuV2Event.RestartApp -> restartApp()
            DevMenuV2Event.RefreshScreen -> refreshScreenState()
            else -> Unit
        }
    }

    /**
     * Every branch is followed by the close call at the end, so the menu is dismissed after each
     * selection, including unmatched items and items that only show a toast.
     */
    private fun onItemSelected(item: DevMenuItem) {
        when (item) {
            DevMenuItem.BILLING -> billingNavigator.navigate()
            DevMenuItem.CONNECTIVITY -> {
                val navigator = devMenuNavigator
                // Which navigator method runs is chosen inside dispatch from the two integer keys;
                // the navigator goes in as the only array element, along with its identity hash.
                DevMenuFragmentNavigator.dispatch(
                    arrayOf<Any>(navigator), -273234562, 273234564, System.identityHashCode(navigator)
                )
            }
            DevMenuItem.HEALTH_CONNECT -> {
                val navigator = devMenuNavigator
                DevMenuFragmentNavigator.dispatch(
                    arrayOf<Any>(navigator), 171133187, -171133186, System.identityHashCode(navigator)
                )
            }
            DevMenuItem.HESTIA -> hestiaNavigator.navigate()
            DevMenuItem.HR_CONNECTION -> heartRateNavigator.navigateToConnection(HeartRateConnectionSource.CLASS_DETAILS)
            DevMenuItem.MEMBERSHIP_TIERS -> membershipInAppPurchasesDevNavigator.navigate()
            DevMenuItem.PERF_METRICS_SCREEN -> devMenuNavigator.navigateToPerfMetrics()
            DevMenuItem.WEAR_OS -> devMenuNavigator.navigateToWearOs()
            DevMenuItem.FEATURE_TOGGLES -> digitalToggleNavigator.navigate()
            DevMenuItem.ONBOARDING_PAYWALL -> membershipOnboardingNavigator.navigateToPaywall()
            DevMenuItem.COMPOSE_PLAYGROUND -> {
                val navigator = devMenuNavigator
                DevMenuFragmentNavigator.dispatch(
                    arrayOf<Any>(navigator), -1697146075, 1697146075, System.identityHashCode(navigator)
                )
            }
            DevMenuItem.FONT_DEMO -> devMenuNavigator.navigateToFontDemo()
            DevMenuItem.USER_SURVEY -> userSurveysNavigator.navigateToSurvey()
            DevMenuItem.PRIVACY_QUIZ -> showPrivacyQuiz()
            DevMenuItem.FILTERS -> resetDevPreferences()
            DevMenuItem.LIVE_CLASS_THUMBNAIL -> showLiveClassThumbnail()
            DevMenuItem.MESSAGE_MODAL -> showPauseWarningModal()
            DevMenuItem.MESSAGE_FRAGMENT -> showMessageModal()
            DevMenuItem.PROGRAMS_LANDING -> trainingProgramsNavigator.navigate()
            DevMenuItem.OLD_DEV_MENU -> devMenuNavigator.navigateToOldDevMenu()
            DevMenuItem.TEST_MODAL -> showTestModal(false)
            DevMenuItem.COMPOSE_MODALS -> devMenuNavigator.navigateToComposeModals()
            DevMenuItem.TEST_MODAL_DARK -> showTestModal(true)
            DevMenuItem.BIRTHDATE_SETTINGS -> heartRateNavigator.navigateToBirthdateSettings()
            DevMenuItem.HR_DISCLAIMER -> heartRateNavigator.navigateToDisclaimer()
            DevMenuItem.STRIVE_EDUCATION -> heartRateNavigator.navigateToStriveEducation(-1)
            DevMenuItem.EXPLICIT_WARNING -> showRideModal()
            DevMenuItem.SWAG_APPLE -> socialLoginAccountExistsNavigator.showForApple()
            DevMenuItem.SWAG_GOOGLE -> socialLoginAccountExistsNavigator.showForGoogle()
            DevMenuItem.FFC -> findFirstClassStartNavigator.navigate()
            DevMenuItem.FREE_EXPERIENCE -> resetFreeExperience()
            DevMenuItem.NOTIF_FIRST_TIME -> requestNotificationPermission()
            DevMenuItem.NOTIF_FOLLOWUP -> requestStreakNotifications()
            DevMenuItem.OS_BUILD_PROPERTIES -> showOsBuildProperties()
            DevMenuItem.PRIVACY_LOCATION_PROMPT -> showLocationPrompt()
            DevMenuItem.VIRTUAL_COACH_EXPERIMENTS -> virtualCoachExperimentsNavigator.navigate()
            DevMenuItem.ACCEPT_TERMS_REAL -> launchAcceptTerms()
            DevMenuItem.ACCEPT_TERMS_ONE -> acceptTermsQaHelper.showAcceptTerms(AcceptTermsButtonLayout.ONE_BUTTON)
            DevMenuItem.ACCEPT_TERMS_TWO -> acceptTermsQaHelper.showAcceptTerms(AcceptTermsButtonLayout.TWO_BUTTONS)
            DevMenuItem.ACCEPT_TERMS_THREE -> acceptTermsQaHelper.showAcceptTerms(AcceptTermsButtonLayout.THREE_BUTTONS)
            DevMenuItem.UPDATED_POLICIES -> showUpdatedPoliciesOnlyDialog()
            DevMenuItem.UPDATED_TERMS -> showUpdatedTermsOnlyDialog()
            DevMenuItem.UPDATED_BOTH -> showUpdatedPoliciesAndTermsDialog()
            else -> Unit
        }
        // close runs after the branch has already started its screen or modal, so anything
        // launched above is opened before the menu is dismissed.
        devMenuNavigator.close()
    }

    private fun showErrorToast() {
        toastCreator.showToast(
            "A sample error toast that can have a message that spans multiple lines...sometimes."
        )
    }

    private fun showCustomOsErrorToast() {
        toastCreator.showToast("Customized OS error toast, with a message here")
    }

    private fun showOsBuildProperties() {
        devMenuNavigator.navigateToOsBuildProperties()
    }

    private fun showLocationPrompt() {
        privacyLocationPromptNavigator.navigate()
    }

    private fun requestPlayStoreReview() {
        val manager = playstoreReviewManager
        // The manager goes through dispatch with its own key pair before requestReview is called
        // directly with the hosting activity.
        PlaystoreReviewManager.dispatch(
            arrayOf<Any>(manager), -642567044, 642567044, System.identityHashCode(manager)
        )
        // The cast throws if the fragment is no longer attached and activity is null. The empty
        // callback discards the review result.
        playstoreReviewManager.requestReview(activity as Activity) { }
    }

    private fun forceCrash() {
        // Thrown from the event-collecting coroutine without a catch, so it propagates out of the
        // lifecycle scope and reaches the thread's uncaught-exception handling.
        throw IllegalStateException("Force app crash from Dev Menu")
    }

    private fun openUri(uri: Uri) {
        // The factory builds the base ACTION_VIEW intent; the data and flags are set on what it
        // returns.
        val intent = intentFactory.createIntent(Intent.ACTION_VIEW)
        intent.data = uri
        // Assigning flags replaces any flags the factory set and leaves only read-URI permission
        // for the receiving app. startActivity throws ActivityNotFoundException if nothing handles
        // the URI.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        startActivity(intent)
    }

    private fun showImageDownloadError(message: String) {
        toastCreator.showToast("Error downloading image: $message")
    }

    private fun showTutorialComponentsClearedToast() {
        val creator = toastCreator
        // The array holds the receiver, the message and ToastType.INFO.
        // showDeletionSuccessfulToast uses the same key pair, so both reach the same target and
        // differ only in message text.
        ToastCreator.dispatch(
            arrayOf<Any>(creator, "Tutorial components datastore cleared.", ToastType.INFO),
            1566925167, -1566925167, System.identityHashCode(creator)
        )
    }

    private fun showDeletionSuccessfulToast() {
        val creator = toastCreator
        ToastCreator.dispatch(
            arrayOf<Any>(creator, "Deletion successful. Restart the app to verify.", ToastType.INFO),
            1566925167, -1566925167, System.identityHashCode(creator)
        )
    }

    private fun closeDevMenu() {
        devMenuNavigator.close()
    }

    private fun showNotImplementedToast() {
        toastCreator.showToast("Not implemented yet on new dev screen.")
    }

    private fun restartApp() {
        // Uses the application context so the relaunch does not depend on this fragment's
        // activity; the current process is ended and the app starts again.
        ProcessPhoenix.triggerRebirth(requireContext().applicationContext)
    }

    private fun resetDevPreferences() {
        // Despite the method name, this only opens the filter screen in FilterMode.Default. Both
        // text arguments come from decodeString and are interned, so equal results share one
        // String instance.
        filterNavigator.navigate(
            decodeString(7, charArrayOf()).intern(),
            decodeString(7, charArrayOf()).intern(),
            FilterMode.Default
        )
    }

    private fun showLiveClassThumbnail() {
        val type = platformType
        // TV gets a layout preview, and the four other listed types get a toast. Any
        // PolarisPlatformType value not named here does nothing.
        if (type == PolarisPlatformType.Tv) {
            devMenuNavigator.showLayoutPreview(R.layout.dev_preview_live_class_thumbnail)
        } else if (type == PolarisPlatformType.Phone ||
            type == PolarisPlatformType.Tablet ||
            type == PolarisPlatformType.Web ||
            type == PolarisPlatformType.Equipment
        ) {
            toastCreator.showToast("Only available on TV.")
        }
    }

    private fun showPauseWarningModal() {
        // Arguments are positional: title, body, button label, then footer text.
        messageModalFragmentNavigator.show(
            "Message Modal Fragment",
            "Warning: This is launched on top of the DevMenu, not pausing the DevMenuFragment." +
                "Because of this, onResume of the DevMenuFragment won't be called which can lead to focus issues.",
            "Close Me",
            "(This is an optional footer text. Set footer string to null to hide)"
        )
    }

    private fun showMessageModal() {
        messageFragmentNavigator.show(
            "Message title",
            "This is the message modal body text. Multiline text can go here and " +
                "get rendered as expected. Or so we hope.",
            "Close Me",
            "(This is an optional footer text. Set footer string to null to hide)"
        )
    }

    private fun showTestModal(darkTheme: Boolean) {
        // TEST_MODAL passes false and TEST_MODAL_DARK passes true; the flag only controls
        // useThemedInflater in the configuration.
        testModalNavigator.show(
            AlertModalConfiguration(
                title = "My Title",
                message = "This is a pretty short message",
                positiveText = "My Button",
                negativeText = "Stuff",
                useThemedInflater = darkTheme
            )
        )
    }

    private fun showRideModal() {
        // Opens the warning for a default-constructed Ride with fixed placeholder arguments and no
        // navigation source.
        explicitWarningNavigator.navigate(
            Ride(),
            1,
            "",
            "",
            NavigationSource.None
        )
    }

    private fun showPrivacyQuiz() {
        // The location is stored before navigating, so the quiz opens with that location already
        // in the repository.
        locationPrivacyRepository.setLocation("united-states", "washington")
        privacyQuizNavigator.navigate()
    }

    private fun resetFreeExperience() {
        val type = platformType
        // Only Phone and Tablet reset the tutorial component. Every other platform type gets the
        // mobile-only toast.
        if (type == PolarisPlatformType.Phone || type == PolarisPlatformType.Tablet) {
            // The work runs on the application-wide scope with the background dispatcher, so it
            // keeps running after onItemSelected closes the menu and this fragment goes away.
            applicationCoroutineScope.launch(coroutineDispatchers.background()) {
                val store = tutorialComponentsStore
                // The store's suspending call takes the continuation directly and may return COROUTINE_SUSPENDED.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    TutorialComponentAdapterNavigator.dispatch(
                        arrayOf<Any>(store, TutorialComponents.EducationalModal, continuation),
                        -491207935, 491207935, System.identityHashCode(store)
                    )
                }
            }
            // The toast is shown right after launch and does not wait for the background reset to
            // finish.
            toastCreator.showToast(
                "Swipe close the app. If you are logged in as a free user, the free experience " +
                    "modal will launch the next time the Homescreen is opened"
            )
        } else {
            toastCreator.showToast("Only available on mobile.")
        }
    }

    private fun requestNotificationPermission() {
        permissionNavigator.showPermissionPrompt(
            titleRes = PermissionR.string.permission_request_notification_first_title,
            ctaRes = PermissionR.string.permission_request_notification_cta,
            imageRes = PermissionR.drawable.img_notification_saved,
            isFollowUp = false,
            contextType = ContextType.NONE
        ) {
            // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older
            // devices only log from the prompt callback.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val coordinator = permissionsCoordinator
                PermissionsCoordinator.dispatch(
                    arrayOf<Any>(coordinator, AppPermission.POST_NOTIFICATIONS, ContextType.NONE),
                    -870563666, 870563666, System.identityHashCode(coordinator)
                )
            } else {
                Timber.d("Not available for older devices")
            }
        }
    }

    private fun requestStreakNotifications() {
        permissionNavigator.showPermissionPrompt(
            titleRes = PermissionR.string.permission_request_notification_followup_title,
            ctaRes = PermissionR.string.permission_request_notification_cta_followup,
            imageRes = PermissionR.drawable.img_notification_streak,
            isFollowUp = true,
            contextType = ContextType.NONE
        ) {
            // The follow-up prompt's callback only dismisses the prompt and never asks the
            // coordinator for a permission.
            permissionNavigator.dismiss()
        }
    }

    private fun launchAcceptTerms() {
        val helper = acceptTermsQaHelper
        // requireContext throws IllegalStateException if the fragment is detached when the item is
        // handled.
        val context = requireContext()
        helper.launchAcceptTerms(context)
    }

    private fun showUpdatedPoliciesOnlyDialog() {
        // Each updated-terms dialog pairs one button layout with one update type: one button for
        // policies only, two for terms only, three for both. The ACCEPT_TERMS_* items use the
        // overload without an update type.
        acceptTermsQaHelper.showAcceptTerms(
            AcceptTermsButtonLayout.ONE_BUTTON,
            AcceptTermsFragmentViewModel.UpdateType.UPDATED_POLICIES_ONLY
        )
    }

    private fun showUpdatedTermsOnlyDialog() {
        acceptTermsQaHelper.showAcceptTerms(
            AcceptTermsButtonLayout.TWO_BUTTONS,
            AcceptTermsFragmentViewModel.UpdateType.UPDATED_TERMS_ONLY
        )
    }

    private fun showUpdatedPoliciesAndTermsDialog() {
        acceptTermsQaHelper.showAcceptTerms(
            AcceptTermsButtonLayout.THREE_BUTTONS,
            AcceptTermsFragmentViewModel.UpdateType.UPDATED_POLICIES_AND_TERMS
        )
    }

    private fun refreshScreenState() {
        // The composable holds this same instance, so refreshing it here is how the view model's
        // RefreshScreen event reaches the rendered screen.
        screenState.refresh()
    }

    private fun showNotImplementedMessage() {
        // Only forwards the NotImplemented event to the toast helper.
        showNotImplementedToast()
    }

    companion object {
        const val DEFAULT_SPACING = 8

        val TAG: String = tagOf(DevMenuV2Fragment::class)

        /**
         * These four character keys are read only by decodeString. The two mix keys are XORed with
         * CIPHER_MASK and narrowed to a Char before use, and the two round keys are passed to
         * cipherRound unchanged.
         */
        private const val FIRST_MIX_KEY = '\uf98a'
        private const val FIRST_ROUND_KEY = '\ucb74'
        private const val SECOND_MIX_KEY = '\ucd8a'
        private const val SECOND_ROUND_KEY = '\uc6c3'
        private val CIPHER_MASK = 0xa7e28a0774bf3a2aUL.toLong()

        /**
         * Builds the fragment and attaches a DevMenuParameter through withNavigationParameter
         * before returning it.
         */
        fun newInstance(): DevMenuV2Fragment {
            return DevMenuV2Fragment().withNavigationParameter(DevMenuParameter("launch_token"))
        }

        // Decodes an encrypted string constant in 16 rounds per character pair; each round runs a runtime-loaded method.
        private fun decodeString(length: Int, encoded: CharArray): String {
            // The shared CipherPosition tracks which pair is being decoded, and it is the object
            // handed to the reflected step after each pair.
            val position = CipherPosition()
            val decoded = CharArray(encoded.size)
            position.index = 0
            val block = CharArray(2)
            // Input is read two characters at a time, so an odd-length array makes encoded[index +
            // 1] go out of bounds on the last pair. Index is not advanced in this body; the loop
            // ends only when the reflected call moves position.index to encoded.size or beyond.
            while (position.index < encoded.size) {
                block[0] = encoded[position.index]
                block[1] = encoded[position.index + 1]
                // Each pair starts with sum = 58224, which drops by 40503 every round: round 0
                // uses 58224, round 1 uses 17721, and round 15 uses 58224 - 15 * 40503 = -549321.
                var sum = 58224
                for (round in 0 until 16) {
                    val second = block[1]
                    val first = block[0]
                    val firstMix = (first.code + sum) xor
                        ((first.code shl 4) + (first.code.let { FIRST_MIX_KEY.code.toLong() xor CIPHER_MASK }).toInt().toChar().code)
                    // The second half is updated from the first half before the first half is
                    // touched, and the order matters because secondMix below is built from this
                    // new block[1].
                    block[1] = cipherRound(second, firstMix, first.code ushr 5, FIRST_ROUND_KEY)
                    val updated = block[1]
                    val previous = block[0]
                    // Same mixing form as above, but on the freshly updated second half and with
                    // the second mix key, so each round changes both halves in turn.
                    val secondMix = (updated.code + sum) xor
                        ((updated.code shl 4) + (SECOND_MIX_KEY.code.toLong() xor CIPHER_MASK).toInt().toChar().code)
                    block[0] = cipherRound(previous, secondMix, updated.code ushr 5, SECOND_ROUND_KEY)
                    // sum changes only after both halves are done, so both updates in one round
                    // see the same sum.
                    sum -= 40503
                }
                decoded[position.index] = block[0]
                decoded[position.index + 1] = block[1]
                try {
                    var method = RuntimeLookup.methodCache.get(-1608582974)
                    // On a cache miss, the class is loaded and its two-Object method is looked up
                    // once; later pairs reuse the cached Method under the same integer key.
                    if (method == null) {
                        method = (RuntimeLookup.loadClass(0, 16, 58394.toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        RuntimeLookup.methodCache.put(-1608582974, method)
                    }
                    (method as Method).invoke(null, position, position)
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target in
                    // InvocationTargetException, so rethrowing the cause surfaces the real
                    // exception. Lookup errors with no cause are rethrown as they are.
                    throw e.cause ?: e
                }
            }
            // Only the first length characters are kept. length has to be at most encoded.size, or
            // the String constructor throws an index exception.
            return String(decoded, 0, length)
        }

        /**
         * Runs one half-update by passing the value, the mix, the shifted value and the key to a
         * static method taking four ints that is resolved by reflection and cached under its own
         * key.
         */
        private fun cipherRound(value: Char, mixed: Int, shifted: Int, key: Char): Char {
            try {
                var method = RuntimeLookup.methodCache.get(1975772193)
                if (method == null) {
                    method = (RuntimeLookup.loadClass(0, 16, 58394.toChar()) as Class<*>)
                        .getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    RuntimeLookup.methodCache.put(1975772193, method)
                }
                // invoke is given null as the receiver, so the target must be static, and it must
                // return a boxed Char or the cast throws ClassCastException inside the try.
                return (method as Method).invoke(null, value.code, mixed, shifted, key.code) as Char
            } catch (e: Throwable) {
                // Same unwrapping as in decodeString: a failure inside the reflected method
                // surfaces as its own exception instead of the reflection wrapper.
                throw e.cause ?: e
            }
        }
    }
}

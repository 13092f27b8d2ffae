/*
 * Drives a Wear OS landing screen by binding its views, sending each button click to a view model
 * action and switching which content wrappers and buttons are visible as the view model's screen
 * state changes. onViewCreated first attaches the click listeners, then applies an onboarding
 * color scheme when the launch mode asks for it, then launches two flows against the owner. Each
 * screenState emission goes to either the primary branch or the auth branch, and each branch picks
 * one show method that sets the visibility of four wrappers and a few buttons. authResults
 * emissions are passed to the tracker as a message and duration.
 */
package o

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.AppBarLayout
import com.calmevan.ui.digital.button.Button
import com.calmevan.wearos.common.auth.AuthSyncState
import com.calmevan.wearos.landing.WearOSLandingFragment
import kotlinx.coroutines.flow.onEach

internal class WearOSLandingFragmentDelegate @Inject constructor(
    private val viewModelProvider: Provider<WearOSLandingViewModel>,
    private val context: ThemedResources,
    private val tracker: LandingTracker
) : BaseDelegate() {

    /**
     * The provider is read once at construction, so every listener and flow in this delegate talks
     * to the same view model instance.
     */
    private val viewModel: WearOSLandingViewModel = viewModelProvider.get()

    /**
     * Views are resolved by id and class through the views() property delegate; every read of them
     * happens in onViewCreated or in the flows it launches.
     */
    private val backgroundView: ConstraintLayout by views().bind(R.id.wear_os_landing_bg_view, ConstraintLayout::class)
    private val onBoardingTitle: TextView by views().bind(R.id.landing_wear_os_install_title, TextView::class)
    private val onBoardingSubtitle: TextView by views().bind(R.id.landing_wear_os_install_subtitle, TextView::class)
    private val toolbar: Toolbar by views().bind(R.id.wear_os_landing_toolbar, Toolbar::class)
    private val appBar: AppBarLayout by views().bind(R.id.app_bar_layout, AppBarLayout::class)
    private val notNowBtn: TextView by views().bind(R.id.landing_wear_os_not_now_button, TextView::class)
    private val installWearOSAppBtn: Button by views().bind(R.id.landing_wear_os_install_button, Button::class)
    private val gotItBtn: Button by views().bind(R.id.landing_wear_os_got_it_button, Button::class)
    private val connectEquipmentBtn: Button by views().bind(R.id.wear_os_installed_unauthenticated_connect_btn, Button::class)
    private val authSyncGotItBtn: Button by views().bind(R.id.wear_os_auth_sync_got_it_button, Button::class)
    private val reconnectEquipmentBtn: Button by views().bind(R.id.wear_os_auth_sync_reconnect_btn, Button::class)
    private val unauthenticatedGotItBtn: Button by views().bind(R.id.wear_os_installed_unauthenticated_got_it_button, Button::class)
    private val spinnerWrapper: ConstraintLayout by views().bind(R.id.wear_os_auth_sync_spinner_wrapper, ConstraintLayout::class)
    private val authContentWrapper: ConstraintLayout by views().bind(R.id.wear_os_auth_sync_content_wrapper, ConstraintLayout::class)
    private val defaultLandingWrapper: ConstraintLayout by views().bind(R.id.wear_os_landing_content_wrapper, ConstraintLayout::class)
    private val installedButUnauthenticatedWrapper: ConstraintLayout by views().bind(R.id.wearos_installed_unauthenticated_content_wrapper, ConstraintLayout::class)
    private val unauthenticatedTitle: TextView by views().bind(R.id.wear_os_installed_unauthenticated_title, TextView::class)
    private val unauthenticatedSubtitle: TextView by views().bind(R.id.wear_os_installed_unauthenticated_subtitle, TextView::class)


    override fun onViewCreated(view: DelegateView, owner: ScopeOwner) {
        super.onViewCreated(view, owner)

        toolbar.setNavigationOnClickListener { dismiss() }
        // The not-now button and all three got-it buttons call onNotNow. The connect and reconnect
        // buttons call onInstall, which is separate from the onInstallWearOS action used by the
        // install button.
        notNowBtn.setOnClickListener { viewModel.onNotNow() }
        connectEquipmentBtn.setOnClickListener { viewModel.onInstall() }
        reconnectEquipmentBtn.setOnClickListener { viewModel.onInstall() }
        installWearOSAppBtn.setOnClickListener { viewModel.onInstallWearOS() }
        gotItBtn.setOnClickListener { viewModel.onNotNow() }
        authSyncGotItBtn.setOnClickListener { viewModel.onNotNow() }
        unauthenticatedGotItBtn.setOnClickListener { viewModel.onNotNow() }


        // Onboarding mode restyles the screen colors
        if (viewModel.launchArgs().mode() == WearOSLandingFragment.Mode.Onboarding) {
            // context is cast to ColorResolver on each lookup, so in onboarding mode the injected
            // ThemedResources must also implement ColorResolver or the cast throws.
            backgroundView.setBackgroundColor((context as ColorResolver).getColor(DesignR.color.slate_3))
            onBoardingTitle.setTextColor((context as ColorResolver).getColor(DesignR.color.white))
            onBoardingSubtitle.setTextColor((context as ColorResolver).getColor(DesignR.color.gray_4))
            unauthenticatedTitle.setTextColor((context as ColorResolver).getColor(DesignR.color.white))
            unauthenticatedSubtitle.setTextColor((context as ColorResolver).getColor(DesignR.color.gray_4))
            notNowBtn.setTextColor((context as ColorResolver).getColor(DesignR.color.gray_4))
            appBar.animate(false)
        }

        // Each emission renders the layout again from scratch, so the latest state decides what is
        // shown. shouldShowPrimary selects the primary branch, which looks only at the install
        // step, or the auth branch, which also looks at auth sync.
        FlowLauncher
            .launch(
                viewModel.screenState
                    .onEach { state ->
                        if (state.shouldShowPrimary()) {
                            showPrimaryState(state)
                        } else {
                            showAuthState(state)
                        }
                    },
                owner
            )
        // Auth results form a separate stream, and every item is forwarded to the tracker.
        FlowLauncher
            .launch(
                viewModel.authResults
                    .onEach { info -> showToast(info) },
                owner
            )
    }

    /**
     * Dismissal from the toolbar navigation icon is handled entirely by the view model.
     */
    fun dismiss() {
        viewModel.onDismiss()
    }

    private fun showToast(info: WearOSLandingViewModel.AuthResultToastInfo) {
        tracker.trackToast(info.message(), info.duration())
    }

    /**
     * For example, step Installed leads to showAuthContent(false), NotInstalled leads to
     * showSetupViews, and any other step leads to showDefaultViews.
     */
    private fun showPrimaryState(state: WearOSLandingViewModel.ScreenState) {
        val disableInstallOnly = state.step() is WearAppStatus.Installed
        val isAppClear = state.step() is WearAppStatus.NotInstalled
        when {
            disableInstallOnly -> showAuthContent(false)
            isAppClear -> showSetupViews()
            else -> showDefaultViews()
        }
    }

    /**
     * The order of the branches matters because Authenticating is checked first and wins over any
     * install step. With step Installed and auth Authenticated, the result is
     * showInstalledUnauthenticated(hasUserName). With step Installed and any other non-syncing
     * auth state, the result is showAuthContent. needsToConnectEquipment is only reached when auth
     * is not Authenticated, so at that point it depends only on the Installed step.
     */
    private fun showAuthState(state: WearOSLandingViewModel.ScreenState) {
        val disableInstallOnly = state.step() is WearAppStatus.Installed
        val isAppClear = state.step() is WearAppStatus.NotInstalled
        val isAuthSyncing = state.authSync() is AuthSyncState.Authenticating
        val isInstallAndAuthenticated = state.authSync() is AuthSyncState.Authenticated
        val needsToConnectEquipment = disableInstallOnly && !isInstallAndAuthenticated
        // This is true only when the step is Installed and hasPendingAuth returns true. It
        // controls showAnimated on the reconnect or connect button.
        val hasUserName = disableInstallOnly && viewModel.hasPendingAuth()

        when {
            isAuthSyncing -> showDefaultLanding()
            isInstallAndAuthenticated -> showInstalledUnauthenticated(hasUserName)
            needsToConnectEquipment -> showAuthContent(hasUserName)
            isAppClear -> showSetupViews()
            else -> showDefaultViews()
        }
    }

    /**
     * Only the spinner wrapper is shown here; the other three wrappers are hidden.
     */
    private fun showDefaultLanding() {
        spinnerWrapper.show()
        authContentWrapper.hide()
        defaultLandingWrapper.hide()
        installedButUnauthenticatedWrapper.hide()

    }

    /**
     * The auth content wrapper and the auth-sync got-it button are hidden. The reconnect button's
     * showAnimated receives hasUserName.
     */
    private fun showInstalledUnauthenticated(hasUserName: Boolean) {
        spinnerWrapper.show()
        authContentWrapper.hide()
        defaultLandingWrapper.show()
        installedButUnauthenticatedWrapper.show()
        authSyncGotItBtn.hide()
        reconnectEquipmentBtn.showAnimated(hasUserName)
    }

    /**
     * The wrapper visibility matches showDefaultViews. The two differ only in the buttons: this
     * one shows got-it and hides install and not-now.
     */
    private fun showSetupViews() {
        spinnerWrapper.show()
        authContentWrapper.show()
        defaultLandingWrapper.hide()
        installedButUnauthenticatedWrapper.show()
        installWearOSAppBtn.hide()
        notNowBtn.hide()
        gotItBtn.show()
    }

    /**
     * The auth content and default landing wrappers are shown, while installed-unauthenticated is
     * hidden. hasUserName is passed to the connect button's showAnimated.
     */
    private fun showAuthContent(hasUserName: Boolean) {
        spinnerWrapper.show()
        authContentWrapper.show()
        defaultLandingWrapper.show()
        installedButUnauthenticatedWrapper.hide()
        connectEquipmentBtn.showAnimated(hasUserName)
    }

    /**
     * Shows the install and not-now buttons and hides got-it, which reverses the buttons set by
     * showSetupViews.
     */
    private fun showDefaultViews() {
        spinnerWrapper.show()
        authContentWrapper.show()
        defaultLandingWrapper.hide()
        installedButUnauthenticatedWrapper.show()
        installWearOSAppBtn.show()
        notNowBtn.show()
        gotItBtn.hide()
    }
}

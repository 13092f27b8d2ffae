/*
 * Connects the views of the More screen to MoreViewModel. Clicks on cells go to view-model calls,
 * and whether each cell is shown comes from feature toggles, availability checks or view-model
 * queries. The host must call onCreateViewsBound with the fragment so the permission launcher
 * exists and the outdoor route tracking cell has its listener. onViewsBound then sets up the other
 * cells. It collects view-model events and social visibility in the screen's lifecycle scope, and
 * calls loadContent last. Each event is acted on and then acknowledged through onEventHandled.
 */
package o

import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.google.android.material.card.MaterialCardView
import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber
import o.R as MoreRes

/**
 * Binds the views of the "More" screen
 */
class MoreScreen @Injectable constructor(
    viewModelProvider: InstanceProvider<MoreViewModel>,
    private val featureToggles: FeatureToggles,
    private val healthConnectAvailability: HealthConnectAvailability,
    private val wearOsAvailability: WearOsAvailability
) : BaseViewDelegate() {

    private val toolbar by viewBinder().bind(MoreRes.id.more_toolbar, Toolbar::class)

    private val membershipsButton by viewBinder().bind(MoreRes.id.more_memberships_cell, TextView::class)
    private val preferencesButton by viewBinder().bind(MoreRes.id.more_preferences_cell, TextView::class)
    private val manageRecommendationsButton by viewBinder().bind(MoreRes.id.more_manage_recommendations_cell, TextView::class)
    private val signOutButton by viewBinder().bind(MoreRes.id.more_sign_out_cell, TextView::class)

    private val socialSpacer by viewBinder().bind(MoreRes.id.more_social_spacer, View::class)
    private val socialHeader by viewBinder().bind(MoreRes.id.more_social_header, TextView::class)
    private val socialGuestPassCard by
        viewBinder().bind(MoreRes.id.more_social_guest_pass, MaterialCardView::class)
    private val guestPassCell by viewBinder().bind(MoreRes.id.more_guest_pass_cell, TextView::class)
    private val hestiaCell by viewBinder().bind(MoreRes.id.more_hestia_cell, TextView::class)

    private val healthConnectCell by viewBinder().bind(MoreRes.id.more_health_connect_cell, TextView::class)
    private val wearOsCell by viewBinder().bind(MoreRes.id.more_wear_os_cell, TextView::class)
    private val musicAccountsCell by viewBinder().bind(MoreRes.id.more_music_accounts_cell, TextView::class)

    private val outdoorRouteTrackingCell by viewBinder().bind(MoreRes.id.more_outdoor_route_tracking, TextView::class)

    private val bikeCell by viewBinder().bind(MoreRes.id.more_bike_cell, TextView::class)
    private val treadCell by viewBinder().bind(MoreRes.id.more_tread_cell, TextView::class)
    private val rowCell by viewBinder().bind(MoreRes.id.more_row_cell, TextView::class)
    private val guideCell by viewBinder().bind(MoreRes.id.more_guide_cell, TextView::class)
    private val apparelCell by viewBinder().bind(MoreRes.id.more_apparel_cell, TextView::class)

    private val supportCell by viewBinder().bind(MoreRes.id.more_support_cell, TextView::class)
    private val termsAndPrivacyCell by viewBinder().bind(MoreRes.id.more_terms_and_privacy_cell, TextView::class)

    private val devMenuLabel by viewBinder().bind(MoreRes.id.more_dev_menu_label, View::class)
    private val devMenuContainer by viewBinder().bind(MoreRes.id.more_dev_menu_container, View::class)
    private val devMenuButton by viewBinder().bind(MoreRes.id.more_dev_menu_button, TextView::class)

    private val versionTextView by viewBinder().bind(MoreRes.id.more_app_version, TextView::class)

    /**
     * These lazy checks run at most once per instance, on first read in setupAppCells. A later
     * change in a toggle or in availability shows up only in a new instance.
     */
    private val isMusicAccountsEnabled by lazy { featureToggles.isEnabled(FeatureCatalog.musicAccounts()) }
    private val isWearOsAvailable by lazy { wearOsAvailability.isAvailable() }
    private val isHealthConnectAvailable by lazy { healthConnectAvailability.isAvailable() }

    /**
     * One view model is fetched at construction and shared by every listener and collector below.
     */
    private val viewModel = viewModelProvider.get()

    /**
     * Registers the location permission request and lets the outdoor route tracking cell use it.
     */
    fun onCreateViewsBound(fragment: Fragment) {
        // registerForActivityResult has to be called before the fragment is started. That is why
        // the launcher is created here, during creation, and not inside the click listener.
        val permissionLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            val fineLocationGranted = permissions["android.permission.ACCESS_FINE_LOCATION"] ?: false
            // A permission missing from the result map counts as not granted. The outcome is only
            // logged and nothing else in this class reacts to it.
            val coarseLocationGranted = permissions["android.permission.ACCESS_COARSE_LOCATION"] ?: false
            Timber.d("Permissions granted FINE_LOCATION -> $fineLocationGranted, COARSE_LOCATION -> $coarseLocationGranted")
        }

        outdoorRouteTrackingCell.setOnClickListener {
            // The view model gets a lambda that starts the permission request with whatever input
            // it passes. The view model decides whether to ask at all.
            viewModel.openOutdoorRouteTracking { permissionLauncher.launch(it) }
        }
    }

    /**
     * Binds all cells and starts observing the view model.
     */
    override fun onViewsBound(views: ViewRoot, lifecycleOwner: ScreenLifecycleOwner) {
        setupToolbar()
        setupAccountCells(lifecycleOwner)
        observeSocial(lifecycleOwner)
        setupAppCells()
        setupHardwareCells()
        setupDevMenu()
        versionTextView.text = viewModel.appVersion()

        // Event collection is started before loadContent is called, and it ends with the lifecycle
        // owner's scope.
        viewModel.events()
            .onEach(::handleEvent)
            .launchIn(LifecycleScopes.scopeOf(lifecycleOwner))

        viewModel.loadContent()
    }

    /**
     * The system back press and the toolbar navigation icon both end up in navigateBack.
     */
    fun onBackPressed() {
        viewModel.navigateBack()
    }

    private fun setupToolbar() {
        toolbar.setNavigationOnClickListener {
            viewModel.navigateBack()
        }
    }

    private fun setupAccountCells(lifecycleOwner: ScreenLifecycleOwner) {
        with(viewModel) {
            preferencesButton.setOnClickListener { openPreferences() }
            membershipsButton.setOnClickListener { openMemberships() }
            signOutButton.setOnClickListener { signOut() }

            // canManageRecommendations runs inside a coroutine. Until it returns, the button keeps
            // the visibility it has in the layout.
            LifecycleScopes.scopeOf(lifecycleOwner).launch {
                manageRecommendationsButton.setShown(canManageRecommendations())
            }
        }
    }

    private fun observeSocial(lifecycleOwner: ScreenLifecycleOwner) {
        // Every boolean the flow emits shows or hides the whole social section, as long as the
        // screen's scope is active.
        FlowOperators.prepare(viewModel.socialVisibility())
            .onEach(::setSocialShown)
            .launchIn(LifecycleScopes.scopeOf(lifecycleOwner))
    }

    /**
     * Shows or hides the social section.
     */
    private fun setSocialShown(isShown: Boolean) {
        socialSpacer.setShown(isShown)
        socialHeader.setShown(isShown)
        socialGuestPassCard.setShown(isShown)

        with(viewModel) {
            // The listener is set again on each emission, replacing the previous one. It is
            // attached even when the section is hidden.
            guestPassCell.setOnClickListener { openGuestPass(NavigationSource.More) }
        }
    }

    private fun setupAppCells() {
        // Visibility reads the lazy values, so the music, Health Connect and Wear OS cells are
        // decided once and never updated afterwards.
        musicAccountsCell.setShown(isMusicAccountsEnabled)
        healthConnectCell.setShown(isHealthConnectAvailable)
        wearOsCell.setShown(isWearOsAvailable)
        outdoorRouteTrackingCell.setShown(viewModel.isOutdoorRouteTrackingVisible())

        with(viewModel) {
            // A tap passes false here, while the OpenHealthConnect event passes true. The flag is
            // what separates a user tap from an event-driven open.
            healthConnectCell.setOnClickListener { openHealthConnect(false) }
            wearOsCell.setOnClickListener { openWearOs(false) }
            hestiaCell.setOnClickListener { openHestia() }
            // A tap passes true and a long press passes false to the same call.
            musicAccountsCell.setOnClickListener { openMusicAccounts(true) }
            musicAccountsCell.setOnLongClickListener {
                openMusicAccounts(false)
                // Returning true consumes the long press, so the normal click listener does not
                // also fire for the same gesture.
                true
            }
        }
    }

    private fun setupHardwareCells() {
        with(viewModel) {
            // Each hardware cell's visibility comes from its own view-model query. The click
            // listener is attached whether the cell is shown or not.
            treadCell.setShown(isTreadVisible())
            treadCell.setOnClickListener { openTread() }
            rowCell.setShown(isRowVisible())
            rowCell.setOnClickListener { openRow() }
            guideCell.setShown(isGuideVisible())
            guideCell.setOnClickListener { openGuide() }
            bikeCell.setShown(isBikeVisible())
            bikeCell.setOnClickListener { openBike() }
            apparelCell.setShown(isApparelVisible())
            apparelCell.setOnClickListener { openApparel() }
            supportCell.setOnClickListener { openSupport() }
            termsAndPrivacyCell.setOnClickListener { openTermsAndPrivacy() }
        }
    }

    private fun setupDevMenu() {
        // isDevMenuEnabled is queried three times. If it is false, the button gets no listener and
        // stays hidden along with its label and container.
        devMenuLabel.setShown(viewModel.isDevMenuEnabled())
        devMenuContainer.setShown(viewModel.isDevMenuEnabled())
        if (viewModel.isDevMenuEnabled()) {
            devMenuButton.setOnClickListener { viewModel.openDevMenu() }
        }
    }

    private fun handleEvent(event: MoreEvent) {
        when (event) {
            is MoreEvent.OpenGuestPass -> {
                // A campaign id wins over the event's source; without either the source is the deep link
                event.campaignId?.let {
                    // Campaign extras are passed only on this branch. Example: an event with a
                    // campaign id and a source uses Campaign with that id. An event with a null
                    // campaign id and source More calls openGuestPass(More). With both null, the
                    // source is DeepLink.
                    viewModel.openGuestPass(NavigationSource.Campaign, it, event.campaignExtras)
                } ?: event.source?.let {
                    viewModel.openGuestPass(it)
                } ?: viewModel.openGuestPass(NavigationSource.DeepLink)
            }
            is MoreEvent.OpenHealthConnect -> viewModel.openHealthConnect(true)
            is MoreEvent.OpenWearOs -> viewModel.openWearOs(false)
            is MoreEvent.OpenWearOsSetup -> viewModel.openWearOs(true)
            is MoreEvent.OpenMemberships -> viewModel.openMemberships(event.target, event.showDetails)
        }
        // This runs after every event, whichever branch handled it.
        viewModel.onEventHandled()
    }
}

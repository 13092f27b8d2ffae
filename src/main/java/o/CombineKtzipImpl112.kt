/*
 * Connects a sidebar and a router to destination screens: sidebar selections go to deeplinkRouter,
 * and each destination the router emits opens a webDialog or RecyclerView6 screen.
 * ProtoBufTypeBuilder must run first, since it starts the flow collectors in the owner's
 * lifecycleScope and registers fragmentCallbacks with the activity's fragment manager, and ad_
 * unregisters that same instance later. Each value from navigationState's StateFlow may change
 * focus, is passed back to navigationState, and is then routed to a destination. The
 * accessgetALLcp override either focuses the sidebar or shows an exit modal, and
 * setIconSize(result) handles the modal's answer.
 */
package o

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import com.calmevan.navigation.digital.tv.NavigationSidebar
import com.calmevan.ui.digital.modal.AlertModalConfiguration
import com.calmevan.ui.digital.modal.AlertModalResult
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject

/**
 * base, circuits and tagAdapter go only to the superclass, and text is used only to build the exit
 * modal's labels.
 */
class CombineKtzipImpl112 @Inject constructor(
    base: checkOffset<performContextItemSelected>,
    circuits: CircuitsMovementGroupFullData,
    tagAdapter: KotshiPolarisTagJsonAdapter,
    text: setMessageHeaderText,
    private val webDialog: WebDialogsetUpWebView1,
    private val deeplinkRouter: inflateAndAddDefaultTextView,
    private val modalController: ExperimentalEncodingApi,
    private val navigationState: isUnconfinedQueueEmpty,
    private val activity: FragmentActivity
) : getDisplayName<ScheduledClassDetailsDelegateonViewsBound4ExternalSyntheticLambda0>(base, circuits, tagAdapter) {

    private val sidebarNav: NavigationSidebar by A().ProtoBufTypeBuilder(
        isConscryptPreferred.BuiltInFictitiousFunctionClassFactory.native_fragment_sidebar,
        NavigationSidebar::class
    )
    /**
     * Created once so that the same instance is both registered and unregistered; each fragment
     * callback recomputes this view's focusability.
     */
    private val fragmentCallbacks = FragmentManager.getCertificatePinner { updateFocusability() }
    /**
     * Lazy, so the label strings are looked up only when the exit modal is first shown;
     * EXIT_MODAL_KEY is what setIconSize(result) later matches.
     */
    private val exitModalConfig: AlertModalConfiguration by lazy {
        AlertModalConfiguration(EXIT_MODAL_KEY, text.scheduleImpl(isFromSource.accessgetALLcp.exit_confirmation_title), exitButtonLabel = text.scheduleImpl(isFromSource.accessgetALLcp.exit_confirmation_exit_button), cancelButtonLabel = text.scheduleImpl(isFromSource.accessgetALLcp.exit_confirmation_cancel_button))
    }

    override fun ProtoBufTypeBuilder(upgradeState: ScheduledClassDetailsDelegateonViewsBound4ExternalSyntheticLambda0, frameworkOperationHandler: LifecycleOwner) {
        // Superclass setup runs before any listener or collector is attached.
        super.ProtoBufTypeBuilder(upgradeState, frameworkOperationHandler)

        sidebarNavigation().setOnItemSelectedListener {
            navigateTo(it)
        }

        // Collectors launched in lifecycleScope are cancelled when the owner is destroyed, so they
        // need no manual cleanup.
        deeplinkRouter.setIconSize().onEach { them ->
            openDestination(them)
        }.launchIn(frameworkOperationHandler.lifecycleScope)

        (isUnconfinedQueueEmpty.findIgnoreUnknownProperties(arrayOf<Any>(navigationState), 2048639282, -2048639282, System.identityHashCode(navigationState)) as StateFlow<bundleToString>).onEach { us ->
            handleDeeplinkNavigation(us)
        }.launchIn(frameworkOperationHandler.lifecycleScope)
        val fm = activity.supportFragmentManager
        fm.setIconSize(fragmentCallbacks)
    }

    private fun sidebarNavigation(): NavigationSidebar = sidebarNav

    private fun navigateTo(destination: waitForCustomerUserId) {
        deeplinkRouter.accessgetALLcp(destination)
    }

    private fun openDestination(it: waitForCustomerUserId) {
        // Every destination not matched below throws, so adding a new waitForCustomerUserId value
        // needs its own branch here.
        when (it) {
            waitForCustomerUserId.COLLECTIONS -> {
                webDialog.setIconSize()
            }
            waitForCustomerUserId.PROGRAMS -> {
                webDialog.ProtoBufTypeBuilder()
            }
            waitForCustomerUserId.FEATURED -> {
                RecyclerView6.setIconSize(webDialog as getDir, null, 1, null)
            }
            waitForCustomerUserId.PROFILE -> {
                RecyclerView6.BuiltInFictitiousFunctionClassFactory(webDialog as getDir, null as setHintErrorText?, 1, null)
            }
            waitForCustomerUserId.SETTINGS -> {
                // SETTINGS is the only branch that calls both the web dialog and the router.
                webDialog.accessgetALLcp()
                deeplinkRouter.getPurchaseDetailsMap()
            }
            waitForCustomerUserId.CLASSES -> {
                RecyclerView6.BuiltInFictitiousFunctionClassFactory(webDialog as getDir, null as BuiltInConverters?, 1, null)
            }
            else -> {
                throw IllegalArgumentException("Unhandled navigation to: $it")
            }
        }
    }

    override fun ad_() {
        super.ad_()
        val fm = activity.supportFragmentManager
        // Removes the instance registered in ProtoBufTypeBuilder, so it must stay the same object.
        fm.findIgnoreUnknownProperties(fragmentCallbacks)
    }

    private fun handleDeeplinkNavigation(us: bundleToString) {
        // Computed once so the when below can test it without repeating the type check.
        val isOutdoor = us is bundleToString.findIgnoreUnknownProperties
        // Descendant focus is re-enabled only for this variant, and only when its accessgetALLcp()
        // returns true.
        if (us is bundleToString.findIgnoreUnknownProperties && us.accessgetALLcp()) {
            (substringBeforeLast.buildTransitiondefault(arrayOf<Any>(this), -593273666, 593273666, System.identityHashCode(this)) as ViewGroup).descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
        }
        // Called for every value before routing, including the do-nothing variant and values that
        // then throw.
        navigationState.setIconSize()

        when {
            isOutdoor -> {
                deeplinkRouter.accessgetALLcp(waitForCustomerUserId.PROFILE)
            }
            us is bundleToString.ChannelKtcollect1 -> {
                deeplinkRouter.accessgetALLcp(waitForCustomerUserId.CLASSES)
            }
            us is bundleToString.BuiltInFictitiousFunctionClassFactory -> {
                // Do nothing
            }
            else -> {
                // Any other variant throws here, which ends that flow's collection.
                throw NotImplementedError("Deeplink navigation for $us not implemented")
            }
        }
    }

    override fun accessgetALLcp() {
        // Takes the newest replayed value of the router's SharedFlow, or null when the replay
        // cache is empty.
        val previousSelectedId = (inflateAndAddDefaultTextView.accessgetALLcp(arrayOf<Any>(deeplinkRouter), 1301093227, -1301093226, System.identityHashCode(deeplinkRouter)) as SharedFlow<*>).replayCache.lastOrNull()

        // Only a Boolean true opens the modal; for example, an empty cache gives null, and null !=
        // true moves focus to the sidebar.
        if (previousSelectedId != true) {
            sidebarNavigation().requestFocus()
        } else {
            modalController.setIconSize(exitModalConfig)
        }
    }

    override fun setIconSize(result: AlertModalResult) {
        // A matching exit result that passes the check is handled here and returns early; one that
        // fails falls through to the generic check below.
        if (result.setIconSize() == EXIT_MODAL_KEY) {
            if (updateIconMargin.ProtoBufTypeBuilder(result.findIgnoreUnknownProperties())) {
                modalController.setIconSize()
                return
            }
        }
        // This generic path also sees exit results whose check failed above.
        if (modalController.BuiltInFictitiousFunctionClassFactory(result.setIconSize())) {
            if (updateIconMargin.ProtoBufTypeBuilder(result.findIgnoreUnknownProperties())) {
                modalController.ProtoBufTypeBuilder()
            }
        }
    }

    private fun updateFocusability() {
        val childCount = activity.findViewById<FragmentContainerView>(productId.BuiltInFictitiousFunctionClassFactory.fragment_container_view).childCount
        // Keep focus out of this view while another fragment is stacked in the container
        val focusability = if (childCount > 1) {
            ViewGroup.FOCUS_BLOCK_DESCENDANTS
        } else {
            // For example, a childCount of 2 blocks focus, while 1 or 0 lets this view take focus
            // before its children.
            ViewGroup.FOCUS_BEFORE_DESCENDANTS
        }
        (substringBeforeLast.buildTransitiondefault(arrayOf<Any>(this), -593273666, 593273666, System.identityHashCode(this)) as ViewGroup).descendantFocusability = focusability
    }

    companion object {
        /**
         * Shared by exitModalConfig and the result check, so both must use this same key.
         */
        private const val EXIT_MODAL_KEY = "ExitModalKey"
    }
}

package app

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.calmevan.membership.gating.manage.ManageMembershipSheetFragment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import o.NavigationTarget
import o.selectHomeTab

/** The home navigation's screen state (HomeNavController resets it to [ScreenState.Idle]). */
class ScreenStateViewModel @Injected constructor(private val activity: FragmentActivity) {

    private val mutableState = MutableStateFlow<ScreenState>(ScreenState.Idle)

    val state: StateFlow<ScreenState> = mutableState

    fun updateState(state: ScreenState) {
        mutableState.value = state
    }

    /** A dismissal closes the dialogs shown over the activity's screens (an announcement's modal) and the screen state. */
    fun dispatch(action: ScreenAction) {
        when (action) {
            is ScreenAction.Dismiss -> {
                activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismissAllowingStateLoss() }
                updateState(ScreenState.Closed)
            }
        }
    }

    /**
     * A navigation event (app.DeepLinkNavigator's, for the membership link) shows the membership's
     * screen that builds, the manage-membership sheet, with the event's source (the membership
     * settings screen, which shows the sheet, doesn't build).
     */
    fun dispatch(event: NavigationEvent) {
        val source = when (event) {
            is NavigationEvent.ToDestination -> when (val destination = event.destination) {
                is NavigationDestination.Target -> destination.source
            }
            is NavigationEvent.Direct -> event.source
        }
        ManageMembershipSheetFragment.newInstance(source).show(activity.supportFragmentManager, ManageMembershipSheetFragment.TAG)
    }

    /** Turns the home shell to the tab that [target] names (the featured link: the featured tab). */
    fun navigateTo(target: NavigationTarget) {
        if (target is NavigationTarget.Featured) {
            selectHomeTab(activity, o.R.id.featuredFragment)
        }
    }
}

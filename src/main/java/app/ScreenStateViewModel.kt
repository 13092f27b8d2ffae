package app

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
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

    /** Turns the home shell to the tab that [target] names (the featured link: the featured tab). */
    fun navigateTo(target: NavigationTarget) {
        if (target is NavigationTarget.Featured) {
            selectHomeTab(activity, o.R.id.featuredFragment)
        }
    }
}

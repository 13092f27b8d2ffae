package o

import androidx.fragment.app.Fragment
import com.calmevan.social.flagging.FlagContentViewModel

/** Whether the flag modal's content was flagged already (it then shows as a centred modal, not a sheet). */
fun isContentFlagged(state: FlagContentViewModel.State): Boolean = state is FlagContentViewModel.State.Flagged

/** Hands the device's back to [onBack] instead of closing the fragment, while its view lives. */
fun Fragment.deactivateBackButton(onBack: () -> Unit) = common.FragmentUtils.onBackPressed(this, onBack)

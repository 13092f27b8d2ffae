package common

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.calmevan.ui.digital.button.Button
import com.calmevan.membership.gating.free.FreeForLimitedTimeSheetFragment
import timber.log.Timber
import javax.inject.Inject

/**
 * View logic of the free-for-limited-time sheet (fragment_free_for_limited_time): its subtitle, its
 * primary button, which hands the choice to the sheet's host (FreeForLimitedTimeSheetFragment.Actions:
 * the parent screen, else the activity) and closes the sheet, and its close text, which runs the close
 * action that the sheet sets.
 */
class FreeSheetDelegate @Inject constructor() {
    var closeAction: () -> Unit = {}

    fun bindView(view: View, fragment: Fragment) {
        view.findViewById<TextView>(o.R.id.membership_free_for_limited_time_subtitle)
            .setText(o.R.string.membership_free_for_limited_time_subtitle_text)
        view.findViewById<Button>(o.R.id.membership_free_for_limited_time_retry_button).apply {
            setText(o.R.string.membership_free_for_limited_time_button_text)
            setOnClickListener {
                actions(fragment)?.onPrimary()
                closeAction()
            }
        }
        view.findViewById<View>(o.R.id.membership_free_for_limited_time_close_text).setOnClickListener {
            actions(fragment)?.onClose()
            closeAction()
        }
    }

    fun logDismiss() {
        Timber.i("free for limited time sheet dismissed")
    }

    private fun actions(fragment: Fragment): FreeForLimitedTimeSheetFragment.Actions? =
        fragment.parentFragment as? FreeForLimitedTimeSheetFragment.Actions
            ?: fragment.activity as? FreeForLimitedTimeSheetFragment.Actions
}

/** What the sheet's close text does (the sheet dismisses itself). */
fun FreeForLimitedTimeSheetFragment.setCloseAction(action: () -> Unit) {
    delegate.closeAction = action
}

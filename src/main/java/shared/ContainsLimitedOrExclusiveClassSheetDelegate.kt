package shared

import android.view.View
import android.widget.TextView
import com.calmevan.membership.gating.exclusive.ContainsLimitedOrExclusiveClassSheetFragmentViewModel
import com.calmevan.ui.digital.button.Button
import common.R
import common.ViewModelSupplier
import javax.inject.Inject

/**
 * View logic of the limited-or-exclusive classes sheet (fragment_contains_limited_or_exclusive_class):
 * title, subtitle and join button follow the sheet's type; the join button is the sheet's action
 * and the close text its close, both through the sheet ([ModalActionHandler]).
 */
class ContainsLimitedOrExclusiveClassSheetDelegate @Inject constructor(
    private val viewModelSupplier: ViewModelSupplier<ContainsLimitedOrExclusiveClassSheetFragmentViewModel>,
) {
    private val viewModel get() = viewModelSupplier.get()

    /** Set once the member joined, so the close that follows is no dismissal. */
    private var joined = false

    fun layoutRes(): Int = R.layout.fragment_contains_limited_or_exclusive_class

    fun bindView(view: View, handler: ModalActionHandler) {
        val model = viewModel
        view.findViewById<TextView>(R.id.membership_gating_contains_limited_or_exclusive_class_title).setText(model.titleRes)
        view.findViewById<TextView>(R.id.membership_gating_contains_limited_or_exclusive_class_subtitle).setText(model.subtitleRes)
        view.findViewById<Button>(R.id.membership_gating_contains_limited_or_exclusive_class_upgrade_button).apply {
            setText(view.resources.getString(model.joinTextRes))
            hideIcon()
            setOnClickListener { handler.onModalAction() }
        }
        view.findViewById<TextView>(R.id.membership_gating_contains_limited_or_exclusive_class_close_text).apply {
            setText(R.string.membership_gating_exclusive_class_close_text)
            setOnClickListener { handler.onCloseClicked() }
        }
        model.onViewShown()
    }

    /** The member joins anyway. */
    fun onModalAction() {
        joined = true
        viewModel.onJoinButtonClick()
    }

    fun onCloseClicked() {
        viewModel.onDismiss(joined)
    }
}

package shared

import android.view.View
import android.widget.TextView
import com.calmevan.membership.gating.exclusive.ContainsExclusiveOrPremiumClassSheetFragmentViewModel
import com.calmevan.ui.digital.button.Button
import common.R
import common.ViewModelProducer
import javax.inject.Inject

/**
 * View logic of the sheet that tells a challenge or a program holds exclusive classes
 * (fragment_contains_exclusive_or_premium_class): title, subtitle and upgrade button follow the
 * sheet's content; the upgrade button answers the host, the close text closes the sheet through
 * its callbacks, whose answer ([applyDefault]) is the close.
 */
class ExclusiveClassSheetDelegate @Inject constructor(
    private val viewModelProducer: ViewModelProducer<ContainsExclusiveOrPremiumClassSheetFragmentViewModel>,
) {
    private val viewModel get() = viewModelProducer.get()

    fun layoutRes(): Int = R.layout.fragment_contains_exclusive_or_premium_class

    fun onViewCreated(view: View, callbacks: SheetCallbacks) {
        val model = viewModel
        view.findViewById<TextView>(R.id.membership_gating_contains_exclusive_or_premium_class_title).setText(model.titleResId())
        view.findViewById<TextView>(R.id.membership_gating_contains_exclusive_or_premium_class_subtitle).setText(model.subtitleResId())
        view.findViewById<Button>(R.id.membership_gating_contains_exclusive_or_premium_class_upgrade_button).apply {
            setText(view.resources.getString(model.buttonTextResId()))
            hideIcon()
            setOnClickListener { model.onUpgradeClicked() }
        }
        view.findViewById<TextView>(R.id.membership_gating_contains_exclusive_or_premium_class_close_text).apply {
            setText(R.string.membership_gating_exclusive_class_close_text)
            setOnClickListener { callbacks.onDismissed() }
        }
        callbacks.onReady()
    }

    /** The sheet is shown: it is tracked. */
    fun onReady() {
        viewModel.onViewShown()
    }

    /** The member closed the sheet: the host hears it. */
    fun applyDefault() {
        viewModel.onCloseClicked()
    }
}

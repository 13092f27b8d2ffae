/*
 * Runs a sheet that blocks an exclusive class. bindView binds the views under the root view and
 * then tells the view model the sheet is shown. onViewsBound fills the title, subtitle, upgrade
 * button and close text from the string resolver and wires their clicks. The upgrade button calls
 * onPrimaryClicked. The close text, onCloseClicked and notifyDismissed all lead to the same close
 * call on the view model.
 */
package app

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.calmevan.membership.gating.exclusive.ExclusiveClassSheetFragmentViewModel
import com.calmevan.ui.digital.button.Button
import javax.inject.Inject
import common.ViewModelSupplier
import o.BaseViewDelegate
import o.BoundViews

/**
 * Handles UI layout and components to display the feature.
 */
class ExclusiveClassSheetDelegate @Inject constructor(
    viewModelProvider: ViewModelSupplier<ExclusiveClassSheetFragmentViewModel>,
    private val stringResolver: StringResolver
) : BaseViewDelegate() {
    /**
     * Fetched once when the delegate is built, so every click handler below reaches the same view
     * model instance.
     */
    private val viewModel: ExclusiveClassSheetFragmentViewModel = viewModelProvider.get()
    private val exclusiveClassTitle: TextView by viewBinder().bind(R.id.membership_gating_exclusive_class_title, TextView::class)
    private val exclusiveClassSubtitle: TextView by viewBinder().bind(R.id.membership_gating_exclusive_class_subtitle, TextView::class)
    private val exclusiveClassUpgradeButton: Button by viewBinder().bind(R.id.membership_gating_exclusive_class_upgrade_button, Button::class)
    private val exclusiveClassCloseText: TextView by viewBinder().bind(R.id.membership_gating_exclusive_class_close_text, TextView::class)

    val fragmentExclusiveClass: Int
        get() {
            return R.layout.fragment_exclusive_class
        }

    override fun onViewsBound(views: BoundViews) {
        // Text comes from the injected string resolver rather than from the views' own resources.
        exclusiveClassTitle.text = stringResolver.getString(R.string.membership_gating_exclusive_classes)
        exclusiveClassSubtitle.text = stringResolver.getString(R.string.membership_gating_label_exclusive_classes_summary)
        exclusiveClassUpgradeButton.apply {
            setText(stringResolver.getString(R.string.membership_gating_upgrade_to_app_plus_button_text_exclusive))
            setOnClickListener { viewModel.onPrimaryClicked() }
            // The upgrade button shows only its label.
            hideIcon()
        }
        exclusiveClassCloseText.apply {
            text = stringResolver.getString(R.string.membership_gating_exclusive_class_close_text)
            setOnClickListener { viewModel.onCloseClicked() }
        }
    }

    /**
     * A dismissal is reported as a close, so the view model sees one event for each way the sheet
     * goes away.
     */
    fun notifyDismissed() {
        viewModel.onCloseClicked()
    }

    /** The sheet's layout, which the fragment inflates. */
    fun layoutRes(): Int = fragmentExclusiveClass

    /** Binds the sheet's views, then reports the sheet shown. */
    fun bindView(view: View, fragment: Fragment) {
        bind(RootViewFinder(view))
        // Reported only after binding, so the sheet's views are in place when the view model hears
        // of it.
        viewModel.onViewShown()
    }

    /** The sheet's close button: the same answer as its close text. */
    fun onCloseClicked() {
        viewModel.onCloseClicked()
    }
}

/*
 * Binds the exclusive-class sheet layout and connects its controls to a view model taken once from
 * the provider at construction. On bind, the title, subtitle, upgrade button and close text get
 * strings from fixed resources through the resolver. The button and the close text each get a
 * click listener that forwards to the view model. The host also calls onDismissed to report that
 * the sheet was dismissed, so the view model receives both user clicks and dismissal.
 */
package app

import app.StringResolver as ResourceResolver

import android.widget.TextView
import com.calmevan.membership.gating.exclusive.ExclusiveClassSheetFragmentViewModel
import com.calmevan.ui.digital.button.Button

class ExclusiveClassSheetBinder @Injectable constructor(
    viewModelProvider: InstanceProvider<ExclusiveClassSheetFragmentViewModel>,
    private val resources: ResourceResolver
) : ViewBinder() {

    val layoutId: Int
        get() = R.layout.fragment_exclusive_class

    /**
     * Fetched once when the binder is built, so every click listener and onDismissed reach this
     * same instance.
     */
    private val viewModel: ExclusiveClassSheetFragmentViewModel = viewModelProvider.get()

    /**
     * Each view property is delegated to views().bindView with a layout id and the expected view
     * class, and the properties are read only inside bind.
     */
    private val exclusiveClassTitle by views().bindView(
        R.id.membership_gating_exclusive_class_title,
        TextView::class
    )
    private val exclusiveClassSubtitle by views().bindView(
        R.id.membership_gating_exclusive_class_subtitle,
        TextView::class
    )
    private val exclusiveClassUpgradeButton by views().bindView(
        R.id.membership_gating_exclusive_class_upgrade_button,
        Button::class
    )
    private val exclusiveClassCloseText by views().bindView(
        R.id.membership_gating_exclusive_class_close_text,
        TextView::class
    )

    override fun bind(holder: BindingHolder, payload: BindingPayload) {
        // All text comes from fixed string resources, so every bind shows the same content.
        exclusiveClassTitle.text = resources.resolve(R.string.membership_gating_exclusive_classes)
        exclusiveClassSubtitle.text = resources.resolve(R.string.membership_gating_label_exclusive_classes_summary)

        exclusiveClassUpgradeButton.apply {
            setText(resources.resolve(R.string.membership_gating_upgrade_to_app_plus_button_text_exclusive))
            setOnClickListener { viewModel.onUpgradeClicked() }
            refresh()
        }

        exclusiveClassCloseText.apply {
            text = resources.resolve(R.string.membership_gating_exclusive_class_close_text)
            setOnClickListener { viewModel.onCloseClicked() }
        }
    }

    /**
     * Kept separate from onCloseClicked, so the view model can tell a dismissal of the sheet apart
     * from a tap on the close text.
     */
    fun onDismissed() {
        viewModel.onDismissed()
    }
}

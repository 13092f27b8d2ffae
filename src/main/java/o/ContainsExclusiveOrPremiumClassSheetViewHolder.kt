/*
 * Fills the exclusive-or-premium class sheet from its view model. The title comes from the view
 * model's resource id, and the subtitle and button text are chosen by content type (Challenge or
 * Program); all three are resolved through the string resolver. onViewBound runs the three binds
 * and then the subclass's enableCloseButton, in that order. A join click sets a local flag and
 * notifies the view model, but the flag reaches the view model only when updateViewModelFlag is
 * called.
 */
package o

import android.view.View
import android.widget.TextView
import com.calmevan.membership.gating.exclusive.ContainsExclusiveOrPremiumClassSheetFragmentViewModel
import com.calmevan.ui.digital.button.Button

/**
 * Binds the title, subtitle and join button of the exclusive or premium class sheet
 * to [ContainsExclusiveOrPremiumClassSheetFragmentViewModel].
 */
abstract class ContainsExclusiveOrPremiumClassSheetViewHolder(
    viewModelProvider: ViewModelProducer<ContainsExclusiveOrPremiumClassSheetFragmentViewModel>,
    delegate: StringResolver
) : BaseViewHolder() {
    /**
     * Taken once when the holder is built, so every bind and click works on the same view model
     * instance.
     */
    private val viewModel: ContainsExclusiveOrPremiumClassSheetFragmentViewModel =
        viewModelProvider.get()
    private val delegate: StringResolver
    private val titleTextView: TextView by viewBinder().bindView(R.id.membership_gating_contains_exclusive_or_premium_class_title, TextView::class)
    private val subtitleTextView: TextView by viewBinder().bindView(R.id.membership_gating_contains_exclusive_or_premium_class_subtitle, TextView::class)
    protected val joinButton: Button by viewBinder().bindView(R.id.membership_gating_contains_exclusive_or_premium_class_upgrade_button, Button::class)
    protected val closeOrUpgradeTextButton: View by viewBinder().bindView(R.id.membership_gating_contains_exclusive_or_premium_class_close_text, View::class)
    /**
     * Becomes true on the first join click and is never cleared here; it stays out of the view
     * model until updateViewModelFlag.
     */
    private var upgradeClicked = false

    init {
        this.delegate = delegate
    }

    protected fun delegate(): StringResolver {
        return delegate
    }

    protected fun viewModel(): ContainsExclusiveOrPremiumClassSheetFragmentViewModel {
        return viewModel
    }

    val contentLayoutRes: Int
        get() = R.layout.fragment_contains_exclusive_or_premium_class

    abstract fun enableCloseButton()
    /**
     * The parent's binding runs first, and the close control is enabled last, after the join
     * button already has its text and listener.
     */
    protected override fun onViewBound(view: SheetContentView, container: SheetContainer) {
        super.onViewBound(view, container)
        bindTitle()
        bindSubtitle()
        bindButton()
        enableCloseButton()
    }

    private fun bindTitle() {
        titleTextView.text = delegate.getString(viewModel.titleResId())
    }

    private fun bindSubtitle() {
        val resId: Int
        // Both content types are mapped, so a Program sheet gets the program subtitle; a new
        // ContentType must be added here before this when expression compiles.
        resId = when (viewModel.contentType()) {
            ContainsExclusiveOrPremiumClassSheetFragmentViewModel.ContentType.Challenge -> R.string.membership_gating_challenge_contains_exclusive_subtitle
            ContainsExclusiveOrPremiumClassSheetFragmentViewModel.ContentType.Program -> R.string.membership_gating_program_contains_exclusive_subtitle
        }
        subtitleTextView.text = delegate.getString(resId)
    }

    protected open fun bindButton() {
        val button: Button = joinButton
        button.setText(
            delegate.getString(
                when (viewModel.contentType()) {
                    ContainsExclusiveOrPremiumClassSheetFragmentViewModel.ContentType.Challenge -> R.string.membership_gating_challenge_contains_exclusive_button_text
                    ContainsExclusiveOrPremiumClassSheetFragmentViewModel.ContentType.Program -> R.string.membership_gating_program_contains_exclusive_button_text
                }
            )
        )
        // The flag is set before the view model is told, so a later updateViewModelFlag sees the
        // click.
        button.setOnClickListener { v: View? ->
            upgradeClicked = true
            viewModel.onUpgradeClicked()
        }
        button.refresh()
    }

    /**
     * Pushes the flag as it stands now, so it passes false if the join button was never clicked.
     */
    fun updateViewModelFlag() {
        viewModel.setUpgradeClicked(upgradeClicked)
    }

    // Does nothing by default; subclasses may override.
    open fun onViewUnbound() {
    }
}

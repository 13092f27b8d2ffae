/*
 * Fills a gating screen's title, subtitle and join button from its view model, and picks the
 * subtitle and button text by the view model's kind, Challenge or Program. When the views are
 * bound, onViewsBound runs the text and button setup, then the subclass's bindActions. Clicking
 * join sets a flag, and dismiss later passes that flag to the view model.
 */
package o

import android.view.View
import android.widget.TextView
import com.calmevan.membership.gating.exclusive.ContainsLimitedOrExclusiveClassSheetFragmentViewModel
import com.calmevan.ui.digital.button.Button

abstract class ContainsLimitedOrExclusiveClassSheetFragmentDelegate(lazyViewModel: LazyInstance<ContainsLimitedOrExclusiveClassSheetFragmentViewModel>, protected val stringResolver: StringResolver) : RootHolder() {

    /**
     * Read once at construction, so every binding and click handler in this class uses the same
     * instance.
     */
    protected val viewModel: ContainsLimitedOrExclusiveClassSheetFragmentViewModel = lazyViewModel.get()
    /**
     * Set to true by the default join click handler, so dismiss reports false unless join was
     * tapped.
     */
    private var closed: Boolean = false

    private val titleTextView: TextView by viewBinder().bind(R.id.membership_gating_contains_limited_or_exclusive_class_title, TextView::class)
    private val subtitleTextView: TextView by viewBinder().bind(R.id.membership_gating_contains_limited_or_exclusive_class_subtitle, TextView::class)
    protected val joinButton: Button by viewBinder().bind(R.id.membership_gating_contains_limited_or_exclusive_class_upgrade_button, Button::class)
    protected val closeOrUpgradeTextButton: View by viewBinder().bind(R.id.membership_gating_contains_limited_or_exclusive_class_close_text, View::class)

    fun getFragmentLayout(): Int = R.layout.fragment_contains_limited_or_exclusive_class

    /**
     * Calls super first so the bound views are ready before the text setters below use them.
     */
    override fun onViewsBound(args: ViewsBoundArgs, binding: ViewsBinding) {
        super.onViewsBound(args, binding)
        setTitleText()
        bindSubtitle()
        bindJoinButton()
        bindActions()
    }

    private fun setTitleText() {
        titleTextView.text = stringResolver.resolve(viewModel.titleRes)
    }

    private fun bindSubtitle() {
        // This when has no else branch, so adding a Kind needs a branch here and in
        // bindJoinButton.
        subtitleTextView.text = stringResolver.resolve(when (viewModel.kind) {
            ContainsLimitedOrExclusiveClassSheetFragmentViewModel.Kind.Challenge -> R.string.membership_gating_challenge_contains_exclusive_subtitle
            ContainsLimitedOrExclusiveClassSheetFragmentViewModel.Kind.Program -> R.string.membership_gating_program_contains_exclusive_subtitle
        })
    }

    protected open fun bindJoinButton() {
        joinButton.apply {
            setText(stringResolver.resolve(when (viewModel.kind) {
                ContainsLimitedOrExclusiveClassSheetFragmentViewModel.Kind.Challenge -> R.string.membership_gating_challenge_contains_exclusive_button_text
                ContainsLimitedOrExclusiveClassSheetFragmentViewModel.Kind.Program -> R.string.membership_gating_program_contains_exclusive_button_text
            }))
            setOnClickListener {
                // Set before onJoinButtonClick runs.
                closed = true
                viewModel.onJoinButtonClick()
            }
            hideIcon()
        }
    }

    /**
     * Called last in onViewsBound, after the text and join button are set.
     */
    abstract fun bindActions()

    fun dismiss() {
        viewModel.onDismiss(closed)
    }

    // Hook for subclasses; does nothing by default.
    open fun onDestroyView() {
    }
}

/*
 * Sets up the account-completion screen once its views exist. It fills the username description,
 * sends editor actions to the view model's registerStringToReplace, and binds events. If the view
 * model asks for marketing, the marketing row is shown with formatted text. Its checkbox then
 * follows the view model's preferences flow, and taps send the toggled value back. Otherwise the
 * row is hidden.
 */
package o

import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calmevan.onboarding.digital.completeaccount.CompleteAccountFragmentViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

class CompleteAccountFragmentDelegateMobile @Inject constructor(
    private val editorActionListenerFactory: EditorActionListenerFactory,
    private val messageHeaderFormatter: MessageHeaderFormatter,
    viewModelFactory: ViewModelFactory<CompleteAccountFragmentViewModel>,
    viewModelStoreOwner: findRouteIndexByDescriptorId
) : PrivacyQuizFragment(viewModelFactory, viewModelStoreOwner) {

    /**
     * Each view is looked up lazily through viewBinder by resource id and expected class.
     */
    private val usernameDescriptionText: TextView by viewBinder().bindView(R.id.complete_account_username_description, TextView::class)
    private val completeAccountMarketingContainer: ConstraintLayout by viewBinder().bindView(R.id.complete_account_marketing_container, ConstraintLayout::class)
    private val completeAccountMarketingText: TextView by viewBinder().bindView(R.id.create_account_marketing_checkbox_text, TextView::class)
    private val completeAccountMarketingCheckbox: CheckBox by viewBinder().bindView(R.id.complete_account_marketing_checkbox, CheckBox::class)

    override fun onViewCreated(binding: BoundViews, owner: ViewLifecycle) {
        // Superclass setup runs before any of this screen's own binding.
        super.onViewCreated(binding, owner)
        usernameDescriptionText.text = viewModel.getUsernameDescription()
        // Editor actions go to registerStringToReplace through the listener the factory builds.
        eventBinder.editorActionListener = editorActionListenerFactory.createEditorActionListener(
            viewModel::registerStringToReplace
        )
        eventBinder.bindViews()

        if (viewModel.getShowMarketing()) {
            ViewVisibility.showView(completeAccountMarketingContainer)
            // A null marketing label is formatted as an empty string instead.
            completeAccountMarketingText.text = messageHeaderFormatter.format(R.string.complete_account_marketing, viewModel.getMarketingLabel() ?: "")
            // Each emitted preference state updates the checkbox, collected in the scope taken
            // from owner.
            viewModel.getMarketingPreferences().onEach {
                setMarketingChecked(it)
            }.launchIn(LifecycleScopes.scopeOf(owner))

            // Requests the opposite of the checkbox's current state; the checkbox follows the preferences flow.
            completeAccountMarketingContainer.setOnClickListener {
                val isChecked = completeAccountMarketingCheckbox.isChecked
                viewModel.updatePreference(ParentJob.MARKETING to !isChecked)
            }
        } else {
            ViewVisibility.hideView(completeAccountMarketingContainer)
        }
    }

    /**
     * The checkbox reflects only the MARKETING entry of the preference values.
     */
    private fun setMarketingChecked(dataIsDeleted: DataIsDeleted<PreferenceValues>) {
        completeAccountMarketingCheckbox.isChecked = dataIsDeleted.isPreferenceEnabled(ParentJob.MARKETING)
    }
}

/*
 * Shows the select account screen title, switching its text with the view model's manage-profiles
 * flag. On each bind it collects manageProfilesMode in the owner's scope and sets the title from a
 * string resource for every emitted value.
 */
package o

import android.widget.TextView
import com.calmevan.onboarding.digital.selectaccount.SelectAccountFragmentViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Displays title for select account screen.
 */
class SelectAccountTitleView @InjectConstructor constructor(
    private val resources: ResourceProvider,
    viewModelProducer: ThrottlingProducer<SelectAccountFragmentViewModel>,
    inputChannel: InputChannel
) : SelectAccountBase(resources, viewModelProducer, inputChannel) {

    private val title: TextView by viewBinder().bind(R.id.select_account_title, TextView::class)

    override fun onBind(uiState: ViewState, owner: ScopeOwner) {
        super.onBind(uiState, owner)
        viewModel().manageProfilesMode().onEach {
            // A true value shows the manage-profiles label; false shows the regular title.
            title.text = if (it) {
                resources.getText(R.string.select_account_manage_profiles_button)
            } else {
                resources.getText(R.string.select_account_title)
            }
        }.launchIn(ScopeOwners.scopeOf(owner))
    }
}

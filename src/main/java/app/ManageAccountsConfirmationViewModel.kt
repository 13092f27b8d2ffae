/*
 * Builds the title, description and buttons of an account add or remove confirmation dialog from
 * the parameter's variant, and sends the chosen action to the authentication router. initialize
 * must run before title, description, buttons or selectedIndex are read, because these lateinit
 * fields are set only by the show functions. Each action button launches a coroutine that sets
 * progress to its own index, waits for routing, then clears it. Cancel calls dismiss, which only
 * releases the navigator.
 */
package app

import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.selectaccount.manage.ManageAccountsConfirmationData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import common.BaseViewModel as DataViewModel
import common.ManageAccountsResult as AuthenticationAction
import common.ViewModelProducer as ViewModelLifecycle
import o.AuthenticationRouter as AuthenticationFlow
import o.PaneTitle as Navigator
import o.R
import o.RemoveAccountConfirmationViewedEvent as RemoveAccountShownEvent

class ManageAccountsConfirmationViewModel @Injectable constructor(
    private val resources: StringResolver,
    private val interactor: AuthenticationFlow,
    private val scopeProvider: DispatcherProvider,
    private val navigator: Navigator,
    private val analytics: AnalyticsTracker,
) : DataViewModel<ManageAccountsConfirmationData>(), ViewModelLifecycle.Initializable {
    // Index of the button whose action is running, or null while idle.
    private val mutableProgress = MutableStateFlow<Int?>(null)
    val progress: StateFlow<Int?> = mutableProgress.asStateFlow()

    lateinit var title: String
        private set
    lateinit var description: String
        private set
    lateinit var buttons: List<DialogButton>
        private set
    /**
     * Index of the button to focus first. Each show function points it at a primary button, for
     * example 1 (Remove) rather than 0 (Cancel) in the remove dialog.
     */
    var selectedIndex: Int? = null
        private set

    override fun initialize() {
        // If the variant falls to the else branch, no lateinit field is set, and reading title or
        // buttons afterwards throws UninitializedPropertyAccessException.
        when (val data = requireParameter()) {
            is ManageAccountsConfirmationData.Add -> showAddProfile()
            is ManageAccountsConfirmationData.Remove ->
                showRemoveAccount(data.id, data.name)
            is ManageAccountsConfirmationData.AddSuccess ->
                showUsernameAdded(data.name)
            is ManageAccountsConfirmationData.RemoveSuccess ->
                showProfileRemoved(data.name)
            else -> Unit
        }
    }

    /**
     * The Cancel button in the remove dialog also uses this, and it leaves progress unchanged.
     */
    fun dismiss() {
        navigator.release()
    }

    data class DialogButton(
        val label: String,
        val isPrimary: Boolean,
        val onClick: () -> Unit,
    )

    private fun trackEvent() {
        analytics.trackEvent(RemoveAccountShownEvent())
    }

    /**
     * Runs the block in the scope that ViewModelScopes returns for this instance, on
     * scopeProvider's main dispatcher, so progress is written from that dispatcher.
     */
    private fun launchJob(block: suspend CoroutineScope.() -> Unit) {
        ViewModelScopes.scopeOf(this).launch(scopeProvider.main(), block = block)
    }

    private fun showAddProfile() {
        title = resources.getString(R.string.multiuser_add_account_title)
        description = resources.getString(R.string.multiuser_add_profile_description)
        val createNew = resources.getString(R.string.multiuser_add_profile_create_new)
        val addExisting =
            resources.getString(R.string.multiuser_add_profile_add_existing)

        buttons = listOf(
            DialogButton(createNew, true) { launchJob { runAction(0, AuthenticationAction.CreateAccount) } },
            DialogButton(addExisting, true) { launchJob { runAction(1, AuthenticationAction.AddExistingAccount) } }
        )
        selectedIndex = 0
    }

    private fun showRemoveAccount(accountId: String, displayName: String) {
        // Only the remove variant records an analytics event when shown.
        trackEvent()
        title = resources.getString(R.string.multiuser_remove_account_title)
        description = resources.getFormattedString(R.string.multiuser_remove_account_description, displayName)

        val cancel = resources.getString(R.string.multiuser_remove_account_confirm_button_cancel)
        val remove = resources.getString(R.string.multiuser_remove_account_button_remove)

        // Cancel is listed first and is not primary, so the dialog shows it at index 0 and Remove
        // at index 1, matching the 1 passed to runAction.
        buttons = listOf(
            DialogButton(cancel, false) { dismiss() },
            DialogButton(remove, true) { launchJob { runAction(1, AuthenticationAction.RemoveAccount(accountId, displayName)) } }
        )
        selectedIndex = 1
    }

    private fun showUsernameAdded(username: String) {
        title = resources.getString(R.string.multiuser_add_profile_username_added_header)
        description = resources.getFormattedString(R.string.multiuser_add_profile_username_added, username)
        val okay = resources.getString(R.string.confirmation_view_button_okay)

        buttons = listOf(DialogButton(okay, true) { launchJob { runAction(0, AuthenticationAction.SelectAccount) } })
        selectedIndex = 0
    }

    private fun showProfileRemoved(username: String) {
        title = resources.getString(R.string.multiuser_remove_profile_username_removed_header)
        description = resources.getFormattedString(R.string.multiuser_remove_profile_username_removed, username)
        val okay = resources.getString(R.string.confirmation_view_button_okay)

        buttons = listOf(DialogButton(okay, true) { launchJob { runAction(0, AuthenticationAction.ManageAccounts) } })
        selectedIndex = 0
    }

    /**
     * value must equal the button's position in buttons so the UI can mark that button as busy.
     * requireParameter is read again so the router gets the same data that chose this dialog.
     */
    private suspend fun runAction(value: Int, segment: AuthenticationAction) {
        mutableProgress.value = value
        interactor.route(AuthenticationStep.ManageAccountsConfirmationStep(requireParameter()), segment)
        // This runs only after route returns. If route throws, this step is skipped and progress
        // keeps the index.
        mutableProgress.value = null
    }
}

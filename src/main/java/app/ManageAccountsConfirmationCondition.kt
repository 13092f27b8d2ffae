/*
 * Turns the current ManageAccountsConfirmationData into the title, description and action items of
 * a confirmation view. setUp picks one of four builders by the data's subtype, and each builder
 * sets title, description, items and mode. A click on an item launches a coroutine on the
 * provider's dispatcher, in the scope tied to this instance. That coroutine runs showStep, which
 * publishes the clicked item's index in state, passes the step and chosen action to the
 * authenticator, then clears state. Closing goes straight to the listener, and building the remove
 * confirmation also records an analytics event.
 */
package app

import app.StringResolver as StringProvider
import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.selectaccount.manage.ManageAccountsConfirmationData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Builds the title, description and items of the manage accounts confirmation for the current data.
 */
class ManageAccountsConfirmationCondition @Injectable constructor(
    private val stringProvider: StringProvider,
    private val authenticator: AuthenticationFlow,
    private val accountsProvider: DispatcherProvider,
    private val listener: ConfirmationListener,
    private val tracker: AnalyticsTracker,
) : BaseCondition<ManageAccountsConfirmationData>(), ConditionView {

    /**
     * Only showStep writes this flow, setting it to an index before proceeding and back to null
     * afterwards.
     */
    private val _state = MutableStateFlow<Int?>(null)

    /**
     * Index of the item whose action is running, or null while none is.
     */
    val state: StateFlow<Int?> = _state.asStateFlow()

    /**
     * description, title and items are set only by the builders. Reading them before setUp runs,
     * or after setUp meets data of no listed subtype, throws UninitializedPropertyAccessException.
     */
    lateinit var description: String
        private set

    lateinit var title: String
        private set

    lateinit var items: List<ActionItem>
        private set

    /**
     * The remove confirmation sets this to 1 and the other three screens set it to 0. It stays
     * null before setUp and when the data matches no branch.
     */
    var mode: Int? = null
        private set

    /**
     * Each item passes its own list position to showStep, 0 for create new and 1 for add existing,
     * so state names the item that was clicked.
     */
    private fun showAddOptions() {
        val condition = this
        title = stringProvider.getString(R.string.multiuser_add_account_title)
        description = stringProvider.getString(R.string.multiuser_add_profile_description)
        items =
            listOf(
                ActionItem(
                    label = stringProvider.getString(R.string.multiuser_add_profile_create_new),
                    enabled = true,
                    onClick = {
                        ModelScopes.scopeOf(condition).launch(condition.accountsProvider.dispatcher()) {
                            condition.showStep(0, AccountAction.CreateNew)
                        }
                    },
                ),
                ActionItem(
                    label = stringProvider.getString(R.string.multiuser_add_profile_add_existing),
                    enabled = true,
                    onClick = {
                        ModelScopes.scopeOf(condition).launch(condition.accountsProvider.dispatcher()) {
                            condition.showStep(1, AccountAction.AddExisting)
                        }
                    },
                ),
            )
        mode = 0
    }

    override fun setUp() {
        // Data of any other subtype falls to the else branch, which leaves every field as it was.
        when (val data = this.currentData()) {
            is ManageAccountsConfirmationData.Add -> {
                showAddOptions()
            }

            is ManageAccountsConfirmationData.Remove -> {
                showRemoveConfirmation(data.userId(), data.userName())
            }

            is ManageAccountsConfirmationData.AddSuccess -> {
                showAddSuccess(data.userName())
            }

            is ManageAccountsConfirmationData.RemoveSuccess -> {
                showRemoveSuccess(data.userName())
            }

            else -> Unit
        }
    }

    /**
     * Same effect as the cancel item on the remove screen.
     */
    fun close() {
        listener.onClose()
    }

    private fun showAddSuccess(userName: String) {
        val condition = this
        title = stringProvider.getString(R.string.multiuser_add_profile_username_added_header)
        // String resource resolved with the user name as argument
        description =
            StringProvider.dispatch(
                arrayOf<Any?>(stringProvider, R.string.multiuser_add_profile_username_added, arrayOf<Any?>(userName)),
                1461423449,
                -1461423443,
                R.string.multiuser_add_profile_username_added,
            ) as String
        // A single OK item at index 0 that proceeds with AddCompleted.
        items =
            listOf(
                ActionItem(
                    label = stringProvider.getString(R.string.confirmation_view_button_okay),
                    enabled = true,
                    onClick = {
                        ModelScopes.scopeOf(condition).launch(condition.accountsProvider.dispatcher()) {
                            condition.showStep(0, AccountAction.AddCompleted)
                        }
                    },
                ),
            )
        mode = 0
    }

    /**
     * The step wraps currentData() as it is when the click runs, not as it was at setUp. state
     * holds the index until proceed returns, so a view can show progress on that item.
     */
    private suspend fun showStep(
        index: Int,
        action: AccountAction,
    ) {
        _state.value = index
        val step = AuthenticationStep.ManageAccountsConfirmation(this.currentData())
        authenticator.proceed(step, action)
        _state.value = null
    }

    private fun showRemoveConfirmation(
        userId: String,
        userName: String,
    ) {
        val condition = this
        // The event is recorded each time this screen is built, so every setUp with Remove data
        // counts once.
        trackRemoveConfirmation()
        title = stringProvider.getString(R.string.multiuser_remove_account_title)
        // String resource resolved with the user name as argument
        description =
            StringProvider.dispatch(
                arrayOf<Any?>(stringProvider, R.string.multiuser_remove_account_description, arrayOf<Any?>(userName)),
                1461423449,
                -1461423443,
                R.string.multiuser_remove_account_description,
            ) as String
        // Cancel at index 0 calls the listener directly without a coroutine and never touches
        // state. Remove at index 1 carries both userId and userName in its action.
        items =
            listOf(
                ActionItem(
                    label = stringProvider.getString(R.string.multiuser_remove_account_confirm_button_cancel),
                    enabled = false,
                    onClick = {
                        condition.listener.onClose()
                    },
                ),
                ActionItem(
                    label = stringProvider.getString(R.string.multiuser_remove_account_button_remove),
                    enabled = true,
                    onClick = {
                        ModelScopes.scopeOf(condition).launch(condition.accountsProvider.dispatcher()) {
                            condition.showStep(1, AccountAction.Remove(userId, userName))
                        }
                    },
                ),
            )
        // 1 marks this two-choice remove screen, unlike the 0 used elsewhere.
        mode = 1
    }

    private fun showRemoveSuccess(removedUserName: String) {
        val condition = this
        title = stringProvider.getString(R.string.multiuser_remove_profile_username_removed_header)
        // String resource resolved with the user name as argument
        description =
            StringProvider.dispatch(
                arrayOf<Any?>(
                    stringProvider,
                    R.string.multiuser_remove_profile_username_removed,
                    arrayOf<Any?>(removedUserName),
                ),
                1461423449,
                -1461423443,
                R.string.multiuser_remove_profile_username_removed,
            ) as String
        // A single OK item at index 0 that proceeds with RemoveCompleted.
        items =
            listOf(
                ActionItem(
                    label = stringProvider.getString(R.string.confirmation_view_button_okay),
                    enabled = true,
                    onClick = {
                        ModelScopes.scopeOf(condition).launch(condition.accountsProvider.dispatcher()) {
                            condition.showStep(0, AccountAction.RemoveCompleted)
                        }
                    },
                ),
            )
        mode = 0
    }

    private fun trackRemoveConfirmation() {
        tracker.trackEvent(RemoveAccountPromptEvent())
    }

    /**
     * As a data class, its equality also compares onClick, and lambdas compare by reference. Two
     * items with the same label and flag but separately built callbacks are therefore not equal.
     */
    data class ActionItem(
        val label: String,
        val enabled: Boolean,
        val onClick: () -> Unit,
    ) {
        /**
         * Prints label, enabled and onClick in that order under its own key names.
         */
        override fun toString(): String =
            "BuiltInFictitiousFunctionClassFactory(setIconSize=$label, findIgnoreUnknownProperties=$enabled, " +
                "accessgetALLcp=$onClick)"
    }
}

/*
 * Drives an account sheet that can open the profile screen or show a confirm modal, and reacts to
 * that modal's result. The subscription and membership Boolean flows, the user flow and a resolved
 * key are built once at construction, and the getters return them unchanged. showLogoutModal must
 * run before onModalResult can act, because results are matched by the modal id it sets.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.ui.digital.modal.AlertModalConfiguration
import com.calmevan.ui.digital.modal.AlertModalResult
import com.raltabex.dto.User
import kotlinx.coroutines.flow.Flow

internal class LogoutPresenter @LifecycleView constructor(
    host: ViewHost,
    session: SessionSource,
    private val resolver: StringResolver,
    private val navigator: Navigator,
    private val dismisser: ModalDismisser,
    private val modalHost: AlertModalHost,
    private val modalState: ModalState,
    subscriptions: SubscriptionSource,
    environment: Environment,
    private val analytics: Analytics,
) {

    companion object {
        /**
         * Shared by showLogoutModal and onModalResult, so a result carrying any other id is
         * ignored.
         */
        private const val LOGOUT_MODAL_ID = "logout_modal"
    }

    private val subscriptionActive: Flow<Boolean> = ActiveSubscriptionFlow(subscriptions.subscriptionFlow())
    private val userFlow: Flow<User> = host.observeUser()
    private val membershipActive: Flow<Boolean> = MembershipFlow(host.observeUser(), environment)
    /**
     * Resolved once when the presenter is built, so a later change in the session's user id or
     * token does not change what readCacheKey returns.
     */
    private val cacheKey: String = resolver.buildKey(
        R.string.manage_account_version,
        session.userId(),
        session.sessionToken(),
    )

    fun navigateToManageProfile() {
        navigator.navigate(NavigationSource.ManageProfile)
        dismisser.dismiss()
    }

    fun showLogoutModal() {
        val config = AlertModalConfiguration(
            id = LOGOUT_MODAL_ID,
            title = resolver.getString(R.string.account_logout_title),
            primaryButtonText = resolver.getString(R.string.account_logout_button),
            secondaryButtonText = resolver.getString(R.string.account_logout_cancel_button),
        )
        modalHost.show(config)
    }

    fun onModalResult(result: AlertModalResult) {
        if (result.modalId() == LOGOUT_MODAL_ID) {
            // Only a confirmed payload leads on; a cancel or any other payload leaves navigation
            // and the modal as they are.
            if (ModalPayloads.isConfirmed(result.payload())) {
                navigator.navigateReplacing(NavigationSource.ManageProfile)
                dismisser.dismiss()
            }
        }
    }

    fun trackLogout() {
        modalHost.clear()
        analytics.trackEvent(LogoutEvent())
    }

    fun clearState() {
        dismisser.dismiss()
        modalState.clearState()
    }

    fun subscriptionFlow(): Flow<Boolean> {
        return subscriptionActive
    }

    fun membershipFlow(): Flow<Boolean> {
        return membershipActive
    }

    fun observeUser(): Flow<User> {
        return userFlow
    }

    fun readCacheKey(): String {
        return cacheKey
    }
}

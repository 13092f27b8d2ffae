/*
 * Extends MemberListViewModel for a list reported under the screen name Following. showTab looks
 * up content through characterInfo and shows it, and setTabTitle forwards a title update.
 * launchCheck waits up to five seconds for a boolean and then navigates with it and the challenge
 * count.
 */
package app

import com.calmevan.members.digital.MemberListViewModelParameter
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

internal class FollowingPresenter @Injected constructor(
    membersService: MembersService,
    eventTracker: EventTracker,
    ioDispatcher: IoDispatcher,
    mainDispatcher: MainDispatcher,
    memberDigitalNavigator: MemberDigitalNavigator,
    challengeNavigator: ChallengeNavigator,
    private val characterInfo: CharacterInfo,
    selectedTabNumber: SelectedTabNumber,
    restorePurchasesUseCase: RestorePurchasesUseCase,
    followingClickBehavior: FollowingClickBehavior,
    purchaseDetailsMap: PurchaseDetails
) : MemberListViewModel<MemberListViewModelParameter>(
    membersService, eventTracker, ioDispatcher, mainDispatcher, memberDigitalNavigator, challengeNavigator,
    selectedTabNumber, restorePurchasesUseCase, followingClickBehavior, purchaseDetailsMap
) {
    private val tabName = "Following"

    override fun screenName() = tabName

    fun showTab(tabFlag: String) {
        // The cast throws ClassCastException if lookup returns anything other than TabContent.
        showContent(characterInfo.lookup(tabFlag) as TabContent)
    }

    fun setTabTitle(notificationId: Int, challengeCount: String) {
        tabTitles().setTitle(notificationId, challengeCount)
    }

    fun launchCheck(challengeCount: String) {
        // Launches in the view model's scope on the context from dispatchers(), so the caller
        // returns before the wait finishes.
        ViewModelScopes.scopeOf(this).launch(dispatchers().context()) {
            // Falls back to false when no value arrives within five seconds.
            val hasFtux = withTimeoutOrNull(5_000) {
                // first() suspends until the filtered flow emits a value and then stops
                // collecting.
                FlowOperators.filtered(
                    MemberListViewModel.dispatch(
                        arrayOf<Any?>(this@FollowingPresenter),
                        1265021451,
                        -1265021449,
                        System.identityHashCode(this@FollowingPresenter)
                    ) as StateFlow<Boolean>
                ).first()
            } ?: false
            // Runs only after the wait ends, with either the first value or the fallback.
            navigator.navigate(hasFtux, challengeCount)
        }
    }

    companion object
}

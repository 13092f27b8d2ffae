/*
 * Drives a subscription sales screen by publishing a state built from the inherited parameter and
 * turning taps into navigator and listener calls. The latest state is replayed to new collectors
 * of state. A free-trial tap starts the subscription before notifying the listener. Onboarding
 * goes through the private helper with neither id nor name.
 */
package o

import com.calmevan.membership.onboarding.sellsubscription.SellSubscriptionFragment
import com.calmevan.membership.onboarding.sellsubscription.SellSubscriptionFragmentParameter
import com.calmevan.membership.recommendedtierpaywall.RecommendedTierDetailsOrNone
import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class SellSubscriptionPresenter @Inject constructor(
    private val listener: SellSubscriptionFragment.Listener,
    private val navigator: Navigator
) : BasePresenter<SellSubscriptionFragmentParameter>(),
    SellSubscriptionContract {

    private val stateFlow = MutableSharedFlow<SellSubscriptionScreen.SellSubscriptionState>(replay = 1)
    val state: SharedFlow<SellSubscriptionScreen.SellSubscriptionState> = stateFlow.asSharedFlow()

    override fun emitState() {
        stateFlow.tryEmit(
            SellSubscriptionScreen.SellSubscriptionState(
                subscriptionTierInfo = parameter.subscriptionTierInfo,
                userTieringInfo = parameter.userTieringInfo,
                recommendedTierDetailsOrNone = RecommendedTierDetailsOrNone.None,
                subscriptionEffectiveness = SubscriptionEffectiveness.Default
            )
        )
    }

    fun onFreeTrialClicked() {
        navigator.startSubscription(NavigationSource.FreeTrialCarousel)
        listener.onFreeTrialClicked()
    }

    fun startOnboarding() {
        navigateOnboarding(null, null)
    }

    fun onCloseClicked() {
        listener.onClose()
    }

    private fun navigateOnboarding(id: Int?, name: String?) {
        navigator.navigateTo(id, name, NavigationSource.Onboarding)
    }
}

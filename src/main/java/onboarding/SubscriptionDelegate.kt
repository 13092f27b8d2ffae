package onboarding

import android.widget.TextView
import javax.inject.Inject
import o.BaseViewDelegate
import o.R
import shared.SubscriptionViewData

/** Shows one plan of the select-subscription list in SubscriptionView. */
abstract class SubscriptionDelegate : BaseViewDelegate() {

    private val name: TextView by delegatedViewFinder.bindView(R.id.subscription_view_name, TextView::class)

    fun setSubscription(subscription: SubscriptionViewData) {
        name.text = subscription.id
    }
}

/** The plan row's delegate (the same on phones and TVs). */
class SubscriptionDelegateMobile @Inject constructor() : SubscriptionDelegate()

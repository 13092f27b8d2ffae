/*
 * A list item for one Subscription, keyed by its id: createView makes a SubscriptionView, bindView
 * puts the subscription and click listener on it, and items exposes a one-element array holding
 * that subscription.
 */
package app

import android.content.Context
import android.view.View
import com.calmevan.onboarding.digital.selectsubscription.subscriptionview.SubscriptionView

class SubscriptionListItem(
    private val subscription: Subscription,
    private val clickListener: View.OnClickListener,
) : ViewItem<SubscriptionView>(subscription.id) {

    override fun bindView(view: SubscriptionView) {
        bindSubscription(view)
    }

    override fun createView(context: Context): SubscriptionView =
        newSubscriptionView(context)

    override fun items(): Array<Subscription> =
        fetchers()

    fun newSubscriptionView(context: Context): SubscriptionView =
        SubscriptionView(context)

    fun bindSubscription(view: SubscriptionView) {
        view.subscription = subscription
        view.setOnClickListener(clickListener)
    }

    override fun spanSize(): Int = -2

    /**
     * Built once at construction, so items returns the same array instance on every call.
     */
    private val fetchers: Array<Subscription> = arrayOf(subscription)

    protected fun fetchers(): Array<Subscription> = fetchers
}

/*
 * A frame layout that inflates the subscription layout into itself. Outside the layout editor, it
 * also gets its delegate injected and bound to a wrapper around this view. Subscription data is
 * then forwarded to that delegate.
 */
package com.calmevan.onboarding.digital.selectsubscription.subscriptionview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import javax.inject.Inject as Injected
import common.R
import shared.SubscriptionViewData as Subscription
import common.ViewContainer as SubscriptionBindingListener
import onboarding.SubscriptionDelegate
import app.inject

class SubscriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    @Injected
    lateinit var delegate: SubscriptionDelegate

    init {
        View.inflate(context, R.layout.subscription_view, this)
        // Injection and binding are skipped in the layout editor preview
        if (!isInEditMode) {
            // This must come before bind, because delegate is lateinit and stays unset until
            // injection.
            inject(this)
            delegate.bind(SubscriptionBindingListener(this))
        }
    }

    fun setSubscription(subscription: Subscription) {
        delegate.setSubscription(subscription)
    }
}

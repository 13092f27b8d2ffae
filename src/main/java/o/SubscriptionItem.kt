/*
 * Describes one list item that renders a subscription scope. createView builds a bare
 * SubscriptionView, and only bindView attaches the scope and click listener, so a view shows data
 * only after binding.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.onboarding.digital.selectsubscription.subscriptionview.SubscriptionView

internal class SubscriptionItem(
    private val scope: SubscriptionScope,
    private val onClick: View.OnClickListener
) : ItemModel<SubscriptionView>(scope.viewType()) {

    override val priority: Int = -2

    override val scopes: Array<SubscriptionScope> = arrayOf(scope)

    override fun createView(context: Context): SubscriptionView {
        return SubscriptionView(context)
    }

    override fun bindView(view: SubscriptionView) {
        view.subscription = scope
        view.setOnClickListener(onClick)
    }
}

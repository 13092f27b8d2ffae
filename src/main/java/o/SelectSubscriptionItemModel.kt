package o

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.calmevan.onboarding.digital.selectsubscription.subscriptionview.SubscriptionView

/** One plan of the select-subscription list: a SubscriptionView showing [item], clicked through [onClick]. */
class SelectSubscriptionItemModel(
    private val item: SelectSubscriptionItem,
    private val onClick: View.OnClickListener
) : EpoxyModel<SubscriptionView>() {
    init {
        id(item.id)
    }

    override fun getDefaultLayout(): Int = 0

    override fun getViewType(): Int = SelectSubscriptionItemModel::class.java.hashCode()

    override fun buildView(parent: ViewGroup): View = SubscriptionView(parent.context)

    override fun bind(view: SubscriptionView) {
        view.setSubscription(item)
        view.setOnClickListener(onClick)
    }

    override fun unbind(view: SubscriptionView) {
        view.setOnClickListener(null)
    }
}

/** A list's loading row: a progress spinner while its first page (the plans, the tags) loads. */
fun EpoxyController.addLoading() {
    LoadingModel().id("loading").addTo(this)
}

private class LoadingModel : EpoxyModel<FrameLayout>() {
    override fun getDefaultLayout(): Int = 0

    override fun getViewType(): Int = LoadingModel::class.java.hashCode()

    override fun buildView(parent: ViewGroup): View =
        FrameLayout(parent.context).apply { addView(ProgressBar(parent.context)) }
}

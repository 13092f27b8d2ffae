/*
 * Shows the view model's membership items through an Epoxy controller. On bind, the recycler gets
 * its layout manager and the controller's adapter, then the controller gets the items and the
 * recycler takes focus. Each item's click sends that item back to the view model.
 */
package o

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.calmevan.membership.settings.switchmembership.SwitchMembershipFragmentViewModel

/**
 * Shows the switch-membership options in a horizontal recycler.
 */
class SwitchMembershipRecycler @Injectable constructor(
    viewModelProvider: InstanceProvider<SwitchMembershipFragmentViewModel>
) : BaseSwitchMembershipView() {

    /**
     * Fetched once at construction and shared by binding and every click listener.
     */
    private val viewModel = viewModelProvider.get()

    private val recycler by viewBindings().bindView(R.id.switch_membership_recycler, RecyclerView::class)

    private val controller = object : TypedEpoxyController<List<MembershipItem>>() {
        override fun buildModels(data: List<MembershipItem>) {
            data.forEach { addItemModel(this, it) }
        }
    }

    override fun onBind(container: Container, selector: Selector) {
        super.onBind(container, selector)
        recycler.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = controller.adapter
        }

        // setData makes Epoxy call buildModels, which adds one item model per membership item in
        // list order.
        controller.setData(viewModel.membershipItems())
        recycler.requestFocus()
    }

    private fun addItemModel(view: ItemModelCollector, membershipItem: MembershipItem) {
        val clickListener = View.OnClickListener { viewModel.onMembershipItemClicked(membershipItem) }
        SwitchMembershipItemModel(membershipItem, clickListener).addTo(view)
    }
}

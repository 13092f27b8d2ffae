/*
 * Shows the membership options from an injected view model as a horizontal Epoxy list and sends
 * each option click back to that view model. Once the view exists, the recycler gets a horizontal
 * layout and the controller's adapter. setData then hands the items to the controller, whose
 * buildModels adds one model per item through subscribe. Each model's click lambda goes through
 * onOptionClicked to viewModel.selectItem.
 */
package o

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.calmevan.membership.settings.switchmembership.SwitchMembershipFragmentViewModel
import androidx.lifecycle.LifecycleOwner
import com.airbnb.epoxy.EpoxyController
import javax.inject.Inject

/**
 * Switch Membership screen: shows the membership options in a horizontal list.
 */
class SwitchMembershipFragment @Inject constructor(
    membershipProvider: checkOffset<SwitchMembershipFragmentViewModel>
) : BaseFragment() {

    /**
     * Obtained once, when the fragment is constructed; the same instance serves both list building
     * and clicks.
     */
    private val viewModel = membershipProvider.get()

    private val recycler: RecyclerView by viewBinder()
        .bind(R.id.switch_membership_recycler, RecyclerView::class)

    private val controller = object : TypedEpoxyController<List<SwitchMembershipItem>>() {
        override fun buildModels(data: List<SwitchMembershipItem>) {
            data.forEach { subscribe(this, it) }
        }
    }

    override fun onViewCreated(
        view: ScheduledClassDetailsDelegateonViewsBound4ExternalSyntheticLambda0,
        savedInstanceState: LifecycleOwner
    ) {
        super.onViewCreated(view, savedInstanceState)

        with(recycler) {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = controller.adapter
        }

        // Passing a new list makes the controller rebuild its models from it.
        controller.setData(viewModel.membershipItems())
        recycler.requestFocus()
    }

    private fun subscribe(collector: EpoxyController, item: SwitchMembershipItem) {
        // The clicked view is ignored downstream; the item captured here is what gets selected.
        SwitchMembershipItemModel(item) { view -> onOptionClicked(this, item, view) }
            .addTo(collector)
    }

    companion object {
        @JvmStatic
        fun onOptionClicked(
            fragment: SwitchMembershipFragment,
            item: SwitchMembershipItem,
            view: View
        ) = handleOptionClick(fragment, item, view)

        private fun handleOptionClick(
            fragment: SwitchMembershipFragment,
            item: SwitchMembershipItem,
            @Suppress("UNUSED_PARAMETER") view: View
        ) {
            fragment.viewModel.selectItem(item)
        }
    }
}

package shared

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.membership.settings.switchmembership.SwitchMembershipFragmentViewModel
import common.tagOf
import common.withParameter
import javax.inject.Inject
import o.InstanceSource

/** One membership the member can switch to: its id (what it is fetched by), its name and, for a shared one, its owner. */
data class MembershipOption(val fetchBy: String, val name: String, val ownerName: String?)

/**
 * View logic of the switch-membership modal (fragment_switch_membership): one row per membership
 * the view model offers, in its order; a tap selects that membership for the modal's host.
 */
class SwitchMembershipViewDelegate @Inject constructor(
    viewModelSource: InstanceSource<SwitchMembershipFragmentViewModel>,
) {
    private val viewModel: SwitchMembershipFragmentViewModel = viewModelSource.get()

    fun bindView(view: View, fragment: Fragment) {
        viewModel.initialize()
        view.findViewById<RecyclerView>(o.R.id.switch_membership_recycler).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = OptionsAdapter(viewModel.fetchers)
        }
    }

    private inner class OptionsAdapter(private val options: List<MembershipOption>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(32, 32, 32, 32) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val option = options[position]
            (holder.itemView as TextView).apply {
                // A shared membership names its owner under its own name.
                text = listOfNotNull(option.name, option.ownerName).joinToString("\n")
                setOnClickListener { viewModel.onFetcherSelected(option) }
            }
        }

        override fun getItemCount() = options.size
    }
}

/** The parameter a screen's view model reads, handed in the fragment's arguments. */
fun <F : androidx.fragment.app.Fragment> F.setParameter(parameter: android.os.Parcelable): F = withParameter(parameter)

/** A screen's tag, from its class. */
fun kotlin.reflect.KClass<*>.tagName(): String = tagOf(this)

typealias ParameterViewModel<P> = common.BaseViewModel<P>

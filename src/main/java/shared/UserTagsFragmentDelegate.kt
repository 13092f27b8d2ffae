package shared

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.UserTagsViewModel
import app.UserTagsViewModel.UserTagsState
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.TagModalNavigator
import o.checkOffset

/**
 * View logic of the user-tags screen (fragment_user_tags): the toolbar's title and, under it, the
 * name of the user whose tags these are; its navigation button goes back. The list
 * (user_tags_recycler) shows the view model's state while the screen's view lives: nothing while
 * loading, the error card with its try-again button (which loads again) when the tags can't be
 * had, else one row a tag, which opens that tag's details in the tags modal
 * (o.TagModalNavigator.showTagDetails).
 */
class UserTagsFragmentDelegate @Inject constructor(viewModelSource: checkOffset<UserTagsViewModel>) {
    private val viewModel: UserTagsViewModel = viewModelSource.get()

    fun attach(view: View, fragment: Fragment) {
        view.findViewById<Toolbar>(o.R.id.user_tags_toolbar)
            .setNavigationOnClickListener { fragment.requireActivity().onBackPressedDispatcher.onBackPressed() }
        view.findViewById<TextView>(o.R.id.user_tags_title).setText(o.R.string.tab_tool_bar_title)
        view.findViewById<TextView>(o.R.id.user_tags_subtitle).text = viewModel.subtitle()
        val adapter = RowsAdapter()
        view.findViewById<RecyclerView>(o.R.id.user_tags_recycler).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        viewModel.state()
            .onEach { adapter.show(rows(view, fragment, it)) }
            .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
    }

    private fun rows(view: View, fragment: Fragment, state: UserTagsState): List<Row> = when (state) {
        UserTagsState.Loading -> emptyList()
        is UserTagsState.Error -> listOf(
            Row(view.context.getString(o.R.string.error_general)),
            Row(view.context.getString(o.R.string.error_button_try_again)) { viewModel.retry() },
        )
        is UserTagsState.Loaded -> state.tags.map { option ->
            val name = option.entry.cadence.name
            Row(name) { TagModalNavigator(fragment.requireActivity()).showTagDetails(name) }
        }
    }

    /** One row of the list: a text, or a button when it has a click. */
    private class Row(val text: CharSequence, val onClick: (() -> Unit)? = null)

    private class RowsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var rows: List<Row> = emptyList()

        fun show(rows: List<Row>) {
            this.rows = rows
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = rows.size

        override fun getItemViewType(position: Int): Int = if (rows[position].onClick == null) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row = if (viewType == 0) TextView(parent.context) else Button(parent.context)
            row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = rows[position]
            (holder.itemView as TextView).text = row.text
            val onClick = row.onClick
            holder.itemView.setOnClickListener(if (onClick == null) null else View.OnClickListener { onClick() })
        }
    }
}

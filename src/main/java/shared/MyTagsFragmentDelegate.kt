package shared

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.MyTagsViewModel
import o.MyTagsViewModel.TagsState
import o.TagModalNavigator
import o.checkOffset

/**
 * View logic of the my-tags screen (fragment_my_tags): the list (my_tags_recycler) shows the view
 * model's state while the screen's view lives: nothing while loading, the error card with its
 * try-again button (which loads again) when the tags can't be had, the empty copy when the user has
 * no tags, else one row a tag, which opens that tag's details in the tags modal
 * (o.TagModalNavigator.showTagDetails).
 */
class MyTagsFragmentDelegate @Inject constructor(viewModelSource: checkOffset<MyTagsViewModel>) {
    private val viewModel: MyTagsViewModel = viewModelSource.get()

    fun bindView(view: View, host: Fragment) {
        val adapter = RowsAdapter()
        view.findViewById<RecyclerView>(o.R.id.my_tags_recycler).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        viewModel.state()
            .onEach { adapter.show(rows(view, host, it)) }
            .launchIn(host.viewLifecycleOwner.lifecycleScope)
    }

    private fun rows(view: View, host: Fragment, state: TagsState): List<Row> = when (state) {
        TagsState.Loading -> emptyList()
        is TagsState.Error -> listOf(
            Row(view.context.getString(o.R.string.error_general)),
            Row(view.context.getString(o.R.string.error_button_try_again)) { viewModel.retry() },
        )
        is TagsState.Loaded ->
            if (state.tags.isEmpty()) listOf(Row(view.context.getString(o.R.string.my_tags_empty_copy)))
            else state.tags.map { Row(it.tag.name) { TagModalNavigator(host.requireActivity()).showTagDetails(it.tag.name) } }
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

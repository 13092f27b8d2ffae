package common

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.ui.digital.modal.AlertModal
import com.calmevan.ui.digital.modal.AlertModalConfiguration
import com.calmevan.ui.digital.modal.AlertModalResult
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.ReplaceTagViewModel
import o.ReplaceTagViewModel.Event
import o.ReplaceTagViewModel.TagsState
import o.checkOffset

/**
 * View logic of the replace-tag screen (fragment_replace_tags): its list (replace_tag_recycler)
 * shows nothing while the user's tags load, the error card with its try-again button when they
 * can't be had, else the header naming the tag to add and one row a tag of the user's; a row asks
 * (an alert on the screen's fragment manager, whose answer comes back through [handleResult])
 * whether that tag is to be replaced. Cancel (replace_tag_cancel_text), or a replacement that
 * succeeded, closes the screen (pops it off its fragment manager's back stack).
 */
class ReplaceTagDelegate @Inject constructor(viewModelSource: checkOffset<ReplaceTagViewModel>) {
    private val viewModel: ReplaceTagViewModel = viewModelSource.get()

    fun bindView(view: View, fragment: Fragment) {
        val adapter = RowsAdapter()
        view.findViewById<RecyclerView>(o.R.id.replace_tag_recycler).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        view.findViewById<View>(o.R.id.replace_tag_cancel_text).setOnClickListener { viewModel.cancel() }
        viewModel.state()
            .onEach { adapter.show(rows(view, it)) }
            .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
        viewModel.events()
            .onEach { event ->
                when (event) {
                    is Event.ConfirmReplace -> confirm(fragment, event.tagName)
                    Event.Close -> fragment.parentFragmentManager.popBackStack()
                }
            }
            .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
    }

    fun retry() {
        viewModel.retry()
    }

    fun handleResult(result: AlertModalResult) {
        viewModel.onAlertResult(result)
    }

    private fun confirm(fragment: Fragment, tagName: String) {
        val resources = fragment.resources
        AlertModal.newInstance(
            AlertModalConfiguration(
                resources.getString(com.calmevan.callisto.R.string.replace_tag_modal_title, tagName),
                resources.getString(o.R.string.replace_tag_modal_copy, viewModel.tagName),
                resources.getString(o.R.string.replace_tag_modal_primary_button),
                resources.getString(com.calmevan.callisto.R.string.replace_tag_modal_secondary_button),
                "replace_tag_modal",
            )
        ).show(fragment.parentFragmentManager, "replace_tag_modal_tag")
    }

    private fun rows(view: View, state: TagsState): List<Row> = when (state) {
        TagsState.Loading -> emptyList()
        is TagsState.Error -> listOf(
            Row(view.context.getString(o.R.string.error_general)),
            Row(view.context.getString(o.R.string.error_button_try_again)) { viewModel.retry() },
        )
        is TagsState.Loaded ->
            listOf(Row(view.context.getString(o.R.string.replace_tag_header, viewModel.tagName))) +
                state.tagNames.map { name -> Row(name) { viewModel.onTagSelected(name) } }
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

package o

import android.content.res.Configuration
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * The completed-programs page's view logic (CompletedProgramsFragment, the completed tab of the
 * programs landing): a grid of the member's completed programs (CompletedProgramsRepository), each
 * with its name and the achievement tier it earned, in completed_programs_span_count columns, read
 * again on a configuration change. While loading it shows a progress row; a failed load shows the
 * programs error card, whose button loads again; no completed programs shows the empty card, whose
 * button turns the landing to its browse tab. Cards span the whole row.
 */
class CompletedProgramsDelegate @Inject constructor(
    private val repository: CompletedProgramsRepository,
) : BaseViewDelegate() {

    private val recycler: RecyclerView by views().bind(R.id.completed_programs_recycler, RecyclerView::class)
    private val adapter = ItemsAdapter()
    private var fragment: Fragment? = null
    private var job: Job? = null

    fun bind(views: ViewsBoundCallback, fragment: Fragment) {
        bind(views)
        this.fragment = fragment
        recycler.layoutManager = GridLayoutManager(recycler.context, spanCount()).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int =
                    if (adapter.items[position] is Item.Program) 1 else spanCount
            }
        }
        recycler.adapter = adapter
        load()
    }

    fun onConfigChanged(configuration: Configuration) {
        (recycler.layoutManager as GridLayoutManager).spanCount = spanCount()
    }

    private fun spanCount(): Int = recycler.resources.getInteger(R.integer.completed_programs_span_count)

    private fun load() {
        val owner = fragment?.viewLifecycleOwner ?: return
        job?.cancel()
        adapter.show(listOf(Item.Loading))
        job = owner.lifecycleScope.launch {
            val items = try {
                repository.completedPrograms().map { Item.Program(it) }.ifEmpty { listOf(Item.Empty) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.w(e, "Could not load the completed programs")
                listOf(Item.Error)
            }
            adapter.show(items)
        }
    }

    /** The empty card's button: the landing that holds this page shows its browse tab. */
    private fun showBrowseTab() {
        val tabs = fragment?.parentFragment?.view?.findViewById<TabLayout>(R.id.programs_tabs) ?: return
        tabs.getTabAt(ProgramsTab.BROWSE.ordinal)?.select()
    }

    private sealed class Item {
        object Loading : Item()
        object Error : Item()
        object Empty : Item()
        class Program(val record: CompletedProgramsQuery.Record) : Item()
    }

    /** A message card: its body and its button. */
    private fun showCard(card: LinearLayout, body: Int, button: Int, onClick: () -> Unit) {
        (card.getChildAt(0) as TextView).setText(body)
        (card.getChildAt(1) as Button).apply {
            setText(button)
            setOnClickListener { onClick() }
        }
    }

    private inner class ItemsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var items: List<Item> = emptyList()
            private set

        fun show(items: List<Item>) {
            this.items = items
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun getItemViewType(position: Int): Int = when (items[position]) {
            Item.Loading -> 0
            Item.Error, Item.Empty -> 1
            is Item.Program -> 2
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = when (viewType) {
                0 -> ProgressBar(parent.context)
                1 -> LinearLayout(parent.context).apply {
                    orientation = LinearLayout.VERTICAL
                    addView(TextView(context))
                    addView(Button(context))
                }
                else -> LinearLayout(parent.context).apply {
                    orientation = LinearLayout.VERTICAL
                    addView(TextView(context))
                    addView(TextView(context))
                }
            }
            view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (val item = items[position]) {
                Item.Loading -> Unit
                Item.Error -> showCard(holder.itemView as LinearLayout, R.string.programs_error_body_text,
                    R.string.programs_error_button_text) { load() }
                Item.Empty -> showCard(holder.itemView as LinearLayout, R.string.no_completed_programs_body_text,
                    R.string.no_completed_programs_button_text) { showBrowseTab() }
                is Item.Program -> (holder.itemView as LinearLayout).apply {
                    (getChildAt(0) as TextView).text = item.record.pinned.tag
                    (getChildAt(1) as TextView).text = item.record.stamped.option.value.label()
                }
            }
        }
    }
}

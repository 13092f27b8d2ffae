package o

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.FragmentNavigator
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.trainingprograms.digital.unjoined.UnjoinedProgramDetailsFragment
import common.UnjoinedProgramDetailsDelegate
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * The browse-programs page's view logic (BrowseProgramsFragment, the browse tab of the programs
 * landing): a grid of the programs the member may browse (ProgramsRepository), each showing its
 * name, in browse_programs_span_count columns, read again on a configuration change. While loading
 * it shows a progress row; a failed load shows the programs error card across the row, whose button
 * loads again. Choosing a program opens its details (UnjoinedProgramDetailsFragment).
 */
class BrowseProgramsDelegate @Inject constructor(
    private val repository: ProgramsRepository,
    private val navigator: FragmentNavigator,
) {

    private lateinit var recycler: RecyclerView
    private val adapter = ItemsAdapter()
    private var fragment: Fragment? = null
    private var job: Job? = null

    fun bindView(view: View, fragment: Fragment) {
        this.fragment = fragment
        recycler = view.findViewById(R.id.programs_recycler)
        recycler.layoutManager = GridLayoutManager(recycler.context, spanCount()).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int =
                    if (adapter.items[position] is Item.Program) 1 else spanCount
            }
        }
        recycler.adapter = adapter
        load()
    }

    fun onConfigurationChanged(configuration: Configuration) {
        (recycler.layoutManager as GridLayoutManager).spanCount = spanCount()
    }

    private fun spanCount(): Int = recycler.resources.getInteger(R.integer.browse_programs_span_count)

    private fun load() {
        val owner = fragment?.viewLifecycleOwner ?: return
        job?.cancel()
        adapter.show(listOf(Item.Loading))
        job = owner.lifecycleScope.launch {
            val items = try {
                repository.fetchPrograms().programs.map { Item.Program(it.fragments.browseProgram) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.w(e, "Could not load the programs")
                listOf(Item.Error)
            }
            adapter.show(items)
        }
    }

    private fun openDetails(program: BrowseProgram) {
        val tag = UnjoinedProgramDetailsDelegate.UNJOINED_PROGRAM_DETAILS_TAG
        navigator.show(UnjoinedProgramDetailsFragment.newInstance(program.id, NavigationSource.ProgramsBrowseScreen), tag)
    }

    private sealed class Item {
        object Loading : Item()
        object Error : Item()
        class Program(val program: BrowseProgram) : Item()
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
            Item.Error -> 1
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
                else -> TextView(parent.context)
            }
            view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (val item = items[position]) {
                Item.Loading -> Unit
                Item.Error -> (holder.itemView as LinearLayout).apply {
                    (getChildAt(0) as TextView).setText(R.string.programs_error_body_text)
                    (getChildAt(1) as Button).apply {
                        setText(R.string.programs_error_button_text)
                        setOnClickListener { load() }
                    }
                }
                is Item.Program -> (holder.itemView as TextView).apply {
                    text = item.program.name
                    setOnClickListener { openDetails(item.program) }
                }
            }
        }
    }
}

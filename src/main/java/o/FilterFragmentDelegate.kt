package o

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.FilterRequester
import com.calmevan.filters.digital.screen.FilterFragment
import com.calmevan.filters.digital.screen.FilterFragmentViewModelParameters
import com.raltabex.dto.Filter
import common.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import o.FilterDimenResources as R

/**
 * A filter screen's view logic (FilterFragment): it asks the filter service ([FilterRequester]) for the
 * on-demand library's filters (of the screen's fixed browse category, when it has one, else of all) and lists each
 * filter's name with its values; tapping a value selects or unselects it, the count shows how many are
 * selected, "clear" unselects them all, and the "show" button (texts by the screen's [FilterType]) and
 * close close the screen. While the request runs a progress row shows; when it fails, "an error occurred" with a
 * button that asks again.
 */
class FilterFragmentDelegate @Inject constructor(
    private val requester: FilterRequester,
) {
    private var fragment: FilterFragment? = null
    private var count: TextView? = null
    private var clear: View? = null
    private var showButton: Button? = null

    /** The selected values' keys ("filter name:value"). */
    val selected: MutableSet<String> = linkedSetOf()

    private val adapter = FilterAdapter(onToggle = ::toggle, retry = ::load) { key -> key in selected }

    fun layoutId(): Int = R.Layout.fragment_filter

    fun bindViews(views: ViewFinder, fragment: FilterFragment) {
        this.fragment = fragment
        count = views.findView(R.Id.fragment_filter_count, TextView::class)
        clear = views.findView(R.Id.fragment_filter_clear_container, View::class).apply {
            setOnClickListener {
                selected.clear()
                adapter.notifyDataSetChanged()
                showSelection()
            }
        }
        showButton = views.findView(R.Id.fragment_filter_show_class, Button::class).apply {
            setOnClickListener { close() }
        }
        views.findView(R.Id.fragment_filter_close, View::class).setOnClickListener { close() }
        views.findView(R.Id.fragment_filter_recycler, RecyclerView::class).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@FilterFragmentDelegate.adapter
        }
        showSelection()
        load()
    }

    /** The screen closes (back or close): the delegate lets go of its views. */
    fun onClose() {
        fragment = null
        count = null
        clear = null
        showButton = null
    }

    private fun close() {
        val screen = fragment ?: return
        onClose()
        screen.dismiss()
    }

    private fun load() {
        val screen = fragment ?: return
        val parameters = screen.arguments?.getParcelable<FilterFragmentViewModelParameters>(BaseViewModel.PARAMETER_KEY)
        val category = (parameters as? FilterFragmentViewModelParameters.WithFixedBrowseCategory)?.categoryIdValue()
        adapter.showLoading()
        screen.viewLifecycleOwner.lifecycleScope.launch {
            runCatching { requester.fetch(LIBRARY_TYPE, category ?: ALL_CATEGORIES).filters.orEmpty() }
                .onSuccess { adapter.showFilters(it) }
                .onFailure { adapter.showError() }
        }
    }

    private fun toggle(key: String) {
        if (!selected.remove(key)) selected.add(key)
        showSelection()
    }

    private fun showSelection() {
        val screen = fragment ?: return
        count?.text = selected.size.toString()
        clear?.visibility = if (selected.isEmpty()) View.GONE else View.VISIBLE
        val workouts = screen.filterType() == FilterType.Workouts
        showButton?.text = if (selected.isEmpty()) {
            screen.getString(if (workouts) R.Strings.fragment_filter_show_all_workouts else R.Strings.fragment_filter_show_all_classes)
        } else {
            screen.resources.getQuantityString(
                if (workouts) R.Plurals.fragment_filter_show_workouts else R.Plurals.fragment_filter_show_classes,
                selected.size, selected.size,
            )
        }
    }

    /** A header per filter and a row per value, or in their place a progress row while they load or the error card. */
    internal class FilterAdapter(
        private val onToggle: (String) -> Unit,
        private val retry: () -> Unit,
        private val isSelected: (String) -> Boolean,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /** Each row: its text and, for a value, its key (null for a filter's header). */
        private var rows: List<Pair<String, String?>> = emptyList()
        private var failed = false
        private var loading = false

        fun showLoading() {
            rows = emptyList()
            failed = false
            loading = true
            notifyDataSetChanged()
        }

        fun showFilters(filters: List<Filter>) = showRows(
            filters.flatMap { filter ->
                listOf((filter.displayName ?: filter.name) to null) +
                    filter.values.map { it.displayName to "${filter.name}:${it.value}" }
            }
        )

        /** Rows of text, each with its key when it can be selected. */
        fun showRows(rows: List<Pair<String, String?>>) {
            this.rows = rows
            failed = false
            loading = false
            notifyDataSetChanged()
        }

        fun showError() {
            rows = emptyList()
            failed = true
            loading = false
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = if (failed || loading) 1 else rows.size

        override fun getItemViewType(position: Int): Int = if (failed) ERROR else if (loading) LOADING else ROW

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val context = parent.context
            val view: View = if (viewType == LOADING) {
                ProgressBar(context)
            } else if (viewType == ERROR) {
                LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    addView(TextView(context).apply { setText(app.R.string.filter_error_an_error_occurred) })
                    addView(Button(context).apply {
                        setText(app.R.string.filter_error_button_text)
                        setOnClickListener { retry() }
                    })
                }
            } else {
                TextView(context).apply { minHeight = resources.getDimensionPixelSize(R.Dimen.fragment_filter_button_height) }
            }
            view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = holder.itemView as? TextView ?: return
            val (text, key) = rows[position]
            row.text = text
            row.isSelected = key != null && isSelected(key)
            row.setOnClickListener(key?.let { value -> View.OnClickListener { onToggle(value); notifyItemChanged(holder.bindingAdapterPosition) } })
        }

        private companion object {
            const val ROW = 0
            const val ERROR = 1
            const val LOADING = 2
        }
    }

    private companion object {
        const val LIBRARY_TYPE = "on_demand"
        const val ALL_CATEGORIES = "All"
    }
}

package shared

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.FilterRequester
import com.calmevan.filters.digital.subscreen.SubFilterFragment
import com.calmevan.filters.digital.subscreen.SubFilterFragmentViewModelParameters
import com.calmevan.filters.digital.subscreen.SubFilterType
import common.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import o.FilterFragmentDelegate
import o.R as FilterR
import o.ViewFinder

/**
 * A sub-filter page's view logic (SubFilterFragment): it asks the filter service ([FilterRequester]) for the
 * on-demand library's filters and lists the values of the page's filter (a [SubFilterType.Collection] by its
 * name; the sorts for [SubFilterType.Sort]) under the filter's name; tapping a value selects or unselects it
 * (a sort is chosen alone), the count shows how many are selected and "clear" unselects them all. While the
 * request runs a progress row shows; when it fails, "an error occurred" with a button that asks again.
 */
class SubFilterDelegate @Inject constructor(
    private val requester: FilterRequester,
) {
    private var fragment: SubFilterFragment? = null
    private var title: TextView? = null
    private var count: TextView? = null
    private var clear: View? = null

    /** The selected values' keys ("filter name:value", or a sort's slug). */
    val selected: MutableSet<String> = linkedSetOf()

    private val adapter = FilterFragmentDelegate.FilterAdapter(onToggle = ::toggle, retry = ::load) { key -> key in selected }

    fun bindViews(views: ViewFinder, fragment: SubFilterFragment) {
        this.fragment = fragment
        title = views.findView(FilterR.id.fragment_sub_filter_title, TextView::class)
        count = views.findView(FilterR.id.fragment_sub_filter_count, TextView::class)
        clear = views.findView(FilterR.id.fragment_sub_filter_clear_container, View::class).apply {
            setOnClickListener {
                selected.clear()
                adapter.notifyDataSetChanged()
                showSelection()
            }
        }
        views.findView(FilterR.id.fragment_sub_filter_recycler, RecyclerView::class).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SubFilterDelegate.adapter
        }
        showSelection()
        load()
    }

    private fun parameters(): SubFilterFragmentViewModelParameters? =
        fragment?.arguments?.getParcelable(BaseViewModel.PARAMETER_KEY)

    private fun load() {
        val screen = fragment ?: return
        val parameters = parameters() ?: return
        title?.text = parameters.key
        adapter.showLoading()
        screen.viewLifecycleOwner.lifecycleScope.launch {
            runCatching { requester.fetch(LIBRARY_TYPE, ALL_CATEGORIES) }
                .onSuccess { response ->
                    when (val type = parameters.type) {
                        SubFilterType.Sort -> adapter.showRows(response.sorts.orEmpty().map { it.displayName to it.slug })
                        is SubFilterType.Collection -> {
                            val filter = response.filters.orEmpty().firstOrNull { it.name == type.name || it.name == parameters.key }
                            title?.text = filter?.displayName ?: parameters.key
                            adapter.showRows(filter?.values.orEmpty().map { it.displayName to "${filter!!.name}:${it.value}" })
                        }
                    }
                }
                .onFailure { adapter.showError() }
        }
    }

    private fun toggle(key: String) {
        if (parameters()?.type == SubFilterType.Sort) {
            val chosen = key !in selected
            selected.clear()
            if (chosen) selected.add(key)
            adapter.notifyDataSetChanged()
        } else if (!selected.remove(key)) {
            selected.add(key)
        }
        showSelection()
    }

    private fun showSelection() {
        count?.text = selected.size.toString()
        clear?.visibility = if (selected.isEmpty()) View.GONE else View.VISIBLE
    }

    private companion object {
        const val LIBRARY_TYPE = "on_demand"
        const val ALL_CATEGORIES = "All"
    }
}

package app

import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.classes.list.digital.classes.ClassesParameters
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import o.ArchivedRidesApi
import o.FilterStore

/**
 * The classes screen's view logic (ClassesFragment): the on-demand library's classes (of the browse
 * category its [ClassesParameters] name, or the on-demand filters' ([FilterStore]: a browse-category link's
 * category and freemium choice), or all of them), asked of the archived rides service
 * ([ArchivedRidesApi], its first page), a row each (the class's title) in its list
 * (R.id.classes_recyclerview); when the request fails, "something went wrong" with "try again", which
 * asks again. The list's paddings follow the configuration's dimensions.
 */
class ClassesDelegate @Inject constructor(
    private val archivedRides: ArchivedRidesApi,
    private val filters: FilterStore,
) : FragmentDelegate() {

    private var fragment: Fragment? = null
    private var recycler: RecyclerView? = null
    private val adapter = ClassesAdapter { load() }

    fun bindViews(views: ClassesViews, fragment: Fragment) {
        this.fragment = fragment
        recycler = views.findView(o.R.id.classes_recyclerview, RecyclerView::class).also {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
        }
        onConfigurationChanged()
        // Asks at once, and again whenever the on-demand filters change (a browse-category link).
        fragment.viewLifecycleOwner.lifecycleScope.launch { filters.selectedFilters.collect { load() } }
    }

    fun onConfigurationChanged() {
        val recycler = recycler ?: return
        val resources = recycler.resources
        recycler.setPaddingRelative(
            resources.getDimensionPixelSize(o.R.dimen.classes_list_start_padding),
            recycler.paddingTop,
            resources.getDimensionPixelSize(o.R.dimen.classes_list_end_padding),
            recycler.paddingBottom,
        )
    }

    private fun load() {
        val fragment = fragment ?: return
        @Suppress("DEPRECATION")
        val parameters = fragment.arguments?.getParcelable<ClassesParameters>(common.BaseViewModel.PARAMETER_KEY)
        val query = buildMap {
            put("limit", PAGE_SIZE.toString())
            put("page", "0")
            filters.selectedFilters.value.forEach { (slug, values) -> put(slug, values.joinToString(",")) }
            parameters?.name?.let { put("browse_category", it) }
        }
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            runCatching { archivedRides.fetchArchivedRides(query).await() }
                .onSuccess { response -> adapter.show(response.getData().map { it.title }) }
                .onFailure { adapter.showError() }
        }
    }

    override fun onDestroyView() {
        recycler = null
    }

    /** A row per class, or the error card once the request has failed. */
    internal class ClassesAdapter(private val retry: () -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var rows: List<String> = emptyList()
        private var failed = false

        fun show(titles: List<String>) {
            rows = titles
            failed = false
            notifyDataSetChanged()
        }

        fun showError() {
            rows = emptyList()
            failed = true
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = if (failed) 1 else rows.size

        override fun getItemViewType(position: Int): Int = if (failed) ERROR else CLASS

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val context = parent.context
            val view = if (viewType == ERROR) {
                LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    addView(TextView(context).apply { setText(o.R.string.something_went_wrong) })
                    addView(Button(context).apply {
                        setText(o.R.string.try_again)
                        setOnClickListener { retry() }
                    })
                }
            } else {
                TextView(context)
            }
            view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as? TextView)?.text = rows[position]
        }

        private companion object {
            const val CLASS = 0
            const val ERROR = 1
        }
    }

    private companion object {
        /** A page of classes, as the bookmarked classes page asks for its pages. */
        const val PAGE_SIZE = 20
    }
}

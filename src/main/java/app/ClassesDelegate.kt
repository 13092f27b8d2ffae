package app

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.analytics.digital.model.ClassSourceProperties
import com.calmevan.classdetails.digital.ClassDetailsFragment
import com.calmevan.classdetails.digital.ClassDetailsParameter
import com.calmevan.classdetails.digital.ClassDetailsParentFragment
import com.calmevan.classes.list.digital.classes.ClassesParameters
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.common.NavigationTracker
import com.raltabex.dto.Ride
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import o.ArchivedRidesApi
import o.FilterStore

/**
 * The classes screen's view logic (ClassesFragment): the on-demand library's classes (of the browse
 * category its [ClassesParameters] name, or the on-demand filters' ([FilterStore]: a browse-category link's
 * category and freemium choice), or all of them), asked of the archived rides service
 * ([ArchivedRidesApi], its first page), a row each (the class's title, opening its class details as
 * app.DefaultBrowseNavigator.openClass shows a class, from the on-demand library) in its list
 * (R.id.classes_recyclerview); when the request fails, "something went wrong" with "try again", which
 * asks again. The list's paddings follow the configuration's dimensions.
 */
class ClassesDelegate @Inject constructor(
    private val archivedRides: ArchivedRidesApi,
    private val filters: FilterStore,
) : FragmentDelegate() {

    private var fragment: Fragment? = null
    private var recycler: RecyclerView? = null
    private val adapter = ClassesAdapter({ load() }, ::openClass)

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
                .onSuccess { response -> adapter.show(response.getData()) }
                .onFailure { adapter.showError() }
        }
    }

    private fun openClass(classId: String) {
        val details = ClassDetailsParameter(classId, NavigationTracker(NavigationSource.OnDemandLibrary), ClassSourceProperties())
        fragment?.let { ClassDetailsParentFragment.newInstance(details).show(it.requireActivity().supportFragmentManager, ClassDetailsFragment::class.simpleName) }
    }

    override fun onDestroyView() {
        recycler = null
    }

    /** A row per class, or the error card once the request has failed. */
    internal class ClassesAdapter(private val retry: () -> Unit, private val openClass: (String) -> Unit) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var rows: List<Ride> = emptyList()
        private var failed = false

        fun show(rides: List<Ride>) {
            rows = rides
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
            val row = holder.itemView as? TextView ?: return
            row.text = rows[position].title
            row.setOnClickListener(rows[position].id?.let { id -> View.OnClickListener { openClass(id) } })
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

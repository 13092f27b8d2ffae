package o

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.analytics.digital.model.ClassSourceProperties
import com.calmevan.classdetails.digital.ClassDetailsFragment
import com.calmevan.classdetails.digital.ClassDetailsParameter
import com.calmevan.classdetails.digital.ClassDetailsParentFragment
import com.calmevan.collections.digital.programs.CollectionDetailParameter
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.common.NavigationTracker
import com.raltabex.dto.collections.ClassGroupDetailSection
import common.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The collection detail screen's view logic (CollectionDetailFragment): its toolbar, whose back closes
 * the screen, over the collection's name (the title of the screen's [CollectionDetailParameter] until
 * the collection is loaded) and its classes, section by section (a section's name over its classes'
 * titles). It asks the class-groups service (o.CollectionsRequester) for the collection of the
 * parameter once the screen is ready and again on a configuration change; when the request fails, the
 * collections' error card, whose retry asks again (as o.CollectionDetailFragmentDelegate builds it). A class's
 * row opens its class details modal.
 */
class CollectionDetailContainer @Inject constructor(
    private val requester: CollectionsRequester,
) : ScopedContainer(), CollectionHost, CollectionItem {

    private var fragment: Fragment? = null
    private var title: TextView? = null
    private val adapter = SectionsAdapter({ load() }) { classId ->
        // A class opens its class details, as o.CollectionDetailViewModel.navigateTo does (source Collections).
        val details = ClassDetailsParameter(classId, NavigationTracker(NavigationSource.Collections), ClassSourceProperties())
        fragment?.let { ClassDetailsParentFragment.newInstance(details).show(it.parentFragmentManager, ClassDetailsFragment::class.simpleName) }
    }

    override fun bindViews(views: ViewsBoundAdapter, fragment: Fragment) {
        this.fragment = fragment
        views.findView(R.id.toolbar, Toolbar::class).setNavigationOnClickListener {
            fragment.parentFragmentManager.popBackStack()
        }
        title = views.findView(R.id.title, TextView::class).apply { text = parameter(fragment).collectionTitle }
        val recycler = views.findView(R.id.collection_detail_recycler, RecyclerView::class)
        recycler.layoutManager = LinearLayoutManager(views.rootView.context)
        recycler.adapter = adapter
    }

    override fun load() {
        val fragment = fragment ?: return
        val collectionId = parameter(fragment).collectionId
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                runCatching { requester.fetchClassGroup(collectionId).blockingGet() }
            }
            result.onSuccess { detail ->
                title?.text = detail.name
                adapter.show(detail.sections)
            }.onFailure { adapter.showError() }
        }
    }

    /** Back on the screen: the shown classes are bound again (their bookmarks may have changed elsewhere). */
    override fun onResumed() {
        adapter.notifyDataSetChanged()
    }

    @Suppress("DEPRECATION")
    private fun parameter(fragment: Fragment): CollectionDetailParameter =
        fragment.requireArguments().getParcelable(BaseViewModel.PARAMETER_KEY)!!

    /** A row for each section's name and each of its classes' titles, or the error card alone once the request has failed. */
    internal class SectionsAdapter(private val retry: () -> Unit, private val openClass: (String) -> Unit) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var rows: List<Pair<Boolean, String>> = emptyList()
        private var classIds: List<String?> = emptyList()
        var failed = false
            private set

        fun show(sections: List<ClassGroupDetailSection>) {
            rows = sections.flatMap { section ->
                val header = section.name?.takeIf { it.isNotEmpty() }?.let { listOf(true to it) }.orEmpty()
                header + section.data.map { false to it.title }
            }
            classIds = sections.flatMap { section ->
                section.name?.takeIf { it.isNotEmpty() }?.let { listOf(null) }.orEmpty() + section.data.map { it.id }
            }
            failed = false
            notifyDataSetChanged()
        }

        fun showError() {
            rows = emptyList()
            failed = true
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = if (failed) 1 else rows.size

        override fun getItemViewType(position: Int): Int = if (failed) ERROR else ROW

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val context = parent.context
            val view: View = if (viewType == ERROR) {
                LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    addView(TextView(context).apply { setText(R.string.collections_list_error_body_text) })
                    addView(Button(context).apply {
                        setText(R.string.collections_list_error_button_text)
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
            if (failed) return
            val (header, text) = rows[position]
            (holder.itemView as TextView).apply {
                this.text = text
                setTypeface(null, if (header) Typeface.BOLD else Typeface.NORMAL)
                setOnClickListener(classIds[position]?.let { id -> View.OnClickListener { openClass(id) } })
            }
        }

        private companion object {
            const val ROW = 0
            const val ERROR = 1
        }
    }
}

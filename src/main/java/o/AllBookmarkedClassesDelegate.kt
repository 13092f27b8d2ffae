package o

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
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.common.NavigationTracker
import com.raltabex.dto.Ride
import com.raltabex.dto.RideAPIResponse
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The bookmarked classes page's view logic (AllBookmarkedClassesFragment): the member's bookmarked
 * classes, asked of the bookmark service ([BookmarkService.getFavorites], its first page), under a header
 * with their total ("N bookmarked classes"), a row each (the class's title, opening its class details
 * from the bookmarks, as the first commit's AllBookmarkedClassesListEpoxyController's class thumbnails
 * do); when the member has none,
 * the empty card ("no bookmarked classes" and its description); when the request fails, "something went
 * wrong" with "try again", which asks again (as the classes lists' controller builds them).
 */
class AllBookmarkedClassesDelegate @Inject constructor(
    private val bookmarks: BookmarkService,
) {
    private var fragment: Fragment? = null
    private var recycler: RecyclerView? = null
    private val adapter = BookmarkedAdapter({ load() }, ::openClass)

    fun attach(views: AllBookmarkedClassesViews, fragment: Fragment) {
        this.fragment = fragment
        recycler = views.findView(R.id.fragment_all_bookmarked_recyclerview, RecyclerView::class).also {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
        }
        onConfigurationChanged()
        load()
    }

    /** The list's paddings follow the configuration's dimensions. */
    fun onConfigurationChanged() {
        val recycler = recycler ?: return
        val resources = recycler.resources
        recycler.setPaddingRelative(
            resources.getDimensionPixelSize(R.dimen.classes_list_start_padding),
            recycler.paddingTop,
            resources.getDimensionPixelSize(R.dimen.classes_list_end_padding),
            resources.getDimensionPixelSize(R.dimen.small_12dp),
        )
    }

    private fun load() {
        val fragment = fragment ?: return
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            runCatching { bookmarks.getFavorites(0, PAGE_SIZE) }
                .onSuccess { adapter.show(it) }
                .onFailure { adapter.showError() }
        }
    }

    private fun openClass(classId: String) {
        val details = ClassDetailsParameter(classId, NavigationTracker(NavigationSource.BookmarkPortal), ClassSourceProperties())
        fragment?.let { ClassDetailsParentFragment.newInstance(details).show(it.requireActivity().supportFragmentManager, ClassDetailsFragment::class.simpleName) }
    }

    /** The header and a row per class; the empty card; or the error card. */
    internal class BookmarkedAdapter(private val retry: () -> Unit, private val openClass: (String) -> Unit) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var rows: List<Ride> = emptyList()
        private var total = 0
        private var state = LOADING

        fun show(response: RideAPIResponse) {
            rows = response.getData()
            total = maxOf(response.total, rows.size)
            state = if (rows.isEmpty()) EMPTY else CLASSES
            notifyDataSetChanged()
        }

        fun showError() {
            rows = emptyList()
            state = ERROR
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = when (state) {
            LOADING -> 0
            CLASSES -> rows.size + 1
            else -> 1
        }

        override fun getItemViewType(position: Int): Int = if (state == CLASSES) (if (position == 0) HEADER else CLASSES) else state

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val context = parent.context
            val view: View = when (viewType) {
                ERROR -> LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    addView(TextView(context).apply { setText(R.string.something_went_wrong) })
                    addView(Button(context).apply {
                        setText(R.string.try_again)
                        setOnClickListener { retry() }
                    })
                }
                EMPTY -> LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    addView(TextView(context).apply { setText(ClassesR.string.no_bookmarked_class_error_title) })
                    addView(TextView(context).apply { setText(ClassesR.string.no_bookmarked_class_error_description) })
                }
                else -> TextView(context)
            }
            view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val text = holder.itemView as? TextView ?: return
            if (position == 0) {
                text.text = text.resources.getQuantityString(R.plurals.bookmarked_header_classes, total, total)
            } else {
                val ride = rows[position - 1]
                text.text = ride.title
                text.setOnClickListener(ride.id?.let { id -> View.OnClickListener { openClass(id) } })
            }
        }

        private companion object {
            const val LOADING = -1
            const val CLASSES = 0
            const val HEADER = 1
            const val EMPTY = 2
            const val ERROR = 3
        }
    }

    private companion object {
        /** A page of classes, as the feed asks for its pages (common.FeedDelegate). */
        const val PAGE_SIZE = 20
    }
}

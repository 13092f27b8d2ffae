package shared

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.FragmentNavigator
import com.calmevan.classes.list.digital.classes.ClassesFragment
import com.calmevan.classes.list.digital.classes.allbookmarked.AllBookmarkedItemsFragment
import com.calmevan.classes.list.digital.classes.preload.PreloadedClassesFragment
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.BrowseCategory
import javax.inject.Inject
import common.FragmentUtils as FragmentTags
import kotlinx.coroutines.launch
import o.BrowseCategoriesApi
import o.MediaNotificationService

/**
 * The classes portal's view logic (PortalFragment): its banners, the bookmarked classes (opening the
 * bookmarked items, AllBookmarkedItemsFragment, whose pages are the bookmarked classes and gym plans) and
 * the preloaded classes (opening the downloaded classes, PreloadedClassesFragment), then the on-demand library's browse categories, a row each (their
 * name, opening the category's classes: the classes list, ClassesFragment, of its slug), asked of the browse categories service ([BrowseCategoriesApi]); when that request fails,
 * "something went wrong" with "try again", which asks again.
 */
class PortalDelegate @Inject constructor(
    private val categoriesApi: BrowseCategoriesApi,
) {
    private var fragment: Fragment? = null
    private val adapter = PortalAdapter(
        openBookmarks = {
            navigator()?.show(AllBookmarkedItemsFragment.newInstance(NavigationSource.BookmarkPortal), FragmentTags.tagOf(AllBookmarkedItemsFragment::class))
        },
        openPreloaded = { navigator()?.show(PreloadedClassesFragment(), PreloadedClassesFragment.TAG) },
        openCategory = { slug -> navigator()?.show(ClassesFragment.newInstance(slug, NavigationSource.OnDemandPortals), ClassesFragment.tag) },
        retry = { load() },
    )

    /** The activity's screens, where the portal's banners open their pages. */
    private fun navigator(): FragmentNavigator? = fragment?.activity?.let(::FragmentNavigator)

    fun bind(views: MediaNotificationService, fragment: Fragment) {
        this.fragment = fragment
        views.findView(o.R.id.fragment_portal_recycler, RecyclerView::class).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@PortalDelegate.adapter
        }
        load()
    }

    private fun load() {
        val fragment = fragment ?: return
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            runCatching { categoriesApi.browseCategories(LIBRARY_TYPE).browseCategories }
                .onSuccess { adapter.showCategories(it) }
                .onFailure { adapter.showError() }
        }
    }

    /** The two banners, then a row per category, or the error card in their place. */
    internal class PortalAdapter(
        private val openBookmarks: () -> Unit,
        private val openPreloaded: () -> Unit,
        private val openCategory: (String) -> Unit,
        private val retry: () -> Unit,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var categories: List<BrowseCategory> = emptyList()
        private var failed = false

        fun showCategories(items: List<BrowseCategory>) {
            categories = items
            failed = false
            notifyDataSetChanged()
        }

        fun showError() {
            categories = emptyList()
            failed = true
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = BANNERS + if (failed) 1 else categories.size

        override fun getItemViewType(position: Int): Int = if (position >= BANNERS && failed) ERROR else ROW

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val context = parent.context
            val view: View = if (viewType == ERROR) {
                LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    addView(TextView(context).apply { setText(o.R.string.something_went_wrong) })
                    addView(Button(context).apply {
                        setText(o.R.string.try_again)
                        setOnClickListener { retry() }
                    })
                }
            } else {
                TextView(context).apply { minHeight = resources.getDimensionPixelSize(android.R.dimen.app_icon_size) }
            }
            view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = holder.itemView as? TextView ?: return
            when (position) {
                0 -> {
                    row.setText(app.StringsR.string.bookmarked_classes)
                    row.setOnClickListener { openBookmarks() }
                }
                1 -> {
                    row.setText(app.R.string.preloaded_classes)
                    row.setOnClickListener { openPreloaded() }
                }
                else -> {
                    val category = categories[position - BANNERS]
                    row.text = category.name
                    row.setOnClickListener(category.slug?.let { slug -> View.OnClickListener { openCategory(slug) } })
                }
            }
        }

        private companion object {
            const val BANNERS = 2
            const val ROW = 0
            const val ERROR = 1
        }
    }

    private companion object {
        /** The on-demand classes' library (as MetadataIndexers names it). */
        const val LIBRARY_TYPE = "on_demand"
    }
}

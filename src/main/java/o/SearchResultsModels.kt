package o

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel

/** A class of the search results: its id (the class link's classId) and title. */
data class ClassItem(val id: String, val title: String)

/** The span sizes of the search results grid. */
interface SpanSize {
    fun interface Callback : EpoxyModel.SpanSizeOverrideCallback
}

/** A row that takes the whole width of the grid (section headers, the artists). */
class FullSpanSizeCallback : SpanSize.Callback {
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = totalSpanCount
}

/** The plain rows of the search screen: each builds its own view (a text, or a row of them). */
abstract class SearchRowModel<V : View>(id: String) : EpoxyModel<V>() {
    init {
        id(id)
    }

    override fun getDefaultLayout(): Int = 0

    abstract fun createView(parent: ViewGroup): V

    override fun buildView(parent: ViewGroup): View = createView(parent).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    // Each kind of row has its own view type, so a recycled view is always of the row's kind.
    override fun getViewType(): Int = javaClass.name.hashCode()
}

/** A section's title ("Music artists", "Classes"). */
class SectionHeaderModel(private val title: String) : SearchRowModel<TextView>("header:$title") {
    override fun createView(parent: ViewGroup) = TextView(parent.context).apply { setTypeface(typeface, Typeface.BOLD) }
    override fun bind(view: TextView) {
        view.text = title
    }
}

/** The header of the suggested searches: the recent searches' title, or (no title given) the suggestions'. */
class SuggestedSearchHeaderModel(private val titleRes: Int = SearchResources.string.search_suggested_searches) :
    SearchRowModel<TextView>("suggested-header:$titleRes") {
    override fun createView(parent: ViewGroup) = TextView(parent.context).apply { setTypeface(typeface, Typeface.BOLD) }
    override fun bind(view: TextView) {
        view.setText(titleRes)
    }
}

/** A suggested (or recent) query; a tap searches it. */
class SuggestedSearchModel(private val query: String, private val onClick: (String) -> Unit) :
    SearchRowModel<TextView>("suggested:$query:${onClick.hashCode()}") {
    override fun createView(parent: ViewGroup) = TextView(parent.context)
    override fun bind(view: TextView) {
        view.text = query
        view.setOnClickListener { onClick(query) }
    }
}

/** A class of the results: its title (a tap opens it) and its action button. */
class SearchClassModel(
    private val classItem: ClassItem,
    private val onClick: (ClassItem) -> Unit,
    private val onActionClick: (ClassItem) -> Unit,
) : SearchRowModel<LinearLayout>("class:${classItem.id}") {
    override fun createView(parent: ViewGroup) = LinearLayout(parent.context).apply {
        orientation = LinearLayout.VERTICAL
        addView(TextView(context))
        addView(Button(context).apply { text = "More" })
    }

    override fun bind(view: LinearLayout) {
        (view.getChildAt(0) as TextView).text = classItem.title
        view.setOnClickListener { onClick(classItem) }
        view.getChildAt(1).setOnClickListener { onActionClick(classItem) }
    }
}

/**
 * The artists found: at most [spanCount] times [maxRows] of them, by name; a tap on one reports it. The two sizes are
 * read when the row is bound.
 */
class ArtistsCarouselModel(
    private val artists: List<SearchResultsViewModel.Artist>,
    private val spanCount: () -> Int,
    private val maxRows: () -> Int,
    private val onClick: (SearchResultsViewModel.Artist) -> Unit,
) : SearchRowModel<LinearLayout>("artists:${artists.joinToString { it.id }}") {
    override fun createView(parent: ViewGroup) = LinearLayout(parent.context).apply { orientation = LinearLayout.HORIZONTAL }

    override fun bind(view: LinearLayout) {
        view.removeAllViews()
        artists.take(spanCount() * maxRows()).forEach { artist ->
            view.addView(TextView(view.context).apply {
                text = artist.name
                setPadding(0, 0, 24, 0)
                setOnClickListener { onClick(artist) }
            })
        }
    }
}

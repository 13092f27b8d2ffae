package shared

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.os.IBinder
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.calmevan.callisto.R
import javax.inject.Inject

/** Which search a search field's text goes to. */
enum class SearchType { SearchTags }

/** Hands each change of a search field's text to [presenter]. */
class PresenterTextWatcher(private val presenter: SearchTagsPresenter, private val searchType: SearchType) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        presenter.onSearchTextChanged(s?.toString().orEmpty(), searchType)
    }
}

/** Lets a list's adapter go with its view, so the adapter holds no destroyed views. */
object RecyclerCleaner {
    fun clear(recyclerView: RecyclerView) {
        recyclerView.adapter = null
    }
}

/** The app's fonts and dimensions, read from its resources. */
class ResourceHelper @Inject constructor(private val context: Context) {
    fun typeface(fontRes: Int): Typeface = ResourcesCompat.getFont(context, fontRes) ?: Typeface.DEFAULT

    fun dimensionPixelSize(dimenRes: Int): Int = context.resources.getDimensionPixelSize(dimenRes)
}

/** Hides the soft keyboard of the window that a view's token names. */
class KeyboardController @Inject constructor(private val context: Context) {
    fun hideKeyboard(windowToken: IBinder?) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
    }
}

/** Space above each row of a list. */
class SpacingItemDecoration(private val top: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = top
    }
}

/** The search's empty row: what shows when the search field names no tag yet. */
class TagEmptyModule : EpoxyModel<TextView>() {
    init {
        id("search_tags_empty")
    }

    override fun getDefaultLayout(): Int = 0

    override fun getViewType(): Int = TagEmptyModule::class.java.name.hashCode()

    override fun buildView(parent: android.view.ViewGroup): View = TextView(parent.context)

    override fun bind(view: TextView) {
        super.bind(view)
        view.setText(R.string.search_empty_header)
    }
}

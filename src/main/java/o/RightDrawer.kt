/*
 * Runs a member search drawer. Once views are bound, it aligns the content, listens to the search
 * layout for text and search events, adds a scroll listener and a presenter interceptor, and shows
 * the keyboard if the search field takes focus. Text of three or more characters runs a member
 * search, and shorter text clears it. Tile updates refresh the divider, and the interceptor is
 * removed when the view is destroyed.
 */
package o

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.members.digital.find.FindMembersEpoxyController
import com.calmevan.ui.digital.search.SearchLayout

class RightDrawer @InjectedConstructor constructor(screenContext: ScreenContext, fullScreenFindMembersMemberListController: FindMembersEpoxyController, additionalPropertyBinder: HeaderBinder, frameHeader: FrameHeader, checkOffset: CheckOffset<Binding>, private val viewAligner: ViewAligner, errorReporter: ErrorReporter) : BaseDrawer<Binding>(screenContext, fullScreenFindMembersMemberListController, additionalPropertyBinder, frameHeader, checkOffset, errorReporter), TextWatcher, SearchLayout.SearchLayoutListener, Presenter.Interceptor {
    private val findMembersContent: View by delegatedViewFinder.findView(ViewIds.find_members_content, View::class)
    private val searchLayout: SearchLayout by delegatedViewFinder.findView(ViewIds.search_layout, SearchLayout::class)
    private val divider: View by delegatedViewFinder.findView(ViewIds.divider, View::class)
    private val searchEdit: EditText by delegatedViewFinder.findView(ViewIds.search_edit, EditText::class)
    /**
     * Created with the drawer but only attached to the recycler view in onViewsBound.
     */
    private val scrollListener = ScrollListener(screenContext, this)

    override fun onViewsBound(views: BoundViews) {
        super.onViewsBound(views)
        presenter.addInterceptor(this)
        // Orientation 2 is landscape.
        viewAligner.alignView(findMembersContent, root.context.resources.configuration.orientation == 2, true)
        searchLayout.setOnSearchLayoutListener(this)
        searchLayout.setTextWatcher(this)
        val layout = searchLayout
        val layout1 = searchLayout
        // The result is cast to a nullable Editable, so a null result counts as empty and leaves
        // the action icon disabled.
        val text = SearchLayout.dispatch(arrayOf<Any?>(layout1), 1249744269, -1249744269, System.identityHashCode(layout1)) as Editable?
        // The action icon is only enabled while there is search text.
        layout.setActionIconEnabled(!text.isNullOrEmpty())
        recyclerView.addOnScrollListener(scrollListener)
        // requestFocus returns false when the field cannot take focus, and then the keyboard is
        // not shown.
        if (searchEdit.requestFocus()) {
            showKeyboard()
        }
        // A refresh re-runs the search with the field's current text, so the three-character rule
        // applies again.
        presenter.setOnRefreshRequestedListener { onSearchTextChanged(searchLayout, searchEdit.text) }
    }

    fun onGuestPassQuery(query: String) {
        // Each call replaces the earlier click handler, and the query given here is the one passed
        // when the button is clicked.
        presenter.setOnGuestPassButtonClicked { membersController.onGuestPassClicked(GuestPassSource.FIND_MEMBERS, query) }
    }

    override fun onViewDestroyed() {
        // Undoes the registration made in onViewsBound before the base class tears down the views.
        presenter.removeInterceptor(this)
        super.onViewDestroyed()
    }

    override fun beforeTextChanged(charSequence: CharSequence?, i2: Int, i3: Int, i4: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, i2: Int, i3: Int, i4: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        // Keeps the icon in step while typing, because the bind-time check only covers the initial
        // text.
        searchLayout.setActionIconEnabled(!editable.isNullOrEmpty())
    }

    override fun onSearchTextChanged(searchLayout: SearchLayout, charSequence: CharSequence?) {
        // Null text becomes empty, so "ab" or null clears the search and "abc" searches for "abc".
        val obj = (charSequence ?: "").toString()
        // A search is only run from three characters on.
        if (obj.length >= 3) {
            membersController.search(obj)
            return
        }
        membersController.clearSearch()
    }

    override fun onTilesChanged(list: List<CollectionsListResponse<*>>) {
        // Tile updates can arrive while unbound, and the divider view is only usable while bound.
        if (!isBound) {
            return
        }
        // Updates the divider depending on whether a member tile is present.
        ViewUtils.dispatch(arrayOf<Any?>(divider, list.checkTiles()), -1216385788, 1216385794, System.currentTimeMillis().toInt())
    }

    private fun showKeyboard() {
        if (isBound) {
            // Guarded by isBound because root supplies the context.
            val systemService = root.context.getSystemService("input_method")
            (systemService as InputMethodManager).toggleSoftInput(1, 0)
        }
    }

    class ScrollListener internal constructor(private val listener: ScreenContext, private val drawer: RightDrawer) : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView2: RecyclerView, i: Int) {
            // State 1: the user started dragging the list.
            if (i == 1) {
                listener.onRefresh()
                // Dragging takes focus away from the search field.
                drawer.searchLayout.clearFocus()
            }
        }
    }

    private fun List<CollectionsListResponse<*>>.checkTiles(): Boolean {
        // True if any element is a MemberTile, so an empty list gives false.
        return firstOrNull { it is MemberTile } != null
    }
}

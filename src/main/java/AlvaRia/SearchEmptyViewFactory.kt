/*
 * A view factory keyed "search_empty_view" that builds a SearchEmptyView in code and reports a
 * layout id of -1.
 */
package AlvaRia

import android.content.Context
import android.view.View

import com.calmevan.tags.platform.digital.common.search.SearchEmptyView

class SearchEmptyViewFactory : ViewFactory("search_empty_view") {
  private val layout = -1
  /**
   * The parent's appContext value is read once at construction, and the override returns that
   * stored value.
   */
  private val appContextValue = super.appContext()

  fun createSearchEmptyView(context: Context): SearchEmptyView = SearchEmptyView(context)

  override fun appContext(): Int = appContextValue
  override fun layoutId(): Int = layout
  override fun createView(context: Context): View = createSearchEmptyView(context)
}

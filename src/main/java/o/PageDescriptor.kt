package o

import android.content.Context
import android.view.View

/**
 * One page of an onboarding pager, named by its key: it creates the page's view and binds and
 * unbinds a page made by createView.
 */
abstract class PageDescriptor(val key: String) {
    abstract val pageIndex: Int

    abstract fun createView(context: Context): View

    abstract fun bind(page: Any)

    abstract fun unbind(page: Any)
}

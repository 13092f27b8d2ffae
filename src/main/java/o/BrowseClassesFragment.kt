/*
 * Bottom bar built on the material BaseTransientBottomBar that shows a ProteinBarView and reports
 * shown and click events to a ProteinBarEventHandler. The companion create finds a host ViewGroup
 * from any view, builds the content view and the bar, then pushes the data into both. setSource
 * stores the navigation context that notifyShown and notifyClicked pass on, so it must be called
 * first or the handler receives null.
 */
package o

import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback
import com.calmevan.membership.common.ui.proteinbar.ProteinBarView
import com.calmevan.navigation.common.NavigationSource

class BrowseClassesFragment(
    parent: ViewGroup,
    content: View,
    contentViewCallback: ContentViewCallback,
    data: ProteinBarData,
    private val handler: ProteinBarEventHandler
) : BaseTransientBottomBar<BrowseClassesFragment>(parent, content, contentViewCallback) {
    private var source: ProteinBarSource? = null

    init {
        setBehavior(object : BaseTransientBottomBar.Behavior() {
            override fun canSwipeDismissView(child: View): Boolean {
                // Read on each swipe check, so the data's flag alone decides whether the bar can
                // be swiped away.
                return data.isSwipeDismissible
            }
        })
        // Drops the default bar background and adds small horizontal padding, so only the content
        // view's own background shows.
        clearBackground()
        val dimensionPixelSize = view.context.resources.getDimensionPixelSize(R.dimen.xSmall_8dp)
        getView().setPadding(dimensionPixelSize, 0, dimensionPixelSize, 0)
    }

    fun notifyShown() {
        handler.onShown(source)
    }

    fun notifyClicked() {
        handler.onClicked(source)
    }

    override fun ViewportPluginDefaultImpls() {
        super.ViewportPluginDefaultImpls()
    }

    fun setSource(navigationSource: NavigationSource, sourceDetails: SourceDetails) {
        source = ProteinBarSource(navigationSource, sourceDetails)
    }

    private fun applyData(data: ProteinBarData) {
        accessgetALLcp(data.duration)
    }

    private fun clearBackground() {
        getView().background = null
    }

    companion object {
        fun create(view: View, data: ProteinBarData, handler: ProteinBarEventHandler): BrowseClassesFragment {
            val parent = findCoordinatorParent(view)
                ?: throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
            val context = view.context
            val proteinBarView = ProteinBarView(context)
            val fragment = BrowseClassesFragment(parent, proteinBarView, createContentViewCallback(), data, handler)
            proteinBarView.setData(data)
            fragment.applyData(data)
            return fragment
        }

        // The content is not animated in or out
        private fun createContentViewCallback(): ContentViewCallback {
            return object : ContentViewCallback {
                override fun animateContentIn(delay: Int, duration: Int) {
                }

                override fun animateContentOut(delay: Int, duration: Int) {
                }
            }
        }

        // Returns the first CoordinatorLayout or content frame up the hierarchy,
        // else the topmost ViewGroup that was passed
        private fun findCoordinatorParent(view: View): ViewGroup? {
            var current: View? = view
            var group: ViewGroup? = null
            // For a button inside a LinearLayout inside the content FrameLayout, the walk passes
            // the LinearLayout and returns the FrameLayout.
            do {
                if (current is ViewGroup) {
                    if (current is CoordinatorLayout) {
                        return current
                    }
                    group = current
                    if (group.id == android.R.id.content) {
                        return group
                    }
                }
                val parent = current?.parent
                // The walk ends at the first parent that is not a View, such as the view root.
                current = if (parent is View) parent else null
            } while (current != null)
            return group
        }
    }
}

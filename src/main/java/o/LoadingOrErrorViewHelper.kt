/*
 * Shows a loading indicator or an error item on top of a main view inside a container, depending
 * on a ViewState. Each render call first detaches whatever indicator or error view the previous
 * call added and passes the main view to ViewUtils.stop. It then asks the renderer to add the
 * matching layout to the container and picks out the newly added child by type. References to
 * those added views are kept in two fields so that the next call can remove them.
 */
package o

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.calmevan.errors.notifications.digital.listerroritem.ListErrorItem
import com.calmevan.ui.digital.activityindicator.ActivityIndicatorView

class LoadingOrErrorViewHelper(
    private val renderer: ViewStateRenderer,
    private val container: ViewGroup,
    private val mainView: View
) {
    /**
     * Set by the last Loading render and null otherwise; the next render uses it to detach the
     * indicator.
     */
    private var activityIndicator: View? = null
    private var errorItem: View? = null

    fun render(state: ViewState<Any, Throwable>, onRetry: () -> Unit) {
        // Old views must be removed before new ones are added, or requireSecondaryView would find
        // two children of one type and its check would throw.
        activityIndicator?.let {
            ViewUtils.stop(it)
            container.removeView(it)
        }
        activityIndicator = null

        errorItem?.let {
            container.removeView(it)
        }
        errorItem = null

        ViewUtils.stop(mainView)

        when (state) {
            is ViewState.Empty -> ViewUtils.reset(mainView)
            ViewState.Loading -> {
                renderer.showState(
                    container.context,
                    ResourceIds.Layouts.fragment_in_progress_loading_view,
                    container,
                    true
                )
                // bringToFront moves the indicator to the end of the child list, so it draws above
                // mainView.
                container.requireSecondaryView<ActivityIndicatorView>().also {
                    it.bringToFront()
                    activityIndicator = it
                }
            }
            is ViewState.Error -> {
                renderer.showState(
                    container.context,
                    ResourceIds.Layouts.fragment_in_progress_error_view,
                    container,
                    true
                )
                container.requireSecondaryView<ListErrorItem>().also {
                    it.apply {
                        bringToFront()
                        setBodyText(ResourceIds.Strings.programs_error_body_text)
                        setButtonText(ResourceIds.Strings.programs_error_button_text)
                        // Each click only invokes onRetry; a new render call is needed to replace
                        // this error item.
                        setButtonOnClickListener { onRetry() }
                    }
                    errorItem = it
                }
            }
        }
    }

    // Returns the single child of type T that the renderer added to this container.
    private inline fun <reified T : View> ViewGroup.requireSecondaryView(): T {
        // T is reified, so the filter checks each child's runtime class. Subclasses of T also
        // match.
        val views = children.filter { it is T }.toList()
        check(views.size == 1) { "Expected exactly 1 secondary view, but got ${views.size}" }
        return views.first() as T
    }
}

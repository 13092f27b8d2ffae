/*
 * Shows one of three things in a container: the primary view on success, an inflated activity
 * indicator while loading, or an inflated error item with a retry button on error. Each render
 * first removes whatever loading or error view the previous call added and hides the primary view.
 * It then inflates the layout for the new state into the container and finds the added view by its
 * type among the container's children. The two nullable fields carry those added views from one
 * call to the next so they can be removed.
 */
package app

import o.LoadedValue as LoadState
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.calmevan.errors.notifications.digital.listerroritem.ListErrorItem
import com.calmevan.ui.digital.activityindicator.ActivityIndicatorView

class LoadingOrErrorPresenter(
    private val viewInflater: ViewInflater,
    private val container: ViewGroup,
    private val primaryView: View
) {

    /**
     * Non-null only while the Loading state is shown, and cleared at the start of every render;
     * errorView below follows the same rule for the Error state.
     */
    private var loadingView: View? = null
    private var errorView: View? = null

    /**
     * Safe to call again and again for any state, because the cleanup steps before the when stop
     * added views from piling up in the container.
     */
    fun render(loadingOrErrorState: LoadState<Any, Throwable>, onErrorRetryClicked: () -> Unit) {
        loadingView?.let {
            it.hide()
            container.removeView(it)
        }
        loadingView = null
        errorView?.let(container::removeView)
        errorView = null
        primaryView.hide()

        when (loadingOrErrorState) {
            is LoadState.Error -> {
                viewInflater.inflateViewAttached(
                    container.context,
                    ProgramsR.layout.fragment_in_progress_error_view,
                    container,
                    true // attach to the container
                )
                // Only direct children of the container are checked, so the inflated layout must
                // add a ListErrorItem as a direct child, and a leftover one not tracked here would
                // make the count 2 and throw.
                val additionalViews = container.children
                    .filter { it is ListErrorItem }
                    .toList()
                if (additionalViews.size != 1) {
                    throw IllegalStateException("Expected exactly 1 secondary view, but got ${additionalViews.size}")
                }
                val errorView = additionalViews.first() as ListErrorItem
                // Moves the item to the end of the container's child order so it draws above the
                // hidden primary view and any other siblings.
                errorView.bringToFront()
                errorView.setBodyText(ProgramsR.string.programs_error_body_text)
                errorView.setButtonText(ProgramsR.string.programs_error_button_text)
                // The retry lambda is captured on each render, so a click calls the callback
                // passed with the most recent Error state.
                errorView.setButtonOnClickListener {
                    onErrorRetryClicked()
                }
                this.errorView = errorView
            }
            LoadState.Loading -> {
                viewInflater.inflateViewAttached(
                    container.context,
                    ProgramsR.layout.fragment_in_progress_loading_view,
                    container,
                    true // attach to the container
                )
                val activityIndicators = container.children
                    .filter { it is ActivityIndicatorView }
                    .toList()
                if (activityIndicators.size != 1) {
                    throw IllegalStateException("Expected exactly 1 secondary view, but got ${activityIndicators.size}")
                }
                val activityIndicator = activityIndicators.first() as ActivityIndicatorView
                activityIndicator.bringToFront()
                this.loadingView = activityIndicator
            }
            is LoadState.Success -> {
                // Success inflates nothing, so after the cleanup above only the primary view is
                // visible.
                primaryView.show()
            }
        }
    }
}

/*
 * Renders a preload button from a PreloadState. Not started shows the idle icon, in progress shows
 * the progress bar and rectangle icon with the given value, and completed swaps in a finished
 * animation. setLoading is the one visibility switch, and it hides the image whenever the bar and
 * rectangle show. Any other state leaves the views unchanged.
 */
package app

import android.graphics.drawable.Animatable
import android.widget.ImageView
import android.widget.ProgressBar
import o.ViewComponent
import o.ViewVisibility

class PreloadButton @Injected constructor() : ViewComponent() {
    private val image: ImageView by viewBinder().bind(PreloadResources.id.preload_button_icon, ImageView::class)

    private val progressBar: ProgressBar by viewBinder().bind(PreloadResources.id.preload_button_progress_bar, ProgressBar::class)

    private val rectangleIcon: ImageView by viewBinder().bind(PreloadResources.id.preload_button_rectangle_icon, ImageView::class)

    fun update(state: PreloadState) {
        if (state is PreloadState.NotStarted) {
            showIdle()
        } else if (state is PreloadState.InProgress) {
            setProgress(state.progress)
        } else if (state is PreloadState.Completed) {
            showFinishedAnimation()
        }
    }

    fun showIdle() {
        setLoading(false)
        image.setImageResource(com.calmevan.notifications.R.drawable.ic_preload)
    }

    fun setProgress(progress: Int) {
        setLoading(true)
        progressBar.setProgress(progress)
    }

    fun showFinishedAnimation() {
        setLoading(false)
        // This is checked before the resource swap, because setImageResource replaces the drawable
        // being tested.
        val wasAnimatable = image.getDrawable() is Animatable
        image.setImageResource(PreloadResources.drawable.ic_finished_animated)
        // Start the animation only if the icon was not already showing an animated drawable
        if (!wasAnimatable) {
            val current = image.getDrawable()
            val drawable: Animatable?
            if (current is Animatable) {
                drawable = current
            } else {
                drawable = null
            }

            if (drawable != null) {
                drawable.start()
            }
        }
    }

    /**
     * The image's visibility is always the opposite of the bar's, so exactly one of the two is
     * visible.
     */
    fun setLoading(loading: Boolean) {
        ViewVisibility.setVisible(progressBar, loading)
        ViewVisibility.setVisible(rectangleIcon, loading)
        ViewVisibility.setVisible(image, !loading)
    }
}

/*
 * Supplies a list item that inflates a layout holding an ActivityIndicatorView, sizes it, and runs
 * its animation while bound. buildView inflates through the base class, then applies the optional
 * container and indicator dimensions. bind and unbind cast the holder to View and hand off to
 * bindView and unbindView, which start and stop IndicatorAnimator on the same indicator found by
 * id.
 */
package o

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.calmevan.ui.digital.activityindicator.ActivityIndicatorView
import java.util.UUID

/**
 * When using this model you can bind an ActivityIndicatorView to your layout.
 */
class ActivityIndicatorModel(
    id: String = UUID.randomUUID().toString(),
    private val height: Int? = null,
    private val width: Int? = null,
    private val indicatorSize: Int? = null,
    private val margins: ViewMargins? = null,
    private val defaultLayout: Int = R.layout.activity_indicator_item,
    private val focusable: Boolean = false
) : ViewModelBase(IdUtils.hash(id)) {

    override fun bind(holder: Any) {
        // A holder that is not a View throws ClassCastException.
        bindView(holder as View)
    }

    override fun unbind(holder: Any) {
        unbindView(holder as View)
    }

    override fun getDefaultLayout(): Int {
        return defaultLayout
    }

    override fun buildView(parent: ViewGroup): View {
        val view = super.buildView(parent)

        // Setup the parent width/height
        val layoutParams = view.layoutParams
        // A null width or height keeps the value the inflated layout already had.
        layoutParams.width = width ?: layoutParams.width
        layoutParams.height = height ?: layoutParams.height
        view.layoutParams = layoutParams

        // Get child indicator and specify size and margins if needed
        val indicator: ActivityIndicatorView = findIndicator(view)
        // The indicator's parent must be a FrameLayout, or this cast throws.
        val indicatorLayoutParams = indicator.layoutParams as FrameLayout.LayoutParams
        margins?.let { indicatorLayoutParams.setMargins(margins.left, it.top, it.right, it.bottom) }
        // One size sets both sides, so an indicatorSize of 48 gives a 48×48 indicator.
        indicatorSize?.let { indicatorLayoutParams.height = indicatorSize; indicatorLayoutParams.width = indicatorSize }
        indicator.layoutParams = indicatorLayoutParams

        return view
    }

    fun bindView(view: View) {
        findIndicator(view).run {
            IndicatorAnimator.start(this)
        }
        // Focus is only requested when the model was built with focusable set to true.
        if (focusable) {
            view.run {
                isFocusable = true
                isFocusableInTouchMode = true
                requestFocus()
            }
        }
    }

    fun unbindView(view: View) {
        findIndicator(view).run {
            IndicatorAnimator.stop(this)
        }
    }

    private fun findIndicator(root: View) =
        root.findViewById<ActivityIndicatorView>(R.id.indicator_item_indicator)
}

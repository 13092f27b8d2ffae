/*
 * Describes a list row holding an activity indicator. When the row view is made, optional width,
 * height, margins and indicator size override the inflated layout's values. Binding shows the
 * indicator and, if requestFocus is set, focuses the row, while unbinding hides it. The id
 * defaults to a random UUID, so each instance gets a distinct id unless one is passed.
 */
package o

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.calmevan.ui.digital.activityindicator.ActivityIndicatorView
import java.util.UUID

/**
 * This common item is used for displaying an activity indicator.
 */
class CircuitsMovementGroupDetailModalModule(
    id: String = UUID.randomUUID().toString(),
    private val height: Int? = null,
    private val width: Int? = null,
    private val indicatorSize: Int? = null,
    private val margins: Margins? = null,
    private val layoutId: Int = R.layout.activity_indicator_item,
    private val requestFocus: Boolean = false,
) : CollectionsListResponse<View>(FramedConnectionListener.BuiltInFictitiousFunctionClassFactory(id)) {
    override fun BuiltInFictitiousFunctionClassFactory() = layoutId

    override fun BuiltInFictitiousFunctionClassFactory(view: View) {
        initFocus(view)
    }

    override fun setIconSize(view: View) {
        resetIndicator(view)
    }

    override fun etA_(parent: ViewGroup): View {
        val view = super.etA_(parent)

        // set view size
        val layoutParams = view.layoutParams
        // A null override keeps the layout's value: width 200 gives 200 pixels, while a null width
        // keeps the XML width.
        layoutParams.width = width ?: layoutParams.width
        layoutParams.height = height ?: layoutParams.height
        // Assigning the params back makes the view lay out again with the new size.
        view.layoutParams = layoutParams

        // set custom margins and size, or use XML layout attributes (seen in activity_indicator_item.xml)
        val indicator = findIndicator(view)
        // The cast assumes the indicator sits in a FrameLayout; any other parent makes it throw
        // ClassCastException.
        val indicatorParams = indicator.layoutParams as FrameLayout.LayoutParams
        margins?.let { indicatorParams.setMargins(it.left, it.top, it.right, it.bottom) }
        // One size sets both sides, so 48 gives a 48 by 48 indicator.
        indicatorSize?.let {
            indicatorParams.width = it
            indicatorParams.height = it
        }

        indicator.layoutParams = indicatorParams
        return view
    }

    /**
     * Initialize the row into a activity indicator view
     */
    private fun initFocus(view: View) {
        val indicator = findIndicator(view)
        indicator.showView()
        if(requestFocus) {
            view.run {
                this.isFocusable = true
                this.isFocusableInTouchMode = true
                this.requestFocus()
            }
        }
    }

    /**
     * Called when the row is unbound.
     */
    private fun resetIndicator(view: View) {
        val indicator = findIndicator(view)
        indicator.hideView()
    }

    private fun findIndicator(view: View) = view.findViewById<ActivityIndicatorView>(R.id.indicator_item_indicator)
}

/*
 * Renders a metrics section divider: it builds a plain divider view for a parent context and, on
 * bind, pushes the integer model it was constructed with into that view.
 */
package o

import android.content.Context
import com.calmevan.inclass.tabs.metrics.section.MetricsSectionDividerView

public class DividerViewRenderer(
    model: Int
) : BaseRenderer<MetricsSectionDividerView>(
    13L
) {

    private val viewState: Int = model

    /**
     * Returns 2 for every input, so all three arguments are ignored.
     */
    override fun viewType(model: Int, params: Int, position: Int): Int {
        return 2
    }

    override fun inflate(parent: Context): MetricsSectionDividerView {
        return createDivider(parent)
    }

    fun createDivider(context: Context): MetricsSectionDividerView {
        val view = MetricsSectionDividerView(context)
        return view
    }

    /**
     * The superclass bind runs before the view state is applied.
     */
    override fun bind(view: MetricsSectionDividerView) {
        super.bind(view)
        view.setViewState(viewState)
    }
}

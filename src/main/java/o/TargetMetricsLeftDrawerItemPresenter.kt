/*
 * Presents one left-drawer row: valueOf builds the item view, and cancel binds the fixed enabled
 * flag and target metrics to it.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.inclass.instructed.drawer.left.targetmetrics.TargetMetricsLeftDrawerItemView

/**
 * The base-class key sums two hashes: enabled=true adds 1231 and false adds 1237, plus the hash of
 * targetMetrics.valueOf().
 */
class TargetMetricsLeftDrawerItemPresenter(
    private val enabled: Boolean,
    private val targetMetrics: `logUnexpectedError$default`
) :
    _depositSchemaProperty(
        enabled.hashCode().toLong() + targetMetrics.valueOf().hashCode()
    ) {

    /**
     * Computed once, from the hash of cancelAll() rather than from targetMetrics itself.
     */
    private val contentFields: Array<Any> = arrayOf(
        enabled,
        targetMetrics.cancelAll().hashCode()
    )

    override fun cancel(viewComponentManager: Any) {
        // Throws ClassCastException for any other view type.
        bind(viewComponentManager as TargetMetricsLeftDrawerItemView)
    }

    override fun valueOf(context: Context): View {
        return createItemView(context)
    }

    protected override fun `INotificationSideChannel$Stub$Proxy`(): Array<Any> {
        return contentFields
    }

    fun createItemView(context: Context): TargetMetricsLeftDrawerItemView {
        return TargetMetricsLeftDrawerItemView(context)
    }

    fun bind(view: TargetMetricsLeftDrawerItemView) {
        view.setState(enabled, targetMetrics)
    }
}

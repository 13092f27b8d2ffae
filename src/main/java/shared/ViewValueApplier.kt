/*
 * Writes a ViewValue into one view of a RemoteViews. Paired and fixed values are set directly, and
 * any other value is first resolved against the render context's Context and then converted.
 */
package shared

import android.widget.RemoteViews

/**
 * Helper object to apply any [ViewValue] to [RemoteViews].
 */
internal object ViewValueApplier {
    /**
     * Apply [action] to [views].
     */
    fun applyValue(
        imageLoader: RenderContext,
        views: RemoteViews,
        action: ViewValue,
        viewId: Int,
    ) {
        // Values of neither subtype fall through to resolving and converting.
        when (action) {
            is PairedViewValue -> RemoteViewsSetter.setPairedValues(views, viewId, action.firstValue(), action.secondValue())
            is FixedViewValue -> RemoteViewsHelper.setFixedValue(views, viewId, action.value())
            else -> RemoteViewsHelper.setResolvedValue(
                views,
                viewId,
                ValueConverter.convert(action.resolve(imageLoader.context)),
            )
        }
    }
}

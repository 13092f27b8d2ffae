/*
 * Binds a progress control into RemoteViews. On API 31 and above, the resolved view itself carries
 * the progress, tint and text. Below that, separate icon and text child views carry them. Both
 * paths end with the range step, the enabled flag and a commit.
 */
package o

import android.os.Build
import android.widget.RemoteViews

fun bindProgress(views: RemoteViews, host: RemoteViewHost, params: ProgressParams) {
    val arguments = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) LayoutType.RadioButton else LayoutType.RadioButtonBackport
    val context = host.context()
    val view = resolve(views, host, arguments, params.viewKey())
    // Below API 31 the label sits in its own radioText child, so its id has to be resolved
    // separately.
    val textViewId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        view.id()
    } else {
        resolveId(views, host, R.id.radioText)
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        Api31Impl.setProgressBar(views, view.id(), params.progress())
        when (val source = params.colorSource().source()) {
            is ColorResourceSource -> {
                val colors = resolve(source, context)
                setColors(views, view.id(), colors.primary(), colors.secondary())
            }
            is ColorWrapper -> setColor(views, view.id(), source.color())
        }
    } else {
        val iconViewId = resolveId(views, host, R.id.radioIcon)
        setProgressBar(views, iconViewId, params.progress())
        val icon = resolveIcon(params.colorSource().source(), context, params.progress())
        setImage(views, iconViewId, icon)
    }
    apply(
        views,
        host,
        textViewId,
        params.max(),
        params.min(),
        params.current(),
        16
    )
    // RemoteViews calls setEnabled on the view by name when the views are applied.
    views.setBoolean(view.id(), "setEnabled", params.enabled())
    commit(host, views, params.viewKey(), view)
}

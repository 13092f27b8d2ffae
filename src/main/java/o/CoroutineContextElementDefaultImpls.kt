@file:JvmName("CoroutineContextElementDefaultImpls")

package o

import android.view.View

/**
 * Stores the given request as this view's report_drawn tag.
 */
fun View.setReportDrawnTag(requested: LayoutRequest) {
    // A later call replaces the stored request. Reading the tag under R.id.report_drawn returns
    // this request.
    setTag(R.id.report_drawn, requested)
}

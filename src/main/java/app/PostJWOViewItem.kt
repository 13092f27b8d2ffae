/*
 * Builds a layout model that creates a PostJWOView and, on bind, renders the post-class summary,
 * its metrics and three callbacks into it.
 */
package app

import android.content.Context

import com.calmevan.postclass.summary.header.PostJWOView

/** Wrapper for the [PostJWOView] view. */
class PostJWOViewItem(
    private val reservation: PostClassSummary,
    private val points: List<SummaryMetric>,
    private val liveStream: Boolean,
    private val showBuiltInCancel: () -> Unit,
    private val emptyDelayPeriod: () -> Unit,
    private val setTitle: () -> Unit,
) : LayoutModel<PostJWOView>(
    R.layout.view_post_jwo_content
) {
    /**
     * Only the summary, metrics and live flag are listed here, not the callbacks.
     */
    override val values: Array<Any?> = arrayOf(reservation, points, liveStream)

    override fun createView(context: Context) = PostJWOView(context)

    override fun bind(postJWOView: PostJWOView) =
        with(postJWOView) {
            super.bind(postJWOView)
            // The live flag is inverted before it reaches render.
            render(
                reservation, points, !liveStream, showBuiltInCancel, emptyDelayPeriod, setTitle
            )
        }
}

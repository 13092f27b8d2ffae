/*
 * Layout model for the post-class summary header. It builds a PostClassHeaderView and fills it
 * with the summary, the points and three click callbacks.
 */
package o

import android.content.Context
import com.calmevan.postclass.summary.header.PostClassHeaderView

class PostClassHeaderModel(
    private val summary: ClassSummary,
    private val points: List<SummaryPoint>,
    private val onHeaderClick: () -> Unit,
    private val onShareClick: () -> Unit,
    private val onCloseClick: () -> Unit
) : LayoutModel(PostClassR.layout.view_post_class_header) {

    /**
     * Only summary and points decide equality. Models that differ only in their callbacks compare
     * equal.
     */
    override fun equalityFields() = arrayOf(summary, points)

    override fun createView(context: Context) = buildView(context)

    fun buildView(context: Context) = PostClassHeaderView(context)

    /**
     * A view of any other type throws ClassCastException here.
     */
    override fun bind(view: Any?) = bindView(view as PostClassHeaderView)

    fun bindView(view: PostClassHeaderView) {
        super.bind(view)
        view.bindContent(summary, points, true, onHeaderClick, onShareClick, onCloseClick)
    }
}

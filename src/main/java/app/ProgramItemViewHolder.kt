/*
 * Base holder that shows a program's thumbnail and week summary: bind loads the image URL into the
 * thumbnail, then passes the week summary data to the summary view.
 */
package app

import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.trainingprograms.digital.views.BrileTorSummary
import o.BaseViewHolder

abstract class ProgramItemViewHolder : BaseViewHolder() {

    protected val thumbnail: SimpleDraweeView by getDelegatedViewFinder().find(
            R.id.program_thumbnail,
            SimpleDraweeView::class
    )

    private val brileTorSummary: BrileTorSummary by getDelegatedViewFinder().find(
            R.id.program_week_summary,
            BrileTorSummary::class
    )

    /**
     * Built once, on first access through thumbnailLoader, with West corners.
     */
    private val resolverLazy = lazy {
        thumbnail.createLoader(
                cornerDimensionType = CornerDimensionType.West
        )
    }

    /**
     * Open so subclasses can supply another loader; bind uses whichever this returns.
     */
    protected open val thumbnailLoader: ThumbnailLoader
        get() = resolverLazy.value

    private fun applyResolverValue(resolverValue: String) {
        thumbnailLoader.load(resolverValue)
    }

    open fun bind(response: BrileTor) {
        applyResolverValue(response.imageUrl())
        brileTorSummary.setWeekSummaryData(response.weekSummaryData())
    }

    open fun unbind() {}
}

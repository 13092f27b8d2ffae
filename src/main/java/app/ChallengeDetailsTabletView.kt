/*
 * Builds the tablet challenge details content from its binding, with close, refresh and action
 * callbacks that forward to the view model, and resizes the root view to fixed dimensions when the
 * configuration changes.
 */
package app

import android.content.res.Configuration
import o.AnimatedImageCompositor
import o.BitmapMemoryCacheKey
import o.ThrottlingProducer

class ChallengeDetailsTabletView @Injectable constructor(parent: ThrottlingProducer<ChallengeDetailsViewModel>, private val dimensions: DimensionProvider) : ChallengeDetailsFragmentDelegate(parent) {

    override fun createContent(parent: ChallengeDetailsBinding): BitmapMemoryCacheKey {
        // Each lambda captures this instance, so every callback reaches this view's own view
        // model.
        return BitmapMemoryCacheKey(parent, { onCloseClick(this) }, { refresh() }, { onActionClick(this) })
    }

    fun onConfigurationChanged(newConfig: Configuration) {
        val height = dimensions.getDimension(AnimatedImageCompositor.Callback.INotificationSideChannel.challenge_details_modal_height)
        val width = dimensions.getDimension(CommonR.dimen.xxxLargeSize)

        // toInt truncates the float dimensions, and requestLayout makes the new size apply on the
        // next layout pass.
        ViewSizeUtils.setSize(rootView, width.toInt(), height.toInt())
        rootView.requestLayout()
    }

    fun refresh() {
        viewModel.refresh()
    }

    companion object {
        private fun onCloseClick(view: ChallengeDetailsTabletView) {
            view.viewModel.onCloseClicked()
        }

        private fun onActionClick(view: ChallengeDetailsTabletView) {
            view.viewModel.onActionClicked()
        }
    }
}

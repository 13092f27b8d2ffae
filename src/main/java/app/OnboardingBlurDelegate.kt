/*
 * Sets up a blur layer over the onboarding screen once its views are bound. The blur view samples
 * the injected provider's video container. When there is none, it samples a placeholder root that
 * it first makes visible. Both views come from the delegate's view finder, so they are used only
 * inside onViewsBound.
 */
package app

import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import eightbitlab.com.blurview.BlurView
import javax.inject.Inject
import o.BoundViews
import o.BaseViewDelegate as BoundViewDelegate
import o.R
import o.R as SharedR
import o.VideoContainerProvider

class OnboardingBlurDelegate @Inject constructor(
    private val videoContainer: VideoContainerProvider
) : BoundViewDelegate() {

    private val blurView: BlurView by getDelegatedViewFinder().bindView(R.id.blur_view, BlurView::class)

    private val placeholderRootView: ViewGroup by getDelegatedViewFinder().bindView(
        R.id.onboarding_blur_placeholder_root,
        ViewGroup::class
    )

    override fun onViewsBound(viewsBound: BoundViews) {
        super.onViewsBound(viewsBound)
        // Without a video container, the placeholder root is shown and blurred instead.
        val videoContainer = videoContainer.getVideoContainer() ?: run {
            placeholderRootView.visibility = View.VISIBLE
            placeholderRootView
        }

        // Each chained call configures this same blur view: RenderScript blur at radius 20 with an
        // overlay of the shared black_60p color.
        blurView.setupWith(videoContainer)
            .setBlurAlgorithm(RenderScriptBlur(blurView.context))
            .setBlurRadius(20f)
            .setIconSize(true)
            .BuiltInFictitiousFunctionClassFactory(true)
            .setOverlayColor(
                ResourcesCompat.getColor(
                    blurView.resources,
                    SharedR.color.black_60p,
                    null
                )
            )
    }
}

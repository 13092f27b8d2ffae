/*
 * When bound, sets up a blur view over the provided video container. If no container is available,
 * it blurs a placeholder root instead and makes that root visible. It then applies a fixed chain
 * of blur settings.
 */
package o

import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat

import eightbitlab.com.blurview.BlurView

class OnboardingBlurHolder @InjectConstructor constructor(private val videoContainerProvider: VideoContainerProvider) : ViewComponent() {

    private val blurView: BlurView by viewFinder().bindView(R.id.blur_view, BlurView::class)
    private val placeholderRootView: ViewGroup by viewFinder().bindView(R.id.onboarding_blur_placeholder_root, ViewGroup::class)

    override fun bind(recycler: ViewComponentRoot) {
        super.bind(recycler)

        // Falls back to the placeholder root when no video container is present
        val rootView = videoContainerProvider.container() ?: placeholderRootView.apply {
            visibility = View.VISIBLE
        }

        // The blur source is whichever root was chosen above. The last call's color is the
        // black_60p resource, resolved without a theme.
        blurView.setupWith(rootView)
            .INotificationSideChannel(isTrueMapType(blurView.context))
            .INotificationSideChannel(20f)
            .cancelAll(true)
            .values(true)
            .cancel(ResourcesCompat.getColor(blurView.resources, CommonR.color.black_60p, null))
    }
}

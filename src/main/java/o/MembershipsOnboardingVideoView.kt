/*
 * Plays a raw intro clip bundled with the app in a loop on an ExoPlayer that draws into a
 * TextureView. A listener resizes the container to match the decoded video's aspect ratio. Once
 * the views are bound, the player is wired, prepared and started. Callers must call release to
 * free it, and can pause it behind a still frame.
 */
package o

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.view.TextureView
import android.view.View
import android.widget.ImageView
import androidx.core.view.updateLayoutParams
import androidx.media3.common.MediaItem as MediaClip
import androidx.media3.common.Player as VideoPlayer
import androidx.media3.common.VideoSize as VideoSizeInfo
import androidx.media3.exoplayer.ExoPlayer as LoopingVideoPresenter
import androidx.media3.ui.AspectRatioFrameLayout

class MembershipsOnboardingVideoView @InjectConstructor constructor(
    private val context: Context,
    private val intro: IntroConfig,
    private val stringResolver: ResourceProvider
) : ViewDelegate() {

    private val container: AspectRatioFrameLayout by delegatedViewFinder.bind(R.id.onboarding_video_container, AspectRatioFrameLayout::class)
    private val videoView: TextureView by delegatedViewFinder.bind(R.id.onboarding_video, TextureView::class)
    private val videoFreezeFrame: ImageView by delegatedViewFinder.bind(R.id.onboarding_video_freeze_frame, ImageView::class)
    private val membershipsVideoBottomGradient: View by delegatedViewFinder.bind(R.id.onboarding_video_bottom_gradient_memberships, View::class)

    private val introVideoUri: Uri = getIntroVideoUri(R.raw.intro_memberships)
    /**
     * The player is built along with this object, before any view exists; it gets a surface only
     * in onViewsBound.
     */
    private val presenter: LoopingVideoPresenter = LoopingVideoPresenter.Builder(context).build()

    private val listener: VideoPlayer.Listener = object : VideoPlayer.Listener {
        override fun onVideoSizeChanged(size: VideoSizeInfo) {
            super.onVideoSizeChanged(size)
            // Uses the displayed width, so anamorphic pixels are accounted for; e.g. 1080x1920
            // with a pixel ratio of 1.0 gives 0.5625.
            container.setAspectRatio(size.width * size.pixelWidthHeightRatio / size.height)
        }
    }

    private fun getIntroVideoUri(intro: Int): Uri = Uri.parse(
        ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.packageName + "/" + intro
    )

    override fun onViewsBound(lastVisible: BoundViews) {
        presenter.addListener(listener)
        presenter.setVideoTextureView(videoView)
        presenter.setMediaItem(MediaClip.fromUri(introVideoUri))
        // 1 is Player.REPEAT_MODE_ONE, so the same clip restarts whenever it ends.
        presenter.setRepeatMode(1)
        presenter.prepare()
        presenter.play()
        ViewUtils.setVisible(membershipsVideoBottomGradient, IntroConfigs.showsBottomGradient(intro))
    }

    fun release() {
        // Removing the listener first stops further size callbacks from reaching the container.
        presenter.removeListener(listener)
        presenter.release()
    }

    fun updateBottomGradientHeight() {
        membershipsVideoBottomGradient.updateLayoutParams {
            // getDimension returns float pixels, and toInt truncates them, e.g. 120.7 becomes 120.
            height = stringResolver.getDimension(R.dimen.memberships_onboarding_video_bottom_gradient_height).toInt()
        }
    }

    // Swaps the live video for a still of its current frame, or back again.
    fun setUsingCachedBitmap(usingCachedBitmap: Boolean) {
        val showFrostedGlassTreatment = !usingCachedBitmap
        // Playback pauses while the still is shown and resumes when the live video returns.
        presenter.setPlayWhenReady(showFrostedGlassTreatment)

        if (usingCachedBitmap) {
            // The frame is captured before the TextureView is hidden below.
            videoFreezeFrame.setImageBitmap(videoView.getBitmap())
        }
        ViewUtils.setVisible(videoFreezeFrame, usingCachedBitmap)
        ViewUtils.setVisible(videoView, showFrostedGlassTreatment)
    }
}

/*
 * Plays a looping video from a URL inside Compose by hosting an inflated PlayerView around one
 * remembered ExoPlayer. The player is built on first composition, prepared in a launched effect
 * and released through PlayerStateHandle when the composable leaves composition. When both
 * videoSize and onZoomProgress are given, each global positioning pass reports what percent of the
 * view's window bounds the video rect covers.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import kotlin.ranges.coerceIn

@Composable
fun VideoPlayer(
    url: String,
    modifier: Modifier = Modifier,
    resizeMode: ResizeMode = ResizeMode.ZOOM_TO_FIT,
    videoSize: Rect? = null,
    onZoomProgress: ((zoomPercent: Int, player: ExoPlayer) -> Unit)? = null
) {
    // Throws if the hosting view has no View parent; the parent only serves as the inflation root
    // for layout params.
    val parent = (LocalView.current.parent as View)
    val context = LocalContext.current
    // Built once and kept across recompositions, so later url or resizeMode values do not reach
    // this player.
    val player = remember {
        ExoPlayer.Builder(context).build().apply {
            playWhenReady = true
            videoScalingMode = resizeMode.videoScalingMode
            repeatMode = Player.REPEAT_MODE_ONE
            setMediaItem(MediaItem.fromUri(url))
        }
    }
    LaunchedEffect(player) {
        player.prepare()
    }
    // Keyed on Unit, so the release happens only when this composable leaves composition.
    DisposableEffect(Unit) {
        PlayerStateHandle(player)
    }

    AndroidView(
        modifier = modifier
            .onGloballyPositioned { coordinates ->
                if (videoSize != null && onZoomProgress != null) {
                    val bounds = coordinates.boundsInWindow()
                    // For 200x100 bounds and a 100x100 overlap, 10000 / 20000 * 100 gives 50; a
                    // NaN from two zero areas becomes 0 through toInt.
                    val visible = videoSize.intersect(bounds)
                    // Share of the laid-out bounds covered by the video bounds, in percent
                    val zoomPercent = (visible.height * visible.width / (bounds.width * bounds.height) * 100f)
                        .toInt()
                        .coerceIn(0, 100)
                    onZoomProgress(zoomPercent, player)
                }
            },
        factory = {
            val inflater = LayoutInflater.from(it)

            (inflater.inflate(
                R.layout.spotlight_thumbnail_player_view,
                parent as? ViewGroup,
                false
            ) as PlayerView).apply {
                findIgnoreUnknownProperties()
                useController = false
                this.resizeMode = resizeMode.value
                this.player = player
            }
        }
    )
}

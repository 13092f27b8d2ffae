/*
 * Implements a player event listener whose only work of its own is updating a SubtitleView's cues.
 * The view is fixed at construction and is the only state the class holds. Each callback passes
 * the listener itself and its arguments to the matching helper in getSupportedFeatures, so the
 * shared default behaviour lives there. Only the OptionItem callback also forwards that item's
 * values to the view. Many overloads share a name and are told apart only by their parameter
 * types.
 */
package o

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.ui.SubtitleView

// Pushes cue updates to the subtitle view; every other callback only runs the listener's default implementation.
public final class SubtitleCuesListener internal constructor(private val view: SubtitleView) : onReceivedError.values {

    /**
     * Runs the default handling first and only then replaces the view's cues, so the view changes
     * after whatever the default does with the item; a null values list reaches setCues as null.
     */
    override fun cancelAll(option: OptionItem) {
        getSupportedFeatures.valueOf(this, option)
        view.setCues(option.values as List<Cue>?)
    }

    /**
     * Although this overload takes a cue list, it never touches the view; only the OptionItem
     * callback above refreshes the subtitles.
     */
    override fun INotificationSideChannel(cues: List<*>?) {
        getSupportedFeatures.valueOf(this, cues)
    }

    override fun INotificationSideChannel(metadata: Id3Metadata?) {
        getSupportedFeatures.cancelAll(this, metadata)
    }

    override fun INotificationSideChannel(oldPosition: onReceivedError.cancel?, newPosition: onReceivedError.cancel?, reason: Int) {
        getSupportedFeatures.valueOf(this, oldPosition, newPosition, reason)
    }

    override fun INotificationSideChannel(tracks: RecordInfo?) {
        getSupportedFeatures.cancelAll(this, tracks)
    }

    override fun INotificationSideChannel(mediaMetadata: setColorSchemeColors?) {
        getSupportedFeatures.cancel(this, mediaMetadata)
    }

    override fun INotificationSideChannel(isPlaying: Boolean) {
        getSupportedFeatures.cancel(this, isPlaying)
    }

    override fun INotificationSideChannel(playWhenReady: Boolean, reason: Int) {
        getSupportedFeatures.INotificationSideChannel(this, playWhenReady, reason)
    }

    override fun cancel(playbackState: Int) {
        getSupportedFeatures.INotificationSideChannel(this, playbackState)
    }

    override fun cancel(volume: Int, muted: Boolean) {
        getSupportedFeatures.valueOf(this, volume, muted)
    }

    override fun cancel(error: PlaybackException?) {
        getSupportedFeatures.cancel(this, error)
    }

    override fun cancel(timelineState: TimelineState?) {
        getSupportedFeatures.cancel(this, timelineState)
    }

    override fun cancel(mediaItem: getTaskExecutor?, reason: Int) {
        getSupportedFeatures.values(this, mediaItem, reason)
    }

    /**
     * cancel(Boolean) and values(Boolean) both receive a loading flag but go to different helpers,
     * values and INotificationSideChannel, so changing one path leaves the other unchanged.
     */
    override fun cancel(isLoading: Boolean) {
        getSupportedFeatures.values(this, isLoading)
    }

    /**
     * The no-argument callback passes only the listener itself.
     */
    override fun cancelAll() {
        getSupportedFeatures.cancelAll(this)
    }

    override fun cancelAll(repeatMode: Int) {
        getSupportedFeatures.valueOf(this, repeatMode)
    }

    override fun cancelAll(metadataBundle: MetadataBundle?) {
        getSupportedFeatures.valueOf(this, metadataBundle)
    }

    override fun cancelAll(videoSize: `v5$a$h`?) {
        getSupportedFeatures.values(this, videoSize)
    }

    override fun cancelAll(shuffleModeEnabled: Boolean) {
        getSupportedFeatures.valueOf(this, shuffleModeEnabled)
    }

    override fun cancelAll(playWhenReady: Boolean, playbackState: Int) {
        getSupportedFeatures.values(this, playWhenReady, playbackState)
    }

    override fun valueOf(volume: Float) {
        getSupportedFeatures.INotificationSideChannel(this, volume)
    }

    override fun valueOf(reason: Int) {
        getSupportedFeatures.cancel(this, reason)
    }

    override fun valueOf(width: Int, height: Int) {
        getSupportedFeatures.INotificationSideChannel(this, width, height)
    }

    /**
     * This second error callback forwards to cancelAll, while cancel(PlaybackException) above goes
     * to cancel, so the two error paths stay separate.
     */
    override fun valueOf(error: PlaybackException?) {
        getSupportedFeatures.cancelAll(this, error)
    }

    override fun valueOf(parameters: onReceivedError.valueOf?) {
        getSupportedFeatures.cancelAll(this, parameters)
    }

    /**
     * Receives the player together with its events and forwards both; nothing is read from them
     * here.
     */
    override fun valueOf(player: onReceivedError?, events: onReceivedError.cancelAll?) {
        getSupportedFeatures.cancel(this, player, events)
    }

    override fun valueOf(skipSilenceEnabled: Boolean) {
        getSupportedFeatures.cancelAll(this, skipSilenceEnabled)
    }

    override fun values(audioSessionId: Int) {
        getSupportedFeatures.cancelAll(this, audioSessionId)
    }

    override fun values(availableCommands: isUsed?) {
        getSupportedFeatures.cancelAll(this, availableCommands)
    }

    override fun values(timeline: setTranslateX?, reason: Int) {
        getSupportedFeatures.valueOf(this, timeline, reason)
    }

    override fun values(isLoading: Boolean) {
        getSupportedFeatures.INotificationSideChannel(this, isLoading)
    }
}

/*
 * Turns video size events into an aspect ratio for a callback given at construction, and otherwise
 * acts as a player listener that passes each event to getSupportedFeatures. The size overload of
 * cancelAll first forwards its event the same way, then computes notify * cancel /
 * INotificationSideChannel, logs it and calls onAspectRatio only with a positive result. No state
 * is kept between calls, so events may arrive in any order.
 */
package player

import com.google.android.exoplayer2.PlaybackException
import o.`ParcelImpl$1`
import o.`ViewPager2$SavedState$1`
import o.getSupportedFeatures
import o.getTaskExecutor
import o.isUsed
import o.`j$a$b0`
import o.m6
import o.`m6$f`
import o.onReceivedError
import o.`p$b`
import o.setColorSchemeColors
import o.setTranslateX
import o.`v5$a$h`
import timber.log.Timber

/**
 * onAspectRatio runs synchronously inside cancelAll, on whatever thread delivers the size event,
 * so it should return quickly.
 */
internal class AspectRatioListener(
    private val onAspectRatio: (Float) -> Unit
) : onReceivedError.values {

    /**
     * The size parameter is non-null here, while the matching override in DelegatingPlayerListener
     * takes a nullable size.
     */
    override fun cancelAll(videoSize: `v5$a$h`) {
        // Forwarding happens before any math, so the shared handling still runs for sizes whose
        // ratio is later dropped.
        getSupportedFeatures.values(this, videoSize)
        // With notify 1920, cancel 1.0 and INotificationSideChannel 1080, the ratio is 1920 * 1.0
        // / 1080, about 1.78.
        val aspectRatio = videoSize.notify * videoSize.cancel / videoSize.INotificationSideChannel
        // The log line is written for every size event, including those whose ratio is then
        // dropped.
        Timber.Forest.d("onVideoSizeChanged() called with: videoSize = $videoSize, calculated aspectRatio: $aspectRatio")
        // Only a usable, positive ratio is reported
        if (aspectRatio.isNaN()) return
        // A zero ratio, as when notify is 0, stops here, so onAspectRatio never sees zero or a
        // negative value.
        if (aspectRatio > 0) onAspectRatio(aspectRatio)
    }

    /**
     * From here each override does no work of its own and passes this plus its arguments unchanged
     * to a getSupportedFeatures helper whose name differs from its own (valueOf(Float) goes to
     * INotificationSideChannel), so each pairing must be kept exactly as written.
     */
    override fun valueOf(f: Float) {
        getSupportedFeatures.INotificationSideChannel(this, f)
    }

    override fun cancelAll(flag: Boolean) {
        getSupportedFeatures.valueOf(this, flag)
    }

    override fun valueOf(i: Int) {
        getSupportedFeatures.cancel(this, i)
    }

    override fun cancelAll(flag: Boolean, i: Int) {
        getSupportedFeatures.values(this, flag, i)
    }

    override fun values(i: Int) {
        getSupportedFeatures.cancelAll(this, i)
    }

    override fun INotificationSideChannel(flag: Boolean) {
        getSupportedFeatures.cancel(this, flag)
    }

    /**
     * This PlaybackException overload goes to cancelAll, while the other one goes to cancel; null
     * is passed through in both.
     */
    override fun valueOf(e: PlaybackException?) {
        getSupportedFeatures.cancelAll(this, e)
    }

    override fun values(streamContext: setTranslateX?, i: Int) {
        getSupportedFeatures.valueOf(this, streamContext, i)
    }

    override fun values(flag: Boolean) {
        getSupportedFeatures.INotificationSideChannel(this, flag)
    }

    override fun cancel(flag: Boolean) {
        getSupportedFeatures.values(this, flag)
    }

    override fun INotificationSideChannel(b: `p$b`?) {
        getSupportedFeatures.cancelAll(this, b)
    }

    override fun cancel(i: Int) {
        getSupportedFeatures.INotificationSideChannel(this, i)
    }

    override fun cancelAll() {
        getSupportedFeatures.cancelAll(this)
    }

    override fun values(supportedFeatures: isUsed?) {
        getSupportedFeatures.cancelAll(this, supportedFeatures)
    }

    override fun cancel(o: `ViewPager2$SavedState$1`?) {
        getSupportedFeatures.cancel(this, o)
    }

    /**
     * first, second and i reach valueOf in the same order they arrive.
     */
    override fun INotificationSideChannel(first: onReceivedError.cancel?, second: onReceivedError.cancel?, i: Int) {
        getSupportedFeatures.valueOf(this, first, second, i)
    }

    override fun cancelAll(i: Int) {
        getSupportedFeatures.valueOf(this, i)
    }

    override fun INotificationSideChannel(b: `j$a$b0`?) {
        getSupportedFeatures.cancelAll(this, b)
    }

    override fun cancelAll(h: `m6$f`?) {
        getSupportedFeatures.valueOf(this, h)
    }

    override fun cancelAll(h: `ParcelImpl$1`?) {
        getSupportedFeatures.valueOf(this, h)
    }

    override fun valueOf(e: onReceivedError?, b: onReceivedError.cancelAll?) {
        getSupportedFeatures.cancel(this, e, b)
    }

    /**
     * The cue list, null included, is passed on without reading its items, unlike
     * DelegatingPlayerListener, which maps it to strings.
     */
    override fun INotificationSideChannel(list: List<m6>?) {
        getSupportedFeatures.valueOf(this, list)
    }

    override fun INotificationSideChannel(h: setColorSchemeColors?) {
        getSupportedFeatures.cancel(this, h)
    }

    override fun INotificationSideChannel(b: Boolean, i: Int) {
        getSupportedFeatures.INotificationSideChannel(this, b, i)
    }

    override fun cancel(i: Int, flag: Boolean) {
        getSupportedFeatures.valueOf(this, i, flag)
    }

    override fun cancel(e: PlaybackException?) {
        getSupportedFeatures.cancel(this, e)
    }

    override fun cancel(playerFetchFactory: getTaskExecutor?, i: Int) {
        getSupportedFeatures.values(this, playerFetchFactory, i)
    }

    override fun valueOf(i: Int, j: Int) {
        getSupportedFeatures.INotificationSideChannel(this, i, j)
    }

    override fun valueOf(value: onReceivedError.valueOf?) {
        getSupportedFeatures.cancelAll(this, value)
    }

    /**
     * The last Boolean overload goes to cancelAll, the same helper name that values(Int) uses with
     * an Int.
     */
    override fun valueOf(flag: Boolean) {
        getSupportedFeatures.cancelAll(this, flag)
    }
}

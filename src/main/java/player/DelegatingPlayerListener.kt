/*
 * Bridges player events to an injected PlayerEventDelegate: cue lists become lists of strings for
 * onCueTexts, and four public methods forward events, messages and change or reset notices
 * straight to it. Every other override passes this and its arguments to getSupportedFeatures with
 * the same pairings AspectRatioListener uses, including the video size event, which is not turned
 * into a ratio here. The class holds no state besides delegate, so its methods need no call order.
 */
package player

import com.google.android.exoplayer2.PlaybackException
import o.`ParcelImpl$1`
import o.`ViewPager2$SavedState$1`
import o.getSupportedFeatures
import o.getTaskExecutor
import javax.inject.Inject
import o.isUsed
import o.`j$a$b0`
import o.m6
import o.`m6$f`
import o.onReceivedError
import o.`p$b`
import o.setColorSchemeColors
import o.setTranslateX
import o.`v5$a$h`

/**
 * Player listener that hands cue texts and a few direct calls on to [delegate];
 * every other event gets the listener's default handling.
 */
class DelegatingPlayerListener @Inject constructor(
    private val delegate: PlayerEventDelegate
) : onReceivedError.values {

    @JvmName("sendEvent")
    fun sendEvent(event: String?) {
        delegate.sendEvent(event)
    }

    /**
     * A null message is likewise passed on unchanged; nothing here checks or trims it.
     */
    @JvmName("sendMessage")
    fun sendMessage(message: String?) {
        delegate.sendMessage(message)
    }

    /**
     * notifyChanged and notifyReset take no arguments and only call the delegate methods of the
     * same names.
     */
    fun notifyChanged() {
        delegate.notifyChanged()
    }

    fun notifyReset() {
        delegate.notifyReset()
    }

    /**
     * Like AspectRatioListener, each override from here on does no work itself and sends this and
     * its arguments to a getSupportedFeatures helper whose name need not match its own.
     */
    override fun valueOf(f: Float) {
        getSupportedFeatures.INotificationSideChannel(this, f)
    }

    override fun cancelAll(flag: Boolean) {
        getSupportedFeatures.valueOf(this, flag)
    }

    override fun valueOf(flag: Boolean) {
        getSupportedFeatures.cancelAll(this, flag)
    }

    override fun values(i: Int) {
        getSupportedFeatures.cancelAll(this, i)
    }

    override fun values(supportedFeatures: isUsed?) {
        getSupportedFeatures.cancelAll(this, supportedFeatures)
    }

    override fun values(streamContext: setTranslateX?, i: Int) {
        getSupportedFeatures.valueOf(this, streamContext, i)
    }

    override fun values(flag: Boolean) {
        getSupportedFeatures.INotificationSideChannel(this, flag)
    }

    override fun cancel(i: Int) {
        getSupportedFeatures.INotificationSideChannel(this, i)
    }

    override fun cancel(flag: Boolean) {
        getSupportedFeatures.values(this, flag)
    }

    override fun cancel(i: Int, flag: Boolean) {
        getSupportedFeatures.valueOf(this, i, flag)
    }

    override fun cancel(playerFetchFactory: getTaskExecutor?, i: Int) {
        getSupportedFeatures.values(this, playerFetchFactory, i)
    }

    /**
     * This PlaybackException overload goes to cancel; the one further down goes to cancelAll, null
     * passed through in both.
     */
    override fun cancel(e: PlaybackException?) {
        getSupportedFeatures.cancel(this, e)
    }

    override fun cancelAll(flag: Boolean, i: Int) {
        getSupportedFeatures.values(this, flag, i)
    }

    override fun valueOf(i: Int, j: Int) {
        getSupportedFeatures.INotificationSideChannel(this, i, j)
    }

    override fun INotificationSideChannel(b: Boolean, i: Int) {
        getSupportedFeatures.INotificationSideChannel(this, b, i)
    }

    override fun cancel(o: `ViewPager2$SavedState$1`?) {
        getSupportedFeatures.cancel(this, o)
    }

    override fun cancelAll(i: Int) {
        getSupportedFeatures.valueOf(this, i)
    }

    override fun cancelAll() {
        getSupportedFeatures.cancelAll(this)
    }

    /**
     * Unlike AspectRatioListener, the video size event is only forwarded, so no ratio is computed,
     * logged or reported from this class.
     */
    override fun cancelAll(h: `v5$a$h`?) {
        getSupportedFeatures.values(this, h)
    }

    /**
     * The list parameter is non-null here, and map keeps order and size, so an empty cue list
     * still reaches onCueTexts, as an empty list.
     */
    override fun INotificationSideChannel(list: List<m6>) {
        // Only the text of each cue is passed on, "null" where a cue has none
        delegate.onCueTexts(list.map { cue ->
            val text: CharSequence? = cue.`INotificationSideChannel$_Parcel`
            // A cue whose text is a styled CharSequence reaches the delegate as its plain string,
            // with any styling dropped.
            text.toString()
        })
    }

    override fun INotificationSideChannel(b: `j$a$b0`?) {
        getSupportedFeatures.cancelAll(this, b)
    }

    override fun INotificationSideChannel(b: `p$b`?) {
        getSupportedFeatures.cancelAll(this, b)
    }

    /**
     * first, second and i reach valueOf in the same order they arrive.
     */
    override fun INotificationSideChannel(first: onReceivedError.cancel?, second: onReceivedError.cancel?, i: Int) {
        getSupportedFeatures.valueOf(this, first, second, i)
    }

    override fun cancelAll(h: `ParcelImpl$1`?) {
        getSupportedFeatures.valueOf(this, h)
    }

    override fun valueOf(e: onReceivedError?, b: onReceivedError.cancelAll?) {
        getSupportedFeatures.cancel(this, e, b)
    }

    override fun cancelAll(h: `m6$f`?) {
        getSupportedFeatures.valueOf(this, h)
    }

    override fun INotificationSideChannel(h: setColorSchemeColors?) {
        getSupportedFeatures.cancel(this, h)
    }

    override fun valueOf(value: onReceivedError.valueOf?) {
        getSupportedFeatures.cancelAll(this, value)
    }

    override fun valueOf(i: Int) {
        getSupportedFeatures.cancel(this, i)
    }

    override fun valueOf(e: PlaybackException?) {
        getSupportedFeatures.cancelAll(this, e)
    }

    /**
     * The Boolean overload of INotificationSideChannel goes to cancel, not to a helper of its own
     * name.
     */
    override fun INotificationSideChannel(flag: Boolean) {
        getSupportedFeatures.cancel(this, flag)
    }

}

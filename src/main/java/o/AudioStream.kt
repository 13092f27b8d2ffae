/*
 * Forwards every overridden call unchanged to one private delegate, so its results come entirely
 * from that delegate. The durationUs and intervalUs values are kept as public fields and are also
 * passed to PendingCallbacks.create to build the delegate's argument.
 */
package o

class AudioStream<V : MediaItemLike> : `MediaControllerCompat$MediaControllerImplBase`<V> {

    @JvmField
    val durationUs: Float

    @JvmField
    val intervalUs: Float

    private val delegate: `MediaControllerCompat$MediaControllerImplApi21$ExtraCallback`<V>

    /**
     * Private, so outside callers must supply a V. The delegate is built once here and never
     * reassigned.
     */
    private constructor(durationUs: Float, intervalUs: Float, extend: MediaUri) {
        this.durationUs = durationUs
        this.intervalUs = intervalUs
        this.delegate = `MediaControllerCompat$MediaControllerImplApi21$ExtraCallback`<V>(extend)
    }

    public constructor(durationUs: Float, intervalUs: Float, extend: V) : this(durationUs, intervalUs, PendingCallbacks.create(extend, durationUs, intervalUs)) {
    }

    public override fun INotificationSideChannel(): Boolean {
        return this.delegate.INotificationSideChannel()
    }

    /**
     * Returns the delegate's Long result for the same three arguments, passed in the same order.
     */
    public override fun cancel(now: V, current: V, state: V): Long {
        return this.delegate.cancel(now, current, state)
    }

    public override fun cancelAll(now: V, current: V, state: V): V {
        return this.delegate.cancelAll(now, current, state)
    }

    public override fun valueOf(time: Long, now: V, current: V, state: V): V {
        return this.delegate.valueOf(time, now, current, state)
    }

    public override fun values(time: Long, now: V, current: V, state: V): V {
        return this.delegate.values(time, now, current, state)
    }

}

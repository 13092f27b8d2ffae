/*
 * Extends AdAdapter with ad-break hooks and events. Subclasses override the open getters, which
 * default to null, UNKNOWN or true. The fire methods forward manifest, ad-break start and ad-break
 * stop events to registered listeners that implement AdBreakListener. Start and stop share the
 * isAdBreakStarted flag in the state read through adBreakState, so a stop reaches listeners only
 * after a start, and repeated starts or repeated stops are dropped.
 */
package app

public open class DefaultAdAdapter<PlayerT> protected constructor() : AdAdapter<PlayerT>(null) {
    public interface AdBreakListener : AdAdapter.Listener {
        fun onManifest(params: Map<String, String>)

        fun onAdBreakStart(params: Map<String, String>)

        fun onAdBreakStop(params: Map<String, String>)

    }

    public enum class AdBreakPosition {
        PRE,
        MID,
        POST,
        UNKNOWN
    }

    override fun createState(): AdapterState = AdBreakAdapterState()

    /**
     * Casts the current state, so it throws ClassCastException if the state is not an
     * AdBreakAdapterState, for example when a subclass overrides createState with another type.
     */
    val adBreakState: AdBreakAdapterState
        get() = currentState() as AdBreakAdapterState

    open fun adPosition(): Int? = null

    open fun cuePoints(): Map<String, List<Int>>? = null

    open fun podSize(): Int? = null

    open fun adBreakPosition(): AdBreakPosition = AdBreakPosition.UNKNOWN

    open fun isTrackingEnabled(): Boolean = true

    open fun isLive(): Boolean? = null

    open fun isSkippable(): Boolean? = null

    open fun adDuration(): Int? = null

    open fun adSystem(): String? = null

    open fun creativeId(): String? = null

    open fun podIndex(): Int? = null

    open fun adBreaks(): List<*>? = null

    open fun adTitle(): String? = null

    open fun adId(): String? = null

    /**
     * JvmOverloads also gives Java callers a no-argument overload that passes an empty HashMap.
     */
    @JvmOverloads
    open fun fireManifest(
            params: Map<String, String> = HashMap()
    ) {

        AppLog.d(AppLog.Level.SILENT, "[AdAdapter:${adapterName()}] fireManifest params: ${MapFormatter.toLogString(params)}")
        // Manifest events are not gated by any state, so every call reaches the listeners.
        listeners().forEach { listener ->
            if (listener is AdBreakListener) {
                listener.onManifest(params)
            }
        }
    }

    @JvmOverloads
    open fun fireAdBreakStart(
            params: Map<String, String> = HashMap()
    ) {
        AppLog.d(AppLog.Level.SILENT, "[AdAdapter:${adapterName()}] fireAdBreakStart isAdBreakStarted: ${adBreakState.isAdBreakStarted} params: ${MapFormatter.toLogString(
                params
        )}"
        )
        // Example: the calls start, start, stop notify onAdBreakStart once and onAdBreakStop once.
        if (!adBreakState.isAdBreakStarted) {
            // The flag is set before the listeners are notified, so a start called again from
            // inside a listener is ignored.
            adBreakState.isAdBreakStarted = true
            listeners().forEach { listener ->
                if (listener is AdBreakListener) {
                    listener.onAdBreakStart(params)
                }
            }
        }
    }

    @JvmOverloads
    open fun fireAdBreakStop(
            params: Map<String, String> = HashMap()
    ) {
        AppLog.d(AppLog.Level.SILENT, "[AdAdapter:${adapterName()}] fireAdBreakStart fireAdBreakStop: ${adBreakState.isAdBreakStarted} params: ${MapFormatter.toLogString(
                params
        )}"
        )
        // Without a prior start, the stop is dropped, so listeners never see a stop without a
        // matching start.
        if (adBreakState.isAdBreakStarted) {
            adBreakState.isAdBreakStarted = false
            listeners().forEach { listener ->
                if (listener is AdBreakListener) {
                    listener.onAdBreakStop(params)
                }
            }
        }
    }
}

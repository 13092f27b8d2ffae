/*
 * Base for renderers that report to one Listener and hold a PlatformRandomKt owner. attach stores
 * both, and reset clears both. The notify methods forward to the listener only while one is set,
 * so events sent after reset or before attach are dropped. Subclasses must implement prepare,
 * which may throw ExoPlaybackException, and accept; the other methods give defaults.
 */
package o;

import androidx.media3.exoplayer.ExoPlaybackException;

public abstract class SessionRendererBase {
    private Listener listener;
    private PlatformRandomKt owner;

    public interface Listener {
        void onDetached();

        void onStateChanged(isUrlValid state);
    }

    public abstract getNanoseconds_UwyO8pcannotations prepare(SelectKt[] entries, postAnimationRunner runner, getTargetMetricsData.accessgetALLcp metrics, TimeSignalCommand1 command) throws ExoPlaybackException;

    public ItemTouchHelperSimpleCallback getDefaultCallback() {
        return ItemTouchHelperSimpleCallback.ProtoBufTypeBuilder_3;
    }

    public SelectKt.ProtoBufTypeBuilder createState() {
        return null;
    }

    public boolean isEnabled() {
        return false;
    }

    public void onCallbackChanged(ItemTouchHelperSimpleCallback callback) {
    }

    public void onDefault(findPackagedefault defaults) {
    }

    protected final void notifyDetached() {
        // Copies the field into a local so the null check and the call use the same reference,
        // even if attach or reset runs in between.
        Listener listener = this.listener;
        if (listener != null) {
            listener.onDetached();
        }
    }

    protected final void notifyStateChanged(isUrlValid state) {
        Listener listener = this.listener;
        if (listener != null) {
            listener.onStateChanged(state);
        }
    }

    public void reset() {
        this.listener = null;
        this.owner = null;
    }

    protected final PlatformRandomKt getOwner() {
        return CountingMemoryCacheEntry.BuiltInFictitiousFunctionClassFactory(this.owner);
    }

    public void attach(Listener listener, PlatformRandomKt owner) {
        this.listener = listener;
        this.owner = owner;
    }

    public abstract void accept(Object value);
}

package o;

import com.google.android.exoplayer2.ExoPlaybackException;

/**
 * Callback and handle are optional; event helpers skip a null callback, but getHandle throws until
 * setCallback supplies one.
 */
@Deprecated
public abstract class BaseRenderer {

    /**
     * Returns the {@link Format.Listener Listener}, or null if none is provided. The default
     * implementation returns null.
     */
    public Format.Listener getListener() {
        return null;
    }

    /**
     * Returns the renderer information.
     */
    public RecordInfo getInfo() {
        return RecordInfo.DEFAULT;
    }

    /**
     * Does nothing by default, so getInfo keeps returning RecordInfo.DEFAULT unless overridden.
     */
    public void setInfo(RecordInfo info) {}

    /**
     * @throws ExoPlaybackException If an error occurs.
     */
    public abstract Result render(Format[] formats, MetricLabel metricLabel, Metric$$ExternalSyntheticLambda1.Clock clock,
            Options config) throws ExoPlaybackException;

    /**
     * Defaults to false; subclasses report readiness themselves.
     */
    public boolean isReady() {
        return false;
    }

    public abstract void onReset(Object data);

    protected final void cancelCallback() {
        if (callback != null) {
            callback.onCancel();
        }
    }

    protected final void notifyEvent(Event event) {
        if (callback != null) {
            callback.onEvent(event);
        }
    }

    /**
     * Fails if called before setCallback or after clear, when handle is null.
     */
    protected final Handle getHandle() {
        return ArgChecks.checkNotNull(handle);
    }

    /**
     * Sets the output callback and handle.
     */
    public void setCallback(Callback callback, Handle handle) {
        this.callback = callback;
        this.handle = handle;
    }

    /**
     * Clears the output callback and handle.
     */
    public void clear() {
        this.callback = null;
        this.handle = null;
    }

    private Callback callback;
    private Handle handle;

    public void onConfig(Config config) {}

    public interface Callback {
        void onCancel();
        void onEvent(Event event);
    }
}

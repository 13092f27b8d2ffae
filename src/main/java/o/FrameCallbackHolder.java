package o;

import android.view.Choreographer;

public abstract class FrameCallbackHolder {
    private Choreographer.FrameCallback frameCallback;

    // Lazily creates a frame callback that forwards to doFrame.
    final Choreographer.FrameCallback getFrameCallback() {
        // The callback is cached so every call returns the same instance, which a later removal
        // can match.
        if (this.frameCallback == null) {
            this.frameCallback = this::doFrame;
        }
        return this.frameCallback;
    }

    public abstract void doFrame(long frameTimeNanos);
}

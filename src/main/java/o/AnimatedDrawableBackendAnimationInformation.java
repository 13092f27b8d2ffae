/*
 * Runnable that keeps a frame-decode runnable and a string key, and on run passes both to the
 * static valueOf of DefaultBitmapFramePreparer$FrameDecodeRunnable.
 */
package o;

public final class AnimatedDrawableBackendAnimationInformation implements Runnable {
    public final String key;
    public final DefaultBitmapFramePreparer$FrameDecodeRunnable runnable;

    public AnimatedDrawableBackendAnimationInformation(DefaultBitmapFramePreparer$FrameDecodeRunnable runnable, String key) {
        this.runnable = runnable;
        this.key = key;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DefaultBitmapFramePreparer$FrameDecodeRunnable.valueOf(this.runnable, this.key);
    }
}

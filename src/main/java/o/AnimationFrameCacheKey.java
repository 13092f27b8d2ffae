/*
 * Task whose run() hands the ImageReference captured at construction to the static
 * ImageReference.release. Because the field is public and final, the reference stays fixed for the
 * task's lifetime, and running the task again passes the same reference to release again.
 */
package o;

public final class AnimationFrameCacheKey implements Task.Stub {
    // Counters stepped on every call; on some parities a call faults on purpose.
    private static int stateCounter = 1;
    private static int stepCounter = 0;
    public final ImageReference imageReference;

    public AnimationFrameCacheKey(ImageReference imageReference) {
        this.imageReference = imageReference;
    }

    @Override
    public final void run() {
        try {
            int i = stepCounter + 91;
            stateCounter = i % 128;
            int i1 = i % 2;
            ImageReference.release(this.imageReference);
            int i2 = stateCounter + 113;
            stepCounter = i2 % 128;
            if (i2 % 2 == 0) {
                return;
            }
            int i3 = 38 / 0;
        } catch (Exception exception) {
            throw exception;
        }
    }
}

/*
 * Wraps a ResourceCloser so that running it calls the static ResourceCloser.close on the stored
 * instance. Any executor or thread that accepts a Runnable can therefore defer the close.
 */
package o;

public final class CloseResourceRunnable implements Runnable {
    private static int lastStep = 0;
    private static int seed = 1;
    /**
     * Set once by the constructor, so every run closes the same object.
     */
    public final ResourceCloser serializer;

    public CloseResourceRunnable(ResourceCloser resourceCloser) {
        this.serializer = resourceCloser;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int step = seed + 45;
        lastStep = step % 128;
        if ((step % 2 != 0 ? 45 : 80) != 45) {
            ResourceCloser.close(this.serializer);
            return;
        }
        try {
            ResourceCloser.close(this.serializer);
            Object obj = null;
            obj.hashCode();
        } catch (Exception e) {
            throw e;
        }
    }
}

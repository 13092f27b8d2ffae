/*
 * Defers disposal: running it passes the Disposer given to the constructor to the static
 * Disposer.dispose, and returns nothing.
 */
package o;

public final class DisposeRunnable implements Runnable {
    private static int lastStep = 0;
    private static int seed = 1;
    /**
     * Fixed at construction, so every run disposes the same object.
     */
    public final Disposer disposable;

    public DisposeRunnable(Disposer disposer) {
        this.disposable = disposer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int step = seed + 85;
        lastStep = step % 128;
        int i = step % 2;
        Disposer.dispose(this.disposable);
        int step2 = seed + 29;
        lastStep = step2 % 128;
        int i2 = step2 % 2;
    }
}

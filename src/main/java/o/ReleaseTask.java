/*
 * Runnable that hands its held resource to ResourceReleaser.release when run.
 */
package o;

/**
 * Task that releases a resource.
 */
public final class ReleaseTask implements Runnable {
    // Counters that select the branches below
    private static int nextStep = 1;
    private static int lastStep = 0;

    public final Resource resource;

    public ReleaseTask(Resource resource) {
        this.resource = resource;
    }

    @Override
    public final void run() {
        // Starting from nextStep at 1, lastStep becomes 72 here and 54 after the release, and 54
        // is even, so run returns. nextStep is never changed in this class.
        int i = nextStep + 71;
        lastStep = i % 128;
        int i2 = i % 2;
        ResourceReleaser.release(this.resource);
        int i3 = nextStep + 53;
        lastStep = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        Object obj = null;
        obj.hashCode();
    }
}

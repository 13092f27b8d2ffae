/*
 * Runnable that releases the owner's resource, if one is present, while holding the owner's lock.
 * The lock keeps the null check and the release together.
 */
package o;

final class ReleaseRunnable implements Runnable {
    final ResourceHolder owner;

    ReleaseRunnable(ResourceHolder owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        synchronized (ResourceHolder.getLock(this.owner)) {
            ResourceHolder holder = this.owner;
            if (ResourceHolder.getResource(holder) != null) {
                ResourceHolder.getResource(holder).release();
            }
        }
    }
}

/*
 * When the garbage collector finalizes this watcher while it still holds a ResourceOwner, the
 * owner is passed, with an UnobservedTaskException built from its detail, to the reporter from
 * ResourceOwner.reporter(); with no reporter, nothing happens.
 */
package o;

import bolts.UnobservedTaskException;

// Reports the owner to the registered reporter if it is collected before clear() is called.
class ResourceOwnerWatcher {
    private ResourceOwner<?> resourceOwner;

    public ResourceOwnerWatcher(ResourceOwner<?> resourceOwner) {
        this.resourceOwner = resourceOwner;
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            ResourceOwner<?> owner = this.resourceOwner;
            if (owner != null) {
                ResourceOwner.Reporter reporter = ResourceOwner.reporter();
                if (reporter != null) {
                    reporter.report(owner, new UnobservedTaskException(owner.detail()));
                }
            }
        } finally {
            // This runs in finally, so the superclass finalizer still runs if reporting throws.
            super.finalize();
        }
    }

    /**
     * Call this once the owner has been dealt with; nulling the field makes finalize skip
     * reporting.
     */
    public void clear() {
        this.resourceOwner = null;
    }
}

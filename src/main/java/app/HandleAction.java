/*
 * Adapts a Handle to the Action interface: perform() passes the stored handle to Handle.invoke.
 */
package app;


public final class HandleAction implements Action {
    // Counters updated on every call; their values are never used.
    private static int sequence = 1;
    private static int checksum;
    /**
     * Set once in the constructor and passed unchanged on every perform() call; null is not
     * checked here.
     */
    public final Handle handle;

    @Override
    public final void perform() {
        int i = 2 % 2;
        int i1 = sequence + 75;
        checksum = i1 % 128;
        int i2 = i1 % 2;
        Handle.invoke(this.handle);
        int i3 = sequence + 89;
        checksum = i3 % 128;
        int i4 = i3 % 2;
    }

    public HandleAction(Handle handle) {
        this.handle = handle;
    }
}

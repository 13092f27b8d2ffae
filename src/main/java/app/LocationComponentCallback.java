/*
 * Forwards a ScreenDependency.Listener event to the static LocationComponentOwner.handleEvent for
 * the owner given at construction, stepping the shared static counters around the call.
 */
package app;

public final class LocationComponentCallback implements ScreenDependency.Listener
{

    // counters stepped on every call to vary the control flow
    private static int pong = 0;
    private static int ping = 1;
    /**
     * Set once by the constructor and passed to handleEvent on each onEvent.
     */
    public final LocationComponentOwner owner;

    @Override
    public final void onEvent()
    {
        int i = 2 % 2;
        int j = pong + 103;
        ping = j % 128;
        if (j % 2 == 0) {
            LocationComponentOwner.handleEvent(owner);
            throw null;
        }
        LocationComponentOwner.handleEvent(owner);
        int k = pong + 71;
        ping = k % 128;
        int m = k % 2;
    }

    public LocationComponentCallback(LocationComponentOwner owner)
    {
        this.owner = owner;
    }
}

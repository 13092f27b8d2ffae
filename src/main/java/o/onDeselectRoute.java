/*
 * Holds route-related state behind getSessionIdForRouteController accessors, each returning one
 * private field as stored.
 */
package o;

final class onDeselectRoute implements getSessionIdForRouteController {
    private MediaRouteActionProvider[] providers;
    private scheduleClearOptimisticVolume mode;
    private boolean flag;
    private int[] indices;
    private getMessengerFromRoutingController controller;

    @Override // o.getSessionIdForRouteController
    public final scheduleClearOptimisticVolume valueOf() {
        return this.mode;
    }

    @Override // o.getSessionIdForRouteController
    public final boolean hasFlag() {
        return this.flag;
    }

    /**
     * Returns the stored array itself, not a copy, so changes a caller makes are seen here too;
     * getProviders behaves the same way.
     */
    public final int[] getIndices() {
        return this.indices;
    }

    public final MediaRouteActionProvider[] getProviders() {
        return this.providers;
    }

    @Override // o.getSessionIdForRouteController
    public final getMessengerFromRoutingController cancelAll() {
        return this.controller;
    }
}

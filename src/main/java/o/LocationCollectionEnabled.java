/*
 * Declares a stateless package-private final class that code outside the package cannot create.
 */
package o;

final class LocationCollectionEnabled {
    private LocationCollectionEnabled() {
    }

    /**
     * The marker argument is ignored; it only gives this constructor a signature distinct from the
     * private one.
     */
    LocationCollectionEnabled(SyntheticAccessMarker marker) {
    }
}

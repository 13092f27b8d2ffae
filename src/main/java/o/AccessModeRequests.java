/*
 * Builds a typed instance that pairs a new anonymous ServiceMarker with the ServiceMarker class.
 */
package o;

public class AccessModeRequests {

    public static TypedInstance<?> create() {
        return TypedInstance.of(
                new ServiceMarker() {},
                ServiceMarker.class
        );
    }
}

/*
 * An error that can be reset, carries ErrorDetails and keeps DiscoveryRequest's long request id,
 * while Util reads the code from its details.
 */
package o;

public interface EventsServiceError extends DiscoveryRequest {
    void reset();

    ErrorDetails getDetails();

    final class Util {
        public static long getCode(EventsServiceError eventsServiceError) {
            return eventsServiceError.getDetails().getCode();
        }
    }

    @Override
    long getRequestId();
}

package o;

/**
 * Receives a service's status changes as a status code and a message; LightClassOriginKind reports a
 * disconnect through it with code 2.
 */
public interface ServiceStatusHandler {
    void handleStatus(int code, String message);
}

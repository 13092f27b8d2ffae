/*
 * Converts a float into a WrappedValue by delegating to PresenceGrpcPresenceFutureStub.fromFloat.
 */
package o;

final class PriorityThreadFactory {
    public static final WrappedValue of(float f) {
        return PresenceGrpcPresenceFutureStub.fromFloat(f);
    }
}

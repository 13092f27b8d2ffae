/*
 * Maps an int to a MappedValue by passing it unchanged to PresenceGrpcPresenceFutureStub.resolve.
 */
package o;

final class DurationConversionsJDK8Kt {
    public static final MappedValue fromNumber(int i) {
        return PresenceGrpcPresenceFutureStub.resolve(i);
    }
}

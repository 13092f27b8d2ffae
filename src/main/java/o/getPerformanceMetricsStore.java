/*
 * An EmptySequence subclass tied to rideWithIdDurationAndScheduledStartTime objects.
 */
package o;

final class getPerformanceMetricsStore extends EmptySequence {
    @Override // o.EmptySequence
    final boolean findIgnoreUnknownProperties(getTagFieldNumber number) {
        // True for that type or its subclasses; null yields false because instanceof is false for
        // null.
        return number instanceof rideWithIdDurationAndScheduledStartTime;
    }

    @Override // o.EmptySequence
    final PluginProtosCodeGeneratorResponseFile1 findIgnoreUnknownProperties(Object obj) {
        // The cast throws ClassCastException for any other type.
        PluginProtosCodeGeneratorResponseFile1 payload = ((rideWithIdDurationAndScheduledStartTime) obj).payload;
        throw null;
    }

    @Override // o.EmptySequence
    final void ProtoBufTypeBuilder(Object obj) {
        PluginProtosCodeGeneratorResponseFile1 payload = ((rideWithIdDurationAndScheduledStartTime) obj).payload;
        throw null;
    }
}

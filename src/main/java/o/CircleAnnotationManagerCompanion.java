/*
 * Holds a name and a mutable long, both read through accessgetALLcp() on objects returned by the
 * associateWithTo_X6OPwNk argument.
 */
package o;

final class CircleAnnotationManagerCompanion {
    final String name;
    long value;

    CircleAnnotationManagerCompanion(associateWithTo_X6OPwNk raw, getConnectionCount key) {
        this(raw, raw.CombinedFuture().accessgetALLcp());
    }

    private CircleAnnotationManagerCompanion(associateWithTo_X6OPwNk raw, String internalKey) {
        this.name = internalKey;
        this.value = raw.G_().accessgetALLcp();
    }
}

/*
 * A Runnable that keeps an owner and a timeout. When run, it passes the timeout to a component
 * reached through the owner's ClassifierNamePolicySHORT field, then passes the text "Session
 * timeout duration set" with the boxed timeout to another component reached from that field.
 */
package o;

public final class ParameterHandlerBody implements Runnable {
    final long timeout;
    final PointAnnotationManagerKt owner;

    public ParameterHandlerBody(PointAnnotationManagerKt pointAnnotationManagerKt, long timeout) {
        this.owner = pointAnnotationManagerKt;
        this.timeout = timeout;
    }

    @Override
    public final void run() {
        this.owner.ClassifierNamePolicySHORT.CombinedFuture().buildTransitiondefault.ProtoBufTypeBuilder(this.timeout);
        this.owner.ClassifierNamePolicySHORT.I_().findIgnoreUnknownProperties().ProtoBufTypeBuilder("Session timeout duration set", Long.valueOf(this.timeout));
    }
}

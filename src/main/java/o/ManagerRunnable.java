/*
 * Wraps a PointAnnotationManagerKt so that running it calls findIgnoreUnknownProperties on that
 * manager's ProtoBufTypeBuilder member, wherever a Runnable is accepted.
 */
package o;

final class ManagerRunnable implements java.lang.Runnable {
    final PointAnnotationManagerKt manager;

    ManagerRunnable(PointAnnotationManagerKt pointAnnotationManagerKt) {
        this.manager = pointAnnotationManagerKt;
    }

    @Override
    public final void run() {
        this.manager.ProtoBufTypeBuilder.findIgnoreUnknownProperties();
    }
}

/*
 * Runnable that, when run, passes its captured PointAnnotationManagerKt and Boolean, plus a
 * constant true, to PointAnnotationManagerKt.access$6500.
 */
package app;

final class AnnotationUpdateTask implements Runnable {
    final Boolean value;
    final PointAnnotationManagerKt manager;

    AnnotationUpdateTask(PointAnnotationManagerKt pointAnnotationManagerKt, Boolean bool) {
        this.manager = pointAnnotationManagerKt;
        this.value = bool;
    }

    @Override
    public final void run() {
        PointAnnotationManagerKt.access$6500(this.manager, this.value, true);
    }
}

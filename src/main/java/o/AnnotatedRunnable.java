/*
 * Wraps an Annotated instance as a Runnable so it can be posted or scheduled; running it calls the
 * static Annotated.runScheduled with the wrapped instance.
 */
package o;

public final class AnnotatedRunnable implements Runnable {
    // Counters that only feed the branch checks in this class.
    private static int flowState = 1;
    private static int flowStep;
    public final Annotated annotated;

    /**
     * The instance is fixed at construction, and a null here is passed to runScheduled as is.
     */
    public AnnotatedRunnable(Annotated annotated) {
        this.annotated = annotated;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = flowState + 59;
        flowStep = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            Annotated.runScheduled(this.annotated);
        } else {
            Annotated.runScheduled(this.annotated);
            int length = ((Object[]) null).length;
        }
    }
}

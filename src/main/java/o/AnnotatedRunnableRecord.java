/*
 * Wraps an Annotated instance as a Runnable whose run calls that instance's own runDeferred,
 * unlike AnnotatedRunnable, which goes through the static runScheduled.
 */
package o;

public final class AnnotatedRunnableRecord implements Runnable {
    // Counters that only feed the branch checks in this class.
    private static int flowState = 1;
    private static int flowStep;
    public final Annotated annotated;

    public AnnotatedRunnableRecord(Annotated annotated) {
        this.annotated = annotated;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = flowState + 33;
        flowStep = i % 128;
        int i1 = i % 2;
        // The call goes through the instance, so a null annotated throws NullPointerException
        // here.
        this.annotated.runDeferred();
        int i2 = flowState + 79;
        flowStep = i2 % 128;
        int i3 = i2 % 2;
    }
}

/*
 * Wraps a Runnable so that any RuntimeException or Error it throws is first passed to
 * reportFailure and then rethrown unchanged; describe labels the task with the delegate's
 * toString.
 */
package o;

final class ReportingRunnable extends AbstractSafeTask implements Runnable {

    private final Runnable delegate;

    public ReportingRunnable(Runnable delegate) {
        // Calling getClass makes a null delegate fail here with NullPointerException.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    protected final String describe() {
        return "task=[" + delegate.toString() + "]";
    }

    @Override
    public final void run() {
        try {
            delegate.run();
        } catch (java.lang.RuntimeException | Error e) {
            reportFailure(e);
            throw sneakyThrow(e);
        }
    }

    /**
     * The unchecked generic cast lets any Throwable be rethrown as itself without being wrapped.
     */
    private static <T extends Throwable> java.lang.RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }
}

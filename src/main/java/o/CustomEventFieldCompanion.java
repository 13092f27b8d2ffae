/*
 * Runnable base that runs the subclass's doWork and passes any Exception it throws to an optional
 * ExceptionListener, so the exception does not leave run.
 */
package o;

public abstract class CustomEventFieldCompanion implements Runnable {
    private final ExceptionListener delegate;

    protected abstract void doWork();

    public CustomEventFieldCompanion(ExceptionListener delegate) {
        this.delegate = delegate;
    }

    CustomEventFieldCompanion() {
        this.delegate = null;
    }

    /**
     * With the no-argument constructor there is no listener, so the exception is dropped.
     */
    public final void reportException(Exception e) {
        ExceptionListener listener = this.delegate;
        if (listener != null) {
            listener.onException(e);
        }
    }

    @Override
    public final void run() {
        try {
            doWork();
        } catch (Exception e) {
            reportException(e);
        }
    }

    final ExceptionListener getDelegate() {
        return this.delegate;
    }
}

/*
 * Runnable that wraps a Subject and a delegate Runnable. When run, it calls prepare on the
 * subject, passes it the delegate, and then calls Subject.dispatch with the subject, two fixed
 * ints and the subject's identity hash.
 */
package o;

final class StrokesRunnable implements java.lang.Runnable {
    final Subject subject;
    final java.lang.Runnable delegate;
    
    StrokesRunnable(DelegateController controller, Subject subject, java.lang.Runnable delegate) {
        this.subject = subject;
        this.delegate = delegate;
    }
    
    @Override public final void run() {
        try {
            this.subject.prepare();
            this.subject.prepare(delegate);
            Subject target = this.subject;
            // The subject's identity hash is passed along as a dispatch key
            Subject.dispatch(new Object[]{target}, 131488555, -131488550,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, target)).intValue());
        } catch (Throwable thrown) {
            // Any failure, including a checked exception from the reflective call, is rethrown as
            // is and is not wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause. The
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> java.lang.RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

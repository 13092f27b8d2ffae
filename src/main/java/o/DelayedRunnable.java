/*
 * Wraps a dispatch target and a boolean so that running it passes the target's dispatcher and the
 * flag to Dispatcher.dispatch. Any throwable from the reflective lookup or from the dispatch is
 * rethrown unchanged, without being wrapped.
 */
package o;

final class DelayedRunnable implements Runnable {
    final DispatchTarget target;
    final boolean flag;

    @Override
    public final void run() {
        try {
            Dispatcher dispatcher = DispatchTarget.dispatcherOf(target);
            // The dispatcher's identity hash is looked up reflectively and passed as the last key.
            Dispatcher.dispatch(new Object[]{dispatcher, Boolean.valueOf(flag)}, -1144803108, 1144803119, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, dispatcher)).intValue());
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    DelayedRunnable(DispatchTarget dispatchTarget, boolean flag) {
        this.target = dispatchTarget;
        this.flag = flag;
    }

    /**
     * The unchecked cast to the erased type parameter lets a checked throwable escape without a
     * throws clause; the RuntimeException return type only exists so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

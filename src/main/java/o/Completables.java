/*
 * Static factories for Disposable: one wraps a given non-null Runnable, one wraps the shared empty
 * runnable, and one returns the shared EmptyDisposable.
 */
package o;

public final class Completables {
    public static Disposable fromRunnable(Runnable run) {
        ObjectHelper.requireNonNull(run, "run is null");
        return new RunnableDisposable(run);
    }

    public static Disposable complete() {
        return fromRunnable(Functions.EMPTY_RUNNABLE);
    }

    public static Disposable empty() {
        return EmptyDisposable.INSTANCE;
    }
}

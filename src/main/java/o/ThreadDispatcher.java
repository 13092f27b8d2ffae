/*
 * Abstract dispatcher that runs or posts Runnables and reports main-thread status.
 */
package o;

public abstract class ThreadDispatcher {
    public abstract void execute(Runnable runnable);

    public abstract boolean isMainThread();

    public abstract void post(Runnable runnable);
}

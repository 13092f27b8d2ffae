/*
 * Runs a dispatcher's handler on a request's payload inside a ResourceScope built from the request
 * key. The scope is closed on both success and failure.
 */
package o;

public final class ScopedTask implements Runnable {
    public final Dispatcher task;
    public final Request request;

    public ScopedTask(Dispatcher dispatcher, Request request) {
        this.task = dispatcher;
        this.request = request;
    }

    @Override
    public final void run() {
        Dispatcher dispatcher = this.task;
        Request request = this.request;
        ResourceScope scope = new ResourceScope(request.key);
        try {
            dispatcher.handler.perform(request.payload, scope);
        } catch (Throwable th) {
            // If closing also fails, that error is attached to the original through reflection as
            // a suppressed exception, and a reflection failure discards it.
            try {
                scope.close();
            } catch (Throwable th2) {
                try {
                    Throwable.class.getDeclaredMethod("addSuppressed", new Class[]{Throwable.class}).invoke(th, new Object[]{th2});
                } catch (Exception e) {
                }
            }
            throw th;
        }
        // On the normal path, an exception from close propagates to the caller.
        scope.close();
    }
}

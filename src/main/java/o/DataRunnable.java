/*
 * Holds an event and its source so that the event can be dispatched later, on whatever thread runs
 * this Runnable.
 */
package o;

public final class DataRunnable implements Runnable {
    public final EventSource source;
    public final BufferedEvent event;

    public DataRunnable(EventSource eventSource, BufferedEvent bufferedEvent) {
        this.source = eventSource;
        this.event = bufferedEvent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The source's target is read when run executes, not when the runnable is built.
        EventDispatcher.dispatch(this.source.target, this.event);
    }
}

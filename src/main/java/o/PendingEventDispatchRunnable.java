package o;

final class PendingEventDispatchRunnable implements Runnable {
    final PendingEvent event;
    final EventDispatcher dispatcher;

    /**
     * The context is accepted but not stored; only dispatcher and event are kept.
     */
    PendingEventDispatchRunnable(DispatchContext context, EventDispatcher dispatcher, PendingEvent event) {
        this.dispatcher = dispatcher;
        this.event = event;
    }

    @Override
    public final void run() {
        // Running this hands the stored event to the dispatcher.
        EventDispatcher.access$6000(this.dispatcher, this.event);
    }
}

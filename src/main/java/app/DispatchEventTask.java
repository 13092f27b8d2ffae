/*
 * Runnable that delivers one captured LifecycleEvent through its owner's dispatcher, reading that
 * field only when run.
 */
package app;

final class DispatchEventTask implements Runnable {
    final EventOwner owner;
    final LifecycleEvent event;

    DispatchEventTask(EventOwner eventOwner, LifecycleEvent lifecycleEvent) {
        this.owner = eventOwner;
        this.event = lifecycleEvent;
    }

    @Override
    public final void run() {
        this.owner.dispatcher.dispatch(this.event);
    }
}

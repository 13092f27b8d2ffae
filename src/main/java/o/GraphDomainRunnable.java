/*
 * When run, fetches the owner's dispatcher afresh and dispatches a DomainEvent built with 4
 * through it.
 */
package o;

final class GraphDomainRunnable implements Runnable {
    final GraphDomainHost owner;

    @Override
    public final void run() {
        GraphDomainHost.getDispatcher(owner).dispatch(new DomainEvent(4));
    }

    GraphDomainRunnable(GraphDomainHost owner) {
        this.owner = owner;
    }
}

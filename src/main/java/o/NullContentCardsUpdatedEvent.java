/*
 * Implements handleContentCardsUpdatedEvent with three methods that never return: each runs throw
 * null, which in Java throws a NullPointerException.
 */
package o;

final class NullContentCardsUpdatedEvent implements handleContentCardsUpdatedEvent {
    @Override // o.handleContentCardsUpdatedEvent
    public final boolean cancelAll() {
        throw null;
    }

    @Override // o.handleContentCardsUpdatedEvent
    public final swapRecyclerViewAdapter INotificationSideChannel() {
        throw null;
    }

    @Override // o.handleContentCardsUpdatedEvent
    public final int valueOf() {
        throw null;
    }
}

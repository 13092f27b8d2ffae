/*
 * Immutable package-private record pairing an event name with an active flag and its time.
 */
package core;

final class PendingEvent {
    final String name;
    final boolean active;
    final long time;

    PendingEvent(String name, boolean active, long time) {
        this.name = name;
        this.active = active;
        this.time = time;
    }
}

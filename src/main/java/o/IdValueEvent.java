/*
 * Abstract holder of an id, an EventValue and an EventInfo; create returns an IdValueEventImpl
 * built from them.
 */
package o;

public abstract class IdValueEvent {
    public abstract EventInfo event();

    public abstract long id();

    public abstract EventValue value();

    public static IdValueEvent create(long id, EventValue value, EventInfo event) {
        return new IdValueEventImpl(id, value, event);
    }
}

package o;

/**
 * Non-final and without members, so it serves only as a type or as a base class.
 */
public class EmptyEvent {
}

package o;

/**
 * Supplies a current time as a long value through now.
 */
public interface TickNow {
    long now();
}

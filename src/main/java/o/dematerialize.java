/*
 * Holds one static discard method whose body is empty, so calling it does nothing.
 */
package o;

public final class dematerialize {
    public static void discard(setExtendeeBytes setextendeebytes) {
    }
}

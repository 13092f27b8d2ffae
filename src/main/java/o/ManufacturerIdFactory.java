/*
 * Wraps a single int in an app.IntArgs object and returns it typed as Object.
 */
package o;

public final class ManufacturerIdFactory {
    public static final Object create(int value) {
        return new app.IntArgs(value);
    }
}

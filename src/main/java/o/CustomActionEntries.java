/*
 * Static factory that wraps an int in a new CustomActionEntry and returns it typed as Object.
 */
package o;

public final class CustomActionEntries {
    public static final Object create(int value) {
        return new CustomActionEntry(value);
    }
}

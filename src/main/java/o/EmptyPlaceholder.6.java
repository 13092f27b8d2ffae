/*
 * Public final class whose only member is an empty no-argument constructor.
 */
package o;

public final class EmptyPlaceholder {
    public EmptyPlaceholder() {
    }
}

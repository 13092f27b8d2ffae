/*
 * Declares a stateless ValueObject type whose equals and hashCode throw instead of returning.
 */
package o;

public final class RectangleOnScreen implements ValueObject {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}

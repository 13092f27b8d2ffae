/*
 * A ReadBuffer subclass whose toString, equals and hashCode each throw NullPointerException
 * through throw null.
 */
package o;

public final class NullBuffer extends ReadBuffer {
    @Override
    public final String toString() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}

/*
 * Every method throws a NullPointerException through throw null, so instances cannot be printed,
 * hashed or compared.
 */
package o;

public final class PromiseBody extends BaseCollection {
    @Override
    public final String toString() {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }
}

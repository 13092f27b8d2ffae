/*
 * An AbstractValue subtype whose toString, hashCode and equals each throw a NullPointerException
 * through throw null.
 */
package app;

public final class NullValue extends AbstractValue {

    @Override
    public final String toString() {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object other) {
        throw null;
    }

}
